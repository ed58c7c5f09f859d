/*
 * Maps TAProtocol beans to the ta_protocol table for the base JDBC helper, supplying column lists,
 * insert and update SQL, bind values and the conversion of a result row into a bean.
 * initClassStaticSQL builds the column lists and the insert and update strings into static fields
 * shared by every instance, and the accessors that need them call it first while the flag is still
 * FALSE. setParms binds values in the column order those strings list, and createObject reads a
 * row in the order of the select list. The remaining SQL getters build each lock, unlock, delete,
 * select-for-update and query string through base-class create methods on first call and cache it
 * statically. Protocol names are capped at 50 characters, both when bound and in the max-length
 * map.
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
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Per-table helper for TAProtocol beans; most of its SQL lives in static fields, so all instances
 * share the strings, which are built the first time they are needed and then reused.
 */
public class TAProtocolJDBCHelper 
extends OWBaseJDBCHelper
implements IOWCustomJDBCHelper70
{
	/**
	 * Returned by both isAbstract and isNoTableClass, so this helper reports a concrete class with
	 * a table of its own.
	 */
	public static final boolean abstractClass = false;

	public static final int tableType = 16;

	public static final String tableName = "ta_protocol";

	public static final String originalTableName = "ta_protocol";

	/**
	 * Returned by getJDBCCollTableName.
	 */
	public static final String collTableName = "ta_protocol_c";


  private String wscom_dorado_netflow_persistence_TAProtocol = null;



  /**
   * Maps attribute names to maximum lengths for all instances; initMaxLenMap fills it and
   * getMaxLenByAttrib reads it.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAProtocol
      = new TreeMap();

  /**
   * Guard for initClassStaticSQL: FALSE until the column lists and the insert and update strings
   * below are built, then TRUE; the accessors compare it against FALSE to decide whether to
   * trigger the build.
   */
  private static Boolean com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag
      = java.lang.Boolean.FALSE;

  /**
   * Filled lazily by getEncryptedAttribList with the entries of the base class's list.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAProtocolEncAttribList = null;
  /**
   * Protocol columns only (ow_protocolid, ow_protocolname); AttribListAll adds the oid column
   * before them and the base common columns after them, and the two Select strings are the
   * matching SQL fragments.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAProtocolAttribList            = null;
  protected static ArrayList com_obviro_netflow_persistence_TAProtocolAttribListAll         = null;
  protected static String    com_obviro_netflow_persistence_TAProtocolAttribListSelect      = null;
  protected static String    com_obviro_netflow_persistence_TAProtocolAttribListSelectAll   = null;

  /**
   * Built by initClassStaticSQL and handed out unchanged by prepareInsertStatement and
   * prepareUpdateStatement.
   */
  protected static String    com_obviro_netflow_persistence_TAProtocolInsertStatement  = null;
  protected static String    com_obviro_netflow_persistence_TAProtocolUpdateStatement  = null;

  /**
   * Each string from here on starts null and is created on first use by its getter below through
   * the matching base create method, then cached for every instance.
   */
  private static String  com_obviro_netflow_persistence_TAProtocolLockSQLUseOID = null;
  private static String  com_obviro_netflow_persistence_TAProtocolLockSQLUseIn  = null;
  private static String  com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk  = null;

  private static String  com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID = null;
  private static String  com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN  = null;
  private static String  com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk  = null;

  
  private static String  com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID = null;
  private static String  com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN  = null;
  private static String  com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk  = null;

  
  private static String  com_obviro_netflow_persistence_TAProtocolSelForUpdUseOID = null;
  private static String  com_obviro_netflow_persistence_TAProtocolSelForUpdUseKey    = null;
  private static String  com_obviro_netflow_persistence_TAProtocolSelForUpdUseKeyAck = null;
  private static String  com_obviro_netflow_persistence_TAProtocolSelForUpdUseIN  = null;
  private static String  com_obviro_netflow_persistence_TAProtocolSelForUpdUseChunk  = null;

  
  private static String  com_obviro_netflow_persistence_TAProtocolSqlForQbOIDs = null;
  private static String  com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOIDs = null;

  private static String  com_obviro_netflow_persistence_TAProtocolSqlForQbKey  = null;
  private static String  com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbKey  = null;

  private static String  com_obviro_netflow_persistence_TAProtocolSqlForQbOID = null;
  private static String  com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOID  = null;

  private static String  com_obviro_netflow_persistence_TAProtocolSqlForQbClass = null;
  private static String  com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClass  = null;

  private static String  com_obviro_netflow_persistence_TAProtocolSqlForQbClassWOMax = null;
  private static String  com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClassWOMax  = null;

  private static String  com_obviro_netflow_persistence_TAProtocolCheckDanglingBeanSql  = null;
  private static String  com_obviro_netflow_persistence_TAProtocolCheckDanglingBeansSql  = null;

  /**
   * Creates a instance of TAProtocolJDBCHelper
   * with locking type 768.
   */
  public TAProtocolJDBCHelper()
  {
    this(768);
  }

  public TAProtocolJDBCHelper(boolean pInitialize)
  {
    // Passes the flag straight to the base class; unlike the int constructor it does not fill
    // baseJDBCTableName.
    super(pInitialize);
  }

  public TAProtocolJDBCHelper(int pLockingType)
  {
      super(pLockingType);
      // Only fills the table name when the base constructor left it unset, so a name set there is
      // kept.
      if (baseJDBCTableName == null)
      {
        baseJDBCTableName = com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableName;
      }
  }

  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
    {
       // Returns at once when the flag is already TRUE, so repeated calls from the accessors cost
       // a single check.
       if (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag.booleanValue())
        return;
       // Asks super explicitly because this class overrides isClassStaticInitialized with its own
       // flag; this makes the base class's static setup run before commonAttribList and
       // commonAttribListForSelect are read below.
       if (super.isClassStaticInitialized() == false)
        super.initClassStaticSQL();
       OWAttributeValuePair _avp = null;
       // Starts from empty values so the lists and strings can be appended to below.
       com_obviro_netflow_persistence_TAProtocolAttribListAll     = new ArrayList(0);
       com_obviro_netflow_persistence_TAProtocolAttribListSelectAll   = "";
       com_obviro_netflow_persistence_TAProtocolInsertStatement   = "";
       com_obviro_netflow_persistence_TAProtocolUpdateStatement   = "";
       
       // Oid
       String _oidCol = "ta_protocol_oid";
       // The oid column goes first in AttribListAll, which makes it the first column of the select
       // list, the first insert column and the first value setParms binds for a new bean.
       _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
       com_obviro_netflow_persistence_TAProtocolAttribListAll.add(_avp);
       com_obviro_netflow_persistence_TAProtocolAttribListSelectAll  = "Select " + _oidCol;
       
       com_obviro_netflow_persistence_TAProtocolAttribList = new ArrayList(6);
       _avp = new OWAttributeValuePair("ow_protocolid", "NUMBER");
       com_obviro_netflow_persistence_TAProtocolAttribList.add(_avp);
  
       _avp = new OWAttributeValuePair("ow_protocolname", "VARCHAR2");
       com_obviro_netflow_persistence_TAProtocolAttribList.add(_avp);
       // The leading comma lets this fragment follow the oid column directly; the select text so
       // far is "Select ta_protocol_oid, ow_protocolid, ow_protocolname".
       com_obviro_netflow_persistence_TAProtocolAttribListSelect = ", ow_protocolid, ow_protocolname";
       
       com_obviro_netflow_persistence_TAProtocolAttribListAll.addAll(com_obviro_netflow_persistence_TAProtocolAttribList);
       com_obviro_netflow_persistence_TAProtocolAttribListSelectAll  +=
           com_obviro_netflow_persistence_TAProtocolAttribListSelect;
       StringBuffer _b3 = new StringBuffer(200);
       

       com_obviro_netflow_persistence_TAProtocolAttribListSelectAll += _b3.toString();
       // Base common columns are appended after the two protocol columns, so bean values and
       // common values keep this order wherever the list is used.
       com_obviro_netflow_persistence_TAProtocolAttribListAll.addAll(commonAttribList);
       // The select text ends with " from " and no table name after it.
       com_obviro_netflow_persistence_TAProtocolAttribListSelectAll   +=
          commonAttribListForSelect
          + " from ";
       
       // build the insert and update statements
       StringBuffer _insBuf = new StringBuffer(500);
       StringBuffer _updBuf = new StringBuffer(500);
       // The insert names every column in AttribListAll; the update sets every column except the
       // sequence, oid and Object columns.
       _insBuf.append("Insert into ");
       _insBuf.append(com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableName);
       _insBuf.append("(");
       _updBuf.append("Update ");
       _updBuf.append(com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableName);
       _updBuf.append(" Set ");
       
       String _seqAttribName = "ta_protocol_seq";
       String _oidAttribName = "ta_protocol_oid";
       boolean _first        = true;
       boolean _addSeparator = false;
       Iterator _it   = com_obviro_netflow_persistence_TAProtocolAttribListAll.iterator();
       while(_it.hasNext())
       {
          // A comma goes before every insert column except the first.
          if (_first)
          {
             _first = false;
          }
          else
          {
             _insBuf.append(", ");
          }
          _avp = (OWAttributeValuePair)_it.next();
          _insBuf.append(_avp.getAttributeName());
          // Columns named ta_protocol_seq, ta_protocol_oid or Object stay out of the update Set
          // list; the oid is bound in the where clause added below instead.
          if (_avp.getAttributeName().equals(_seqAttribName) == false &&
              _avp.getAttributeName().equals(_oidAttribName) == false &&
              _avp.getAttributeName().equals("Object") == false)
          {
            // _addSeparator plays the role of _first for the update buffer but only counts columns
            // that passed the filter, so a skipped first column leaves no leading comma. Example:
            // the oid column comes first and is skipped, so ow_protocolid is written with no comma
            // before it.
            if (_addSeparator)
            {
              _updBuf.append(", ");
            }
            else
              _addSeparator = true;
            _updBuf.append(_avp.getAttributeName());
            _updBuf.append(" = ?");
          }
       }


       _insBuf.append(") values (");
       // one placeholder for every column except the last one
       _first = true;
       // Example: with n columns in AttribListAll this writes n-1 placeholders and the last column
       // gets empty_blob() below, so the insert binds n-1 parameters.
       for(int i = 0; i < com_obviro_netflow_persistence_TAProtocolAttribListAll.size() - 1; i++)
       {
           if (_first)
           {
             _first = false;
             _insBuf.append("?");
           }
           else
           {
             _insBuf.append(", ");
             _insBuf.append("?");
           }
       }
       // this add the object and it must be the last when initialized
       // in the PS.
       _insBuf.append(", ");
       _insBuf.append("empty_blob()");

       _insBuf.append(")");
       // The where clause joins the table name and "_oid", giving "where ta_protocol_oid = ?",
       // which is the last parameter setParms binds for an update.
       _updBuf.append(" where ");
       _updBuf.append( com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableName );
       _updBuf.append("_oid = ?");

       com_obviro_netflow_persistence_TAProtocolInsertStatement = _insBuf.toString();
       com_obviro_netflow_persistence_TAProtocolUpdateStatement = _updBuf.toString();
	       // The flag turns TRUE only after both statement strings have been assigned.
	       com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag = java.lang.Boolean.TRUE;
    }
  }

  public String getJDBCTableName()
  {
     return com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableName;
  }

  public String getJDBCCollTableName()
  {
     return com.obviro.netflow.persistence.TAProtocolJDBCHelper.collTableName;
  }

  /**
   * Extends the base class's table list with ta_protocol, starting from a new empty list when the
   * base returns null.
   */
  public ArrayList getJDBCTableNames()
  {
     ArrayList _superList = super.getJDBCTableNames();
     if (_superList == null)
     {
        _superList = new ArrayList();
     }
     _superList.add(com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableName);
      return _superList;
  }

  /**
   * @return true if the table represent a abstract non-persistence class
   */
  public boolean isAbstract()
  {
    return com.obviro.netflow.persistence.TAProtocolJDBCHelper.abstractClass;
  }


	/**
   * 
   * @return true if the class has no table of its own
	 */
	public boolean isNoTableClass()
	{
		// Same constant as isAbstract, so this also returns false.
		return abstractClass;
	}
  
  /**
   * 
   * @return true for bom table, false for non-bom table
   */
  public boolean isBOMCompatible()
  {
     return false;  
  }
    
  public int getTableType()
  {
    return com.obviro.netflow.persistence.TAProtocolJDBCHelper.tableType;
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
    // OID-only mode: reads just column 1 as the oid and returns an OWOID rather than a bean.
    if (pRtnObj == false)
    {
      return new OWOID(pRS.getString(1));
    }
    TAProtocol _aBean = null;
    // A new bean is created when none is given, and pPos is reset to 0 so reading starts at column
    // 1 whatever position was passed in.
    if (pOWBean == null)
    {
      _aBean = (com.obviro.netflow.persistence.TAProtocol)OWUtility.newInstance("com.obviro.netflow.persistence.TAProtocol");
      pPos = 0;
    }
    else
      _aBean = (com.obviro.netflow.persistence.TAProtocol)pOWBean;
    String _tmpStr = null;
    String _oid    = null;
    // For an entry the oid is read from the next column before the protocol columns, matching the
    // select list order; the handle is set only when the bean does not have one yet.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this,false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this,new OWOID(_oid));
      }
    }

    // Each read advances pPos first. Example: a new bean with pIsEntry true reads the oid from
    // column 1, ProtocolId from 2 and ProtocolName from 3, then passes 3 on to
    // setCommonAttribsIntoOWBean.
    pPos++;
    _aBean.setProtocolId(pRS.getInt(pPos),false,this);


    pPos++;
    _aBean.setProtocolName(pRS.getString(pPos),false,this);

    // Receives pPos as the position of the last protocol column read, since the common columns
    // follow the protocol columns in the select list.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // After loading, a keyed bean refreshes its key and the bean is marked as not new, so a later
    // setParms call on it takes the update branch.
    if (pIsEntry)
    {
      collTypes=null;
      if (_aBean.isKeyed())
        _aBean.updateKEY();
      _aBean.setNewInstance(this,false);
    }
    return _aBean;
  }


  /**
   * Returns the shared insert string, building it first when the flag is not yet set; the bean and
   * buffer arguments are not read.
   */
  public String prepareInsertStatement (IOWBean pOWBean,
                                        StringBuffer pBuffer,
                                        boolean pIsEntry)
    throws SQLException, Exception
  {
     if (com.obviro.netflow.persistence.TAProtocolJDBCHelper.com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag == false)
     {
      initClassStaticSQL();
     }
     return com_obviro_netflow_persistence_TAProtocolInsertStatement;
  }

  /**
   * Same as prepareInsertStatement for the shared update string, whose parameters setParms binds
   * in Set-list order followed by the oid.
   */
  public String prepareUpdateStatement(IOWBean pOWBean,
                                       StringBuffer pBuffer,
                                       boolean pIsEntry)
    throws SQLException, Exception
  {
     if (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag == false)
     {
       initClassStaticSQL();
     }
     return com_obviro_netflow_persistence_TAProtocolUpdateStatement;
  }

  /**
   * Binds bean values into pStatement from index pCount+1 on and returns the last index it
   * counted. The order follows the strings from initClassStaticSQL: for a new entry the oid,
   * ProtocolId, ProtocolName and the common values; for an existing entry ProtocolId,
   * ProtocolName, the common update values and finally the oid.
   */
  public int setParms(Connection pConn,
                       IOWBean pOWBean,
                       PreparedStatement pStatement,
                       java.util.Date pDate,
                       String pUserID,
                       String pSessionID,
                       boolean pIsEntry,
                       int pCount,
                       Map pBindObjects,
                       Statement pState,
                       StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    TAProtocol _aBean = (com.obviro.netflow.persistence.TAProtocol)pOWBean;

    if (pIsEntry)
    {
      // Only a new bean binds its oid here, because the insert lists the oid column first while
      // the update uses the oid only in its where clause.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }    

      _aBean.setBinary(false,this);
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);
    }
   
    _count++;
    pStatement.setInt(_count, _aBean.getProtocolId());
   

    _count++;
    // Names longer than 50 characters are cut to their first 50, matching the ProtocolName limit
    // in the max-length map; a null name is bound as null. Example: a 60-character name is stored
    // as its first 50 characters.
    if (_aBean.getProtocolName() != null && _aBean.getProtocolName().length() > 50)
    pStatement.setString(_count, _aBean.getProtocolName().substring(0,50));
    else
    pStatement.setString(_count, _aBean.getProtocolName());
   

    if (pIsEntry)
    {
      // New beans take the insert form of the common values; existing ones take the update form,
      // whose returned index lets the oid be bound right after the common values.
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean,
                                          pStatement,
                                          pDate,
                                          pUserID,
                                          pSessionID,
                                          _count,
                                          pBindObjects,
                                          pParmBuffer);
      }
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean,
                                                        pStatement,
                                                        pDate,
                                                        pUserID,
                                                        pSessionID,
                                                        _count,
                                                        pBindObjects,
                                                        pParmBuffer);
        // Fills "where ta_protocol_oid = ?". Example with pCount 0: ProtocolId is 1, ProtocolName
        // 2, the common values follow from 3, and the oid takes the next index after them.
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
   * Mirrors setParms, appending the same values as text to pParmBuffer, separated by commas,
   * instead of binding them; the count advances the same way and ProtocolName gets the same
   * 50-character cut.
   */
  public int getParms(Connection pConn,
                       IOWBean pOWBean,
                       java.util.Date pDate,
                       String pUserID,
                       String pSessionID,
                       boolean pIsEntry,
                       int pCount,
                       Map pBindObjects,
                       Statement pState,
                       StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
        int _count = pCount;
   TAProtocol _aBean = (com.obviro.netflow.persistence.TAProtocol)pOWBean;
    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }    
    }
    _count++;
    pParmBuffer.append(_aBean.getProtocolId());
    pParmBuffer.append(", ");

    _count++;
    if (_aBean.getProtocolName() != null && _aBean.getProtocolName().length() > 50)
    {
      pParmBuffer.append(_aBean.getProtocolName().substring(0,50));
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getProtocolName());
      pParmBuffer.append(", ");
    }

    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        getCommonAttribParmsForIns(_aBean,
                                    pDate,
                                    pUserID,
                                    pSessionID,
                                    _count,
                                    pBindObjects,
                                    pParmBuffer);
      }
      else
      {
        _count = getCommonAttribParmsForUpd(_aBean,
                                              pDate,
                                              pUserID,
                                              pSessionID,
                                              _count,
                                              pBindObjects,
                                              pParmBuffer);
        // For an existing bean the oid is written last, the same place setParms binds it.
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  public boolean isClassStaticInitialized()
  {
    // Overrides the base check with this class's own flag, which is why initClassStaticSQL asks
    // super directly.
    return com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag.booleanValue();
  }

  /**
   * pEntry true returns the full list with the oid and common columns, false only the two protocol
   * columns; both are built on demand.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag == java.lang.Boolean.FALSE)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_netflow_persistence_TAProtocolAttribListAll;
    }
    return com_obviro_netflow_persistence_TAProtocolAttribList;
  }

  /**
   * Example: pEntry false gives 2; pEntry true gives 3 plus the number of base common columns.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag == java.lang.Boolean.FALSE)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_netflow_persistence_TAProtocolAttribListAll.size();
    }
    return com_obviro_netflow_persistence_TAProtocolAttribList.size();
  }


  /**
   * pEntry true returns the full "Select ... from " text; false returns only the protocol-column
   * fragment, which starts with a comma.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag == java.lang.Boolean.FALSE)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_netflow_persistence_TAProtocolAttribListSelectAll;
    }
    return com_obviro_netflow_persistence_TAProtocolAttribListSelect;
  }

  /**
   * Built on first call from the base class's encrypted list; this class adds no columns of its
   * own to it.
   */
  public ArrayList getEncryptedAttribList()
  {
      if (com_obviro_netflow_persistence_TAProtocolEncAttribList == null)
      {
          com_obviro_netflow_persistence_TAProtocolEncAttribList = new ArrayList(10);
          synchronized (com_obviro_netflow_persistence_TAProtocolEncAttribList)
          {
              com_obviro_netflow_persistence_TAProtocolEncAttribList.addAll(super.getEncryptedAttribList());
              
          }
      }
      return com_obviro_netflow_persistence_TAProtocolEncAttribList;
  }


   public static void initMaxLenMap()
   {
      // A non-empty map is taken to be already filled.
      if (mlMapcom_dorado_netflow_persistence_TAProtocol.size() > 0)
        return;
      synchronized (mlMapcom_dorado_netflow_persistence_TAProtocol)
      {
         // Keys are attribute names, not column names, because getMaxLenByAttrib looks them up by
         // pName.
         mlMapcom_dorado_netflow_persistence_TAProtocol.put(MAX_LEN_MAP_DUMMY, new Integer(0));
         mlMapcom_dorado_netflow_persistence_TAProtocol.put("ProtocolName", new Integer(50));
      }
   }
    
    /**
     * Fills the map on first use, then looks pName up. Example: "ProtocolName" gives 50, while a
     * name not in the map, such as "ProtocolId", is answered by the base class.
     */
    protected int getMaxLenByAttrib(String pName)
    {
    
       if (mlMapcom_dorado_netflow_persistence_TAProtocol.size() == 0)
          initMaxLenMap();
       Object _maxLen = mlMapcom_dorado_netflow_persistence_TAProtocol.get(pName);
       if (_maxLen == null)
            return super.getMaxLenByAttrib(pName);
       return ((java.lang.Integer)_maxLen).intValue();
    }


  /**
   * Lock, unlock and delete strings come in three forms, by single OID, by IN list and by chunk;
   * each is created by the base class on first call and reused afterwards.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolLockSQLUseOID == null)
    {
       com_obviro_netflow_persistence_TAProtocolLockSQLUseOID =createLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAProtocolLockSQLUseOID;
  }


  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAProtocolLockSQLUseIn == null)
    {
       com_obviro_netflow_persistence_TAProtocolLockSQLUseIn =createLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAProtocolLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk == null)
    {
       com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk =createLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID == null)
    {
       com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID =createUnLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID;
  }


  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN == null)
    {
       com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN =createUnLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk == null)
    {
       com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk =createUnLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk;
  }

  
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID == null)
    {
       com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID =createDeleteByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID;
  }


  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN == null)
    {
       com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN =createDeleteByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk == null)
    {
       com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk =createDeleteByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk;
  }

  
  /**
   * Select-for-update strings follow the same create-on-first-call pattern as the lock strings.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_netflow_persistence_TAProtocolSelForUpdUseOID == null)
    {
      com_obviro_netflow_persistence_TAProtocolSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_netflow_persistence_TAProtocolSelForUpdUseOID;
  }


  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_netflow_persistence_TAProtocolSelForUpdUseIN == null)
    {
      com_obviro_netflow_persistence_TAProtocolSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_netflow_persistence_TAProtocolSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_netflow_persistence_TAProtocolSelForUpdUseChunk == null)
    {
      com_obviro_netflow_persistence_TAProtocolSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_netflow_persistence_TAProtocolSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_netflow_persistence_TAProtocolSelForUpdUseKey == null)
    {
      com_obviro_netflow_persistence_TAProtocolSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_netflow_persistence_TAProtocolSelForUpdUseKey;
  }

  /**
   * Query strings come in full and OID-only pairs, for lookups by a batch of OIDs, by key, by one
   * OID and by class, plus WOMax variants of the class queries, all cached the same way.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAProtocolSqlForQbOIDs == null)
    {
      com_obviro_netflow_persistence_TAProtocolSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAProtocolSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOIDs == null)
    {
      com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAProtocolSqlForQbKey == null)
    {
      com_obviro_netflow_persistence_TAProtocolSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAProtocolSqlForQbKey;
  }


  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbKey == null)
    {
      com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbKey;
  }


  protected String getSqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolSqlForQbOID == null)
    {
      com_obviro_netflow_persistence_TAProtocolSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAProtocolSqlForQbOID;
  }


  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOID == null)
    {
      com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOID;
  }


  protected String getSqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAProtocolSqlForQbClass == null)
    {
      com_obviro_netflow_persistence_TAProtocolSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAProtocolSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAProtocolSqlForQbClassWOMax == null)
    {
      com_obviro_netflow_persistence_TAProtocolSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAProtocolSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClass == null)
    {
      com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClassWOMax;
  }

  /**
   * The dangling-bean checks for a single bean and for several beans are cached like the query
   * strings.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_netflow_persistence_TAProtocolCheckDanglingBeanSql == null)
    {
      com_obviro_netflow_persistence_TAProtocolCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TAProtocolCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_netflow_persistence_TAProtocolCheckDanglingBeansSql == null)
    {
      com_obviro_netflow_persistence_TAProtocolCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TAProtocolCheckDanglingBeansSql;
  }




/**
 * Declares one index, ta_protocol_1, on the protocolid column; the remaining constructor arguments
 * are true and three nulls.
 */
public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
	java.util.List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
	_entries.add(new OWJDBCIndexEntry("ta_protocol_1", true, "protocolid", null, null, null));
	return _entries;
}

  /**
   * Returns ta_protocol; isTableNameOverridden answers false, and this equals the name
   * getJDBCTableName returns.
   */
  public String getOriginalTableName() {
return originalTableName;
}

  public boolean isTableNameOverridden() {
return false;
}

}
