/*
 * Checks how endpoints get their names. DNSResolutionRule names endpoints that are not yet
 * resolved. DNSResolutionRunner, run as a scheduled task, renames already resolved endpoints only
 * when its ReDoForAll choice is true. A committed flow creates both endpoints, their names are
 * reset to the bare address with the resolved flag 0, and each step is read back as "name flag".
 */
package com.obviro.netflow.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.reports.ReportFlows;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.task.ITask57;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Names of the endpoints 127.0.0.1 and 10.12.0.1 (a private address, not looked up).
 */
public class DNSResolutionTest
{
    @Test
    public void theRuleNamesNewEndpointsAndTheTaskRenamesAllWhenAsked() throws Exception
    {
        TestProduct.start();
        // The time bucket is the current time rounded down to the minute; for example 125000 ms
        // becomes 120000.
        ReportFlows.commit(new ArrayList<NetFlowRecord>(List.of(ReportFlows.flow("router1", 1, 0, "127.0.0.1", "10.12.0.1", 6, 50000, 80,
                1000, 1, 0, 0, System.currentTimeMillis() / 60000 * 60000))));
        // Resets both endpoints to unresolved, whatever an earlier run left behind.
        TestProduct.rows("update ta_endpoint set ow_endpointname = ow_endpointaddr, ow_nameresolved = '0'"
                + " where ow_endpointaddr in ('127.0.0.1', '10.12.0.1')");

        new OWRuleEngineClient().callRule(DNSResolutionRule.class.getName(), new TAEnqueueTaskParamSet());
        assertEquals("localhost (127.0.0.1) 1", endpoint("127.0.0.1"));
        // The private address keeps its address as its name but is still marked as resolved.
        assertEquals("10.12.0.1 1", endpoint("10.12.0.1"));

        TestProduct.rows("update ta_endpoint set ow_endpointname = 'old name' where ow_endpointaddr = '127.0.0.1'");
        // With ReDoForAll false, an endpoint that is already resolved keeps its current name.
        runTask(false);
        assertEquals("old name 1", endpoint("127.0.0.1"));
        runTask(true);
        assertEquals("localhost (127.0.0.1) 1", endpoint("127.0.0.1"));
    }

    /**
     * Runs the DNS resolution task as the platform's task scheduler does, with the user's choice.
     */
    private static void runTask(boolean pReDoForAll) throws Exception
    {
        IInvObject54 _userData = new IInvObject54() {
            public Object readProperty(String pAttributeName)
            {
                // Only the ReDoForAll attribute is answered; every other property reads as null.
                return pAttributeName.equals("TFADNSResolutionActionSchema_ReDoForAll") ? pReDoForAll : null;
            }

            public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn)
            {
                // Nothing is persisted, and null means there is no validation error.
                return null;
            }
        };
        new DNSResolutionRunner().execute(new ITask57() {
            public String getTaskDefOID()
            {
                return "com.obviro.redcell.inventory.task.TaskDefinition::TFADNSResolution";
            }

            public IInvObject54 getUserData()
            {
                return _userData;
            }
        }, "w11");
    }

    private static String endpoint(String pAddress) throws Exception
    {
        return TestProduct.rows("select concat(ow_endpointname, ' ', ow_nameresolved) n from ta_endpoint where ow_endpointaddr = ?",
                pAddress).get(0).get("n").toString();
    }
}
