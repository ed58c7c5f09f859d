package com.obviro.netflow.views;

import com.obviro.redcell.rci.inventory.base.IInventoryDefs;

/**
 * This public interface holds all of the definitions related to the
 * ContextView classes and strings.
 */
public interface IContextViewDefs
{
    // Data Supplier Convenience Definitions
    String CONTEXT_VIEW_DSI_COLLECT_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData"; // TODO change this to ta rule
    /**
     * Each rule-name string must match a rule class exactly, for example
     * GetContextViewInvObjectRule in this package.
     */
    String CONTEXT_VIEW_DSI_DEF_RULE_NAME       = "com.obviro.netflow.views.GetContextViewInvDefs"; //$NON-NLS-1$
    String CONTEXT_VIEW_DSI_CREATE_RULE_NAME    = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData"; // TODO change this to ta rule
    // TODO change this to ta rule
	String CONTEXT_VIEW_DSI_SUMMARY_RULE_NAME
        = IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE;
	// the following rules are non-default rules
	String CONTEXT_VIEW_DSI_GET_INVOBJECT_RULE_NAME
		 = "com.obviro.netflow.views.GetContextViewInvObjectRule"; //$NON-NLS-1$
	/**
	 * This rule deletes a context view's components before running the default delete.
	 */
	String CONTEXT_VIEW_DSI_DELETE_RULE_NAME
		 = "com.obviro.netflow.views.InvDeleteViewObjects"; //$NON-NLS-1$
	
	// Component Data Supplier Convenience Definitions
	String VIEW_COMP_DSI_COLLECT_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData";
	/**
	 * These are the names TAViewComponentDataSupplier.setup assigns to the view component
	 * supplier's rule slots.
	 */
	String VIEW_COMP_DSI_DEF_RULE_NAME       = "com.obviro.netflow.views.GetViewComponentInvDefs";
	String VIEW_COMP_DSI_CREATE_RULE_NAME    = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData";
	String VIEW_COMP_DSI_SUMMARY_RULE_NAME
        = IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE;
	// the following rules are non-default rules
	String VIEW_COMP_DSI_GET_INVOBJECT_RULE_NAME
		 = "com.obviro.netflow.views.GetViewComponentInvObjectRule";

    /**
     * Persistence class that GetContextViews queries to list all views.
     */
    String CLASSNAME_CONTEXT_VIEW
        = "com.obviro.netflow.persistence.TAContextView"; //$NON-NLS-1$
    String CLASSNAME_INVOBJECT_CONTEXT_VIEW
        = "com.obviro.netflow.views.ContextViewObject"; //$NON-NLS-1$

    String INVTYPE_CONTEXT_VIEW    = "TAContextView"; //$NON-NLS-1$

    /**
     * Attribute names are the prefix plus the attribute name; for example, the prefix plus
     * "ViewName" gives ATTR_VIEW_NAME.
     */
    String ATTR_CONTEXT_VIEW_PREFIX
        = "com.obviro.netflow.persistence.TAContextView_"; //$NON-NLS-1$
    String ATTR_VIEW_NAME
        = "com.obviro.netflow.persistence.TAContextView_ViewName"; //$NON-NLS-1$
    String ATTR_VIEW_CREATEDBY
        = "com.obviro.netflow.persistence.TAContextView_CreatedBy"; //$NON-NLS-1$
    String ATTR_VIEW_CREATEDDATE
        = "com.obviro.netflow.persistence.TAContextView_CreatedDate"; //$NON-NLS-1$

    // ViewComponent persistence class
    String CLASSNAME_VIEW_COMP
        = "com.obviro.netflow.persistence.TAViewComponent"; //$NON-NLS-1$
    // ViewComponent object class
    String CLASSNAME_INVOBJECT_VIEW_COMP
        = "com.obviro.netflow.views.ViewComponentObject"; //$NON-NLS-1$

    /**
     * Entity type name for view components, registered by TAViewComponentDataSupplier.
     * INV_AFW_SDEF_VIEW_COMPONENT has the same value.
     */
    String INVTYPE_VIEW_COMP    = "TAViewComponent"; //$NON-NLS-1$

    String ATTR_VIEW_COMP_PREFIX
        = "com.obviro.netflow.persistence.TAViewComponent_"; //$NON-NLS-1$
	// the three xml blobs
    String ATTR_VIEW_COMP_CONTEXTXML
        = "com.obviro.netflow.persistence.TAViewComponent_ContextXML"; //$NON-NLS-1$
    String ATTR_VIEW_COMP_CHARTXML
        = "com.obviro.netflow.persistence.TAViewComponent_ChartXML"; //$NON-NLS-1$
    String ATTR_VIEW_COMP_CONFIGXML
        = "com.obviro.netflow.persistence.TAViewComponent_ConfigXML"; //$NON-NLS-1$

	String INV_AFW_SDEF_VIEW_COMPONENT = "TAViewComponent"; //$NON-NLS-1$

    // Launch types.
    int CONTEXT_VIEW_LAUNCH_TYPE_NEW  = 1;
    /**
     * The launch types NEW, OPEN and COPY are told apart by value, so 1, 2 and 3 must stay
     * distinct.
     */
    int CONTEXT_VIEW_LAUNCH_TYPE_OPEN = 2;
    int CONTEXT_VIEW_LAUNCH_TYPE_COPY = 3;

	// Dockable component data
	String CONTEXT_VIEW_SEEDED_LAYOUT_KEY
		= "com.obviro.redcell.layout.RCLayout::TrafficFlowMonitor.1";

	String CONTEXT_VIEW_DOCKABLE_COMPONENT_KEY
		= "DockableComponent_TrafficFlowMonitor";

	// Message ids.
	int CONTEXT_VIEW_MSG_PROPERTIES         = 11;
	/**
	 * The message ids run consecutively from 11 (properties) to 16 (retention) and must not
	 * collide.
	 */
	int CONTEXT_VIEW_MSG_HELP               = 12;
	int CONTEXT_VIEW_MSG_PRINT              = 13;
	int CONTEXT_VIEW_MSG_SAVE               = 14;
	int CONTEXT_VIEW_MSG_SAVEAS             = 15;
	int CONTEXT_VIEW_MSG_RETENTION          = 16;

    String FUNC_CONTEXT_VIEW                = "TA:ConfigureTrafficFlowViews"; //$NON-NLS-1$
	String CONTEXT_VIEW_ICON
		 = "com.obviro.netflow.forms.images.imgIcon24"; //$NON-NLS-1$
}
