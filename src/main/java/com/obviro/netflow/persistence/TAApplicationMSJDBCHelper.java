/*
 * Maps TAApplication beans to the ta_application MySQL table by filling in the per-table hooks of
 * OWMySQLBaseJDBCHelper. initClassStaticSQL builds the column lists, the select prefix and the
 * insert and update SQL once, into static fields that every instance shares. Each getter that
 * needs them runs it first if the flag is still false. setParms binds bean values and createObject
 * reads result rows back, both walking the columns in the same order as those lists: oid, the six
 * application columns, then the base class's common columns. The lock, unlock, delete,
 * select-for-update and query SQL are built on first use by the base class's create methods and
 * cached in static fields. A name-to-length map caps two string properties at 100 characters.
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

public class TAApplicationMSJDBCHelper extends OWMySQLBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  /**
   * Constants that agree with what isAbstract() and getTableType() return.
   */
  public static final boolean abstractClass = false;
  public static final int tableType = 16;
  private String wscom_dorado_netflow_persistence_TAApplication = null;

  /**
   * Set to TRUE only as the last step of initClassStaticSQL, and every getter of the generated SQL
   * checks it before use.
   */
  private static Boolean com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Holds bean property names mapped to maximum lengths; initMaxLenMap fills it and
   * getMaxLenByAttrib reads it.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAApplication = new TreeMap();

  public static final String tableName = "ta_application";
  public static final String originalTableName = "ta_application";
  public static final String collTableName = "ta_application_c";

  /**
   * Built on the first call to getEncryptedAttribList from the superclass list, then returned as
   * is.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAApplicationEncAttribList = null;

  /**
   * The plain list has the six application columns; the All list is the oid column, those six,
   * then the common columns. The Select strings are the matching SQL column lists.
   */
  public static ArrayList com_obviro_netflow_persistence_TAApplicationAttribList = null;
  public static ArrayList com_obviro_netflow_persistence_TAApplicationAttribListAll = null;
  public static String com_obviro_netflow_persistence_TAApplicationAttribListSelect = null;
  public static String com_obviro_netflow_persistence_TAApplicationAttribListSelectAll = null;
  public static String com_obviro_netflow_persistence_TAApplicationInsertStatement = null;
  public static String com_obviro_netflow_persistence_TAApplicationUpdateStatement = null;

  /**
   * Each of these SQL strings stays null until its getter first runs, which builds it with the
   * base create method and keeps it for all instances.
   */
  private static String com_obviro_netflow_persistence_TAApplicationLockSQLUseOID = null;

  private static String com_obviro_netflow_persistence_TAApplicationLockSQLUseIn = null;
  private static String com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk = null;

  private static String com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID = null;

  private static String com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID = null;
  private static String com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey = null;
  private static String com_obviro_netflow_persistence_TAApplicationSelForUpdUseKeyAck = null;
  private static String com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN = null;
  private static String com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk = null;

  private static String com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs = null;

  private static String com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs = null;

  private static String com_obviro_netflow_persistence_TAApplicationSqlForQbKey = null;

  private static String com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey = null;

  private static String com_obviro_netflow_persistence_TAApplicationSqlForQbOID = null;

  private static String com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID = null;

  private static String com_obviro_netflow_persistence_TAApplicationSqlForQbClass = null;

  private static String com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass = null;

  private static String com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax = null;

  private static String com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql = null;
  private static String com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql = null;

  /**
   * Goes through the locking-type constructor with 768, so baseJDBCTableName also gets its default
   * here.
   */
  public TAApplicationMSJDBCHelper()
  {
    this(768);
  }

  /**
   * Unlike the locking-type constructor, this one leaves baseJDBCTableName as the base class set
   * it.
   */
  public TAApplicationMSJDBCHelper(boolean pInitialize) {
    super(pInitialize);
  }

  /**
   * Only fills in the table name when the base constructor left it null, so a name already set
   * there is kept.
   */
  public TAApplicationMSJDBCHelper(int pLockingType) {
    super(pLockingType);
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "ta_application";
    }
  }

  /**
   * Builds the shared column lists and SQL once. The flag is checked inside the block so a second
   * caller returns at once. Base static SQL must exist first, because commonAttribList and
   * commonAttribListForSelect are appended here. Example: with n common columns the All list has 7
   * + n entries and the insert gets 7 + n placeholders, while the SET clause leaves out the oid
   * column.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag)
    {
      if (com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue()) {
        return;
      }
      // commonAttribList and commonAttribListForSelect come from the base initialization, so it
      // has to run before they are appended.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;
      com_obviro_netflow_persistence_TAApplicationAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll = "";
      com_obviro_netflow_persistence_TAApplicationInsertStatement = "";
      com_obviro_netflow_persistence_TAApplicationUpdateStatement = "";

      // The oid column goes first, so it is column 1 of every select. createObject relies on this
      // when it only returns an OID.
      String _oidCol = "ta_application_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_netflow_persistence_TAApplicationAttribListAll.add(_avp);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll = "Select " + _oidCol;

      com_obviro_netflow_persistence_TAApplicationAttribList = new ArrayList(10);

      _avp = new OWAttributeValuePair("ow_applicationid", "INT");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_applicationname", "VARCHAR");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_beginport", "INT");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_endport", "INT");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_keywords", "VARCHAR");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_lastupdated", "BIGINT");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);

      // Starts with a comma because it is appended right after "Select ta_application_oid".
      com_obviro_netflow_persistence_TAApplicationAttribListSelect = ", ow_applicationid, ow_applicationname, ow_beginport, ow_endport, ow_keywords, ow_lastupdated";

      com_obviro_netflow_persistence_TAApplicationAttribListAll.addAll(com_obviro_netflow_persistence_TAApplicationAttribList);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll = (com_obviro_netflow_persistence_TAApplicationAttribListSelectAll + com_obviro_netflow_persistence_TAApplicationAttribListSelect);

      StringBuffer _selectBuf = new StringBuffer(200);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll += _selectBuf.toString();

      // Common columns follow the six own columns in both the list and the select. The select ends
      // in " from ", so the caller adds the table and any conditions.
      com_obviro_netflow_persistence_TAApplicationAttribListAll.addAll(commonAttribList);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll = (com_obviro_netflow_persistence_TAApplicationAttribListSelectAll + commonAttribListForSelect + " from ");

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append("ta_application");
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append("ta_application");
      _updBuf.append(" Set ");

      String _seqAttribName = "ta_application_seq";
      String _oidAttribName = "ta_application_oid";
      // Two separate flags are used because the insert list takes every column, while the update
      // list skips some. The update list can therefore start later.
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = com_obviro_netflow_persistence_TAApplicationAttribListAll.iterator();

      // Every column goes into the insert column list in list order. The update list gets "name =
      // ?" only for columns other than the oid and sequence names.
      while (_it.hasNext()) {
        if (_first) {
          _first = false;
        }
        else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());

        // sequence and oid columns are never updated
        if ((_avp.getAttributeName().equals(_seqAttribName)) || (_avp.getAttributeName().equals(_oidAttribName)))
        {
          continue;
        }
        // The oid column comes first and is skipped for the update, so without this separate flag
        // the SET clause would begin with a stray comma.
        if (_addSeparator)
          _updBuf.append(", ");
        else {
          _addSeparator = true;
        }
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }

      _insBuf.append(") values (");

      _first = true;

      // One "?" per column, so the placeholder count always equals the insert column count.
      for (int i = 0; i < com_obviro_netflow_persistence_TAApplicationAttribListAll.size(); i++) {
        if (_first)
          _first = false;
        else {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");

      // Gives "where ta_application_oid = ?" as the last parameter, which setParms binds after the
      // common columns for an existing bean.
      _updBuf.append(" where ");
      _updBuf.append("ta_application");
      _updBuf.append("_oid = ?");

      com_obviro_netflow_persistence_TAApplicationInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAApplicationUpdateStatement = _updBuf.toString();

      // Flipped only after every string is assigned, so any caller that sees TRUE gets complete
      // SQL.
      com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag = Boolean.TRUE;
      return;
    }
  }

  public String getJDBCTableName()
  {
    return "ta_application";
  }

  public String getJDBCCollTableName()
  {
    return "ta_application_c";
  }

  /**
   * Adds this table after whatever the superclass lists. A null result from the superclass becomes
   * a list holding just this name.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("ta_application");
    return _superList;
  }

  public boolean isAbstract()
  {
    return false;
  }

  public boolean isNoTableClass()
  {
    return false;
  }

  public boolean isBOMCompatible() {
    return false;
  }

  public int getTableType() {
    return 16;
  }

  /**
   * With pRtnObj false only column 1, the oid, is read and an OWOID is returned. With no bean
   * given, a new TAApplication is made and the position resets to 0, so reading starts at column
   * 1. Each read pre-increments pPos. Example: for an entry, oid is column 1, applicationid 2 and
   * lastupdated 7, then the common columns are read after position 7.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }

    TAApplication _aBean = null;

    if (pOWBean == null) {
      _aBean = (TAApplication)OWUtility.newInstance("com.obviro.netflow.persistence.TAApplication");

      pPos = 0;
    }
    else {
      _aBean = (TAApplication)pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;

    // For an entry the row starts with the oid column. The handle is set only if the bean has none
    // yet, so an existing handle is not replaced.
    if (pIsEntry)
    {
      collTypes = null;

      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    // Read order must match the six own columns in AttribList and the select string.
    pPos++;
    _aBean.setApplicationId(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setApplicationName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setBeginPort(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setEndPort(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setKeywords(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setLastUpdated(pRS.getLong(pPos), false, this);

    // Gets the position of the last own column read, so the common columns are taken from after
    // it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // After an entry is loaded, its key is refreshed if keyed and it is marked not new. setParms
    // then binds it for the update SQL rather than the insert SQL.
    if (pIsEntry)
    {
      collTypes = null;

      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Returns the shared insert string. The bean, buffer and entry flag do not change it.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }

    return com_obviro_netflow_persistence_TAApplicationInsertStatement;
  }

  /**
   * Returns the shared update string, whose last parameter is the oid.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }

    return com_obviro_netflow_persistence_TAApplicationUpdateStatement;
  }

  /**
   * Binds parameters in the order of the generated SQL, starting after pCount. For a new entry the
   * oid comes first, matching the insert column list. For an existing entry the oid comes last,
   * for the where clause. Example with pCount 0 and a new entry: oid 1, applicationid 2, name 3,
   * beginport 4, endport 5, keywords 6, lastupdated 7.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;

    TAApplication _aBean = (TAApplication)pOWBean;

    // The oid is bound here only for new beans, because the insert column list starts with it
    // while the SET clause leaves it out.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);

      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    _count++;
    pStatement.setInt(_count, _aBean.getApplicationId());
    _count++;
    // Names over 100 characters are cut to their first 100, the same limit as in the max-length
    // map. For example, a 130-character name stores characters 0 to 99. A null name is bound as
    // null.
    if ((_aBean.getApplicationName() != null) && (_aBean.getApplicationName().length() > 100))
      pStatement.setString(_count, _aBean.getApplicationName().substring(0, 100));
    else
      pStatement.setString(_count, _aBean.getApplicationName());
    _count++;
    pStatement.setInt(_count, _aBean.getBeginPort());
    _count++;
    pStatement.setInt(_count, _aBean.getEndPort());
    _count++;
    // Keywords get the same 100-character cut and null handling as the name.
    if ((_aBean.getKeywords() != null) && (_aBean.getKeywords().length() > 100))
      pStatement.setString(_count, _aBean.getKeywords().substring(0, 100));
    else
      pStatement.setString(_count, _aBean.getKeywords());
    _count++;
    pStatement.setLong(_count, _aBean.getLastUpdated());

    // New beans get the insert-side common columns. Existing beans get the update-side ones, then
    // the oid at the next index for "where ta_application_oid = ?".
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }

    return _count;
  }

  /**
   * Reports this class's flag, which is also why initClassStaticSQL checks the base class
   * separately.
   */
  public boolean isClassStaticInitialized()
  {
    return (com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue());
  }

  /**
   * With pEntry true this is the oid plus own plus common list, otherwise just the six own
   * columns. The shared static list itself is returned, not a copy.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }

    if (pEntry) {
      return com_obviro_netflow_persistence_TAApplicationAttribListAll;
    }

    return com_obviro_netflow_persistence_TAApplicationAttribList;
  }

  /**
   * Example: 6 without pEntry, 7 plus the common count with it.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }

    if (pEntry) {
      return com_obviro_netflow_persistence_TAApplicationAttribListAll.size();
    }

    return com_obviro_netflow_persistence_TAApplicationAttribList.size();
  }

  /**
   * The full form is a complete "Select ... from " prefix. The short form is only the comma-led
   * six own columns, meant to be appended to another select.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }

    if (pEntry) {
      return com_obviro_netflow_persistence_TAApplicationAttribListSelectAll;
    }

    return com_obviro_netflow_persistence_TAApplicationAttribListSelect;
  }

  /**
   * This class adds no encrypted columns of its own. The list is only the superclass's, copied
   * once on first call.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_netflow_persistence_TAApplicationEncAttribList == null) {
      com_obviro_netflow_persistence_TAApplicationEncAttribList = new ArrayList(10);

      synchronized (com_obviro_netflow_persistence_TAApplicationEncAttribList) {
        com_obviro_netflow_persistence_TAApplicationEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_netflow_persistence_TAApplicationEncAttribList;
  }

  /**
   * Returns early once the map has entries. The dummy entry keeps it non-empty even if no real
   * limits are added, so it is filled once. Keys are bean property names, not column names.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_netflow_persistence_TAApplication.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_netflow_persistence_TAApplication) {
      // keeps the map non-empty so it is only filled once
      mlMapcom_dorado_netflow_persistence_TAApplication.put(MAX_LEN_MAP_DUMMY, new Integer(0));

      mlMapcom_dorado_netflow_persistence_TAApplication.put("ApplicationName", new Integer(100));
      mlMapcom_dorado_netflow_persistence_TAApplication.put("Keywords", new Integer(100));
    }
  }

  /**
   * Example: "Keywords" gives 100. A name not in this map, such as "BeginPort", falls through to
   * the superclass.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_netflow_persistence_TAApplication.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAApplication.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }

    return ((Integer)_maxLen).intValue();
  }

  /**
   * On the first call the lock SQL is built from the base class and kept for all instances. Later
   * calls return the stored string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAApplicationLockSQLUseOID == null) {
      com_obviro_netflow_persistence_TAApplicationLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAApplicationLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAApplicationLockSQLUseIn == null) {
      com_obviro_netflow_persistence_TAApplicationLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAApplicationLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk;
  }

  /**
   * Same build-once pattern as the lock getters, for the matching unlock SQL.
   */
  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID == null) {
      com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN == null) {
      com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk;
  }

  /**
   * Delete SQL by oid, IN list or chunk, each built once through the base create method.
   */
  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID == null) {
      com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN == null) {
      com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk;
  }

  /**
   * Select-for-update SQL strings follow the same build-once caching.
   */
  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID == null) {
      com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN == null) {
      com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk == null) {
      com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey == null) {
      com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey;
  }

  /**
   * Each query getter keeps its full-row and oid-only forms in separate fields, so the two are
   * built and cached on their own.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs == null) {
      com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs == null) {
      com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAApplicationSqlForQbKey == null) {
      com_obviro_netflow_persistence_TAApplicationSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAApplicationSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey == null) {
      com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAApplicationSqlForQbOID == null) {
      com_obviro_netflow_persistence_TAApplicationSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAApplicationSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID == null) {
      com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID;
  }

  /**
   * The class query comes in a form with and one without Max, each cached apart.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAApplicationSqlForQbClass == null) {
      com_obviro_netflow_persistence_TAApplicationSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAApplicationSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax == null) {
      com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass == null) {
      com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax == null) {
      com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single-bean and many-bean dangling checks are built and cached separately.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql == null) {
      com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql == null) {
      com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql;
  }

  /**
   * Returns a new list on each call. The column names here are bean property names without the ow_
   * prefix. The boolean is true for the applicationid and name/beginport/endport entries and false
   * for lastupdated.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<>();

    _entries.add(new OWJDBCIndexEntry("ta_application_1", true, "applicationid", null, null, null));

    _entries.add(new OWJDBCIndexEntry("ta_application_2", true, "applicationname,beginport,endport", null, null, null));

    _entries.add(new OWJDBCIndexEntry("ta_application_3", false, "lastupdated", null, null, null));

    return _entries;
  }

  /**
   * Always the same as getJDBCTableName, which fits isTableNameOverridden returning false.
   */
  public String getOriginalTableName()
  {
    return "ta_application";
  }

  public boolean isTableNameOverridden()
  {
    return false;
  }
}
