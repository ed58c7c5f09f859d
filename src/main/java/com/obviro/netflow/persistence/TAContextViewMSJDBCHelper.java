/*
 * Maps TAContextView beans to rows of the tacontextviewtable table, building on the MySQL base
 * helper. On first need, initClassStaticSQL builds the column lists, the select prefix and the
 * insert and update statements once, into static fields shared by every instance; each getter
 * checks the init flag and starts that build. createObject reads a result-set row column by column
 * into a bean, and setParms binds a bean's fields into the insert or update statement. Both must
 * follow the column order of the attribute lists. Other table-level SQL (lock, unlock, delete,
 * select-for-update, queries, dangling checks) comes from the parent's create methods and is
 * cached in a static field on first call.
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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Per-table helper for TAContextView; all static fields are shared by every instance, while the
 * scratch string field below belongs to one instance.
 */
public class TAContextViewMSJDBCHelper
    extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  /**
   * Same value that isAbstract returns, just as tableType below matches getTableType.
   */
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  /**
   * Holds the truncated string that setParms builds for an over-long attribute; it is overwritten
   * for each such attribute and only means something between the truncString call and the bind
   * that follows it.
   */
  private String wscom_dorado_netflow_persistence_TAContextView = null;
  /**
   * Becomes true only as the last step of initClassStaticSQL; every getter of the static SQL and
   * attribute lists checks it first.
   */
  private static Boolean com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag = Boolean
      .valueOf(false);

  /**
   * Attribute name to maximum length, filled once by initMaxLenMap; an empty map means it has not
   * been filled yet.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAContextView = new TreeMap();

  /**
   * Same table name that getJDBCTableName, getOriginalTableName and the built insert and update
   * statements use.
   */
  public static final String tableName = "tacontextviewtable";

  public static final String originalTableName = "tacontextviewtable";

  /**
   * Returned by getJDBCCollTableName.
   */
  public static final String collTableName = "tacontextviewtable_c";

  /**
   * Starts null and is filled on first call of getEncryptedAttribList with the parent's encrypted
   * attributes.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAContextViewEncAttribList = null;

  /**
   * Only the six class columns, without the OID column or the common columns; returned by
   * getAttribList(false).
   */
  public static ArrayList com_obviro_netflow_persistence_TAContextViewAttribList = null;

  /**
   * OID column first, then the class columns, then the parent's common columns; this order fixes
   * the insert column order and the number of insert placeholders.
   */
  public static ArrayList com_obviro_netflow_persistence_TAContextViewAttribListAll = null;

  /**
   * Starts with a comma so it can be appended right after another column in a select list.
   */
  public static String com_obviro_netflow_persistence_TAContextViewAttribListSelect = null;

  /**
   * Full select list that ends with " from ", so a table name must follow it.
   */
  public static String com_obviro_netflow_persistence_TAContextViewAttribListSelectAll = null;

  public static String com_obviro_netflow_persistence_TAContextViewInsertStatement = null;

  public static String com_obviro_netflow_persistence_TAContextViewUpdateStatement = null;

  /**
   * This and each SQL string field below start null and are filled on the first call of their
   * getter from the matching parent create method, then reused by every instance.
   */
  private static String com_obviro_netflow_persistence_TAContextViewLockSQLUseOID = null;

  private static String com_obviro_netflow_persistence_TAContextViewLockSQLUseIn = null;

  private static String com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk = null;

  private static String com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID = null;

  private static String com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN = null;

  private static String com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk = null;

  private static String com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID = null;

  private static String com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN = null;

  private static String com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk = null;

  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID = null;

  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey = null;

  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseKeyAck = null;

  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN = null;

  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk = null;

  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs = null;

  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs = null;

  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbKey = null;

  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey = null;

  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbOID = null;

  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID = null;

  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbClass = null;

  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass = null;

  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax = null;

  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax = null;

  private static String com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql = null;

  private static String com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql = null;

  public TAContextViewMSJDBCHelper()
  {
    // Uses the locking-type constructor with 768, so the default path also sets the base table
    // name.
    this(768);
  }

  public TAContextViewMSJDBCHelper(boolean pInitialize)
  {
    // Passes the flag straight to the parent; unlike the locking-type constructor, it does not set
    // baseJDBCTableName.
    super(pInitialize);
  }

  public TAContextViewMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Fills the table name only when the parent left it unset.
    if (baseJDBCTableName == null)
      baseJDBCTableName = "tacontextviewtable";
  }

  /**
   * Builds all static lists and statements once per class; returns at once when the flag is
   * already set.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag) {
      // The flag is checked again inside the lock, so a caller that waited here returns once the
      // first caller has finished.
      if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue())
        return;
      // The parent's commonAttribList and commonAttribListForSelect are read below, so the
      // parent's static SQL must exist first.
      if (!super.isClassStaticInitialized())
        super.initClassStaticSQL();
      OWAttributeValuePair _avp = null;

      com_obviro_netflow_persistence_TAContextViewAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll = "";

      com_obviro_netflow_persistence_TAContextViewInsertStatement = "";
      com_obviro_netflow_persistence_TAContextViewUpdateStatement = "";

      // The OID column goes first in the full list, matching the first column createObject reads
      // for an entry and the first value setParms binds for a new instance.
      String _oidCol = "tacontextviewtable_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_netflow_persistence_TAContextViewAttribListAll.add(_avp);
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll = ("Select " + _oidCol);

      com_obviro_netflow_persistence_TAContextViewAttribList = new ArrayList(9);

      _avp = new OWAttributeValuePair("ow_contextxml", "VARCHAR");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_createdby", "VARCHAR");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);

      // The created date is stored as two columns: a DATE without its sub-second part and a
      // SMALLINT for the milliseconds; createObject and setParms always handle them as a pair.
      _avp = new OWAttributeValuePair("ow_createddate", "DATE");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow$createddate", "SMALLINT");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_owner", "VARCHAR");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_viewname", "VARCHAR");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);

      // Must name the same six columns in the same order as the pairs added above, because
      // createObject reads the row by position.
      com_obviro_netflow_persistence_TAContextViewAttribListSelect = ", ow_contextxml, ow_createdby, ow_createddate, ow$createddate, ow_owner, ow_viewname";

      com_obviro_netflow_persistence_TAContextViewAttribListAll.addAll(com_obviro_netflow_persistence_TAContextViewAttribList);
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll += com_obviro_netflow_persistence_TAContextViewAttribListSelect;

      StringBuffer _b3 = new StringBuffer(200);

      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll += _b3.toString();

      // Common columns come last, so createObject reads them after the view name column.
      com_obviro_netflow_persistence_TAContextViewAttribListAll.addAll(commonAttribList);
      // Result: "Select tacontextviewtable_oid, ow_contextxml, …, ow_viewname" followed by the
      // common select columns and " from ".
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll += (commonAttribListForSelect + " from ");
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append("tacontextviewtable");
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append("tacontextviewtable");
      _updBuf.append(" Set ");

      String _seqAttribName = "tacontextviewtable_seq";
      String _oidAttribName = "tacontextviewtable_oid";

      boolean _first = true;
      boolean _addSeparator = false;
      // One pass builds both statements: every column goes into the insert list, but the OID and
      // seq columns are left out of the update's Set list, and the OID appears only in the where
      // clause.
      Iterator _it = com_obviro_netflow_persistence_TAContextViewAttribListAll.iterator();
      while (_it.hasNext()) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        // The skip applies only to the update buffer; the column name has already been added to
        // the insert buffer above.
        if ((_avp.getAttributeName().equals(_seqAttribName)) || 
          (_avp.getAttributeName().equals(_oidAttribName)))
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
      // One placeholder per column of the full list; with c common columns the insert has 7 + c
      // placeholders.
      for (int i = 0; i < com_obviro_netflow_persistence_TAContextViewAttribListAll.size(); ++i) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _insBuf.append("?");
      }

      _insBuf.append(")");

      // Gives "... where tacontextviewtable_oid = ?", the placeholder that setParms binds last for
      // an existing bean.
      _updBuf.append(" where ");
      _updBuf.append("tacontextviewtable");
      _updBuf.append("_oid = ?");

      com_obviro_netflow_persistence_TAContextViewInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAContextViewUpdateStatement = _updBuf.toString();

      // The flag is set only after both statements are stored, so no getter sees true while the
      // statements are still empty strings.
      com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag = Boolean.valueOf(true);
    }
  }

  public String getJDBCTableName()
  {
    return "tacontextviewtable";
  }

  public String getJDBCCollTableName()
  {
    return "tacontextviewtable_c";
  }

  /**
   * Adds this table to the list the parent returns, or to a new list when the parent returns null.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("tacontextviewtable");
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

  public boolean isBOMCompatible()
  {
    return true;
  }

  public int getTableType()
  {
    return 1;
  }

  /**
   * Reads one row into a TAContextView, starting with the column after pPos; with pRtnObj false it
   * only wraps column 1 as an OID.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }

    TAContextView _aBean = null;
    // With no bean given, a fresh instance is made and reading restarts at column 1, whatever pPos
    // was passed.
    if (pOWBean == null) {
      _aBean = (TAContextView)OWUtility.newInstance("com.obviro.netflow.persistence.TAContextView");
      pPos = 0;
    }
    else
    {
      _aBean = (TAContextView)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // Entry rows carry the OID as their first read column; the handle is set only when the bean
    // has none yet.
    if (pIsEntry) {
      this.collTypes = null;
      _aBean.setNeedsData(this, false);
      _oid = pRS.getString(++pPos);

      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }

    }

    _aBean.setContextXML(pRS.getString(++pPos), false, this);

    _aBean.setCreatedBy(pRS.getString(++pPos), false, this);

    // Joins the two date columns: a DATE of 10:15:30 and a millisecond column of 250 give
    // 10:15:30.250. When the timestamp is null, the bean's date is left as it was.
    if (pRS.getTimestamp(++pPos) != null)
    {
      _aBean.setCreatedDate(new Date(pRS.
        getTimestamp(pPos).
        getTime() + pRS.getInt(
        pPos + 1)), false, this);
    }

    // Steps past the millisecond column in both cases, so the next read lands on the owner column
    // even when the date was null.
    ++pPos;

    _aBean.setOwner(pRS.getString(++pPos), false, this);

    _aBean.setViewName(pRS.getString(++pPos), false, this);

    // pPos is handed on as the view name column, the last one read here, so the common columns are
    // taken from the positions after it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // Entry beans get their key refreshed and lose the new-instance mark, so setParms later treats
    // them as existing rows and takes the update path.
    if (pIsEntry) {
      this.collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Ignores the bean and buffer and returns the shared static insert statement, building it first
   * when needed.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewInsertStatement;
  }

  /**
   * Like prepareInsertStatement, this returns one shared update statement for every bean.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewUpdateStatement;
  }

  /**
   * Binds the bean's values starting after position pCount and returns the position counter; the
   * bind order must match the column order of the statement prepared for the bean.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;

    OWJDBCTreeMapNode _mapNode = null;
    TAContextView _aBean = (TAContextView)pOWBean;
    // A new entry binds its OID first, matching the insert whose first column is the OID; an
    // existing entry binds its OID at the end, for the where clause.
    if (pIsEntry) {
      if (_aBean.isNewInstance())
      {
        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }

      // Clears the binary flag before the string checks below, which may set it again.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    // Strings over 255 characters go through truncString. When the result is really shorter, the
    // full text is kept in pBindObjects under the attribute name, the bean is flagged binary, and
    // only the shortened text is bound. For example, a 300-character value is bound shortened and
    // kept whole in the map.
    if ((_aBean.getContextXML() != null) && (_aBean.getContextXML().length() > 255)) {
      this.wscom_dorado_netflow_persistence_TAContextView = truncString("ContextXML", _aBean.getContextXML());
      if (this.wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getContextXML().length()) {
        _mapNode = new OWJDBCTreeMapNode("ContextXML", "S", "java.lang.String", null, _aBean.getContextXML(), false);

        pBindObjects.put("ContextXML", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(++_count, this.wscom_dorado_netflow_persistence_TAContextView);
    }
    else
    {
      // Values of 255 characters or fewer, and null, are bound unchanged.
      pStatement.setString(++_count, _aBean.getContextXML());
    }
    // Same truncation rule as ContextXML, keyed as "CreatedBy".
    if ((_aBean.getCreatedBy() != null) && (_aBean.getCreatedBy().length() > 255)) {
      this.wscom_dorado_netflow_persistence_TAContextView = truncString("CreatedBy", _aBean.getCreatedBy());
      if (this.wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getCreatedBy().length()) {
        _mapNode = new OWJDBCTreeMapNode("CreatedBy", "S", "java.lang.String", null, _aBean.getCreatedBy(), false);

        pBindObjects.put("CreatedBy", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(++_count, this.wscom_dorado_netflow_persistence_TAContextView);
    }
    else
    {
      pStatement.setString(++_count, _aBean.getCreatedBy());
    }
    // Always binds two values, so the parameter count is the same whether or not the date is set;
    // a null date binds a null timestamp and 0 milliseconds.
    if (_aBean.getCreatedDate() == null) {
      pStatement.setTimestamp(++_count, null);
      pStatement.setInt(++_count, 0);
    } else {
      // Splits off the milliseconds: 10:15:30.250 binds as 10:15:30.000 plus 250, the pair that
      // createObject joins again.
      Timestamp _ts = new Timestamp(_aBean.getCreatedDate().getTime());
      int _mills = _ts.getNanos() / 1000000;
      _ts.setNanos(0);
      pStatement.setTimestamp(++_count, _ts);
      pStatement.setInt(++_count, _mills);
    }
    // Same truncation rule, keyed as "Owner".
    if ((_aBean.getOwner() != null) && (_aBean.getOwner().length() > 255)) {
      this.wscom_dorado_netflow_persistence_TAContextView = truncString("Owner", _aBean.getOwner());
      if (this.wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getOwner().length()) {
        _mapNode = new OWJDBCTreeMapNode("Owner", "S", "java.lang.String", null, _aBean.getOwner(), false);

        pBindObjects.put("Owner", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(++_count, this.wscom_dorado_netflow_persistence_TAContextView);
    }
    else
    {
      pStatement.setString(++_count, _aBean.getOwner());
    }
    // Same truncation rule, keyed as "ViewName".
    if ((_aBean.getViewName() != null) && (_aBean.getViewName().length() > 255)) {
      this.wscom_dorado_netflow_persistence_TAContextView = truncString("ViewName", _aBean.getViewName());
      if (this.wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getViewName().length()) {
        _mapNode = new OWJDBCTreeMapNode("ViewName", "S", "java.lang.String", null, _aBean.getViewName(), false);

        pBindObjects.put("ViewName", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(++_count, this.wscom_dorado_netflow_persistence_TAContextView);
    }
    else
    {
      pStatement.setString(++_count, _aBean.getViewName());
    }

    // Common columns are bound only for entries. For an update, the parent returns the new
    // position, and the OID then fills the where-clause placeholder.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
   * Reports this class's flag, which also tells initClassStaticSQL in a subclass whether this
   * level is built.
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue();
  }

  /**
   * Entry callers get the full list, with the OID and common columns; other callers get only the
   * six class columns.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAContextViewAttribListAll;
    }
    return com_obviro_netflow_persistence_TAContextViewAttribList;
  }

  /**
   * With c common columns, the counts are 7 + c for entries and 6 otherwise.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAContextViewAttribListAll.size();
    }
    return com_obviro_netflow_persistence_TAContextViewAttribList.size();
  }

  /**
   * The entry form is the whole select list ending in " from "; the other form is only the
   * comma-led class columns.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAContextViewAttribListSelectAll;
    }
    return com_obviro_netflow_persistence_TAContextViewAttribListSelect;
  }

  /**
   * On first call, creates the static list and adds the parent's encrypted attributes to it; later
   * calls return that same list.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_netflow_persistence_TAContextViewEncAttribList == null) {
      com_obviro_netflow_persistence_TAContextViewEncAttribList = new ArrayList(10);

      synchronized (com_obviro_netflow_persistence_TAContextViewEncAttribList)
      {
        com_obviro_netflow_persistence_TAContextViewEncAttribList.addAll(super.getEncryptedAttribList());

      }

    }

    return com_obviro_netflow_persistence_TAContextViewEncAttribList;
  }

  /**
   * Returns at once when the map already holds any entry.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_netflow_persistence_TAContextView.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_netflow_persistence_TAContextView) {
      // The dummy key is put first, so the map is not empty even before the real entries are
      // added.
      mlMapcom_dorado_netflow_persistence_TAContextView.put(MAX_LEN_MAP_DUMMY, new Integer(0));

      // Each of the four string attributes maps to -255; these are the same four names that
      // setParms checks against 255 characters.
      mlMapcom_dorado_netflow_persistence_TAContextView.put("ContextXML", new Integer(-255));

      mlMapcom_dorado_netflow_persistence_TAContextView.put("CreatedBy", new Integer(-255));

      mlMapcom_dorado_netflow_persistence_TAContextView.put("Owner", new Integer(-255));

      mlMapcom_dorado_netflow_persistence_TAContextView.put("ViewName", new Integer(-255));
    }
  }

  /**
   * Fills the map on first use; names not in it fall back to the parent's lookup.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_netflow_persistence_TAContextView.size() == 0)
      initMaxLenMap();
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAContextView.get(pName);
    if (_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }

  /**
   * Caches the parent-built lock SQL on first call; every getter below down to
   * getCheckDanglingBeansSql follows this pattern, each with its own static field and create
   * method.
   */
  protected String getLockByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAContextViewLockSQLUseOID == null) {
      com_obviro_netflow_persistence_TAContextViewLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAContextViewLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAContextViewLockSQLUseIn == null) {
      com_obviro_netflow_persistence_TAContextViewLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAContextViewLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk;
  }

  /**
   * The unlock variants (by OID, IN list, chunk) are cached separately from the lock variants.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID == null) {
      com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN == null) {
      com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk;
  }

  /**
   * The delete SQL is built per variant, so each of the three forms is created at most once per
   * field state.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID == null) {
      com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN == null) {
      com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk;
  }

  /**
   * Select-for-update has a fourth variant by key besides OID, IN and chunk.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID == null) {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN == null) {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk == null) {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey == null) {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey;
  }

  /**
   * The full-row query for batches of OIDs is cached apart from the OID-only form below.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs == null) {
      com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs == null) {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs;
  }

  /**
   * Query by key, in its full-row and OID-only forms, each with its own cache field.
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbKey == null) {
      com_obviro_netflow_persistence_TAContextViewSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey == null) {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbOID == null) {
      com_obviro_netflow_persistence_TAContextViewSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID == null) {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID;
  }

  /**
   * The query by class comes with and without the WOMax variant, each cached separately.
   */
  protected String getSqlForQueryByClass() {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbClass == null) {
      com_obviro_netflow_persistence_TAContextViewSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax == null) {
      com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass == null) {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax == null) {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single-bean and multi-bean dangling checks are cached in separate fields.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql == null) {
      com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql == null) {
      com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql;
  }

  /**
   * No index entries are declared; each call returns a new empty list, so callers can add to it
   * without changing later results.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<>();

    return _entries;
  }

  public String getOriginalTableName()
  {
    return "tacontextviewtable";
  }

  /**
   * Returns false, in line with tableName and originalTableName holding the same value.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
