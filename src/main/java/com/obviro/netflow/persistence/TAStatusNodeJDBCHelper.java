/*
 * Maps rows of the ta_status_node table to and from TAStatusNode beans for the inherited JDBC base
 * helper. On first need, initClassStaticSQL builds the column lists, the select prefix and the
 * insert and update SQL once into static fields, and sets a flag that every accessor checks before
 * it reads them. createObject reads a result row into a bean in select-list order, setParms binds
 * the bean's values into the insert or update statement in that same order, and getParms writes
 * the same values as text. Lock, delete and query SQL comes from inherited create methods and is
 * cached in static fields on first request, so all instances share it.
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
 * All SQL and attribute lists below are static and belong to the class, so whichever instance
 * first builds them sets them for every other instance.
 */
public class TAStatusNodeJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    // Constants, introspection only
    public static final boolean abstractClass = false;

    // Constants for use by DB Engine only, types must match
    public static final int tableType = 16;

    /**
     * Used in the built insert and update SQL, the OID column name of the where clause and the
     * constructor's fallback for baseJDBCTableName; it equals originalTableName, so
     * isTableNameOverridden returns false.
     */
    public static final String tableName = "ta_status_node";

    public static final String originalTableName = "ta_status_node";

    /**
     * Only returned by getJDBCCollTableName; nothing else in this class reads it.
     */
    public static final String collTableName = "ta_status_node_c";

    /**
     * Per-instance scratch holding the ExporterOID value after truncString, between truncation and
     * binding in setParms or appending in getParms.
     */
    private String wscom_dorado_netflow_persistence_TAStatusNode = null;

    /**
     * Attribute name to maximum length, filled once by initMaxLenMap and read by
     * getMaxLenByAttrib.
     */
    private static TreeMap mlMapcom_dorado_netflow_persistence_TAStatusNode = new TreeMap();

    /**
     * Stays FALSE until initClassStaticSQL has assigned every static list and statement; each
     * getter of that data checks it first and triggers the build.
     */
    private static Boolean com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag = Boolean.FALSE;

    /**
     * Built lazily by getEncryptedAttribList from the parent's list only, because this class adds
     * no encrypted attributes of its own.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAStatusNodeEncAttribList = null;

    /**
     * The 14 mapped columns of this class only, without the OID or the common columns; returned by
     * getAttribList(false).
     */
    protected static ArrayList com_obviro_netflow_persistence_TAStatusNodeAttribList = null;

    /**
     * Full column order used for inserts: the OID column, then the 14 class columns, then the
     * inherited common columns.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAStatusNodeAttribListAll = null;

    /**
     * Begins with a comma so it can be appended directly after the OID column in the full select
     * prefix.
     */
    protected static String com_obviro_netflow_persistence_TAStatusNodeAttribListSelect = null;

    /**
     * Complete select prefix ending in " from ", so the table name and any condition must be
     * appended by the caller.
     */
    protected static String com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = null;

    protected static String com_obviro_netflow_persistence_TAStatusNodeInsertStatement = null;

    protected static String com_obviro_netflow_persistence_TAStatusNodeUpdateStatement = null;

    /**
     * This and the following lock, unlock, delete, select-for-update and query strings start null
     * and are each filled the first time the matching getter is called, then reused.
     */
    private static String com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKeyAck = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql = null;

    private static String com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql = null;

    /**
     * Uses the locking-type constructor with the value shown, so the default path also sets
     * baseJDBCTableName.
     */
    public TAStatusNodeJDBCHelper()
    {
        this(768);
    }

    /**
     * Passes the flag straight to the base class; unlike the int constructor it leaves
     * baseJDBCTableName untouched.
     */
    public TAStatusNodeJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public TAStatusNodeJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Only fills the table name when the base constructor left it null, so a value already set
        // there is kept.
        if (baseJDBCTableName == null)
            baseJDBCTableName = tableName;
    }

    /**
     * Builds every static list and statement that the accessors return. Column order here fixes
     * the parameter order that setParms uses and the read order that createObject uses, so adding
     * or moving a column means changing all three places together.
     */
    @Override
    synchronized protected void initClassStaticSQL()
    {
        // Holding the monitor on the flag and checking it again inside means a thread that waited
        // on the lock returns early once another thread has finished the build.
        synchronized (com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
        {
            // Avoid multiple initialization if multiple threads
            if (com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag.booleanValue())
                return;
            // The parent is initialised first because the inherited commonAttribList and
            // commonAttribListForSelect are appended further down.
            if (!super.isClassStaticInitialized())
                super.initClassStaticSQL();
            // Create a temporary list of the attributes in the 
            // DB table and what mapping to DB field
            OWAttributeValuePair _avp = null;
            // Each list and statement is reset to empty before being rebuilt, so nothing from a
            // partial earlier build is carried over.
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll = new ArrayList(0); // Set below
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = "";
            com_obviro_netflow_persistence_TAStatusNodeInsertStatement = "";
            com_obviro_netflow_persistence_TAStatusNodeUpdateStatement = "";
            // For OBJECT OID, used for all objects!
            String _oidCol = "ta_status_node_oid";
            // The OID column is placed first, so in any select built from the full prefix it is
            // column 1, which createObject relies on when it reads the OID before the data
            // columns.
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll.add(_avp);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll = "Select " + _oidCol;

            // The order of these entries must match the getter order in createObject and the bind
            // order in setParms and getParms.
            com_obviro_netflow_persistence_TAStatusNodeAttribList = new ArrayList(18);
            // Create a AVP object for every DB field and store them
            // in the attribute list. This attribute list will be used
            // to populate the database attributes of the Java bean object
            _avp = new OWAttributeValuePair("ow_bytesin", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_bytesout", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_domainname", "VARCHAR2");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_enabled", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_exporteraddr", "VARCHAR2");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_exporteroid", "VARCHAR2");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_interfaceid", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_packetsin", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_packetsout", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_registered", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_timefirst", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_timelast", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_timelastreset", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_version", "NUMBER");
            com_obviro_netflow_persistence_TAStatusNodeAttribList.add(_avp);

            // Must list the same 14 columns in the same order as the entries added above, or
            // selected values land in the wrong bean properties.
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelect = ", ow_bytesin, ow_bytesout, ow_domainname, ow_enabled, ow_exporteraddr, ow_exporteroid, ow_interfaceid, ow_packetsin, ow_packetsout, ow_registered, ow_timefirst, ow_timelast, ow_timelastreset, ow_version";

            // Adds the attribute info of this class into the combined lists
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll.addAll(com_obviro_netflow_persistence_TAStatusNodeAttribList);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll += com_obviro_netflow_persistence_TAStatusNodeAttribListSelect;

            StringBuffer _emptyBuf = new StringBuffer(200);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll += _emptyBuf.toString();

            // Add in Common attributes to end of each list
            com_obviro_netflow_persistence_TAStatusNodeAttribListAll.addAll(commonAttribList);
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll += commonAttribListForSelect;
            com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll += " from ";

            // Now build insert and update statement
            Iterator _it;
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            // Start Insert
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            // Start Update
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            String _seqAttribName = "ta_status_node" + "_seq";
            String _oidAttribName = "ta_status_node" + "_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // Every column, OID included, goes into the insert column list; the update list skips
            // the sequence column, the OID column and any column named "Object".
            for (_it = com_obviro_netflow_persistence_TAStatusNodeAttribListAll.iterator(); _it.hasNext();)
            {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // Seq and OID in separate handling
                if (_avp.getAttributeName().equals(_seqAttribName))
                    continue;
                if (_avp.getAttributeName().equals(_oidAttribName))
                    continue;
                if (_avp.getAttributeName().equals("Object"))
                    continue;
                if (_addSeparator)
                    _updBuf.append(", ");
                else
                    _addSeparator = true;
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }

            _insBuf.append(") values (");
            _first = true;
            int i;
            // Writes one placeholder fewer than the number of columns, because the last column
            // named in the full list gets empty_blob() instead. With 15 class columns plus 5
            // common ones, the value list has 19 placeholders followed by empty_blob().
            for (i = 0; i < com_obviro_netflow_persistence_TAStatusNodeAttribListAll.size() - 1; i++)
            {
                if (_first)
                {
                    _first = false;
                    _insBuf.append("?");
                } else
                {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }
            // Handle the BLOB column
            _insBuf.append(", empty_blob()");

            _insBuf.append(")");
            // Produces "... where ta_status_node_oid = ?", so for an update the OID must be bound
            // as the final parameter, as setParms does.
            _updBuf.append(" where ");

            // The OID is always the last parameter
            _updBuf.append(tableName);
            _updBuf.append("_oid");
            _updBuf.append(" = ?");

            com_obviro_netflow_persistence_TAStatusNodeInsertStatement = _insBuf.toString();
            com_obviro_netflow_persistence_TAStatusNodeUpdateStatement = _updBuf.toString();
            // Set only after both statements are assigned, so a TRUE flag means every static
            // string is complete.
            com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag = Boolean.TRUE;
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

    @Override
    public ArrayList getJDBCTableNames()
    {
        // Adds this table to the parent's list, starting a fresh list if the parent returns null.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
            _superList = new ArrayList();
        _superList.add(tableName);
        return (_superList);
    }

    public boolean isAbstract()
    {
        return (abstractClass);
    }

    public boolean isNoTableClass()
    {
        return (abstractClass);
    }

    public boolean isBOMCompatible()
    {
        return false;
    }

    public int getTableType()
    {
        return tableType;
    }

    /**
     * Fills a TAStatusNode from the current result row. When pRtnObj is false only column 1 is
     * read, as an OID. Otherwise pPos is the index of the last column already consumed, and each
     * read first increments it.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        if (!pRtnObj)
            return new OWOID(pRS.getString(1)); // When coming along retrieving an OID list
        TAStatusNode _aBean = null;
        // A fresh bean means the row is read from its start, so pPos is reset to 0 whatever the
        // caller passed.
        if (pOWBean == null)
        {
            _aBean = (TAStatusNode) OWUtility.newInstance("com.obviro.netflow.persistence.TAStatusNode");
            pPos = 0;
        } else
            _aBean = (TAStatusNode) pOWBean;
        String _tmpStr = null;
        String _oid = null;
        // Entry rows carry the OID before the data columns; the existing handle of a passed-in
        // bean is never replaced.
        if (pIsEntry)
        {
            // Reset the collection types
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            if (_aBean.getHandle(true) == null)
                _aBean.setHandle(this, new OWOID(_oid));
        }
        // Starting from pPos 0 on an entry row, the OID is column 1, ow_bytesin column 2 and so on
        // up to ow_version at column 15.
        pPos++;
        _aBean.setBytesIn(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setBytesOut(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setDomainName(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setEnabled(pRS.getInt(pPos), false, this);
        pPos++;
        _aBean.setExporterAddr(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setExporterOID(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setInterfaceId(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setPacketsIn(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setPacketsOut(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setRegistered(pRS.getInt(pPos), false, this);
        pPos++;
        _aBean.setTimeFirst(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setTimeLast(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setTimeLastReset(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setVersion(pRS.getInt(pPos), false, this);

        // pPos still points at the ow_version column here, so the common-attribute reader receives
        // that index rather than the next one.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // Key update and clearing the new-instance mark happen only after all columns are set, so
        // the key is computed from the loaded values.
        if (pIsEntry)
        {
            // Reset the collection types
            collTypes = null;
            if (_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
     * Bean and buffer are ignored; every bean gets the same shared statement, built on first call
     * if needed.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
        {
        	initClassStaticSQL();
        }
        return com_obviro_netflow_persistence_TAStatusNodeInsertStatement;
    }

    /**
     * Same shared statement for every bean; its final placeholder is the OID in the where clause.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
        {
        	initClassStaticSQL();
        }
        return com_obviro_netflow_persistence_TAStatusNodeUpdateStatement;
    }

    /**
     * Binds the bean's values starting after pCount; each index is incremented before use. For a
     * new entry the OID is parameter 1 and ow_version parameter 15; for an existing entry
     * ow_bytesin is parameter 1, the common update values follow, and the OID is bound last.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        TAStatusNode _aBean = (TAStatusNode) pOWBean;
        if (pIsEntry)
        {
            // Only inserts bind the OID first, matching the OID column at the head of the insert
            // column list.
            if (_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // Binary and collection-entry marks are cleared on every entry write; the ExporterOID
            // branch below may set the binary mark again.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        _count++;
        pStatement.setLong(_count, _aBean.getBytesIn());
        _count++;
        pStatement.setLong(_count, _aBean.getBytesOut());
        _count++;

        // Values longer than 50 characters are cut to their first 50, matching the lengths stored
        // for DomainName and ExporterAddr; a 60-character name is bound as its first 50
        // characters.
        if ((_aBean.getDomainName() != null) && _aBean.getDomainName().length() > 50)
            pStatement.setString(_count, _aBean.getDomainName().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getDomainName());

        _count++;
        pStatement.setInt(_count, _aBean.getEnabled());
        _count++;

        if ((_aBean.getExporterAddr() != null) && _aBean.getExporterAddr().length() > 50)
            pStatement.setString(_count, _aBean.getExporterAddr().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getExporterAddr());

        _count++;

        // Over 255 characters the column gets truncString's result; if that is shorter than the
        // original, the full value is placed in pBindObjects under "ExporterOID" and the bean is
        // marked as having binary data.
        if ((_aBean.getExporterOID() != null) && _aBean.getExporterOID().length() > 255)
        {
            wscom_dorado_netflow_persistence_TAStatusNode = truncString("ExporterOID", _aBean.getExporterOID());
            if (wscom_dorado_netflow_persistence_TAStatusNode.length() < _aBean.getExporterOID().length())
            {
                _mapNode = new OWJDBCTreeMapNode("ExporterOID", "S", "java.lang.String", null, _aBean.getExporterOID(), false);
                pBindObjects.put("ExporterOID", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_netflow_persistence_TAStatusNode);
        } else
            pStatement.setString(_count, _aBean.getExporterOID());

        _count++;
        pStatement.setLong(_count, _aBean.getInterfaceId());
        _count++;
        pStatement.setLong(_count, _aBean.getPacketsIn());
        _count++;
        pStatement.setLong(_count, _aBean.getPacketsOut());
        _count++;
        pStatement.setInt(_count, _aBean.getRegistered());
        _count++;
        pStatement.setLong(_count, _aBean.getTimeFirst());
        _count++;
        pStatement.setLong(_count, _aBean.getTimeLast());
        _count++;
        pStatement.setLong(_count, _aBean.getTimeLastReset());
        _count++;
        pStatement.setInt(_count, _aBean.getVersion());

        // The insert path lets the common-attribute binder continue from the current index; the
        // update path takes the index it returns so that the OID can go right after it, matching
        // the where clause.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            else
            {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Renders the same values as setParms as text into pParmBuffer, in the same order, and counts
     * positions the same way; nothing is bound and pBindObjects is not filled for ExporterOID.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;
        TAStatusNode _aBean = (TAStatusNode) pOWBean;
        // The OID only leads the text for new entries, matching its position as the first insert
        // parameter.
        if (pIsEntry && _aBean.isNewInstance())
        {
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getBytesIn());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getBytesOut());
        pParmBuffer.append(", ");
        _count++;
        if ((_aBean.getDomainName() != null) && _aBean.getDomainName().length() > 50)
        {
            pParmBuffer.append(_aBean.getDomainName().substring(0, 50));
            pParmBuffer.append(", ");
        } else
        {
            pParmBuffer.append(_aBean.getDomainName());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getEnabled());
        pParmBuffer.append(", ");
        _count++;
        if ((_aBean.getExporterAddr() != null) && _aBean.getExporterAddr().length() > 50)
        {
            pParmBuffer.append(_aBean.getExporterAddr().substring(0, 50));
            pParmBuffer.append(", ");
        } else
        {
            pParmBuffer.append(_aBean.getExporterAddr());
            pParmBuffer.append(", ");
        }
        _count++;
        // Only the truncated ExporterOID text is appended; the full value is not kept here.
        if ((_aBean.getExporterOID() != null) && _aBean.getExporterOID().length() > 255)
        {
            wscom_dorado_netflow_persistence_TAStatusNode = truncString("ExporterOID", _aBean.getExporterOID());
            pParmBuffer.append(wscom_dorado_netflow_persistence_TAStatusNode);
            pParmBuffer.append(", ");
        } else
        {
            pParmBuffer.append(_aBean.getExporterOID());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getInterfaceId());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getPacketsIn());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getPacketsOut());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getRegistered());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getTimeFirst());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getTimeLast());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getTimeLastReset());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getVersion());
        pParmBuffer.append(", ");

        // For updates the OID is appended after the common values, matching its place as the last
        // update parameter.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            else
            {
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Reports only this class's flag, which is set at the end of initClassStaticSQL.
     */
    @Override
    public boolean isClassStaticInitialized()
    {
        return com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag.booleanValue();
    }

    /**
     * pEntry selects the full list (OID, class columns, common columns); otherwise only the 14
     * class columns are returned. The build runs first if it has not happened yet.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry)
            return com_obviro_netflow_persistence_TAStatusNodeAttribListAll;
        else
            return com_obviro_netflow_persistence_TAStatusNodeAttribList;
    }

    /**
     * For pEntry the count is 1 + 14 + the size of the common list, for example 20 with 5 common
     * columns; otherwise it is 14.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry)
            return com_obviro_netflow_persistence_TAStatusNodeAttribListAll.size();
        else
            return com_obviro_netflow_persistence_TAStatusNodeAttribList.size();
    }

    /**
     * pEntry returns the full select prefix ending in " from "; otherwise only the comma-led
     * fragment of the 14 class columns.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAStatusNodeStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry)
            return com_obviro_netflow_persistence_TAStatusNodeAttribListSelectAll;
        else
            return com_obviro_netflow_persistence_TAStatusNodeAttribListSelect;
    }

    /**
     * Built once from the parent's list, since this class declares no encrypted attributes; later
     * calls return the same list.
     */
    @Override
    public ArrayList getEncryptedAttribList()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeEncAttribList == null)
        {
            com_obviro_netflow_persistence_TAStatusNodeEncAttribList = new ArrayList(10);

            synchronized (com_obviro_netflow_persistence_TAStatusNodeEncAttribList)
            {
                // Add in base/parent encrypted attribute list
                com_obviro_netflow_persistence_TAStatusNodeEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }

        return com_obviro_netflow_persistence_TAStatusNodeEncAttribList;
    }

    /**
     * Returns at once when the map already has entries, so the lengths are stored only once.
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_netflow_persistence_TAStatusNode.size() > 0)
            return;
        synchronized (mlMapcom_dorado_netflow_persistence_TAStatusNode)
        {
            mlMapcom_dorado_netflow_persistence_TAStatusNode.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // These lengths match the 50-character truncation applied in setParms and getParms.
            mlMapcom_dorado_netflow_persistence_TAStatusNode.put("DomainName", new Integer(50));
            mlMapcom_dorado_netflow_persistence_TAStatusNode.put("ExporterAddr", new Integer(50));
            mlMapcom_dorado_netflow_persistence_TAStatusNode.put("ExporterOID", new Integer(-255));
        }
    }

    /**
     * Looks up the length in this class's map, filling it first if empty; names it does not hold,
     * such as any common attribute, fall back to the parent.
     */
    @Override
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapcom_dorado_netflow_persistence_TAStatusNode.size() == 0)
            initMaxLenMap();
        Object _maxLen = mlMapcom_dorado_netflow_persistence_TAStatusNode.get(pName);
        if (_maxLen == null)
            return super.getMaxLenByAttrib(pName);

        return ((Integer) _maxLen).intValue();
    }

    /**
     * Each of these getters calls the inherited create method only while its cached string is null
     * and returns the cached string afterwards.
     */
    protected String getLockByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID == null)
            com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAStatusNodeLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn == null)
            com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAStatusNodeLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk == null)
            com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAStatusNodeLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID == null)
            com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN == null)
            com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk == null)
            com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAStatusNodeUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID == null)
            com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN == null)
            com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk == null)
            com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAStatusNodeDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID == null)
            com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN == null)
            com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk == null)
            com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey == null)
            com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_netflow_persistence_TAStatusNodeSelForUpdUseKey;
    }

    /**
     * Query SQL is cached the same way, each variant in its own static field.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs == null)
            com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_netflow_persistence_TAStatusNodeSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs == null)
            com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey == null)
            com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey = createSqlForQueryByKey();
        return com_obviro_netflow_persistence_TAStatusNodeSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey == null)
            com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID == null)
            com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID = createSqlForQueryByOID();
        return com_obviro_netflow_persistence_TAStatusNodeSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID == null)
            com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass == null)
            com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass = createSqlForQueryByClass();
        return com_obviro_netflow_persistence_TAStatusNodeSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax == null)
            com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return com_obviro_netflow_persistence_TAStatusNodeSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass == null)
            com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax == null)
            com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_netflow_persistence_TAStatusNodeOidOnlySqlForQbClassWOMax;
    }

    /**
     * Dangling-bean checks for a single bean and for several beans are cached in separate fields.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql == null)
            com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql == null)
            com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return com_obviro_netflow_persistence_TAStatusNodeCheckDanglingBeansSql;
    }

	/**
	 * Returns a new list on each call, so callers may change it without affecting other callers.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        // One index named ta_status_node_1 over the exporteraddr and interfaceid columns.
        _entries.add(new OWJDBCIndexEntry("ta_status_node_1", true, "exporteraddr,interfaceid", null, null, null));
		return _entries;
	}

	public String getOriginalTableName()
	{
		return originalTableName;
	}

	/**
	 * Both names are the same constant string, so this returns false.
	 */
	public boolean isTableNameOverridden()
	{
		return (!(tableName.equals(originalTableName)));
	}
}
