/*
 * Maps TAProtocol beans to and from the ta_protocol table, on top of the MySQL base helper.
 * initClassStaticSQL runs once per class and builds the column lists: the oid column,
 * ow_protocolid, ow_protocolname, then the base class's common attributes. From those lists it
 * builds the INSERT and UPDATE text. The prepare methods and the attribute-list getters trigger
 * that build lazily. setParms binds bean values in the same column order the statements use, and
 * createObject reads a result row back into a bean. The other SQL getters fill static caches from
 * the base class's create methods on first request.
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

/**
 * Holds no per-bean state apart from what the base keeps; all SQL text and column lists live in
 * static fields, so every instance shares them.
 */
public class TAProtocolMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  //**************************************************************************
  // Constants
  //**************************************************************************

  public static final boolean abstractClass = false;
  public static final int tableType = 16;

  //**************************************************************************
  // Common Instance Fields
  //**************************************************************************

  private String wscom_dorado_netflow_persistence_TAProtocol = null;
  /**
   * Becomes TRUE only at the end of initClassStaticSQL, after the lists and statements are in
   * place. isClassStaticInitialized reports it, and the prepare and attribute-list methods check
   * it before reading those fields.
   */
  private static Boolean com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag = Boolean.FALSE;
 
  /**
   * Maps attribute names to maximum lengths. initMaxLenMap fills it, and getMaxLenByAttrib reads
   * it; an empty map means it has not been filled yet.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAProtocol = new TreeMap();

  //**************************************************************************
  // Static Fields (shared by all instances)
  //**************************************************************************

  // Table Name
  public static final String tableName = "ta_protocol";
  /**
   * isTableNameOverridden compares tableName with this value; both are "ta_protocol", so it
   * reports false.
   */
  public static final String originalTableName = "ta_protocol";
  /**
   * Returned by getJDBCCollTableName.
   */
  public final static String collTableName = "ta_protocol_c";
  /**
   * Stays null until the first getEncryptedAttribList call, which fills it from the base class's
   * list.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAProtocolEncAttribList = null;

  // Attribute Lists and the jdbcType code
  public static ArrayList com_obviro_netflow_persistence_TAProtocolAttribList = null;   // without oid/seq
  /**
   * Column order for entry rows: the oid column first, then the two data columns, then
   * commonAttribList. The INSERT columns and placeholders follow this order, and so do setParms
   * and createObject.
   */
  public static ArrayList com_obviro_netflow_persistence_TAProtocolAttribListAll = null;
  /**
   * Starts with a comma because it is appended after "Select ta_protocol_oid". The full select
   * ends with " from ", so a table name has to follow it.
   */
  public static String com_obviro_netflow_persistence_TAProtocolAttribListSelect = null; // without oid/seq
  public static String com_obviro_netflow_persistence_TAProtocolAttribListSelectAll = null;

  // SQL Statements
  public static String com_obviro_netflow_persistence_TAProtocolInsertStatement = null;
  /**
   * Sets every column except the oid and seq, and ends with "where ta_protocol_oid = ?". setParms
   * therefore binds the oid last when it updates an entry.
   */
  public static String com_obviro_netflow_persistence_TAProtocolUpdateStatement = null;

  /**
   * Each of these stays null until its getter first asks the base class to create the SQL; after
   * that the stored string is returned unchanged.
   */
  private static String com_obviro_netflow_persistence_TAProtocolLockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAProtocolLockSQLUseIn = null;
  private static String com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAProtocolSelForUpdUseOID = null;
  private static String com_obviro_netflow_persistence_TAProtocolSelForUpdUseKey = null;
  private static String com_obviro_netflow_persistence_TAProtocolSelForUpdUseKeyAck = null;
  private static String com_obviro_netflow_persistence_TAProtocolSelForUpdUseIN  = null;
  private static String com_obviro_netflow_persistence_TAProtocolSelForUpdUseChunk  = null;
  private static String com_obviro_netflow_persistence_TAProtocolSqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAProtocolSqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAProtocolSqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAProtocolSqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAProtocolSqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAProtocolOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAProtocolCheckDanglingBeanSql = null;
  private static String com_obviro_netflow_persistence_TAProtocolCheckDanglingBeansSql = null;

  //**************************************************************************
  // Constructor
  //**************************************************************************

  public TAProtocolMSJDBCHelper()
  {
    // Delegates to the locking-type constructor, so the no-argument form also sets
    // baseJDBCTableName.
    this(768);
  }

  public TAProtocolMSJDBCHelper(boolean pInitialize)
  {
    // Unlike the int constructor, this one leaves baseJDBCTableName as the base class set it.
    super(pInitialize);
  }

  public TAProtocolMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // A name the base class has already chosen is kept; only a null name is replaced with
    // ta_protocol.
    if (baseJDBCTableName == null)
      baseJDBCTableName = tableName;
  }
    
  //**************************************************************************
  // Class Methods
  //**************************************************************************

  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
    {
      // Checked again inside the lock, so a second caller that waited on the lock returns without
      // rebuilding the lists.
      if (com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag.booleanValue())
      {
        return;
      }
      // The base's static SQL has to exist first, because commonAttribList and
      // commonAttribListForSelect are appended further down.
      if (!super.isClassStaticInitialized())
        super.initClassStaticSQL();

      OWAttributeValuePair _avp = null;

      // Starts every list and statement empty, so the build below produces them from scratch.
      com_obviro_netflow_persistence_TAProtocolAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAProtocolAttribListSelectAll = "";    
      com_obviro_netflow_persistence_TAProtocolInsertStatement = "";
      com_obviro_netflow_persistence_TAProtocolUpdateStatement = "";

      String _jdbcType = "VARCHAR";
      String _oidCol = "ta_protocol_oid";

      // The oid column goes first in the full list as VARCHAR, which matches setParms binding it
      // with setString.
      _avp = new OWAttributeValuePair(_oidCol, _jdbcType);
      com_obviro_netflow_persistence_TAProtocolAttribListAll.add(_avp);

      com_obviro_netflow_persistence_TAProtocolAttribListSelectAll = "Select " + _oidCol;

      // AttribSet: *
      // Without REFs
      com_obviro_netflow_persistence_TAProtocolAttribList = new ArrayList(6);

      // OW protocolid

      _jdbcType = "INT";

      // Bound and read as a Java int; setParms uses setInt and createObject uses getInt.
      _avp = new OWAttributeValuePair("ow_protocolid", _jdbcType);
      com_obviro_netflow_persistence_TAProtocolAttribList.add(_avp);


      // OW protocolname

      _jdbcType = "VARCHAR";

      _avp = new OWAttributeValuePair("ow_protocolname", _jdbcType);
      com_obviro_netflow_persistence_TAProtocolAttribList.add(_avp);

      com_obviro_netflow_persistence_TAProtocolAttribListSelect = ", ow_protocolid, ow_protocolname";


      // The full list now holds three entries, oid, ow_protocolid and ow_protocolname, before the
      // common attributes are added.
      com_obviro_netflow_persistence_TAProtocolAttribListAll.addAll(com_obviro_netflow_persistence_TAProtocolAttribList);

      com_obviro_netflow_persistence_TAProtocolAttribListSelectAll = 
        com_obviro_netflow_persistence_TAProtocolAttribListSelectAll + com_obviro_netflow_persistence_TAProtocolAttribListSelect; 

      // 1-to-n and 1-to-1 reference attributes (none for this class)
      StringBuffer _b3 = new StringBuffer(200);
      
      com_obviro_netflow_persistence_TAProtocolAttribListSelectAll = 
        com_obviro_netflow_persistence_TAProtocolAttribListSelectAll + _b3.toString();

      // Common attributes are added last. With two common columns c1 and c2, for example, the
      // select becomes "Select ta_protocol_oid, ow_protocolid, ow_protocolname" followed by
      // commonAttribListForSelect and " from ".
      com_obviro_netflow_persistence_TAProtocolAttribListAll.addAll(commonAttribList);
      com_obviro_netflow_persistence_TAProtocolAttribListSelectAll = 
        com_obviro_netflow_persistence_TAProtocolAttribListSelectAll + commonAttribListForSelect + " from ";

      //******* end create Attribute List *******

      //******* begin INSERT *******

      StringBuffer _insBuf = new StringBuffer(500);
      // The INSERT and UPDATE statements are built in one pass over the same full list, so their
      // column order cannot drift apart.
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");

      // Columns with these names are left out of the UPDATE SET clause; the oid moves into its
      // WHERE clause instead.
      String _seqAttribName = "ta_protocol_seq";
      String _oidAttribName = "ta_protocol_oid";
      boolean _first = true;
      // Kept apart from _first because the oid is skipped in UPDATE. The first SET item is then
      // the second list entry, which gives "Update ta_protocol Set ow_protocolid = ?,
      // ow_protocolname = ?".
      boolean _addSeparator = false;

      for (Iterator _it = com_obviro_netflow_persistence_TAProtocolAttribListAll.iterator(); _it.hasNext();)
      {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        // Only non-key columns become "name = ?" pairs, so both the oid and any seq column stay
        // out of UPDATE.
        if (!_avp.getAttributeName().equals(_seqAttribName) &&
            !_avp.getAttributeName().equals(_oidAttribName))
        {
          if (_addSeparator)
            _updBuf.append(", ");
          else
            _addSeparator = true;
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }

      _insBuf.append(") values (");
      _first = true;
      // Adds one placeholder per full-list entry. With two common attributes, for example, that is
      // 3 + 2 = 5 question marks.
      for (int i=0; i<com_obviro_netflow_persistence_TAProtocolAttribListAll.size(); i++)
      {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _insBuf.append("?");
      }
      _insBuf.append(")");
      // The WHERE column is tableName plus "_oid", which equals _oidCol only while the table is
      // named ta_protocol.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      // Both strings are stored before the flag turns TRUE, so a reader that sees the flag also
      // sees finished statements.
      com_obviro_netflow_persistence_TAProtocolInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAProtocolUpdateStatement = _updBuf.toString();

      //******* end Update *******

      com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag = Boolean.TRUE;

    }//synchronized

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
    // Falls back to a new list when the base returns null, then appends ta_protocol.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) _superList = new ArrayList();
    _superList.add(tableName);
    return _superList;
  }

  // Abstract class indicator

  public boolean isAbstract()
  {
    return abstractClass;
  }
  
  public boolean isNoTableClass() {
	return false;
  }

  // BOM compatible??
  public boolean isBOMCompatible()
  {
    return false;
  }

  public int getTableType()
  {
    return tableType;
  }

  //**************************************************************************
  // Instance Methods
  //**************************************************************************

  // create the object from the resultSet

  public Object createObject(Connection pConn, IOWBean pOWBean,
                             ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    // In oid-only mode, column 1 is read as the oid and no bean is built or filled.
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }
    TAProtocol _aBean =  null;
    // A bean created here reads from column 1, so pPos is reset to 0. A bean passed in keeps the
    // caller's offset, which lets this row's columns start further along in a wider result.
    if (pOWBean == null)
    {
      _aBean = (TAProtocol) OWUtility.newInstance("com.obviro.netflow.persistence.TAProtocol");
      pPos = 0;
    }
    else
      _aBean = (TAProtocol)pOWBean;

    String _tmpStr = null;
    String _oid = null;

    // Entry rows carry the oid column ahead of the data columns. pPos is advanced past it first,
    // and the handle is set only if the bean has none yet.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);  
      pPos ++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null)
        _aBean.setHandle(this, new OWOID(_oid));
    }

    // OW protocolid 

    _aBean.setProtocolId(pRS.getInt(++pPos), false, this);

    // OW protocolname 

    _aBean.setProtocolName(pRS.getString(++pPos), false, this);


    //optional attributes in common
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // After the columns are loaded, keyed beans refresh their key and the bean is marked not new.
    // setParms reads that mark to choose between insert and update binding.
    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed())
        _aBean.updateKEY();

      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Every SQL getter from here on follows the same pattern: return the static cache, filling it on
   * the first call from the matching base-class create method.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID == null)
    {
      com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID = createDeleteByTableSQLUseOID();          
    }
    return com_obviro_netflow_persistence_TAProtocolDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN == null)
    {
      com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN = createDeleteByTableSQLUseIN();          
    }
    return com_obviro_netflow_persistence_TAProtocolDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk == null)
    {
      com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();          
    }
    return com_obviro_netflow_persistence_TAProtocolDeleteSQLUseChunk;
  }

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


  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolLockSQLUseOID== null)
    {
      com_obviro_netflow_persistence_TAProtocolLockSQLUseOID = createLockByTableSQLUseOID();          
    }
    return com_obviro_netflow_persistence_TAProtocolLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAProtocolLockSQLUseIn== null)
    {
      com_obviro_netflow_persistence_TAProtocolLockSQLUseIn = createLockByTableSQLUseIN();          
    }
    return com_obviro_netflow_persistence_TAProtocolLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk== null)
    {
      com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk = createLockByTableSQLUseChunk();          
    }
    return com_obviro_netflow_persistence_TAProtocolLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID== null)
    {
      com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID = createUnLockByTableSQLUseOID();          
    }
    return com_obviro_netflow_persistence_TAProtocolUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN== null)
    {
      com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN = createUnLockByTableSQLUseIN();          
    }
    return com_obviro_netflow_persistence_TAProtocolUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk== null)
    {
      com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();          
    }
    return com_obviro_netflow_persistence_TAProtocolUnlockSQLUseChunk;
  }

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

  // Get the List of BOM Jdbc Indexing
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    // Returns a new list on each call, with a single index entry named ta_protocol_1 over
    // protocolid.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add(new OWJDBCIndexEntry("ta_protocol_1", true, "protocolid", null, null, null));
    return _entries;
  }

  public String getOriginalTableName()
  {
    return originalTableName;
  }

  // Table names overridden?
  public boolean isTableNameOverridden()
  {
    // True only when tableName is non-empty and differs from the original name; with the constants
    // here it is false.
    return tableName.length()>0 && !tableName.equals(originalTableName);
  }

  // Set the parms in the prepared statement for Insert or Update statement
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
                      Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
                      Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    // _count holds the last parameter index used, and each bind increments it first. For a new
    // entry with pCount 0: oid at 1, protocolid at 2, protocolname at 3, then the common
    // attributes.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    TAProtocol _aBean = (TAProtocol)pOWBean;

    // Only for Entry
    if (pIsEntry)
    {
      // The oid is bound up front only for new beans, because INSERT lists it first. For updates
      // it is bound after the common attributes, to fill the WHERE placeholder.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

     // OW protocolid

     _count++;
     // The protocol id is always bound, for both entry and non-entry calls.
     pStatement.setInt(_count, _aBean.getProtocolId());

     // OW protocolname

     _count++;
	// Names longer than 50 characters are cut to their first 50, the same limit initMaxLenMap
	// records for ProtocolName. A 60-character name is stored as characters 0 to 49, and a null
	// name is bound as is.
	if (_aBean.getProtocolName() != null && _aBean.getProtocolName().length() > 50)
     		pStatement.setString(_count, _aBean.getProtocolName().substring(0,50));
	else
     		pStatement.setString(_count, _aBean.getProtocolName());


     // Only for Entry
     if (pIsEntry)
     {
       // New entries go through the insert path, where the common attributes are bound after the
       // protocol name.
       if (pOWBean.isNewInstance())
         setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
         		pParmBuffer);
       else
       {
         // Existing entries bind the common update columns and take back the advanced index. The
         // oid is then bound last, matching "where ta_protocol_oid = ?". For example, with pCount
         // 0 and two common columns, the oid lands at index 5.
         _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
         		pParmBuffer);
         _count ++;
         pStatement.setString(_count, _aBean.getHandle().getOID());
       }
     }
     // Returns the last index bound, so a caller can continue binding from there.
     return _count;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    // Builds the statements on first use. The arguments are not read, so every bean gets the same
    // INSERT text.
    if (!com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
      this.initClassStaticSQL();

    return com_obviro_netflow_persistence_TAProtocolInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    // Same lazy build as the insert path; the result is the single shared UPDATE text.
    if (!com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
      this.initClassStaticSQL();

    return com_obviro_netflow_persistence_TAProtocolUpdateStatement;
  }


  /**
   * Reports only this class's flag. initClassStaticSQL checks super.isClassStaticInitialized
   * separately to cover the base class.
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag.booleanValue();
  }

  /**
   * Entry callers get the full list (oid, data columns and common attributes); others get only the
   * two data columns.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
      initClassStaticSQL();
    if (pEntry)
      return com_obviro_netflow_persistence_TAProtocolAttribListAll;
    else
      return com_obviro_netflow_persistence_TAProtocolAttribList;
  }

  /**
   * Non-entry calls always return 2; entry calls return 3 plus the number of common attributes.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
      initClassStaticSQL();
    if (pEntry)
      return com_obviro_netflow_persistence_TAProtocolAttribListAll.size();
    else
      return com_obviro_netflow_persistence_TAProtocolAttribList.size();
  }

  /**
   * Entry callers get the complete select prefix ending in " from "; others get just ",
   * ow_protocolid, ow_protocolname".
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_netflow_persistence_TAProtocolStaticSQLInitFlag)
      initClassStaticSQL();
    if (pEntry)
      return com_obviro_netflow_persistence_TAProtocolAttribListSelectAll;
    else
      return com_obviro_netflow_persistence_TAProtocolAttribListSelect;
  }  

  public ArrayList getEncryptedAttribList()
  {
    // Built once by copying the base class's encrypted attributes into a new list, which later
    // calls return directly.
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
    // A non-empty map means it is already filled. The dummy entry keeps the map non-empty even
    // when no real limits are listed.
    if (mlMapcom_dorado_netflow_persistence_TAProtocol.size() > 0)
      return;

    synchronized (mlMapcom_dorado_netflow_persistence_TAProtocol)
    {
      mlMapcom_dorado_netflow_persistence_TAProtocol.put(MAX_LEN_MAP_DUMMY, new Integer(0));
    	// The same 50-character limit that setParms applies when it truncates the protocol name.
    	mlMapcom_dorado_netflow_persistence_TAProtocol.put("ProtocolName", new Integer(50));
    }
  }

  protected int getMaxLenByAttrib(String pName)
  {
    // Fills the map on first use. "ProtocolName" then yields 50, and any name not in the map is
    // passed on to the base class's lookup.
    if (mlMapcom_dorado_netflow_persistence_TAProtocol.size() == 0)
    {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAProtocol.get(pName);
    if (_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }
    else
      return ((Integer)_maxLen).intValue();
  }

}
