// Stand-in for the host platform's base of generated persistent beans (not in this repository).
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Holds the attribute table, the handle (OID), the key text and the new-instance flag the
 * object store uses to choose between insert and update.
 */
public class OWBean implements IOWBean, Serializable
{
    private static final long serialVersionUID = 1L;

    protected OWBaseHashtable classAttribs;
    protected String baseJDBCTableName;
    protected String OW_KEY;

    private OWOID handle;
    private boolean newInstance = true;
    private boolean binary;

    public OWBean(boolean pIsObjectNotification)
    {
        initUserAttribs();
    }

    public void initUserAttribs()
    {
        classAttribs = new OWBaseHashtable();
    }

    /**
     * Beans are always loaded whole by the object store, so there is nothing to fetch.
     */
    protected void fetchIfNeedsData()
    {
    }

    public void setNeedsData(IOWBOMInternalUseMarker pMarker, boolean pNeedsData)
    {
        // Beans are always loaded whole by the object store.
    }

    public boolean isNewInstance()
    {
        return newInstance;
    }

    public void setNewInstance(IOWBOMInternalUseMarker pMarker, boolean pNewInstance)
    {
        newInstance = pNewInstance;
    }

    /**
     * A bean gets its OID, "class::uuid", the first time it is asked for one.
     */
    public OWOID getHandle()
    {
        if (handle == null)
            handle = new OWOID(getClass().getName() + "::" + UUID.randomUUID());
        return handle;
    }

    public OWOID getHandle(boolean pNoCreate)
    {
        return pNoCreate ? handle : getHandle();
    }

    public void setHandle(IOWBOMInternalUseMarker pMarker, OWOID pHandle)
    {
        handle = pHandle;
    }

    public int getKeyType()
    {
        return 0;
    }

    public boolean isKeyed()
    {
        return getKeyType() != 0;
    }

    public void updateKEY()
    {
        OW_KEY = getHandle().toString();
    }

    public String getKEY()
    {
        return OW_KEY;
    }

    public void setBinary(boolean pBinary, IOWBOMInternalUseMarker pMarker)
    {
        binary = pBinary;
    }

    public boolean hasBinary()
    {
        return binary;
    }

    public void setOWVectorEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker)
    {
        // These beans hold no vectors.
    }

    public void setOWHashtableEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker)
    {
        // These beans hold no hashtables.
    }

    public ArrayList getJDBCTableNames()
    {
        return new ArrayList();
    }

    public boolean hasOWVector()
    {
        return false;
    }

    public boolean hasOWHashtable()
    {
        return false;
    }

    public boolean hasOWPersistentObjects()
    {
        return false;
    }

    public boolean hasSerialized()
    {
        return false;
    }

    public Object readProperty(String pName)
    {
        fetchIfNeedsData();
        OWAttributeValuePair _avp = (OWAttributeValuePair) classAttribs.get(pName);
        return (_avp == null) ? null : _avp.getNewValue();
    }

    /**
     * Subclasses store the attributes they declare; there are none left at this level.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
    {
        return false;
    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
            boolean pResetObject) throws OWMutatorException
    {
        return false;
    }

    public boolean storeProperty(String pName, Object pValue) throws OWMutatorException
    {
        return storeProperty(new OWAttributeValuePair(pName, pValue));
    }

    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // No attribute of these beans is kept as bytes.
        return false;
    }

    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
    {
        return null;
    }
}
