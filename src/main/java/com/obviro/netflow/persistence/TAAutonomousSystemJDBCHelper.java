/*
 * Maps TAAutonomousSystem beans to the ta_autonomous_system table: it builds and caches SQL text,
 * binds bean values into prepared statements and reads result-set rows back into beans.
 * initClassStaticSQL fills the static column lists and the insert and update statements once per
 * class, and accessors such as prepareInsertStatement and getAttribList run it on first use.
 * Column order is the shared contract: OID, then ow_asn, ow_lastupdated and ow_name, then the base
 * class's common columns, and createObject, setParms and getParms each walk that order with a
 * running position counter. Lock, delete and query SQL comes from base-class create methods and is
 * cached in static fields on first request.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Per-table helper for TAAutonomousSystem; all SQL strings and column lists are static, so every
 * instance shares one copy once built.
 */
public class TAAutonomousSystemJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public final static boolean abstractClass = false;
	public final static int tableType = 0x0010;
	public final static String tableName = "ta_autonomous_system";
	public final static String originalTableName = "ta_autonomous_system";
	/**
	 * Returned by getJDBCCollTableName; the plain table name is returned by getJDBCTableName and
	 * used inside the generated insert and update text.
	 */
	public final static String collTableName = "ta_autonomous_system_c";

	private String wscom_dorado_netflow_persistence_TAAutonomousSystem = null;
	/**
	 * Static attribute-name to maximum-length map shared by all instances; filled by initMaxLenMap
	 * and read by getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_netflow_persistence_TAAutonomousSystem = new TreeMap();

	//Static attributes with table definition 
	private static Boolean com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Copy of the parent's encrypted attribute list, built lazily by getEncryptedAttribList.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList = null;
	/**
	 * Only this table's own three columns (ow_asn, ow_lastupdated, ow_name), without the OID or
	 * common columns; returned when callers ask for the non-entry list.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TAAutonomousSystemAttribList = null; //encapsulated entry 
	/**
	 * Full column list in bind order: OID first, then this table's three columns, then the base
	 * class's commonAttribList; its size also fixes the number of insert placeholders.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll = null;
	/**
	 * Starts with a comma so it can be appended directly after an OID or other leading column in a
	 * select list.
	 */
	protected static String com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect = null; //encapsulated entry
	/**
	 * Full select prefix ending in " from ", so whoever uses it must append the table name and any
	 * where clause.
	 */
	protected static String com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = null;
	protected static String com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement = null;
	protected static String com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement = null;

	// Cached lock, delete and query statements
	private static String com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKeyAck = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN = null;
	private static String com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql = null;
    private static String com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql = null;
	
	/**
	 * Goes through the int constructor so baseJDBCTableName gets defaulted to this table when the
	 * base leaves it null.
	 */
	public TAAutonomousSystemJDBCHelper() {
		this(768);
	}
	
    /**
     * Unlike the int constructor, this path does not default baseJDBCTableName.
     */
    public TAAutonomousSystemJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }
    
    public TAAutonomousSystemJDBCHelper(int pLockingType) {
        super(pLockingType);
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }
	
	@Override
	protected synchronized void initClassStaticSQL() {
		// Re-checks the flag inside the lock so a second caller that waited on the lock returns
		// without rebuilding the lists.
		synchronized (com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
			if (com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
				return;
			}

			// Runs the base class's static setup first when it reports it is not yet done, before
			// its commonAttribList and commonAttribListForSelect are read further down.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll = new ArrayList(0);
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = "";
			com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement = "";
			com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement = "";
			// root's OID is the only OID
			String _oidCol = "ta_autonomous_system_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.add(_avp);
			// The select list is built in the same order as the attribute list, so result-set
			// column 1 is always the OID and the next three are this table's columns.
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = "Select " + _oidCol;
			
			com_obviro_netflow_persistence_TAAutonomousSystemAttribList = new ArrayList(7); //encapsulated
			_avp = new OWAttributeValuePair("ow_asn", "NUMBER"); //encapsulated
			com_obviro_netflow_persistence_TAAutonomousSystemAttribList.add(_avp); //encapsulated
			_avp = new OWAttributeValuePair("ow_lastupdated", "NUMBER"); //encapsulated
			com_obviro_netflow_persistence_TAAutonomousSystemAttribList.add(_avp); //encapsulated
			_avp = new OWAttributeValuePair("ow_name", "VARCHAR2"); //encapsulated
			com_obviro_netflow_persistence_TAAutonomousSystemAttribList.add(_avp); //encapsulated
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect = ", ow_asn, ow_lastupdated, ow_name"; //encapsulated
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.addAll(com_obviro_netflow_persistence_TAAutonomousSystemAttribList);
			// After this the select reads "Select ta_autonomous_system_oid, ow_asn,
			// ow_lastupdated, ow_name", to which the common column list and " from " are appended.
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll
					+ com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect;
			StringBuffer _selectBuf = new StringBuffer(200);
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll
					+ _selectBuf.toString();
			//add commonattributes
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.addAll(commonAttribList);
			com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll
					+ commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// sequence, OID and object columns are not updated
			String _seqAttribName = "ta_autonomous_system_seq";
			String _oidAttribName = "ta_autonomous_system_oid";
			
			boolean _first = true;
			boolean _addSeparator = false;
			// One pass over the full list writes every column name into the insert and only the
			// updatable ones into the update; the two flags track comma placement separately
			// because the update skips names the insert keeps.
			for (Iterator _it = com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp =  (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// Columns matched by name here (the sequence, the OID and "Object") are kept out
				// of the Set clause, so the update binds one value fewer for each one present in
				// the list.
				if (!_avp.getAttributeName().equals(_seqAttribName) &&
						!_avp.getAttributeName().equals(_oidAttribName) &&
						!_avp.getAttributeName().equals("Object")) {
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(")");

			_insBuf.append(" values (");
			_first = true;

			// one placeholder less than columns; the last column gets an empty BLOB
			for (int i = 0; i < com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}

			_insBuf.append(", empty_blob()");

			_insBuf.append(")");

			// Produces "where ta_autonomous_system_oid = ?", which is why setParms binds the OID
			// as the very last parameter of an update.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement = _insBuf.toString();
			com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement = _updBuf.toString();

			// Must be the last statement in the method.
			com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Adds this table's name to whatever list the base returns, creating an empty list when the
	 * base returns null.
	 */
	@Override
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		return _superList;
	}

	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass() {
		return false;
	}
	
	public boolean isBOMCompatible() {
		return false;
	}
	
	public int getTableType() {
		return tableType;
	}
	
	/**
	 * Builds a bean from the current result-set row; pPos is the column just before this table's
	 * data, and each read pre-increments it to follow the select order.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		// When no object is wanted only column 1 is read as the OID, matching the OID-only query
		// variants.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		TAAutonomousSystem _aBean = null;
		// A freshly created bean resets pPos to 0, so with pIsEntry set the OID comes from column
		// 1, ASN from 2, last-updated from 3, name from 4, and common columns start after 4.
		if (pOWBean == null) {
			_aBean = (TAAutonomousSystem)OWUtility.newInstance("com.obviro.netflow.persistence.TAAutonomousSystem");
			pPos = 0;
		} else {
			_aBean = (TAAutonomousSystem)pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// Keeps an existing handle on a caller-supplied bean and only assigns the OID read
			// from the row when the bean has none.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		//Retrieve encapsulated attributes
		//encapsulated entry 
		pPos++;
		_aBean.setASN(pRS.getLong(pPos), false, this);
		//encapsulated entry 
		pPos++;
		_aBean.setLastUpdated(pRS.getLong(pPos), false, this);
		//encapsulated entry 
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);
		

		// Hands over the position of the name column so the base continues reading common columns
		// right after it.
		super.setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// For a full row the key is refreshed from the loaded values and the new-instance mark is
		// cleared, which setParms and getParms consult to choose between insert and update
		// binding.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	/**
	 * Returns the cached insert text, building it on first use; the bean and buffer arguments are
	 * not consulted here.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement;
	}

	/**
	 * Binds this bean's values starting after pCount and returns the last index used; the order
	 * must match the insert column list or the update Set clause plus its where clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID,
						String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
						
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		TAAutonomousSystem _aBean = (TAAutonomousSystem)pOWBean;

		if (pIsEntry) {
			// root's OID is the only OID
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		//encapsulated entry  setEntityParms
		_count++;
		pStatement.setLong(_count, _aBean.getASN());
		//encapsulated entry  setEntityParms
		_count++;
		pStatement.setLong(_count, _aBean.getLastUpdated());
		//encapsulated entry  setEntityParms
		_count++;
		// Names longer than 128 characters are cut to their first 128, matching the "Name" limit
		// in initMaxLenMap; a null name is bound as is.
		if (_aBean.getName() != null && _aBean.getName().length() > 128){
			pStatement.setString(_count, _aBean.getName().substring(0,128));
		}else{
			pStatement.setString(_count, _aBean.getName());
		}
		
		
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				super.setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = super.setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return (_count);
	}

	/**
	 * Mirrors setParms but writes each value as text into pParmBuffer, separated by ", ", and
	 * advances the counter the same way so both stay in step.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID,
						String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
					
		int _count = pCount;
		TAAutonomousSystem _aBean = (TAAutonomousSystem)pOWBean;
		if (pIsEntry) {
			// root's OID is the only OID
			if (_aBean.isNewInstance()) {
				_count++;
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}
		
		_count++;
		pParmBuffer.append(_aBean.getASN());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getLastUpdated());
		pParmBuffer.append(", ");
		_count++;
		// Applies the same 128-character cut as setParms; a null name is appended by StringBuffer
		// as the text "null".
		if (_aBean.getName() != null && _aBean.getName().length() > 128){
			pParmBuffer.append(_aBean.getName().substring(0,128));
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
		}
		
		
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				super.getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// For updates the OID is written last, after the common values, just as setParms
				// binds it last.
				_count = super.getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		
		return (_count);
	}
	
	
	/**
	 * Reports this class's own flag, which initClassStaticSQL sets as its final step.
	 */
	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry selects the full list (OID, own columns, common columns); otherwise only the three
	 * own columns are returned, and the shared static list itself is handed out.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll;
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemAttribList;
	}

	/**
	 * Counts follow the same pEntry choice as getAttribList, so with pEntry true this is 4 plus
	 * the number of common columns.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.size();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemAttribList.size();
	}

	/**
	 * With pEntry true the full "Select ... from " prefix is returned; otherwise only the
	 * leading-comma fragment ", ow_asn, ow_lastupdated, ow_name".
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
		    initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll;
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect;
	}
	
	//Returns the encrypted attributes static list, filled from the parent's list on first use.
	@Override
	public ArrayList getEncryptedAttribList() {
		// The list is created on first call and then filled from the parent's list; later calls
		// return the same static list.
		if (com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList = new ArrayList(10);
			synchronized(com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList) {
				com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList;
	}
	
	//length track
	public static void initMaxLenMap(){
		if(mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.size()>0){
			return;
		}
		synchronized(mlMapcom_dorado_netflow_persistence_TAAutonomousSystem){
			mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.put(MAX_LEN_MAP_DUMMY,new Integer(0));
			mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.put("Name", new Integer(128));
		}
	}
	
	@Override
	protected int getMaxLenByAttrib(String pName){
		// The empty-map check lets the first lookup fill the map lazily; names absent from the map
		// fall back to the base class's limit, so "Name" yields 128 and other attributes get
		// whatever the base returns.
		if(mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.size() == 0){
			initMaxLenMap();
		}
		Object _maxLen = mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.get(pName);
		if(_maxLen == null){
			return super.getMaxLenByAttrib(pName);
		}else{
			return ((Integer)_maxLen).intValue();
		}
	}

    /**
     * Each getter from here on follows one pattern: on first call it stores the string built by
     * the matching base-class create method in a static field, and every later call on any
     * instance returns that stored string.
     */
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID == null)
            com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID;

    }        

    protected String getLockByTableSQLUseIN()  {
        if (com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn == null)
            com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn;
    }
    
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk == null)
            com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk;
    }        

    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID == null)
            com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID;

    }        

    protected String getUnLockByTableSQLUseIN()  {
        if (com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN == null)
            com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN;
    }
    
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk == null)
            com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk;
    }        
    
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID == null)
            com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID;

    }        

    protected String getDeleteByTableSQLUseIN()  {
        if (com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN == null)
            com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN;
    }
    
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk == null)
            com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID == null)
            com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID;
    }
    
    protected String getSelForUpdByTblUseINSQL()  {
        if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN == null)
            com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN;
    }
    
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk == null)
            com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk;
    }
    
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey == null)
            com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey;
    }
    
	/**
	 * Query-by-OID batch SQL is cached the same way; the OID-only variant pairs with createObject
	 * when it is called without an object to return.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs;
	}
	
	protected String getSqlForQueryByKey() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey;
	}
	
	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey;
	}
	
	/**
	 * Full-row and OID-only query strings are cached separately, so either one may be built
	 * without the other.
	 */
	protected String getSqlForQueryByOID() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID;
	}

	/**
	 * The WOMax variants are cached in their own fields, separate from the plain query-by-class
	 * strings.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass;
	}
	
	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax;
	}
	
	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass;
	}
	
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax == null) {
			com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax;
	}
	
    // SQL to detect a dangling bean.
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql == null) {
            com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql;
    }


    // SQL to detect dangling beans.
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql == null) {
            com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql;
    }

		/**
		 * Each call builds a new list; both entries are created with the unique flag true and only
		 * name, flag and column list filled in.
		 */
		public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		// unique indexes on the ASN and on ASN plus name
		_entries.add(new OWJDBCIndexEntry("ta_autonomous_system_1",
											true,
											"asn",
											null,
											null,
											null));

		// The second index lists its columns as one comma-separated string, "asn,name".
		_entries.add(new OWJDBCIndexEntry("ta_autonomous_system_2",
											true,
											"asn,name",
											null,
											null,
											null));

		return _entries;
	}
	
	public String getOriginalTableName() {
		return originalTableName;
	}
	
	   /**
	    * Always false here, so the table name used is the fixed ta_autonomous_system from the
	    * static fields.
	    */
	   public boolean isTableNameOverridden() {
	        return false;
	    }


} //class
