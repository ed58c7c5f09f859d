/*
 * Maps the ta_application_protocol table to TAApplicationProtocol beans: it builds and caches the
 * column lists plus the insert, update and select SQL text, then copies values between JDBC rows
 * and bean setters. initClassStaticSQL builds the shared static lists and statements once and sets
 * a flag. The prepare, attribute-list and parameter methods check that flag first and rebuild on
 * demand. createObject reads columns and setParms binds them in one fixed order: oid,
 * ow_applicationid, ow_protocolid, then the superclass common attributes. That order has to match
 * the generated SQL. The lock, delete and query SQL strings are each created lazily through
 * inherited create methods and cached in static fields.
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

public class TAApplicationProtocolJDBCHelper extends OWBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;
	/**
	 * Table type code reported by getTableType. Its meaning is defined outside this class.
	 */
	public static final int tableType = 16;
	public static final String tableName = "ta_application_protocol";
	public static final String originalTableName = "ta_application_protocol";

	public static final String collTableName = "ta_application_protocol_c";

	private String wscom_dorado_netflow_persistence_TAApplicationProtocol = null;

	/**
	 * Per-attribute maximum lengths, filled by initMaxLenMap and read by getMaxLenByAttrib.
	 * Because it is static, every helper instance shares it.
	 */
	private static TreeMap mlMapcom_dorado_netflow_persistence_TAApplicationProtocol = new TreeMap();

	/**
	 * One-time guard for the static SQL below. It is set to TRUE only after every list and
	 * statement string in initClassStaticSQL has been assigned.
	 */
	private static Boolean com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag = Boolean.FALSE;

	protected static ArrayList com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList = null;

	/**
	 * Holds only this class's own columns, without the oid or common attributes. It backs the
	 * non-entry variants of getAttribList and getAttribsCount.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TAApplicationProtocolAttribList = null;

	/**
	 * Full entry column order: oid column, this class's columns, then the common attributes. The
	 * insert column list and the select-all text follow this same order.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll = null;

	protected static String com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect = null;

	protected static String com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = null;

	protected static String com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement = null;

	protected static String com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKeyAck = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql = null;

	private static String com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql = null;

	public TAApplicationProtocolJDBCHelper() {
		// The no-argument constructor delegates to the locking-type constructor with 768, so it
		// also gets the default table name.
		this(768);
	}

	public TAApplicationProtocolJDBCHelper(boolean pInitialize) {
		// Passes only the initialize flag upward. Unlike the locking-type constructor, it does not
		// fill in baseJDBCTableName.
		super(pInitialize);
	}

	public TAApplicationProtocolJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Fills in the table name only when nothing has set it yet, so a value already assigned
		// during the superclass constructor is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
			// Returns early once the flag is set, so the lists are not rebuilt and re-appended by
			// a later caller.
			if (com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag
					.booleanValue()) {
				// Another thread has already built the static SQL
				return;
			}

			// Calls the superclass check explicitly, because the override further down reports
			// only this class's flag. Superclass static setup runs before commonAttribList and
			// commonAttribListForSelect are read below.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll = new ArrayList(
					0);
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = "";
			com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement = "";
			com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement = "";

			// The oid column, ta_application_protocol_oid, goes first in the full list.
			// createObject reads it first for entries, and setParms binds it first on insert.
			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll
					.add(_avp);
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = "Select "
					+ _oidCol;

			com_obviro_netflow_persistence_TAApplicationProtocolAttribList = new ArrayList(
					6);

			_avp = new OWAttributeValuePair("ow_applicationid", "NUMBER");
			com_obviro_netflow_persistence_TAApplicationProtocolAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_protocolid", "NUMBER");
			com_obviro_netflow_persistence_TAApplicationProtocolAttribList
					.add(_avp);

			// The fragment starts with a comma because it is appended directly after "Select
			// ta_application_protocol_oid". For non-entry callers it is returned on its own by
			// getAttribListForSelect(false).
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect = ", ow_applicationid, ow_protocolid";

			com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll
					.addAll(com_obviro_netflow_persistence_TAApplicationProtocolAttribList);

			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll
					+ com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect;
			StringBuffer _extraBuf = new StringBuffer(200);

			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll
					+ _extraBuf.toString();

			// Common attributes are appended after the class columns in both the list and the
			// select text. The select text ends with " from ", so a table name must be appended to
			// it before it is run.
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll
					.addAll(commonAttribList);
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll
					+ commonAttribListForSelect;
			com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll = com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll
					+ " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";

			// Two separate separator flags are used. The insert column list includes every
			// attribute, but the update SET list skips some, so its comma logic has to track only
			// the columns it writes.
			boolean _first = true;

			boolean _addSeparator = false;
			Iterator _it = com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll
					.iterator();
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// The sequence column, the oid column and any attribute named "Object" are left
				// out of the SET clause. They still appear in the insert column list because that
				// append happens before this check.
				if (_avp.getAttributeName().equals(_seqAttribName)
						|| _avp.getAttributeName().equals(_oidAttribName)
						|| _avp.getAttributeName().equals("Object")) {
					continue;
				} else {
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
			// One "?" is written for every column except the last, and empty_blob() then fills the
			// last column. With n common attributes the full list has 3+n columns, giving 2+n
			// placeholders plus empty_blob().
			for (int i = 0; i < com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll
					.size() - 1; i++) {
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
			// The update ends by matching on the oid column, so setParms must bind the oid as the
			// final parameter after all SET values.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement = _insBuf
					.toString();
			com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement = _updBuf
					.toString();
			// Setting the flag last means the early-return check passes only after the insert and
			// update strings are complete.
			com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	public ArrayList getJDBCTableNames() {
		// Adds this table to whatever the superclass reports, starting a new list when that is
		// null. With no inherited tables the result is just ["ta_application_protocol"].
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

	/**
	 * Returns whether this class qualifies as a BOM (Business object model)
	 * class.
	 */
	public boolean isBOMCompatible() {
		return false;
	}

	public int getTableType() {
		return tableType;
	}

	public Object createObject(Connection pConn, IOWBean pOWBean,
			ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
			boolean pIsEntry) throws Exception {
		// When only identifiers are wanted, column 1 of the row is wrapped as an OWOID and no bean
		// is built.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));

		}

		TAApplicationProtocol _aBean = null;

		// A new bean resets pPos to 0, so reading starts at column 1. When a bean is passed in,
		// the caller's offset is used, which lets columns be read further along a wider row.
		if (pOWBean == null) {
			_aBean = (com.obviro.netflow.persistence.TAApplicationProtocol) OWUtility
					.newInstance("com.obviro.netflow.persistence.TAApplicationProtocol");
			pPos = 0;
		} else {
			_aBean = (com.obviro.netflow.persistence.TAApplicationProtocol) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;

		// Entry rows carry the oid in the next column. The handle is set only when the bean has
		// none, so an existing handle is not replaced.
		if (pIsEntry) {
			// Following are valid only for entry kind of object
			collTypes = null;
			_aBean.setNeedsData(this, false);

			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}

		}
		// Regular fields
		pPos++;
		_aBean.setApplicationID(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setProtocolID(pRS.getInt(pPos), false, this);
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// After loading, keyed beans rebuild their key from the new values. Clearing the
		// new-instance mark sends the next setParms call for this bean down the update branch
		// instead of the insert branch.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		// The same cached text is returned for every bean. pOWBean and pBuffer are not read; the
		// check only ensures the statement has been built.
		if (!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement;
	}

	/**
	 * Binds the bean's values at positions pCount+1 onward, in the order the generated insert or
	 * update statement expects, and returns the last position it advanced the count to.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, java.util.Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount,
			java.util.Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;

		TAApplicationProtocol _aBean = (TAApplicationProtocol) pOWBean;

		if (pIsEntry) {
			// A new entry binds its oid first, matching the oid column that leads the insert
			// column list.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		// Class columns follow the oid. Starting from pCount 0 on an insert, application ID is at
		// 2 and protocol ID at 3; on an update they are at 1 and 2.
		_count++;
		pStatement.setInt(_count, _aBean.getApplicationID());
		_count++;
		pStatement.setInt(_count, _aBean.getProtocolID());
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// For an update, the common SET values come after the class columns, and the oid
				// is bound one past the count they return. That fills the final "_oid = ?" of the
				// update statement.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				_count++;

				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	/**
	 * Mirrors setParms but writes each value as text into pParmBuffer, comma-separated, in the
	 * same bind order. It advances the same count positions.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean,
			java.util.Date pDate, String pUserID, String pSessionID,
			boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		TAApplicationProtocol _aBean = (TAApplicationProtocol) pOWBean;
		if (pIsEntry && _aBean.isNewInstance()) {
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}

		_count++;
		pParmBuffer.append(_aBean.getApplicationID());
		pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getProtocolID());
		pParmBuffer.append(", ");
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			} else {
				// As in setParms, the update branch puts the oid last, after the common attribute
				// values.
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID,
						pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pParmBuffer.append(", ");

				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	/**
	 * Reports only this class's flag. initClassStaticSQL calls super.isClassStaticInitialized so
	 * that it checks the base state rather than this override.
	 */
	public boolean isClassStaticInitialized() {
		return com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag
				.booleanValue();
	}

	/**
	 * pEntry true gives the full list (oid, class columns, common attributes). false gives only
	 * the two class columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll;
		} else {
			return com_obviro_netflow_persistence_TAApplicationProtocolAttribList;
		}
	}

	/**
	 * For pEntry false the count is 2 (ow_applicationid and ow_protocolid). For true it is 3 plus
	 * the number of common attributes.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll
					.size();
		} else {
			return com_obviro_netflow_persistence_TAApplicationProtocolAttribList
					.size();
		}
	}

	/**
	 * pEntry true returns the full "Select ... from " text. false returns only ",
	 * ow_applicationid, ow_protocolid", which is meant to be appended after an oid column.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll;
		} else {
			return com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect;
		}
	}

	/**
	 * On first call, copies the superclass's encrypted attribute list into a static list and
	 * returns that cached list on later calls. This class adds no encrypted columns of its own.
	 */
	public ArrayList getEncryptedAttribList() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList = new ArrayList(
					10);
			synchronized (com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList) {
				com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList
						.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList;
	}

	/**
	 * Only the MAX_LEN_MAP_DUMMY entry is stored. It makes the map non-empty so later calls skip
	 * initialization, while every real attribute name still falls through to the superclass.
	 */
	public static void initMaxLenMap() {
		if (mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.size() > 0) {
			return;
		}

		synchronized (mlMapcom_dorado_netflow_persistence_TAApplicationProtocol) {
			mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.put(
					MAX_LEN_MAP_DUMMY, new Integer(0));

		}
	}

	/**
	 * Looks up the length locally and defers to the superclass when absent. For example,
	 * "ow_protocolid" has no entry here, so super.getMaxLenByAttrib answers.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.size() == 0) {
			initMaxLenMap();
		}
		Object _maxLen = mlMapcom_dorado_netflow_persistence_TAApplicationProtocol
				.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}
		return ((Integer) _maxLen).intValue();
	}

	/**
	 * Each getter from here to getCheckDanglingBeansSql follows the same pattern: on first call it
	 * stores the inherited create method's SQL in a static field and returns that cached string
	 * afterwards. All instances share the cache.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn;

	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey;
	}

	/**
	 * The query-by-OIDs statements, full and oid-only, are cached separately because they select
	 * different column sets.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs;
	}

	/**
	 * Key-based lookups have their own cached full and oid-only variants, separate from the
	 * OID-based ones above.
	 */
	protected String getSqlForQueryByKey() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey;

	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID;
	}

	/**
	 * Class-wide queries come in variants with and without the WOMax suffix, each cached
	 * independently, so changing one create method affects only its own field.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks use separate cached statements.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql == null) {
			com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql;
	}

	/**
	 * Builds a fresh list on each call, holding one entry named ta_application_protocol_1 over the
	 * applicationid,protocolid columns with the flag set to true.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList();
		_entries.add(new OWJDBCIndexEntry(tableName + "_1", true,
				"applicationid,protocolid", null, null, null));
		return _entries;
	}

	/**
	 * Returns the same text as tableName, which matches isTableNameOverridden reporting false.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}

}
