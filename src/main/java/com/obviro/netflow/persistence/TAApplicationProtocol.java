package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * TAApplicationProtocol: links an application to a protocol,
 * persisted in the ta_application_protocol table.<p>
 */
@MetaInfo(
    artifactId = "trafficanalyzer",
    groupId = "com.obviro",
    version = "7.2.x-SNAPSHOT"
)
public class TAApplicationProtocol extends OWBean implements IOWBean,
        Serializable {

    /**
     * JDBC Table name.<p>
     */
    public static final String JDBCTableName = "ta_application_protocol";
    /**
     * The name of the ApplicationID attribute.<p>
     */
    public static final String OW_APPLICATIONID_NM = "ApplicationID";
    /**
     * The name of the ProtocolID attribute.<p>
     */
    public static final String OW_PROTOCOLID_NM = "ProtocolID";

    /** A Cached BeanInfo Object for this bean */
    private static OWBaseBeanInfo beaninfo = null;

    /**
     * Default constructor. The object is not an object notification consumer.<p>
     */
    public TAApplicationProtocol() {
        this(false);
    }

    /**
     * Standard constructor.<p>
     * @param pIsObjectNotification Whether the object is an object notification
     *                              consumer or not
     */
    public TAApplicationProtocol(boolean pIsObjectNotification) {

        super(pIsObjectNotification);

        // The table name is set only if a superclass constructor has not already set one.
        if (baseJDBCTableName == null )
        {
            baseJDBCTableName = "ta_application_protocol";
        }

    }

    /**
     * Returns true if the class is secured.<p> 
     * @return Always false
     */
    public boolean isSecure() {
        return false;
    }
   
    public void initUserAttribs() {
    
        super.initUserAttribs();
        // Both IDs start at 0 on a fresh instance.
        classAttribs.put(OW_APPLICATIONID_NM,new OWBaseBeanAttributeValuePair(OW_APPLICATIONID_NM,new OWInteger(0)));
        classAttribs.put(OW_PROTOCOLID_NM,new OWBaseBeanAttributeValuePair(OW_PROTOCOLID_NM,new OWInteger(0)));
    }

    /**
     * Get the JDBC table name for this bean.<p>
     * @return The table's name
     */
    public String getJDBCTableName() {
        return JDBCTableName;
    }

    /**
     * Get the list of JDBC table names associated with this instance.<p>
     * @return The list of names as an ArrayList.
     */
    public ArrayList getJDBCTableNames() {

        ArrayList _superList = super.getJDBCTableNames();

        // A null list from the parent is replaced by an empty one, so this table is always
        // included.
        if ( _superList == null )
        {
           _superList = new ArrayList();
        }

        // This table is appended after the parent's tables.
        _superList.add(JDBCTableName);
        return _superList;
    }

    /**
     * Return true if this class has the attribute OWVector of type
     * List. Recurses the inheritance tree.<p>
     * 
     * @return A boolean value indicating if the attribute was found
     */
    public boolean hasOWVector() {

        return super.hasOWVector();

    }

    /**
     * Return true if this class has the attribute OWHashtable of type
     * Map. Recurses the inheritance tree.<p>
     * @return A boolean value indicating if the attribute was found
     */
    public boolean hasOWHashtable() {


        return super.hasOWHashtable();
    }

    /**
     * Return true if this class has the attribute OWPersistentObjects of  type
     * OWPersistentObjectManager. Recurses the inheritance tree.<p>
     * 
     * @return A boolean value indicating if the attribute was found
     */
    public boolean hasOWPersistentObjects() {

        return super.hasOWPersistentObjects();
    }

    /**
     * Return true if this class has the attribute Serialized.
     * Recurses the inheritance tree.<p>
     * 
     * @return A boolean value indicating if the attribute was found
     */
    public boolean hasSerialized() {

        return super.hasSerialized();
    }

    public int getApplicationID()
    {
		// Every getter and setter calls fetchIfNeedsData before touching classAttribs. Keep that
		// order in any new accessor.
		fetchIfNeedsData();
        // The stored value must be an OWInteger, or the cast fails. A missing entry throws
        // NullPointerException.
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get(OW_APPLICATIONID_NM)).getNewValue()).intValue();
    }

        
    public int getProtocolID()
    {
		fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get(OW_PROTOCOLID_NM)).getNewValue()).intValue();
    }
    
    public void setApplicationID(int pValue,
        boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
		fetchIfNeedsData();
    
         classAttribs.replaceValue(OW_APPLICATIONID_NM,pValue,pSetOldValue,pMarker);
    
    }
    
    public void setApplicationID(int pValue)
        throws com.obviro.runtime.OWMutatorException
    {
		fetchIfNeedsData();
    
        // The single-argument setter passes isNewInstance() as the old-value flag.
        classAttribs.replaceValue(OW_APPLICATIONID_NM,pValue,isNewInstance());
    
    }
    
    
    public void setProtocolID(int pValue,
        boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
		fetchIfNeedsData();
    
         classAttribs.replaceValue(OW_PROTOCOLID_NM,pValue,pSetOldValue,pMarker);
    
    }
    
    public void setProtocolID(int pValue)
        throws com.obviro.runtime.OWMutatorException
    {
		fetchIfNeedsData();
    
        classAttribs.replaceValue(OW_PROTOCOLID_NM,pValue,isNewInstance());
    
    }

    /**
     * Update the OW_KEY, by simply calling this.getHandle().toString().<p>
     */
    public void updateKEY() {

        // OW_KEY is a snapshot of the handle's string form. Call this again if the handle changes.
        this.OW_KEY = this.getHandle().toString();
    }

    /**
     * Get the type of Bean Key for the class.
     * @return The key type offset, always 0.
     */
    public int getKeyType() {
        return 0;
    }

    /**
     *  Field Validator: ApplicationID; accepts any value.<p>
     */ 
    public void validateApplicationID(Integer pValue)
                    throws OWMutatorException {
    }
    
    /**
     *  Field Validator: ProtocolID; accepts any value.<p>
     */ 
    public void validateProtocolID(Integer pValue)
                    throws OWMutatorException {
    }

    public Object getPublishCreate() {
        // No publish payload is produced for create, delete or modify.
        return null;
    }

    public Object getPublishDelete() {
        return null;
    }

    public Object getPublishModify() {
        return null;
    }

    /**
     * Store the specified property through its setter. String values are
     * parsed into integers.<p>
     *
     * @exception OWMutatorException Thrown if the value cannot be set.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws com.obviro.runtime.OWMutatorException {
        

        if ( pAvp.getAttributeName().equals(OW_APPLICATIONID_NM))
        {
            // String values are parsed through OWInteger. Any other value must be an Integer, or
            // the cast fails. A null value fails on intValue with NullPointerException.
            if ( pAvp.getValue() instanceof String )
            {
                this.setApplicationID( new OWInteger((String) pAvp.getValue()).intValue() );
                return true;
            }
            else
            {
                this.setApplicationID( ((Integer) pAvp.getValue() ).intValue() );
                return true;
            }
        }
        else if ( pAvp.getAttributeName().equals(OW_PROTOCOLID_NM))
        {
            if ( pAvp.getValue() instanceof String )
            {
                this.setProtocolID( new OWInteger((String) pAvp.getValue()).intValue() );
                return true;
            }
            else
            {
                this.setProtocolID( ((Integer) pAvp.getValue() ).intValue() );
                return true;
            }
        }

        // Names other than the two IDs are handled by the parent.
        return super.storeProperty(pAvp);
    }
    
    /**
     * Store the attribute without validations, without resetting the object.<p>  
     * @exception OWMutatorException Thrown if the value cannot be set.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
        boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        
       // This overload never resets the object.
       return this.storeProperty(pAvp,pSetOldValue,pMarker,false);
    }
    
    
    /**
     * Store the attribute without validations.<p>  
     * @exception OWMutatorException Thrown if the value cannot be set.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
        boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker,
        boolean pResetObject)
        throws OWMutatorException {
        
        // The setters below read classAttribs after fetchIfNeedsData, so the attributes must exist
        // before they are called.
        if ( ((classAttribs == null)) ) {
            
            initUserAttribs();
        }
        
        if ( pAvp.getAttributeName().equals(OW_APPLICATIONID_NM))
        {
            if ( pAvp.getValue() instanceof String )
            {
                // These calls pass the caller's old-value flag and marker on, unlike
                // storeProperty(pAvp), which uses the single-argument setters.
                this.setApplicationID( new OWInteger((String) pAvp.getValue()).intValue(),pSetOldValue,pMarker );
                return true;
            }
            else
            {
                this.setApplicationID( ((Integer) pAvp.getValue() ).intValue(),pSetOldValue,pMarker );
                return true;
            }
        }
        else if ( pAvp.getAttributeName().equals(OW_PROTOCOLID_NM))
        {
            if ( pAvp.getValue() instanceof String )
            {
                this.setProtocolID( new OWInteger((String) pAvp.getValue()).intValue(),pSetOldValue,pMarker );
                return true;
            }
            else
            {
                this.setProtocolID( ((Integer) pAvp.getValue() ).intValue(),pSetOldValue,pMarker );
                return true;
            }
        }

       return super.storeProperty(pAvp,pSetOldValue,pMarker,pResetObject);
    }
    
    /**
     * Store the attribute as raw bytes, initializing the attributes first
     * if needed.<p>  
     * @exception OWMutatorException Thrown if the value cannot be set.
     */
    public boolean storePropertyAsBytes(String pName,
        byte[] pValue,
        boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        if ( ((classAttribs == null)) ) {
            initUserAttribs();
        }
            
        return super.storePropertyAsBytes(pName,pValue,pSetOldValue,pMarker);
    }

    /**
     * Read the attribute as raw bytes. A marker is required.<p>  
     */
    public byte[] readPropertyAsBytes(String pName,IOWBOMInternalUseMarker pMarker) {
        
        // A null marker is rejected before the attributes are touched.
        if ( pMarker == null ) {
            
            /* 
             * call readPropertyAsBytes with a safe marker
             */
            throw new UnsupportedOperationException();
        }
            
        if ( ((classAttribs == null)) ) {
            initUserAttribs();
        }
            
        return super.readPropertyAsBytes(pName,pMarker);
      
    }

    /**
     * Store each attribute/value pair of the list through storeProperty.<p> 
     */
    public void storeProperties(List pValue)
        throws OWMutatorException {
        
        OWAttributeValuePair _avp = null;
        for ( Iterator _iter = pValue.iterator(); _iter.hasNext(); ) {
            
            _avp = (OWAttributeValuePair) _iter.next();
            // Each pair is stored in list order. The first failure stops the loop, and pairs
            // stored before it stay set. Every element must be an OWAttributeValuePair, or the
            // cast fails.
            this.storeProperty(_avp);
        }
     }
    /**
     * Store the new and old values of each attribute/value pair directly
     * into the attributes, without field validation.<p> 
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {

        OWAttributeValuePair _avp = null;

        if ( classAttribs == null ) {
            initUserAttribs();
        }
        
        for ( Iterator _iter =  pAttributeValuePairs.iterator(); _iter.hasNext(); ) {
            
            _avp = (OWAttributeValuePair) _iter.next();
            // New and old values are written straight into classAttribs. This skips the setters,
            // so String values are not parsed here.
            classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(),false,pMarker);
        }
    }
  
    /**
     * Store each attribute/value pair of the list with no field validation.<p> 
     */
    public void storeProperties(List pValue,boolean pSetOldValue,IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        
        OWAttributeValuePair _avp = null;
        for ( Iterator _iter = pValue.iterator(); _iter.hasNext(); ) {
            
            _avp = (OWAttributeValuePair) _iter.next();
            this.storeProperty(_avp,pSetOldValue,pMarker);
        }
     }
  
    /**
     * Set up and cache the baseBeanInfo for the object.
     *
     * @return OWBaseBeanInfo
     */
    public OWBaseBeanInfo getBaseBeanInfo() {

        if (beaninfo == null) {
            try {
                // The info class name comes from this class's name: "...TAApplicationProtocol" +
                // "Info" gives TAApplicationProtocolInfo. The result is cached in a static field
                // after the first successful call.
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
            } 
            catch (Exception _e) {
                // Any failure to create it is rethrown unchecked, carrying the stack trace as
                // text.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }     
        }

        return beaninfo;
    }

}
