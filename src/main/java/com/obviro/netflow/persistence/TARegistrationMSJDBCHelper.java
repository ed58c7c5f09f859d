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
 * JDBC helper for TARegistration, derived from the MySQL base JDBC helper
 */

public class TARegistrationMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	private String wscom_dorado_netflow_persistence_TARegistration = null;
	private static Boolean com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag = Boolean.FALSE;
	private static TreeMap mlMapcom_dorado_netflow_persistence_TARegistration = new TreeMap();
	
        /**
         * "taregistry" is also written as a literal in initClassStaticSQL and in the table-name
         * getters, so renaming the table means changing every one of them.
         */
        public static final String tableName = "taregistry";
	public static final String originalTableName = "taregistry";
	public static final String collTableName = "taregistry_c";

	/**
	 *  This will hold the encrypted attributes of the entity
	 */
	 protected static ArrayList com_obviro_netflow_persistence_TARegistrationEncAttribList = null;
	
	/**
	 * storage area for attributes for making the SQL
	 */
	 public static ArrayList com_obviro_netflow_persistence_TARegistrationAttribList = null;
	 public static ArrayList com_obviro_netflow_persistence_TARegistrationAttribListAll = null;

	/**
	 *  string for all attributes for select SQL
	 */
	 public static String com_obviro_netflow_persistence_TARegistrationAttribListSelect = null ;

	/**
	 *  string for select with OID also
	 */
	 public static String com_obviro_netflow_persistence_TARegistrationAttribListSelectAll = null ;

	/**
	 *  SQL statement for inserting data for this entity
	 */
	 public static String com_obviro_netflow_persistence_TARegistrationInsertStatement = null;
	/**
	 *  SQL statement for updating data for this entity
	 */
	 public static String com_obviro_netflow_persistence_TARegistrationUpdateStatement = null;
	/**
	 *  SQL statement for locking entity for this entity using OIDs
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationLockSQLUseOID = null;
	/**
	 *  SQL statement for locking entity for this entity using in condition
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationLockSQLUseIn = null;
	/**
	 *  SQL statement for locking entity for this entity using chunk of OIDs
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationLockSQLUseChunk = null;
	/**
	 *  SQL statement for unlocking entity for this entity using OIDs
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationUnlockSQLUseOID = null;
	/**
	 *  SQL statement for unlocking entity for this entity using in condition
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationUnlockSQLUseIN= null;
	/**
	 *  SQL statement for unlocking entity for this entity using chunk of OIDs
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationUnlockSQLUseChunk = null;
	/**
	 *  SQL statement for deleting entity for this entity using OIDs
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationDeleteSQLUseOID = null;
	/**
	 *  SQL statement for deleting entity for this entity using in condition
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationDeleteSQLUseIN = null;
	/**
	 *  SQL statement for deleting entity for this entity using chunk of OIDs
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationDeleteSQLUseChunk = null;
	/**
	 *  Select for update SQL statement for loading one entry with oid
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSelForUpdUseOID = null;
	/**
	 *  Select for update SQL statement for loading one entry with key
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSelForUpdUseKey = null;
	/**
	 *  Select for update SQL statement for acknowledging one entry with oid
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSelForUpdUseKeyAck = null;
	/**
	 *  Select for update SQL statement for loading entries where table is in ()
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSelForUpdUseIN = null;
	/**
	 *  Select for update SQL statement for loading entries where table is in single () clause chunk
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSelForUpdUseChunk = null;
	/**
	 *  QueryByOIDs SQL streatement
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSqlForQbOIDs = null;
	/**
	 *  QueryByOIDs SQL streatement to load just oids
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOIDs = null;
	/**
	 *  QueryByKey SQL streatement
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSqlForQbKey = null;
	/**
	 *  QueryByKey SQL streatement to load just oid
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbKey = null;
	/**
	 *  QueryByOID SQL streatement
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSqlForQbOID = null;
	/**
	 *  QueryByOID SQL streatement to load just oid
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOID = null;
	/**
	 *  QueryByClass SQL streatement
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSqlForQbClass = null;
	/**
	 *  QueryByClassWOMax SQL streatement
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationSqlForQbClassWOMax = null;
	/**
	 *  QueryByClass SQL streatement to load just oids
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClass = null;
	/**
	 *  QueryByClassWOMax SQL streatement to load just oids
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClassWOMax = null;
	/**
	 *  check dangling bean SQL
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationCheckDanglingBeanSql = null;
	/**
	 *  check dangling beans SQL
	 */
	 private static String com_obviro_netflow_persistence_TARegistrationCheckDanglingBeansSql = null;

	/**
	 * Default Constructor, uses the default type 768.
	 */
	public TARegistrationMSJDBCHelper() {
		// This delegates to the locking-type constructor, so the base table name is set as well.
		this(768);
	}

	/**
	 * If you want to do initialization at storage area then use this contructor.
	 */
	public TARegistrationMSJDBCHelper(boolean pInitialize) {
		// Unlike the locking-type constructor, this one leaves baseJDBCTableName as the base class
		// sets it.
		super (pInitialize);
	}

	/**
	 * Constructor taking the locking type; sets the base table name if it is not set yet.
	 */
	public TARegistrationMSJDBCHelper(int pLockingType) {
		super(pLockingType);
                // The table name is set only when it is null, so a name already set by the base
                // constructor is kept.
                if (baseJDBCTableName == null) {
                    baseJDBCTableName="taregistry";
                }
	}

	/**
	 * This is thread safe so that the class specific SQLs will be initialized
	 */
	synchronized protected void initClassStaticSQL() {
            // The flag is checked again under the lock, so a caller that waited returns without
            // rebuilding the lists.
            synchronized (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag) {
		if (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue())
			return;

		// The base class's static SQL must be built first. commonAttribList and
		// commonAttribListForSelect are appended from it below.
		if (!super.isClassStaticInitialized())
			super.initClassStaticSQL();

		OWAttributeValuePair _avp = null;

		// AttribListAll holds the OID column first, then the class columns, then the base class's
		// common attributes. The insert column list and its placeholders follow this order, so
		// setParms and createObject must read and bind in the same order.
		com_obviro_netflow_persistence_TARegistrationAttribListAll = new ArrayList(0);
		com_obviro_netflow_persistence_TARegistrationAttribListSelectAll = "";
		com_obviro_netflow_persistence_TARegistrationInsertStatement = "";
		com_obviro_netflow_persistence_TARegistrationUpdateStatement = "";

		String _oidCol = "taregistry_oid";
		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
                com_obviro_netflow_persistence_TARegistrationAttribListAll.add(_avp);
		com_obviro_netflow_persistence_TARegistrationAttribListSelectAll = "Select " + _oidCol;		
		com_obviro_netflow_persistence_TARegistrationAttribList = new ArrayList(6);

		_avp = new OWAttributeValuePair("ow_enabled", "CHAR");
                com_obviro_netflow_persistence_TARegistrationAttribList.add(_avp);

		_avp = new OWAttributeValuePair("ow_equipmentoid", "VARCHAR");
                com_obviro_netflow_persistence_TARegistrationAttribList.add(_avp);

                // This fragment must name the same columns in the same order as AttribList.
                // createObject reads them by position, with ow_enabled first and ow_equipmentoid
                // second. The leading comma lets it follow the OID column or other columns.
                com_obviro_netflow_persistence_TARegistrationAttribListSelect = ", ow_enabled, ow_equipmentoid";

                com_obviro_netflow_persistence_TARegistrationAttribListAll.addAll(com_obviro_netflow_persistence_TARegistrationAttribList);
		com_obviro_netflow_persistence_TARegistrationAttribListSelectAll = com_obviro_netflow_persistence_TARegistrationAttribListSelectAll + com_obviro_netflow_persistence_TARegistrationAttribListSelect ;

		StringBuffer _b3 = new StringBuffer (200);
		com_obviro_netflow_persistence_TARegistrationAttribListSelectAll = com_obviro_netflow_persistence_TARegistrationAttribListSelectAll + _b3.toString();
		com_obviro_netflow_persistence_TARegistrationAttribListAll.addAll(commonAttribList);
		com_obviro_netflow_persistence_TARegistrationAttribListSelectAll = com_obviro_netflow_persistence_TARegistrationAttribListSelectAll + commonAttribListForSelect + " from ";
		StringBuffer _insBuf = new StringBuffer (500);
		StringBuffer _updBuf = new StringBuffer (500);

		_insBuf.append("Insert into ");
		_insBuf.append("taregistry");
		_insBuf.append("(");

		_updBuf.append("Update ");
		_updBuf.append("taregistry");
		_updBuf.append(" Set ");

		String _seqAttribName = "taregistry_seq";
		String _oidAttribName = "taregistry_oid";

		boolean _first = true;
		boolean _addSeparator = false;

		Iterator _it = com_obviro_netflow_persistence_TARegistrationAttribListAll.iterator();
		
		while (_it.hasNext()) {
			if (_first)
				_first = false;
			else
				_insBuf.append(", ");

			_avp = (OWAttributeValuePair) _it.next();
			_insBuf.append(_avp.getAttributeName());

			// The sequence and OID columns are left out of the Set clause. The OID is matched in
			// the where clause instead, giving "Update taregistry Set ow_enabled = ?,
			// ow_equipmentoid = ?, ... where taregistry_oid = ?".
			if (_avp.getAttributeName().equals(_seqAttribName) == false &&
				_avp.getAttributeName().equals(_oidAttribName) == false) {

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

		// One placeholder is written per entry in AttribListAll: three for the OID and class
		// columns, plus one per common attribute. The result is "Insert into
		// taregistry(taregistry_oid, ow_enabled, ow_equipmentoid, ...) values (?, ?, ?, ...)".
		for (int i = 0; i < com_obviro_netflow_persistence_TARegistrationAttribListAll.size(); i++) {
			if (_first)
				_first = false;
			else
				_insBuf.append(", ");

			_insBuf.append ("?");
		}

		_insBuf.append(")");
		_updBuf.append(" where ");
		_updBuf.append("taregistry");
		// "taregistry" plus "_oid" makes the same column name as _oidAttribName.
		_updBuf.append("_oid = ?");
		com_obviro_netflow_persistence_TARegistrationInsertStatement = _insBuf.toString();
		com_obviro_netflow_persistence_TARegistrationUpdateStatement = _updBuf.toString();
                // The flag is set only after both statements are assigned. Until then, every
                // prepare or getter call enters initClassStaticSQL.
                com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag = Boolean.TRUE;
            }
	}

	/**
	 * return the table name - i.e, taregistry
	 */

	 public String getJDBCTableName () {
		return "taregistry";
	 }

	/**
	 * return the collection table name - i.e, taregistry_c
	 */

	 public String getJDBCCollTableName () {
		return "taregistry_c";
	 }

	/**
	 * return the table names of the super class plus taregistry
	 */

	 public ArrayList getJDBCTableNames () {
		// The base class may return null, in which case a new list is used. This class's table is
		// appended after the superclass tables.
		ArrayList _superList = super.getJDBCTableNames ();
		if (_superList == null) {
			_superList = new ArrayList ();
		}
		_superList.add("taregistry");
		return _superList;
	 }

	/**
	 * Return false to indicate that this is not abstract
	 */

	 public boolean isAbstract () {
		return false;
	 }

	/**
	 * return false to indicate that this is NOT a NoTable class
	 */
	 public boolean isNoTableClass () {
		return false;
	 }

	/**
	 * return true to indicate that BOM is compatible
	 */

	 public boolean isBOMCompatible () {
		return true;
	 }

	/**
	 * return the table type
	 */
	 public int getTableType () {
		return tableType;
	 }

	/**
	 * Build the bean from the current result set row, or just its OID when pRtnObj is false
	 */

	 public Object createObject (Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		// When only the OID is wanted, it is read from column 1 regardless of pPos.
		if (pRtnObj == false) {
			return new OWOID (pRS.getString(1));
		}

		TARegistration _aBean = null;
		if (pOWBean == null) {
			_aBean = (TARegistration) OWUtility.newInstance("com.obviro.netflow.persistence.TARegistration");
			// A bean created here reads from the first column. For an entry row the OID is in
			// column 1, ow_enabled in 2 and ow_equipmentoid in 3.
			pPos = 0;
		} else {
			_aBean = (TARegistration) pOWBean;
		}


		String _tmpStr = null;
		String _oid =  null;


		// Entry rows carry the OID before the class columns. An existing handle is kept, and the
		// OID from the row is used only when the bean has none.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData (this, false);
			pPos ++;
			_oid = pRS.getString (pPos);
			if (_aBean.getHandle (true) == null) {
				_aBean.setHandle (this, new OWOID(_oid));
			}
		}

		pPos++;
		// ow_enabled is declared CHAR but is read here through getBoolean and written in setParms
		// through setBoolean.
		_aBean.setEnabled (pRS.getBoolean(pPos), false, this);

		pPos++;
		_aBean.setEquipmentOID (pRS.getString(pPos), false, this);
		// pPos now points at the ow_equipmentoid column, and the common attributes are read after
		// it.
		setCommonAttribsIntoOWBean (pRS, _aBean, pPos);
		// Marking the loaded bean as not new makes a later setParms take the update path rather
		// than binding a leading OID.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY ();
			}
			_aBean.setNewInstance (this, false);
		}
		return _aBean;
	 }

	/**
	 *  used for preparing the insert SQL
	 *  We will assume that this is going to be called to fill in class specific SQLs initialized.
	 */
	 public String prepareInsertStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
		// pOWBean and pBuffer are not used; the same cached insert statement is returned for every
		// bean.
		if (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TARegistrationInsertStatement;
	 }

	/**
	 *  used for preparing the update SQL
	 *  We will assume that this is going to be called to fill in class specific SQLs initialized.
	 */
	 public String prepareUpdateStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
		// pOWBean and pBuffer are not used; the same cached update statement is returned for every
		// bean.
		if (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		return com_obviro_netflow_persistence_TARegistrationUpdateStatement;
	 }

	/**
	 * Binds the bean's values in the column order built by initClassStaticSQL and returns the last
	 * parameter index used. For a new entry with pCount 0, the OID goes to 1, ow_enabled to 2 and
	 * ow_equipmentoid to 3, and the common attributes follow. For an update, ow_enabled takes 1
	 * and ow_equipmentoid takes 2, then the common attributes, and the OID comes last for the
	 * where clause.
	 */
	public int setParms (Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {

		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		TARegistration _aBean = (TARegistration) pOWBean;

		if (pIsEntry) {
			// The OID is bound first only for a new instance, because the insert statement lists
			// taregistry_oid first. The update statement excludes it from the Set list, so line
			// 471 binds it at the end instead.
			if (_aBean.isNewInstance()) {
				_count ++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// The binary, vector and hashtable entry flags are cleared before binding. The
			// truncation branch below may set the binary flag again.
			_aBean.setBinary (false, this);
			_aBean.setOWVectorEntry (false, this);
			_aBean.setOWHashtableEntry (false, this);
		}

		_count ++;
		pStatement.setBoolean(_count,_aBean.getEnabled());
		_count ++;
		// An EquipmentOID longer than 255 characters is bound in truncated form. If truncString
		// actually shortened it, the full value is also put into pBindObjects under
		// "EquipmentOID", and the bean is flagged binary. For example, a 300-character value puts
		// the shortened text in the column and all 300 characters in the map entry. A value of
		// exactly 255 characters takes the plain branch.
		if ((_aBean.getEquipmentOID() != null) && (_aBean.getEquipmentOID().length() > 255)) {
			wscom_dorado_netflow_persistence_TARegistration = truncString ("EquipmentOID",_aBean.getEquipmentOID());
			if (wscom_dorado_netflow_persistence_TARegistration.length() < _aBean.getEquipmentOID().length()) {
				_mapNode = new OWJDBCTreeMapNode("EquipmentOID","S","java.lang.String",null,_aBean.getEquipmentOID(),false);
				pBindObjects.put("EquipmentOID", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true,this);
				}
			}
			pStatement.setString(_count,wscom_dorado_netflow_persistence_TARegistration);
		} else {
			pStatement.setString(_count,_aBean.getEquipmentOID());
		}
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL (_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				// The OID must come after the common attributes because the update statement ends
				// with "where taregistry_oid = ?".
				_count++;
				pStatement.setString (_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	 public boolean isClassStaticInitialized() {
		return com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue();
	 }

	 /**
	  * With pEntry true, the list includes the OID and common attributes. With pEntry false, it
	  * holds only ow_enabled and ow_equipmentoid.
	  */
	 public ArrayList getAttribList(boolean pEntry) {
		if (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_netflow_persistence_TARegistrationAttribListAll;
		else
			return com_obviro_netflow_persistence_TARegistrationAttribList;
	 }

	public int getAttribsCount(boolean pEntry) {
		if (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_netflow_persistence_TARegistrationAttribListAll.size();
		else
			return com_obviro_netflow_persistence_TARegistrationAttribList.size();
	}

	 /**
	  * With pEntry true, the result is "Select taregistry_oid, ow_enabled, ow_equipmentoid" plus
	  * the common columns, ending in " from ", so the caller appends the table. With pEntry false,
	  * it is only the comma-led class column fragment.
	  */
	 public String getAttribListForSelect(boolean pEntry) {
		if (com_obviro_netflow_persistence_TARegistrationStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_netflow_persistence_TARegistrationAttribListSelectAll;
		else
			return com_obviro_netflow_persistence_TARegistrationAttribListSelect;
	 }

	/**
	 * We will maintain a list of encrypted attributes.
	 */

	 public ArrayList getEncryptedAttribList () {
        
		// The list is filled once from the base class's encrypted attributes. This class adds none
		// of its own.
		if (com_obviro_netflow_persistence_TARegistrationEncAttribList == null) {
			com_obviro_netflow_persistence_TARegistrationEncAttribList = new ArrayList(10);
			synchronized (com_obviro_netflow_persistence_TARegistrationEncAttribList) {
				com_obviro_netflow_persistence_TARegistrationEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_netflow_persistence_TARegistrationEncAttribList;
		
	}

	/**
	 * Fill in the treemap with the max length of each attribute for faster lookup
	 */
	public static void initMaxLenMap () {
		// A non-empty map means it has already been filled. The dummy entry put at line 540 keeps
		// the map non-empty even for a class with no sized attributes.
		if (mlMapcom_dorado_netflow_persistence_TARegistration.size() > 0) {
			return;
		}

		synchronized (mlMapcom_dorado_netflow_persistence_TARegistration) {
			mlMapcom_dorado_netflow_persistence_TARegistration.put(MAX_LEN_MAP_DUMMY, new Integer(0));

			// The stored value is -255. Its magnitude matches the 255-character limit applied to
			// EquipmentOID in setParms.
			mlMapcom_dorado_netflow_persistence_TARegistration.put("EquipmentOID", new Integer(-255));
		}
	}

	protected int getMaxLenByAttrib (String pName) {
		if (mlMapcom_dorado_netflow_persistence_TARegistration.size() == 0) {
			initMaxLenMap ();
		}
		Object _maxLen = mlMapcom_dorado_netflow_persistence_TARegistration.get(pName);
		// Attributes not in this class's map are looked up in the base class.
		if (_maxLen == null)
			return super.getMaxLenByAttrib (pName);
		else
			return ((Integer) _maxLen).intValue();
	}

	 /**
	  * This and the getters below build their SQL on first use and then return the cached static
	  * string, so all instances share one copy per statement.
	  */
	 protected String getLockByTableSQLUseOID () {
		if (com_obviro_netflow_persistence_TARegistrationLockSQLUseOID == null) {
			com_obviro_netflow_persistence_TARegistrationLockSQLUseOID = createLockByTableSQLUseOID ();
		}
		return com_obviro_netflow_persistence_TARegistrationLockSQLUseOID ;
	}

	 protected String getLockByTableSQLUseIN () {
		if (com_obviro_netflow_persistence_TARegistrationLockSQLUseIn == null) {
			com_obviro_netflow_persistence_TARegistrationLockSQLUseIn = createLockByTableSQLUseIN ();
		}
		return com_obviro_netflow_persistence_TARegistrationLockSQLUseIn ;
	}

	 protected String getLockByTableSQLUseChunk () {
		if (com_obviro_netflow_persistence_TARegistrationLockSQLUseChunk == null) {
			com_obviro_netflow_persistence_TARegistrationLockSQLUseChunk = createLockByTableSQLUseChunk ();
		}
		return com_obviro_netflow_persistence_TARegistrationLockSQLUseChunk ;
	}

	 protected String getUnLockByTableSQLUseOID () {
		if (com_obviro_netflow_persistence_TARegistrationUnlockSQLUseOID == null) {
			com_obviro_netflow_persistence_TARegistrationUnlockSQLUseOID = createUnLockByTableSQLUseOID ();
		}
		return com_obviro_netflow_persistence_TARegistrationUnlockSQLUseOID ;
	}

	 protected String getUnLockByTableSQLUseIN () {
		if (com_obviro_netflow_persistence_TARegistrationUnlockSQLUseIN == null) {
			com_obviro_netflow_persistence_TARegistrationUnlockSQLUseIN = createUnLockByTableSQLUseIN ();
		}
		return com_obviro_netflow_persistence_TARegistrationUnlockSQLUseIN ;
	}

	 protected String getUnLockByTableSQLUseChunk () {
		if (com_obviro_netflow_persistence_TARegistrationUnlockSQLUseChunk == null) {
			com_obviro_netflow_persistence_TARegistrationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk ();
		}
		return com_obviro_netflow_persistence_TARegistrationUnlockSQLUseChunk ;
	}

	/**
	* Return the SQL for deleting one object using its OID
	*/
	 protected String getDeleteByTableSQLUseOID () {
		if (com_obviro_netflow_persistence_TARegistrationDeleteSQLUseOID == null) {
			com_obviro_netflow_persistence_TARegistrationDeleteSQLUseOID = createDeleteByTableSQLUseOID ();
		}
		return com_obviro_netflow_persistence_TARegistrationDeleteSQLUseOID ;
	}

	/**
	* Return the SQL for deleting objects using IN clause 
	*/
	 protected String getDeleteByTableSQLUseIN () {
		if (com_obviro_netflow_persistence_TARegistrationDeleteSQLUseIN == null) {
			com_obviro_netflow_persistence_TARegistrationDeleteSQLUseIN = createDeleteByTableSQLUseIN ();
		}
		return com_obviro_netflow_persistence_TARegistrationDeleteSQLUseIN ;
	 }

	/**
	* Return the SQL for deleting objects using chunk of OIDs 
	*/
	 protected String getDeleteByTableSQLUseChunk () {
		if (com_obviro_netflow_persistence_TARegistrationDeleteSQLUseChunk == null) {
			com_obviro_netflow_persistence_TARegistrationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk ();
		}
		return com_obviro_netflow_persistence_TARegistrationDeleteSQLUseChunk ;
	}

	/**
	 * Get the select SQL for locking one row
	 */
	 protected String getSelForUpdByTblUseOIDSQL () {
		if (com_obviro_netflow_persistence_TARegistrationSelForUpdUseOID == null) {
			com_obviro_netflow_persistence_TARegistrationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL ();
		}
		return com_obviro_netflow_persistence_TARegistrationSelForUpdUseOID;
	}

	/**
         * @return string
	 * Get the select SQL for locking rows based on OID
	 */
	 protected String getSelForUpdByTblUseINSQL () {
		if (com_obviro_netflow_persistence_TARegistrationSelForUpdUseIN == null) {
			com_obviro_netflow_persistence_TARegistrationSelForUpdUseIN = createSelForUpdByTblUseINSQL ();
		}
		return com_obviro_netflow_persistence_TARegistrationSelForUpdUseIN;
	}

	/**
	 * Get the select SQL for locking rows based on OID, the SQL will contain chunk of OIDs
	 */
	 protected String getSelForUpdByTblUseChunkSQL () {
		if (com_obviro_netflow_persistence_TARegistrationSelForUpdUseChunk == null) {
			com_obviro_netflow_persistence_TARegistrationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_netflow_persistence_TARegistrationSelForUpdUseChunk;
	}

	/**
	 * Get the key based SQL for just one entry
	 */
	 protected String getSelForUpdByTblUseKeySQL () {
		if (com_obviro_netflow_persistence_TARegistrationSelForUpdUseKey == null) {
			com_obviro_netflow_persistence_TARegistrationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_netflow_persistence_TARegistrationSelForUpdUseKey;
	}

	/* This will return sql for query by OIDs
	 */
	 protected String getSqlForQueryByOIDsInBatchOf100 () {
		if (com_obviro_netflow_persistence_TARegistrationSqlForQbOIDs == null) {
			com_obviro_netflow_persistence_TARegistrationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100 ();
		}
		return com_obviro_netflow_persistence_TARegistrationSqlForQbOIDs;
	}

	/* This will return sql for query by OIDs to load just oids
	 */
	 protected String getOIDSqlForQueryByOIDsInBatchOf100 () {
		if (com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOIDs== null) {
			com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOIDs= createOIDSqlForQueryByOIDsInBatchOf100 ();
		}
		return com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOIDs;
	}

	/* This will return sql for query by Key
	 */
	 protected String getSqlForQueryByKey () {
		if (com_obviro_netflow_persistence_TARegistrationSqlForQbKey == null) {
			com_obviro_netflow_persistence_TARegistrationSqlForQbKey = createSqlForQueryByKey ();
		}
		return com_obviro_netflow_persistence_TARegistrationSqlForQbKey;
	}

	/* This will return sql for query by Key to load just oid
	 */
	 protected String getOidOnlySqlForQueryByKey () {
		if (com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbKey== null) {
			com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbKey= createOidOnlySqlForQueryByKey ();
		}
		return com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbKey;
	}

	/* This will return sql for query by OID
	 */
	 protected String getSqlForQueryByOID () {
		if (com_obviro_netflow_persistence_TARegistrationSqlForQbOID == null) {
			com_obviro_netflow_persistence_TARegistrationSqlForQbOID = createSqlForQueryByOID ();
		}
		return com_obviro_netflow_persistence_TARegistrationSqlForQbOID;
	}

	/* This will return sql for query by OID to load just oid
	 */
	 protected String getOidOnlySqlForQueryByOID () {
		if (com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOID== null) {
			com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOID= createOidOnlySqlForQueryByOID ();
		}
		return com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbOID;
	}

	/* This will return sql for query by Class
	 */
	 protected String getSqlForQueryByClass () {
		if (com_obviro_netflow_persistence_TARegistrationSqlForQbClass == null) {
			com_obviro_netflow_persistence_TARegistrationSqlForQbClass = createSqlForQueryByClass ();
		}
		return com_obviro_netflow_persistence_TARegistrationSqlForQbClass;
	}

	/* This will return sql for query by Class WOMax
	 */
	 protected String getSqlForQueryByClassWOMax () {
		if (com_obviro_netflow_persistence_TARegistrationSqlForQbClassWOMax == null) {
			com_obviro_netflow_persistence_TARegistrationSqlForQbClassWOMax = createSqlForQueryByClassWOMax ();
		}
		return com_obviro_netflow_persistence_TARegistrationSqlForQbClassWOMax;
	}


	/* This will return sql for query by Class to load just oid
	 */
	 protected String getOidOnlySqlForQueryByClass () {
		if (com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClass== null) {
			com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClass= createOidOnlySqlForQueryByClass ();
		}
		return com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClass;
	}

	/* This will return sql for query by Class WOMax to load just oid
	 */
	 protected String getOidOnlySqlForQueryByClassWOMax () {
		if (com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClassWOMax== null) {
			com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClassWOMax= createOidOnlySqlForQueryByClassWOMax ();
		}
		return com_obviro_netflow_persistence_TARegistrationOidOnlySqlForQbClassWOMax;
	}


	 protected String getCheckDanglingBeanSql() {
		if (com_obviro_netflow_persistence_TARegistrationCheckDanglingBeanSql == null) {
			com_obviro_netflow_persistence_TARegistrationCheckDanglingBeanSql = createCheckDanglingBeanSql ();
		}
		return com_obviro_netflow_persistence_TARegistrationCheckDanglingBeanSql;
	}

	 protected String getCheckDanglingBeansSql() {
		if (com_obviro_netflow_persistence_TARegistrationCheckDanglingBeansSql == null) {
			com_obviro_netflow_persistence_TARegistrationCheckDanglingBeansSql = createCheckDanglingBeansSql ();
		}
		return com_obviro_netflow_persistence_TARegistrationCheckDanglingBeansSql;
	}

	/** 
	 * return empty index entries since there are none.
	 */
	public  List<OWJDBCIndexEntry> getIndexEntries () {
		// A new empty list is returned on each call.
		List<OWJDBCIndexEntry> _entries = new ArrayList();
		return _entries;
	}

        /**
	 * return the table name - i.e, taregistry without change.
	 */

	 public String getOriginalTableName () {
		return "taregistry";
	 }
	/** 
	 * return false since table name is NOT overridden
	*/
	public  boolean isTableNameOverridden () {
		return false;
	}
}
