/*
 * Checks how autonomous-system numbers get names from three sources: the shipped file, a user file
 * named by a system property, and a whois server that the tests run locally. Flows are committed
 * for chosen AS numbers, their names are reset, and a queued task is left to rename them. The
 * tests poll the table until a row shows an update time newer than the moment the flow was
 * collected. System properties shared by all the tests select the sources, and they are reset
 * after each test.
 */
package com.obviro.netflow.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.host.TestProduct;
import com.obviro.host.WhoisServer;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.persistence.TAEnqueueTask;
import com.obviro.netflow.persistence.TAEnqueueTaskParamSet;
import com.obviro.netflow.reports.ReportFlows;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * AS names from the shipped DefaultASFile.txt, from a user file target/w11-asnames.properties and
 * from the whois stand-in on 127.0.0.1:43, for flows of 192.0.2.31 to 192.0.2.32.
 */
public class WhoIsTest
{
    /**
     * One whois server is shared by all tests; it is started before them and closed after them.
     */
    private static WhoisServer whois;

    @BeforeAll
    public static void startProductAndWhois() throws Exception
    {
        TestProduct.start();
        whois = new WhoisServer();
        whois.start();
        // The user file maps 64512 to a name found only here and 15169 to a name that must win
        // over the shipped one.
        Files.writeString(new File(System.getProperty("oware.user.root"), "target/w11-asnames.properties").toPath(),
                "64512=W11 lab network\n15169=W11 own name\n");
    }

    @AfterAll
    public static void stopWhois() throws Exception
    {
        whois.close();
    }

    @AfterEach
    public void defaultSources()
    {
        // Puts the sources back to the shipped file alone, so no test inherits the user file or
        // whois from another.
        System.clearProperty("ta.autonomous.system.userdefinedfile");
        System.setProperty("ta.autonomous.system.usewhois", "false");
    }

    @Test
    public void theNewASTaskNamesSystemsFromTheFileAUserFileAndWhois() throws Exception
    {
        // The property names the user file written in setup.
        System.setProperty("ta.autonomous.system.userdefinedfile", "/target/w11-asnames.properties");
        // 13335 is expected to be named from the shipped file and 64512 from the user file.
        long _since = collect(13335, 64512);
        runTask("TFAResolveNewASTask");
        assertEquals("CLOUDFLARENET - Cloudflare, Inc., US", nameUpdatedSince(13335, _since));
        assertEquals("W11 lab network", nameUpdatedSince(64512, _since));

        // Whois is turned on only for this second run. _since is reused because collect resets
        // ow_lastupdated to 0, so only a fresh update still matches.
        System.setProperty("ta.autonomous.system.usewhois", "true");
        collect(32934, 32934);
        runTask("TFAResolveNewASTask");
        assertEquals("FACEBOOK - Meta Platforms, Inc., US", nameUpdatedSince(32934, _since));
    }

    @Test
    public void theAllASTaskRenamesSystemsWhoseNameChanged() throws Exception
    {
        long _since = collect(16509, 16509);
        // An old name and a time before _since mean that only the all-AS task rewriting this row
        // can satisfy nameUpdatedSince.
        TestProduct.rows("update ta_autonomous_system set ow_name = 'old name', ow_lastupdated = 1 where ow_asn = 16509");
        runTask("TFAResolveAllASTask");
        assertEquals("AMAZON-02 - Amazon.com, Inc., US", nameUpdatedSince(16509, _since));
    }

    @Test
    public void mainWritesAFileThatWhoIsSearches() throws Exception
    {
        File _root = new File(System.getProperty("oware.user.root"), "target/w11-whois");
        File _lib = new File(_root, "owareapps/trafficanalyzer/lib");
        _lib.mkdirs();
        // Runs WhoIs's main as a separate program in the lib directory, with the argument "33000",
        // and returns what it printed.
        String _printed = TestProduct.program(_lib, WhoIs.class.getName(), "33000");
        assertTrue(_printed.startsWith("Begin ") && _printed.contains("\nDone "), _printed);
        // The expected size fits one 200-byte record for each number from 0 to 33000, that is
        // 33001 records.
        assertEquals(33001 * 200, new File(_lib, "DefaultASFile.txt").length());

        Field _systemRoot = WhoIs.class.getDeclaredField("systemRoot");
        _systemRoot.setAccessible(true);
        Object _shipped = _systemRoot.get(null);
        // Points the static systemRoot at the generated tree so that lookupNames reads the new
        // file; the finally block restores it so other tests read the shipped file.
        _systemRoot.set(null, _root.getPath());
        try {
            // 5 takes the name "NO_NAME 5" from the generated file.
            assertEquals(Map.of(32934, "FACEBOOK - Meta Platforms, Inc., US", 174, "COGENT-174 - Cogent Communications, US", 5, "NO_NAME 5"),
                    new WhoIs().lookupNames(List.of(32934, 174, 5)));
        } finally {
            _systemRoot.set(null, _shipped);
        }
    }

    @Test
    public void theFileIsSearchedByNumberAndAUserEntryComesFirst() throws Exception
    {
        // Numbers absent from the file, such as 1 and 99999, come back as their own digits.
        assertEquals(Map.of(174, "COGENT-174 - Cogent Communications, US", 7018, "ATT-INTERNET4 - AT&T Enterprises, LLC, US",
                16509, "AMAZON-02 - Amazon.com, Inc., US", 1, "1", 99999, "99999"),
                new WhoIs().lookupNames(List.of(174, 7018, 16509, 1, 99999)));
        System.setProperty("ta.autonomous.system.userdefinedfile", "/target/w11-asnames.properties");
        // With the user file on, 15169 takes the user's name while 13335 is still found in the
        // shipped file.
        assertEquals(Map.of(15169, "W11 own name", 13335, "CLOUDFLARENET - Cloudflare, Inc., US"), new WhoIs().lookupNames(List.of(15169, 13335)));
    }

    /**
     * Collects a flow between the two systems, both then waiting for their names, and gives the
     * time before.
     */
    private static long collect(long pSrcAs, long pDstAs) throws Exception
    {
        // The time is read before the commit, so any update the task makes later is at or after
        // it.
        long _now = System.currentTimeMillis();
        ReportFlows.commit(new ArrayList<NetFlowRecord>(List.of(
                ReportFlows.flow("router1", 1, 0, "192.0.2.31", "192.0.2.32", 6, 50000, 80, 1000, 1, pSrcAs, pDstAs, _now / 60000 * 60000))));
        // Sets each name to its number and its update time to 0, so that nameUpdatedSince matches
        // only after a task has rewritten the row.
        TestProduct.rows("update ta_autonomous_system set ow_name = ow_asn, ow_lastupdated = 0 where ow_asn in (?, ?)", pSrcAs, pDstAs);
        return _now;
    }

    /**
     * Has the platform's scheduler queue the retention task.
     */
    private static void runTask(String pTask) throws Exception
    {
        TAEnqueueTaskParamSet _params = new TAEnqueueTaskParamSet();
        _params.setTask(pTask);
        // Queues the task named pTask and returns without waiting for it, which is why callers
        // poll.
        new OWRuleEngineClient().callRule(TAEnqueueTask.class.getName(), _params);
    }

    /**
     * The name of the system once the task has updated it, waiting at most twenty seconds.
     */
    private static String nameUpdatedSince(long pASN, long pSince) throws Exception
    {
        // Polls 200 times at 100 ms, about twenty seconds, and returns null on timeout, which
        // fails the caller's assertEquals.
        for (int i = 0; i < 200; i++) {
            List<Map<String, Object>> _rows = TestProduct.rows(
                    "select ow_name from ta_autonomous_system where ow_asn = ? and ow_lastupdated >= ?", pASN, pSince);
            if (!_rows.isEmpty())
                return (String) _rows.get(0).get("ow_name");
            Thread.sleep(100);
        }
        return null;
    }
}
