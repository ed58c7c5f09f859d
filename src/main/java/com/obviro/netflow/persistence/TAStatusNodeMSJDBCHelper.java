/*
 * Maps TAStatusNode beans to rows of the ta_status_node table on top of a MySQL base helper.
 * initClassStaticSQL builds, once per class, the column lists and the INSERT, UPDATE and SELECT
 * text that the prepare and getAttrib methods hand out; those methods call it first whenever the
 * shared flag is still false. createObject reads a result-set row into a bean and setParms binds a
 * bean into a prepared statement, and both walk the columns in the list's order: OID, the fourteen
 * own columns, then the inherited common columns. Each remaining protected getter builds its
 * statement through a parent create method on first use and caches it in a static field shared by
 * all instances.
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
 * <p>JDBCHelper class for TAStatusNode Table</p>
 * <p>Table handled by this Class is ta_status_node </p>
 */
public class TAStatusNodeMSJDBCHelper extends OWMySQLBaseJDBCHelper implements  IOWCustomJDBCHelper70
{

    public static final boolean abstractClass = false;

    /**
     * Reported unchanged by getTableType.
     */
    public static final int tableType = 16;
    
    /**
     * Scratch holder for the ExporterOID value after truncString in setParms; it is an instance
     * field, so concurrent setParms calls on one helper instance share it.
     */
    private String wscom_dorado_netflow_persistence_TAStatusNode = null;

    /**
     * Guard for initClassStaticSQL: false until the statements and lists below are built, then set
     * to TRUE so later calls return at once.
     */
    private static Boolean  com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Attribute name to maximum length, filled lazily by initMaxLenMap and read by
     * getMaxLenByAttrib; static, so all helper instances share one map.
     */
    private static TreeMap mlMapcom_dorado_netflow_persistence_TAStatusNode = new TreeMap();
    
    // tableName - lowercase. The actual name of the table 
    public static final String tableName = "ta_status_node";
    // the original table name
    public static final String originalTableName = "ta_status_node";
    /** Collection table name */
    public static final String collTableName = "ta_status_node_c";

    /**
     * Built lazily by getEncryptedAttribList from the parent's list; this table adds no encrypted
     * columns of its own.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAStatusNodeEncAttribList = null;
    /**
     * The fourteen own columns in binding order, without OID or common columns; used when pEntry
     * is false.
     */
    public static ArrayList com_obviro_netflow_persistence_TAStatusNodeAttribList=null;
    /**
     * OID column, then the own columns, then the parent's commonAttribList; this order drives the
     * INSERT column list, its placeholders and setParms for a new instance.
     */
    public static ArrayList com_obviro_netflow_persistence_TAStatusNodeAttribListAll=null;
    /**
     * Column text starting with a comma, so it can be appended after an OID column already in a
     * SELECT.
     */
    public static String com_obviro_netflow_persistence_TAStatusNodeAttribListSelect=null;
    /**
     * Full "Select ... from " prefix; callers must append the table name and any where clause.
     */
    public static String com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll=null;
    public static String com_obviro_netflow_persistence_TAStatusNodeInsertStatement=null;
    public static String com_obviro_netflow_persistence_TAStatusNodeUpdateStatement=null;


    private static String com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk=null;

    private static String com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk=null;

    private static String com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk=null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKeyAck = null;
    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk=null; 

    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID=null; 
    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass=null; 
    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass=null; 
    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax=null; 
    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax=null;
    private static String com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql = null;
    private static String com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql = null;
    
   /**
   * OWJDBCHelper default constructor
   */
    public TAStatusNodeMSJDBCHelper()
    {
        // Delegates to the locking-type constructor with 768, so baseJDBCTableName also gets set
        // here, unlike the boolean constructor.
        this(768);
    }

   /**
    *    OWJDBCHelper constructor . 
    * @param   pInitialize boolean initialize indicator
    */
    public TAStatusNodeMSJDBCHelper (boolean pInitialize)
    {
        // Passes the flag to the parent only; baseJDBCTableName is not set on this path.
        super(pInitialize);
    }

   /** 
    * Enclosing constructor with locking type 
    * @param pLockingType
    */
    public TAStatusNodeMSJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Only fills the table name when the parent constructor left it null, so a name already
        // set there is kept.
        if (baseJDBCTableName == null)
        { 
            baseJDBCTableName = tableName;
        }
    }

	/**
	 * initClassStaticSQL ()
	 */

    protected synchronized void initClassStaticSQL()
    {
    	// Re-checks the flag inside the lock so that a second caller that waited does not rebuild
    	// the lists and statements.
    	synchronized (com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
    	{
        	 if (com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag.booleanValue())
	            return;

            // The parent's static SQL supplies commonAttribList and commonAttribListForSelect,
            // which are appended below, so it must be built first.
            if (!super.isClassStaticInitialized())
       	      super.initClassStaticSQL();

    		OWAttributeValuePair _avp = null;
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll = new ArrayList(0);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = "";
            com_obviro_netflow_persistence_TAStatusNodeInsertStatement = "";
            com_obviro_netflow_persistence_TAStatusNodeUpdateStatement = "";

            // Attribute OID
            String _oidCol = tableName + "_oid";
            // The OID column comes first in the full list, so it is the first INSERT column and
            // column 1 of the full SELECT.
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll.add(_avp);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = "Select " + _oidCol;


            /* List of the table's own attributes */
            com_obviro_netflow_persistence_TAStatusNodeAttribList = new ArrayList(18);
            // 00-Attribute BytesIn
            _avp = new OWAttributeValuePair("ow_bytesin", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 01-Attribute BytesOut
            _avp = new OWAttributeValuePair("ow_bytesout", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 02-Attribute DomainName
            _avp = new OWAttributeValuePair("ow_domainname", "VARCHAR");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 03-Attribute Enabled
            _avp = new OWAttributeValuePair("ow_enabled", "INT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 04-Attribute ExporterAddr
            _avp = new OWAttributeValuePair("ow_exporteraddr", "VARCHAR");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 05-Attribute ExporterOID
            _avp = new OWAttributeValuePair("ow_exporteroid", "VARCHAR");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 06-Attribute InterfaceId
            _avp = new OWAttributeValuePair("ow_interfaceid", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 07-Attribute PacketsIn
            _avp = new OWAttributeValuePair("ow_packetsin", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 08-Attribute PacketsOut
            _avp = new OWAttributeValuePair("ow_packetsout", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 09-Attribute Registered
            _avp = new OWAttributeValuePair("ow_registered", "INT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 10-Attribute TimeFirst
            _avp = new OWAttributeValuePair("ow_timefirst", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 11-Attribute TimeLast
            _avp = new OWAttributeValuePair("ow_timelast", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 12-Attribute TimeLastReset
            _avp = new OWAttributeValuePair("ow_timelastreset", "BIGINT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // 13-Attribute Version
            _avp = new OWAttributeValuePair("ow_version", "INT");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            // Must name the same columns in the same order as the list above, because createObject
            // reads result-set positions in that order.
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelect = ", ow_bytesin, ow_bytesout, "
                    + "ow_domainname, ow_enabled, "
                    + "ow_exporteraddr, ow_exporteroid, "
                    + "ow_interfaceid, ow_packetsin, "
                    + "ow_packetsout, ow_registered, "
                    + "ow_timefirst, ow_timelast, "
                    + "ow_timelastreset, ow_version";

            // Appends the own columns after the OID pair, giving OID then BytesIn through Version.
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll.addAll(com_obviro_netflow_persistence_TAStatusNodeAttribList);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll + com_obviro_netflow_persistence_TAStatusNodeAttribListSelect;
            StringBuffer _selectBuf = new StringBuffer(200);

            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll+_selectBuf.toString();
            // Common columns go last, after the own columns, matching where createObject and
            // setParms hand off to the common-attribute methods.
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll.addAll(commonAttribList);
            // Example with an empty common list: "Select ta_status_node_oid, ow_bytesin,
            // ow_bytesout, ..., ow_version from ".
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll + commonAttribListForSelect + " from " ;

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName );
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            // Iterate through attributes to attch to SQL statements
            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // One pass builds both statements: every column goes into the INSERT list, while the
            // UPDATE SET list skips the table's _oid and _seq columns.
            for (Iterator _it = com_obviro_netflow_persistence_TAStatusNodeAttribListAll.iterator(); _it.hasNext();)
            {
                // The first INSERT column gets no leading comma; every later one is preceded by ",
                // ".
                if (_first)
                {
                    _first=false;
                }
                else
                {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                // The update does not set OID and SEQ
                if (!((_avp.getAttributeName()).equals(_seqAttribName) ||
                	(_avp.getAttributeName()).equals(_oidAttribName)) )
                {
	                // A separate flag is needed for UPDATE because the skipped OID column comes
	                // first, so the first SET item is not the first loop item.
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
            }
            _insBuf.append(") values (");
            
            _first = true;
            // One "?" per column in the full list; example: with no common columns that is 15
            // placeholders for OID plus 14 own columns.
            for (int i = 0; i < com_obviro_netflow_persistence_TAStatusNodeAttribListAll.size(); i++)
            {
                if (_first)
                {
                    _first=false;
                }
                else
                {
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }
            _insBuf.append(")");
            // complete the UPDATE
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            // The OID is the last UPDATE parameter, which is why setParms binds it after the
            // common update attributes.
            _updBuf.append("_oid = ?");

            com_obviro_netflow_persistence_TAStatusNodeInsertStatement = _insBuf.toString() ;
            com_obviro_netflow_persistence_TAStatusNodeUpdateStatement = _updBuf.toString() ;
            // Set only after both statements are stored, so the unsynchronized flag checks in
            // other methods see true only once the statements exist.
            com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag =	Boolean.TRUE;
            return;

    	}

    } 

    /**
     * getJDBCTableName()
     * 
     * @return the table name
     */
    public String getJDBCTableName()
    {
        return tableName;
    }
    
    /**
     * getJDBCCollTableName()
     * 
     * @return the collection table name
     */
    public String getJDBCCollTableName()
    {
        return collTableName;
    }
    
    /**
     * returns the table names of the parent with this table's name appended
     */
    public ArrayList getJDBCTableNames()
    {
        // Extends the parent's list; example: if the parent returns an empty list, the result is
        // ["ta_status_node"]. A null from the parent is replaced with a new list.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return _superList;
    } 
	/**
	 * isAbstract ()
	 */

	 public boolean isAbstract()
	 {
		 return abstractClass;
	 }

  
	/**
	 * isNoTableClass ()
	 */

	 public boolean isNoTableClass()
	 {
		 // Returns the same constant as isAbstract, so both answers are false for this table.
		 return abstractClass;
	 }

	/** 
	 * Is BOM COmpatible
	 * @return boolean 
	 */

	 public boolean isBOMCompatible ()
	 {
		return false;
	 }

	/**
	 * getTableType
	 */

	public int getTableType() 
	{
		return tableType;    
	}
  
	/**
	 * createObject
	 */

	public Object createObject (Connection pConn, IOWBean pOWBean, ResultSet pRS,
				    int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
				    boolean pIsEntry) throws Exception
	{
		// OID-only mode: reads just column 1 as the OID and builds no bean.
		if (pRtnObj == false)
		{	return (new OWOID(pRS.getString(1)));
		}

		TAStatusNode _aBean=null;
		// With no bean supplied, a new instance is created and reading restarts at position 0,
		// ignoring the caller's pPos.
		if (pOWBean==null)
		{	
			 _aBean = (TAStatusNode) OWUtility.newInstance("com.obviro.netflow.persistence.TAStatusNode");
			 pPos = 0;
		}
		else
		{	_aBean=(TAStatusNode)pOWBean;
		}
		
		String _tmpStr=null;
		String _oid=null;
                    
		// Entry rows carry the OID before the own columns; example: from pPos 0 the OID is read
		// from column 1 and BytesIn from column 2.
		if (pIsEntry)
		{
			collTypes = null;
			_aBean.setNeedsData(this,false);
			pPos++;
			_oid=pRS.getString(pPos);

			// An existing handle is kept; only a bean without one gets the OID read from this row.
			if(_aBean.getHandle(true)==null)
			{
			 _aBean.setHandle(this,new OWOID(_oid));
			} 
		}
                    
		// Each pre-increment moves to the next column; from pPos 1 after the OID, BytesIn is
		// column 2 and Version is column 15.
		pPos++;
		 _aBean.setBytesIn(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setBytesOut(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setDomainName(pRS.getString (pPos),false,this);
		pPos++;
		 _aBean.setEnabled(pRS.getInt (pPos),false,this);
		pPos++;
		 _aBean.setExporterAddr(pRS.getString (pPos),false,this);
		pPos++;
		 _aBean.setExporterOID(pRS.getString (pPos),false,this);
		pPos++;
		 _aBean.setInterfaceId(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setPacketsIn(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setPacketsOut(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setRegistered(pRS.getInt (pPos),false,this);
		pPos++;
		 _aBean.setTimeFirst(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setTimeLast(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setTimeLastReset(pRS.getLong (pPos),false,this);
		pPos++;
		 _aBean.setVersion(pRS.getInt (pPos),false,this);

        // pPos now points at the Version column, so the common attributes are read from the
        // columns after it.
        setCommonAttribsIntoOWBean(pRS,_aBean,pPos);

        // Only entry rows are marked as no longer new, so a later setParms on this bean takes the
        // update branch.
        if (pIsEntry)
        { 
            collTypes = null;
            
            // Keyed beans recompute their key from the values just loaded.
            if (_aBean.isKeyed())
            {
            _aBean.updateKEY(); 
            }
            _aBean.setNewInstance(this,false);
        }
          
        return  _aBean;	
	}  

	/**
	 * prepareInsertStatement
	 */

	public String prepareInsertStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws SQLException, Exception
	{	

		// Builds the statements on first use; later calls return the cached string, so pOWBean and
		// pBuffer do not affect the result.
		if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
                initClassStaticSQL ();
		
		return com_obviro_netflow_persistence_TAStatusNodeInsertStatement;
	}

	/**
	 * prepareUpdateStatement
	 */

	public String prepareUpdateStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws SQLException, Exception
	{	

		if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
        		initClassStaticSQL ();

		// The returned UPDATE expects the non-OID columns first and the OID last, the order
		// setParms binds for an existing bean.
		return com_obviro_netflow_persistence_TAStatusNodeUpdateStatement;
	}

	/**
	 * setParms
	 */

	public int setParms (Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
			      Date pDate, String pUserID, String pSessionID, boolean pIsEntry,
			      int pCount, Map pBindObjects, Statement pState,
			      StringBuffer pParmBuffer) throws SQLException, Exception
	{
		// Parameter indexes continue from the caller's count, so this method can add to a
		// statement that already has parameters bound.
		int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
		TAStatusNode _aBean  = (TAStatusNode) pOWBean;
		
		
		if (pIsEntry)
		{
			// Only an INSERT has an OID column at the start; for an UPDATE the OID is bound at the
			// end instead.
			if(_aBean.isNewInstance())
			{
			_count++;
			pStatement.setString(_count,_aBean.getHandle().getOID());
			
			}

			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);
		}
		// Example for a new entry with pCount 0: OID is parameter 1, BytesIn 2 and Version 15; for
		// an existing one BytesIn is 1 and Version 14.
		_count++;
		pStatement.setLong(_count,  _aBean.getBytesIn());
		_count++;
		pStatement.setLong(_count,  _aBean.getBytesOut());
		// DomainName and ExporterAddr are cut to their first 50 characters, the same lengths held
		// in the max-length map; a 60-character value binds its first 50.
		_count++;
		// Get value for this attribute and truncate it
		// if it is necessary
		if (_aBean.getDomainName() != null && 
			_aBean.getDomainName().length() > 50)
		{
			pStatement.setString (_count,  _aBean.getDomainName ().substring(0,50));
		}
		else
		{
			pStatement.setString (_count,  _aBean.getDomainName ());
		}
		_count++;
		pStatement.setInt(_count,  _aBean.getEnabled());
		_count++;
		// Get value for this attribute and truncate it
		// if it is necessary
		if (_aBean.getExporterAddr() != null && 
			_aBean.getExporterAddr().length() > 50)
		{
			pStatement.setString (_count,  _aBean.getExporterAddr ().substring(0,50));
		}
		else
		{
			pStatement.setString (_count,  _aBean.getExporterAddr ());
		}
		_count++;
		// Values over 255 characters go through truncString; if that shortens the value, the full
		// string is kept in pBindObjects under "ExporterOID" and the bean is flagged as having
		// binary data.
		if (_aBean.getExporterOID()!= null && _aBean.getExporterOID().length() > 255)
		{
			 wscom_dorado_netflow_persistence_TAStatusNode = truncString("ExporterOID", _aBean.getExporterOID());
			 if (wscom_dorado_netflow_persistence_TAStatusNode.length() < _aBean.getExporterOID().length()) // Truncated
			 {
				// Keep the full string as a separate bind object
				_mapNode = new OWJDBCTreeMapNode("ExporterOID", "S", "java.lang.String",
												null, _aBean.getExporterOID(), false);
				pBindObjects.put("ExporterOID", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			 }
            // The statement gets the value returned by truncString, whether or not it was shorter
            // than the original.
            pStatement.setString(_count, wscom_dorado_netflow_persistence_TAStatusNode);
		}
		else
		{
           pStatement.setString(_count,  _aBean.getExporterOID());
		}
		_count++;
		pStatement.setLong(_count,  _aBean.getInterfaceId());
		_count++;
		pStatement.setLong(_count,  _aBean.getPacketsIn());
		_count++;
		pStatement.setLong(_count,  _aBean.getPacketsOut());
		_count++;
		pStatement.setInt(_count,  _aBean.getRegistered());
		_count++;
		pStatement.setLong(_count,  _aBean.getTimeFirst());
		_count++;
		pStatement.setLong(_count,  _aBean.getTimeLast());
		_count++;
		pStatement.setLong(_count,  _aBean.getTimeLastReset());
		_count++;
		pStatement.setInt(_count,  _aBean.getVersion());
		
		// Common attributes are bound only for entries: the INSERT form for new beans, the UPDATE
		// form otherwise.
		if (pIsEntry)
		{   
			if(pOWBean.isNewInstance())
			{
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,
							   pUserID,pSessionID,_count, pBindObjects, pParmBuffer);
			}
			else
			{
				// The update form returns the new count, and the following parameter is the OID
				// for the UPDATE's where clause.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,
							   pUserID,pSessionID,_count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
		}

		// For an update this is the OID's index; for an insert it is Version's index, because the
		// insert branch does not store the common-attribute call's result.
		return  _count;
	}

	/**
	 * isClassStaticInitialized ()
	 */

	public boolean isClassStaticInitialized()
	{
		return com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag.booleanValue();
	}
	/**
	 * getAttribList ()
	 */
    public ArrayList getAttribList(boolean pEntry)
    {
        // Like the other accessors, builds the static SQL on first use so callers need no separate
        // init step.
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
        		initClassStaticSQL ();
		
       // pEntry selects the full list with OID and common columns; otherwise only the fourteen own
       // columns.
       if (pEntry)
        	return com_obviro_netflow_persistence_TAStatusNodeAttribListAll;
        else
         	return com_obviro_netflow_persistence_TAStatusNodeAttribList;
    }

	/**
	 * getAttribsCount ()
	 */
    public int getAttribsCount(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
        		initClassStaticSQL ();
		
        // Example: with pEntry false this returns 14; with true it returns 15 plus the size of the
        // parent's common list.
        if (pEntry)
        	return com_obviro_netflow_persistence_TAStatusNodeAttribListAll.size();
        else
         	return com_obviro_netflow_persistence_TAStatusNodeAttribList.size();
    }

	/**
	 * getAttribListForSelect ()
	 */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
    		initClassStaticSQL ();
        if (pEntry)
        	return com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll;
        else
         	return com_obviro_netflow_persistence_TAStatusNodeAttribListSelect;
    }

    /** 
     * return an ArrayList of encrypted attributes,if any.
     * Accounts for the parent attributes.
     * 
     * @return ArrayList of encrypted attribute names
     */
    public ArrayList getEncryptedAttribList()
    {
    	// The list is created on first call and filled from the parent's encrypted columns; later
    	// calls return the same list.
    	if (com_obviro_netflow_persistence_TAStatusNodeEncAttribList == null)
    	{
    		com_obviro_netflow_persistence_TAStatusNodeEncAttribList = new ArrayList(10);
    		// Do inside synchronized so the JDBCHelper does not 'float' on us.
            synchronized( com_obviro_netflow_persistence_TAStatusNodeEncAttribList)    	
            {
        		com_obviro_netflow_persistence_TAStatusNodeEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_netflow_persistence_TAStatusNodeEncAttribList;
    }  
  /**
   * initMaxLenMap
   */
    public static void initMaxLenMap ()
    {
        // Returns early once any entry exists, so the map is filled only once.
        if (mlMapcom_dorado_netflow_persistence_TAStatusNode.size() > 0)
            return;
        synchronized(mlMapcom_dorado_netflow_persistence_TAStatusNode)
        {
            mlMapcom_dorado_netflow_persistence_TAStatusNode.put(MAX_LEN_MAP_DUMMY,new Integer(0));
  		mlMapcom_dorado_netflow_persistence_TAStatusNode.put("DomainName",new Integer(50));
		mlMapcom_dorado_netflow_persistence_TAStatusNode.put("ExporterAddr",new Integer(50));
		// ExporterOID is stored as -255, while setParms compares its length against 255.
		mlMapcom_dorado_netflow_persistence_TAStatusNode.put("ExporterOID",new Integer(-255));
        }
    }

    /**
     * getMaxLenByAttrib
     */
    protected int getMaxLenByAttrib(String pName)
    {
        // Names not in this map fall through to the parent, so common attributes get the parent's
        // lengths.
        if (mlMapcom_dorado_netflow_persistence_TAStatusNode.size() == 0)
            initMaxLenMap();
        Object _maxLen = mlMapcom_dorado_netflow_persistence_TAStatusNode.get(pName);
        if (_maxLen == null)
            return super.getMaxLenByAttrib(pName);

        return ((Integer)_maxLen).intValue();
        
    }
    
	/**
	 * getLockByTableSQLUseOID
	 */

	protected String getLockByTableSQLUseOID()
	{
    	// Each cached-SQL getter follows this pattern: build through the parent's create method
    	// when the static field is null, then return the cached string.
    	if (com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID = createLockByTableSQLUseOID();
    	}
    	return com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID;
    }

	/**
	 * getLockByTableSQLUseIN
	 */

	protected String getLockByTableSQLUseIN()
	{
    	// The IN-list form of the lock statement is cached separately from the OID and chunk
    	// forms.
    	if (com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn = createLockByTableSQLUseIN();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn;
    }

	/**
	 * getLockByTableSQLUseChunk
	 */

	protected String getLockByTableSQLUseChunk()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk  == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk  = createLockByTableSQLUseChunk ();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk ;
    }

	/**
	 * getUnLockByTableSQLUseOID
	 */

	protected String getUnLockByTableSQLUseOID()
	{
    	// Unlock statements mirror the lock ones, cached one static field per form.
    	if (com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID;
    }

	/**
	 * getUnLockByTableSQLUseIN
	 */

	protected String getUnLockByTableSQLUseIN()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN;
    }

	/**
	 * getUnLockByTableSQLUseChunk
	 */

	protected String getUnLockByTableSQLUseChunk()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk  == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk  = createUnLockByTableSQLUseChunk ();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk;
    }


	/**
	 * getDeleteByTableSQLUseOID
	 */

	protected String getDeleteByTableSQLUseOID()
	{
    	// The delete-by-OID statement is built once and shared by every instance.
    	if (com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID;
    }

	/**
	 * getDeleteByTableSQLUseIN
	 */

	protected String getDeleteByTableSQLUseIN()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN;
    }

	/**
	 * getDeleteByTableSQLUseChunk
	 */

	protected String getDeleteByTableSQLUseChunk()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk;
    }


	/**
	 * getSelForUpdByTblUseOIDSQL
	 */

	protected String getSelForUpdByTblUseOIDSQL()
	{
    	// The select-for-update statements come in OID, IN, chunk and key forms, each with its own
    	// cache.
    	if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID; 
	}

	/**
	 * getSelForUpdByTblUseINSQL
	 */

	protected String getSelForUpdByTblUseINSQL()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN;    	
    }

	/**
	 * getSelForUpdByTblUseChunkSQL
	 */

	protected String getSelForUpdByTblUseChunkSQL()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk;
    }

	/**
	 * getSelForUpdByTblUseKeySQL
	 */

	protected String getSelForUpdByTblUseKeySQL()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey;
    }

	/**
	 * getSqlForQueryByOIDsInBatchOf100
	 */

	protected String getSqlForQueryByOIDsInBatchOf100()
	{
    	// The batched-OID query and its OID-only twin are cached separately because they select
    	// different column sets.
    	if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs == null)
    	{
    		com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs;
    }

	/**
	 * getOIDSqlForQueryByOIDsInBatchOf100
	 */

	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs == null)
    	{
    		com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs;
    }

	/**
	 * getSqlForQueryByKey
	 */

	protected String getSqlForQueryByKey()
	{
    	// Query-by-key SQL comes from the parent's createSqlForQueryByKey on first use.
    	if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey = createSqlForQueryByKey();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey;
    }

	/**
	 * getOidOnlySqlForQueryByKey
	 */

	protected String getOidOnlySqlForQueryByKey()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey == null)
    	{
    		com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey;
    }

	/**
	 * getSqlForQueryByOID
	 */

	protected String getSqlForQueryByOID()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID = createSqlForQueryByOID();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID;
    }

	/**
	 * getOidOnlySqlForQueryByOID
	 */

	protected String getOidOnlySqlForQueryByOID()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID == null)
    	{
    		com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID;
    }

	/**
	 * getSqlForQueryByClass
	 */

	protected String getSqlForQueryByClass()
	{
    	// The by-class queries come with and without WOMax, each in a full and an OID-only form,
    	// all cached independently.
    	if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass = createSqlForQueryByClass();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass;
    }

	/**
	 * getSqlForQueryByClassWOMax
	 */    

	protected String getSqlForQueryByClassWOMax()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax;
    }

	/**
	 * getOidOnlySqlForQueryByClass
	 */

	protected String getOidOnlySqlForQueryByClass()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass;
    }

	/**
	 * getOidOnlySqlForQueryByClassWOMax
	 */

	protected String getOidOnlySqlForQueryByClassWOMax()
	{
    	if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax == null)
    	{
        	com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    	}

    	return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax;
    }

    /**
     * Returns the SQL that checks that a referenced record of this table exists.
     * 
     * return statements
     */
    protected String getCheckDanglingBeanSql()
	{
		// The single-record existence check is cached apart from the multi-record form below.
		if (com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql == null)
		{
	    	com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql = createCheckDanglingBeanSql(); 
		}
		return com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql;
    }   
    
    /**
     * Returns the SQL that checks that referenced records of this table exist.
     * 
     * return statements
     */
    protected String getCheckDanglingBeansSql()
	{
		if (com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql == null)
		{
	    	com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql = createCheckDanglingBeansSql(); 
		}
		return com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql;
    }

     /**
      * Returns the index definitions of this table.
      */
     public List<OWJDBCIndexEntry> getIndexEntries()
     {
           // A new list is built on each call, holding one index named ta_status_node_1 over the
           // exporteraddr and interfaceid columns.
           List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
           OWJDBCIndexEntry _entry1 = new OWJDBCIndexEntry("ta_status_node_1", true, "exporteraddr,interfaceid", null, null, null);
           _entries.add(_entry1);
           
           return _entries;
     }
     
     /**
      * Get the original table name.
      * 
      * @see #getJDBCTableName()
      * @return Original table name
      */
     public String getOriginalTableName()
     {
           return originalTableName;
     }

     public boolean isTableNameOverridden()
     {
           // Always false here, so callers treat tableName as the table's actual name.
           return false;
     }

}
