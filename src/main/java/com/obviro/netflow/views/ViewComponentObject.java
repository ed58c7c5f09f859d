/*
 * Wraps a generic inventory base object built for entity type "TAViewComponent" and forwards
 * identity, attribute, property, permission, save, commit and validation calls to it. Only the two
 * version getters answer on their own. The backing object comes from the factory, using the
 * transaction's BOM and an optional OID, or from cloning another wrapper's backing object. A
 * failed copy or clone is logged rather than thrown, so the copy can end up with no backing
 * object, or clone can return null.
 */
package com.obviro.netflow.views;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ViewComponentObject
    implements ITAViewComponent60, IInvObject54, Serializable
{
    private static Logger log4j = Logger.getLogger(ViewComponentObject.class);

    /**
     * All state lives here, and every delegating method dereferences it. If copy construction
     * failed it is still null, and later calls will throw NullPointerException.
     */
    private IInvBaseObject57 objImpl = null;
    
    public ViewComponentObject(IInvTxn56 pTxnObj) throws Exception
    {
        // Passes a null OID to the factory, so no existing identifier is supplied.
        this(null, pTxnObj);
    }

    public ViewComponentObject(String pOID, IInvTxn56 pTxnObj) throws Exception
    {
        // The entity type string picks the kind of base object the factory builds, and the OID and
        // BOM are passed along with it.
        objImpl = (IInvBaseObject57)InvDataUtilFactory.createInvBaseObject(pOID, 
            "TAViewComponent", pTxnObj.getBOM());
    }

    public ViewComponentObject(ViewComponentObject pCopy) throws Exception
    {
    	try
    	{
        	// The copy gets the result of cloning the source's backing object, not the source's
        	// reference.
        	objImpl = (IInvBaseObject57)pCopy.objImpl.clone();
    	}
    	catch (Exception _e)
    	{
    		// The error is logged and not rethrown, so the constructor finishes normally with
    		// objImpl left null, even though it declares throws Exception.
    		log4j.error("Error constructing copy: ", _e);
    	}
    }

    public void assignNewOID()
    {
        objImpl.assignNewOID();
    }
    
    @Override
    public int getIViewComponentVersion()
    {
        return IVIEW_COMP_VERSION;
    }

    public int getIInvObjectVersion()
    {
        // This is a fixed interface version, matching the 54 in IInvObject54.
        return 54;
    }

    public String getEntityType()
    {
        return objImpl.getEntityType();
    }

    public String getEntityClassName()
    {
        return objImpl.getEntityClassName();
    }

    public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception
    {
        objImpl.saveObject(pInvTxn);
        // The result is built only after saveObject returns, so any exception from saving
        // propagates instead. It carries the OID and entity name with a null third argument.
        return new OWBCDTObjectValidationError(objImpl
            .getOID(), objImpl.getEntityName(), null);
    }

    public Map readAttributes(List pAttributeNames)
    {
        return objImpl.readAttributes(pAttributeNames);
    }

    public void storeAttributes(List pAttributes)
    {
        objImpl.storeAttributes(pAttributes);
    }

    public String getOID()
    {
        return objImpl.getOID();
    }

    public boolean isModified()
    {
        return objImpl.isModified();
    }

    public boolean isNew()
    {
        return objImpl.isNew();
    }

    public boolean isDeleteable()
    {
        return objImpl.isDeleteable();
    }

    public boolean isUpdateable()
    {
        return objImpl.isUpdateable();
    }

    public boolean isReadable()
    {
        return objImpl.isReadable();
    }

    public void changesCommitted()
    {
        objImpl.changesCommitted();
    }

    public IOWBCDTValidationError validate(IInvTxn56 pInvTxn)
    {
        // The transaction argument is ignored, so both validate overloads give the same result.
        return objImpl.validate();
    }

    public IOWBCDTValidationError validate()
    {
        return objImpl.validate();
    }

    public Map readProperties(List pAttributeNames)
    {
        return objImpl.readProperties(pAttributeNames);
    }

    @Override
    public Object readProperty(String pAttributeName)
    {
        return objImpl.readProperty(pAttributeName);
    }

    public void storeProperties(Map pAttributeNamesToValues)
    {
        objImpl.storeProperties(pAttributeNamesToValues);
    }

    public void storeProperty(String pAttributeName, Object pValue)
    {
        objImpl.storeProperty(pAttributeName, pValue);
    }

    public OWBCDTAttribute getAttribute(String pAttributeName)
    {
        return objImpl.getAttribute(pAttributeName);
    }

    @Override
    public Object clone()
    {	
        ViewComponentObject _retVal = null;
        try
        {
        	// Copying goes through the copy constructor; if it throws, the error is logged and
        	// null is returned.
        	_retVal = new ViewComponentObject(this);
        }
        catch (Exception _e)
        {
        	log4j.error("Error clone: ", _e);
        }
        return _retVal;
    }
}
