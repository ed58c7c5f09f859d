/*
 * Maps TARollupMeta beans to rows of the ta_rollup_meta table, building the SQL and binding or
 * reading each column in one fixed order. initClassStaticSQL builds, once per class, the column
 * lists, select prefix, insert and update statements into static fields. The prepare and
 * attribute-list methods trigger it lazily through the init flag. The column order it fixes is the
 * order used by createObject to read a result set and by setParms and getParms to bind or print
 * values. The other SQL strings come from inherited create methods on first request and are cached
 * in static fields shared by every instance.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * TARollupMetaJDBCHelper class.  A JDBC helper class for getting/storing/updating data for Java bean
 * TARollupMeta in the ta_rollup_meta table.
 *
 */
public class TARollupMetaJDBCHelper
   extends com.obviro.core.jdbchelper.OWBaseJDBCHelper
   implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70
{

    //Set to true or false depending if the class is an abstract class.
    public static final boolean abstractClass = false;

    // table type for this helper.
    public static final int tableType = 16;

    //Set to the preferred table name of the object.
    public static final String tableName = "ta_rollup_meta";

    /**
     * The table name in the persistence store.
     */
    public static final String originalTableName = "ta_rollup_meta";

    /**
     * Collection-table name, returned only by getJDBCCollTableName.
     */
    public static final String collTableName = "ta_rollup_meta_c";

    private String wscom_dorado_netflow_persistence_TARollupMeta = null;

    // this map contains attirbute name as key and maximum
    // allowed length of the attribute as value. If no value
    // defined then super class value is used.
    private static java.util.TreeMap
       mlMapcom_dorado_netflow_persistence_TARollupMeta = new java.util.
       TreeMap();

    // static variables used to keep track of static info.
    private static Boolean
       com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag =
          java.lang.Boolean.FALSE;
    /**
     * Built by initClassStaticSQL and shared by all instances: the full list holds the OID column,
     * the five local columns and then the inherited common columns, while the plain list and
     * select fragment hold only the five local columns.
     */
    protected static ArrayList com_obviro_netflow_persistence_TARollupMetaEncAttribList =
       null;
    protected static ArrayList com_obviro_netflow_persistence_TARollupMetaAttribList =
       null;
    protected static ArrayList com_obviro_netflow_persistence_TARollupMetaAttribListAll =
       null;
    protected static String com_obviro_netflow_persistence_TARollupMetaAttribListSelect =
       null;
    protected static String com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll =
       null;
    protected static String com_obviro_netflow_persistence_TARollupMetaInsertStatement =
       null;
    protected static String com_obviro_netflow_persistence_TARollupMetaUpdateStatement =
       null;
    /**
     * Lazily filled SQL caches: each starts null and is set on the first call of its getter below
     * from the matching inherited create method, then reused.
     */
    private static String com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKeyAck =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk =
       null;
    private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs =
       null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs = null;
    private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbKey =
       null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey = null;
    private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbOID =
       null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID = null;
    private static String com_obviro_netflow_persistence_TARollupMetaSqlForQbClass =
       null;
    private static
       String com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass =
          null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax = null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax =
          null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql = null;
    private static String
       com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql = null;

	/**
	 * Default constructor delegates to the int constructor with a fixed locking type, so the
	 * baseJDBCTableName default below also applies.
	 */
	public TARollupMetaJDBCHelper()
	{
   
       this(768);
   
	}

    /**
     * Passes the flag straight to the superclass and skips the baseJDBCTableName default applied
     * by the int constructor.
     */
    public TARollupMetaJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

	public TARollupMetaJDBCHelper(
       int pLockingType)
	{
	    super(pLockingType);

        // baseJDBCTableName is inherited; it is set to ta_rollup_meta only when the superclass
        // constructor left it null, so an earlier value is kept.
        if (baseJDBCTableName == null)
            baseJDBCTableName = tableName;

   
}

	/**
	* Initialize static SQL used for class.
	*/
	protected synchronized void initClassStaticSQL()
	{
		// The flag is rechecked inside the lock so a second caller that waited returns without
		// rebuilding the lists and statements.
		synchronized (com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag)
		{
			if (com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.
				booleanValue())
				return;

			// Runs the superclass setup first when it has not yet run, before the inherited
			// commonAttribList and commonAttribListForSelect are read below.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

			// get the attrib list for create
			com_obviro_netflow_persistence_TARollupMetaAttribListAll =
               new ArrayList(0);
			com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll = "";
            com_obviro_netflow_persistence_TARollupMetaInsertStatement = "";
            com_obviro_netflow_persistence_TARollupMetaUpdateStatement = "";

			// Set the OID column and add it to the list.
			String _oidCol = tableName + "_oid";
			// The OID column, ta_rollup_meta_oid, is always the first entry of the full list,
			// which is why createObject and setParms handle it before the local attributes.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_netflow_persistence_TARollupMetaAttribListAll.add(_avp);
			com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll =
				"Select " + _oidCol;

			// get this class attribs for select
			com_obviro_netflow_persistence_TARollupMetaAttribList =
               new ArrayList(9);
			_avp =
				new OWAttributeValuePair(
					"ow_createdtime",
					"NUMBER");
			com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);
			_avp =
				new OWAttributeValuePair(
					"ow_firsttimebucket",
					"NUMBER");
			com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);
			_avp =
				new OWAttributeValuePair(
					"ow_lasttimebucket",
					"NUMBER");
			com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);
			_avp =
				new OWAttributeValuePair(
					"ow_rolluptype",
					"VARCHAR2");
			com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);
			_avp =
				new OWAttributeValuePair(
					"ow_tablename",
					"VARCHAR2");
			com_obviro_netflow_persistence_TARollupMetaAttribList.add(_avp);
			// The fragment starts with a comma because it is appended after the OID column in the
			// full select, and is also returned alone for non-entry selects.
			com_obviro_netflow_persistence_TARollupMetaAttribListSelect =
				", ow_createdtime, ow_firsttimebucket, ow_lasttimebucket, ow_rolluptype, ow_tablename";

			// add the local attribs after the oid column
			com_obviro_netflow_persistence_TARollupMetaAttribListAll.addAll(
				com_obviro_netflow_persistence_TARollupMetaAttribList);
			com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll =
				com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll
					+ com_obviro_netflow_persistence_TARollupMetaAttribListSelect;

			// extra select attribs (none for this class)
			StringBuffer _extraBuf = new StringBuffer(200);

			// _extraBuf is never appended to, so this adds an empty string.
			com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll =
				com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll
					+ _extraBuf.toString();

			// Now add the common attribs
			com_obviro_netflow_persistence_TARollupMetaAttribListAll.addAll(
				commonAttribList);
			// The select ends with " from ", leaving the caller to append the table and any where
			// clause.
			com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll =
				com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll
					+ commonAttribListForSelect
					+ " from ";

			// create the insert/update statements
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// The sequence name ta_rollup_meta_seq is compared only to exclude it from the update
			// set list if the common columns include it.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";

			boolean _first = true;
			boolean _addSeparator = false;

			Iterator _it =
				com_obviro_netflow_persistence_TARollupMetaAttribListAll.
					iterator();
			// Every column goes into the insert column list, but the update set list leaves out
			// the sequence, OID and "Object" columns, so the update binds only the local and
			// remaining common columns.
			while (_it.hasNext())
			{
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// We need to skip the sequence, oid and object columns for update
				if (!_avp.getAttributeName().equals(_seqAttribName)
					&& !_avp.getAttributeName().equals(_oidAttribName)
                    && !_avp.getAttributeName().equals("Object"))
				{

					// A separate flag is needed for the update list because its first entry is not
					// the first loop item: the OID column is always skipped, so _first cannot
					// decide where commas go.
					if (_addSeparator)
						_updBuf.append(", ");
					else
						_addSeparator = true;

					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

            // the last column is filled with an empty blob instead of a parameter.
            _insBuf.append(") values (");

            // Writes one placeholder per column except the last. With nine columns in the full
            // list, eight "?" are written and empty_blob() fills the ninth, giving nine values for
            // nine columns.
            _first = true;
            for (int i = 0;
                i < com_obviro_netflow_persistence_TARollupMetaAttribListAll.size() - 1;
                i++)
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

            // make an empty blob
            _insBuf.append(", empty_blob()");

			_insBuf.append(")");					

			// The OID in the where clause is the last parameter, bound by setParms after the
			// common update values.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_netflow_persistence_TARollupMetaInsertStatement =
				_insBuf.toString();
			com_obviro_netflow_persistence_TARollupMetaUpdateStatement =
				_updBuf.toString();

			// The flag is set only after both statements are stored, so a caller that sees TRUE
			// reads complete strings.
			com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag =
				Boolean.TRUE;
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

	public java.util.ArrayList getJDBCTableNames()
	{
	    // Appends this table to whatever list the superclass returns, so the resulting list has
	    // the superclass tables first and ta_rollup_meta last.
	    java.util.ArrayList _superList = super.getJDBCTableNames();
	    if (_superList==null)
	    {
	        _superList = new java.util.ArrayList();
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
	   // Returns the class constant tableType unchanged.
	   return tableType;	
	
	}
	

	/**
	 * Fills a TARollupMeta from the current row, reading columns in the order of
	 * getAttribListForSelect. pPos is the index of the last column already consumed, and each read
	 * first increments it. For an entry with a new bean, pPos becomes 0, so the OID is column 1,
	 * createdtime 2, first bucket 3, last bucket 4, rollup type 5, table name 6, and the common
	 * columns follow from 7.
	 */
	public Object createObject(
   Connection pConn,
   IOWBean pOWBean,
	ResultSet pRS,
   int pPos,
	boolean pRtnObj,
   ArrayList pToBeRetrieved,
	boolean pIsEntry)
    throws Exception
	{
		// For OID-only queries the row holds just the OID, so only an OWOID from column 1 is
		// returned and no bean is built.
		if (!pRtnObj)
		    return new OWOID(pRS.getString(1));

		TARollupMeta _aBean = null;
		if (pOWBean==null)
		{
		  _aBean = (TARollupMeta) OWUtility.newInstance("com.obviro.netflow.persistence.TARollupMeta");
		  // A freshly created bean reads from the start of the row, so any caller-supplied
		  // position is ignored.
		  pPos = 0;
		}
		else _aBean = (TARollupMeta) pOWBean;

		String _tmpStr = null;
        String _oid = null;

        // Only entry beans read the oid column and get a handle set.
        // This code will be bypassed if the bean is not an entrybean
        if (pIsEntry)
        {
          collTypes = null;
          _aBean.setNeedsData(this, false);
          pPos++;
          // An existing handle is kept; the OID from the row is used only when the bean has none.
          _oid = pRS.getString(pPos);
		  if (_aBean.getHandle(true)==null)
		      _aBean.setHandle(this, new OWOID(_oid));

          
        }

		pPos++;
		// Setters are called with false and this helper, the same form used for every column read
		// here.
		_aBean.setCreatedTime(
			pRS.getLong(pPos),
			false,
			this);
		pPos++;
		_aBean.setFirstTimebucket(
			pRS.getLong(pPos),
			false,
			this);
		pPos++;
		_aBean.setLastTimebucket(
			pRS.getLong(pPos),
			false,
			this);
		pPos++;
		_aBean.setRollupType(
			pRS.getString(pPos),
			false,
			this);
		pPos++;
		_aBean.setTableName(
			pRS.getString(pPos),
			false,
			this);

		// Common columns are read after the five local ones, starting from the position reached by
		// the table-name read.
		setCommonAttribsIntoOWBean(
			pRS,
			_aBean,
			pPos);

        if (pIsEntry)
        {
            collTypes = null;
            // After a load, a keyed bean recomputes its key and the bean is no longer marked new.
            // A later setParms on it therefore takes the update path.
            if (_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }

		return _aBean;
	}

	public String prepareInsertStatement(
		IOWBean pOWBean,
		StringBuffer pBuffer,
		boolean pIsEntry)
		throws java.sql.SQLException, Exception
	{
		if (!com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag)
			initClassStaticSQL();

		return com_obviro_netflow_persistence_TARollupMetaInsertStatement;
	}

	public String prepareUpdateStatement(
		IOWBean pOWBean,
		StringBuffer pBuffer,
		boolean pIsEntry)
		throws java.sql.SQLException, Exception
	{
		if (!com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag)
			initClassStaticSQL();

		return com_obviro_netflow_persistence_TARollupMetaUpdateStatement;
	}

	/**
	 * Binds the bean's values in the column order of the prepared insert or update statement and
	 * returns the last index used. pCount is the index already consumed. For an update of an entry
	 * with pCount 0, createdtime is 1, first bucket 2, last bucket 3, rollup type 4, table name 5,
	 * the common update values follow, and the OID is bound last for the where clause.
	 */
	public int setParms(
		Connection pConn,
		IOWBean pOWBean,
		PreparedStatement pStatement,
		java.util.Date pDate,
		String pUserID,
		String pSessionID,
		boolean pIsEntry,
		int pCount,
        java.util.Map pBindObjects,
        java.sql.Statement pState,
        StringBuffer pParmBuffer)
		throws java.sql.SQLException, Exception
	{
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;
		TARollupMeta _aBean = (TARollupMeta) pOWBean;

		if (pIsEntry)
		{

			// Only a new entry binds its OID first, matching the OID column at the head of the
			// insert. The update set list has no OID column, so updates bind it at the end
			// instead.
			if (_aBean.isNewInstance())
			{
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// These three flags on the bean are cleared on every entry save, before any value is
			// bound.
			_aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
		}

		_count++;
		pStatement.setLong(_count, _aBean.getCreatedTime());
		_count++;
		pStatement.setLong(_count, _aBean.getFirstTimebucket());
		_count++;
		pStatement.setLong(_count, _aBean.getLastTimebucket());
		_count++;
		// Rollup type is cut to its first 10 characters, the limit in the max-length map; a
		// 12-character value binds its first 10, and null is passed through unchanged.
		if (_aBean.getRollupType() != null && _aBean.getRollupType().length() > 10)
		     pStatement.setString(_count, _aBean.getRollupType().substring(0,10)); 
		else 
		     pStatement.setString(_count, _aBean.getRollupType());
		     
		_count++;
		// Table name is cut to 50 characters, matching the TableName entry in the max-length map.
		if (_aBean.getTableName() != null && _aBean.getTableName().length() > 50)
		    pStatement.setString(_count, _aBean.getTableName().substring(0,50)); 
		else
		     pStatement.setString(_count, _aBean.getTableName());

		if (pIsEntry)
		{
			if (pOWBean.isNewInstance())
			    setCommonAttribsIntoPreparedSQL(
					_aBean,
					pStatement,
					pDate,
					pUserID,
					pSessionID,
					_count,
					  pBindObjects,
		              pParmBuffer);
			else
			{
				// For updates the index returned by the common-attribute binder is kept, so the
				// OID lands on the placeholder right after the last common value.
				_count = setCommonAttribsForPreparedUpdateSQL(
					_aBean,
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
		} // end if pEntry

		return _count;
	}

	/**
	 * Builds a text form of the same values setParms binds, in the same order and with the same
	 * 10- and 50-character truncation, appending each to pParmBuffer followed by ", ". Nothing is
	 * bound; _count advances exactly as in setParms.
	 */
	public int getParms(
        Connection pConn,
        IOWBean pOWBean,
        java.util.Date pDate,
        String pUserID,
		String pSessionID,
		boolean pIsEntry,
		int pCount,
        java.util.Map pBindObjects,
        java.sql.Statement pState,
        StringBuffer pParmBuffer)
		throws java.sql.SQLException, Exception
	{
		int _count = pCount;

		TARollupMeta _aBean = (TARollupMeta) pOWBean;

		if (pIsEntry)
			if (_aBean.isNewInstance())
			{
				_count++;
				pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
			}

		_count++;
		pParmBuffer.append(_aBean.getCreatedTime());
        pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getFirstTimebucket());
        pParmBuffer.append(", ");
		_count++;
		pParmBuffer.append(_aBean.getLastTimebucket());
        pParmBuffer.append(", ");
		_count++;
		if (_aBean.getRollupType() != null && _aBean.getRollupType().length() > 10) {		
		     pParmBuffer.append(_aBean.getRollupType().substring(0,10)); 
		     pParmBuffer.append(", ");
		}
		else {
		    pParmBuffer.append(_aBean.getRollupType());
		    pParmBuffer.append(", ");
		}
		
		_count++;
		if (_aBean.getTableName() != null && _aBean.getTableName().length() > 50) {
		     pParmBuffer.append(_aBean.getTableName().substring(0,50)); 
		     pParmBuffer.append(", ");
		}
		else { 
		    pParmBuffer.append(_aBean.getTableName());
		    pParmBuffer.append(", ");
		}

		if (pIsEntry)
		{
			if (pOWBean.isNewInstance())		
			    getCommonAttribParmsForIns(
					_aBean,
					pDate,
					pUserID,
					pSessionID,
					_count,
					  pBindObjects,
		              pParmBuffer);
			else
			{
				_count = getCommonAttribParmsForUpd(
					_aBean,
					pDate,
					pUserID,
					pSessionID,
					_count,
					  pBindObjects,
        		        pParmBuffer);
				// For updates a separator is added before the OID, which goes after the common
				// update values to mirror its place in the where clause.
				_count++;
				pParmBuffer.append(", ");
			    pParmBuffer.append(_aBean.getHandle().getOID());

			}
		} // end if pEntry

		return _count;
	}

	public boolean isClassStaticInitialized()
	{
		return com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag.
			booleanValue();
	}

	/**
	 * The entry list includes the OID and common columns; the non-entry list holds only the five
	 * local columns.
	 */
	public java.util.ArrayList getAttribList(boolean pEntry)
	{
		if (!com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return com_obviro_netflow_persistence_TARollupMetaAttribListAll;
		else
			return com_obviro_netflow_persistence_TARollupMetaAttribList;
	}

	/**
	 * For an entry the count is the one OID column plus five local columns plus the common
	 * columns; otherwise it is 5.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if (!com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return com_obviro_netflow_persistence_TARollupMetaAttribListAll.
				size();
		else
			return com_obviro_netflow_persistence_TARollupMetaAttribList.size();
	}

	/**
	 * The entry form is a complete "Select ... from " prefix, while the non-entry form is the
	 * comma-led local column fragment.
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if (!com_obviro_netflow_persistence_TARollupMetaStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return com_obviro_netflow_persistence_TARollupMetaAttribListSelectAll;
		else
			return com_obviro_netflow_persistence_TARollupMetaAttribListSelect;
	}

	/**
	 * Builds a copy of the superclass's encrypted-attribute list on first call and returns that
	 * same list afterwards; no local attribute is added, so it holds exactly what the superclass
	 * returned.
	 */
	public java.util.ArrayList getEncryptedAttribList()
	{
		if (com_obviro_netflow_persistence_TARollupMetaEncAttribList == null)
		{
			com_obviro_netflow_persistence_TARollupMetaEncAttribList =
				new ArrayList(10);
			synchronized (com_obviro_netflow_persistence_TARollupMetaEncAttribList)
			{

				// get the list of attributes from the super class.
				com_obviro_netflow_persistence_TARollupMetaEncAttribList.addAll(
					super.getEncryptedAttribList());
			}
		}
		return com_obviro_netflow_persistence_TARollupMetaEncAttribList;
	}

	/**
	 * method to initialize attribute name and corresponding max length map.
	 *
	 */
	public static void initMaxLenMap()
	{
		// The map is filled once; any later call finds it non-empty and returns without locking.
		if (mlMapcom_dorado_netflow_persistence_TARollupMeta.
			 	size() > 0)
			return;

		synchronized (mlMapcom_dorado_netflow_persistence_TARollupMeta)
		{
			// The inherited MAX_LEN_MAP_DUMMY key is stored with 0 alongside the two real limits.
			mlMapcom_dorado_netflow_persistence_TARollupMeta.put(
				MAX_LEN_MAP_DUMMY,
				new Integer(0));
			// Keys are bean attribute names such as RollupType, not column names, and the limits
			// match the truncation done in setParms and getParms.
			mlMapcom_dorado_netflow_persistence_TARollupMeta.put(
				"RollupType",
				new Integer(10));
			mlMapcom_dorado_netflow_persistence_TARollupMeta.put(
				"TableName",
				new Integer(50));
				
		}
	}

	/**
	 * method to get maximum allwable length of the passed attribute name
	 */
	protected int getMaxLenByAttrib(String pName)
	{
		// Looks up a bean attribute's limit, filling the map first if it is empty. "TableName"
		// gives 50; any name not in the map falls back to the superclass's limit.
		if (mlMapcom_dorado_netflow_persistence_TARollupMeta.
			 	size()
			== 0)
			initMaxLenMap();

		Object _maxLen =
			mlMapcom_dorado_netflow_persistence_TARollupMeta.get(
				pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer) _maxLen).intValue();

	}

	/**
	 * Each lock, unlock, delete and select-for-update getter follows this pattern: the static
	 * field is null until the first call, which stores the inherited builder's result for all
	 * later calls in every instance.
	 */
	protected String getLockByTableSQLUseOID()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID==null)
	        com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID = createLockByTableSQLUseOID();

		return com_obviro_netflow_persistence_TARollupMetaLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn==null)
	        com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn = createLockByTableSQLUseIN();

		return com_obviro_netflow_persistence_TARollupMetaLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk == null)
	        com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk = createLockByTableSQLUseChunk();

		return com_obviro_netflow_persistence_TARollupMetaLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID == null)
	        com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID = createUnLockByTableSQLUseOID();

		return com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN == null)
	        com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN = createUnLockByTableSQLUseIN();

		return com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk == null)
	        com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();

		return com_obviro_netflow_persistence_TARollupMetaUnlockSQLUseChunk;
	}

	/**
	 * The delete SQL is cached per variant (OID, IN list or chunk) and built by the matching
	 * inherited create method.
	 */
	protected String getDeleteByTableSQLUseOID()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID == null)
	        com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID = createDeleteByTableSQLUseOID();

		return com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN == null)
	        com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN = createDeleteByTableSQLUseIN();

		return com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk == null)
	        com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();

		return com_obviro_netflow_persistence_TARollupMetaDeleteSQLUseChunk;
	}

	/**
	 * The select-for-update SQL is cached in the same way, one static string per variant.
	 */
	protected String getSelForUpdByTblUseOIDSQL()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID==null)
	        com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();

		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN==null)
	        com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN = createSelForUpdByTblUseINSQL();

		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk==null)
	        com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();

		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL()
	{
	    if (com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey==null)
	        com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey = createSelForUpdByTblUseKeySQL();

		return com_obviro_netflow_persistence_TARollupMetaSelForUpdUseKey;
	}
    

    /**
     * Query SQL comes in pairs: one string selects full rows for createObject, while the OID-only
     * twin feeds its pRtnObj false path, which reads just column 1.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs==null)
            com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();

        return com_obviro_netflow_persistence_TARollupMetaSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs==null)
            com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();

        return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOIDs;
    }

    /**
     * The key-based select is cached like the others and built by the inherited
     * createSqlForQueryByKey.
     */
    protected String getSqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TARollupMetaSqlForQbKey==null)
            com_obviro_netflow_persistence_TARollupMetaSqlForQbKey = createSqlForQueryByKey();

        return com_obviro_netflow_persistence_TARollupMetaSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey==null)
            com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();

        return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TARollupMetaSqlForQbOID==null)
            com_obviro_netflow_persistence_TARollupMetaSqlForQbOID = createSqlForQueryByOID();

        return com_obviro_netflow_persistence_TARollupMetaSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID==null)
            com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

        return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbOID;
    }

    /**
     * The class query and its WOMax variant are cached separately, each from its own inherited
     * builder.
     */
    protected String getSqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TARollupMetaSqlForQbClass==null)
            com_obviro_netflow_persistence_TARollupMetaSqlForQbClass = createSqlForQueryByClass();

        return com_obviro_netflow_persistence_TARollupMetaSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax==null)
            com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax = createSqlForQueryByClassWOMax();

        return com_obviro_netflow_persistence_TARollupMetaSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass==null)
            com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

        return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax==null)
            com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

        return com_obviro_netflow_persistence_TARollupMetaOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks are built and cached separately.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql == null)
            com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql = createCheckDanglingBeanSql();

        return com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql == null)
            com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql = createCheckDanglingBeansSql();

        return com_obviro_netflow_persistence_TARollupMetaCheckDanglingBeansSql;
    }

    /**
     * Returns a list of index entries for the JDBC helper.
     *
     * @return list of OWJDBCIndexEntry
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // Returns a single index definition named ta_rollup_meta_1 over the tablename column,
        // built with the arguments shown.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        
        _entries.add(new OWJDBCIndexEntry(
             tableName + "_1",true,"tablename",null,null,null));
        
        return _entries;
    }

	/**
	 * Returns the original table name.
	 */
	public String getOriginalTableName()
	{
        // Returns the fixed originalTableName constant, which equals tableName.
        return originalTableName;
	}

	/**
	 * Returns whether table name was overridden.
	 */
	public boolean isTableNameOverridden()
	{
        // Always false here.
        return false;
	}
}
