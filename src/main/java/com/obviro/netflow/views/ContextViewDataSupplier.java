/*
 * Builds the inventory definitions for context views and connects the inventory data-supplier
 * event to named rules. registerContextViewEntityType adds an entity type with three attributes
 * and a default presentation to the definitions it is given. It creates the type and relationship
 * sets first if they are null, and it logs any exception instead of throwing it. setup gives an
 * IEInvDataSupplier a rule name for each operation. Its definitions entry names
 * GetContextViewInvDefs, the rule that calls registerContextViewEntityType, and the registered
 * type names ContextViewObject as its object class.
 */
package com.obviro.netflow.views;

import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Has only static methods and implements IContextViewDefs, so constants such as
 * CONTEXT_VIEW_DSI_SUMMARY_RULE_NAME can be used here without qualification.
 */
public class ContextViewDataSupplier implements IContextViewDefs
{
  /**
   * Log4J Logger for this class
   */
  private static Logger
    log4j = Logger.getLogger(ContextViewDataSupplier.class);


  /**
   * Register the context view entity type and its default presentation.
   */
  public static void registerContextViewEntityType(IEInvDefinitions pInvDefinitions)
  {
  	// All steps share one try, so a failure part way through is logged and the method returns
  	// normally, with the definitions holding whatever was added before the failure.
  	try
  	{
  		IInventoryUtil56 _invUtil =
  		  InvDataUtilFactory56.createInventoryUtil();
  		// Each row gives an attribute name, an integer code, the mandatory, modifiable and hidden
  		// flags (all false), and a null problem determiner; the same three names are listed again
  		// in _attrList for the presentation.
  		Object[][] _domainAttrs = new Object[][] {
  		  {
  		    "com.obviro.netflow.persistence.TAContextView_ViewName",
          new Integer(1),
          Boolean.FALSE,  // mandatory
          Boolean.FALSE, // modifiable
          Boolean.FALSE, // hidden
          null // problem determiner
  		  },
  		  {
  		    "com.obviro.netflow.persistence.TAContextView_CreatedBy",
          new Integer(1),
          Boolean.FALSE,  // mandatory
          Boolean.FALSE, // modifiable
          Boolean.FALSE, // hidden
          null // problem determiner
  		  },
  		  {
  		    "com.obviro.netflow.persistence.TAContextView_CreatedDate",
          new Integer(3),
          Boolean.FALSE,  // mandatory
          Boolean.FALSE, // modifiable
          Boolean.FALSE, // hidden
          null // problem determiner
  		  }
  		};

  		Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();
  		// A null set is replaced by a new HashSet stored back on the definitions, so the add below
  		// has a set to use and the caller sees it.
  		if (_invEntityTypes == null)
  		{
  			_invEntityTypes = new HashSet();
  			pInvDefinitions.setInvEntityTypes(_invEntityTypes);
  		}

  		// The entity type name TAContextView must match the name ContextViewObject passes to
  		// createInvBaseObject.
  		InvEntityTypeNPC _invEntity =
        _invUtil.createEntityTypeDefinitionWithAttributes(
          "TAContextView",
          "TA",
          "com.obviro.netflow.persistence.TAContextView",
          _domainAttrs);
  		// The class is given as a string, so renaming ContextViewObject also means changing this
  		// name.
  		_invEntity.setInvObjectClassName(
        "com.obviro.netflow.views.ContextViewObject");
  		_invEntity.setInvCategory("InvTrafficFlowCategory");
  		_invEntity.setIcon("com.obviro.netflow.forms.images.imgIcon24");
  		_invEntityTypes.add(_invEntity);

  		// Presentation columns, in the same order as the attribute rows above.
  		List _attrList = new ArrayList();
  		_attrList.add(
        "com.obviro.netflow.persistence.TAContextView_ViewName");
  		_attrList.add(
        "com.obviro.netflow.persistence.TAContextView_CreatedBy");
  		_attrList.add(
        "com.obviro.netflow.persistence.TAContextView_CreatedDate");

  		String _filter ="string com.obviro.netflow.persistence.TAContextView_ViewName contains ''";
  		String _icon = null;
  		String _summaryTemplate= "ViewName";
  		String _childFetchRule= null;
  		int _pollingType = 1;
  		int _pollingRate = 30;
  		String _defaultSortAttr = null;
  		// The presentation is attached after the entity is already in the set; the set holds this
  		// same object, so it ends up with the presentation.
  		_invEntity.setDefaultPresentation(
        _invUtil.registerDefaultEntityPresentation(
          _filter, _attrList, _icon, _summaryTemplate, _childFetchRule,
          _pollingType, _pollingRate, _defaultSortAttr));

		// The relationship set is only created if missing; this type adds no relationships to it.
		Set _invEntityRels = pInvDefinitions.getInvEntityRelationships();
		if (_invEntityRels == null)
		{
			_invEntityRels = new HashSet();
			pInvDefinitions.setInvEntityRelationships(_invEntityRels);
		}
  	}
  	catch (Exception _e)
  	{
  		// Because the exception stops here, GetContextViewInvDefs still returns its param set and
  		// reports success after a failure.
  		log4j.error("Exception: ",_e);
  	}
  }

	/**
	 * Setup the IEInvDataSupplier definition event interface generic methods
	 * for the context view inventory objects.
	 * @exception java.lang.Exception If something unexpected happened to the
	 * class
	 */
	public static void setup(IEInvDataSupplier pDefEvent) throws Exception
	{
		// under inventory it is getInvDefinition
		IEInvDefinitions invDefinitions = new IEInvDefinitions();
		// Definitions come from GetContextViewInvDefs, which passes the IEInvDefinitions it
		// receives to registerContextViewEntityType.
		invDefinitions.set_OW_RuleName(
			"com.obviro.netflow.views.GetContextViewInvDefs");
		pDefEvent.setGetInvDefinitions(invDefinitions);
		IEInvData invData = new IEInvData();
		// Collecting and creating inventory data use the generic default rules, not rules specific
		// to context views.
		invData.set_OW_RuleName(
			"com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData");
		pDefEvent.setGetInvData(invData);

		IECreateInvData createInvData = new IECreateInvData();
		createInvData.set_OW_RuleName(
			"com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData");
		pDefEvent.setCreateInvData(createInvData);

		IEInvGetSummaries invSummaries = new IEInvGetSummaries();
		// Summaries use the rule name constant inherited from IContextViewDefs.
		invSummaries.set_OW_RuleName(CONTEXT_VIEW_DSI_SUMMARY_RULE_NAME);
		pDefEvent.setGetInvSummaries(invSummaries);

		IEGetInvObject getInvObject = new IEGetInvObject();
		// Reading one object runs GetContextViewInvObjectRule, which wraps the requested OID in a
		// ContextViewObject.
		getInvObject.set_OW_RuleName(
			"com.obviro.netflow.views.GetContextViewInvObjectRule");
		pDefEvent.setGetInvObject(getInvObject);

		IECreateInvObject createInvObject = new IECreateInvObject();
		// Create and save use the default rule names from IInventoryDefs.
		createInvObject.set_OW_RuleName(
			IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
		pDefEvent.setCreateInvObject(createInvObject);

		IESaveInvObject saveInvObject = new IESaveInvObject();
		saveInvObject.set_OW_RuleName(
			IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
		pDefEvent.setSaveInvObject(saveInvObject);

		IEDeleteInvObject deleteInvObject = new IEDeleteInvObject();
		// Deletion has its own rule rather than an IInventoryDefs default.
		deleteInvObject.set_OW_RuleName(
			"com.obviro.netflow.views.InvDeleteViewObjects");
		pDefEvent.setDeleteInvObject(deleteInvObject);
	}
}
