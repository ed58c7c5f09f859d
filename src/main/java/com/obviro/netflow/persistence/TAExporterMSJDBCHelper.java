/*
 * Maps the TAExporter bean to the MySQL table ta_exporter: the column list and the insert and
 * update SQL are built once into static fields, setParms binds bean values into those statements,
 * and createObject reads a result row back into a bean. All three depend on one column order: the
 * OID column, then the seven exporter columns, then the common columns from the base helper.
 * initClassStaticSQL must run before that SQL is used, and each public getter calls it first when
 * the init flag is still false. Most other SQL (locking, deleting, querying) comes from the base
 * class's create methods and is cached in static fields on first request.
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
 * Table-specific helper that supplies this table's columns, statements and binding logic to
 * OWMySQLBaseJDBCHelper, which provides commonAttribList, truncString and the create methods for
 * the remaining SQL.
 */
public class TAExporterMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	/**
	 * Returned by both isAbstract and isNoTableClass, so both report false.
	 */
	public static final boolean abstractClass = false;
	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int tableType = 16;
  	/**
  	 * Per-instance scratch field that setParms fills with the result of truncString before binding
  	 * it; it keeps the last truncated DomainName or EntityOID between calls.
  	 */
  	private String wscom_dorado_netflow_persistence_TAExporter=null;
  	/**
  	 * Becomes TRUE only at the end of initClassStaticSQL; every getter that needs the static SQL
  	 * checks it and builds the SQL when it is still false.
  	 */
  	private static Boolean com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag = Boolean.FALSE;
  	/**
  	 * Attribute name to maximum length, filled once by initMaxLenMap and read by
  	 * getMaxLenByAttrib.
  	 */
  	private static TreeMap mlMapcom_dorado_netflow_persistence_TAExporter = new TreeMap();

  /* Table name of this bean. */
  public static final String tableName = "ta_exporter";
  /**
   * Equal to tableName; getOriginalTableName returns it, and isTableNameOverridden reports false.
   */
  public static final String originalTableName = tableName;
  
  /**
   * Returned by getJDBCCollTableName.
   */
  public static final String collTableName = "ta_exporter_c";

  // Encrypted attributes names

  protected static ArrayList com_obviro_netflow_persistence_TAExporterEncAttribList = null;
  /**
   * The seven table-specific columns in bind and read order, without the OID or common columns.
   */
  public static ArrayList com_obviro_netflow_persistence_TAExporterAttribList = null;
  /**
   * Full column list for entry rows: ta_exporter_oid first, then the seven entries of the list
   * above, then the base class's commonAttribList.
   */
  public static ArrayList com_obviro_netflow_persistence_TAExporterAttribListAll = null;

  /**
   * Begins with a comma so it can be appended directly after the OID column in the full select.
   */
  public static String com_obviro_netflow_persistence_TAExporterAttribListSelect = null;
  /**
   * Full select prefix, "Select ta_exporter_oid, ow_domainname, ..., ow_lastupdated" plus the
   * common columns, ending in " from " with no table name after it.
   */
  public static String com_obviro_netflow_persistence_TAExporterAttribListSelectAll = null;

  /**
   * Built by initClassStaticSQL and returned unchanged by prepareInsertStatement; its placeholders
   * match setParms' bind order.
   */
  public static String com_obviro_netflow_persistence_TAExporterInsertStatement  = null;
  /**
   * Built by initClassStaticSQL; it sets every column except ta_exporter_seq and ta_exporter_oid
   * and ends with a WHERE on the OID.
   */
  public static String com_obviro_netflow_persistence_TAExporterUpdateStatement = null;

  /**
   * This field and the ones below are filled lazily, each on the first call to its getter, with
   * SQL from the matching base-class create method; they are static, so all instances share them.
   */
  private static String com_obviro_netflow_persistence_TAExporterLockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAExporterLockSQLUseIn = null;
  private static String com_obviro_netflow_persistence_TAExporterLockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseOID = null;
  private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseKey = null;
  private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseKeyAck = null;
  private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseIN = null;
  private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk = null;
  private static String com_obviro_netflow_persistence_TAExporterSqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAExporterSqlForQbKey = null;
  private static String	com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAExporterSqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAExporterSqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax = null;
  private static String	com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql = null;
  private static String	com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql = null;

  /**
   * Delegates to the locking-type constructor with 768, so the default constructor also sets
   * baseJDBCTableName.
   */
  public TAExporterMSJDBCHelper () {
    this(768);
  } // end constructor TAExporterMSJDBCHelper

  public TAExporterMSJDBCHelper (boolean pInitialize) {
    super(pInitialize);
  }

  /**
   * Only fills baseJDBCTableName if the super constructor left it null.
   */
  public TAExporterMSJDBCHelper (int pLockingType) {
    super(pLockingType);
  if (this.baseJDBCTableName == null) {
      this.baseJDBCTableName = "ta_exporter";
    }
  }
  
  /**
   * Builds the column lists, the select prefix and the insert and update SQL in one pass; the rest
   * of the class reads these static fields afterwards.
   */
  protected synchronized void initClassStaticSQL() {
    synchronized (com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag) {
	    // Later callers return here, so the lists are not appended to a second time.
	    if (com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag){ 
	      return;
	    }
    	// Base-class static SQL is initialised first when it isn't yet, before commonAttribList
    	// and commonAttribListForSelect are read further down.
    	if (!super.isClassStaticInitialized()) {
    		super.initClassStaticSQL();
    	}
	    //Create all the static SQL just once. We know they don't change.
	    OWAttributeValuePair _avp = null;
	    
	    String _oidCol;

	    com_obviro_netflow_persistence_TAExporterAttribListAll = new ArrayList(0);
	    com_obviro_netflow_persistence_TAExporterAttribListSelectAll = "";

	    com_obviro_netflow_persistence_TAExporterInsertStatement  = "";
	    com_obviro_netflow_persistence_TAExporterUpdateStatement = "";
	    
	    // The OID column goes first in the full list, so on an entry row it is the first column
	    // read by createObject and the first value bound for an insert.
	    _oidCol = "ta_exporter_oid";
	    
	    _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
	    com_obviro_netflow_persistence_TAExporterAttribListAll.add(_avp);
	    com_obviro_netflow_persistence_TAExporterAttribListSelectAll = "Select " + _oidCol;
	    
	    // Seven columns are added, in the same order as the select fragment below, createObject's
	    // reads and setParms' binds.
	    com_obviro_netflow_persistence_TAExporterAttribList = new ArrayList(11);
	    _avp = new OWAttributeValuePair("ow_domainname", "VARCHAR");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    _avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    _avp = new OWAttributeValuePair("ow_exporteraddr", "VARCHAR");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    _avp = new OWAttributeValuePair("ow_exporterid", "BIGINT");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    _avp = new OWAttributeValuePair("ow_exporteroid", "VARCHAR");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    _avp = new OWAttributeValuePair("ow_interfaceid", "BIGINT");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    _avp = new OWAttributeValuePair("ow_lastupdated", "BIGINT");
	    com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
	    // Kept by hand in the same order as the list above; if the two differ, select results
	    // would be read into the wrong bean properties.
	    com_obviro_netflow_persistence_TAExporterAttribListSelect = ", ow_domainname, ow_entityoid, ow_exporteraddr, ow_exporterid, ow_exporteroid, ow_interfaceid, ow_lastupdated";
	
	    com_obviro_netflow_persistence_TAExporterAttribListAll.addAll(com_obviro_netflow_persistence_TAExporterAttribList);
	    com_obviro_netflow_persistence_TAExporterAttribListSelectAll += com_obviro_netflow_persistence_TAExporterAttribListSelect;
	    StringBuffer _b3 = new StringBuffer(200);
	
	    com_obviro_netflow_persistence_TAExporterAttribListSelectAll += _b3.toString();

	    // The common columns come last, so setParms binds them only after ow_lastupdated.
	    com_obviro_netflow_persistence_TAExporterAttribListAll.addAll(commonAttribList);
	    com_obviro_netflow_persistence_TAExporterAttribListSelectAll += 
	      commonAttribListForSelect + " from ";

	
	    int i = 0;
	    StringBuffer _insBuf = new StringBuffer(500);
	    StringBuffer _updBuf = new StringBuffer(500);
	
	    _insBuf.append("Insert into ");
	    _insBuf.append(tableName);
	    _insBuf.append("(");
	    _updBuf.append("Update ");
	    _updBuf.append(tableName);
	    _updBuf.append(" Set ");

	    String _seqAttribName = "ta_exporter_seq";
	    String _oidAttribName = "ta_exporter_oid";
	    
	    Iterator _it = null;
	    boolean _first = true;
	    boolean _addSeparator = false;
	    // Every column goes into the insert list, but the update SET list skips the sequence and
	    // OID columns. Example result: "Update ta_exporter Set ow_domainname = ?, ow_entityoid =
	    // ?, ... where ta_exporter_oid = ?".
	    for(_it = com_obviro_netflow_persistence_TAExporterAttribListAll.iterator(); _it.hasNext(); ) {
	      if(_first == true) {
	        _first = false;
	      } else {
	        _insBuf.append(", ");
	      }
	      
	      _avp = (OWAttributeValuePair)_it.next();
	      _insBuf.append(_avp.getAttributeName());
	      
	      // This check comes after the name has been appended to the insert buffer, so the OID
	      // stays in the insert but is left out of the update.
	      if (_avp.getAttributeName().equals(_seqAttribName) ||
	  			_avp.getAttributeName().equals(_oidAttribName))
	  	  {
	  			continue;
	  	  }
	  	  
	  	  // A separate flag from _first is needed because the first column (the OID) is skipped
	  	  // for the update; reusing _first would put a comma right after "Set".
	  	  if (_addSeparator)
	  	  {
	  	  	_updBuf.append(", ");
	  	  }
	  	  else
	  	  {
	  	  	_addSeparator = true;
	  	  }

	      _updBuf.append(_avp.getAttributeName());
	      _updBuf.append(" = ?");
	    }
	  	
	    _insBuf.append(") values (");
	    _first = true;
	    // One "?" per column in the full list, e.g. 1 OID + 7 exporter + n common columns gives 8
	    // + n placeholders.
	    for(i=0; i< com_obviro_netflow_persistence_TAExporterAttribListAll.size(); i++) {
	      if(_first == true) {
	        _first = false;
	      } else {
	        _insBuf.append(", ");
	      }
	      
	      
	      _insBuf.append("?");
	    }
	  	
	    _insBuf.append(")");

	    // Builds "where ta_exporter_oid = ?", whose placeholder setParms fills last on the update
	    // path.
	    _updBuf.append(" where ");
	    _updBuf.append(tableName);
	    _updBuf.append("_oid = ?");

	    com_obviro_netflow_persistence_TAExporterInsertStatement  = _insBuf.toString();
	    com_obviro_netflow_persistence_TAExporterUpdateStatement = _updBuf.toString();

    	// The flag is raised only after both statements have been assigned, so callers that see
    	// TRUE get built SQL.
    	com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName() {
    return tableName;
  } // end method getJDBCTableName

   public String getJDBCCollTableName() {
    return collTableName;
  } // end method getJDBCCollTableName

  /**
   * Adds this table to whatever list the base class returns, creating a new list when the base
   * returns null.
   */
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();
    if(_superList == null) {
      _superList = new ArrayList();
    }
    
    _superList.add(tableName);
    return _superList;
  } // end method getJDBCTableNames

  public boolean isAbstract() {
    return abstractClass;
  } // end method isAbstract


  public boolean isNoTableClass() {
    return abstractClass;
  } // end method isNoTableClass


  public boolean isBOMCompatible() {
    return false;
  } // end method isBOMCompatible


  public int getTableType() {
    return tableType;
  } // end method getTableType

  /**
   * Fills a TAExporter from the current row, incrementing pPos before each column read, and
   * returns the bean; when pRtnObj is false it returns only the OID from column 1.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, 
                             int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, 
                             boolean pIsEntry ) throws Exception { 
	
    if( pRtnObj == false ) {
        return new OWOID(pRS.getString (1));
    }

    TAExporter _aBean = null;
    // With no bean passed in, a new TAExporter is created and reading starts from column 1; a bean
    // that is passed in keeps the caller's offset.
    if(pOWBean == null) {
      _aBean = (TAExporter)OWUtility.newInstance("com.obviro.netflow.persistence.TAExporter");
      pPos = 0;
    } else {
      _aBean = (TAExporter)pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;
    
      // For entry rows the OID column comes first; the bean's handle is set from it only if the
      // bean has none yet.
      if (pIsEntry) {
        collTypes = null;
        _aBean.setNeedsData(this, false);
        pPos++;
        _oid =  pRS.getString(pPos);
        if(_aBean.getHandle(true) == null) {
          _aBean.setHandle(this, new OWOID(_oid));
        }
      }
	    //Set Attributes

	    pPos++;
	    _aBean.setDomainName( ((String)pRS.getString(pPos)), false, this);

	    pPos++;
	    _aBean.setEntityOID( ((String)pRS.getString(pPos)), false, this);

	    pPos++;
	    _aBean.setExporterAddr( ((String)pRS.getString(pPos)), false, this);

	    pPos++;
	    // ResultSet.getLong returns 0 for SQL NULL, so a null exporter id becomes 0 in the bean.
	    _aBean.setExporterId( pRS.getLong(pPos), false, this);

	    pPos++;
	    _aBean.setExporterOID( ((String)pRS.getString(pPos)), false, this);

	    pPos++;
	    _aBean.setInterfaceId( pRS.getLong(pPos), false, this);

	    pPos++;
	    _aBean.setLastUpdated( pRS.getLong(pPos), false, this);

    // Passes the position of the last exporter column read, so the common columns are read after
    // it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    
    // Entry rows end with the key refreshed when the bean is keyed and the bean marked as no
    // longer new, so a later save takes the update path.
    if (pIsEntry) {
	    collTypes = null;

    	if(_aBean.isKeyed()) {
      		_aBean.updateKEY();
    	}
    	_aBean.setNewInstance(this, false);
    }

    return _aBean;
  } // end method createObject

  /**
   * Ignores the bean and the buffer: every insert uses the same cached statement, which is built
   * on first use.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, 
                  boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag) {
    	initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAExporterInsertStatement;
  } // end method prepareInsertStatement

  /**
   * Like the insert, the cached update SQL does not depend on the bean passed in.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, 
                  boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag) {
    	initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAExporterUpdateStatement;
  } // end method prepareUpdateStatement
  
  /**
   * Binds the bean into the insert or update statement, starting after pCount, and returns the
   * index of the last parameter it bound.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, 
                      Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, 
                      Map pBindObjects, Statement pState, StringBuffer pParmBuffer) 
                      throws SQLException, Exception {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;

    TAExporter _aBean = (TAExporter)pOWBean;
    // Only a new instance binds the OID first, because only the insert statement starts with
    // ta_exporter_oid; the update SET list has no OID.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      // The three bean flags are cleared before binding; the string checks below may set the
      // binary flag again.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);

    }

    //Set attributes

    _count++;
    
    // A DomainName over 255 characters goes through truncString. If the result is shorter, the
    // full value is stored in pBindObjects under "DomainName" and the bean's binary flag is set; a
    // 300-character name, for example, is bound truncated and also recorded in full.
    if(_aBean.getDomainName() != null &&
    		_aBean.getDomainName().length() > 255) {
    	wscom_dorado_netflow_persistence_TAExporter = truncString("DomainName", _aBean.getDomainName());
    	if( wscom_dorado_netflow_persistence_TAExporter.length() <  _aBean.getDomainName().length()) {
    		_mapNode = new OWJDBCTreeMapNode("DomainName", "S", "java.lang.String", null, _aBean.getDomainName(), false); 
    		pBindObjects.put("DomainName", _mapNode);
  		 	if(_aBean.hasBinary() == false) {
  				_aBean.setBinary(true, this);
  			}
	 	}

	    pStatement.setString(_count, wscom_dorado_netflow_persistence_TAExporter);
    } else {
    	pStatement.setString(_count, _aBean.getDomainName());
    }
    _count++;
    
    // EntityOID follows the same truncate-and-record path as DomainName, with the same
    // 255-character threshold.
    if(_aBean.getEntityOID() != null &&
    		_aBean.getEntityOID().length() > 255) {
    	wscom_dorado_netflow_persistence_TAExporter = truncString("EntityOID", _aBean.getEntityOID());
    	if( wscom_dorado_netflow_persistence_TAExporter.length() <  _aBean.getEntityOID().length()) {
    		_mapNode = new OWJDBCTreeMapNode("EntityOID", "S", "java.lang.String", null, _aBean.getEntityOID(), false); 
    		pBindObjects.put("EntityOID", _mapNode);
  		 	if(_aBean.hasBinary() == false) {
  				_aBean.setBinary(true, this);
  			}
	 	}

	    pStatement.setString(_count, wscom_dorado_netflow_persistence_TAExporter);
    } else {
    	pStatement.setString(_count, _aBean.getEntityOID());
    }
    _count++;
    
    // ExporterAddr is cut to its first 50 characters with no record in pBindObjects; a
    // 60-character address loses its last 10 characters.
    if(_aBean.getExporterAddr() != null &&
    		_aBean.getExporterAddr().length() > 50) {

	    pStatement.setString(_count, _aBean.getExporterAddr().substring(0,50));
    } else {
    	pStatement.setString(_count, _aBean.getExporterAddr());
    }
    _count++;
    
    pStatement.setLong(_count, _aBean.getExporterId());
    _count++;
    
    // ExporterOID is cut to 255 characters and, like ExporterAddr, is not recorded in
    // pBindObjects.
    if(_aBean.getExporterOID() != null &&
    		_aBean.getExporterOID().length() > 255) {

	    pStatement.setString(_count, _aBean.getExporterOID().substring(0,255));
    } else {
    	pStatement.setString(_count, _aBean.getExporterOID());
    }
    _count++;
    
    pStatement.setLong(_count, _aBean.getInterfaceId());
    _count++;
    
    // At this point _count is the index of ow_lastupdated, the last exporter column.
    pStatement.setLong(_count, _aBean.getLastUpdated());

    // For new instances the common values are bound starting from _count and the returned count
    // stays at ow_lastupdated's index. For updates the count from the common binding is kept so
    // the OID can go into the following WHERE placeholder.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, 
                                        pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, 
                                                      pSessionID, _count, pBindObjects, pParmBuffer);
        // The OID is the final parameter, filling "where ta_exporter_oid = ?".
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }  	
    return _count;
  } // end method setParms


  /**
   * Reports this class's flag, not the base class's, so it stays false until initClassStaticSQL
   * finishes here.
   */
  public boolean isClassStaticInitialized() {
    return com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue();
  } // end method isClassStaticInitialized


  /**
   * Entry callers get the full list (OID, exporter and common columns); others get only the seven
   * exporter columns.
   */
  public ArrayList getAttribList(boolean pEntry) {
    if (!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag) {
    	initClassStaticSQL();
    }

    if (pEntry) {
    	return com_obviro_netflow_persistence_TAExporterAttribListAll;
    }
    else {
    	return com_obviro_netflow_persistence_TAExporterAttribList;
    }
  } // end method getAttribList


  /**
   * With pEntry the count includes the OID and common columns; otherwise it is 7.
   */
  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag) {
    	initClassStaticSQL();
    }

    if (pEntry) {
    	return com_obviro_netflow_persistence_TAExporterAttribListAll.size();
    }
    else {
    	return com_obviro_netflow_persistence_TAExporterAttribList.size();
    }
  } // end method getAttribsCount

  /**
   * Entry callers get the full "Select ... from " prefix; others get only the comma-led exporter
   * column fragment.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag) {
    	initClassStaticSQL();
    }

    if (pEntry) {
    	return com_obviro_netflow_persistence_TAExporterAttribListSelectAll;
    }
    else {
    	return com_obviro_netflow_persistence_TAExporterAttribListSelect;
    }
  } // end method getAttribListForSelect

  /**
   * Copies the base class's encrypted attribute list on first call and returns that same list
   * afterwards; this class adds no entries of its own.
   */
  public ArrayList getEncryptedAttribList() {
    if (com_obviro_netflow_persistence_TAExporterEncAttribList == null) {
      com_obviro_netflow_persistence_TAExporterEncAttribList = new ArrayList(10);
      synchronized (com_obviro_netflow_persistence_TAExporterEncAttribList) {
        com_obviro_netflow_persistence_TAExporterEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_netflow_persistence_TAExporterEncAttribList;
  } // end method getEncryptedAttribList

  /**
   * Fills the map once; a map that already has entries is returned without changes. DomainName and
   * EntityOID, the two fields setParms passes to truncString, are stored as -255, while
   * ExporterAddr and ExporterOID keep positive limits matching the substring cuts.
   */
  public static void initMaxLenMap () {
	   if (mlMapcom_dorado_netflow_persistence_TAExporter.size() >0) return;
	   synchronized (mlMapcom_dorado_netflow_persistence_TAExporter) {
		   // The dummy key goes in alongside the real entries with the value 0.
		   mlMapcom_dorado_netflow_persistence_TAExporter.put(MAX_LEN_MAP_DUMMY, new Integer(0));
		   mlMapcom_dorado_netflow_persistence_TAExporter.put("DomainName", new Integer(-255));
		   mlMapcom_dorado_netflow_persistence_TAExporter.put("EntityOID", new Integer(-255));
		   mlMapcom_dorado_netflow_persistence_TAExporter.put("ExporterAddr", new Integer(50));
		   mlMapcom_dorado_netflow_persistence_TAExporter.put("ExporterOID", new Integer(255));
	   }
  	}
  
  /**
   * Looks the name up in this table's map and falls back to the base class when it is absent;
   * "ExporterAddr" gives 50 and "DomainName" gives -255.
   */
  protected int getMaxLenByAttrib(String pName) {
	  if (mlMapcom_dorado_netflow_persistence_TAExporter.size() == 0) {
		  initMaxLenMap();
	  }
	  Object _maxLen = mlMapcom_dorado_netflow_persistence_TAExporter.get(pName);
	  if (_maxLen == null)
		  return super.getMaxLenByAttrib(pName);
	  return ((Integer)_maxLen).intValue();
	  
  }

	/**
	 * Same lazy pattern as the getters below: create once through the base class, then return the
	 * cached static string.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_netflow_persistence_TAExporterLockSQLUseOID == null) { 
			com_obviro_netflow_persistence_TAExporterLockSQLUseOID = createLockByTableSQLUseOID(); 
		}
		return com_obviro_netflow_persistence_TAExporterLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_netflow_persistence_TAExporterLockSQLUseIn == null) { 
			com_obviro_netflow_persistence_TAExporterLockSQLUseIn = createLockByTableSQLUseIN(); 
		}
		return com_obviro_netflow_persistence_TAExporterLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_netflow_persistence_TAExporterLockSQLUseChunk == null) { 
			com_obviro_netflow_persistence_TAExporterLockSQLUseChunk = createLockByTableSQLUseChunk(); 
		}
		return com_obviro_netflow_persistence_TAExporterLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID == null) { 
			com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID = createUnLockByTableSQLUseOID(); 
		}
		return com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN == null) {
			com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN = createUnLockByTableSQLUseIN(); 
		}
		return com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk == null) { 
			com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk = createUnLockByTableSQLUseChunk(); 
		}
		return com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID == null) {
			com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID = createDeleteByTableSQLUseOID(); 
		}
		return com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN == null) { 
			com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN = createDeleteByTableSQLUseIN(); 
		}
		return com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk == null) {
			com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk = createDeleteByTableSQLUseChunk(); 
		}
		return com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
	  	if (com_obviro_netflow_persistence_TAExporterSelForUpdUseOID == null) {
	  		com_obviro_netflow_persistence_TAExporterSelForUpdUseOID = createSelForUpdByTblUseOIDSQL(); 
		}
	  	return com_obviro_netflow_persistence_TAExporterSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
	  	if (com_obviro_netflow_persistence_TAExporterSelForUpdUseIN == null) {
	  		com_obviro_netflow_persistence_TAExporterSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	   	}
	  	return com_obviro_netflow_persistence_TAExporterSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
	  	if (com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk == null) {
	  		com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL(); 
	   	}
	  	return com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
	  	if (com_obviro_netflow_persistence_TAExporterSelForUpdUseKey == null) {
	  		com_obviro_netflow_persistence_TAExporterSelForUpdUseKey = createSelForUpdByTblUseKeySQL(); 
	   	}
	  	return com_obviro_netflow_persistence_TAExporterSelForUpdUseKey;
	}

	/**
	 * Cached like the others; the batch handling is done by the base create method.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
	  	if (com_obviro_netflow_persistence_TAExporterSqlForQbOIDs == null) {
	  		com_obviro_netflow_persistence_TAExporterSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
	  	if (com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs == null) {
	  		com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
	  	if (com_obviro_netflow_persistence_TAExporterSqlForQbKey == null) {
	  		com_obviro_netflow_persistence_TAExporterSqlForQbKey = createSqlForQueryByKey();
	   	}
	  	return com_obviro_netflow_persistence_TAExporterSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
	  	if (com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey == null) { 
	  		com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
	  	if (com_obviro_netflow_persistence_TAExporterSqlForQbOID == null) {
	  		com_obviro_netflow_persistence_TAExporterSqlForQbOID = createSqlForQueryByOID(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
	  	if (com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID == null) { 
	  		com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
	  	if (com_obviro_netflow_persistence_TAExporterSqlForQbClass == null) {
	  		com_obviro_netflow_persistence_TAExporterSqlForQbClass = createSqlForQueryByClass(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
	  	if (com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax == null) {
	  		com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax = createSqlForQueryByClassWOMax(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
	  	if (com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass == null) {
	  		com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
	   	}
	  	return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
	  	if (com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax == null) {
	  		com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax(); 
	  	}
	  	return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql == null) { 
			com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql = createCheckDanglingBeanSql(); 
		}
		return com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql == null) {
			com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql;
	}

	/**
	 * Returns a new list on each call with three index definitions: the first two are built with
	 * the boolean flag true, the third with false, and their column lists use names without the
	 * ow_ prefix.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		_entries.add(new OWJDBCIndexEntry("ta_exporter_1", true, "domainname,exporteraddr,interfaceid", null, null, null));
		_entries.add(new OWJDBCIndexEntry("ta_exporter_2", true, "exporterid", null, null, null));
		_entries.add(new OWJDBCIndexEntry("ta_exporter_3", false, "lastupdated", null, null, null));
		return _entries;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Always false, consistent with originalTableName being the same as tableName.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}

}
