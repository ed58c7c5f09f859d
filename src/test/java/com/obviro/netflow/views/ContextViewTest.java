/*
 * Exercises context views and their view components, stored through the inventory layer and
 * reached through rule-engine rules. Helpers build a component from a TAContext, chart XML and a
 * TAGUIConfig, and build a view from component OIDs, saving each one. Tests then read the data
 * back through several inventory managers and suppliers, call the view rules through
 * OWRuleEngineClient, and check tacontextviewtable and taviewcomptable directly. Names end in
 * System.nanoTime so views from different tests do not clash in the shared product. The class
 * implements IContextViewDefs to use its type and attribute constants unqualified.
 */
package com.obviro.netflow.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.commons.charts.view.IChartView;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.host.InventoryDataSuppliers;
import com.obviro.host.InventoryObjects;
import com.obviro.host.TestProduct;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TALimitType;
import com.obviro.netflow.business.TASummaryType;
import com.obviro.netflow.forms.TAGUIConfig;
import com.obviro.netflow.forms.TAPieChartView;
import com.obviro.netflow.forms.TASeriesChartView;
import com.obviro.netflow.forms.TAViewConfig;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.AbstractEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oware.common.event;

public class ContextViewTest implements IContextViewDefs
{
    @BeforeAll
    public static void start() throws Exception
    {
        TestProduct.start();
    }

    /**
     * Runs the named rule on the param set and returns that same object, whose result fields the
     * rule fills; the generic type spares callers a cast.
     */
    private static <P extends AbstractEvent> P call(String pRule, P pParamSet) throws Exception
    {
        new OWRuleEngineClient().callRule(pRule, pParamSet);
        return pParamSet;
    }

    private static String component(TAContext pContext, String pChartType) throws Exception
    {
        return component(pContext, pChartType, new TAGUIConfig());
    }

    /**
     * Stores the three XML properties that ViewUtil.getViewConfig later reads back: the context,
     * the chart XML for the chart type, and the GUI config. It saves the component and returns its
     * new OID.
     */
    private static String component(TAContext pContext, String pChartType, TAGUIConfig pConfig) throws Exception
    {
        ViewComponentObject _component = (ViewComponentObject) InventoryObjects.create(INVTYPE_VIEW_COMP);
        _component.storeProperty(ATTR_VIEW_COMP_CONTEXTXML, pContext.toXML());
        _component.storeProperty(ATTR_VIEW_COMP_CHARTXML, ViewUtil.getChartXML(pChartType));
        _component.storeProperty(ATTR_VIEW_COMP_CONFIGXML, OWDataXMLUtility.toXML(pConfig, false));
        InventoryObjects.save(INVTYPE_VIEW_COMP, _component);
        return _component.getOID();
    }

    /**
     * Attaches the components by OID and then saves the view once.
     */
    private static ContextViewObject view(String pName, String... pComponentOIDs) throws Exception
    {
        ContextViewObject _view = (ContextViewObject) InventoryObjects.create(INVTYPE_CONTEXT_VIEW);
        _view.storeProperty(ATTR_VIEW_NAME, pName);
        for (String _oid : pComponentOIDs)
            _view.addViewComponent(_oid);
        InventoryObjects.save(INVTYPE_CONTEXT_VIEW, _view);
        return _view;
    }

    private static String name(String pPrefix)
    {
        // The nanoTime suffix keeps names unique across tests that share the database.
        return pPrefix + " " + System.nanoTime();
    }

    private static boolean nameExists(String pName) throws Exception
    {
        ContextViewNameExistsParamSet _params = new ContextViewNameExistsParamSet();
        _params.setViewName(pName);
        return call(ContextViewNameExists.class.getName(), _params).isExists();
    }

    @Test
    public void viewIsSavedWithTwoComponentsAndReadBackNamedAndCollected() throws Exception
    {
        String _first = component(new TAContext(TASummaryType.Protocol), "PIE");
        String _second = component(new TAContext(TASummaryType.Application), "XYLINE");
        String _name = name("Core Links");
        String _oid = view(_name, _first, _second).getOID();

        // Reads the view through a different inventory manager than the one that saved it,
        // checking that storage does not depend on the access path.
        ContextViewObject _read = (ContextViewObject) InvDataUtilFactory56.createInvDataMgr()
                .getInvObject(INVTYPE_CONTEXT_VIEW, _oid, null);
        assertEquals(_name, _read.readProperty(ATTR_VIEW_NAME));
        assertEquals(new HashSet<Object>(Arrays.asList(_first, _second)), new HashSet<Object>(_read.getViewComponents()));
        // The summary text of a view is its name.
        assertEquals(_name, InvDataUtilFactory57.createInvDataMgr()
                .getInvDataSummaries(INVTYPE_CONTEXT_VIEW, Collections.singleton(_oid), 2).get(_oid).getText());
        InvDataEntityNPC _row = (InvDataEntityNPC) InventoryDataSuppliers
                .collect(INVTYPE_CONTEXT_VIEW, Collections.singleton(_oid), ATTR_VIEW_NAME).getInvDataEntityNPCs().get(_oid);
        // The name attribute is keyed with the "TA:" prefix in the collected entity.
        assertEquals(_name, _row.getInvAttributeDataNPCs().get("TA:" + ATTR_VIEW_NAME).getValue());

        // Removing a component and saving leaves only _first on the view. The removed component's
        // row remains, with ow_viewoid cleared to null rather than the row being deleted.
        _read.removeViewComponent(_second);
        InventoryObjects.save(INVTYPE_CONTEXT_VIEW, _read);
        assertEquals(Collections.singletonList(_first),
                ((ContextViewObject) InventoryObjects.get(INVTYPE_CONTEXT_VIEW, _oid)).getViewComponents());
        assertNull(TestProduct.rows("select ow_viewoid from taviewcomptable where taviewcomptable_oid = ?", _second)
                .get(0).get("ow_viewoid"));
    }

    @Test
    public void componentIsReadBackThroughViewUtilIntoTheSameContextChartAndConfiguration() throws Exception
    {
        TAContext _context = new TAContext(TASummaryType.Endpoint);
        _context.setLimit(7);
        _context.setLimitType(TALimitType.Bottom);
        TAGUIConfig _guiConfig = new TAGUIConfig();
        _guiConfig.setSmartChart(true);
        _guiConfig.setChartPanelOpen(false);
        String _oid = component(_context, "BAR", _guiConfig);

        // Rebuilds the context, chart view and GUI config from the stored component. The context
        // is compared as XML.
        TAViewConfig _config = ViewUtil.getViewConfig((ViewComponentObject) InventoryObjects.get(INVTYPE_VIEW_COMP, _oid));
        assertEquals(_context.toXML(), _config.getContext().toXML());
        assertEquals(IChartView.ChartType.BAR, ((TASeriesChartView) _config.getCurrentView()).getChartType());
        assertTrue(_config.getGUIConfig().isSmartChart());
        assertFalse(_config.getGUIConfig().isChartPanelOpen());
        // A null component gives a null configuration rather than an exception.
        assertNull(ViewUtil.getViewConfig(null));
    }

    @Test
    public void chartXMLIsAPieViewOrASeriesViewOfTheTypeAndNothingForAnUnknownType()
    {
        assertTrue(OWDataXMLUtility.fromXML(ViewUtil.getChartXML("PIE")).iterator().next() instanceof TAPieChartView);
        TASeriesChartView _series = (TASeriesChartView) OWDataXMLUtility.fromXML(ViewUtil.getChartXML("BAR")).iterator().next();
        assertEquals(IChartView.ChartType.BAR, _series.getChartType());
        // An unknown chart type yields no XML at all.
        assertNull(ViewUtil.getChartXML("DONUT"));
    }

    @Test
    public void copyIsANewViewNamedCopyOfTheOriginal() throws Exception
    {
        String _component = component(new TAContext(TASummaryType.Protocol), "PIE");
        String _name = name("Edge");
        ContextViewObject _view = view(_name, _component);

        // The copy is a new unsaved object with its own OID and the name prefixed "Copy of ".
        // Saving it leaves the original's component list unchanged.
        ContextViewObject _copy = _view.copyContextView();
        assertEquals("Copy of " + _name, _copy.readProperty(ATTR_VIEW_NAME));
        assertNotEquals(_view.getOID(), _copy.getOID());
        assertTrue(_copy.isNew());
        InventoryObjects.save(INVTYPE_CONTEXT_VIEW, _copy);
        assertTrue(nameExists("Copy of " + _name));
        assertEquals(Collections.singletonList(_component),
                ((ContextViewObject) InventoryObjects.get(INVTYPE_CONTEXT_VIEW, _view.getOID())).getViewComponents());
    }

    @Test
    public void getContextViewsMapsEachViewOIDToItsName() throws Exception
    {
        String _name = name("Listed");
        String _oid = view(_name).getOID();
        // The rule answers a raw map from view OID to view name.
        Map _views = call(GetContextViews.class.getName(), new GetContextViewsParamSet()).getViewMap();
        assertEquals(_name, _views.get(_oid));
    }

    @Test
    public void contextViewExistsForAStoredOIDOnly() throws Exception
    {
        String _oid = view(name("Present")).getOID();
        // Only the stored OID exists. A well-formed OID of the view class that was never stored,
        // and an arbitrary string, both report false.
        for (String _viewOID : new String[] { _oid, CLASSNAME_CONTEXT_VIEW + "::absent", "not an oid" }) {
            ContextViewExistsParamSet _params = new ContextViewExistsParamSet();
            _params.setViewOID(_viewOID);
            assertEquals(_viewOID.equals(_oid), call(ContextViewExists.class.getName(), _params).isExists());
        }
    }

    @Test
    public void contextViewNameExistsForAStoredNameOnly() throws Exception
    {
        String _name = name("Named");
        view(_name);
        assertTrue(nameExists(_name));
        assertFalse(nameExists(name("Unknown")));
    }

    @Test
    public void deleteViewByNameDeletesTheViewWithItsComponentsAndIgnoresAnUnknownName() throws Exception
    {
        String _component = component(new TAContext(TASummaryType.Protocol), "PIE");
        String _other = component(new TAContext(TASummaryType.Protocol), "PIE");
        String _name = name("Doomed");
        String _oid = view(_name, _component).getOID();

        // DeleteViewByName takes the same param set as ContextViewNameExists.
        ContextViewNameExistsParamSet _params = new ContextViewNameExistsParamSet();
        _params.setViewName(_name);
        call(DeleteViewByName.class.getName(), _params);
        assertTrue(TestProduct.rows("select 1 from tacontextviewtable where tacontextviewtable_oid = ?", _oid).isEmpty());
        assertTrue(TestProduct.rows("select 1 from taviewcomptable where taviewcomptable_oid = ?", _component).isEmpty());

        // An unknown name causes no exception and deletes nothing; the unrelated component row
        // remains.
        _params.setViewName(name("Never saved"));
        call(DeleteViewByName.class.getName(), _params);
        assertEquals(1, TestProduct.rows("select 1 from taviewcomptable where taviewcomptable_oid = ?", _other).size());
    }

    @Test
    public void getPrimaryIPAddressAnswersTheDeviceAddressAndNothingForAnUnknownDevice() throws Exception
    {
        GetPrimaryIPAddressParamSet _params = new GetPrimaryIPAddressParamSet();
        _params.setEquipmentOID(TestProduct.oid("router1"));
        // router1 answers 127.0.0.1. An unknown device answers null rather than throwing.
        assertEquals("127.0.0.1", call(GetPrimaryIPAddress.class.getName(), _params).getIPAddress());
        _params = new GetPrimaryIPAddressParamSet();
        _params.setEquipmentOID(TestProduct.oid("router9"));
        assertNull(call(GetPrimaryIPAddress.class.getName(), _params).getIPAddress());
    }

    @Test
    public void inventoryRulesRefuseANamelessViewAMissingComponentAnUnknownViewAndAWrongSetupEvent() throws Exception
    {
        ContextViewObject _nameless = (ContextViewObject) InventoryObjects.create(INVTYPE_CONTEXT_VIEW);
        // Saving a view without a name throws and writes no row.
        assertThrows(Exception.class, () -> InventoryObjects.save(INVTYPE_CONTEXT_VIEW, _nameless));
        assertTrue(TestProduct.rows("select 1 from tacontextviewtable where tacontextviewtable_oid = ?", _nameless.getOID())
                .isEmpty());

        // Reading an absent component and deleting an absent view fail with these fixed inventory
        // messages.
        assertEquals("RC_INVENTORY message 5", assertThrows(Exception.class,
                () -> InventoryObjects.get(INVTYPE_VIEW_COMP, CLASSNAME_VIEW_COMP + "::absent")).getMessage());
        assertEquals("RC_INVENTORY message 1", assertThrows(Exception.class,
                () -> InventoryObjects.delete(INVTYPE_CONTEXT_VIEW, CLASSNAME_CONTEXT_VIEW + "::absent")).getMessage());
        // The data supplier setup, given a bare event, fails with the same message as deleting an
        // absent view.
        assertEquals("RC_INVENTORY message 1", assertThrows(Exception.class,
                () -> call(ContextViewDataSupplierSetup.class.getName(), new OCISetupParams(new event()))).getMessage());
    }
}
