/*
 * Maps TAConversation beans to and from rows of the ta_conversation table for the inherited JDBC
 * helper framework. initClassStaticSQL builds the column lists, the select prefix and the insert
 * and update SQL once, and keeps them in static fields that every instance shares; the accessors
 * that need them call it first when the flag is still false. createObject reads a result-set row
 * into a bean in column order, setParms binds bean values into a prepared statement in that same
 * order, and getParms mirrors setParms by writing the values as text and counting placeholders.
 * The remaining getters lazily cache SQL built by inherited create methods, and ConversationKey is
 * capped at 100 characters.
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
 * Helper class of TAConversation.java
 */

public class TAConversationJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  private String conversation = null;

  public static final boolean abstractClass = false;
  /**
   * Fixed table type code for this helper, returned unchanged by getTableType.
   */
  public static final int tableType = 16;

  public static final String tableName = "ta_conversation";
  /**
   * Compared case-insensitively with tableName in isTableNameOverridden; since both hold the same
   * text, that method returns false.
   */
  public static final String originalTableName = "ta_conversation";
  public static final String collTableName = "ta_conversation_c";

  /**
   * Keyed by bean attribute name, not column name, with the maximum length as an Integer; filled
   * lazily by initMaxLenMap and read by getMaxLenByAttrib.
   */
  private static TreeMap maxLenMap = new TreeMap();
  /**
   * Becomes TRUE only at the end of initClassStaticSQL; the accessors check it before reading the
   * static SQL fields below.
   */
  private static Boolean staticSQLInitFlag = Boolean.FALSE;

  protected static ArrayList encAttribList = null;
  /**
   * Holds only this class's four columns; attribListAll adds the oid column in front and the
   * inherited common attributes after them.
   */
  protected static ArrayList attribList = null;
  protected static ArrayList attribListAll = null;
  /**
   * Starts with a comma, so it can be appended to another select list; attribListSelectAll is the
   * full "Select ... from " prefix.
   */
  protected static String attribListSelect = null;
  protected static String attribListSelectAll = null;
  protected static String insertStatement = null;
  protected static String updateStatement = null;

  /**
   * Each of these SQL strings stays null until its getter first runs, and is then reused by all
   * instances.
   */
  private static String lockSQLUseOID = null;
  private static String lockSQLUseIn = null;
  private static String lockSQLUseChunk = null;
  private static String unlockSQLUseOID = null;
  private static String unlockSQLUseIn = null;
  private static String unlockSQLUseChunk = null;
  private static String deleteSQLUseOID = null;
  private static String deleteSQLUseIn = null;
  private static String deleteSQLUseChunk = null;
  private static String selForUpdUseOID = null;
  private static String selForUpdUseKey = null;
  private static String selForUpdUseKeyAck = null;
  private static String selForUpdUseIn = null;
  private static String selForUpdUseChunk = null;
  private static String sqlForQueryByOIDs = null;
  private static String oidOnlySqlForQueryByOIDs = null;
  private static String sqlForQueryByKey = null;
  private static String oidOnlySqlForQueryByKey = null;
  private static String sqlForQueryByOID = null;
  private static String oidOnlySqlForQueryByOID = null;
  private static String sqlForQueryByClass = null;
  private static String oidOnlySqlForQueryByClass = null;
  private static String sqlForQueryByClassWOMax = null;
  private static String oidOnlySqlForQueryByClassWOMax = null;

  private static String checkDanglingBeanSql = null;
  private static String checkDanglingBeansSql = null;

  public TAConversationJDBCHelper()
  {
    // Delegates to the locking-type constructor, which also fills in the base table name when the
    // superclass left it null.
    this(768);
  }

  public TAConversationJDBCHelper(boolean pInitialize)
  {
    // Unlike the int constructor, this path does not set baseJDBCTableName.
    super(pInitialize);
  }

  public TAConversationJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    if (baseJDBCTableName == null) baseJDBCTableName = "ta_conversation";
  }

  /**
   * Builds every static column list and SQL string at once. The column order set here is the order
   * that createObject reads and that setParms and getParms bind, so all four must change together.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized(staticSQLInitFlag)
    {
      // A second call returns here, so the lists are built only once.
      if (staticSQLInitFlag.booleanValue()) return;

      // The base class must be initialised first, because its commonAttribList and
      // commonAttribListForSelect are appended below.
      if(!super.isClassStaticInitialized())
        super.initClassStaticSQL();

      OWAttributeValuePair avp = null;

      attribListAll = new ArrayList(0);
      attribListSelectAll = "";
      insertStatement = "";
      updateStatement = "";

      // The oid column is placed first, so it is the first value in insert order and the first
      // column createObject reads for an entry.
      String oidColumn = "ta_conversation_oid";
      avp = new OWAttributeValuePair(oidColumn, "VARCHAR2");
      attribListAll.add(avp);
      attribListSelectAll = "Select " + oidColumn;

      attribList = new ArrayList(8);

      // These four entries must stay in the same order as attribListSelect and as the reads in
      // createObject and the binds in setParms.
      avp = new OWAttributeValuePair("ow_conversationid", "NUMBER");
      attribList.add(avp);
      avp = new OWAttributeValuePair("ow_conversationkey", "VARCHAR2");
      attribList.add(avp);
      avp = new OWAttributeValuePair("ow_converted", "CHAR");
      attribList.add(avp);
      avp = new OWAttributeValuePair("ow_lastupdated", "NUMBER");
      attribList.add(avp);

      attribListSelect = ", ow_conversationid, ow_conversationkey, ow_converted, ow_lastupdated";
      attribListAll.addAll(attribList);

      attribListSelectAll = attribListSelectAll + attribListSelect;

      StringBuffer buffer = new StringBuffer(200);

      // The buffer is empty here, so this append leaves the select text unchanged.
      attribListSelectAll = attribListSelectAll + buffer.toString();

      attribListAll.addAll(commonAttribList);
      // Common columns come last, and the text ends with " from " so callers can append the table
      // name and the where clause.
      attribListSelectAll = attribListSelectAll + commonAttribListForSelect + " from ";

      StringBuffer insertBuffer = new StringBuffer(500);
      StringBuffer updateBuffer = new StringBuffer(500);

      insertBuffer.append("Insert into ");
      insertBuffer.append(tableName);
      insertBuffer.append("(");
      updateBuffer.append("Update ");
      updateBuffer.append(tableName);
      updateBuffer.append(" Set ");
      String seqAttribName = "ta_conversation_seq";
      String oidAttribName = "ta_conversation_oid";
      boolean first = true;
      boolean addSeparator = false;

      // Every column goes into the insert column list, but only those that pass the checks below
      // go into the update set list.
      for (Iterator it = attribListAll.iterator(); it.hasNext(); )
      {
        if (first)
        {
          first = false;
        }
        else
        {
          insertBuffer.append(", ");
        }
        avp = (OWAttributeValuePair)it.next();
        insertBuffer.append(avp.getAttributeName());

        // The oid and seq columns are written on insert but never set on update; the oid instead
        // identifies the row in the where clause.
        if (avp.getAttributeName().equals(seqAttribName) || (avp.getAttributeName().equals(oidAttribName)) )
        {
          continue;
        }

        // A column named "Object" is left out of the update set list.
        if (avp.getAttributeName().equals("Object"))
        {
          continue;
        }

        if (addSeparator) updateBuffer.append(", ");
        else addSeparator = true;
        updateBuffer.append(avp.getAttributeName());
        updateBuffer.append(" = ?");
      }

      insertBuffer.append(") values (");
      first = true;
      // Writes one placeholder fewer than there are columns, because the last column receives
      // empty_blob(). For example, 1 oid + 4 own + 3 common columns gives 8 columns, 7 "?" and
      // then empty_blob().
      for (int i = 0; i < attribListAll.size()-1; i++) // last column is filled with empty_blob()
      {
        if (first)
        {
          first = false;
          insertBuffer.append("?");
        }
        else
        {
          insertBuffer.append(", ");
          insertBuffer.append("?");
        }
      }
      insertBuffer.append(", empty_blob()");
      insertBuffer.append(")");

      // The oid placeholder is last in the update, which is why setParms binds the OID after the
      // common attributes.
      updateBuffer.append(" where ");
      updateBuffer.append(tableName);
      updateBuffer.append("_oid = ?");

      insertStatement = insertBuffer.toString();
      updateStatement = updateBuffer.toString();

      // Set only after both statements are assigned, so the accessors never see a half-built state
      // through this flag.
      staticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName()
  {
    return tableName;
  }

  public String getJDBCCollTableName()
  {
    return collTableName;
  }

  public ArrayList getJDBCTableNames()
  {
    // Adds this table to the superclass's list and creates the list when the superclass returns
    // null.
    ArrayList superList = super.getJDBCTableNames();
    if (superList == null) superList = new ArrayList();
    superList.add(tableName);
    return superList;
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

  public Object createObject(Connection pConn,
                             IOWBean pOWBean,
                             ResultSet pRS,
                             int pPos,
                             boolean pRtnObj,
                             ArrayList pToBeRetrieved,
                             boolean pIsEntry)
    throws Exception
  {
    // In OID-only mode, column 1 is expected to hold the oid, and no bean is built.
    if (!pRtnObj) return new OWOID(pRS.getString(1));

    //--- instantiate user class

    TAConversation aBean = null;

    if (pOWBean == null)
    {
      TAConversation xBean = null;
      xBean = (TAConversation)
         OWUtility.newInstance("com.obviro.netflow.persistence.TAConversation");
      aBean = (TAConversation)xBean;
      // A freshly created bean resets pPos, so the reads below start at column 1 however the
      // caller set pPos.
      pPos = 0;
    }
    else
    {
      aBean = (TAConversation)pOWBean;
    }

    String tmpStr = null;
    String oid = null;

    //--- retrieve attributes

    if (pIsEntry)
    {
      collTypes = null;
      aBean.setNeedsData(this, false);
      oid = pRS.getString(++pPos);
      // The handle is set from the row only when the bean has none yet, so an existing handle is
      // kept.
      if (aBean.getHandle(true) == null) aBean.setHandle(this, new OWOID(oid));
    }
    // Each pre-increment moves to the next column, so these reads must follow attribList order
    // exactly.
    aBean.setConversationId(pRS.getLong(++pPos), false, this);
    aBean.setConversationKey(pRS.getString(++pPos), false, this);
    aBean.setConverted(pRS.getBoolean(++pPos), false, this);
    aBean.setLastUpdated(pRS.getLong(++pPos), false, this);

    //--- retrieve common attributes

    setCommonAttribsIntoOWBean(pRS, aBean, pPos);

    if (pIsEntry)
    {
      collTypes = null;
      if (aBean.isKeyed())
      {
        aBean.updateKEY();
      }
      // Clearing the new-instance flag matters because setParms and getParms use isNewInstance to
      // choose between the insert and update layouts.
      aBean.setNewInstance(this, false);
    }
    return aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean,
                                       StringBuffer pBuffer,
                                       boolean pIsEntry)
    throws SQLException, Exception
  {
    // pOWBean and pBuffer are ignored; every bean gets the same cached insert text.
    if (!staticSQLInitFlag) initClassStaticSQL(); // static SQL is built only once
    return insertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean,
                                       StringBuffer pBuffer,
                                       boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!staticSQLInitFlag) initClassStaticSQL();
    return updateStatement;
  }

  /**
   * pCount is the last parameter index already used, and each bind pre-increments it. For example,
   * with pCount 0 and pIsEntry false, indexes 1 to 4 are bound and 4 is returned.
   */
  public int setParms(Connection pConn,
                      IOWBean pOWBean,
                      PreparedStatement pStatement,
                      Date pDate,
                      String pUserID,
                      String pSessionID,
                      boolean pIsEntry,
                      int pCount,
                      Map pBindObjects,
                      Statement pState,
                      StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int count = pCount;
    OWJDBCTreeMapNode mapNode = null;
    TAConversation aBean = (TAConversation)pOWBean;

    if (pIsEntry)
    {
      // For a new entry, the OID is bound first, matching the oid column that leads the insert
      // column list.
      if (aBean.isNewInstance()) pStatement.setString(++count, aBean.getHandle().getOID());
      aBean.setBinary(false, this);
      aBean.setOWVectorEntry(false, this);
      aBean.setOWHashtableEntry(false, this);
    }
    pStatement.setLong(++count, aBean.getConversationId());
    // Keys longer than 100 characters are cut to the first 100, matching the ConversationKey limit
    // in maxLenMap; for example, a 120-character key is stored as characters 0 to 99.
    if(aBean.getConversationKey() != null && aBean.getConversationKey().length() > 100)
        pStatement.setString(++count, aBean.getConversationKey().substring(0,100));
    else
        pStatement.setString(++count, aBean.getConversationKey());
    pStatement.setBoolean(++count, aBean.getConverted());
    pStatement.setLong(++count, aBean.getLastUpdated());


    if (pIsEntry)
    {
      // New instances fill the remaining insert placeholders with common attributes; existing ones
      // take the update path, which ends with the where-clause OID.
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(aBean, pStatement, pDate, pUserID, pSessionID, count, pBindObjects, pParmBuffer);
      }
      else
      {
        // The returned count is needed here so that the OID lands on the final placeholder after
        // the common columns.
        count = setCommonAttribsForPreparedUpdateSQL(aBean, pStatement, pDate, pUserID, pSessionID, count, pBindObjects, pParmBuffer);
        pStatement.setString(++count, aBean.getHandle().getOID());
      }
    }

    return count;
  }

  /**
   * Follows the same branches and order as setParms, but appends each value and ", " to
   * pParmBuffer instead of binding, and advances count once per placeholder.
   */
  public int getParms(Connection pConn,
                      IOWBean pOWBean,
                      Date pDate,
                      String pUserID,
                      String pSessionID,
                      boolean pIsEntry,
                      int pCount,
                      Map pBindObjects,
                      Statement pState,
                      StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int count = pCount;
    TAConversation aBean = (TAConversation)pOWBean;

    if (pIsEntry)
    {
      if (aBean.isNewInstance())
      {
        ++count;
        pParmBuffer.append(aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }
    ++count;
    pParmBuffer.append(aBean.getConversationId());
    pParmBuffer.append(", ");
    // Uses the same 100-character cut as setParms, so the text shows the value that is actually
    // bound.
    if(aBean.getConversationKey() != null && aBean.getConversationKey().length() > 100)
    {
        ++count;
        pParmBuffer.append(aBean.getConversationKey().substring(0,100));
        pParmBuffer.append(", ");
    }
    else
    {
        ++count;
        pParmBuffer.append(aBean.getConversationKey());
        pParmBuffer.append(", ");
    }
    ++count;
    pParmBuffer.append(aBean.getConverted());
    pParmBuffer.append(", ");
    ++count;
    pParmBuffer.append(aBean.getLastUpdated());
    pParmBuffer.append(", ");

    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        getCommonAttribParmsForIns(aBean, pDate, pUserID, pSessionID, count, pBindObjects, pParmBuffer);
      }
      else
      {
        // As in setParms, the OID follows the common attributes; here a separator is written
        // before it.
        count = getCommonAttribParmsForUpd(aBean, pDate, pUserID, pSessionID, count, pBindObjects, pParmBuffer);
        ++count;
        pParmBuffer.append(", ");
        pParmBuffer.append(aBean.getHandle().getOID());
      }
    }

    return count;
  }

  public boolean isClassStaticInitialized()
  {
    return staticSQLInitFlag.booleanValue();
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    if (!staticSQLInitFlag) initClassStaticSQL();
    // With pEntry true, the list includes the oid column and the common attributes; otherwise it
    // holds only the four own columns.
    if (pEntry) return attribListAll;
    return attribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    if (!staticSQLInitFlag) initClassStaticSQL();
    if (pEntry) return attribListAll.size();
    return attribList.size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    if (!staticSQLInitFlag) initClassStaticSQL();
    if (pEntry) return attribListSelectAll;
    return attribListSelect;
  }

  public ArrayList getEncryptedAttribList()
  {
    // The first call copies the superclass's encrypted attributes, and this class adds none of its
    // own.
    if (encAttribList == null)
    {
      encAttribList = new ArrayList(10);
      synchronized (encAttribList)
      {
        encAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return encAttribList;
  }

  public static void initMaxLenMap()
  {
    // Returns early once the map holds any entry, including just the dummy.
    if (maxLenMap.size() > 0) return;
    synchronized(maxLenMap)
    {
      maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));

      // Keyed by the bean property name, so lookups must use "ConversationKey" rather than the
      // column name.
      maxLenMap.put("ConversationKey", new Integer(100));
    }
  }

  protected int getMaxLenByAttrib(String pName)
  {
    if (maxLenMap.size() == 0)
      initMaxLenMap();

    Object maxLen = maxLenMap.get(pName);
    // Names missing from this map are answered by the superclass.
    if (maxLen == null) return super.getMaxLenByAttrib(pName);
    return ((Integer)maxLen).intValue();
  }

  // Additional generated code for batch operations

  protected String getLockByTableSQLUseOID()
  {
    // Like each getter below, this builds its SQL through the inherited create method on the first
    // call and returns the cached static string afterwards.
    if (lockSQLUseOID == null) lockSQLUseOID = createLockByTableSQLUseOID();
    return lockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (lockSQLUseIn == null) lockSQLUseIn = createLockByTableSQLUseIN();
    return lockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (lockSQLUseChunk == null) lockSQLUseChunk = createLockByTableSQLUseChunk();
    return lockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (unlockSQLUseOID == null) unlockSQLUseOID = createUnLockByTableSQLUseOID();
    return unlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (unlockSQLUseIn == null) unlockSQLUseIn = createUnLockByTableSQLUseIN();
    return unlockSQLUseIn;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (unlockSQLUseChunk == null) unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    return unlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (deleteSQLUseOID == null) deleteSQLUseOID = createDeleteByTableSQLUseOID();
    return deleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (deleteSQLUseIn == null) deleteSQLUseIn = createDeleteByTableSQLUseIN();
    return deleteSQLUseIn;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (deleteSQLUseChunk == null) deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    return deleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (selForUpdUseOID == null) selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    return selForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (selForUpdUseIn == null) selForUpdUseIn = createSelForUpdByTblUseINSQL();
    return selForUpdUseIn;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (selForUpdUseChunk == null) selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    return selForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    // Built from the inherited key-based select-for-update, and cached like the others.
    if (selForUpdUseKey == null)
    selForUpdUseKey = createSelForUpdByTblUseKeySQL();
    return selForUpdUseKey;
  }

  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    // Built by the inherited batch-of-100 query creator; like the other query strings, it is
    // created once and never rebuilt.
    if (sqlForQueryByOIDs == null)
      sqlForQueryByOIDs = createSqlForQueryByOIDsInBatchOf100();

    return sqlForQueryByOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (oidOnlySqlForQueryByOIDs == null)
      oidOnlySqlForQueryByOIDs = createOIDSqlForQueryByOIDsInBatchOf100();

    return oidOnlySqlForQueryByOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (sqlForQueryByKey == null)
      sqlForQueryByKey = createSqlForQueryByKey();

    return sqlForQueryByKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (oidOnlySqlForQueryByKey == null)
      oidOnlySqlForQueryByKey = createOidOnlySqlForQueryByKey();

    return oidOnlySqlForQueryByKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (sqlForQueryByOID == null)
      sqlForQueryByOID = createSqlForQueryByOID();

    return sqlForQueryByOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (oidOnlySqlForQueryByOID == null)
      oidOnlySqlForQueryByOID = createOidOnlySqlForQueryByOID();

    return oidOnlySqlForQueryByOID;
  }

  protected String getSqlForQueryByClass()
  {
    if (sqlForQueryByClass == null)
      sqlForQueryByClass = createSqlForQueryByClass();

    return sqlForQueryByClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (sqlForQueryByClassWOMax == null)
      sqlForQueryByClassWOMax = createSqlForQueryByClassWOMax();

    return sqlForQueryByClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (oidOnlySqlForQueryByClass == null)
      oidOnlySqlForQueryByClass = createOidOnlySqlForQueryByClass();

    return oidOnlySqlForQueryByClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (oidOnlySqlForQueryByClassWOMax == null)
      oidOnlySqlForQueryByClassWOMax = createOidOnlySqlForQueryByClassWOMax();

    return oidOnlySqlForQueryByClassWOMax;
  }

  // Get a string for checking the existence of a bean
  protected String getCheckDanglingBeanSql()
  {
    // Cached on the first call and shared by every instance, like the lock and query strings.
    if (checkDanglingBeanSql == null)
      checkDanglingBeanSql = createCheckDanglingBeanSql();

    return checkDanglingBeanSql;
  }

  // Get a string for checking multiple beans
  protected String getCheckDanglingBeansSql()
  {
    // The multi-bean form is cached separately from the single-bean string above.
    if (checkDanglingBeansSql == null)
      checkDanglingBeansSql = createCheckDanglingBeansSql();

    return checkDanglingBeansSql;
  }

  /**
   * Return the index entries defined for this helper class.
   *
   * @return The list of index entries.
   *
   * @see com.obviro.core.beangeneration.OWJDBCIndexEntry
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> entries = new ArrayList<OWJDBCIndexEntry>();

    // Declares one index, ta_conversation_1, on the conversationkey column, with the remaining
    // arguments passed as given.
    entries.add(new OWJDBCIndexEntry("ta_conversation_1",true,"conversationkey",null,null,null));

    return entries;
  }

  public String getOriginalTableName() {
    return originalTableName;
  }
  public boolean isTableNameOverridden() {
    // Stays false while tableName and originalTableName hold the same text.
    return !tableName.equalsIgnoreCase(originalTableName);
  }
}
