/*
 * Maps TAEndpoint beans to rows of the ta_endpoint table on top of the MySQL base helper, covering
 * five columns: endpoint address, id, name, last-updated value and a name-resolved flag.
 * initClassStaticSQL builds the column lists and the insert and update statements once per JVM
 * into static fields. Each accessor runs that setup first while the static init flag is still
 * false. createObject reads columns from a ResultSet and setParms binds them into a
 * PreparedStatement, both in the same order as those lists, so the three must change together. The
 * lock, unlock, delete, select-for-update, query and dangling-check SQL strings are each built by
 * a base-class create method on first request and then served from a static cache.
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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TAEndpointMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;
	public static final int tableType = 16;

	private String wscom_dorado_netflow_persistence_TAEndpoint = null;

	/**
	 * Flips to TRUE only at the end of initClassStaticSQL; every accessor that reads the static
	 * column lists or statements checks it first and runs that setup while it is still false.
	 */
	private static Boolean com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag = Boolean.FALSE;
	// Contains MaxLen Information by Attribute Name ...
	private static TreeMap mlMapcom_dorado_netflow_persistence_TAEndpoint = new TreeMap();

	public static final String tableName = "ta_endpoint";
	
	//The following constant contains the original table name for the OW class that is being mapped
	//with this JDBCHelper
	public static final String originalTableName = "ta_endpoint";

	// The following String represents the Collection Table Name.
	public static final String collTableName = "ta_endpoint_c";

	// The following static objects are shared across
	//	all transactions within the JVM
	protected static ArrayList com_obviro_netflow_persistence_TAEndpointEncAttribList = null;
	/**
	 * Column name and type pairs for this class's five own columns only, without the oid column or
	 * the common columns.
	 */
	public static ArrayList com_obviro_netflow_persistence_TAEndpointAttribList = null;
	/**
	 * Full row layout: the oid column, then the five class columns, then the base class's
	 * commonAttribList. Its order fixes the insert column order and the placeholder count.
	 */
	public static ArrayList com_obviro_netflow_persistence_TAEndpointAttribListAll = null;
	/**
	 * Comma-prefixed list of the five class columns, so it can be appended straight after another
	 * select column.
	 */
	public static String com_obviro_netflow_persistence_TAEndpointAttribListSelect = null;
	/**
	 * Complete select prefix ending in " from ", so callers append the table name and any where
	 * clause.
	 */
	public static String com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = null;
	/**
	 * Built once by initClassStaticSQL and returned by prepareInsertStatement and
	 * prepareUpdateStatement; null until that setup runs.
	 */
	public static String com_obviro_netflow_persistence_TAEndpointInsertStatement = null;
	public static String com_obviro_netflow_persistence_TAEndpointUpdateStatement = null;

    /**
     * Each SQL cache from here down starts null and is filled on first use by its matching getter
     * from a base-class create method. After that, the same string is returned for the life of the
     * JVM.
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

	// Constructors ...

    public TAEndpointMSJDBCHelper() {
        // Delegates to the locking-type constructor with 768, so a helper built with no arguments
        // also gets its base table name set.
        this(768);
    }
    
    public TAEndpointMSJDBCHelper(boolean pInitialize) {
    	// Passes the flag straight to the base class; unlike the locking-type constructor, this
    	// path does not set baseJDBCTableName.
    	super(pInitialize);
    }

	/** 
	 * The instance constructor ...
	 * @param pLockingType The locking type to instantiate the JDBC helper 
	 */
	public TAEndpointMSJDBCHelper(int pLockingType) {
		super(pLockingType);
    	// Only fills the base table name when the base class left it null, so a name already set
    	// there is kept.
    	if (baseJDBCTableName == null) {
    		baseJDBCTableName= tableName;
    	}
	}

	/**
	 * The method will initialize any data that is member specific i.e. the data
	 *	that will be shared across instances and the runtime ...
	 */
	protected synchronized void initClassStaticSQL() {
		// static SQL data ...
		synchronized(com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag) {
			// Any call after setup returns at once, so the static lists and statements are built
			// only once.
			if (com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
				return;
			}
	
			// initialize supers, in case they're ready to initialize ...
			if (!super.isClassStaticInitialized()) {
				// Base-class static setup runs first, before commonAttribList and
				// commonAttribListForSelect are read further down.
				super.initClassStaticSQL();
			}
	
			OWAttributeValuePair _avp = null;
	
			//	Init the attribute names and types
			com_obviro_netflow_persistence_TAEndpointAttribListAll = new ArrayList(0);
			com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = "";
			com_obviro_netflow_persistence_TAEndpointInsertStatement = "";
			com_obviro_netflow_persistence_TAEndpointUpdateStatement = "";

			// add primary key attribute
			String _oidCol = "ta_endpoint_oid";
			// The oid column is added first, so it is the first column of both the full select and
			// the insert.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_netflow_persistence_TAEndpointAttribListAll.add(_avp);
			com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = "Select " + _oidCol;

			com_obviro_netflow_persistence_TAEndpointAttribList = new ArrayList(9);
			_avp = new OWAttributeValuePair("ow_endpointaddr","VARCHAR");
			com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_endpointid","BIGINT");
			com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_endpointname","VARCHAR");
			com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_lastupdated","BIGINT");
			com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_nameresolved","CHAR");
			com_obviro_netflow_persistence_TAEndpointAttribList.add(_avp);

			com_obviro_netflow_persistence_TAEndpointAttribListSelect = ", "
						+ "ow_endpointaddr" + ", "			+ "ow_endpointid" + ", "			+ "ow_endpointname" + ", "			+ "ow_lastupdated" + ", "			+ "ow_nameresolved";
	
			com_obviro_netflow_persistence_TAEndpointAttribListAll.addAll(com_obviro_netflow_persistence_TAEndpointAttribList);
			// With the oid prefix this gives "Select ta_endpoint_oid, ow_endpointaddr,
			// ow_endpointid, ow_endpointname, ow_lastupdated, ow_nameresolved". The common columns
			// and " from " are appended next.
			com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = com_obviro_netflow_persistence_TAEndpointAttribListSelectAll
						+ com_obviro_netflow_persistence_TAEndpointAttribListSelect;
	
			StringBuffer _extraBuf = new StringBuffer(200);

			com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = com_obviro_netflow_persistence_TAEndpointAttribListSelectAll
							+ _extraBuf.toString();
			// Common columns go last, after the class columns, which is also where createObject
			// and setParms handle them.
			com_obviro_netflow_persistence_TAEndpointAttribListAll.addAll(commonAttribList);
			com_obviro_netflow_persistence_TAEndpointAttribListSelectAll = com_obviro_netflow_persistence_TAEndpointAttribListSelectAll
							+ commonAttribListForSelect + " from ";
	
			// Now complete creation of SQL Insert and SQL Update statements ...
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
	
			_insBuf.append("Insert into "); _updBuf.append("Update "); 
			_insBuf.append(tableName); _updBuf.append(tableName); 
					_insBuf.append("(");
	
			_updBuf.append(" Set ");

			// Columns named ta_endpoint_seq or ta_endpoint_oid still appear in the insert but are
			// left out of the update's Set clause. The oid is bound in the update's where clause
			// instead.
			String _seqAttribName = "ta_endpoint" + "_seq";
			String _oidAttribName = "ta_endpoint" + "_oid";

			boolean _first = true;
			boolean _addSeparator = false;

			// One pass writes every column name into the insert list and every column except those
			// two into the update list. Each list keeps its own separator flag because the update
			// may skip entries.
			for ( Iterator _it = com_obviro_netflow_persistence_TAEndpointAttribListAll.iterator(); _it.hasNext(); ) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				};
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				if ( !(_avp.getAttributeName().equals(_seqAttribName)) 
					&& !(_avp.getAttributeName().equals(_oidAttribName)) 
				)
				{
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						 _addSeparator = true;
				       }
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			};

			_insBuf.append(") values (");
	
			_first = true;
			// One placeholder per column in the full list. With the oid, five class columns and n
			// common columns, the insert has 6 + n markers.
			for (int i = 0; i < com_obviro_netflow_persistence_TAEndpointAttribListAll.size(); i++) {
				if (_first) { _first = false; } else { _insBuf.append(", "); } ;
				_insBuf.append("?");
			};
	
			// The update ends with "where ta_endpoint_oid = ?", which makes the oid the last
			// parameter to bind.
			_insBuf.append(")"); _updBuf.append(" where "); 
			_updBuf.append(tableName); _updBuf.append("_oid"); _updBuf.append(" = ?");

			com_obviro_netflow_persistence_TAEndpointInsertStatement = _insBuf.toString();
			com_obviro_netflow_persistence_TAEndpointUpdateStatement = _updBuf.toString();

			// Complete the class data initialization
			com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Get all the JDBC tables mapped to this class (inclusive collection tables)
	 * From interface JDBCTable Names
	 * @return the {@link java.util.ArrayList} of table names
	 */
	public ArrayList getJDBCTableNames() {
		// Adds this class's table to whatever the base class reports, starting an empty list when
		// the base returns null, so the result includes ta_endpoint.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(tableName);

		return _superList;
	}

	/**
	 * @return	false always
	 */
	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass() { 
		return false;
	}

	public boolean isBOMCompatible() {
		return false;
	}

	public int getTableType() {
		return tableType;
	}

	// 'The method will create a new com.obviro.netflow.persistence.TAEndpoint object from the specified ResultSet'.
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
			ArrayList pToBeRetrieved, boolean pIsEntry)
		throws Exception {

		// When no bean is wanted, only column 1 is read, as an OID, so such a query must put the
		// oid column first.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		TAEndpoint _aBean = null;
		if (pOWBean == null) {
			// A freshly created bean resets pPos to 0, so the row is read from column 1 whatever
			// position was passed in.
			_aBean = (TAEndpoint) OWUtility.newInstance("com.obviro.netflow.persistence.TAEndpoint");
			pPos = 0;
		} else {
			_aBean = (TAEndpoint) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;
		
		// For an entry row the oid column comes before the class columns. With pPos 0, the oid is
		// read from column 1 and the five attributes from columns 2 to 6.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept; the row's oid is only applied to a bean that has none
			// yet.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		// Each index is bumped before its read, so pPos always holds the last column consumed. The
		// order here must match the select list built in initClassStaticSQL.
		pPos++;
		_aBean.setEndpointAddr(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setEndpointId(pRS.getLong(pPos), false, this);
		pPos++;
		_aBean.setEndpointName(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setLastUpdated(pRS.getLong(pPos), false, this);
		pPos++;
		_aBean.setNameResolved(pRS.getBoolean(pPos), false, this);


		// pPos now names the last class column (6 in the entry example), and the common columns
		// are read from the positions after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {
			collTypes = null;

			// Set reference key
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			// Mark as old instance
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	// Prepare the insert/update statement for an object
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws java.sql.SQLException, Exception {
		// Builds the static SQL on first use. The bean and buffer arguments are not read, so every
		// bean gets the same statement.
		if ( !com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
		return com_obviro_netflow_persistence_TAEndpointInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws java.sql.SQLException, Exception {
		if ( !com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
		return com_obviro_netflow_persistence_TAEndpointUpdateStatement;
	}

	// Set insert or update parms
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer)
		throws java.sql.SQLException, Exception {

		// pCount is the index of the last parameter already bound, and each value goes in at the
		// next index.
		int _count = pCount;

		// Referenced Object if related
		OWJDBCTreeMapNode _mapNode = null;
		TAEndpoint _aBean = (TAEndpoint) pOWBean;

		if (pIsEntry) {
			// A new entry binds its oid first, matching the insert's column order; an existing one
			// binds it at the very end for the update's where clause.
			if ( _aBean.isNewInstance() ) {
				_count++; pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		_count++;
		// Addresses over 50 characters are cut to their first 50 before binding; for example, a
		// 60-character value is stored as characters 0 to 49. A null address is bound as null.
		if ( (_aBean.getEndpointAddr() != null) && (_aBean.getEndpointAddr().length() > 50 ) ) {
			pStatement.setString(_count, _aBean.getEndpointAddr().substring(0, 50));
		} else {
			pStatement.setString(_count, _aBean.getEndpointAddr());
		}
		_count++;
		pStatement.setLong(_count, _aBean.getEndpointId());
		_count++;
		// Names are capped the same way at 255 characters, the same limits recorded in
		// initMaxLenMap.
		if ( (_aBean.getEndpointName() != null) && (_aBean.getEndpointName().length() > 255 ) ) {
			pStatement.setString(_count, _aBean.getEndpointName().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getEndpointName());
		}
		_count++;
		pStatement.setLong(_count, _aBean.getLastUpdated());
		_count++;
		pStatement.setBoolean(_count, _aBean.getNameResolved());

		// Example from pCount 0: a new entry binds the oid at 1 and the class values at 2 to 6,
		// then the common values after 6. An existing entry binds the class values at 1 to 5, then
		// the common update values, then the oid last.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
					pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL( _aBean, pStatement, pDate,
					pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++; pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	public boolean isClassStaticInitialized() {
		return com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue();
	}

	public ArrayList getAttribList(boolean pEntry) {
		if ( !com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		// true gives the full row list with oid and common columns; false gives only the five
		// class columns.
		return ( pEntry ? com_obviro_netflow_persistence_TAEndpointAttribListAll : com_obviro_netflow_persistence_TAEndpointAttribList);
	}

	public int getAttribsCount(boolean pEntry) {
		if ( !com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		return ( pEntry ? com_obviro_netflow_persistence_TAEndpointAttribListAll.size() : com_obviro_netflow_persistence_TAEndpointAttribList.size());
	}

	/**
	 * Gets the fields to be selected concatenated into a comma-delimited String to construct an SQL query string.
	 * @param pEntry
	 * 			<code>false</code> if the desired String is to contain only the fields for some specific OW class
	 * 			and <code>true</code> it should contain the fields for the OW class and any super-types
	 * @return	the fields to be selected concatenated into a comma-delimited String to construct an SQL query string
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if ( !com_obviro_netflow_persistence_TAEndpointStaticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		return ( pEntry ? com_obviro_netflow_persistence_TAEndpointAttribListSelectAll :
				 com_obviro_netflow_persistence_TAEndpointAttribListSelect);
	}

	/**
	 * Returns the encrypted attribute list for an OW Class
	 * @return  the <code>ArrayList</code> holding the encrypted attributes
	 */
	public ArrayList getEncryptedAttribList() {
		// Filled once from the base class's list; this class adds no encrypted columns of its own.
		if ( com_obviro_netflow_persistence_TAEndpointEncAttribList == null ) {
			com_obviro_netflow_persistence_TAEndpointEncAttribList = new ArrayList(10);
			synchronized ( com_obviro_netflow_persistence_TAEndpointEncAttribList ) {
				com_obviro_netflow_persistence_TAEndpointEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_netflow_persistence_TAEndpointEncAttribList;
	}

	public static void initMaxLenMap() {

		// A map that is already non-empty has been filled, so nothing is added twice.
		if ( mlMapcom_dorado_netflow_persistence_TAEndpoint.size() > 0 ) {
			return;
		}

		synchronized (mlMapcom_dorado_netflow_persistence_TAEndpoint) {
			mlMapcom_dorado_netflow_persistence_TAEndpoint.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// These limits match the truncation in setParms: 50 for EndpointAddr and 255 for
			// EndpointName.
			mlMapcom_dorado_netflow_persistence_TAEndpoint.put("EndpointAddr", new Integer(50));
			mlMapcom_dorado_netflow_persistence_TAEndpoint.put("EndpointName", new Integer(255));
		}
		return;

	}


	// Get the maximum length for an attribute name, falling back to the super class
	protected int getMaxLenByAttrib( String pName ) {

		if ( mlMapcom_dorado_netflow_persistence_TAEndpoint.size() == 0 ) {
			initMaxLenMap();
		}

		// Looks up this class's limit first; for example, EndpointName gives 255. A name not in
		// the map, such as a common attribute, is answered by the base class.
		Object _maxLen = mlMapcom_dorado_netflow_persistence_TAEndpoint.get(pName);
		if ( _maxLen == null ) {
			return super.getMaxLenByAttrib( pName );
		}
		return ((Integer) _maxLen).intValue();
	}

	/** Generate/Get SQL code to lock a row by OID
	 * @return	SQL code to lock a row with OID clause
	 */
	protected String getLockByTableSQLUseOID() {
		// Built once by the base class and then reused from the static field; every SQL getter
		// below follows this same pattern with its own cache.
		if ( com_obviro_netflow_persistence_TAEndpointLockSQLUseOID == null ) {
			com_obviro_netflow_persistence_TAEndpointLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_netflow_persistence_TAEndpointLockSQLUseOID;
	}
	/** Generate/Get SQL code to lock a row by IN clause
	 * @return	SQL code to lock a row with IN clause
	 */
	protected String getLockByTableSQLUseIN() {
		if ( com_obviro_netflow_persistence_TAEndpointLockSQLUseIn == null ) {
			com_obviro_netflow_persistence_TAEndpointLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_netflow_persistence_TAEndpointLockSQLUseIn;
	}
	/** Generate/Get SQL code to lock a row by Chunk Id
	 * @return	SQL code to lock a row by Chunk Id
	 */
	protected String getLockByTableSQLUseChunk() {
		if ( com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk == null ) {
			com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_netflow_persistence_TAEndpointLockSQLUseChunk;
	}
	/** Generate/Get SQL code to update a row's Lock Status
	* @return	SQL code to update a row's Lock Status
	*/
	protected String getUnLockByTableSQLUseOID() {
		if ( com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID == null ) {
			com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_netflow_persistence_TAEndpointUnlockSQLUseOID;
	}
	protected String getUnLockByTableSQLUseIN() {
		if ( com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN == null ) {
			com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_netflow_persistence_TAEndpointUnlockSQLUseIN;
	}
	protected String getUnLockByTableSQLUseChunk() {
		if ( com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk == null ) {
			com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_netflow_persistence_TAEndpointUnlockSQLUseChunk;
	}
	protected String getDeleteByTableSQLUseOID() {
		if ( com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID == null ) {
			com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_netflow_persistence_TAEndpointDeleteSQLUseOID;
	}
	protected String getDeleteByTableSQLUseIN() {
		if ( com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN == null ) {
			com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_netflow_persistence_TAEndpointDeleteSQLUseIN;
	}
	protected String getDeleteByTableSQLUseChunk() {
		if ( com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk == null ) {
			com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_netflow_persistence_TAEndpointDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if ( com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID == null ) {
			com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_netflow_persistence_TAEndpointSelForUpdUseOID;
	}
	protected String getSelForUpdByTblUseINSQL() {
		if ( com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN == null ) {
			com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_netflow_persistence_TAEndpointSelForUpdUseIN;
	}
	protected String getSelForUpdByTblUseChunkSQL() {
		if ( com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk == null ) {
			com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_netflow_persistence_TAEndpointSelForUpdUseChunk;
	}
	protected String getSelForUpdByTblUseKeySQL() {
		if ( com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey == null ) {
			com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_netflow_persistence_TAEndpointSelForUpdUseKey;
	}
	/**
	 * The batch-of-100 OID query has its own cache, separate from the OID-only variant below.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if ( com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs == null ) {
			com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_netflow_persistence_TAEndpointSqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if ( com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs == null ) {
			com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOIDs;
	}	
	
	protected String getSqlForQueryByKey() {
		if ( com_obviro_netflow_persistence_TAEndpointSqlForQbKey == null ) {
			com_obviro_netflow_persistence_TAEndpointSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_netflow_persistence_TAEndpointSqlForQbKey;
	}
	
	protected String getOidOnlySqlForQueryByKey() {
		if ( com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey == null ) {
			com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbKey;
	}
	
	protected String getSqlForQueryByOID() {
		if ( com_obviro_netflow_persistence_TAEndpointSqlForQbOID == null ) {
			com_obviro_netflow_persistence_TAEndpointSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_netflow_persistence_TAEndpointSqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() {
		if ( com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID == null) {
			com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbOID;
	}
	
	protected String getSqlForQueryByClass() {
		if ( com_obviro_netflow_persistence_TAEndpointSqlForQbClass == null ) {
			com_obviro_netflow_persistence_TAEndpointSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_netflow_persistence_TAEndpointSqlForQbClass;
	}
	
	/**
	 * The WOMax query variants are cached apart from the plain by-class queries, so each form is
	 * built once on its own first request.
	 */
	protected String getSqlForQueryByClassWOMax() {
		if ( com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax == null ) {
			com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_netflow_persistence_TAEndpointSqlForQbClassWOMax;
	}
	
	protected String getOidOnlySqlForQueryByClass() {
		if ( com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass == null ) {
			com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClass;
	}
	
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if ( com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax == null ) {
			com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_netflow_persistence_TAEndpointOidOnlySqlForQbClassWOMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks use two separate caches.
	 */
	protected String getCheckDanglingBeanSql() {
		if ( com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql == null ) {
			com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_netflow_persistence_TAEndpointCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if ( com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql == null ) {
			com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_netflow_persistence_TAEndpointCheckDanglingBeansSql;
	}
	
	
	/**
	* The index entries for this table.  OWJDBCIndexEntry objects
	* specify name, uniqueness, and the list of columns.
	* @return A list of index entries
	*/
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// Two indexes are declared: a unique one named ta_endpoint_1 on endpointaddr, and a
		// non-unique one named ta_endpoint_2 on lastupdated. The remaining arguments are passed as
		// null.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		{
			_entries.add(new OWJDBCIndexEntry("ta_endpoint_1", true,"endpointaddr", null, null, null));
		}
		{
			_entries.add(new OWJDBCIndexEntry("ta_endpoint_2", false,"lastupdated", null, null, null));
		}
		return _entries;
	}
	
	/**
	* Return the default entity name that this JDBCHelper is
	* mapped to.
	* @return The name of the entity as a String
	*/
	public String getOriginalTableName() {
		return originalTableName;
	}
	
	/**
	* Returns whether or not this table corresponds to an entity
	* with an overridden name in the mapping.
	* @return Whether or not the table has been overridden
	*/
	public boolean isTableNameOverridden() {
		// Always false here, consistent with tableName and originalTableName both being
		// ta_endpoint.
		return false;
	}
}
