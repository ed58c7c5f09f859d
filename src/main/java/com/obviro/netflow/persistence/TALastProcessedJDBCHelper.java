/*
 * Maps TALastProcessed beans, each holding a bucket size string, a data type string and a long
 * last-processed value, to rows of the ta_last_processed table through JDBC. On its first use,
 * initClassStaticSQL builds the column lists, the select fragments and the insert and update SQL
 * into static fields that all instances share; every lazy accessor checks the init flag before
 * reading them. createObject reads a result row into a bean in the same column order the select
 * fragment lists. setParms binds bean values to the insert or update placeholders in the order
 * those statements name the columns, and getParms writes the same values as text. The remaining
 * getters cache, in static fields, SQL text generated by the base class's create methods on first
 * request.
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
 * JDBC helper for the TALastProcessed class.
 */
public class TALastProcessedJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    /**
     * Returned by isAbstract, so the base class treats this helper's bean type as concrete.
     */
    public static final boolean abstractClass = false;
    public static final int tableType = 16;
    public static final String tableName = "ta_last_processed";
    public static final String originalTableName = "ta_last_processed";
    /**
     * Returned by getJDBCCollTableName; this class builds no SQL against this table itself.
     */
    public static final String collTableName = "ta_last_processed_c";
    /**
     * Scratch value overwritten by every setParms and getParms call that truncates a string; being
     * an instance field, it is shared by all calls made on the same helper object.
     */
    private String truncatedString = null;
    //  TreeMap -> key=attribName, value=maxlen
    private static TreeMap maxLenMapcom_dorado_netflow_persistence_TALastProcessed = new TreeMap();
    /**
     * Becomes TRUE only at the end of initClassStaticSQL, after both statements are assigned;
     * prepareInsertStatement, prepareUpdateStatement and the getAttrib accessors test it
     * (auto-unboxed) to decide whether to build the statics first.
     */
    private static Boolean com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Stays null until the first getEncryptedAttribList call, which then fills it once from the
     * base class.
     */
    protected static ArrayList com_obviro_netflow_persistence_TALastProcessedEncAttribList = null;
    /**
     * Holds only the three bean columns in fixed order (ow_bucketsize, ow_datatype,
     * ow_lastprocessed), without the OID or the base class's common columns.
     */
    protected static ArrayList com_obviro_netflow_persistence_TALastProcessedAttribList = null;
    /**
     * Holds the OID column, then the three bean columns, then the base class's commonAttribList;
     * insert column order and createObject's read order both follow this list.
     */
    protected static ArrayList com_obviro_netflow_persistence_TALastProcessedAttribListAll = null;
    /**
     * Column fragment that starts with a comma, so callers can append it after a column they
     * already selected.
     */
    protected static String com_obviro_netflow_persistence_TALastProcessedAttribListSelect = null;
    protected static String com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = null;
    /**
     * Built once and returned to every caller of prepareInsertStatement, whatever bean is passed.
     */
    protected static String com_obviro_netflow_persistence_TALastProcessedInsertStatement = null;
    protected static String com_obviro_netflow_persistence_TALastProcessedUpdateStatement = null;
    /**
     * Each SQL field from here down starts null and is set by its getter on first call to the base
     * class's generated text, then reused by all instances.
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
    private static String com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql = null;
    private static String com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql = null;

    /**
     * Constructor using the default locking type
     */
    public TALastProcessedJDBCHelper()
    {
        // Delegates to the locking-type constructor, so the default helper also gets
        // baseJDBCTableName filled in.
        this(768);
    }

    /**
     * Passes the initialize flag straight to the base class; unlike the locking-type constructor,
     * this one does not set baseJDBCTableName.
     */
    public TALastProcessedJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
        return ;
    } // TALastProcessedJDBCHelper

    /**
     * Constructor with a locking type
     */
    public TALastProcessedJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Fills the table name only when the base constructor left it unset, so a name already set
        // there is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = tableName;
        }
        return ;
    } // TALastProcessedJDBCHelper

    /**
     * Builds the class static attribute lists and the insert/update SQL statements
     */
    protected synchronized void initClassStaticSQL()
    {
        // Once the flag is TRUE, the early return below leaves the statics built by the first call
        // untouched.
        synchronized (com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag)
        {
            // Avoid initializing each time a new object is constructed
            if (com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag.booleanValue())
            {
                // This map only needs to be loaded once
                return ;
            }
            // The base statics commonAttribList and commonAttribListForSelect are appended further
            // down, so the base initialisation must run first; super is named explicitly because
            // this class overrides isClassStaticInitialized with its own flag.
            if (!super.isClassStaticInitialized())
            {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;

            // Reset to empty values before rebuilding, so the appends below start from nothing.
            com_obviro_netflow_persistence_TALastProcessedAttribListAll = new java.util.ArrayList(0);
            com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = "";
            com_obviro_netflow_persistence_TALastProcessedInsertStatement = "";
            com_obviro_netflow_persistence_TALastProcessedUpdateStatement = "";
            // The OID column goes first, making it column 1 of the full select and the first
            // insert column; createObject reads it first and setParms binds it first to match.
            String _oidCol = "ta_last_processed_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_netflow_persistence_TALastProcessedAttribListAll.add(_avp);
            com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = "Select " + _oidCol;
            // These three entries fix the column order that createObject reads and setParms binds:
            // bucket size, then data type, then last processed.
            com_obviro_netflow_persistence_TALastProcessedAttribList = new java.util.ArrayList(7);
            _avp = new OWAttributeValuePair("ow_bucketsize", "VARCHAR2");
            com_obviro_netflow_persistence_TALastProcessedAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_datatype", "VARCHAR2");
            com_obviro_netflow_persistence_TALastProcessedAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_lastprocessed", "NUMBER");
            com_obviro_netflow_persistence_TALastProcessedAttribList.add(_avp);
            com_obviro_netflow_persistence_TALastProcessedAttribListSelect = ", ow_bucketsize, ow_datatype, ow_lastprocessed";
            com_obviro_netflow_persistence_TALastProcessedAttribListAll.addAll(com_obviro_netflow_persistence_TALastProcessedAttribList);
            // Joins the OID select with the bean-column fragment, giving "Select
            // ta_last_processed_oid, ow_bucketsize, ow_datatype, ow_lastprocessed".
            com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll + com_obviro_netflow_persistence_TALastProcessedAttribListSelect;
            // _b3 is never written to, so appending it adds nothing to the select.
            StringBuffer _b3 = new StringBuffer(200);
            com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll + _b3.toString();
            com_obviro_netflow_persistence_TALastProcessedAttribListAll.addAll(commonAttribList);
            // The select ends in " from " so the caller can append a table name; the common
            // columns come after the three bean columns.
            com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll = com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll + commonAttribListForSelect + " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = "ta_last_processed_seq";
            String _oidAttribName = "ta_last_processed_oid";
            boolean _first = true;
            boolean _addSeparator = false;

            // Every column goes into the insert column list. The update SET list skips the seq
            // column, the OID column and any column named "Object", so a row's OID never changes
            // on update.
            for (Iterator _it = com_obviro_netflow_persistence_TALastProcessedAttribListAll.iterator(); _it.hasNext();)
            {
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
                // A separate _addSeparator flag is needed because the first column, the OID, is
                // skipped from the update list; reusing _first would put a leading comma after
                // "Set".
                if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object"))
                {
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
            // The values clause is built separately from the column list because its last slot is
            // not a placeholder.
            _insBuf.append(") values (");
            _first = true;
            // Writes one placeholder fewer than the column count, so the last column in the full
            // list gets the empty_blob() literal; e.g. with 6 columns the result ends "values (?,
            // ?, ?, ?, ?, empty_blob())". The last entry of commonAttribList therefore never takes
            // a bound value on insert.
            for (int i = 0; i < com_obviro_netflow_persistence_TALastProcessedAttribListAll.size() - 1; i++)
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
            _insBuf.append(", ");
            _insBuf.append("empty_blob()");
            _insBuf.append(")");
            // The where clause derives the key column from tableName, giving "where
            // ta_last_processed_oid = ?"; setParms binds that placeholder last in its update
            // branch.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");
            com_obviro_netflow_persistence_TALastProcessedInsertStatement = _insBuf.toString();
            com_obviro_netflow_persistence_TALastProcessedUpdateStatement = _updBuf.toString();
            // The flag is flipped only after both statements are stored, so every later call takes
            // the early return above.
            com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag = Boolean.TRUE;
            return ;
        }
    } // initClassStaticSQL
    
    /**
     * @return the class default JDBC table name
     */
    public String getJDBCTableName()
    {
        return (tableName);
    } // getJDBCTableName
    
    /**
     * @return the class default JDBC collection table name
     */
    public String getJDBCCollTableName()
    {
        return (collTableName);
    } // getJDBCCollTableName
    
    /**
     * @return a list of strings containing JDBC table names
     */
    public java.util.ArrayList getJDBCTableNames()
    {
        // The base list may be null; this table's name is added after any names the base class
        // supplied.
        ArrayList _superList = (ArrayList)super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return (_superList);
    } // getJDBCTableNames
    
    public boolean isAbstract()
    {
        return (abstractClass);
    } // isAbstract
    
    public boolean isNoTableClass()
    {
        return (false);
    } // isNoTableClass
    
    public boolean isBOMCompatible()
    {
        return (false);
    } // isBOMCompatible
    
    /**
     * @return the table type
     */
    public int getTableType()
    {
        return (tableType);
    } // getTableType
    
    /**
     * Creates a bean or a dummy object (just contains the handle) from result set.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        // OID-only mode reads just column 1, whatever pPos says, and returns an OWOID instead of a
        // bean.
        if (pRtnObj == false)
        {
            return (new OWOID(pRS.getString(1)));
        }
        TALastProcessed _aBean = null;
        // A newly created bean reads from column 1 because pPos is reset to 0; a bean passed in
        // continues from the caller's pPos, so several helpers can read one wide row in turn.
        if (pOWBean == null)
        {
            _aBean = (com.obviro.netflow.persistence.TALastProcessed)OWUtility.newInstance("com.obviro.netflow.persistence.TALastProcessed");
            pPos = 0;
        }
        else
        {
            _aBean = (com.obviro.netflow.persistence.TALastProcessed)pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        if (pIsEntry)
        {
            // In entry mode the OID column comes before the attributes; the handle is set only
            // when the bean has none, so an existing handle is kept.
            collTypes = null;
            _aBean.setNeedsData(this, false);
            _oid = pRS.getString(++pPos);
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        // The reads follow the select order; e.g. with pPos 0 in entry mode: OID is column 1,
        // bucket size 2, data type 3, last processed 4, and the common columns start after 4.
        _aBean.setBucketSize(pRS.getString(++pPos), false, this);
        _aBean.setDataType(pRS.getString(++pPos), false, this);
        _aBean.setLastProcessed(pRS.getLong(++pPos), false, this);
        // pPos here is the index of the last column read, so the base class continues from the
        // next column.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if (pIsEntry)
        {
            collTypes = null;
            // After loading, keyed beans recompute their key and the bean is marked not new, so
            // setParms takes its update branch for it.
            if (_aBean.isKeyed())
            {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }
        return (_aBean);
    } // createObject
    
    /**
     * Returns the insert statement to be generated/prepared
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        // Lazily builds the statics; the returned string is the same for every bean, and pOWBean
        // and pBuffer do not change it.
        if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        return (com_obviro_netflow_persistence_TALastProcessedInsertStatement);
    } // prepareInsertStatement
    
    /**
     * Returns the update statement to be generated/prepared
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        return (com_obviro_netflow_persistence_TALastProcessedUpdateStatement);
    } // prepareUpdateStatement
    
    /**
     * Set parameters by sets into a PreparedStatement.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        // Parameter indexes continue from pCount and are pre-incremented before each bind, so the
        // first index set is pCount + 1.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        TALastProcessed _aBean = (TALastProcessed)pOWBean;
        // For a new entry, the OID is bound first to match the insert column order. The binary and
        // collection flags are cleared so the truncation checks below set the binary flag fresh
        // for this save.
        if (pIsEntry)
        {
            if (_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        _count++;
        // Strings longer than 255 characters go through truncString. If that shortens them, the
        // full value is put into pBindObjects under the attribute name and the bean is marked
        // binary, while the column gets the shortened text. Null values and values of 255
        // characters or fewer are bound unchanged.
        if (_aBean.getBucketSize() != null && _aBean.getBucketSize().length() > 255)
        {
            truncatedString = truncString("BucketSize", _aBean.getBucketSize());
            if (truncatedString.length() < _aBean.getBucketSize().length())
            {
                _mapNode = new OWJDBCTreeMapNode("BucketSize", "S", "java.lang.String", null, _aBean.getBucketSize(), false);
                pBindObjects.put("BucketSize", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, truncatedString);
        }
        else
        {
            pStatement.setString(_count, _aBean.getBucketSize());
        }
        _count++;
        // Same truncation rule as BucketSize, keyed in pBindObjects under "DataType".
        if (_aBean.getDataType() != null && _aBean.getDataType().length() > 255)
        {
            truncatedString = truncString("DataType", _aBean.getDataType());
            if (truncatedString.length() < _aBean.getDataType().length())
            {
                _mapNode = new OWJDBCTreeMapNode("DataType", "S", "java.lang.String", null, _aBean.getDataType(), false);
                pBindObjects.put("DataType", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, truncatedString);
        }
        else
        {
            pStatement.setString(_count, _aBean.getDataType());
        }
        _count++;
        // LastProcessed is bound as a long, matching the getLong read in createObject.
        pStatement.setLong(_count, _aBean.getLastProcessed());
        // For an update with pCount 0: bucket size binds at 1, data type at 2, last processed at
        // 3, the common columns follow from 3, and the OID binds at the next index to fill the
        // where placeholder.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return (_count);
    } // setParms
    
    /**
     * Appends the parameter values to a string buffer.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        // Mirrors setParms step for step, so both advance the count the same way, but writes ",
        // "-separated text instead of binding; a null string shows as "null" through
        // StringBuffer.append.
        int _count = pCount;
        TALastProcessed _aBean = (TALastProcessed)pOWBean;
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
        // Only the truncated text is written here; unlike setParms, no entry is put into
        // pBindObjects for the full value.
        if (_aBean.getBucketSize() != null && _aBean.getBucketSize().length() > 255)
        {
            truncatedString = truncString("BucketSize", _aBean.getBucketSize());
            pParmBuffer.append(truncatedString);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getBucketSize());
            pParmBuffer.append(", ");
        }
        _count++;
        if (_aBean.getDataType() != null && _aBean.getDataType().length() > 255)
        {
            truncatedString = truncString("DataType", _aBean.getDataType());
            pParmBuffer.append(truncatedString);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getDataType());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getLastProcessed());
        pParmBuffer.append(", ");
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                // The insert branch does not assign the count returned by the common-attribute
                // call, the same as in setParms.
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                // For updates the OID is written after the common values, matching its place in
                // the update statement's where clause.
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return (_count);
    } // getParms
    
    /**
     * Has class static SQL already been initialized?
     */
    public boolean isClassStaticInitialized()
    {
        // Reports this class's own flag; the base class's flag is checked separately in
        // initClassStaticSQL.
        return (com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag.booleanValue());
    } // isClassStaticInitialized
    
    /**
     * Return the class attribute list - as a list of OWAttributeValuePair(s)
     * Include the OID and audit attribute info?
     */
    public java.util.ArrayList getAttribList(boolean pEntry)
    {
        // pEntry true gives the full list with the OID and common columns; false gives the three
        // bean columns. The shared static list itself is returned, so a caller that changes it
        // changes it for all helpers.
        if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return (com_obviro_netflow_persistence_TALastProcessedAttribListAll);
        }
        else
        {
            return (com_obviro_netflow_persistence_TALastProcessedAttribList);
        }
    } // getAttribList
    
    /**
     * Returns the number of columns in the attribute list
     * Include the OID and audit attribute info?
     */
    public int getAttribsCount(boolean pEntry)
    {
        // With pEntry false the count is 3 unless a caller has changed the shared list; with true
        // it is 4 plus the size of the base class's common list.
        if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return (com_obviro_netflow_persistence_TALastProcessedAttribListAll.size());
        }
        else
        {
            return (com_obviro_netflow_persistence_TALastProcessedAttribList.size());
        }
    } // getAttribsCount
    
    /**
     * Return the class attribute list - as an string
     * Include the OID and audit attribute info?
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        // The pEntry true form is a whole "Select ... from " prefix; the false form starts with a
        // comma and can only be appended after an existing column.
        if (!com_obviro_netflow_persistence_TALastProcessedStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return (com_obviro_netflow_persistence_TALastProcessedAttribListSelectAll);
        }
        else
        {
            return (com_obviro_netflow_persistence_TALastProcessedAttribListSelect);
        }
    } // getAttribListForSelect
    
    /**
     * Return arraylist of encrypted attributes for this type
     */
    public ArrayList getEncryptedAttribList()
    {
        // Built on the first call from the base class's encrypted attributes; this class adds none
        // of its own, and later calls return the same list.
        if (com_obviro_netflow_persistence_TALastProcessedEncAttribList == null)
        {
            com_obviro_netflow_persistence_TALastProcessedEncAttribList = new ArrayList(10);
            synchronized (com_obviro_netflow_persistence_TALastProcessedEncAttribList)
            {
                com_obviro_netflow_persistence_TALastProcessedEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return (com_obviro_netflow_persistence_TALastProcessedEncAttribList);
    } // getEncryptedAttribList
    
    /**
     * Init the Treemap containing the maximum allowable length for each attribute
     * of this Table.
     */
    public static void initMaxLenMap()
    {
        // A non-empty map means it was already filled, so the puts run at most once in the normal
        // case.
        if (maxLenMapcom_dorado_netflow_persistence_TALastProcessed.size() > 0)
        {
            return ;
        }
        // Add values for this Table
        synchronized (maxLenMapcom_dorado_netflow_persistence_TALastProcessed)
        {
            // The values are stored as written; getMaxLenByAttrib hands back -255 for BucketSize
            // and DataType unchanged.
            maxLenMapcom_dorado_netflow_persistence_TALastProcessed.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            maxLenMapcom_dorado_netflow_persistence_TALastProcessed.put("BucketSize", new Integer(-255));
            maxLenMapcom_dorado_netflow_persistence_TALastProcessed.put("DataType", new Integer(-255));
        }
        return ;
    } // initMaxLenMap
    
    /**
     * Get the maximum allowable length for this attribute name, which has been
     * referenced for the object's TreeMap of maxlen values
     */
    protected int getMaxLenByAttrib(String pName)
    {
        // Fills the map on first use; names not found in it, e.g. "LastProcessed", are answered by
        // the base class.
        if (maxLenMapcom_dorado_netflow_persistence_TALastProcessed.size() == 0)
        {
            initMaxLenMap();
        }
        Object _maxLen = maxLenMapcom_dorado_netflow_persistence_TALastProcessed.get(pName);
        if (_maxLen == null)
        {
            return (super.getMaxLenByAttrib(pName));
        }
        else
        {
            return (((Integer)_maxLen).intValue());
        }
    } // getMaxLenByAttrib

    /**
     * Return the SQL statement for a lockByTable query using OIDs
     */
    protected String getLockByTableSQLUseOID()
    {
        // Each SQL getter follows this pattern: on first call it stores the base class's generated
        // text in its static field, and later calls on any instance return that cached string.
        if (com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID == null)
        {
            com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return (com_obviro_netflow_persistence_TALastProcessedLockSQLUseOID);
    } // getLockByTableSQLUseOID
    
    /**
     * Return the SQL statement for a lockByTable query using IN
     */
    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn == null)
        {
            com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return (com_obviro_netflow_persistence_TALastProcessedLockSQLUseIn);
    } // getLockByTableSQLUseIN
    
    /**
     * Return the SQL statement for a lockByTable query using chunks
     */
    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk == null)
        {
            com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return (com_obviro_netflow_persistence_TALastProcessedLockSQLUseChunk);
    } // getLockByTableSQLUseChunk
    
    /**
     * Return the SQL statement for an unlockByTable query using OIDs
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID == null)
        {
            com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseOID);
    } // getUnLockByTableSQLUseOID
    
    /**
     * Return the SQL statement for an unlockByTable query using IN
     */
    protected String getUnLockByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN == null)
        {
            com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseIN);
    } // getUnLockByTableSQLUseIN
    
    /**
     * Return the SQL statement for an unlockByTable query using chunks
     */
    protected String getUnLockByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk == null)
        {
            com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return (com_obviro_netflow_persistence_TALastProcessedUnlockSQLUseChunk);
    } // getUnLockByTableSQLUseChunk
    
    /**
     * Return the SQL statement for a deleteByTable query using OIDs
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID == null)
        {
            com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseOID);
    } // getDeleteByTableSQLUseOID
    
    /**
     * Return the SQL statement for a deleteByTable query using IN
     */
    protected String getDeleteByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN == null)
        {
            com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseIN);
    } // getDeleteByTableSQLUseIN
    
    /**
     * Return the SQL statement for a deleteByTable query using chunks
     */
    protected String getDeleteByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk == null)
        {
            com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return (com_obviro_netflow_persistence_TALastProcessedDeleteSQLUseChunk);
    } // getDeleteByTableSQLUseChunk
    
    /**
     * Return the SQL statement for a selForUpdByTabl query using OID
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        // The select-for-update variants by OID, IN list, chunk and key are each cached in a field
        // of their own.
        if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseOID);
    } // getSelForUpdByTblUseOIDSQL
    
    /**
     * Return the SQL statement for a selForUpdByTabl query using IN
     */
    protected String getSelForUpdByTblUseINSQL()
    {
        if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseIN);
    } // getSelForUpdByTblUseINSQL
    
    /**
     * Return the SQL statement for a selForUpdByTabl query using chunks
     */
    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseChunk);
    } // getSelForUpdByTblUseChunkSQL
    
    /**
     * Return the SQL statement for a selForUpdByTabl using Key
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSelForUpdUseKey);
    } // getSelForUpdByTblUseKeySQL
    
    /**
     * Return SQL statement for QueryByOIDs (Where OIDs...)
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        // The full-row and OID-only forms of the batched OID query are cached in separate fields,
        // so asking for one does not build the other.
        if (com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSqlForQbOIDs);
    } // getSqlForQueryByOIDsInBatchOf100
    
    /**
     * Return OID-only SQL statement for QueryByOIDs (Where OIDs...)
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs == null)
        {
            com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOIDs);
    } // getOIDSqlForQueryByOIDsInBatchOf100
    
    /**
     * Return SQL statement for QueryByKey
     */
    protected String getSqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TALastProcessedSqlForQbKey == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSqlForQbKey = createSqlForQueryByKey();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSqlForQbKey);
    } // getSqlForQueryByKey
    
    /**
     * Return SQL statement for OIDOnlyQueryByKey
     */
    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey == null)
        {
            com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbKey);
    } // getOidOnlySqlForQueryByKey
    
    /**
     * Return SQL statement for QueryByOID
     */
    protected String getSqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TALastProcessedSqlForQbOID == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSqlForQbOID = createSqlForQueryByOID();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSqlForQbOID);
    } // getSqlForQueryByOID
    
    /**
     * Return SQL statement for OIDOnlyQueryByOID
     */
    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID == null)
        {
            com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbOID);
    } // getOidOnlySqlForQueryByOID
    
    /**
     * Return SQL statement for QueryByClass
     */
    protected String getSqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TALastProcessedSqlForQbClass == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSqlForQbClass = createSqlForQueryByClass();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSqlForQbClass);
    } // getSqlForQueryByClass
    
    /**
     * Return SQL statement for QueryByClass Without MAX usage
     */
    protected String getSqlForQueryByClassWOMax()
    {
        // The variant without MAX is cached apart from the MAX form, so each is generated on its
        // own first request.
        if (com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax == null)
        {
            com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return (com_obviro_netflow_persistence_TALastProcessedSqlForQbClassWOMax);
    } // getSqlForQueryByClassWOMax
    
    /**
     * Return SQL statement for OIDOnlyQueryByClass
     */
    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass == null)
        {
            com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClass);
    } // getOidOnlySqlForQueryByClass
    
    /**
     * Return SQL statement for OIDOnlyQueryByClass Without MAX usage
     */
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax == null)
        {
            com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return (com_obviro_netflow_persistence_TALastProcessedOidOnlySqlForQbClassWOMax);
    } // getOidOnlySqlForQueryByClassWOMax
    
    /**
     * Return SQL statement for checkDanglingBean
     */
    protected String getCheckDanglingBeanSql()
    {
        // The single-bean and multi-bean dangling checks each have their own cached statement.
        if (com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql == null)
        {
            com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return (com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeanSql);
    } // getCheckDanglingBeanSql
    
    /**
     * Return SQL statement for checkDanglingBeans
     */
    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql == null)
        {
            com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return (com_obviro_netflow_persistence_TALastProcessedCheckDanglingBeansSql);
    } // getCheckDanglingBeansSql
    
    /**
     * Get the IndexEntries for this class: a unique index on datatype and bucketsize.
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // A new list is built on every call; the index name is derived from tableName, giving
        // "ta_last_processed_1".
        List<OWJDBCIndexEntry> entries = new java.util.ArrayList<OWJDBCIndexEntry>();
        entries.add(new OWJDBCIndexEntry(
            tableName + "_1", true, "datatype,bucketsize", null, null, null));
        return (entries);
    } // getIndexEntries
    
    /**
     * Returns the same constant that isTableNameOverridden compares against.
     */
    public String getOriginalTableName()
    {
        return originalTableName;
    } // getOriginalTableName
    
    /**
     * Both constants hold the same text, so this returns false; it becomes true only if tableName
     * is changed without changing originalTableName.
     */
    public boolean isTableNameOverridden()
    {
        return !tableName.equals(originalTableName);
    } // isTableNameOverridden
    
}
