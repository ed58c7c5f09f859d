/*
 * Inventory object for one context view that passes almost every call to a base inventory object
 * of entity type TAContextView. The main constructor builds that base object from an OID, or from
 * null, and the transaction's BOM. It makes the view name mandatory and sets up the
 * TAViewComponent associate list used by the view-component methods. clone goes through the copy
 * constructor, which clones only the base object. copyContextView builds on clone: it assigns a
 * new OID, marks the name mandatory again and puts Copy of in front of the name. Save and validate
 * go straight to the base object.
 */
package com.obviro.netflow.views;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvHasAssociates56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The version getters return numbers that match the interface names: 54 for IInvObject54 and 56
 * for IInvHasAssociates56.
 */
public class ContextViewObject
  implements IContextView60, IInvObject54, IInvHasAssociates56, Serializable
{
  /**
   * Log4J Logger for this class
   */
  private static Logger
    log4j = Logger.getLogger(ContextViewObject.class);

  /**
   * Core inventory implementation object
   */
  private IInvBaseObject57
    objImpl = null;

  /**
   * Create a new context view
   * @param pTxnObj the inventory transaction object
   */
  public ContextViewObject(IInvTxn56 pTxnObj) throws Exception
  {
    // Passes a null OID; all setup happens in the two-argument constructor.
    this(null, pTxnObj);
  }

  /**
   * Create a new context view
   * @param pOID the OID of the entity to wrap
   * @param pTxnObj the inventory transaction object
   */
  public ContextViewObject(String pOID, IInvTxn56 pTxnObj) throws Exception
  {
    // The BOM is taken from the transaction, so a null pTxnObj throws NullPointerException here,
    // before any setup.
    objImpl = (IInvBaseObject57)
      InvDataUtilFactory.createInvBaseObject(
      pOID,
      "TAContextView",
      pTxnObj.getBOM());

    // make the name required
    objImpl.getAttribute(
      "com.obviro.netflow.persistence.TAContextView_ViewName").
      setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);

    // create associate management for components
    objImpl.manageAssociates(
      "TAViewComponent",
      "TA",
      "TAViewComponent");
  }

  /**
   * Copy constructor; clones the core implementation object of pCopy
   * @param pCopy the context view to copy
   * @throws Exception
   */
  public ContextViewObject(ContextViewObject pCopy) throws Exception
  {
    // Unlike the main constructor, this does not mark the name mandatory or set up associates; it
    // uses whatever the cloned base object carries.
    try
    {
      objImpl = (IInvBaseObject57) pCopy.objImpl.clone();
    }
    catch (Exception _e)
    {
      // Any failure, including a null pCopy, is only logged and objImpl stays null, so every
      // delegating method on this object then throws NullPointerException.
      log4j.error("Error constructing copy: ", _e);
    }
  }

  public void assignNewOID()
  {
    objImpl.assignNewOID();
  }

  @Override
  public int getIContextViewVersion()
  {
    return ICONTEXT_VIEW_VERSION;
  }

  public int getIInvObjectVersion()
  {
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

  public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn)
  	throws Exception
  {
    // A failing save throws to the caller; otherwise the result is always a new validation error
    // object built from the OID, the entity name and a null third argument, and validate is not
    // called.
    objImpl.saveObject(pInvTxn);
  	return new OWBCDTObjectValidationError(
        objImpl.getOID(), objImpl.getEntityName(), null);
  }

  @SuppressWarnings("unchecked")
  public Map readAttributes(List pAttributeNames)
  {
    return objImpl.readAttributes(pAttributeNames);
  }

  @SuppressWarnings("unchecked")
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
    // The transaction argument is not used; both validate overloads return objImpl.validate().
    return objImpl.validate();
  }

  public IOWBCDTValidationError validate()
  {
    return objImpl.validate();
  }

  @SuppressWarnings("unchecked")
  public Map readProperties(List pAttributeNames)
  {
    return objImpl.readProperties(pAttributeNames);
  }

  @Override
  public Object readProperty(String pAttributeName)
  {
    return objImpl.readProperty(pAttributeName);
  }

  @SuppressWarnings("unchecked")
  public void storeProperties(Map pAttributeNamesToValues)
  {
    objImpl.storeProperties(pAttributeNamesToValues);
  }

  public void storeProperty(String pAttributeName, Object pValue)
  {
    objImpl.storeProperty(pAttributeName, pValue);
  }

  /**
   * Return a copy of the contextview with the viewname prepended with
   * "Copy of "
   * @return the context view object
   */
  public ContextViewObject copyContextView()
  {
    ContextViewObject _retVal = null;
    try
    {
      _retVal = (ContextViewObject) clone();

      _retVal.objImpl.assignNewOID();
      // The mandatory flag is set again on the clone because the copy constructor does not repeat
      // the main constructor's setup.
      _retVal.objImpl.getAttribute(
        "com.obviro.netflow.persistence.TAContextView_ViewName").
        setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
      OWBCDTAttribute _nameAttr =
        _retVal.getAttribute(
          "com.obviro.netflow.persistence.TAContextView_ViewName");
      // Example: a view named Core Links becomes Copy of Core Links, and copying that again gives
      // Copy of Copy of Core Links.
      _nameAttr.setValue("Copy of " + _nameAttr.getValueAsString());
    }
    catch (Exception _e)
    {
      // On failure the error is logged and the object built so far is returned, possibly without
      // the new OID or the changed name.
      log4j.error("Error copying context view", _e);
    }
    return _retVal;

  }

  public OWBCDTAttribute getAttribute(String pAttributeName)
  {
    return objImpl.getAttribute(pAttributeName);
  }

  @Override
  public Object clone()
  {
    ContextViewObject _retVal = null;
    try
    {
      // The copy constructor catches its own exceptions, so a failed clone shows up as a copy
      // whose base object is null, not as a null return.
      _retVal = new ContextViewObject(this);
    }
    catch (Exception _e)
    {
      log4j.error("Error clone: ", _e);
    }
    return _retVal;
  }

  /**
   * IInvHasAssociates56 methods, delegated to the core implementation object
   */
  @Override
  public void addAssociate(String pAssociationName, String pAssociateOID)
  {
    ((IInvHasAssociates56)objImpl).addAssociate(pAssociationName, pAssociateOID);
  }

  @Override
  public String getAssociatedEntityType(String pAssociationName)
  {
    // objImpl is cast to IInvHasAssociates56 on every call; if the factory's base object did not
    // implement it, each of these methods would throw ClassCastException.
    return ((IInvHasAssociates56)objImpl).getAssociatedEntityType(pAssociationName);
  }

  @Override
  public List getAssociates(String pAssociationName)
  {
    return ((IInvHasAssociates56)objImpl).getAssociates(pAssociationName);
  }

  @Override
  public List getAssociationNames()
  {
    return ((IInvHasAssociates56)objImpl).getAssociationNames();
  }

  public int getIInvHasAssociatesVersion()
  {
    return 56;
  }

  @Override
  public void removeAssociate(String pAssociationName, String pAssociateOID)
  {
    ((IInvHasAssociates56)objImpl).removeAssociate(pAssociationName, pAssociateOID);
  }

  @Override
  public void setAssociates(String pAssociationName, List pAssociates)
  {
    ((IInvHasAssociates56)objImpl).setAssociates(pAssociationName, pAssociates);
  }

  /*
   * ViewComponent associate methods.
   */
  public void addViewComponent (String pComponentOID)
  {
    ((IInvHasAssociates56)objImpl).addAssociate("TAViewComponent", pComponentOID);
  }
  
  /**
   * Uses the association name TAViewComponent, which must match the name passed to
   * manageAssociates in the main constructor.
   */
  public void removeViewComponent (String pComponentOID)
  {
    ((IInvHasAssociates56)objImpl).removeAssociate("TAViewComponent", pComponentOID);    
  }
  
  @SuppressWarnings("unchecked")
  public List getViewComponents ()
  {
    // Returns the list the base object holds for TAViewComponent; for a copy, this relies on the
    // cloned base object keeping that association.
    return ((IInvHasAssociates56)objImpl).getAssociates("TAViewComponent");
  }
}
