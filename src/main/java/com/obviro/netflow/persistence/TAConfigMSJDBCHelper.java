/*
 * Maps TAConfig beans to rows of the MySQL table ta_config, and back. Column lists and the insert
 * and update SQL are built once, in initClassStaticSQL, into static fields shared by every
 * instance; the accessor methods trigger that build on first use. createObject reads result-set
 * columns by position, and setParms binds prepared-statement parameters by position, both in the
 * same column order that initClassStaticSQL lays down. The other SQL strings (lock, unlock,
 * delete, select-for-update, queries, dangling checks) are built on first request by the
 * superclass create methods and cached in static fields.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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
 * MySQL JDBC helper for TAConfig, based on OWMySQLBaseJDBCHelper.
 */
public class TAConfigMSJDBCHelper extends OWMySQLBaseJDBCHelper
        implements IOWCustomJDBCHelper70 {

	/**
	 * Returned by both isAbstract and isNoTableClass, so both report false.
	 */
	public static final boolean abstractClass = false;
	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int tableType = 16;
	
	private String taConfig = null;

	/**
	 * Boolean Flag, which should be accessed in a synch block
	 */
	private static Boolean staticSqlInitFlag = Boolean.FALSE;
	/**
	 * Maximum lengths of the string attributes
	 */
	private static TreeMap maxLenMap = new TreeMap();

	/**
	 * Equal to originalTableName, so isTableNameOverridden returns false; the oid and seq column
	 * names are derived from originalTableName, e.g. ta_config_oid.
	 */
	public static final String tableName = "ta_config";
	public static final String originalTableName = "ta_config";

	
	/**
	 * Returned by getJDBCCollTableName.
	 */
	public static final String collTableName = "ta_config_c";

	/**
	 * Filled lazily in getEncryptedAttribList by copying the superclass list.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TAConfigEncAttribList = null;
	
	/**
	 * Only the three own columns, in the order createObject reads them and setParms binds them.
	 */
	public static ArrayList com_obviro_netflow_persistence_TAConfigAttribList = null;
	/**
	 * The oid column first, then the own columns, then the superclass common columns; the insert
	 * statement gets one column and one placeholder per entry.
	 */
	public static ArrayList com_obviro_netflow_persistence_TAConfigAttribListAll = null;
	/**
	 * Starts with a comma so it can be appended directly after the oid column in the full select.
	 */
	public static String com_obviro_netflow_persistence_TAConfigAttribListSelect = null;
	/**
	 * Ends with " from ", so callers append the table and any condition.
	 */
	public static String com_obviro_netflow_persistence_TAConfigAttribListSelectAll = null;
	public static String com_obviro_netflow_persistence_TAConfigInsertStatement = null;
	public static String com_obviro_netflow_persistence_TAConfigUpdateStatement = null;

	// SQL statements
	private static String lockSqlUseOid = null;
	/**
	 * Each of these caches one SQL string, built on first request by the matching superclass
	 * create method; being static, the cached value is shared by all instances.
	 */
	private static String lockSqlUseIn = null;
	private static String lockSqlUseChunk = null;
	private static String unlockSqlUseOid = null;
	private static String unlockSqlUseIn = null;
	private static String unlockSqlUseChunk = null;
	private static String deleteSqlUseOid = null;
	private static String deleteSqlUseIn = null;
	private static String deleteSqlUseChunk = null;
	private static String selForUpdUseOid = null;
	private static String selForUpdUseKey = null;
	private static String selForUpdUseKeyAck = null;
	private static String selForUpdUseIn = null;
	private static String selForUpdUseChunk = null;
	private static String sqlForQbOids = null;
	private static String oidOnlySqlForQbOids = null;
	private static String sqlForQbKey = null;
	private static String oidOnlySqlForQbKey = null;
	private static String sqlForQbOid = null;
	private static String oidOnlySqlForQbOid = null;
	private static String sqlForQbClass = null;
	private static String oidOnlySqlForQbClass = null;
	private static String sqlForQbClassWoMax = null;
	private static String oidOnlySqlForQbClassWoMax = null;
	private static String checkDanglingBeanSql = null;
	private static String checkDanglingBeansSql = null;

	/**
	 * Delegates with locking type 768, so baseJDBCTableName is defaulted as in that constructor.
	 */
	public TAConfigMSJDBCHelper() {
		this(768);
	}

	/**
	 * Unlike the int constructor, this one does not default baseJDBCTableName.
	 */
	public TAConfigMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public TAConfigMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Only fills in the table name when the superclass left it unset.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds the static column lists and statements once; later calls return early while the flag
	 * is true.
	 */
	@Override
	protected synchronized void initClassStaticSQL() {

		synchronized (staticSqlInitFlag) {
			if (staticSqlInitFlag) {
				return;
			} else {
				// The superclass must be initialized first because commonAttribList and
				// commonAttribListForSelect, used further down, come from it.
				if (!super.isClassStaticInitialized()) {
					super.initClassStaticSQL();
				}
			}

			OWAttributeValuePair _avp = null;

			// Reset to empty before rebuilding, so the appends below start from a clean state.
			com_obviro_netflow_persistence_TAConfigAttribListAll = new ArrayList(0);
			com_obviro_netflow_persistence_TAConfigAttribListSelectAll = "";
			com_obviro_netflow_persistence_TAConfigInsertStatement = "";
			com_obviro_netflow_persistence_TAConfigUpdateStatement = "";

			// The oid column goes first, so in an entry row it is column 1, which is where
			// createObject reads it.
			String _oidCol = originalTableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_netflow_persistence_TAConfigAttribListAll.add(_avp);
			com_obviro_netflow_persistence_TAConfigAttribListSelectAll = "Select " + _oidCol;
			com_obviro_netflow_persistence_TAConfigAttribList = new ArrayList(7);

			// Own Attributes
			_avp = new OWAttributeValuePair("ow_configkey", "VARCHAR");
			com_obviro_netflow_persistence_TAConfigAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_configvalue", "VARCHAR");
			com_obviro_netflow_persistence_TAConfigAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_description", "VARCHAR");
			com_obviro_netflow_persistence_TAConfigAttribList.add(_avp);

			
			// Must name the same columns in the same order as the list above, because rows are
			// read back by position.
			com_obviro_netflow_persistence_TAConfigAttribListSelect = ", ow_configkey, ow_configvalue, ow_description";
			com_obviro_netflow_persistence_TAConfigAttribListAll.addAll(com_obviro_netflow_persistence_TAConfigAttribList);
			com_obviro_netflow_persistence_TAConfigAttribListSelectAll += com_obviro_netflow_persistence_TAConfigAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);
			com_obviro_netflow_persistence_TAConfigAttribListSelectAll += _b3.toString();

			// Common Attributes
			com_obviro_netflow_persistence_TAConfigAttribListAll.addAll(commonAttribList);
			// After this, the full select is "Select ta_config_oid, ow_configkey, ow_configvalue,
			// ow_description" plus the common columns and " from ".
			com_obviro_netflow_persistence_TAConfigAttribListSelectAll += commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(originalTableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(originalTableName);
			_updBuf.append(" Set ");

			// Names excluded from the Set clause of the update: ta_config_seq and ta_config_oid.
			String _seqAttribName = originalTableName + "_seq";
			String _oidAttribName = originalTableName + "_oid";

			// the update statement skips the seq and oid columns
			boolean _first = true;
			// Becomes true after the first update column, so commas go only between update columns
			// even when skipped columns come first.
			boolean _addSeparator = false;
			// The insert lists every column, while the update skips seq and oid; e.g. with oid
			// plus the three own columns, the update begins "Update ta_config Set ow_configkey =
			// ?, ow_configvalue = ?, ow_description = ?".
			for (Iterator _it = com_obviro_netflow_persistence_TAConfigAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				if (!_avp.getAttributeName().equals(_seqAttribName)
						&& !_avp.getAttributeName().equals(_oidAttribName)) {

					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			// complete insert
			_insBuf.append(") values (");

			_first = true;
			// Emits one "?" per column in the full list, so the placeholder count always equals
			// the column count.
			for (int i = 0; i < com_obviro_netflow_persistence_TAConfigAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");

			// The oid placeholder is the update's last parameter; setParms binds it at the very
			// end.
			_updBuf.append(" where ");
			_updBuf.append(originalTableName);
			_updBuf.append("_oid = ?");

			com_obviro_netflow_persistence_TAConfigInsertStatement = _insBuf.toString();
			com_obviro_netflow_persistence_TAConfigUpdateStatement = _updBuf.toString();

			// Set only after both statements are stored, so the early return above never hands out
			// half-built strings to this thread's later calls.
			staticSqlInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Adds this table to the superclass list, creating an empty list first if the superclass
	 * returned null.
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
		return abstractClass;
	}

	/**
	 * Always reports false.
	 */
	public boolean isBOMCompatible() {
		return false;
	}

	public int getTableType() {
		return tableType;
	}

	/**
	 * @param pConn
	 * @param pOWBean
	 *            If null, a new bean will be created.
	 * @param pRS
	 * @param pPos
	 * @param pRtnObj
	 * @param pToBeRetrieved
	 * @param pIsEntry
	 *            When set to true, we are dealing with a row which contains an
	 *            OWOID.
	 * @return if pRtnObj is true, a Java-Bean representing this table, otherwise
	 *         the OWOID
	 * @throws Exception
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
			int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
			boolean pIsEntry) throws Exception {
		// When no bean is wanted, only the OID from column 1 is returned and no bean is touched.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		TAConfig _aBean = null;
		// A fresh bean resets pPos to 0, so reading starts at column 1; a supplied bean keeps the
		// caller's offset.
		if (pOWBean == null) {
			_aBean = (TAConfig) OWUtility
					.newInstance("com.obviro.netflow.persistence.TAConfig");
			pPos = 0;
		} else {
			_aBean = (TAConfig) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		// Entry rows carry the oid before the own columns; e.g. new bean, entry row: oid in column
		// 1, key 2, value 3, description 4, common attributes passed pPos 4.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept; a new one is created from the row's oid only when the
			// bean has none.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		// Own Attributes
		pPos++;
		_aBean.setConfigKey(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setConfigValue(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDescription(pRS.getString(pPos), false, this);

		// Common Attributes
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// After loading an entry, keyed beans refresh their key and the bean is marked not new,
		// which steers setParms to the update branch.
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
	 * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#prepareInsertStatement(com.obviro.runtime.IOWBean,
	 *      java.lang.StringBuffer, boolean)
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		// Lazily builds the static SQL if nothing has done so yet.
		if (!staticSqlInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TAConfigInsertStatement;
	}

	/**
	 * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#prepareUpdateStatement(com.obviro.runtime.IOWBean,
	 *      java.lang.StringBuffer, boolean)
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		if (!staticSqlInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TAConfigUpdateStatement;
	}

	/**
	 * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#setParms(java.sql.Connection,
	 *      com.obviro.runtime.IOWBean, java.sql.PreparedStatement,
	 *      java.util.Date, java.lang.String, java.lang.String, boolean, int,
	 *      java.util.Map, java.sql.Statement, java.lang.StringBuffer)
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws SQLException,
			Exception {
		// _count holds the index of the last bound parameter; the returned value lets the caller
		// continue numbering.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		TAConfig _aBean = (TAConfig) pOWBean;

		if (pIsEntry) {
			// Only a new instance binds its oid first, matching the insert statement whose first
			// column is the oid; the update has no oid in its Set clause.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		_count++;
		// Values are cut to the column limits also recorded in maxLenMap (50, 255, 255); e.g. a
		// 60-character key is stored as its first 50 characters, and null is bound as is.
		if (_aBean.getConfigKey() != null && _aBean.getConfigKey().length() > 50) {
			pStatement.setString(_count, _aBean.getConfigKey().substring(0, 50));
		} else {
			pStatement.setString(_count, _aBean.getConfigKey());
		}
		_count++;
		if (_aBean.getConfigValue() != null && _aBean.getConfigValue().length() > 255) {
			pStatement.setString(_count, _aBean.getConfigValue().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getConfigValue());
		}
		_count++;
		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
			pStatement.setString(_count, _aBean.getDescription().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getDescription());
		}

		if (pIsEntry) {

			// New rows bind the common attributes for the insert; existing rows bind the update's
			// common attributes and then the oid for its where clause.
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement,
						pDate, pUserID, pSessionID, _count, pBindObjects,
						pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				// Binds the final "where ta_config_oid = ?" parameter of the update statement.
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

		}

		return _count;
	}

	/**
	 * @return Returns staticSqlInitFlag.
	 */
	@Override
	public boolean isClassStaticInitialized() {
		// Reports whether initClassStaticSQL has completed for this class.
		return staticSqlInitFlag;
	}

	/**
	 * Return the list of attribs for the table.
	 * 
	 * @param pEntry
	 *            if true, the oid and common attributes are included
	 * @return Returns the attributes in an ArrayList.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		// pEntry selects the full list (oid, own, common) or only the three own columns.
		if (!staticSqlInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAConfigAttribListAll;
		} else {
			return com_obviro_netflow_persistence_TAConfigAttribList;
		}
	}

	/**
	 * Return the number of attribs for the table.
	 */
	public int getAttribsCount(boolean pEntry) {
		// Counts match the lists returned by getAttribList for the same pEntry.
		if (!staticSqlInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAConfigAttribListAll.size();
		} else {
			return com_obviro_netflow_persistence_TAConfigAttribList.size();
		}
	}

	/**
	 * Return a String with a list of attributes for a SQL-Select.
	 * 
	 * @param pEntry
	 *            if true, the full select prefix including oid and common
	 *            attributes is returned
	 */
	public String getAttribListForSelect(boolean pEntry) {
		// pEntry selects the full "Select ... from " prefix or only the own-column fragment that
		// begins with a comma.
		if (!staticSqlInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAConfigAttribListSelectAll;
		} else {
			return com_obviro_netflow_persistence_TAConfigAttribListSelect;
		}
	}

	/**
	 * Return the list of Attributes that are to be encrypted / decrypted, as
	 * provided by the superclass.
	 */
	@Override
	public ArrayList getEncryptedAttribList() {
		// Built once from the superclass list and returned as the same list on every later call.
		if (com_obviro_netflow_persistence_TAConfigEncAttribList == null) {
			com_obviro_netflow_persistence_TAConfigEncAttribList = new ArrayList(10);
			synchronized (com_obviro_netflow_persistence_TAConfigEncAttribList) {
				com_obviro_netflow_persistence_TAConfigEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_netflow_persistence_TAConfigEncAttribList;
	}

	/**
	 * Loads the maximum lengths of the string attributes.
	 */
	public static void initMaxLenMap() {
		// Returns early once any entry is present.
		if (maxLenMap.size() > 0) {
			return;
		}
		synchronized (maxLenMap) {
			maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Own Attributes
			maxLenMap.put("ConfigKey", new Integer(50));
			maxLenMap.put("ConfigValue", new Integer(255));
			maxLenMap.put("Description", new Integer(255));
		}
	}

	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (maxLenMap.size() == 0) {
			initMaxLenMap();
		}
		// Names not in this map fall back to the superclass; e.g. "ConfigValue" yields 255 here.
		Object _maxLen = maxLenMap.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}
		return ((Integer) _maxLen).intValue();

	}

	/**
	 * Like every getter below, builds its SQL on first call through the superclass create method
	 * and returns the cached string afterwards.
	 */
	protected String getLockByTableSQLUseOID() {
		if (lockSqlUseOid == null) {
			lockSqlUseOid = createLockByTableSQLUseOID();
		}
		return lockSqlUseOid;
	}

	protected String getLockByTableSQLUseIN() {
		if (lockSqlUseIn == null) {
			lockSqlUseIn = createLockByTableSQLUseIN();
		}
		return lockSqlUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (lockSqlUseChunk == null) {
			lockSqlUseChunk = createLockByTableSQLUseChunk();
		}
		return lockSqlUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (unlockSqlUseOid == null) {
			unlockSqlUseOid = createUnLockByTableSQLUseOID();
		}
		return unlockSqlUseOid;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (unlockSqlUseIn == null) {
			unlockSqlUseIn = createUnLockByTableSQLUseIN();
		}
		return unlockSqlUseIn;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (unlockSqlUseChunk == null) {
			unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
		}
		return unlockSqlUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (deleteSqlUseOid == null) {
			deleteSqlUseOid = createDeleteByTableSQLUseOID();
		}
		return deleteSqlUseOid;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (deleteSqlUseIn == null) {
			deleteSqlUseIn = createDeleteByTableSQLUseIN();
		}
		return deleteSqlUseIn;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (deleteSqlUseChunk == null) {
			deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
		}
		return deleteSqlUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (selForUpdUseOid == null) {
			selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
		}
		return selForUpdUseOid;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (selForUpdUseIn == null) {
			selForUpdUseIn = createSelForUpdByTblUseINSQL();
		}
		return selForUpdUseIn;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (selForUpdUseChunk == null) {
			selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return selForUpdUseChunk;
	}

	/**
	 * Cached select-for-update SQL that locates rows by key instead of oid.
	 */
	protected String getSelForUpdByTblUseKeySQL() {
		if (selForUpdUseKey == null) {
			selForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return selForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (sqlForQbOids == null) {
			sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
		}
		return sqlForQbOids;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (oidOnlySqlForQbOids == null) {
			oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return oidOnlySqlForQbOids;
	}

	protected String getSqlForQueryByKey() {
		if (sqlForQbKey == null) {
			sqlForQbKey = createSqlForQueryByKey();
		}
		return sqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (oidOnlySqlForQbKey == null) {
			oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return oidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (sqlForQbOid == null) {
			sqlForQbOid = createSqlForQueryByOID();
		}
		return sqlForQbOid;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (oidOnlySqlForQbOid == null) {
			oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
		}
		return oidOnlySqlForQbOid;
	}

	protected String getSqlForQueryByClass() {
		if (sqlForQbClass == null) {
			sqlForQbClass = createSqlForQueryByClass();
		}
		return sqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (sqlForQbClassWoMax == null) {
			sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
		}
		return sqlForQbClassWoMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (oidOnlySqlForQbClass == null) {
			oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return oidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (oidOnlySqlForQbClassWoMax == null) {
			oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return oidOnlySqlForQbClassWoMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (checkDanglingBeanSql == null) {
			checkDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return checkDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (checkDanglingBeansSql == null) {
			checkDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return checkDanglingBeansSql;
	}

	/**
	 * Returns the index definitions of the table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// Declares a single index, named ta_config_1, over the configkey column.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		_entries.add(new OWJDBCIndexEntry(
				"ta_config_1", true, "configkey", null, null,
				null));
		
		return _entries;
	}
	
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		// Both names are "ta_config", so this returns false.
		return tableName.equals(originalTableName) == false;
	}

	
}
