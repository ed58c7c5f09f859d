/*
 * Maps TALastProcessed beans to rows of the ta_last_processed table on top of a MySQL JDBC base
 * helper. initClassStaticSQL builds the column lists, the select fragments and the insert and
 * update SQL once, into static fields shared by every instance. Each getter that needs them calls
 * it first while the init flag is still false. createObject reads a row in the column order oid,
 * bucket size, data type, last processed, then the common attributes, and setParms binds
 * parameters in that same order. Lock, unlock, delete, select-for-update and query SQL are built
 * on first use by the inherited create methods and then cached in static fields.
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

public class TALastProcessedMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  /**
   * Returned by isAbstract.
   */
  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 16;

  /**
	 * Working value for truncated string attributes.
	 */
	private String wscom_dorado_netflow_persistence_TALastProcessed = null;


	/**
	 * Guards initClassStaticSQL and is read without locking by the lazy getters. It turns TRUE
	 * only after every static statement has been built.
	 */
	private static Boolean com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Per-attribute maximum lengths keyed by attribute name, filled once by initMaxLenMap and read
	 * by getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_netflow_persistence_TALastProcessed = new TreeMap();
	/**
	 * Both names hold the same literal, so isTableNameOverridden returns false.
	 */
	public static final String tableName = "ta_last_processed";
	public static final String originalTableName = "ta_last_processed";
  /**
   * Returned by getJDBCCollTableName.
   */
  public static final String collTableName = "ta_last_processed_c";
  
	/**
	 * Built lazily by getEncryptedAttribList from the superclass list; this class adds no entries
	 * of its own.
	 */
	protected static ArrayList com_obviro_netflow_persistence_TALastProcessedEncAttribList = null; 


	/**
	 * Holds only this class's three columns as name and SQL type pairs. The All list is the oid
	 * column, then those three, then the common attributes, and its order is the insert column and
	 * placeholder order.
	 */
	public static ArrayList com_obviro_netflow_persistence_TALastProcessedAttribList = null;
	public static ArrayList com_obviro_netflow_persistence_TALastProcessedAttribListAll = null;
	/**
	 * The select fragment starts with a comma so it can follow the oid column. The SelectAll
	 * string runs from "Select" through the common columns and ends with " from ", leaving the
	 * caller to append a table.
	 */
	public static String com_obviro_netflow_persistence_TALastProcessedAttribListSelect = null;
	public static String com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = null;
	/**
	 * Parameterised insert and update statements, rebuilt only by initClassStaticSQL.
	 */
	public static String com_obviro_netflow_persistence_TALastProcessedInsertStatement = null;
	public static String com_obviro_netflow_persistence_TALastProcessedUpdateStatement = null;

	/**
	 * Each of these SQL caches stays null until its getter first runs; the getter then stores the
	 * inherited builder's result and returns it from then on.
	 */
	private static String com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID = null;
	private static String com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn = null;
	private static String com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk = null;
	private static String com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID = null;
	private static String com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN = null;
	private static String com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk = null;
	private static String com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID = null;
	private static String com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN = null;
	private static String com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKeyAck = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN = null;
 	private static String com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk = null; 
	/**
	 * Query caches in pairs, one selecting full rows and one selecting only oids, filled lazily
	 * like the lock caches.
	 */
	private static String com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs = null;
	private static String com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSqlForQbKey = null;
	private static String com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSqlForQbOID = null;
	private static String com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSqlForQbClass = null;
	private static String com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass = null;
	private static String com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax = null;
	private static String com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax = null;


  /**
   * Caches for the dangling-bean check SQL, filled on first use.
   */
  private static String com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql = null;
  private static String com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql = null;
/**
 * Constructor using the default locking type.
 */
public TALastProcessedMSJDBCHelper() {
    // Delegates to the locking-type constructor, so the default base table name is applied here as
    // well.
    this(768);
}



/**
 * TALastProcessedMSJDBCHelper constructor.
 * @param pInitialize boolean
 */
public TALastProcessedMSJDBCHelper(boolean pInitialize) {
	// Unlike the locking-type constructor, this one leaves baseJDBCTableName as the superclass set
	// it.
	super(pInitialize);
}



/**
 * TALastProcessedMSJDBCHelper constructor.
 */
public TALastProcessedMSJDBCHelper(int pLockingType) {
    super(pLockingType);

    // Use this table name unless a base table name is already set
    if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
	}

}


/**
 * Initialize class-specific SQL statements
 */
protected synchronized void initClassStaticSQL() {

	// Locking on the flag plus the re-check below means a caller that waited for the lock returns
	// without building everything a second time.
	synchronized(com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {

		if (com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {
			return;
		}


		// The superclass statics come first because commonAttribList and commonAttribListForSelect
		// are read further down.
		if (!super.isClassStaticInitialized()) {
			super.initClassStaticSQL();
		}

		OWAttributeValuePair _avp = null;
		// The shared strings and list are reset so the build starts from an empty state.
		com_obviro_netflow_persistence_TALastProcessedAttribListAll = new ArrayList(0);
		com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = "";
		com_obviro_netflow_persistence_TALastProcessedInsertStatement = "";
		com_obviro_netflow_persistence_TALastProcessedUpdateStatement = "";

		// The oid column is added first so it lines up with the first insert placeholder and with
		// the oid that createObject reads first for entries.
		String _oidCol = "ta_last_processed_oid";

		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
		com_obviro_netflow_persistence_TALastProcessedAttribListAll.add(_avp);

		com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = 
      "Select " + _oidCol;


		// Only three pairs are added here. Their order must match the select fragment below and
		// the read order in createObject and setParms.
		com_obviro_netflow_persistence_TALastProcessedAttribList = new ArrayList(7);
		_avp = new OWAttributeValuePair("ow_bucketsize", "VARCHAR");
		com_obviro_netflow_persistence_TALastProcessedAttribList.add(_avp);

		_avp = new OWAttributeValuePair("ow_datatype", "VARCHAR");
		com_obviro_netflow_persistence_TALastProcessedAttribList.add(_avp);

		_avp = new OWAttributeValuePair("ow_lastprocessed", "BIGINT");
		com_obviro_netflow_persistence_TALastProcessedAttribList.add(_avp);
		// Must list the same columns in the same order as the list just built.
		com_obviro_netflow_persistence_TALastProcessedAttribListSelect = 
      ", ow_bucketsize, ow_datatype, ow_lastprocessed";

		com_obviro_netflow_persistence_TALastProcessedAttribListAll.addAll(com_obviro_netflow_persistence_TALastProcessedAttribList);
		com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll += com_obviro_netflow_persistence_TALastProcessedAttribListSelect;

		StringBuffer _b3 = new StringBuffer(200);
		com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll += _b3.toString();

		// The common attributes follow the class columns in both the list and the select, and the
		// select is closed with " from ".
		com_obviro_netflow_persistence_TALastProcessedAttribListAll.addAll(commonAttribList);
		com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll += commonAttribListForSelect + " from ";

		// Insert and update are built in one pass over the All list.
		StringBuffer _insBuf = new StringBuffer(500);
		StringBuffer _updBuf = new StringBuffer(500);
		_insBuf.append("Insert into ");
		_insBuf.append(tableName);
		_insBuf.append("(");
		_updBuf.append("Update ");
		_updBuf.append(tableName);
		_updBuf.append(" Set ");

		// These two names are kept out of the update SET clause. The oid is bound instead in the
		// WHERE clause appended after the loop.
		String _seqAttribName = "ta_last_processed_seq";
		String _oidAttribName = "ta_last_processed_oid";
		boolean _first = true;
		boolean _addSeparator = false;
		Iterator _it = com_obviro_netflow_persistence_TALastProcessedAttribListAll.iterator();
		// Insert commas are driven by _first, but update commas need their own flag _addSeparator.
		// Skipped columns would otherwise leave a leading comma, as in "Set , ow_bucketsize = ?".
		// With the oid skipped, the SET clause starts "ow_bucketsize = ?, ow_datatype = ?,
		// ow_lastprocessed = ?".
		while (_it.hasNext()) {
			if (_first) {
				_first = false;
			}
                     else {
				_insBuf.append(", ");
			}
			_avp = (OWAttributeValuePair) _it.next();
			_insBuf.append(_avp.getAttributeName());
			if ( (!_avp.getAttributeName().equals(_seqAttribName)) && !_avp.getAttributeName().equals(_oidAttribName)) {

				if (_addSeparator) {
					_updBuf.append(", ");
				}
                            else {
					_addSeparator = true;
				}

				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}
		}

		_insBuf.append(") values (");
		_first = true;

		// One "?" is written per column in the All list, so the placeholder count always equals
		// the insert column count. With the oid, the three class columns and n common columns,
		// that is 4 + n placeholders.
		for (int i = 0; i < com_obviro_netflow_persistence_TALastProcessedAttribListAll.size(); i++) {
			if (_first) {
				_first = false;
			}
                     else {
				_insBuf.append(", ");
			}
			_insBuf.append("?");
		}

		_insBuf.append(")");
		// tableName plus "_oid" yields "where ta_last_processed_oid = ?", which is the last
		// parameter setParms binds for an update.
		_updBuf.append(" where ");

		_updBuf.append(tableName);
		_updBuf.append("_oid = ?");

		com_obviro_netflow_persistence_TALastProcessedInsertStatement = _insBuf.toString();
		com_obviro_netflow_persistence_TALastProcessedUpdateStatement = _updBuf.toString();

		// Set last, so a getter that sees TRUE also sees the built statements.
		com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag = Boolean.TRUE;


	}

}

/**
 * Method getJDBCTableName.
 * @return String
 */
public String getJDBCTableName() 
{
  // Always the constant table name, even when baseJDBCTableName came from the superclass.
  return tableName;
}

/**
 * Return the table name used to store collection attributes.
 * @return java.lang.String
 */
public String getJDBCCollTableName(){
  return collTableName;
}

/**
 * @return ArrayList of table names, including this class's table.
 */
public ArrayList getJDBCTableNames() 
{
  // Takes the superclass list, or a new list when it is null, and appends this table's name to it.
  ArrayList _superList = super.getJDBCTableNames();

  if (_superList == null) {
    _superList = new ArrayList();
  }
  
  _superList.add( tableName);

  return _superList;
}

public boolean isAbstract() {
	// Always false for this class.
	return abstractClass;
}

public boolean isNoTableClass() {
	return false;
}

public boolean isBOMCompatible() {
	return false;
}

public int getTableType() 
{
	// Always the constant tableType.
	return tableType;
}


	/**
	 * Create OWBean object based on the data in ResultSet.
	 * @return Object OWBean or OWOID based upon pRtnObj.
	 * @param pOWBean com.obviro.runtime.IOWBean
	 * @param pRS java.sql.ResultSet
	 * @param pPos int
	 * @param pRtnObj boolean
	 * @param pToBeRetrieved java.util.ArrayList
	 * @exception java.lang.Exception
	 */
	public Object createObject(
		Connection pConn,
		IOWBean pOWBean,
		ResultSet pRS,
		int pPos,
		boolean pRtnObj,
		ArrayList pToBeRetrieved,
		boolean pIsEntry)
		throws Exception {

		// When only an oid is wanted, column 1 is read as the oid and no bean is built or
		// populated.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		TALastProcessed _aBean = null;

		// A new bean resets pPos to 0 so reading starts at column 1. For a bean passed in, pPos is
		// the column just before the first one this class reads, because every read below
		// pre-increments it.
		if (pOWBean == null) {
			_aBean = (TALastProcessed) OWUtility.newInstance("com.obviro.netflow.persistence.TALastProcessed");
			pPos = 0;
		}
                else {
			_aBean = ( TALastProcessed) pOWBean;
		}
       

		String _tmpStr = null;
		String _oid = null;
		// Entry rows carry the oid before the attributes, matching the All list. The handle is set
		// only when the bean has none.
		if ( pIsEntry)
		{
			collTypes = null;
			_aBean.setNeedsData( this, false);
			// oid is read before the bean attributes
			++pPos;         
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null)
			{
				_aBean.setHandle(this, new OWOID(_oid));
			}       
		}
    
		// The read order must match the AttribList order. For a new entry bean, the oid comes from
		// column 1, bucket size from 2, data type from 3 and last processed from 4, and pPos is
		// then 4 when passed to the common-attribute reader.
		++pPos;
		_aBean.setBucketSize( pRS.getString( pPos), false, this);                                                                                                                                   
		++pPos;
		_aBean.setDataType( pRS.getString( pPos), false, this);                                                                                                                                   
		++pPos;
		_aBean.setLastProcessed( pRS.getLong( pPos), false, this);         
   

		
			// Read the common attributes
		
			setCommonAttribsIntoOWBean( pRS, _aBean, pPos);

		// A loaded entry is re-keyed when keyed and marked not new, so setParms takes its update
		// path for this bean afterwards.
		if ( pIsEntry)
		{
			collTypes = null;
			if ( _aBean.isKeyed())
			{
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}
		
		return _aBean;
	}

	/**
 * prepareInsertStatement.
 * @return String
 */
public String prepareInsertStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
 {
  // Returns the one shared insert string; it is the same for every bean and does not depend on the
  // arguments.
  if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {
		initClassStaticSQL();
	}

 	return com_obviro_netflow_persistence_TALastProcessedInsertStatement;
	}
	/**
 * prepareUpdateStatement.
 * @return String
 */
public String prepareUpdateStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception 
 {
  // Returns the one shared update string, whose final parameter is the oid.
  if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {
		initClassStaticSQL();
	}

 	return com_obviro_netflow_persistence_TALastProcessedUpdateStatement;
	}
	/**
 * Set values in prepared statement.
 * @return int
 * @param pConn java.sql.Connection
 * @param pOWBean com.obviro.runtime.IOWBean
 * @param pStatement java.sql.PreparedStatement
 * @param pDate java.util.Date
 * @param pUserID java.lang.String
 * @param pSessionID java.lang.String
 * @param pIsEntry boolean
 * @param pCount int
 * @param pBindObjects java.util.Map
 * @param pState java.sql.Statement
 * @param pParmBuffer java.lang.StringBuffer
 * @exception java.sql.SQLException
 * @exception java.lang.Exception
 */
public int setParms(
	Connection pConn,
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
	throws SQLException, Exception {
	// _count is the last parameter index already used. Each bind pre-increments it, and the final
	// index is returned so the caller can keep binding after it.
	int _count = pCount;
	OWJDBCTreeMapNode _mapNode = null;

	TALastProcessed _aBean = ( TALastProcessed) pOWBean;

	// A new entry binds its oid first, matching the first insert column. An existing entry binds
	// its oid last instead, for the WHERE clause.
	if ( pIsEntry)
	{                             
		if ( _aBean.isNewInstance())
		{
			++_count;
			pStatement.setString(_count,_aBean.getHandle().getOID());
		}
		// The binary flag is cleared here before the string checks below, which may set it again.
		_aBean.setBinary( false, this);
		// Reset all the implicit collections contained in the bean
	  _aBean.setOWVectorEntry( false, this);
    _aBean.setOWHashtableEntry( false, this);
	}

	// Values longer than 255 go through truncString. If the result is shorter than the original,
	// the shortened string is bound and the full value is put into pBindObjects under
	// "BucketSize", with the bean flagged binary. A 300-character value binds the truncString
	// result while the map node keeps all 300 characters.
	++_count;                                                        
	if ((( _aBean.getBucketSize() != null) && ( _aBean.getBucketSize().length() > ( int) 255))) 
	{
		 wscom_dorado_netflow_persistence_TALastProcessed = truncString( 
			"BucketSize", _aBean.getBucketSize());

		if ( wscom_dorado_netflow_persistence_TALastProcessed.length() < _aBean.getBucketSize().length())
		{
			 _mapNode = new OWJDBCTreeMapNode(
				"BucketSize", "S", "java.lang.String", null,
					 _aBean.getBucketSize(), false);

			pBindObjects.put( "BucketSize", _mapNode);                                                                 

			if ( !_aBean.hasBinary())
			{
				_aBean.setBinary( true, this);                                          
			}
		}

		pStatement.setString( _count,  wscom_dorado_netflow_persistence_TALastProcessed);
	}
	else
	{
		pStatement.setString( _count,  _aBean.getBucketSize());
	}

                                                                                                                                                                                  
	// Same handling as bucket size, keyed "DataType" in pBindObjects; values of 255 characters or
	// fewer are bound as they are.
	++_count;                                                        
	if ((( _aBean.getDataType() != null) && ( _aBean.getDataType().length() > ( int) 255))) 
	{
		 wscom_dorado_netflow_persistence_TALastProcessed = truncString( 
			"DataType", _aBean.getDataType());

		if ( wscom_dorado_netflow_persistence_TALastProcessed.length() < _aBean.getDataType().length())
		{
			 _mapNode = new OWJDBCTreeMapNode(
				"DataType", "S", "java.lang.String", null,
					 _aBean.getDataType(), false);

			pBindObjects.put( "DataType", _mapNode);                                                                 

			if ( !_aBean.hasBinary())
			{
				_aBean.setBinary( true, this);                                          
			}
		}

		pStatement.setString( _count,  wscom_dorado_netflow_persistence_TALastProcessed);
	}
	else
	{
		pStatement.setString( _count,  _aBean.getDataType());
	}

                                                                                                                                                                                  
	++_count;                                                        
                                                                                  
	// Third class column, bound as a long to match the getLong read in createObject.
	pStatement.setLong( _count,  _aBean.getLastProcessed());
                                                                              
	if ( pIsEntry)
	{
		// New entries pass the current index to the common-attribute insert binder.
		if ( pOWBean.isNewInstance())
		{                                                               
			setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
		}
		else
		{                                                               
			// Updates take the index after the common SET parameters and bind the oid one past it.
			// Starting from pCount 0, the class columns take 1 to 3, and if the common binder
			// returns n the oid goes at n + 1.
			_count= setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
			++_count;
			pStatement.setString(_count,_aBean.getHandle().getOID());
		}                                                               
	}

	        
	return _count;
	}
	/**
 * @return boolean
 */
public boolean isClassStaticInitialized() {
	// Reflects whether initClassStaticSQL has finished.
	return com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag.booleanValue();
}
	/**
 * Return the attribute list, including the common attributes if pEntry is set.
 *
 * @param pEntry boolean        
 */
public ArrayList getAttribList( boolean pEntry) {
	// Builds the static SQL first if needed. Entry lists include the oid and common attributes;
	// otherwise only the three class columns are returned.
	if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {
		initClassStaticSQL();
	}

  if (pEntry)
  {
    return com_obviro_netflow_persistence_TALastProcessedAttribListAll;
  }
  else
  {
    return com_obviro_netflow_persistence_TALastProcessedAttribList;
  }
}

/**
 * @return int
 */
public int getAttribsCount( boolean pEntry) {
	// Entry counts are 1 + 3 + the number of common attributes, and non-entry counts are 3.
	if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {
		initClassStaticSQL();
	}

  if (pEntry)
  {
    return com_obviro_netflow_persistence_TALastProcessedAttribListAll.size();
  }
  else
  {
    return com_obviro_netflow_persistence_TALastProcessedAttribList.size();
  }
}
/**
 * @return String
 */
public String getAttribListForSelect( boolean pEntry) {
	// Entry callers get the full "Select ... from " prefix, while others get only the comma-led
	// fragment to append to their own select.
	if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag) {
		initClassStaticSQL();
	}
  
  if (pEntry)
  {
    return com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll;
  }
  else
  {
    return com_obviro_netflow_persistence_TALastProcessedAttribListSelect;
  }
}
/**
 * @return ArrayList of encrypted attributes
 */
public ArrayList getEncryptedAttribList()
{
  // Filled once from the superclass list and returned as the same static list on every later call.
  if (com_obviro_netflow_persistence_TALastProcessedEncAttribList == null)
  {
    com_obviro_netflow_persistence_TALastProcessedEncAttribList = new ArrayList(10);
    synchronized( com_obviro_netflow_persistence_TALastProcessedEncAttribList)
    {
      com_obviro_netflow_persistence_TALastProcessedEncAttribList.addAll( super.getEncryptedAttribList());
    }
  }

  return com_obviro_netflow_persistence_TALastProcessedEncAttribList;
}


public static void initMaxLenMap() {
		
		// Any entry means the map was already filled, so it is not rebuilt.
		if (mlMapcom_dorado_netflow_persistence_TALastProcessed.size() > 0) {
			return;
		}

		synchronized ( mlMapcom_dorado_netflow_persistence_TALastProcessed) {
			// The dummy key with 0 keeps the map non-empty. Both string attributes are stored as
			// -255.
			mlMapcom_dorado_netflow_persistence_TALastProcessed.put( MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_netflow_persistence_TALastProcessed.put("BucketSize", new Integer( -255));
			mlMapcom_dorado_netflow_persistence_TALastProcessed.put("DataType", new Integer( -255));
		}
	}


	protected int getMaxLenByAttrib( String pName) {
		
		// The map is filled on first lookup.
		if ( mlMapcom_dorado_netflow_persistence_TALastProcessed.size() == 0) {
			initMaxLenMap();
		}
		
		Object _maxLen = mlMapcom_dorado_netflow_persistence_TALastProcessed.get( pName);
		// Names not in this map, such as any common attribute, fall back to the superclass lookup.
		// "BucketSize" returns -255.
		if (_maxLen == null)  {
			return super.getMaxLenByAttrib( pName);
		}
		
		return ( (Integer) _maxLen).intValue();
	}
	/**
 * Lazily created lock SQL by OID.
 * @return java.lang.String
 */
protected String getLockByTableSQLUseOID() {
    // The first call stores the inherited builder's lock SQL; later calls return the cached
    // string.
    if (com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID == null) {
        com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID = createLockByTableSQLUseOID();
    }

    return com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID;
}
/**
 * Lazily created lock SQL using IN.
 * @return java.lang.String
 */
protected String getLockByTableSQLUseIN() {
    // Same lazy caching, for the IN-list lock SQL.
    if (com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn == null) {
       com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn = createLockByTableSQLUseIN();
    }

    return com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn;
}
/**
 * Lazily created lock SQL by chunk.
 * @return java.lang.String
 */
protected String getLockByTableSQLUseChunk() {
    // Same lazy caching, for the chunked lock SQL.
    if (com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk == null) {
        com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk = createLockByTableSQLUseChunk();
    }

    return com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk;
}
/**
 * Lazily created unlock SQL by OID.
 * @return java.lang.String
 */
protected String getUnLockByTableSQLUseOID() {
	  // The unlock SQL by oid is built on first call and then reused.
	  if (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID == null) {
	    com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID = createUnLockByTableSQLUseOID();
	  }

	  return com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID;
}
/**
 * Lazily created unlock SQL using IN.
 * @return java.lang.String
 */
protected String getUnLockByTableSQLUseIN() {
	  // The unlock SQL using IN is built on first call and then reused.
	  if (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN == null) {
	     com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN = createUnLockByTableSQLUseIN();
	  }

	  return com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN;
}
/**
 * Lazily created unlock SQL by chunk.
 * @return java.lang.String
 */
protected String getUnLockByTableSQLUseChunk() {
	  // The chunked unlock SQL is built on first call and then reused.
	  if (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk == null) {
	      com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	  }

	  return com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk;
}
/**
 * Lazily created delete SQL by OID.
 * @return java.lang.String
 */
protected String getDeleteByTableSQLUseOID() {
	  // The delete SQL by oid is cached after its first build.
	  if (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID == null) {
	    com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID = createDeleteByTableSQLUseOID();
	  }
      return com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID;
}
/**
 * Lazily created delete SQL using IN.
 * @return java.lang.String
 */
protected String getDeleteByTableSQLUseIN() {
	  // The delete SQL using IN is cached after its first build.
	  if (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN == null) {
	    com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN = createDeleteByTableSQLUseIN();
	  }
      return com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN;
}
/**
 * Lazily created delete SQL by chunk.
 * @return java.lang.String
 */
protected String getDeleteByTableSQLUseChunk() {
	  // The chunked delete SQL is cached after its first build.
	  if (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk == null) {
	    com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	  }
      return com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk;
}
/**
 * Lazily created select-for-update SQL by OID.
 * @return java.lang.String
 */
protected String getSelForUpdByTblUseOIDSQL() {

     // The select-for-update SQL by oid is built once and shared through the static field.
     if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID == null) {
       com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }

	  return com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID;
}
/**
 * Lazily created select-for-update SQL using IN.
 * @return java.lang.String
 */
protected String getSelForUpdByTblUseINSQL() {
	  // The IN-list select-for-update SQL is built once and shared.
	  if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN == null) {
	     com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	  }
	  return com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN;
}
/**
 * Lazily created select-for-update SQL by chunk.
 * @return java.lang.String
 */
protected String getSelForUpdByTblUseChunkSQL() {
		// The chunked select-for-update SQL is built once and shared.
		if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk == null) {
	      com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
	  }
      return com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk;
}
  /**
  * Lazily created select-for-update SQL by key.
  * @return java.lang.String
  */
protected String getSelForUpdByTblUseKeySQL() {
		// The key-based select-for-update SQL is built once and shared.
		if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey == null) {
			com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
	  }
	  return com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey;
}
/**
 * getSqlForQueryByOIDsInBatchOf100
 *
 * @return java.lang.String
 */
protected String getSqlForQueryByOIDsInBatchOf100() {
    // The batched-oid query SQL is cached after first use.
    if (com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs == null) {
       com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs;
}
/**
 * getOIDSqlForQueryByOIDsInBatchOf100
 *
 * @return java.lang.String
 */
protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    // The oid-only variant of the batched query is cached separately from the full-row one.
    if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs == null) {
       com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs;
}
/**
 * getSqlForQueryByKey
 *
 * @return java.lang.String
 */
protected String getSqlForQueryByKey() {
    // The full-row query by key is cached after first use.
    if (com_obviro_netflow_persistence_TALastProcessedSqlForQbKey == null) {
       com_obviro_netflow_persistence_TALastProcessedSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TALastProcessedSqlForQbKey;
}
/**
 * getOidOnlySqlForQueryByKey
 *
 * @return java.lang.String
 */
protected String getOidOnlySqlForQueryByKey() {
    // The oid-only query by key is cached after first use.
    if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey == null) {
       com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey;
}
/**getSqlForQueryByOID
 *
 * @return java.lang.String
 */
protected String getSqlForQueryByOID() {
    // The full-row query by oid is cached after first use.
    if (com_obviro_netflow_persistence_TALastProcessedSqlForQbOID == null) {
       com_obviro_netflow_persistence_TALastProcessedSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TALastProcessedSqlForQbOID;
}

/**getOidOnlySqlForQueryByOID
 *
 * @return java.lang.String
 */
protected String getOidOnlySqlForQueryByOID() {
  // The oid-only query by oid is cached after first use.
  if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID == null) {
     com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
  }
  return com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID;
}

/**
 * getSqlForQueryByClass
 *
 * @return java.lang.String
 */
protected String getSqlForQueryByClass() {
  // The full-row query by class is cached after first use.
  if (com_obviro_netflow_persistence_TALastProcessedSqlForQbClass == null) {
   com_obviro_netflow_persistence_TALastProcessedSqlForQbClass = createSqlForQueryByClass();
  }
  return com_obviro_netflow_persistence_TALastProcessedSqlForQbClass;
}
/**
 * getSqlForQueryByClassWOMax
 *
 * @return java.lang.String
 */
protected String getSqlForQueryByClassWOMax() {
  // The class query without the max variant is cached separately from the one above.
  if (com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax == null) {
   com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
  }
  return com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax;
}
/**
 * getOidOnlySqlForQueryByClass
 *
 * @return java.lang.String
 */
protected String getOidOnlySqlForQueryByClass() {
  // The oid-only query by class is cached after first use.
  if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass == null) {
   com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
  }
  return com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass;
}
/**
 * getOidOnlySqlForQueryByClassWOMax
 *
 * @return java.lang.String
 */
protected String getOidOnlySqlForQueryByClassWOMax() {
  // The oid-only class query without the max variant is cached after first use.
  if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax == null) {
   com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
  }
  return com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax;
}
/**
 * getCheckDanglingBeanSql
 *
 * @return java.lang.String
 */
protected String getCheckDanglingBeanSql() {
    // The single-bean dangling check SQL is built once and reused.
    if (com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql == null) 
    {
   		 com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql;
}
/**
 * getCheckDanglingBeansSql
 *
 * @return java.lang.String
 */
protected String getCheckDanglingBeansSql() {
    // The multi-bean dangling check SQL is built once and reused.
    if (com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql == null) 
    {
   		 com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql;
}

	
	/*
 * 	returns the list of index entries
 * 	@return a List<OWJDBCIndexEntry> containing the index entries of the table
 */
public List<OWJDBCIndexEntry> getIndexEntries()
{
	// A new list is returned on every call, holding one entry named ta_last_processed_1 over data
	// type then bucket size.
	List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
	_entries.add( new OWJDBCIndexEntry( "ta_last_processed_1", true, "datatype,bucketsize", null, null, null));
	return _entries;
}  

/**
 * Return the table's original name.
 * @return java.lang.String
 */
public String getOriginalTableName()
{
	return originalTableName;
}
/**
 * Returns true if the table name was overridden.
 * @return boolean
 */
public boolean isTableNameOverridden()
{
	// Compares two constants holding the same literal, so this returns false.
	if (tableName.equals(originalTableName))
	{
		return false;
	}
	else
	{
		return true;
	}
}
}
