/*
 * Maps TAApplication beans to rows of the ta_application table and back. initClassStaticSQL runs
 * once per class and fills the static column lists and the insert and update SQL, after making
 * sure the superclass has built its common columns. createObject reads a result set row into a
 * bean, and setParms binds a bean's values to a prepared insert or update in the same column
 * order. getParms writes those same values as comma-separated text, using the same order,
 * truncation and counting. The remaining SQL getters each build their statement through an
 * inherited create method on first use and then reuse the cached static string.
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

public class TAApplicationJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  /**
   * Returned by getTableType; its meaning is defined by the base helper, not here.
   */
  public static final int tableType=16;
  public static final String tableName = "ta_application";
  public static final String originalTableName = "ta_application";
  public static final String collTableName="ta_application_c";
  private String wscom_dorado_netflow_persistence_TAApplication=null;
  /**
   * Maximum column lengths keyed by bean attribute name ("ApplicationName", "Keywords"), filled by
   * initMaxLenMap and read by getMaxLenByAttrib; shared by all instances.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAApplication=new TreeMap();

  /**
   * Set to TRUE at the end of initClassStaticSQL; every accessor of the lists and statements below
   * checks it first and builds them if it is still FALSE.
   */
  private static Boolean com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Built lazily by getEncryptedAttribList as a copy of the superclass list.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAApplicationEncAttribList=null;
  /**
   * The six table-specific columns only, in the order createObject reads them and setParms binds
   * them.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAApplicationAttribList=null;
  /**
   * OID column, then the six table columns, then the superclass common columns; this order defines
   * the insert column list and the select order for entry rows.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAApplicationAttribListAll=null;
  /**
   * Starts with a comma so it can be appended directly after another column in a select list.
   */
  protected static String    com_obviro_netflow_persistence_TAApplicationAttribListSelect=null;
  protected static String    com_obviro_netflow_persistence_TAApplicationAttribListSelectAll=null;

  protected static String    com_obviro_netflow_persistence_TAApplicationInsertStatement=null;
  protected static String    com_obviro_netflow_persistence_TAApplicationUpdateStatement=null;
  /**
   * Each of the following statement strings stays null until its getter first builds it through
   * the matching inherited create method.
   */
  private   static String    com_obviro_netflow_persistence_TAApplicationLockSQLUseOID=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationLockSQLUseIn=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSelForUpdUseKeyAck=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSqlForQbKey=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSqlForQbOID=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSqlForQbClass=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql=null;
  private   static String    com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql=null;

  public TAApplicationJDBCHelper (boolean pInitialize)
  {
    super(pInitialize);
  }

  /**
   * Uses the table name as the base table name only when the superclass constructor has not
   * already set one.
   */
  public TAApplicationJDBCHelper (int pLockingType)
  {
    super(pLockingType);

    if(baseJDBCTableName == null)baseJDBCTableName = tableName;
  }

  public TAApplicationJDBCHelper ()
  {
    // Delegates with the fixed locking type 768.
    this(768);
  }

  /**
   * Builds the column lists and the insert and update SQL in one pass; later calls return at once
   * because the flag is already TRUE.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized(com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag)
    {
      if(com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue())return;
      // The superclass must be initialized first because commonAttribList and
      // commonAttribListForSelect come from it and are appended below.
      if(!super.isClassStaticInitialized())super.initClassStaticSQL();
      OWAttributeValuePair _avp = null;

      com_obviro_netflow_persistence_TAApplicationAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll = "";
      com_obviro_netflow_persistence_TAApplicationInsertStatement = "";
      com_obviro_netflow_persistence_TAApplicationUpdateStatement = "";

      final String _oidCol = "ta_application_oid";
      _avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
      com_obviro_netflow_persistence_TAApplicationAttribListAll.add(_avp);
      // The full select list always leads with the OID column, so entry rows carry the OID in the
      // first selected position.
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll="Select "+_oidCol;


      com_obviro_netflow_persistence_TAApplicationAttribList=new ArrayList(10);

      _avp = new OWAttributeValuePair("ow_applicationid","NUMBER");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_applicationname","VARCHAR2");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_beginport","NUMBER");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_endport","NUMBER");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_keywords","VARCHAR2");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_lastupdated","NUMBER");
      com_obviro_netflow_persistence_TAApplicationAttribList.add(_avp);
      // Written out by hand; it must list the same columns in the same order as the six pairs
      // added just above.
      com_obviro_netflow_persistence_TAApplicationAttribListSelect=", ow_applicationid, ow_applicationname, ow_beginport, ow_endport, ow_keywords, ow_lastupdated";
      com_obviro_netflow_persistence_TAApplicationAttribListAll.addAll(com_obviro_netflow_persistence_TAApplicationAttribList);       
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll+=com_obviro_netflow_persistence_TAApplicationAttribListSelect;
      StringBuffer _b3 = new StringBuffer(200);
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll+=_b3.toString();
      com_obviro_netflow_persistence_TAApplicationAttribListAll.addAll(commonAttribList);
      // The resulting string ends with " from " and contains no table name.
      com_obviro_netflow_persistence_TAApplicationAttribListSelectAll+=commonAttribListForSelect+" from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into "); _insBuf.append(tableName); _insBuf.append("(");
      _updBuf.append("Update "); _updBuf.append(tableName); _updBuf.append(" Set ");


      final String _seqAttribName = "ta_application_seq";
      final String _oidAttribName = "ta_application_oid";

      boolean _first=true, _addSeparator =false;
      Iterator _it = com_obviro_netflow_persistence_TAApplicationAttribListAll.iterator();
      while(_it.hasNext())
      {
        // Every column in the full list, including the OID and common columns, goes into the
        // insert column list.
        if(_first)_first=false;else {_insBuf.append(", ");}
        _avp=(OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());
        // The update SET list leaves out the sequence column, the OID column and any column named
        // "Object"; the OID is bound in the WHERE clause instead.
        if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object"))
        {
          // A separate flag from _first is needed because skipped columns would otherwise leave a
          // leading or doubled comma.
          if(_addSeparator)_updBuf.append(", ");else _addSeparator = true;
          _updBuf.append(_avp.getAttributeName()); _updBuf.append(" = ?");
        }
      }

    //values
      _insBuf.append(") values (");

      _first=true;
      // Emits one placeholder for every column except the last, which receives empty_blob()
      // instead of a bound value. For example, a full list of 10 columns gives 9 placeholders
      // followed by empty_blob().
      for(int i=0; i < com_obviro_netflow_persistence_TAApplicationAttribListAll.size()-1; i++)
      {
      if(_first){_first=false;_insBuf.append("?");}else{_insBuf.append(", ");_insBuf.append("?");}
      }
      _insBuf.append(", empty_blob()");

      _insBuf.append(")");

      // tableName plus "_oid" gives ta_application_oid, so updates match on the same column that
      // leads the insert list.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      com_obviro_netflow_persistence_TAApplicationInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAApplicationUpdateStatement = _updBuf.toString();

      // Set only after both statements are complete, so the accessors never read a half-built
      // statement once they see TRUE.
      com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName ()
  {
    return tableName;
  }

  public String getJDBCCollTableName ()
  {
    return collTableName;
  } 

  /**
   * Adds this table to whatever the superclass reports, starting an empty list when the superclass
   * returns null.
   */
  public ArrayList getJDBCTableNames ()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
      _superList = new ArrayList();
    _superList.add(tableName);
    return _superList;
  }

  public boolean isAbstract ()
  {
    return abstractClass;
  }

  /**
   * Returns the same constant as isAbstract, so this is false.
   */
  public boolean isNoTableClass ()
  {
    return abstractClass;
  }

  public boolean isBOMCompatible ()
  {
    return false;
  }

  public int getTableType ()
  {
    return tableType;
  }

  /**
   * Reads one result row into a bean starting after column pPos and returns it. When pRtnObj is
   * false it reads only column 1 as an OID and returns that instead of a bean.
   */
  public  Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    if (!pRtnObj)
      return new OWOID(pRS.getString(1));
      TAApplication _aBean =null;
    // A freshly created bean resets pPos to 0, so reading begins at column 1 whatever position the
    // caller passed.
    if(pOWBean==null)
    {
      _aBean = (TAApplication) OWUtility.newInstance("com.obviro.netflow.persistence.TAApplication");

      pPos=0;
    }
    else
      _aBean=(TAApplication)pOWBean;
    String _tmpStr = null;
    java.lang.String _oid = null;
   
      // Entry rows start with the OID column, which is read before the six data columns and fixes
      // the bean's handle unless it already has one.
      if (pIsEntry)
      {
        collTypes = null;
        _aBean.setNeedsData(this, false); 
        ++pPos;
        _oid = pRS.getString(pPos);
        if (_aBean.getHandle(true) == null)
          _aBean.setHandle(this, new OWOID(_oid));
      }
      // Columns are read in the same order as the attribute list. For a new entry bean, the OID is
      // column 1, ApplicationId column 2, and so on up to LastUpdated in column 7. A SQL NULL in
      // an int or long column arrives as 0 under JDBC.
      ++pPos;
      _aBean.setApplicationId(pRS.getInt(pPos), false, this);
      ++pPos;
      _aBean.setApplicationName(pRS.getString(pPos), false, this);
      ++pPos;
      _aBean.setBeginPort(pRS.getInt(pPos), false, this);
      ++pPos;
      _aBean.setEndPort(pRS.getInt(pPos), false, this);
      ++pPos;
      _aBean.setKeywords(pRS.getString(pPos), false, this);
      ++pPos;
      _aBean.setLastUpdated(pRS.getLong(pPos), false, this);
                          
      // pPos is now the index of the last column read, LastUpdated, so the common attributes are
      // read from the columns after it.
      setCommonAttribsIntoOWBean(pRS,_aBean, pPos);
      if (pIsEntry)
      {
      collTypes = null;    
      // The key is refreshed only after all attributes are set. Clearing the new-instance mark
      // makes setParms and getParms take their update path for this bean.
      if(_aBean.isKeyed())_aBean.updateKEY();
      _aBean.setNewInstance(this, false);
      }
    return _aBean;
  }

  /**
   * Both prepare methods ignore the bean and the buffer and return the shared statement, building
   * it first if needed.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag) initClassStaticSQL();
  return com_obviro_netflow_persistence_TAApplicationInsertStatement;
  }
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
  if (!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag) initClassStaticSQL();
    return com_obviro_netflow_persistence_TAApplicationUpdateStatement;
  }

  /**
   * Binds the bean's values starting after index pCount and returns the last index it bound. The
   * order must match the insert column list or the update SET list exactly.
   */
  public int setParms (Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, java.lang.String pUserID, java.lang.String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
      TAApplication _aBean =(TAApplication)pOWBean;
      // For a new entry the OID is bound first, matching the leading OID column of the insert
      // statement. For an existing entry it is bound last, for the WHERE clause.
      if(pIsEntry)
      {
        if(_aBean.isNewInstance())
        {
          ++_count;
          pStatement.setString(_count, _aBean.getHandle().getOID());
        }
        _aBean.setBinary(false,this);
        _aBean.setOWVectorEntry(false,this);
        _aBean.setOWHashtableEntry(false,this);
      }
          // The six data values follow. With pCount 0 and a new entry, ApplicationId lands at
          // index 2 and LastUpdated at index 7. For an update they land at 1 through 6.
          ++_count;
          pStatement.setInt(_count, _aBean.getApplicationId());
          ++_count;
          // Strings longer than 100 characters are cut to their first 100, the same limit recorded
          // in the max-length map. Null values are bound as null.
          if(_aBean.getApplicationName()!=null && _aBean.getApplicationName().length()>100)
             pStatement.setString(_count, _aBean.getApplicationName().substring(0, 100));
          else
             pStatement.setString(_count, _aBean.getApplicationName());
          ++_count;
          pStatement.setInt(_count, _aBean.getBeginPort());
          ++_count;
          pStatement.setInt(_count, _aBean.getEndPort());
          ++_count;
          if(_aBean.getKeywords()!=null && _aBean.getKeywords().length()>100)
             pStatement.setString(_count, _aBean.getKeywords().substring(0, 100));
          else
             pStatement.setString(_count, _aBean.getKeywords());
          ++_count;
          pStatement.setLong(_count, _aBean.getLastUpdated());

      // Non-entry calls stop after the six data values. Entry calls add the common columns: the
      // insert variant for new beans, or the update variant followed by the OID for the WHERE
      // placeholder.
      if(pIsEntry)
      {
      if(pOWBean.isNewInstance())setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        ++_count;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      }
    return _count;
  }


  /**
   * Mirrors setParms but appends each value as text followed by ", " to pParmBuffer, advancing the
   * count the same way. A null name or keyword appears as the text "null".
   */
  public int getParms(Connection pConn, IOWBean pOWBean,  java.util.Date pDate, java.lang.String pUserID, java.lang.String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;

    TAApplication _aBean =(TAApplication)pOWBean;
      // The OID is written first only for a new entry, matching its position in the insert
      // statement.
      if(pIsEntry && _aBean.isNewInstance())
      {
            ++_count;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
      }
            ++_count;
            pParmBuffer.append(_aBean.getApplicationId());
          pParmBuffer.append(", ");
            ++_count;
            // Truncates at the same 100-character limit as setParms, so the text matches what is
            // actually bound.
            if(_aBean.getApplicationName()!=null && _aBean.getApplicationName().length()>100) 
             {
                 pParmBuffer.append(_aBean.getApplicationName().substring(0, 100));
                 pParmBuffer.append(", ");
             }
             else
             {
                 pParmBuffer.append(_aBean.getApplicationName());
                 pParmBuffer.append(", ");
             }
            ++_count;
            pParmBuffer.append(_aBean.getBeginPort());
          pParmBuffer.append(", ");
            ++_count;
            pParmBuffer.append(_aBean.getEndPort());
          pParmBuffer.append(", ");
            ++_count;
            if(_aBean.getKeywords()!=null && _aBean.getKeywords().length()>100) 
             {
                 pParmBuffer.append(_aBean.getKeywords().substring(0, 100));
                 pParmBuffer.append(", ");
             }
             else
             {
                 pParmBuffer.append(_aBean.getKeywords());
                 pParmBuffer.append(", ");
             }
            ++_count;
            pParmBuffer.append(_aBean.getLastUpdated());
          pParmBuffer.append(", ");
      // Common-attribute text follows the same insert or update split as setParms, with the OID
      // appended last on the update path.
      if(pIsEntry)
      {
      if(pOWBean.isNewInstance()) getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      else
      {
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      ++_count;
      pParmBuffer.append(", ");
      pParmBuffer.append(_aBean.getHandle().getOID());
}
}
    return _count;
  }    

  public boolean isClassStaticInitialized()
  {
    return com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag.booleanValue();
  }

  /**
   * With pEntry true this returns the full list of OID, six columns and common columns; otherwise
   * it returns only the six table columns.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if(!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag)initClassStaticSQL();
    if(pEntry)return com_obviro_netflow_persistence_TAApplicationAttribListAll;else return com_obviro_netflow_persistence_TAApplicationAttribList;
  }

  /**
   * The count is 6 without pEntry, or 7 plus the number of common columns with it.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if(!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag)initClassStaticSQL();
    if(pEntry)return com_obviro_netflow_persistence_TAApplicationAttribListAll.size();else return com_obviro_netflow_persistence_TAApplicationAttribList.size();
  }

  /**
   * pEntry selects the full "Select ... from " prefix; otherwise only the comma-led fragment of
   * the six columns is returned.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if(!com_obviro_netflow_persistence_TAApplicationStaticSQLInitFlag)initClassStaticSQL();
      if(pEntry)return com_obviro_netflow_persistence_TAApplicationAttribListSelectAll; else return com_obviro_netflow_persistence_TAApplicationAttribListSelect;
  }

  /**
   * Adds no encrypted columns of its own; the list holds exactly what the superclass reports at
   * the time of the first call.
   */
  public ArrayList getEncryptedAttribList()
  {
    if(com_obviro_netflow_persistence_TAApplicationEncAttribList==null)
    {
      com_obviro_netflow_persistence_TAApplicationEncAttribList = new ArrayList(10);
      synchronized(com_obviro_netflow_persistence_TAApplicationEncAttribList){com_obviro_netflow_persistence_TAApplicationEncAttribList.addAll(super.getEncryptedAttribList());}
    }
    return com_obviro_netflow_persistence_TAApplicationEncAttribList;
  } 
      
  /**
   * Fills the map only while it is empty. The dummy entry keeps it non-empty, so a filled map is
   * never refilled.
   */
  public static void initMaxLenMap()
  {
    if(mlMapcom_dorado_netflow_persistence_TAApplication.size()>0)return;
    synchronized(mlMapcom_dorado_netflow_persistence_TAApplication)
   {
        mlMapcom_dorado_netflow_persistence_TAApplication.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        // Keys are bean attribute names, not column names; the limit of 100 matches the truncation
        // in setParms and getParms.
        mlMapcom_dorado_netflow_persistence_TAApplication.put("ApplicationName", new Integer(100));
        mlMapcom_dorado_netflow_persistence_TAApplication.put("Keywords", new Integer(100));
   }
  }

  /**
   * Looks the name up in this class's map first and falls back to the superclass for names not
   * listed. For example, "Keywords" gives 100, while "BeginPort" is answered by the superclass.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if(mlMapcom_dorado_netflow_persistence_TAApplication.size()==0)initMaxLenMap();
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAApplication.get(pName);
    return _maxLen==null?super.getMaxLenByAttrib(pName):((Integer)_maxLen).intValue();
  }

  /**
   * Lock statement by single OID, built once by the inherited creator and cached in a static field
   * shared by all instances.
   */
  protected String getLockByTableSQLUseOID ()
  {
    if(com_obviro_netflow_persistence_TAApplicationLockSQLUseOID==null)com_obviro_netflow_persistence_TAApplicationLockSQLUseOID=createLockByTableSQLUseOID();
    return com_obviro_netflow_persistence_TAApplicationLockSQLUseOID;
  }

  /**
   * Lock by an IN list of OIDs, cached the same way.
   */
  protected String getLockByTableSQLUseIN ()
  {
    if(com_obviro_netflow_persistence_TAApplicationLockSQLUseIn==null)com_obviro_netflow_persistence_TAApplicationLockSQLUseIn=createLockByTableSQLUseIN();
    return com_obviro_netflow_persistence_TAApplicationLockSQLUseIn;
  }

  /**
   * Chunked lock variant, cached after its first build.
   */
  protected String getLockByTableSQLUseChunk ()
  {
    if(com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk==null)com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk=createLockByTableSQLUseChunk();
    return com_obviro_netflow_persistence_TAApplicationLockSQLUseChunk;
  }

  /**
   * The three unlock getters mirror the lock getters: single OID, IN list and chunk.
   */
  protected String getUnLockByTableSQLUseOID ()
  {
    if(com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID==null)com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID=createUnLockByTableSQLUseOID();
    return com_obviro_netflow_persistence_TAApplicationUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN ()
  {
    if(com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN==null)com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN=createUnLockByTableSQLUseIN();
    return com_obviro_netflow_persistence_TAApplicationUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk ()
  {
    if(com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk==null)com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
    return com_obviro_netflow_persistence_TAApplicationUnlockSQLUseChunk;
  }

  /**
   * The three delete getters follow the same build-once pattern for single OID, IN list and chunk.
   */
  protected String getDeleteByTableSQLUseOID ()
  {
    if(com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID==null)com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID=createDeleteByTableSQLUseOID();
    return com_obviro_netflow_persistence_TAApplicationDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN ()
  {
    if(com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN==null)com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN=createDeleteByTableSQLUseIN();
    return com_obviro_netflow_persistence_TAApplicationDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk ()
  {
    if(com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk==null)com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
    return com_obviro_netflow_persistence_TAApplicationDeleteSQLUseChunk;
  }

    /**
     * Select-for-update statements, likewise built once: by OID here, then by IN list, chunk and
     * key below.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
      if(com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID==null)com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
      return com_obviro_netflow_persistence_TAApplicationSelForUpdUseOID;
   }

     protected String getSelForUpdByTblUseINSQL()
    {
      if(com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN==null)com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN=createSelForUpdByTblUseINSQL();
      return com_obviro_netflow_persistence_TAApplicationSelForUpdUseIN;
   }

     protected String getSelForUpdByTblUseChunkSQL()
    {
      if(com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk==null)com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
      return com_obviro_netflow_persistence_TAApplicationSelForUpdUseChunk;
   }

     /**
      * Key-based select for update; this one is cached in the SelForUpdUseKey field.
      */
     protected String getSelForUpdByTblUseKeySQL()
    {
      if(com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey==null)com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
      return com_obviro_netflow_persistence_TAApplicationSelForUpdUseKey;
   }

     /**
      * Full-row and OID-only queries by batches of OIDs, each cached in its own field.
      */
     protected String getSqlForQueryByOIDsInBatchOf100()
    {
      if(com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs==null)com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
      return com_obviro_netflow_persistence_TAApplicationSqlForQbOIDs;
   }

     protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
      if(com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs==null)com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
      return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOIDs;
   }

     /**
      * Query by key in full-row and OID-only forms. The OID-only forms supply the single column
      * that createObject reads when pRtnObj is false.
      */
     protected String getSqlForQueryByKey()
    {
      if(com_obviro_netflow_persistence_TAApplicationSqlForQbKey==null)com_obviro_netflow_persistence_TAApplicationSqlForQbKey=createSqlForQueryByKey();
      return com_obviro_netflow_persistence_TAApplicationSqlForQbKey;
   }

     protected String getOidOnlySqlForQueryByKey()
    {
      if(com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey==null)com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
      return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbKey;
   }

     /**
      * Query by single OID, full-row and OID-only.
      */
     protected String getSqlForQueryByOID()
    {
      if(com_obviro_netflow_persistence_TAApplicationSqlForQbOID==null)com_obviro_netflow_persistence_TAApplicationSqlForQbOID=createSqlForQueryByOID();
      return com_obviro_netflow_persistence_TAApplicationSqlForQbOID;
   }

     protected String getOidOnlySqlForQueryByOID()
    {
      if(com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID==null)com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
      return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbOID;
   }

     /**
      * Query by class, with and without the "WOMax" variant, each in full-row and OID-only forms
      * and each cached separately.
      */
     protected String getSqlForQueryByClass()
    {
      if(com_obviro_netflow_persistence_TAApplicationSqlForQbClass==null)com_obviro_netflow_persistence_TAApplicationSqlForQbClass=createSqlForQueryByClass();
      return com_obviro_netflow_persistence_TAApplicationSqlForQbClass;
   }

     protected String getSqlForQueryByClassWOMax()
    {
      if(com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax==null)com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
      return com_obviro_netflow_persistence_TAApplicationSqlForQbClassWOMax;
   }

     protected String getOidOnlySqlForQueryByClass()
    {
      if(com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass==null)com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass();
      return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClass;
   }

     protected String getOidOnlySqlForQueryByClassWOMax()
    {
      if(com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax==null)com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax();
      return com_obviro_netflow_persistence_TAApplicationOidOnlySqlForQbClassWOMax;
   }

    /**
     * Dangling-bean checks for a single bean and for many, built once like the others.
     */
    protected String getCheckDanglingBeanSql()
    {
      if(com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql==null)com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql=createCheckDanglingBeanSql();
      return com_obviro_netflow_persistence_TAApplicationCheckDanglingBeanSql;
   }

    protected String getCheckDanglingBeansSql()
    {
      if(com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql==null)com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql=createCheckDanglingBeansSql();
      return com_obviro_netflow_persistence_TAApplicationCheckDanglingBeansSql;
   }

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls.
     * Column names here omit the ow_ prefix used in the attribute lists. The second argument is
     * true for the first two indexes and false for the third.
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        _entries.add(new OWJDBCIndexEntry("ta_application_1", true, "applicationid", null, null, null));
        _entries.add(new OWJDBCIndexEntry("ta_application_2", true, "applicationname,beginport,endport", null, null, null));
        _entries.add(new OWJDBCIndexEntry("ta_application_3", false, "lastupdated", null, null, null));
        return _entries;
    }    
    /**
     * originalTableName has the same value as tableName, which agrees with isTableNameOverridden
     * returning false.
     */
    public String getOriginalTableName()
    {
        return originalTableName;
    }
    public boolean isTableNameOverridden()
    {
        return false;
    }
}
