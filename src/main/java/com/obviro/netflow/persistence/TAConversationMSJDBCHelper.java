/*
 * Maps TAConversation beans to the ta_conversation table. It builds the column lists and the
 * insert, update and select-prefix SQL once into static fields, binds bean values into prepared
 * statements, and fills beans back from result rows. initClassStaticSQL must run before the
 * statement and attribute-list getters return anything useful, so each getter calls it lazily
 * while the static flag is still false. The full attribute list is ordered as the OID, then the
 * four conversation columns, then the superclass's common columns; setParms binds and createObject
 * reads in that same order, so all three must change together. The remaining SQL strings (lock,
 * unlock, delete, select-for-update, query, dangling checks) come from superclass create methods
 * on first request and are cached in static fields shared by all instances.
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

public class TAConversationMSJDBCHelper
  extends OWMySQLBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 16;
  private String taConversation = null;
  


  /**
   * Records whether initClassStaticSQL has built the static lists and statements; shared by every
   * instance of this helper.
   */
  private static Boolean staticSqlInitFlag = Boolean.valueOf(false);
  /**
   * Maps an attribute name to its maximum length; filled by initMaxLenMap on first need and shared
   * by all instances.
   */
  private static TreeMap maxLenMap = new TreeMap();
  public static final String tableName = "ta_conversation";
  public static final String originalTableName = "ta_conversation";
  public static final String collTableName = "ta_conversation_c";
  
  public TAConversationMSJDBCHelper()
  {
    // Delegates to the locking-type constructor with 768, so the table name default below applies
    // here too.
    this(768);
  }
  
  public TAConversationMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public TAConversationMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Sets the table name only when the superclass constructor left it unset, so a name chosen
    // there is kept.
    if (this.baseJDBCTableName == null) {
      this.baseJDBCTableName = "ta_conversation";
    }
  }
  
  /**
   * Builds all static column lists and SQL once; the flag check makes later calls return at once.
   * The superclass's static SQL is initialised first because the common column lists appended
   * below belong to the superclass.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (staticSqlInitFlag)
    {
      if (staticSqlInitFlag.booleanValue()) {
        return;
      }
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair pair = null;
      

      com_obviro_netflow_persistence_TAConversationAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAConversationAttribListSelectAll = "";
      com_obviro_netflow_persistence_TAConversationInsertStatement = "";
      com_obviro_netflow_persistence_TAConversationUpdateStatement = "";
      


      String oidCol = null;
      // The OID column goes first in the full list, so it is the first insert column and the first
      // column after Select.
      oidCol = "ta_conversation_oid";
      pair = new OWAttributeValuePair(oidCol, "VARCHAR");
      com_obviro_netflow_persistence_TAConversationAttribListAll.add(pair);
      com_obviro_netflow_persistence_TAConversationAttribListSelectAll = "Select " + oidCol;
      

      // The class's own four columns, in the order createObject reads them and setParms binds
      // them.
      com_obviro_netflow_persistence_TAConversationAttribList = new ArrayList(8);
      
      pair = new OWAttributeValuePair("ow_conversationid", "BIGINT");
      com_obviro_netflow_persistence_TAConversationAttribList.add(pair);
      pair = new OWAttributeValuePair("ow_conversationkey", "VARCHAR");
      com_obviro_netflow_persistence_TAConversationAttribList.add(pair);
      pair = new OWAttributeValuePair("ow_converted", "CHAR");
      com_obviro_netflow_persistence_TAConversationAttribList.add(pair);
      pair = new OWAttributeValuePair("ow_lastupdated", "BIGINT");
      com_obviro_netflow_persistence_TAConversationAttribList.add(pair);
      
      com_obviro_netflow_persistence_TAConversationAttribListSelect = ", ow_conversationid, ow_conversationkey, ow_converted, ow_lastupdated";
      
      com_obviro_netflow_persistence_TAConversationAttribListAll.addAll(com_obviro_netflow_persistence_TAConversationAttribList);
      com_obviro_netflow_persistence_TAConversationAttribListSelectAll += com_obviro_netflow_persistence_TAConversationAttribListSelect;
      boolean first; boolean addSeparator; StringBuffer buffer = new StringBuffer(200);
      




      com_obviro_netflow_persistence_TAConversationAttribListSelectAll += buffer.toString();
      
      com_obviro_netflow_persistence_TAConversationAttribListAll.addAll(commonAttribList);
      // Traced result: Select ta_conversation_oid, ow_conversationid, ow_conversationkey,
      // ow_converted, ow_lastupdated, then the common select list, ending in " from " so a table
      // name can be appended.
      com_obviro_netflow_persistence_TAConversationAttribListSelectAll = com_obviro_netflow_persistence_TAConversationAttribListSelectAll + commonAttribListForSelect + " from ";
      


      StringBuffer insBuf = new StringBuffer(500);
      StringBuffer updBuf = new StringBuffer(500);
      insBuf.append("Insert into ");
      insBuf.append("ta_conversation");
      insBuf.append("(");
      

      updBuf.append("Update ");
      updBuf.append("ta_conversation");
      updBuf.append(" Set ");
      
      String seqAttribName = "ta_conversation_seq";
      String oidAttribName = "ta_conversation_oid";
      first = true;
      addSeparator = false;
      // One pass writes every column into the insert list while leaving the sequence and OID
      // columns out of the update's set list; the sequence name is filtered only if the common
      // list contains it.
      Iterator it = com_obviro_netflow_persistence_TAConversationAttribListAll.iterator();
      while (it.hasNext())
      {
        if (first) {
          first = false;
        } else {
          insBuf.append(", ");
        }
        pair = (OWAttributeValuePair)it.next();
        insBuf.append(pair.getAttributeName());
        // the sequence and OID columns are never part of the update's set list
        if ((!pair.getAttributeName().equals(seqAttribName)) && (!pair.getAttributeName().equals(oidAttribName)))
        {
          if (addSeparator) {
            updBuf.append(", ");
          } else
            addSeparator = true;
          updBuf.append(pair.getAttributeName());
          updBuf.append(" = ?");
        }
      }
      insBuf.append(") values (");
      first = true;
      // One placeholder per column in the full list. For example, 5 columns of this class plus N
      // common ones give 5+N question marks, matching the insert column list.
      for (int i = 0; i < com_obviro_netflow_persistence_TAConversationAttribListAll.size(); i++)
      {
        if (first) {
          first = false;
        } else {
          insBuf.append(", ");
        }
        insBuf.append("?");
      }
      insBuf.append(")");
      
      // The OID is the only where condition and the last placeholder, which is why setParms binds
      // the OID last on updates.
      updBuf.append(" where ");
      updBuf.append("ta_conversation");
      updBuf.append("_oid = ?");
      
      com_obviro_netflow_persistence_TAConversationInsertStatement = insBuf.toString();
      com_obviro_netflow_persistence_TAConversationUpdateStatement = updBuf.toString();
      

      // Set only after both statements are assigned; the getters below test this flag to decide
      // whether to build.
      staticSqlInitFlag = Boolean.valueOf(true);
    }
  }
  
  public String getJDBCTableName()
  {
    return "ta_conversation";
  }
  
  public String getJDBCCollTableName()
  {
    return "ta_conversation_c";
  }
  
  /**
   * Adds this table to whatever the superclass reports, starting from an empty list when it
   * reports null.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList superList = super.getJDBCTableNames();
    if (superList == null) {
      superList = new ArrayList();
    }
    superList.add("ta_conversation");
    return superList;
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
    return false;
  }
  
  public int getTableType()
  {
    return 16;
  }
  
  /**
   * Reads one result row into a bean. When only an OID is wanted, column 1 is taken as the OID and
   * no bean is built. When no bean is passed, a new one is created reflectively and pPos is reset
   * to 0. An entry row is then read as OID in column 1, conversation id in 2, key in 3, converted
   * in 4 and last-updated in 5, and position 5 is passed on for the common columns.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    

    TAConversation bean = null;
    if (pOWBean == null)
    {
      bean = (TAConversation)OWUtility.newInstance("com.obviro.netflow.persistence.TAConversation");
      pPos = 0;
    }
    else {
      bean = (TAConversation)pOWBean;
    }
    
    String tmpStr = null;
    String oid = null;
    if (pIsEntry)
    {
      this.collTypes = null;
      bean.setNeedsData(this, false);
      

      pPos++;oid = pRS.getString(pPos);
      // An existing handle is kept; the row's OID is applied only to a bean without one.
      if (bean.getHandle(true) == null) {
        bean.setHandle(this, new OWOID(oid));
      }
    }
    pPos++;bean.setConversationId(pRS.getLong(pPos), false, this);
    pPos++;bean.setConversationKey(pRS.getString(pPos), false, this);
    pPos++;bean.setConverted(pRS.getBoolean(pPos), false, this);
    pPos++;bean.setLastUpdated(pRS.getLong(pPos), false, this);
    


    setCommonAttribsIntoOWBean(pRS, bean, pPos);
    
    // Marking the bean as not new means a later setParms call for it takes the update branch and
    // binds the OID last.
    if (pIsEntry)
    {
      this.collTypes = null;
      if (bean.isKeyed()) {
        bean.updateKEY();
      }
      bean.setNewInstance(this, false);
    }
    return bean;
  }
  
  /**
   * Returns the same shared insert text for every bean; the bean and buffer arguments do not
   * change it.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!staticSqlInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAConversationInsertStatement;
  }
  
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!staticSqlInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAConversationUpdateStatement;
  }
  
  /**
   * Binds values in the order of the statements built by initClassStaticSQL. A new entry gets the
   * OID, the four columns, then the common columns, matching the insert column list. An existing
   * entry gets the four columns, the common update columns, then the OID for the where clause,
   * since the update's set list omits the OID.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int count = pCount;
    
    OWJDBCTreeMapNode mapNode = null;
    
    TAConversation bean = (TAConversation)pOWBean;
    if (pIsEntry)
    {
      if (bean.isNewInstance()) {
        count++;pStatement.setString(count, bean.getHandle().getOID());
      }
      bean.setBinary(false, this);
      bean.setOWVectorEntry(false, this);
      bean.setOWHashtableEntry(false, this);
    }
    
    count++;pStatement.setLong(count, bean.getConversationId());
    // the key column holds at most 100 characters
    count++;if ((bean.getConversationKey() != null) && (bean.getConversationKey().length() > 100)) {
      // A 150-character key is stored as its first 100 characters; null keys and shorter keys are
      // bound unchanged.
      pStatement.setString(count, bean.getConversationKey().substring(0, 100));
    } else
      pStatement.setString(count, bean.getConversationKey());
    count++;pStatement.setBoolean(count, bean.getConverted());
    count++;pStatement.setLong(count, bean.getLastUpdated());
    

    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(bean, pStatement, pDate, pUserID, pSessionID, count, pBindObjects, pParmBuffer);
      }
      else {
        // The common update binding returns the advanced position, so the OID that follows lands
        // on the where placeholder.
        count = setCommonAttribsForPreparedUpdateSQL(bean, pStatement, pDate, pUserID, pSessionID, count, pBindObjects, pParmBuffer);
        

        count++;pStatement.setString(count, bean.getHandle().getOID());
      }
    }
    return count;
  }
  
  public boolean isClassStaticInitialized()
  {
    return staticSqlInitFlag.booleanValue();
  }
  
  /**
   * true gives the full list (OID, own columns, common columns); false gives only the four columns
   * of this class.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!staticSqlInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAConversationAttribListAll;
    }
    return com_obviro_netflow_persistence_TAConversationAttribList;
  }
  
  public int getAttribsCount(boolean pEntry)
  {
    if (!staticSqlInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAConversationAttribListAll.size();
    }
    return com_obviro_netflow_persistence_TAConversationAttribList.size();
  }
  
  /**
   * true gives the select prefix ending in " from "; false gives only the comma-led list of the
   * four own columns, for appending to another select list.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!staticSqlInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_netflow_persistence_TAConversationAttribListSelectAll;
    }
    return com_obviro_netflow_persistence_TAConversationAttribListSelect;
  }
  


  /**
   * Static lists and SQL text shared by every instance; initClassStaticSQL fills all of them
   * except the encrypted list, which getEncryptedAttribList fills.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAConversationEncAttribList = null;
  public static ArrayList com_obviro_netflow_persistence_TAConversationAttribList;
  public static ArrayList com_obviro_netflow_persistence_TAConversationAttribListAll;
  public static String com_obviro_netflow_persistence_TAConversationAttribListSelect;
  public static String com_obviro_netflow_persistence_TAConversationAttribListSelectAll;
  public static String com_obviro_netflow_persistence_TAConversationInsertStatement;
  public static String com_obviro_netflow_persistence_TAConversationUpdateStatement;
  
  /**
   * Built on the first call by copying the superclass's encrypted list; this class adds no
   * encrypted columns of its own.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_netflow_persistence_TAConversationEncAttribList == null)
    {
      com_obviro_netflow_persistence_TAConversationEncAttribList = new ArrayList(10);
      synchronized (com_obviro_netflow_persistence_TAConversationEncAttribList)
      {
        com_obviro_netflow_persistence_TAConversationEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_netflow_persistence_TAConversationEncAttribList;
  }
  


  /**
   * Returns at once when the map is already filled. Besides the dummy entry, only ConversationKey
   * is limited, to 100, the same cut that setParms applies.
   */
  public static void initMaxLenMap()
  {
    if (maxLenMap.size() > 0) {
      return;
    }
    synchronized (maxLenMap)
    {
      maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      maxLenMap.put("ConversationKey", new Integer(100));
    }
  }
  
  /**
   * Looks up this class's own limit first and otherwise defers to the superclass: ConversationKey
   * gives 100, while any other name goes to super.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (maxLenMap.size() == 0) {
      initMaxLenMap();
    }
    Object maxLen = maxLenMap.get(pName);
    if (maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)maxLen).intValue();
  }
  

  private static String lockSqlUseOid = null;
  private static String lockSqlUseIn = null;
  private static String lockSqlUseChunk = null;
  
  /**
   * Each getter from here on builds its statement through the matching superclass create method on
   * first use and caches it in a static field, so all helpers of this class share one string per
   * statement.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (lockSqlUseOid == null) {
      lockSqlUseOid = createLockByTableSQLUseOID();
    }
    return lockSqlUseOid;
  }
  
  protected String getLockByTableSQLUseIN()
  {
    if (lockSqlUseIn == null) {
      lockSqlUseIn = createLockByTableSQLUseIN();
    }
    return lockSqlUseIn;
  }
  
  protected String getLockByTableSQLUseChunk()
  {
    if (lockSqlUseChunk == null) {
      lockSqlUseChunk = createLockByTableSQLUseChunk();
    }
    return lockSqlUseChunk;
  }
  
  private static String unlockSqlUseOid = null;
  private static String unlockSqlUseIn = null;
  private static String unlockSqlUseChunk = null;
  
  protected String getUnLockByTableSQLUseOID()
  {
    if (unlockSqlUseOid == null) {
      unlockSqlUseOid = createUnLockByTableSQLUseOID();
    }
    return unlockSqlUseOid;
  }
  
  protected String getUnLockByTableSQLUseIN()
  {
    if (unlockSqlUseIn == null) {
      unlockSqlUseIn = createUnLockByTableSQLUseIN();
    }
    return unlockSqlUseIn;
  }
  
  protected String getUnLockByTableSQLUseChunk()
  {
    if (unlockSqlUseChunk == null) {
      unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
    }
    return unlockSqlUseChunk;
  }
  
  private static String deleteSqlUseOid = null;
  private static String deleteSqlUseIn = null;
  private static String deleteSqlUseChunk = null;
  
  protected String getDeleteByTableSQLUseOID()
  {
    if (deleteSqlUseOid == null) {
      deleteSqlUseOid = createDeleteByTableSQLUseOID();
    }
    return deleteSqlUseOid;
  }
  
  protected String getDeleteByTableSQLUseIN()
  {
    if (deleteSqlUseIn == null) {
      deleteSqlUseIn = createDeleteByTableSQLUseIN();
    }
    return deleteSqlUseIn;
  }
  
  protected String getDeleteByTableSQLUseChunk()
  {
    if (deleteSqlUseChunk == null) {
      deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
    }
    return deleteSqlUseChunk;
  }
  

  private static String selForUpdUseOid = null;
  private static String selForUpdUseKey = null;
  private static String selForUpdUseKeyAck = null;
  private static String selForUpdUseIn = null;
  private static String selForUpdUseChunk = null;
  
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (selForUpdUseOid == null) {
      selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
    }
    return selForUpdUseOid;
  }
  
  protected String getSelForUpdByTblUseINSQL()
  {
    if (selForUpdUseIn == null) {
      selForUpdUseIn = createSelForUpdByTblUseINSQL();
    }
    return selForUpdUseIn;
  }
  
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (selForUpdUseChunk == null) {
      selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return selForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (selForUpdUseKey == null) {
      selForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return selForUpdUseKey;
  }
  
  private static String sqlForQbOids = null;
  private static String oidOnlySqlForQbOids = null;
  
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (sqlForQbOids == null) {
      sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
    }
    return sqlForQbOids;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (oidOnlySqlForQbOids == null) {
      oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return oidOnlySqlForQbOids;
  }
  
  private static String sqlForQbKey = null;
  private static String oidOnlySqlForQbKey = null;
  
  protected String getSqlForQueryByKey()
  {
    if (sqlForQbKey == null) {
      sqlForQbKey = createSqlForQueryByKey();
    }
    return sqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey()
  {
    if (oidOnlySqlForQbKey == null) {
      oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return oidOnlySqlForQbKey;
  }
  
  private static String sqlForQbOid = null;
  private static String oidOnlySqlForQbOid = null;
  
  protected String getSqlForQueryByOID()
  {
    if (sqlForQbOid == null) {
      sqlForQbOid = createSqlForQueryByOID();
    }
    return sqlForQbOid;
  }
  
  protected String getOidOnlySqlForQueryByOID()
  {
    if (oidOnlySqlForQbOid == null) {
      oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
    }
    return oidOnlySqlForQbOid;
  }
  
  private static String sqlForQbClass = null;
  private static String oidOnlySqlForQbClass = null;
  private static String sqlForQbClassWoMax = null;
  private static String oidOnlySqlForQbClassWoMax = null;
  
  protected String getSqlForQueryByClass()
  {
    if (sqlForQbClass == null) {
      sqlForQbClass = createSqlForQueryByClass();
    }
    return sqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax()
  {
    if (sqlForQbClassWoMax == null) {
      sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
    }
    return sqlForQbClassWoMax;
  }
  
  protected String getOidOnlySqlForQueryByClass()
  {
    if (oidOnlySqlForQbClass == null) {
      oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return oidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (oidOnlySqlForQbClassWoMax == null) {
      oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return oidOnlySqlForQbClassWoMax;
  }
  
  private static String checkDanglingBeanSql = null;
  private static String checkDanglingBeansSql = null;
  
  protected String getCheckDanglingBeanSql()
  {
    if (checkDanglingBeanSql == null) {
      checkDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return checkDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql()
  {
    if (checkDanglingBeansSql == null) {
      checkDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return checkDanglingBeansSql;
  }
  
  /**
   * Declares one index, ta_conversation_1, on conversationkey, with the boolean argument true and
   * the remaining arguments null.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> entries = new ArrayList();
    entries.add(new OWJDBCIndexEntry("ta_conversation_1", true, "conversationkey", null, null, null));
    return entries;
  }
  
  public String getOriginalTableName()
  {
    return "ta_conversation";
  }
  
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
