/*
 * Maps rows of the ta_rollup_meta table to TARollupMeta beans and builds the SQL used to read and
 * write them. initClassStaticSQL builds the column lists, the select list and the insert and
 * update statements once, into static fields shared by every instance; a static Boolean flag marks
 * when that is done, and the getters and prepare methods call it lazily when the flag is still
 * false. createObject reads result-set columns into a bean, and setParms binds bean values into a
 * prepared statement, both walking the same column order the lists hold. Strings bound by setParms
 * are cut to the lengths also held in the static max-length map. The remaining getters cache, in
 * static fields, SQL built by the superclass create methods on first use.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Column order is shared by three places: the attribute lists built in initClassStaticSQL, the
 * reads in createObject and the binds in setParms, so adding, removing or moving a column needs
 * all three changed together.
 */
public  class TARollupMetaMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	public TARollupMetaMSJDBCHelper() {
		// Delegates to the locking-type constructor, so the default table name set there also
		// applies to instances made with no arguments.
		this(768);
	}

  public TARollupMetaMSJDBCHelper(boolean pInitialize) {
        	// Passes straight to the superclass and, unlike the int constructor, does not default
        	// baseJDBCTableName.
        	super(pInitialize);
  }

	public  TARollupMetaMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Only fills in the name when the superclass left it null, so a name the superclass
		// already set is kept.
		if (baseJDBCTableName == null) {
					baseJDBCTableName = "ta_rollup_meta";
		}
	}

	protected synchronized void initClassStaticSQL() {
        	// The early return on the flag turns repeat calls into no-ops, so every getter can
        	// call this freely before using the static SQL.
        	synchronized (com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag) {
			if (com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue() == true) {
		                return;
        		}
                	// The superclass statics must exist first, because commonAttribList and
                	// commonAttribListForSelect are appended below.
                	if (!super.isClassStaticInitialized()) {
                        	super.initClassStaticSQL();
                	}

					OWAttributeValuePair _avp = null;
					// All shared results are reset before being rebuilt, so nothing from an
					// earlier partial build is appended to.
					com_obviro_netflow_persistence_TARollupMetaAttribListAll = new ArrayList(0);
					com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll = "";
					com_obviro_netflow_persistence_TARollupMetaInsertStatement = "";
					com_obviro_netflow_persistence_TARollupMetaUpdateStatement = "";

					// Create the Attribute List.
					String _oidCol = "ta_rollup_meta_oid";
					// The oid column goes first in both the full list and the select, so in an
					// entry row it is column 1; the pRtnObj false path of createObject relies on
					// this.
					_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
					com_obviro_netflow_persistence_TARollupMetaAttribListAll.add(_avp);
					com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll = "Select " + _oidCol;

					// The class's own five columns, without the oid; their order here is the order
					// createObject reads and setParms binds.
					com_obviro_netflow_persistence_TARollupMetaAttribList = new ArrayList(9);

								_avp = new OWAttributeValuePair("ow_createdtime", "BIGINT");
								com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);

								_avp = new OWAttributeValuePair("ow_firsttimebucket", "BIGINT");
								com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);

								_avp = new OWAttributeValuePair("ow_lasttimebucket", "BIGINT");
								com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);

								_avp = new OWAttributeValuePair("ow_rolluptype", "VARCHAR");
								com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);

								_avp = new OWAttributeValuePair("ow_tablename", "VARCHAR");
								com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);


					// Must name the same five columns in the same order as the list above; the
					// leading comma lets it follow the oid column directly.
					com_obviro_netflow_persistence_TARollupMetaAttribListSelect = ", ow_createdtime, ow_firsttimebucket, ow_lasttimebucket, ow_rolluptype, ow_tablename";

					// Full list becomes oid, then the five own columns, then the common columns
					// added below.
					com_obviro_netflow_persistence_TARollupMetaAttribListAll.addAll(com_obviro_netflow_persistence_TARollupMetaAttribList);
					com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll += com_obviro_netflow_persistence_TARollupMetaAttribListSelect;

					StringBuffer _b3 = new StringBuffer(200);

					com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll += _b3.toString();
					com_obviro_netflow_persistence_TARollupMetaAttribListAll.addAll(commonAttribList);
					// Ends with " from " so the caller appends the table name and any where
					// clause, giving for example "Select ta_rollup_meta_oid, ow_createdtime, ...,
					// ow_tablename" plus the common columns plus " from ".
					com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll = com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll + commonAttribListForSelect + " from ";

					/**** Prepare the insert and update statments */
		
					StringBuffer _insBuf = new StringBuffer(500);
					StringBuffer _updBuf = new StringBuffer(500);

					// The insert names every column of the full list, including the oid, while the
					// update built alongside skips the key columns.
					_insBuf.append("Insert into ");
					_insBuf.append(TARollupMetaMSJDBCHelper.tableName);
					_insBuf.append("(");

					_updBuf.append("Update ");
					_updBuf.append(TARollupMetaMSJDBCHelper.tableName);
					_updBuf.append(" Set ");

					String _seqAttribName = "ta_rollup_meta_seq";
					String _oidAttribName = "ta_rollup_meta_oid";

					boolean _first = true;
					boolean _addSeparator = false;
					// One pass fills both buffers: every column goes into the insert, and only
					// non-key columns go into the update SET clause.
					for (Iterator _it = com_obviro_netflow_persistence_TARollupMetaAttribListAll.iterator(); _it.hasNext();) {
						if (_first) {
								_first = false;
						} else {
								_insBuf.append(", ");
						}
						_avp = (OWAttributeValuePair) _it.next();
						_insBuf.append(_avp.getAttributeName());

						/**** Note: exclude the pk attribute as we don't update it */
						if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName)) {
						} else {
									// A separate flag is needed because the oid, the first column,
									// is skipped in the update, so _first cannot tell when the
									// first SET item is written.
									if (_addSeparator) {
												_updBuf.append(", ");
									} else {
												_addSeparator = true;
									}
									_updBuf.append(_avp.getAttributeName());
									_updBuf.append(" = ?");
						}
					}

					_insBuf.append(") values (");

					_first = true;
					// One placeholder per listed column keeps the counts equal; with N common
					// columns the insert has 6 + N columns and 6 + N placeholders.
					for (int i = 0; i < com_obviro_netflow_persistence_TARollupMetaAttribListAll.size(); i++) {
						if (_first) {
								_first = false;
						} else {
								_insBuf.append(", ");
						}
						_insBuf.append("?");
					}
					_insBuf.append(")");

					// Appending "_oid = ?" to the table name gives "where ta_rollup_meta_oid = ?",
					// so the oid is the last bound parameter, which setParms supplies after the
					// common columns.
					_updBuf.append(" where ");
					_updBuf.append(TARollupMetaMSJDBCHelper.tableName);
					_updBuf.append("_oid = ?");	

					com_obviro_netflow_persistence_TARollupMetaInsertStatement = _insBuf.toString();
					com_obviro_netflow_persistence_TARollupMetaUpdateStatement = _updBuf.toString();

			// Set only after both statements are stored; callers that still see false call this
			// method again.
			com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag = Boolean.valueOf(true);
			}
	}

	public String getJDBCTableName() {
        	return TARollupMetaMSJDBCHelper.tableName;
	}

	public String getJDBCCollTableName() {
	        return TARollupMetaMSJDBCHelper.collTableName;
	}

	public  ArrayList getJDBCTableNames() {
		// Adds this table's name to whatever the superclass reports, starting a new list when the
		// superclass returns null.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
				_superList = new ArrayList();
		}
		_superList.add(TARollupMetaMSJDBCHelper.tableName);
		return _superList;
	}

	/**
	 * Used in the built insert and update statements and returned by getJDBCTableName;
	 * collTableName is what getJDBCCollTableName returns.
	 */
	public static final String tableName = "ta_rollup_meta";
	public static final String originalTableName = "ta_rollup_meta";
	public static final String collTableName = "ta_rollup_meta_c";

	public boolean isAbstract() {
	   	// Returns the constant false declared below.
	   	return abstractClass;
	}

	public boolean isNoTableClass() {
		return abstractClass;
	}

	public boolean isBOMCompatible() {
		return false;
	}

	public static final boolean abstractClass = false;

	public static final int tableType = 16;
	public int getTableType() {
		return tableType;
	}

	/**
	 * Reads one row into a bean; with pRtnObj false it returns only the oid from column 1,
	 * ignoring pPos and the other flags.
	 */
	public Object createObject(java.sql.Connection pConn, IOWBean pOWBean, java.sql.ResultSet pRS
			, int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws java.lang.Exception {

		if (pRtnObj == false) { return new OWOID(pRS.getString(1)); }

		com.obviro.netflow.persistence.TARollupMeta _aBean = null;
		// A bean made here has no caller-supplied offset, so pPos is reset to 0 and reading starts
		// at column 1.
		if(pOWBean == null) {
			_aBean = (com.obviro.netflow.persistence.TARollupMeta)  OWUtility.newInstance("com.obviro.netflow.persistence.TARollupMeta");
			pPos = 0;
		} else {
			_aBean = (com.obviro.netflow.persistence.TARollupMeta)  pOWBean;
		}

		String _tmpStr=null;
		String _oid=null;
		// Entry rows carry the oid before the data columns; the handle is only set when the bean
		// has none, so an existing handle is kept.
		if(pIsEntry == true) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++; _oid = pRS.getString(pPos);
			if(_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		// Each pPos++ moves to the next column; for a new entry bean the oid is column 1, created
		// time 2, first bucket 3, last bucket 4, rollup type 5 and table name 6.
		pPos++; _aBean.setCreatedTime(pRS.getLong(pPos), false, this);
		pPos++; _aBean.setFirstTimebucket(pRS.getLong(pPos), false, this);
		pPos++; _aBean.setLastTimebucket(pRS.getLong(pPos), false, this);
		pPos++; _aBean.setRollupType(pRS.getString(pPos),false, this);
		pPos++; _aBean.setTableName(pRS.getString(pPos),false, this);
		// Common attributes follow the own columns, matching their place at the end of the full
		// list and select; for the example above they start after column 6.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// After an entry load the key is refreshed for keyed beans, and the bean is marked not new
		// so a later setParms takes the update branch.
		if(pIsEntry == true) {
					collTypes = null;
					if (_aBean.isKeyed()) {
							_aBean.updateKEY();
					}
					_aBean.setNewInstance(this, false);
		}
		return _aBean;
    
	}

	public  String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws java.sql.SQLException, java.lang.Exception {
		// Returns the shared statement built once for the class; the bean and buffer arguments do
		// not change it.
		if (com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TARollupMetaInsertStatement;
	}

	public  String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws java.sql.SQLException, java.lang.Exception {
		if(com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue() == false) { initClassStaticSQL(); }
		return com_obviro_netflow_persistence_TARollupMetaUpdateStatement;
	}

	/**
	 * Binds the bean's values starting after index pCount and returns _count; the order must match
	 * the insert column list for new beans and the update SET list otherwise.
	 */
	public int setParms(java.sql.Connection pConn, IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate
					   , String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects
					   , java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		TARollupMeta _aBean = (com.obviro.netflow.persistence.TARollupMeta)pOWBean;
		if (pIsEntry) {
            // The oid is bound only for new beans, because the insert lists the oid first while
            // the update SET clause leaves it out.
            if (_aBean.isNewInstance()) {
                _count += 1; pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        
		// For a new entry with pCount 0, the oid is 1, created time 2, first bucket 3, last bucket
		// 4, rollup type 5 and table name 6; for an existing one, created time is 1 and table name
		// is 5.
		_count += 1; pStatement.setLong(_count,_aBean.getCreatedTime());
		_count += 1; pStatement.setLong(_count,_aBean.getFirstTimebucket());
		_count += 1; pStatement.setLong(_count,_aBean.getLastTimebucket());
		// Values longer than the column limit are cut, for example a 12-character rollup type is
		// sent as its first 10 characters; null passes through to setString unchanged.
		_count += 1; if (_aBean.getRollupType() != null && _aBean.getRollupType().length() > 10)
					pStatement.setString(_count, _aBean.getRollupType().substring(0,10));
				else
					pStatement.setString(_count, _aBean.getRollupType());
		// Same rule with the 50-character limit recorded for TableName in the max-length map.
		_count += 1; if (_aBean.getTableName() != null && _aBean.getTableName().length() > 50)
					pStatement.setString(_count, _aBean.getTableName().substring(0,50));
				else
					pStatement.setString(_count, _aBean.getTableName());
		if(pIsEntry) {
				// New beans get the common columns after the own ones, matching the insert;
				// existing beans get the common SET values and then the oid for the where
				// placeholder.
				if ( pOWBean.isNewInstance()) {
					setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				} else {
					// For an existing bean with pCount 0 the own columns fill 1 to 5, the common
					// values start at 6, and the oid takes the index after the last common value.
					_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
					_count += 1; pStatement.setString(_count, _aBean.getHandle().getOID());
				}
		}
		return _count;
	}

	private String wscom_dorado_netflow_persistence_TARollupMeta = null;
	/**
	 * Shared by every instance; while false, any getter that needs the static SQL triggers
	 * initClassStaticSQL.
	 */
	private static Boolean com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maps bean property names such as "RollupType" to maximum string lengths; filled once by
	 * initMaxLenMap.
	 */
	private static java.util.TreeMap mlMapcom_dorado_netflow_persistence_TARollupMeta = new java.util.TreeMap();

	protected static java.util.ArrayList com_obviro_netflow_persistence_TARollupMetaEncAttribList = null;
	/**
	 * Own columns only, without oid or common columns; the ListAll field below holds oid, own and
	 * common columns in statement order.
	 */
	public static java.util.ArrayList com_obviro_netflow_persistence_TARollupMetaAttribList = null;
	public static java.util.ArrayList com_obviro_netflow_persistence_TARollupMetaAttribListAll = null;

	public static String com_obviro_netflow_persistence_TARollupMetaAttribListSelect = null;
	public static String com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll = null;

	public static String com_obviro_netflow_persistence_TARollupMetaInsertStatement = null;
	public static String com_obviro_netflow_persistence_TARollupMetaUpdateStatement = null;
	
	/**
	 * Caches for SQL built by the superclass create methods, each filled on first use by its
	 * getter below.
	 */
	private static String com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID= null, com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn= null, com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk= null;
	private static String com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID= null, com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN= null, com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk= null;
	private static String com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID= null, com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN= null, com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk= null;
	private static String com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID= null, com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey= null, com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKeyAck= null, com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN= null, com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk= null;
	private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs= null, com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs= null, com_obviro_netflow_persistence_TARollupMetaSqlForQbKey= null, com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey= null;
	private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbOID= null, com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID= null, com_obviro_netflow_persistence_TARollupMetaSqlForQbClass= null, com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass= null;
	private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax= null, com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax= null;
	private static String com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql= null;
	private static String com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql= null;

	public boolean isClassStaticInitialized() {
		return com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry picks the full list, with oid and common columns, rather than the five own columns
	 * alone.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if(com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue() == false) { initClassStaticSQL(); }
		if(pEntry) { return com_obviro_netflow_persistence_TARollupMetaAttribListAll; }
		return com_obviro_netflow_persistence_TARollupMetaAttribList;
	}

	public int getAttribsCount(boolean pEntry) {
		if(com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue() == false) { initClassStaticSQL(); }
		// With N common columns the entry count is 6 + N, against 5 for the own list.
		if(pEntry) { return com_obviro_netflow_persistence_TARollupMetaAttribListAll.size(); }
		return com_obviro_netflow_persistence_TARollupMetaAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if(com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.booleanValue() == false) { initClassStaticSQL(); }
		// The entry form is a complete "Select ... from " prefix; the other is only the comma-led
		// fragment of the own columns.
		if(pEntry) {return com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll; }
		return com_obviro_netflow_persistence_TARollupMetaAttribListSelect;
	}

	public  ArrayList getEncryptedAttribList() {
					// The first call creates the list and copies the superclass's encrypted
					// attributes into it; this class adds none, and later calls return the same
					// list.
					if( com_obviro_netflow_persistence_TARollupMetaEncAttribList == null) { com_obviro_netflow_persistence_TARollupMetaEncAttribList = new ArrayList(10);
					synchronized(com_obviro_netflow_persistence_TARollupMetaEncAttribList) {
							 com_obviro_netflow_persistence_TARollupMetaEncAttribList.addAll(super.getEncryptedAttribList());
						}
					}
					return com_obviro_netflow_persistence_TARollupMetaEncAttribList;
	}

	public static void initMaxLenMap() {
		// A non-empty map means setup already ran; the dummy entry keeps the map non-empty even if
		// a class had no limits to record.
		if (mlMapcom_dorado_netflow_persistence_TARollupMeta.size() > 0) {
					return;
				}
		synchronized (mlMapcom_dorado_netflow_persistence_TARollupMeta) {
			mlMapcom_dorado_netflow_persistence_TARollupMeta.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Maximum lengths of the string attributes.
				mlMapcom_dorado_netflow_persistence_TARollupMeta.put("RollupType", new Integer(10));
				mlMapcom_dorado_netflow_persistence_TARollupMeta.put("TableName", new Integer(50));
		}
	}

	/**
	 * Names with a recorded limit return it, for example "TableName" gives 50; any other name,
	 * such as "CreatedTime", falls back to the superclass answer.
	 */
	protected int getMaxLenByAttrib(String pName) {
        	if (mlMapcom_dorado_netflow_persistence_TARollupMeta.size() == 0) {
                	initMaxLenMap();
        	}
        	Object _maxLen = mlMapcom_dorado_netflow_persistence_TARollupMeta.get(pName);
        	if (_maxLen == null) {
                	return super.getMaxLenByAttrib(pName);
        	} else {
                	return ((Integer) _maxLen).intValue();
        	}
	}

	protected String getLockByTableSQLUseOID() {
		// Each of these getters builds its SQL through the superclass on first call and reuses the
		// stored string afterwards, shared by all instances.
		if(com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID == null) {com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID = createLockByTableSQLUseOID(); }
		return com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if(com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn == null) {com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn = createLockByTableSQLUseIN(); }
		return com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if(com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk == null) {com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk = createLockByTableSQLUseChunk(); }
		return com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if(com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID == null) {com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID = createUnLockByTableSQLUseOID(); }
		return com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if(com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN == null) {com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN = createUnLockByTableSQLUseIN(); }
		return com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if(com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk == null) {com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk = createUnLockByTableSQLUseChunk(); }
		return com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if(com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID == null) {com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID = createDeleteByTableSQLUseOID(); }
		return com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if(com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN == null) {com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN = createDeleteByTableSQLUseIN(); }
		return com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if(com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk == null) {com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk = createDeleteByTableSQLUseChunk(); }
		return com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if(com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID == null) {com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID = createSelForUpdByTblUseOIDSQL(); }
		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if(com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN == null) {com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN = createSelForUpdByTblUseINSQL(); }
		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if(com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk == null) {com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL(); }
		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if(com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey == null) {com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey = createSelForUpdByTblUseKeySQL(); }
		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey;
	}

	/**
	 * Same lazy caching; the batching and text of this query come from the superclass create
	 * method.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if(com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs == null) {com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100(); }
		return com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if(com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs == null) {com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100(); }
		return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if(com_obviro_netflow_persistence_TARollupMetaSqlForQbKey == null) {com_obviro_netflow_persistence_TARollupMetaSqlForQbKey = createSqlForQueryByKey(); }
		return com_obviro_netflow_persistence_TARollupMetaSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if(com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey == null) {com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey(); }
		return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if(com_obviro_netflow_persistence_TARollupMetaSqlForQbOID == null) {com_obviro_netflow_persistence_TARollupMetaSqlForQbOID = createSqlForQueryByOID(); }
		return com_obviro_netflow_persistence_TARollupMetaSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if(com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID == null) {com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID(); }
		return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if(com_obviro_netflow_persistence_TARollupMetaSqlForQbClass == null) {com_obviro_netflow_persistence_TARollupMetaSqlForQbClass = createSqlForQueryByClass(); }
		return com_obviro_netflow_persistence_TARollupMetaSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if(com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax == null) {com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax = createSqlForQueryByClassWOMax(); }
		return com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if(com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass == null) {com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass(); }
		return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if(com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax == null) {com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax(); }
		return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if(com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql == null) {com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql = createCheckDanglingBeanSql(); }
		return com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if(com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql == null) {com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql = createCheckDanglingBeansSql(); }
		return com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql;
	}

	/**
	 * Declares a single index entry, ta_rollup_meta_1, over the tablename column; a new list is
	 * returned on each call.
	 */
	public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
		java.util.List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
		_entries.add(new OWJDBCIndexEntry("ta_rollup_meta_1", true, "tablename", null, null, null));
		return _entries;
	}
	
	/**
	 * The original name is the same constant as tableName, consistent with the name never being
	 * reported as overridden.
	 */
	public String getOriginalTableName() { return originalTableName; }
	public boolean isTableNameOverridden() { return false; }

}
