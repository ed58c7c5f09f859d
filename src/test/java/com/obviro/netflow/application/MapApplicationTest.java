/*
 * Checks the MapApplication rule end to end: mappings of port ranges to application names are
 * created, read back by name, port and ID, updated, refused on overlap and deleted. Every change
 * goes through the map helper, which calls the rule the way a client would. The check that counts
 * is storedApplication: it commits one flow, then reads the name that the minute rollup tables
 * joined it to. That shows a mapping change takes effect for flows that are collected after it.
 */
package com.obviro.netflow.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.reports.ReportFlows;
import com.obviro.runtime.OWRuleException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Mappings of tcp ports 47001 to 47050, flows from 192.0.2.21, 192.0.2.23, 192.0.2.24 and 192.0.2.25.
 */
public class MapApplicationTest
{
    /**
     * The product is started once, before any test runs, because every assertion reads from its
     * rule engine or database.
     */
    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    @Test
    public void aMappingIsCreatedFoundUpdatedUsedForFlowsAndDeleted() throws Exception
    {
        // Protocol 6 covers ports 47001 to 47010 inclusive, so the lookup by port 47005 below
        // falls inside the range.
        ApplicationMapping _relay = new ApplicationMapping(6, 47001, 47010);
        _relay.setApplicationName("w11relay");
        _relay.setKeywords("w11 mail");
        map(MapApplicationCommand.CREATE, _relay);

        // The stored copy carries the ID assigned on create; the update and the delete below work
        // on this copy, not on _relay.
        ApplicationMapping _found = only(TADAOPortal.getApplicationMappingsByName("w11relay"));
        int _id = _found.getApplicationID();
        assertEquals("w11relay 6 47001-47010 w11 mail", text(_found));
        assertEquals(_id, only(TADAOPortal.getApplicationMappingsByPort(47005)).getApplicationID());
        assertEquals("w11relay 6 47001-47010 w11 mail", text(only(TADAOPortal.getApplicationMappingsByID(_id))));

        // Renaming and widening the range to 47012 are checked through a flow to port 47012, which
        // only the widened range covers.
        _found.setApplicationName("w11gateway");
        _found.setEndPort(47012);
        map(MapApplicationCommand.UPDATE, _found);
        assertEquals("w11gateway 6 47001-47012 w11 mail", text(only(TADAOPortal.getApplicationMappingsByID(_id))));
        assertEquals("w11gateway", storedApplication("192.0.2.21", 50000, 47012));

        ApplicationMapping _other = new ApplicationMapping(6, 47008, 47020);
        _other.setApplicationName("w11other");
        // 47008-47020 overlaps the stored 47001-47012 on 47008..47012, so the rule refuses, with a
        // PortRangeConflictException as the cause.
        OWRuleException _refused = assertThrows(OWRuleException.class, () -> map(MapApplicationCommand.CREATE, _other));
        Map<ApplicationMapping, ApplicationMapping> _conflicts = ((PortRangeConflictException) _refused.getCause()).getConflictingMappings();
        assertEquals(1, _conflicts.size());
        // The key is the submitted instance itself, compared by identity, and the value is the
        // stored mapping it clashes with.
        assertTrue(_conflicts.keySet().iterator().next() == _other);
        assertEquals(_id, _conflicts.values().iterator().next().getApplicationID());
        assertTrue(TADAOPortal.getApplicationMappingsByName("w11other").isEmpty());

        // Deleting removes the mapping from both the ID lookup and the port lookup.
        map(MapApplicationCommand.DELETE, _found);
        assertTrue(TADAOPortal.getApplicationMappingsByID(_id).isEmpty());
        assertTrue(TADAOPortal.getApplicationMappingsByPort(47005).isEmpty());
    }

    @Test
    public void aDeletedMappingNamesNoMoreFlowsAndItsRangeCanBeMappedAgain() throws Exception
    {
        ApplicationMapping _mapping = new ApplicationMapping(6, 47041, 47050);
        _mapping.setApplicationName("w11voice");
        map(MapApplicationCommand.CREATE, _mapping);
        assertEquals("w11voice", storedApplication("192.0.2.24", 50000, 47045));
        // The delete is given the stored copy found by name, which carries the ID.
        map(MapApplicationCommand.DELETE, only(TADAOPortal.getApplicationMappingsByName("w11voice")));

        _mapping.setApplicationName("w11video");
        // Creating the same object again under a new name succeeds only because the deleted range
        // no longer conflicts, and new flows then take the new name.
        map(MapApplicationCommand.CREATE, _mapping);
        assertEquals("w11video", storedApplication("192.0.2.25", 50000, 47045));
    }

    @Test
    public void aFlowOnAnUnmappedPortGetsAnApplicationForItsLowerPort() throws Exception
    {
        // Neither source port 47031 nor destination port 50000 is mapped, and the name is built
        // from the lower of the two, 47031.
        assertEquals("tcp port: 47031", storedApplication("192.0.2.23", 47031, 50000));
        // The flow also leaves a stored single-port mapping, 47031-47031, with null keywords.
        assertEquals("tcp port: 47031 6 47031-47031 null", text(only(TADAOPortal.getApplicationMappingsByPort(47031))));
    }

    private static void map(MapApplicationCommand pCommand, ApplicationMapping pMapping) throws Exception
    {
        MapApplicationParamSet _params = new MapApplicationParamSet();
        _params.setCommand(pCommand);
        _params.setApplicationMappings(Set.of(pMapping));
        // The rule is called by its class name; a refusal surfaces as an exception, as in the
        // conflict case above.
        new OWRuleEngineClient().callRule(MapApplication.class.getName(), _params);
    }

    private static ApplicationMapping only(Set<ApplicationMapping> pMappings)
    {
        // Fails the test unless the set holds exactly one mapping.
        assertEquals(1, pMappings.size());
        return pMappings.iterator().next();
    }

    private static String text(ApplicationMapping pMapping)
    {
        // Formats a mapping as "name protocol begin-end keywords"; null keywords print as "null".
        return pMapping.getApplicationName() + " " + pMapping.getProtocolID() + " " + pMapping.getBeginPort() + "-"
                + pMapping.getEndPort() + " " + pMapping.getKeywords();
    }

    /**
     * Collects a tcp flow from the address to 192.0.2.22 and gives the name of the application it
     * is stored under.
     */
    private static String storedApplication(String pSource, int pSrcPort, int pDstPort) throws Exception
    {
        // Floors the clock to the minute, for example 125000 ms to 120000, so that it equals the
        // ow_timebucket of the committed flow.
        long _minute = System.currentTimeMillis() / 60000 * 60000;
        ReportFlows.commit(new ArrayList<NetFlowRecord>(List.of(
                ReportFlows.flow("router1", 1, 0, pSource, "192.0.2.22", 6, pSrcPort, pDstPort, 1000, 1, 0, 0, _minute))));
        // Searches every MINUTE rollup table and returns the first application name joined to a
        // flow from pSource in this minute.
        for (Map<String, Object> _table : TestProduct.rows("select ow_tablename from ta_rollup_meta where ow_rolluptype = 'MINUTE'"))
            for (Map<String, Object> _row : TestProduct.rows("select a.ow_applicationname from " + _table.get("ow_tablename")
                    + " r join ta_endpoint s on s.ow_endpointid = r.ow_srcid join ta_application a on a.ow_applicationid = r.ow_applicationid"
                    + " where s.ow_endpointaddr = ? and r.ow_timebucket = ?", pSource, _minute))
                return (String) _row.get("ow_applicationname");
        // Null when no table holds the flow, which fails the caller's assertEquals.
        return null;
    }
}
