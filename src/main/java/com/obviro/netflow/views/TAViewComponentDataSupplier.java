/*
 * Defines the inventory data supplier for view components. registerViewComponentEntityType adds
 * the view component entity type, with its three XML attributes, to a definitions event. setup
 * fills a data supplier event with the rule name to run for each inventory operation. The
 * definitions rule named there is GetViewComponentInvDefs, which calls
 * registerViewComponentEntityType, and the get-object rule is GetViewComponentInvObjectRule; the
 * other operations point at shared inventory default rules.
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

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class TAViewComponentDataSupplier implements IContextViewDefs
{
	private static Logger log4j
		= Logger.getLogger(TAViewComponentDataSupplier.class);

	/**
	 * Registration failures, including a failing factory or entity creation, are logged and
	 * swallowed, so the caller cannot tell whether the type was added.
	 */
	public static void registerViewComponentEntityType(
			IEInvDefinitions pInvDefinitions)
	{
		try
		{
			IInventoryUtil56 _invUtil
				= InvDataUtilFactory56.createInventoryUtil();

			// One row per XML attribute, each with the same values after the name, in the column
			// order that createEntityTypeDefinitionWithAttributes expects.
			Object[][] _domainAttrs = new Object[][] {
					{com.obviro.netflow.views.IContextViewDefs.ATTR_VIEW_COMP_CONTEXTXML,
						new Integer(1),
						Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null},
					{com.obviro.netflow.views.IContextViewDefs.ATTR_VIEW_COMP_CHARTXML,
						new Integer(1),
						Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null},
					{com.obviro.netflow.views.IContextViewDefs.ATTR_VIEW_COMP_CONFIGXML,
						new Integer(1),
						Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null}
			};

			// A missing set is created and attached to the definitions first, so the add below
			// always has a target and the entity ends up on the event rather than in a detached
			// set.
			Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();
			if (_invEntityTypes == null)
			{
				_invEntityTypes = new HashSet();
				pInvDefinitions.setInvEntityTypes(_invEntityTypes);
			}
			InvEntityTypeNPC _invEntity = _invUtil.createEntityTypeDefinitionWithAttributes(
					com.obviro.netflow.views.IContextViewDefs.INVTYPE_VIEW_COMP,
					"TA", //$NON-NLS-1$
					com.obviro.netflow.views.IContextViewDefs.CLASSNAME_VIEW_COMP,
					_domainAttrs);
			_invEntity.setInvObjectClassName(
					com.obviro.netflow.views.IContextViewDefs.CLASSNAME_INVOBJECT_VIEW_COMP);
			// Marked secondary and placed in the traffic flow category; the persistence and object
			// class names tie this type to the classes named by CLASSNAME_VIEW_COMP and
			// CLASSNAME_INVOBJECT_VIEW_COMP.
			_invEntity.setIsSecondary(true);
			_invEntity.setInvCategory("InvTrafficFlowCategory"); //$NON-NLS-1$
			_invEntityTypes.add(_invEntity);

			// No relationships are added; this only makes sure the definitions carry a non-null
			// relationship set.
			Set _invEntityRels = pInvDefinitions.getInvEntityRelationships();
			if (_invEntityRels == null)
			{
				_invEntityRels = new HashSet();
				pInvDefinitions.setInvEntityRelationships(_invEntityRels);
			}
		}
		catch (Exception _e)
		{
			log4j.error("Exception: ", _e); //$NON-NLS-1$
		}
	}

	/**
	 * Each event gets a fresh request object holding only a rule name; any exception propagates to
	 * the caller.
	 */
	public static void setup(IEInvDataSupplier pDefEvent)
		 throws Exception
	{
		IEInvDefinitions _invDefinitions = new IEInvDefinitions();
		_invDefinitions.set_OW_RuleName(VIEW_COMP_DSI_DEF_RULE_NAME);
		pDefEvent.setGetInvDefinitions(_invDefinitions);

		IEInvData _invData = new IEInvData();
		_invData.set_OW_RuleName(VIEW_COMP_DSI_COLLECT_RULE_NAME);
		pDefEvent.setGetInvData(_invData);

		IECreateInvData _createInvData = new IECreateInvData();
		_createInvData.set_OW_RuleName(VIEW_COMP_DSI_CREATE_RULE_NAME);
		pDefEvent.setCreateInvData(_createInvData);

		IEInvGetSummaries _invSummaries = new IEInvGetSummaries();
		_invSummaries.set_OW_RuleName(VIEW_COMP_DSI_SUMMARY_RULE_NAME);
		pDefEvent.setGetInvSummaries(_invSummaries);

		IEGetInvObject _getInvObject = new IEGetInvObject();
		_getInvObject.set_OW_RuleName(VIEW_COMP_DSI_GET_INVOBJECT_RULE_NAME);
		pDefEvent.setGetInvObject(_getInvObject);

		// use default create rule
		IECreateInvObject _createInvObject = new IECreateInvObject();
		_createInvObject.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
		pDefEvent.setCreateInvObject(_createInvObject);

		// use default save rule
		IESaveInvObject _saveInvObject = new IESaveInvObject();
		_saveInvObject.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
        pDefEvent.setSaveInvObject(_saveInvObject);

		// use default delete object rule
		IEDeleteInvObject _deleteInvObject = new IEDeleteInvObject();
		_deleteInvObject.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE);
        pDefEvent.setDeleteInvObject(_deleteInvObject);
	}
}
