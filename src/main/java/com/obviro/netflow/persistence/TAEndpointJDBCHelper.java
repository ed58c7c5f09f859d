/*
 * Maps TAEndpoint beans to rows of the ta_endpoint table for the OWBaseJDBCHelper persistence
 * layer. initClassStaticSQL builds the column lists and the insert and update statement text once,
 * into static fields that every instance shares. The other methods read the same fixed column
 * order from those fields: createObject reads a row into a bean, setParms binds a bean into a
 * prepared statement, and getParms renders the same values as text. The remaining SQL getters each
 * cache the first string the base class builds and return that cached copy afterwards.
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

public class
TAEndpointJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  /**
   * Type code reported by getTableType; its meaning is defined by the base layer.
   */
  public static final int tableType = 16;
  public static final String tableName = "ta_endpoint";
  /**
   * Compared with tableName in isTableNameOverridden; both are the same literal here, so that
   * check returns false.
   */
  public static final String originalTableName = "ta_endpoint";
  /**
   * Collection table name handed out by getJDBCCollTableName.
   */
  public static final String collTableName = "ta_endpoint_c";

  private String wscom_dorado_netflow_persistence_TAEndpoint = null;

  /**
   * Maximum column lengths keyed by bean attribute name, filled once by initMaxLenMap and read by
   * getMaxLenByAttrib.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAEndpoint = new TreeMap();

  /**
   * One-time guard for the static SQL below: every reader of the statements and lists checks it
   * and calls initClassStaticSQL while it is still FALSE.
   */
  private static Boolean com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Filled lazily by getEncryptedAttribList from the base class list.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAEndpointEncAttribList = null;
  /**
   * Only this table's five own columns, in the same order createObject reads them and setParms
   * binds them.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAEndpointAttribList = null;
  /**
   * Full entry column list: the OID column, then the five own columns, then the inherited common
   * columns.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAEndpointAttribListAll = null;
  protected static String com_obviro_netflow_persistence_TAEndpointAttribListSelect = null;
  /**
   * Full select prefix ending in " from ", so the table clause must be appended by whoever uses
   * it.
   */
  protected static String com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = null;

  /**
   * Built from AttribListAll; its placeholder positions must line up with the indexes setParms
   * uses for a new instance.
   */
  protected static String com_obviro_netflow_persistence_TAEndpointInsertStatement = null;
  protected static String com_obviro_netflow_persistence_TAEndpointUpdateStatement = null;

  /**
   * This field and those below start null and are filled on first use by the matching getter, then
   * shared by all instances.
   */
  private static String com_obviro_netflow_persistence_TAEndpointLockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAEndpointLockSQLUseIn = null;
  private static String com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID = null;
  private static String com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey = null;
  private static String com_obviro_netflow_persistence_TAEndpointSelForUpdUseKeyAck = null;
  private static String com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN = null;
  private static String com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk = null;
  private static String com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAEndpointSqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAEndpointSqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAEndpointSqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql = null;
  private static String com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql = null;

  public TAEndpointJDBCHelper()
  {
    // Delegates to the int constructor so the table-name fallback there also applies to
    // default-built helpers.
    this(768);
  }

  public TAEndpointJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public TAEndpointJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Only fills the table name when the base constructor left it unset, so a name already chosen
    // upstream is kept.
    if (this.baseJDBCTableName == null)
    {
      this.baseJDBCTableName = tableName;
    }
  }

  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag)
    {
      // Re-checked inside the lock so a second caller that waited returns without rebuilding the
      // lists.
      if (com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
        return;
      }

      // The base class must be initialized first because commonAttribList and
      // commonAttribListForSelect are appended below.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;

      com_obviro_netflow_persistence_TAEndpointAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = "";
      com_obviro_netflow_persistence_TAEndpointInsertStatement = "";
      com_obviro_netflow_persistence_TAEndpointUpdateStatement = "";

      // Resolves to "ta_endpoint_oid", the first column of every full entry row.
      String _oidCol = tableName + "_oid";

      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_netflow_persistence_TAEndpointAttribListAll.add(_avp);
      com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = "Select " + _oidCol;

      // Capacity 9, although only five columns are added below.
      com_obviro_netflow_persistence_TAEndpointAttribList = new ArrayList(9);

      _avp = new OWAttributeValuePair("ow_endpointaddr", "VARCHAR2");
      com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_endpointid", "NUMBER");
      com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_endpointname", "VARCHAR2");
      com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_lastupdated", "NUMBER");
      com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_nameresolved", "CHAR");
      com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);

      // Must list the same columns in the same order as the list just built, or createObject reads
      // values into the wrong setters.
      com_obviro_netflow_persistence_TAEndpointAttribListSelect = ", ow_endpointaddr, ow_endpointid, ow_endpointname, ow_lastupdated, ow_nameresolved";

      com_obviro_netflow_persistence_TAEndpointAttribListAll.addAll(com_obviro_netflow_persistence_TAEndpointAttribList);
      com_obviro_netflow_persistence_TAEndpointAttribListSelectAll += com_obviro_netflow_persistence_TAEndpointAttribListSelect;

      StringBuffer _b3 = new StringBuffer(200);
      com_obviro_netflow_persistence_TAEndpointAttribListSelectAll += _b3.toString();

      com_obviro_netflow_persistence_TAEndpointAttribListAll.addAll(commonAttribList);
      // After this line the full select reads "Select ta_endpoint_oid, ow_endpointaddr, ..." plus
      // the common columns, then " from ".
      com_obviro_netflow_persistence_TAEndpointAttribListSelectAll += (commonAttribListForSelect + " from ");

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");

      // Columns with these names, and one named "Object", go into the insert column list but are
      // never assigned in the update SET clause.
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName + "_oid";

      // Two flags are needed because the insert and update lists skip different columns: the
      // insert comma depends on _first, while the update comma depends on whether an update column
      // has been written yet.
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = com_obviro_netflow_persistence_TAEndpointAttribListAll.iterator();
      while (_it.hasNext()) {
        if (_first) {
          _first = false;
        }
        else {
          _insBuf.append(", ");
        }

        _avp = (OWAttributeValuePair)_it.next();

        _insBuf.append(_avp.getAttributeName());
        // The continue comes after the insert append, so the OID column is inserted but is left
        // out of SET and is matched by the where clause instead.
        if ((_avp.getAttributeName().equals(_seqAttribName)) || (_avp.getAttributeName().equals(_oidAttribName)) || 
          (_avp.getAttributeName().equals("Object"))) {
          continue;
        }
        if (_addSeparator)
        {
          _updBuf.append(", ");
        } else {
          _addSeparator = true;
        }
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }

      // The values list gets one "?" for each column except the last; for example, with eight
      // columns this gives seven "?" followed by empty_blob().
      _insBuf.append(") values (");
      _first = true;
      // the last column gets an empty BLOB instead of a bind parameter
      for (int i = 0; i < com_obviro_netflow_persistence_TAEndpointAttribListAll.size() - 1; i++) {
        if (_first) {
          _first = false;
          _insBuf.append("?");
        }
        else {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      }
      // Always preceded by at least one "?", because the OID and the five own columns guarantee
      // more than one column.
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");
      // Gives "Update ta_endpoint Set ow_endpointaddr = ?, ... where ta_endpoint_oid = ?", so the
      // OID is bound last.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      com_obviro_netflow_persistence_TAEndpointInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAEndpointUpdateStatement = _updBuf.toString();

      // Set only after both statements are stored, so callers that see TRUE get complete strings.
      com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName() {
    return tableName;
  }

  public String getJDBCCollTableName() {
    return collTableName;
  }

  public ArrayList getJDBCTableNames() {
    // Adds this table after whatever the base class reports, creating a list when the base returns
    // null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add(tableName);
    return _superList;
  }

  public boolean isAbstract()
  {
    return abstractClass;
  }

  public boolean isNoTableClass()
  {
    return false;
  }

  public boolean isBOMCompatible()
  {
    return false;
  }

  public int getTableType()
  {
    return tableType;
  }

  /**
   * Reads one result-set row into a TAEndpoint, starting after column pPos and advancing pPos
   * before each read, so pPos always names the last column consumed.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // Returns just the OID taken from column 1, for queries that select only OIDs.
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }

    TAEndpoint _aBean = null;

    // A bean created here is read from column 1 onward, whatever pPos the caller passed.
    if (pOWBean == null) {
      _aBean = (TAEndpoint)OWUtility.newInstance("com.obviro.netflow.persistence.TAEndpoint");
      pPos = 0;
    }
    else {
      _aBean = (TAEndpoint)pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;

    // Entry rows begin with the OID column; for example, with pPos 0 the OID is column 1, the five
    // attributes are columns 2 to 6, and the common columns start at 7.
    if (pIsEntry) {
      this.collTypes = null;

      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      // Keeps a handle the bean already has and only assigns one read from the row when it has
      // none.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    pPos++;
    _aBean.setEndpointAddr(pRS.getString(pPos), false, this);

    pPos++;
    // getLong and getBoolean return 0 and false for SQL NULL, so those attributes never come back
    // null.
    _aBean.setEndpointId(pRS.getLong(pPos), false, this);

    pPos++;
    _aBean.setEndpointName(pRS.getString(pPos), false, this);

    pPos++;
    _aBean.setLastUpdated(pRS.getLong(pPos), false, this);

    pPos++;
    _aBean.setNameResolved(pRS.getBoolean(pPos), false, this);

    // Receives the index of the last own column, so the common columns are read after it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry) {
      this.collTypes = null;

      // Refreshes the bean's key from the values just loaded, then marks the bean as no longer new
      // so a later save updates it.
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
   * The bean and buffer are not used; every call returns the same shared insert text, building it
   * on first use.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAEndpointInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAEndpointUpdateStatement;
  }

  /**
   * Binds the bean's values starting after index pCount, in the same order as the insert or update
   * statement built in initClassStaticSQL.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;

    TAEndpoint _aBean = (TAEndpoint)pOWBean;

    if (pIsEntry) {
      // Only a new row binds its OID first, matching the insert column list; an update binds the
      // OID last, for the where clause.
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
    // Addresses longer than 50 characters are cut to their first 50, the limit in the max-length
    // map; for example, a 60-character address binds its first 50.
    if ((_aBean.getEndpointAddr() != null) && (_aBean.getEndpointAddr().length() > 50))
      pStatement.setString(_count, _aBean.getEndpointAddr().substring(0, 50));
    else {
      pStatement.setString(_count, _aBean.getEndpointAddr());
    }
    _count++;
    pStatement.setLong(_count, _aBean.getEndpointId());

    _count++;
    // Names are cut to 255 characters, matching the EndpointName entry in the max-length map.
    if ((_aBean.getEndpointName() != null) && (_aBean.getEndpointName().length() > 255))
      pStatement.setString(_count, _aBean.getEndpointName().substring(0, 255));
    else {
      pStatement.setString(_count, _aBean.getEndpointName());
    }
    _count++;
    pStatement.setLong(_count, _aBean.getLastUpdated());

    _count++;
    pStatement.setBoolean(_count, _aBean.getNameResolved());

    if (pIsEntry) {
      // A new instance binds the common columns for an insert; an existing one binds the update
      // set of common columns followed by the OID for "where ta_endpoint_oid = ?".
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, 
          pStatement, 
          pDate, 
          pUserID, 
          pSessionID, 
          _count, 
          pBindObjects, 
          pParmBuffer);
      }
      else {
        // The returned index is carried forward so the OID lands on the position right after the
        // last common column.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, 
          pStatement, 
          pDate, 
          pUserID, 
          pSessionID, 
          _count, 
          pBindObjects, 
          pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
   * Mirrors setParms index for index but appends the values to pParmBuffer as comma-separated text
   * instead of binding them.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;

    TAEndpoint _aBean = (TAEndpoint)pOWBean;
    if ((pIsEntry) && (_aBean.isNewInstance())) {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }

    _count++;
    // The same 50- and 255-character cuts as in setParms keep the rendered text matching what is
    // bound; a null string is appended as the text "null".
    if ((_aBean.getEndpointAddr() != null) && (_aBean.getEndpointAddr().length() > 50)) {
      pParmBuffer.append(_aBean.getEndpointAddr().substring(0, 50));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getEndpointAddr());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getEndpointId());
    pParmBuffer.append(", ");

    _count++;
    if ((_aBean.getEndpointName() != null) && (_aBean.getEndpointName().length() > 255)) {
      pParmBuffer.append(_aBean.getEndpointName().substring(0, 255));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getEndpointName());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getLastUpdated());
    pParmBuffer.append(", ");

    _count++;
    pParmBuffer.append(_aBean.getNameResolved());
    pParmBuffer.append(", ");

    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        getCommonAttribParmsForIns(_aBean, 
          pDate, 
          pUserID, 
          pSessionID, 
          _count, 
          pBindObjects, 
          pParmBuffer);
      }
      else {
        _count = getCommonAttribParmsForUpd(_aBean, 
          pDate, 
          pUserID, 
          pSessionID, 
          _count, 
          pBindObjects, 
          pParmBuffer);
        // The separator is written before the OID here, because the common-column text is not
        // assumed to end with one.
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  public boolean isClassStaticInitialized() {
    return com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue();
  }

  /**
   * With pEntry the list includes the OID and the common columns; without it, only the five own
   * columns.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAEndpointAttribListAll;
    }
    return com_obviro_netflow_persistence_TAEndpointAttribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAEndpointAttribListAll.size();
    }
    // Five for non-entry calls, matching the five own columns added in initClassStaticSQL.
    return com_obviro_netflow_persistence_TAEndpointAttribList.size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAEndpointAttribListSelectAll;
    }
    return com_obviro_netflow_persistence_TAEndpointAttribListSelect;
  }

  public ArrayList getEncryptedAttribList()
  {
    // Built once by copying the base class list; later calls return that same list.
    if (com_obviro_netflow_persistence_TAEndpointEncAttribList == null) {
      com_obviro_netflow_persistence_TAEndpointEncAttribList = new ArrayList(10);
      synchronized(com_obviro_netflow_persistence_TAEndpointEncAttribList) {
        com_obviro_netflow_persistence_TAEndpointEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_netflow_persistence_TAEndpointEncAttribList;
  }

  public static void initMaxLenMap()
  {
    // A non-empty map means it was already filled, so later calls return at once.
    if (mlMapcom_dorado_netflow_persistence_TAEndpoint.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_netflow_persistence_TAEndpoint) {
      mlMapcom_dorado_netflow_persistence_TAEndpoint.put(MAX_LEN_MAP_DUMMY, new Integer(0));

      // Keys are bean attribute names, not column names; 50 and 255 match the cuts applied in
      // setParms and getParms.
      mlMapcom_dorado_netflow_persistence_TAEndpoint.put("EndpointAddr", new Integer(50));

      mlMapcom_dorado_netflow_persistence_TAEndpoint.put("EndpointName", new Integer(255));
    }
  }

  protected int getMaxLenByAttrib(String pName)
  {
    // Fills the map on first use, so callers need not call initMaxLenMap themselves.
    if (mlMapcom_dorado_netflow_persistence_TAEndpoint.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAEndpoint.get(pName);
    // Attributes without an entry here, such as "EndpointId", fall back to the base class limit.
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }

    return ((Integer)_maxLen).intValue();
  }

  /**
   * Each getter from here to the end of the class stores the first string its base create method
   * returns in a static field, so every instance reuses that text.
   */
  protected String getLockByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAEndpointLockSQLUseOID == null) {
      com_obviro_netflow_persistence_TAEndpointLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAEndpointLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
    if (com_obviro_netflow_persistence_TAEndpointLockSQLUseIn == null) {
      com_obviro_netflow_persistence_TAEndpointLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAEndpointLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID == null) {
      com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN == null) {
      com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID == null) {
      com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN == null) {
      com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk == null) {
      com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID == null) {
      com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN == null) {
      com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk == null) {
      com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey == null) {
      com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey;
  }

  /**
   * Cached like the getters above; the statement text itself comes from the base class.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs == null) {
      com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs == null) {
      com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey() {
    if (com_obviro_netflow_persistence_TAEndpointSqlForQbKey == null) {
      com_obviro_netflow_persistence_TAEndpointSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAEndpointSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey == null) {
      com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if (com_obviro_netflow_persistence_TAEndpointSqlForQbOID == null) {
      com_obviro_netflow_persistence_TAEndpointSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAEndpointSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID == null) {
      com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass() {
    if (com_obviro_netflow_persistence_TAEndpointSqlForQbClass == null) {
      com_obviro_netflow_persistence_TAEndpointSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAEndpointSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax == null) {
      com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax;
  }

  /**
   * The OidOnly variants cache the base class text for queries whose rows createObject turns into
   * OWOIDs when pRtnObj is false.
   */
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass == null) {
      com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax == null) {
      com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax;
  }

  protected String getCheckDanglingBeanSql() {
    if (com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql == null) {
      com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql;
  }

  /**
   * Cached separately from the single-bean variant above, because the base class builds a
   * different statement for each.
   */
  protected String getCheckDanglingBeansSql() {
    if (com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql == null) {
      com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql;
  }

  /**
   * Builds a new list on each call, with two entries named ta_endpoint_1 and ta_endpoint_2 on
   * endpointaddr and lastupdated; the first passes true, the second false.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

    _entries.add(new OWJDBCIndexEntry(tableName + "_1", true, "endpointaddr", null, 
      null, null));

    _entries.add(new OWJDBCIndexEntry(tableName + "_2", false, "lastupdated", null, 
      null, null));

    return _entries;
  }

  public String getOriginalTableName() {
    return originalTableName;
  }

  public boolean isTableNameOverridden() {
    // True only when tableName differs from originalTableName.
    return !tableName.equals(originalTableName);
  }
}
