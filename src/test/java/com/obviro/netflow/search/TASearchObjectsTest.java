/*
 * Collects two flows once through ReportFlows, then searches for their endpoints, autonomous
 * systems, protocols, applications and devices. Each search goes through
 * TADAOPortal.searchObjects, by object type and by each kind of pattern: exact, ? wildcard, range
 * and number. It also runs the main methods of SearchBundle and SearchPatternUtil as separate
 * programs and checks their printed text. found reduces results to sorted "TYPE name" strings, so
 * assertions do not depend on result order.
 */
package com.obviro.netflow.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.reports.ReportFlows;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Searches the objects of flows between 192.0.2.11, 192.0.2.12 and switch1's address 127.0.0.3,
 * with autonomous systems 64496 and 64497.
 */
public class TASearchObjectsTest
{
    @BeforeAll
    public static void collect() throws Exception
    {
        TestProduct.start();
        // Rounds the current time down to a whole minute so both flows share one time bucket.
        long _minute = System.currentTimeMillis() / 60000 * 60000;
        ReportFlows.commit(new ArrayList<NetFlowRecord>(List.of(
                ReportFlows.flow("router1", 1, 0, "192.0.2.11", "192.0.2.12", 6, 50000, 443, 1000, 1, 64496, 64497, _minute),
                ReportFlows.flow("router1", 1, 0, "127.0.0.3", "192.0.2.12", 17, 50001, 53, 1000, 1, 64496, 64497, _minute))));
    }

    @Test
    public void searchesByNameWildcardRangeAndNumberFindTheCollectedObjects() throws Exception
    {
        // An exact address matches only that endpoint, even under ALL.
        assertEquals(List.of("ENDPOINT 192.0.2.11"), found(SearchObjectType.ALL, "192.0.2.11"));
        // ? stands for one character, so both .11 and .12 match.
        assertEquals(List.of("ENDPOINT 192.0.2.11", "ENDPOINT 192.0.2.12"), found(SearchObjectType.ENDPOINT, "192.0.2.1?"));
        assertEquals(List.of("ENDPOINT 192.0.2.11", "ENDPOINT 192.0.2.12"), found(SearchObjectType.ENDPOINT, "192.0.2.10 - 192.0.2.20"));
        assertTrue(found(SearchObjectType.AUTONOMOUS_SYSTEM, "64496").contains("AUTONOMOUS_SYSTEM 64496"));
        assertEquals(List.of("PROTOCOL udp"), found(SearchObjectType.PROTOCOL, "ud?"));
        assertEquals(List.of("APPLICATION https"), found(SearchObjectType.APPLICATION, "443"));
        // switch1's address sent a flow, yet an EXPORTER_EQ_MGR search for it finds nothing.
        assertEquals(List.of(), found(SearchObjectType.EXPORTER_EQ_MGR, "127.0.0.3"));

        // The endpoint at switch1's address comes back as a NodeSearchResult linked to that
        // device's OID.
        NodeSearchResult _switch = (NodeSearchResult) TADAOPortal.searchObjects(new TASearchRequest(SearchObjectType.ENDPOINT, "127.0.0.3")).get(0);
        assertEquals(TestProduct.oid("switch1"), _switch.getEntityOID());

        TASearchRequest _request = new TASearchRequest(SearchObjectType.ALL, "*web*");
        SearchBundle _bundle = new SearchBundle(_request, TADAOPortal.searchObjects(_request));
        // *web* matches applications only. The results map has APPLICATION as its single key, with
        // three entries, and a type that has no results counts 0.
        assertEquals(List.of(SearchObjectType.APPLICATION), new ArrayList<SearchObjectType>(_bundle.getResultsMap().keySet()));
        assertEquals(3, _bundle.getResultsCountBySearchType(SearchObjectType.APPLICATION));
        assertEquals(0, _bundle.getResultsCountBySearchType(SearchObjectType.ENDPOINT));
    }

    @Test
    public void searchProgramsPrintTheirResults() throws Exception
    {
        // Runs SearchBundle's main in the working directory and captures its output; the second
        // argument to assertTrue prints the whole output when the check fails.
        String _bundle = TestProduct.program(new File("."), SearchBundle.class.getName());
        assertTrue(_bundle.startsWith("Request: \"*web*\" (Type: ALL)\nFound 3 APPLICATION result(s)\n  -- http ("), _bundle);
        assertTrue(_bundle.contains("  -- https ("), _bundle);

        String _patterns = TestProduct.program(new File("."), SearchPatternUtil.class.getName());
        assertTrue(_patterns.contains("192.168.0.1 - 192.168.0.143 = RANGE (translated = %192.168.0.1 - 192.168.0.143%)\n"), _patterns);
        // The trailing * of lab* merges into the wrapping %, giving %lab%.
        assertTrue(_patterns.contains("lab* = WILDCARD (translated = %lab%)\n"), _patterns);
    }

    /**
     * Type and display name of each result, endpoints by address, sorted.
     */
    private static List<String> found(SearchObjectType pType, String pPattern) throws Exception
    {
        List<String> _found = new ArrayList<String>();
        // Endpoint results are keyed by IP address and all other results by display name.
        for (ISearchResult _result : TADAOPortal.searchObjects(new TASearchRequest(pType, pPattern)))
            _found.add(_result.getResultType() + " " + ((_result instanceof NodeSearchResult)
                    ? ((NodeSearchResult) _result).getIpAddress() : _result.getDisplayName()));
        // Sorting makes the comparison independent of the order in which results are returned.
        Collections.sort(_found);
        return _found;
    }
}
