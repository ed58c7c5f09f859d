/*
 * Resolves a NetFlow exporter ID into display data: equipment manager OID, interface index,
 * subcomponent entity OID, manager name and address, and a subcomponent name. Results are kept in
 * two maps set to expire after 60 minutes, one keyed by exporter ID and one by equipment manager
 * OID. On a miss, every ta_exporter row with a null entity OID is backfilled first. The exporter
 * row is then read, and manager data comes from its own cache or from the BOM client. The
 * subcomponent name comes from TAEntityLookupHelper, falling back to "<manager name> (<interface
 * index>)". The single instance is created lazily by getInstance.
 */
package com.obviro.netflow.persistence;

import RedCell.Config.EquipmentManager;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.common.collections.ExpiringMap;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.netflow.TAEntityLookupHelper;
import com.obviro.netflow.business.Column;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class TFACache {

	private static Logger log = OWLog4JUtil.getLogger(TFACache.class);

	/**
	 * Columns are read back by Column.getName(), so the selected column names must match those
	 * Column names.
	 */
	private static final String SQL_GET_EXPORTER_DATA = "select ow_exporteroid, ow_interfaceid, ow_entityoid "
			+ "from ta_exporter "
			+ "where ow_exporterid = ?";

	/**
	 * Only rows whose denormalized entity OID is still null are selected;
	 * ensureExporterFieldsPopulated reads just the manager OID and interface ID from them.
	 */
	private static final String SELECT_EXPORTERS_WHERE_ENTITY_FIELDS_NULL = "select "
			+ "ow_exporteraddr, "
			+ "ow_interfaceid, "
			+ "ow_exporterid, "
			+ "ow_exporteroid, "
			+ "ow_lastupdated, "
			+ "ow_entityoid "
			+ "from ta_exporter "
			+ "where ow_entityoid is null ";

	/**
	 * The row is matched by manager OID and interface ID, so one update touches every exporter row
	 * sharing that pair.
	 */
	private static final String UPDATE_DENORMALIZED_EXPORTER_FIELDS = "update ta_exporter set ow_entityoid = ? "
			+ "where ow_exporteroid = ? "
			+ "and ow_interfaceid = ?";

	/**
	 * Keyed by exporter ID, with the Column-keyed map built by populateExporterSubCompCache as the
	 * value.
	 */
	private Map<String, Map<Column, Object>> exporterSubCompCache = ExpiringMap
			.builder().expiration(60, TimeUnit.MINUTES).build();

	/**
	 * Keyed by equipment manager OID; the value holds the manager name and, when the BOM lookup
	 * succeeded, its IP address.
	 */
	private Map<String, Map<Column, Object>> exporterEqMgrCache = ExpiringMap
			.builder().expiration(60, TimeUnit.MINUTES).build();

	private IOWBOMClient bom;

	private static TFACache instance;

	/**
	 * The instance is created on first call without locking and is reused afterwards.
	 */
	public static TFACache getInstance() {
		if (instance == null) {
			instance = new TFACache();
		}
		return instance;
	}
	
	/**
	 * A miss builds and stores the data; populateExporterSubCompCache always returns a map, so the
	 * result is never null.
	 */
	public Map<Column, Object> getExporterSubCompData(String exporterID) {
		Map<Column, Object> exporterSubCompData = exporterSubCompCache.get(exporterID);
		if (exporterSubCompData == null) {
			exporterSubCompData = populateExporterSubCompCache(exporterID);
		}

		return exporterSubCompData;
	}
	
	private Map<Column, Object> populateExporterSubCompCache(String exporterID) {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<Column, Object> subCompData = new HashMap<Column, Object>();
		String eqMgrOID = null;
		String eqMgrName = null;
		String ipAddress = null;
		String subCompOID = null;
		String subCompName = null;
		Integer ifIndex = null;
		
		// The backfill runs on every cache miss, before the exporter row is read, so the entity
		// OID read below is normally already filled in.
		ensureExporterFieldsPopulated();

		try {
			// Look up the equipment manager OID, interface ID and entity OID of the exporter.
			// TODO: Should we see if this is ever null? Perhaps we should
			// run an inventory query to find the interface entity?
			connection = OWJDBCUtility.getConnection();
			statement = connection.prepareStatement(SQL_GET_EXPORTER_DATA);
			statement.setString(1, exporterID);
			rs = statement.executeQuery();

			// If no row matches, the three OID and index values stay null, those keys are absent,
			// and the method still goes on with a null manager OID.
			if (rs.next()) {
				eqMgrOID = rs
						.getString(Column.ExporterEqMgr.getName());
				subCompData.put(Column.ExporterEqMgr, eqMgrOID);

				// getInt returns 0 when the column is SQL NULL.
				ifIndex = rs
						.getInt(Column.ExportInterfaceID.getName());
				subCompData.put(Column.ExportInterfaceID, ifIndex);

				subCompOID = rs.getString(Column.EntityOID.getName());
				subCompData.put(Column.EntityOID, subCompOID);
			}
		} catch (Exception e) {
			log.error("Error querying exporter data", e);
		} finally {
			OWJDBCUtility.cleanup(connection, statement, rs);
		}

		// Retrieve the equipment manager name and address, from the cache if present.
		Map<Column, Object> eqMgrData = exporterEqMgrCache
				.get(eqMgrOID);
		// populateExporterEqMgrCache always returns a map, so a failed lookup gives null values
		// below rather than a null map.
		if( eqMgrData == null ) {
			eqMgrData = populateExporterEqMgrCache(eqMgrOID);
		}
		
		eqMgrName = (String)eqMgrData.get(Column.ExporterNameEqMgr);
		subCompData.put(Column.ExporterNameEqMgr, eqMgrName);
		
		// The address is null when the manager was not found, because that branch stores only a
		// name.
		ipAddress = (String)eqMgrData.get(Column.ExporterAddr);
		subCompData.put(Column.ExporterAddr, ipAddress);

		// Now attempt to retrieve sub comp name
		try
		{
			// A null subCompOID is passed through as is.
			subCompName = TAEntityLookupHelper.getNameFromOID(subCompOID);			
		}
		catch( OWBOMAPIException e )
		{
			log.error("Error looking up name for subcomponent", e);
		}		
		// In the event that we couldn't retrieve the name using OID, let's do it the 
		// old fashioned way.
		// TODO - Should we create an inventory manager instance and test to see if there is just no entity or if there is a communication error with inventory?
		if( subCompName == null || subCompName.equals( eqMgrName ) )
		{
			//  If we can't find the sub comp name, use exporter name and interface ID.
			subCompName = eqMgrName + " (" + ifIndex + ")";
		}
		
		// For example, with manager name "edge-1" and ifIndex 3, a null or "edge-1" lookup result
		// gives the name "edge-1 (3)".
		subCompData.put(Column.ExporterNameSubComp, subCompName );
		
		// Fallback data is cached too, so it is served until the entry expires.
		exporterSubCompCache.put(exporterID, subCompData);

		return subCompData;
	}
	
	/**
	 * Returns the resolved or fallback subcomponent name for the exporter.
	 */
	public String getExporterSubCompName(String exporterID) {
		String retval = null;
		Map<Column, Object> subCompData = getExporterSubCompData(exporterID);
		if ( subCompData != null ) {
			retval = (String)subCompData.get(Column.ExporterNameSubComp);
		}
		
		return retval;
	}
	
	/**
	 * A miss queries the BOM and caches the result, so the returned map is never null.
	 */
	public Map<Column, Object> getExporterEqMgrData(String eqMgrOID) {
		Map<Column, Object> exporterEqMgrData = exporterEqMgrCache.get(eqMgrOID);
		if (exporterEqMgrData == null) {
			exporterEqMgrData = populateExporterEqMgrCache(eqMgrOID);
		}

		return exporterEqMgrData;
	}
	
	/**
	 * There are three outcomes, all cached. Success stores name and address. A not-found lookup
	 * stores only the name "Equipment Manager <oid>". Any other BOM API error stores an empty map.
	 */
	private Map<Column, Object> populateExporterEqMgrCache(String eqMgrOID) {
		
		Map<Column, Object> eqMgrData = new HashMap<Column, Object>();
		String eqMgrName = null;
		String ipAddress = null;
		
		try {
			OWBOMQueryByOWOID query = new OWBOMQueryByOWOID( new OWOID(eqMgrOID) );
			// The returned object is cast directly to EquipmentManager.
			EquipmentManager equipMgr = (EquipmentManager)getBOM().getObject(query).getRtnObject();
			
			eqMgrName = equipMgr.getName();
			eqMgrData.put(Column.ExporterNameEqMgr, eqMgrName);
			
			ipAddress = equipMgr.getIPAddress();
			eqMgrData.put(Column.ExporterAddr, ipAddress);
		} catch (OWBOMNotFoundException nfe) {
			eqMgrName = "Equipment Manager " + eqMgrOID;			
			eqMgrData.put(Column.ExporterNameEqMgr, eqMgrName);
		} catch (OWBOMAPIException e) {
			log.error("Error looking up equipment manager", e);
		}
		
		exporterEqMgrCache.put(eqMgrOID, eqMgrData);
		
		return eqMgrData;
	}
	
	/**
	 * Returns null when the cached map has no name, which happens after a BOM API error.
	 */
	public String getExporterEqMgrName(String eqMgrOID) {
		String retval = null;
		Map<Column, Object> eqMgrData = getExporterEqMgrData(eqMgrOID);
		if ( eqMgrData != null  ) {
			retval = (String)eqMgrData.get(Column.ExporterNameEqMgr);
		}
		
		return retval;
	}
	
	//TODO: Find way to force this at getInstance call?
	/**
	 * Makes sure the denormalized ow_entityOid field is set on every exporter in the
	 * ta_exporter table where it is still null, by resolving the subcomponent OID
	 * for the exporter's equipment manager and interface.
	 */
	public void ensureExporterFieldsPopulated()
	{
		Connection connection = null;
		Statement statement = null;
		ResultSet rs = null;
		String subCompOID = null;
		String equipMgrOID = null;
		Integer interfaceID = null;
		
		try	{
			connection = OWJDBCUtility.getConnection();
			statement = connection.createStatement();
			rs = statement.executeQuery(SELECT_EXPORTERS_WHERE_ENTITY_FIELDS_NULL);

			// Each row is resolved and updated in turn; every update opens its own connection
			// while this result set is still open.
			while( rs.next() )
			{
				equipMgrOID = rs.getString(Column.ExporterEqMgr.getName());
				// A NULL interface ID is read as 0.
				interfaceID = rs.getInt(Column.ExportInterfaceID.getName());

				if ( log.isDebugEnabled() ) {
					log.debug("Exporters with null entity OID. Equipment manager OID: " + equipMgrOID + " interface ID: " + interfaceID );
				}
				
				// Null only when the inventory lookup threw InvException.
				subCompOID = getSubCompOID(equipMgrOID, interfaceID);
				
				// The backfilled rows no longer match the select, so later calls skip them.
				updateDenormalizedExporterFields(equipMgrOID, interfaceID, subCompOID);				
			}
		} 
		catch (Exception e) 
		{
			log.error("Error querying exporter data", e);
		} 
		finally 
		{
			OWJDBCUtility.cleanup(connection, statement, rs);
		}
		
	}
	
	/**
	 * Gets the manager's primary IP address, then asks the notification processor's lookup helper
	 * for the entity OID on that interface index. If none is found, the manager OID itself is
	 * returned; the result is null only when InvException is thrown.
	 */
	private String getSubCompOID(String equipMgrOID, int iFIndexValue)
	{
		IEquipmentMgr56 equipmentMgr = EquipmentMgrFactory56.createEquipmentMgr();
		String retval = null;
		String ipAddress = null;
		try
		{
			ipAddress = equipmentMgr.getPrimaryIPAddress(getBOM(), equipMgrOID);
			INotificationProcessor notificationProcessor = (INotificationProcessor)Factory.getInstance(INotificationProcessor.class);
			retval = notificationProcessor.getLookupHelper().resolveEntityOIDForIfIndex(ipAddress, iFIndexValue);
			
			// The fallback to the manager OID gives an interface that inventory does not know a
			// non-null entity value.
			if ( retval == null ) {
				retval = equipMgrOID;
			}
		}
		catch (InvException e)
		{
			log.error("Error querying subcomponent data", e);
		}
		
		return retval;
	}
	
	/**
	 * Errors are logged and swallowed, so a failed update leaves the row null and it is selected
	 * again on the next pass.
	 */
	private void updateDenormalizedExporterFields(String equipMgrOID, Integer interfaceID, String subCompOID)
	{
		PreparedStatement statement = null;
		Connection conn = null;
		
		try	{
			conn = OWJDBCUtility.getConnection();
			statement = conn.prepareStatement(UPDATE_DENORMALIZED_EXPORTER_FIELDS);
			// A missing OID is stored as the text "null" so the row is not selected again.
			statement.setString(1, String.valueOf(subCompOID));
			statement.setString(2, equipMgrOID);
			// interfaceID is unboxed here; the caller always passes a value from getInt.
			statement.setInt(3, interfaceID);
	    	statement.executeUpdate();
		}
		catch( Exception e )
		{
			log.error("Error updating exporter", e);
		}
		finally
		{
			OWJDBCUtility.cleanup(conn, statement);
		}

	}
	
	/**
	 * The BOM client is looked up once from Factory and reused on later calls.
	 */
	private IOWBOMClient getBOM() {
		if (bom == null) {
			bom = (IOWBOMClient) com.obviro.common.binder.Factory
					.getInstance(IOWBOMClient.class);
		}
		return bom;
	}

}
