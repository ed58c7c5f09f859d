/*
 * Resolves exporter IP addresses to top-level entity OIDs, and entity OIDs to display names, by
 * querying the NetworkResourceIPLookup business object through a BOM client opened for each call
 * and closed in a finally block. Name lookups then ask the inventory data manager for any OIDs the
 * lookup table did not return. The single-value methods wrap the bulk methods in a singleton
 * collection and take their own entry from the returned map, so they yield null when nothing
 * matched. The interface-name lookup resolves an OID through the notification processor's lookup
 * helper, then passes it to the name lookup.
 */
package com.obviro.netflow;

import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TAEntityLookupHelper
{
    // Log4J instance.
    private static Logger log = Logger.getLogger(TAEntityLookupHelper.class);

    public static String getOIDFromIP(String pIPAddress)
        throws OWBOMAPIException
    {
        return getOIDsFromIP(Collections.singleton(pIPAddress)).get(pIPAddress);
    }

    public static final Map<String, String> getOIDsFromIP(Collection<String> pIPAddresses)
        throws OWBOMAPIException
    {
        // A null or empty input returns an immutable empty map without opening a BOM client.
        if ((pIPAddresses == null) || (pIPAddresses.isEmpty()))
        {
            return Collections.emptyMap();
        }

        IOWBOMClient _bomClient = null;
        try
        {
            _bomClient = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false, false);
            OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(NetworkResourceIPLookup.class.getName());
            _qba.addAttribValueOperator(new OWBOMAttribValueOperator("IPAddress", "IN",
                                                                     new ArrayList<String>(pIPAddresses)));

            Vector _selectAttrs = new Vector(4);
            _selectAttrs.add("IPAddress");
            _selectAttrs.add("TopLevelNRKey");

            // The first return object maps each selected attribute name to a column list; the
            // lists are index-aligned, so position i in both lists describes one row.
            HashMap _data = (HashMap)_bomClient.getObjectsAttributes(_qba, _selectAttrs).getReturnObjects().get(0);
            List<String> _addresses = (List<String>)_data.get("IPAddress");
            List<String> _mgroids = (List<String>)_data.get("TopLevelNRKey");
            
            Map<String, String> _results = new HashMap<String, String>(_addresses.size());
            for (int i=0; i<_addresses.size(); i++)
            {
                if ((_mgroids.get(i) != null) && (!_results.containsKey(_addresses.get(i))))
                {
                    _results.put(_addresses.get(i), _mgroids.get(i));
                }
            }
            
            return _results;
        }
        catch (OWBOMNotFoundException e)
        {
            // No matching rows is reported as an empty map rather than an exception.
            return Collections.emptyMap();
        }
        finally
        {
            // Runs on success, on not-found and on any other exception, so the client is closed on
            // every path once it was created.
            if (_bomClient != null)
            {
                _bomClient.closeAPI();
            }
        }
    }
    
    public static String getSubCompNameFromEqMgrIPAndIfIndex(String ipAddress, int ifIndex)
            throws OWBOMAPIException
    {
        INotificationProcessor notificationProcessor =
            (INotificationProcessor)Factory.getInstance(INotificationProcessor.class);
        
        // The resolved OID goes straight to the name lookup, so the returned name is null when no
        // name source knows it.
        String subCompOID = notificationProcessor.getLookupHelper().resolveEntityOIDForIfIndex(ipAddress, ifIndex);
        return getNameFromOID(subCompOID);

    }



    public static String getNameFromOID(String pEntityOID)
        throws OWBOMAPIException
    {
        return getNamesFromOIDs(Collections.singleton(pEntityOID)).get(pEntityOID);
    }

    public static final Map<String, String> getNamesFromOIDs(Collection<String> pEntityOIDs)
        throws OWBOMAPIException
    {
        if ((pEntityOIDs == null) || (pEntityOIDs.isEmpty()))
        {
            return Collections.emptyMap();
        }

        Map<String, String> _results = Maps.newHashMap();
        IOWBOMClient _bomClient = null;
        try
        {
            _bomClient = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false, false);
            OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(NetworkResourceIPLookup.class.getName());
            _qba.addAttribValueOperator(new OWBOMAttribValueOperator("NROID", "IN",
                                                                     new ArrayList<String>(pEntityOIDs)));

            Vector _selectAttrs = new Vector(4);
            _selectAttrs.add("NROID");
            _selectAttrs.add("Name");

            HashMap _data = (HashMap)_bomClient.getObjectsAttributes(_qba, _selectAttrs).getReturnObjects().get(0);
            List<String> _nroids = (List<String>)_data.get("NROID");
            List<String> _names = (List<String>)_data.get("Name");
            // As with addresses, a row with a null name is skipped and the first name found for an
            // OID is kept.
            for (int i=0; i<_names.size(); i++)
            {
                if ((_names.get(i) != null) && (!_results.containsKey(_nroids.get(i))))
                {
                    _results.put(_nroids.get(i), _names.get(i));
                }
            }
        }
        catch (OWBOMNotFoundException e)
        {
            // Nothing to do here...
        }
        finally
        {
            if (_bomClient != null)
            {
                _bomClient.closeAPI();
            }
        }

        // For any OIDs which were not found in the NetworkResourceIPLookup table, check with IDSDataMgr57.
        try
        {
            // Requested OIDs minus those already named; if {A, B, C} is requested and the table
            // named only A, the inventory is asked for B and C. When the table query found
            // nothing, every requested OID lands here.
            Set missingOids = new HashSet<String>(pEntityOIDs);
            missingOids.removeAll(_results.keySet()); // remove valid entries for oids we have
            
            if (! missingOids.isEmpty()) {
                IDSDataMgr57 dsDataMgr = InvDataUtilFactory57.createInvDataMgr();
                Map<String, InvDataSummaryNPC> invMap = dsDataMgr.getInvDataSummaries(null, missingOids, 2);
                if (invMap != null) {
                    for (String key : invMap.keySet()) {
                        InvDataSummaryNPC summary = invMap.get(key);
                        // Inventory entries whose summary is null are left out, so those OIDs stay
                        // absent from the result.
                        if (summary != null) {
                            _results.put(key, summary.getText());
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure in the inventory step is logged and swallowed, so callers still get the
            // names found in the lookup table.
            log.error("Error getting name from oid", t);
        } finally {
            if (_bomClient != null)
            {
                _bomClient.closeAPI();
            }
        }
        
        return _results;
    }

    public static String getEntityTypeFromOID(String pEntityOID)
    {
        // Delegates to EntityTypeLookup, which determines the type from the OID.
        return EntityTypeLookup.getTypeForOID(pEntityOID);
    }

}
