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
* Class name is used TAAutonomousSystemMSJDBCHelper.
*
* Public Fields. <ol> 
*<LI>  abstractClass - boolean </LI>
*<LI>  tableName - String</LI>
*<LI>  collTableName -String</LI>
*</ol>
*/
public class TAAutonomousSystemMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

  public static final boolean abstractClass = false;

  public static final int tableType = 16;

  private String wscom_dorado_netflow_persistence_TAAutonomousSystem = null;

  // set once the class level static sqls are initialized
  private static Boolean com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag = Boolean.FALSE;

  /**
  * buffer for max lengths (used in automatic truncation)
  */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAAutonomousSystem = new TreeMap();

  public static final String tableName = "ta_autonomous_system";

  public static final String originalTableName = "ta_autonomous_system";

  public static final String collTableName = "ta_autonomous_system_c";

  protected static ArrayList com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList = null;

  public static ArrayList com_obviro_netflow_persistence_TAAutonomousSystemAttribList = null;

  public static ArrayList com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll = null;

  public static String com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect = null;

  public static String com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = null;

  public static String com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement = null;

  public static String com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement = null;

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

  public TAAutonomousSystemMSJDBCHelper()
  {
    // The no-argument form uses locking type 768.
    this(768);
  }

  public TAAutonomousSystemMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  /**
  * Constructor
  * @param pLockingType - the locking type to use
  */
  public TAAutonomousSystemMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // A table name already set is kept; only a missing one falls back to ta_autonomous_system.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = tableName;
    }
  }

  /**
  * initialize the class level static sqls
  */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) {
      if (com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag.booleanValue()) return;

      // The parent's statics must be built first, because commonAttribList and
      // commonAttribListForSelect are read further down.
      if (!super.isClassStaticInitialized()) super.initClassStaticSQL();

      OWAttributeValuePair _avp = null;

      // The full list always starts with the OID column, followed by this bean's attributes and
      // then the common ones. createObject and setParms rely on this order.
      com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = "";
      com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement = "";
      com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement = "";
      String _oidCol = "ta_autonomous_system_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.add(_avp);
      com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = "Select " + _oidCol;

      com_obviro_netflow_persistence_TAAutonomousSystemAttribList = new ArrayList(7);
      // Add Attributes to Attributelist
      _avp = new OWAttributeValuePair("ow_asn", "BIGINT");
      com_obviro_netflow_persistence_TAAutonomousSystemAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_lastupdated", "BIGINT");
      com_obviro_netflow_persistence_TAAutonomousSystemAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
      com_obviro_netflow_persistence_TAAutonomousSystemAttribList.add(_avp);

      com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect = ", ow_asn, ow_lastupdated, ow_name";
      com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.addAll(com_obviro_netflow_persistence_TAAutonomousSystemAttribList);

      com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll + com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect;
      StringBuffer _b3 = new StringBuffer(200);

      com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll + _b3.toString();

      com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.addAll(commonAttribList);
      // The select text ends in " from " with no table name, so callers must append the table and
      // any clause.
      com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll = com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll + commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append("ta_autonomous_system");
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("ta_autonomous_system");
      _updBuf.append(" Set ");

      String _seqAttribName = "ta_autonomous_system_seq";
      String _oidAttribName = "ta_autonomous_system_oid";
      Iterator _it;
      boolean _first = true;
      boolean _addSeparator = false;
      for (_it = com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.iterator(); _it.hasNext(); ) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        // The sequence and OID columns still appear in the insert column list, but they are left
        // out of the update's Set clause. The OID is only used in the where clause added after the
        // loop.
        if ((_avp.getAttributeName().equals(_seqAttribName)) || (_avp.getAttributeName().equals(_oidAttribName)))
          continue;
        if (_addSeparator)
          _updBuf.append(", ");
        else
          _addSeparator = true;
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }

      _insBuf.append(") values (");
      _first = true;
      // One placeholder for every entry in the full attribute list, OID included, so the values
      // list always matches the column list. With no common attributes that gives 4 columns and
      // "values (?, ?, ?, ?)".
      for (int i = 0; i < com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.size(); i++) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _insBuf.append("?");
      }
      _insBuf.append(")");

      // This yields "... Set ow_asn = ?, ow_lastupdated = ?, ow_name = ?, <common columns> where
      // ta_autonomous_system_oid = ?", so the OID is the last parameter of every update.
      _updBuf.append(" where ");
      _updBuf.append("ta_autonomous_system");
      _updBuf.append("_oid = ?");

      com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement = _updBuf.toString();

      // The flag is set only after every list and statement is assigned, so a caller that sees it
      // true finds all of them built.
      com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  /**
  * Returns the JDBC table name used by the Helper.
  */
  public String getJDBCTableName() { return tableName; }

  /**
  * Returns the JDBC collection table name used by the Helper.
  */
  public String getJDBCCollTableName() { return collTableName; }

  /**
  * Returns a list of JDBC Table Names for this bean and its super bean(s).
  */
  public ArrayList getJDBCTableNames()
  { ArrayList _superList = super.getJDBCTableNames();
    // A null from the parent is treated as an empty list, so this table is still reported.
    if(_superList == null)
    {
      _superList = new ArrayList();
    }
    // This table is appended after the parent tables, giving the order parent first, this table
    // last.
    _superList.add(tableName);
    return _superList;
  }

  /**
  * Returns true if the JDBC Helper is associated with an abstract Bean.
  */
  public boolean isAbstract() { return abstractClass; }

  /**
  * Returns true if the JDBC Helper is associated with a No Table Adapter.
  */
  public boolean isNoTableClass()
  { return false; }

  /**
   * Returns true if this is a BOM JDBC Helper.
   */
  public boolean isBOMCompatible() { return false; }

  /**
  * Returns the table type of this Helper.
  */
  public int getTableType() { return tableType; }

  /**
  * This method is used to read from jdbc and create the object.
  */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // Without an object to return, only column 1 is read, which must be the OID of an OID-only
    // query.
    if (!pRtnObj){
      return (new OWOID(pRS.getString(1)));
    }
    TAAutonomousSystem _aBean = null;
    if (pOWBean == null) {
      _aBean = (TAAutonomousSystem)OWUtility.newInstance("com.obviro.netflow.persistence.TAAutonomousSystem");
      // A freshly created bean reads from the first column, whatever position the caller passed.
      pPos = 0;
    } else {
      _aBean = (TAAutonomousSystem)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // For an entry the OID column comes first, so the position advances past it before the bean
    // attributes are read.
    if (pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept, so the OID read here is applied only to beans that have none.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    // Primitive attribute
    pPos++;
    _aBean.setASN(pRS.getLong(pPos), false, this);
    // Primitive attribute
    pPos++;
    _aBean.setLastUpdated(pRS.getLong(pPos), false, this);
    // Primitive attribute
    pPos++;
    _aBean.setName(pRS.getString(pPos), false, this);
    // pPos is left on the ow_name column, so the common attributes are read from the columns after
    // it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    if (pIsEntry) {
      collTypes = null;
      // This runs only after every column is loaded, so the key is built from the stored values.
      // The bean is then marked as no longer new, which makes a later save use the update path.
      if (_aBean.isKeyed()) _aBean.updateKEY();
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
  * Returns the SQL insert statement for prepared statements.
  */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception
  {
    // The statement is shared by all instances and does not depend on the bean or buffer passed
    // in.
    if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag)
      initClassStaticSQL();
    return com_obviro_netflow_persistence_TAAutonomousSystemInsertStatement;
  }

  /**
  * Returns the SQL update statement for prepared statements.
  */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception
  {
    if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag)
      initClassStaticSQL();
    return com_obviro_netflow_persistence_TAAutonomousSystemUpdateStatement;
  }

  /**
   * This method is used to set the column values of an created
   * or updated PreparedStatement.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception
  {
    // Parameters are bound in the exact column order of the insert and update statements built in
    // initClassStaticSQL: OID (new rows only), ow_asn, ow_lastupdated, ow_name, then the common
    // attributes. Changing this order or the attribute list without changing the other puts values
    // into the wrong columns.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    TAAutonomousSystem _aBean = (TAAutonomousSystem)pOWBean;
    if (pIsEntry) {
    // Only an insert carries the OID as its first parameter. For an update the OID is bound last,
    // because there it fills the "where ta_autonomous_system_oid = ?" clause.
    if (_aBean.isNewInstance())
    {
    _count++;
    pStatement.setString(_count, _aBean.getHandle().getOID());
    }
    _aBean.setBinary(false, this);
    _aBean.setOWVectorEntry(false, this);
    _aBean.setOWHashtableEntry(false, this);
    }
    // Primitive attribute
    _count++;
    pStatement.setLong(_count, _aBean.getASN());
    // Primitive attribute
    _count++;
    pStatement.setLong(_count, _aBean.getLastUpdated());
    _count++;
    // Names longer than 128 characters are cut to their first 128, the same limit initMaxLenMap
    // records for "Name". A 200-character name is stored as its first 128 characters. A null name
    // is bound as is.
    if ((_aBean.getName() != null) && (_aBean.getName().length() > 128))
    {
      pStatement.setString(_count, _aBean.getName().substring(0,128));
    }
    else
    {
      pStatement.setString(_count, _aBean.getName());
    }
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        // Unlike the insert branch, the update branch takes the returned count, so the OID can be
        // bound to the next index. With no common attributes, ow_asn, ow_lastupdated and ow_name
        // take 1 to 3 and the OID takes 4.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        // This fills the single placeholder in the update's where clause, so it must stay the last
        // parameter bound.
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
  * Return the status indicating whether the class static attributes are initialized.
  */
  public boolean isClassStaticInitialized() { return com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag.booleanValue(); }

  /**
  * Returns a list of attributes to store in the RDBMS
  */
  public ArrayList getAttribList(boolean pEntry) {
    // With pEntry the list includes the OID and common columns; without it, only ow_asn,
    // ow_lastupdated and ow_name.
    if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) { initClassStaticSQL(); }
    if (pEntry) return com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll;
    return com_obviro_netflow_persistence_TAAutonomousSystemAttribList;
  }

  /**
  * Returns a number of attributes to store in the RDBMS
  */
  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) { initClassStaticSQL(); }
    // This gives 4 plus the number of common attributes for an entry, and 3 otherwise.
    if (pEntry) return com_obviro_netflow_persistence_TAAutonomousSystemAttribListAll.size();
    return com_obviro_netflow_persistence_TAAutonomousSystemAttribList.size();
  }

  /**
  * Returns a list attributes of to select from RDBMS
  * @param pEntry True if all attributes else only bean attributes
  */
  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_netflow_persistence_TAAutonomousSystemStaticSQLInitFlag) { initClassStaticSQL(); }
    if (pEntry) return com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelectAll;
    return com_obviro_netflow_persistence_TAAutonomousSystemAttribListSelect;
  }

  /**
  * Returns the list of encrypted attributes list
  * This method should be overriden where this set of attributes differs from the base class.
  */
  public ArrayList getEncryptedAttribList() {
    // No encrypted attributes are added here, so the list holds only what the parent reports.
    if(com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList == null) {
      com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList = new ArrayList(10);
      synchronized (com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList) {
        com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemEncAttribList;
  }

  /**
  * initialize max length buffer.
  */
  public static void initMaxLenMap() {
    // A non-empty map is taken as already filled and is left unchanged.
    if (mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.size()>0) return;
    synchronized (mlMapcom_dorado_netflow_persistence_TAAutonomousSystem) {
      // A dummy entry is added alongside the real limits, so the map holds two entries after the
      // first fill.
      mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // The key is the attribute name "Name", not the column name ow_name, and lookups must use
      // the same form.
      mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.put("Name", new Integer(128));
    }
  }

  /**
  * protected implementation to return max length values
  * @param pName - the name of the attribute
  * return max length
  */
  protected int getMaxLenByAttrib(String pName) {
    if (mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.size()==0) initMaxLenMap();
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAAutonomousSystem.get(pName);
    // Any attribute without a limit here takes its limit from the parent.
    if (_maxLen == null) return super.getMaxLenByAttrib(pName);
    else return ((Integer)_maxLen).intValue();
  }

  /**
  * Returns the SQL String used to lock this table by OID
  */
  protected String getLockByTableSQLUseOID() {
    // Each SQL text is built on the first call and then reused by every instance of this helper,
    // since the field is static.
    if (com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID=createLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseOID;
  }

  /**
  * Returns the SQL String used to lock this table by IN clause
  */
  protected String getLockByTableSQLUseIN() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn=createLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseIn;
  }

  /**
  * Returns the SQL String used to lock this table by IN chunk clause
  */
  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk=createLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemLockSQLUseChunk;
  }

  /**
  * Returns the SQL String used to Unlock this table by OID
  */
  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID=createUnLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseOID;
  }

  /**
  * Returns the SQL String used to Unlock this table by IN clause
  */
  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN=createUnLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseIN;
  }

  /**
  * Returns the SQL String used to Unlock this table by IN chunk clause
  */
  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemUnlockSQLUseChunk;
  }

  /**
  * Returns the SQL String used to delete this table by OID
  */
  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID=createDeleteByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseOID;
  }

  /**
  * Returns the SQL String used to delete this table by IN clause
  */
  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN=createDeleteByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseIN;
  }

  /**
  * Returns the SQL String used to delete this table by IN chunk clause
  */
  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemDeleteSQLUseChunk;
  }

  /**
  * Returns the SQL String used to  Select for update
  */
  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseOID;
  }

  /**
  * Returns the SQL String used to  Select for update
  */
  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN=createSelForUpdByTblUseINSQL();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseIN;
  }

  /**
  * Returns the SQL String used to  Select for update
  */
  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseChunk;
  }

  /**
  * Returns the SQL String used to  Select for update by Key
  */
  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSelForUpdUseKey;
  }

  /**
  * Returns the SQL String used to query by OIDs in batches of 100
  */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    // The created statement is cached like the others; a change in how the parent builds it takes
    // effect only before the first call.
    if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOIDs;
  }

  /**
  * Returns the SQL String used to query by OIDs in batches of 100 (oid only)
  */
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOIDs;
  }

  /**
  * Returns the SQL String used to  queryBy key.
  */
  protected String getSqlForQueryByKey() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey=createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbKey;
  }

  /**
  * Returns the SQL String used to  queryBy key (oid only).
  */
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbKey;
  }

  /**
  * Returns the SQL String used to  queryBy OID.
  */
  protected String getSqlForQueryByOID() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID=createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbOID;
  }

  /**
  * Returns the SQL String used to  queryBy OID (oid only).
  */
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbOID;
  }

  /**
  * Returns the SQL String used to  queryBy Class.
  */
  protected String getSqlForQueryByClass() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass=createSqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClass;
  }

  /**
  * Returns the SQL String used to  queryBy Class.
  */
  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemSqlForQbClassWOMax;
  }

  /**
  * Returns the SQL String used to  queryBy Class (oid only).
  */
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClass;
  }

  /**
  * Returns the SQL String used to  queryBy Class (oid only).
  */
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemOidOnlySqlForQbClassWOMax;
  }

  /**
  * Returns the SQL String used to  checkDanglingBean.
  */
  protected String getCheckDanglingBeanSql() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql=createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeanSql;
  }

  /**
  * Returns the SQL String used to  checkDanglingBeans.
  */
  protected String getCheckDanglingBeansSql() {
    if (com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql==null) {
      com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql=createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TAAutonomousSystemCheckDanglingBeansSql;
  }

  /**
   * Return index entries (if any) for the database table
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _indexEntries = new ArrayList<OWJDBCIndexEntry>();
    // Index names are derived from the table name, giving ta_autonomous_system_1 on asn and
    // ta_autonomous_system_2 on asn and name.
    _indexEntries.add(new OWJDBCIndexEntry(tableName + "_1", true, "asn", null, null, null));
    _indexEntries.add(new OWJDBCIndexEntry(tableName + "_2", true, "asn,name", null, null, null));
    return _indexEntries;
  }

      /**
     * Returns the original JDBC table name used by the Helper.
     */
    public String getOriginalTableName() { return originalTableName; }

    /**
     * Returns true if table name for this JDBC Helper was overridden.
     */
    public boolean isTableNameOverridden() {
        // Both names are the same constant in this class, so this returns false here.
        return ( ! this.tableName.equals(originalTableName) );
    }


}
