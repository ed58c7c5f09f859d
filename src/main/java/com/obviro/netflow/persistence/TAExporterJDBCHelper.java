/*
 * Maps TAExporter beans to and from rows of the ta_exporter table for the OWBaseJDBCHelper
 * persistence layer: it builds the column lists and the insert and update SQL, reads result-set
 * columns into a bean, and binds a bean's fields into prepared statements. initClassStaticSQL
 * fills static strings and lists that every instance shares. The prepare, list and count accessors
 * call it while its flag is still false. Column order ties the methods together: the oid column,
 * then the seven exporter attributes in alphabetical order, then the base class's common
 * attributes, and createObject, setParms and getParms walk exactly that order. Further SQL texts
 * for locking, deleting and querying come from base-class create methods on first request and are
 * cached in static fields, and a static map records per-attribute maximum lengths that match the
 * limits setParms applies.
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
 * Instances keep one piece of per-instance state, truncatedValue. Everything else lives in static
 * fields shared by all helpers of this class, so the first caller that needs SQL builds it for all
 * of them.
 */
public class TAExporterJDBCHelper
        extends OWBaseJDBCHelper
        implements IOWCustomJDBCHelper70
{

    public static final boolean abstractClass = false;
    /**
     * Evaluates to 16, the value getTableType reports.
     */
    public static final int tableType = 32 >> 1;
    public static final String tableName = "ta_exporter";
    public static final String originalTableName = "ta_exporter";
    public static final String collTableName = "ta_exporter_c";
    /**
     * Last result of truncString in setParms or getParms. It is overwritten for each over-length
     * DomainName or EntityOID and read only in the same branch that set it.
     */
    private String truncatedValue;
    /**
     * Attribute name to maximum length, filled once by initMaxLenMap and read by
     * getMaxLenByAttrib; it stays empty until the first lookup.
     */
    private static TreeMap mlMapcom_dorado_netflow_persistence_TAExporter;
    /**
     * False until initClassStaticSQL finishes. Besides being the done flag, the Boolean object it
     * refers to is the monitor that initClassStaticSQL locks on.
     */
    private static Boolean com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag;
    /**
     * Cached copy of the superclass's encrypted attributes; null until getEncryptedAttribList
     * first runs.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAExporterEncAttribList;
    /**
     * The seven exporter columns with their SQL types, without the oid column or the common
     * columns.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAExporterAttribList;
    /**
     * Full row layout: oid column, then the seven exporter columns, then the base class's
     * commonAttribList. The insert text, the update text and createObject all depend on this
     * order.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAExporterAttribListAll;
    /**
     * Select fragment for the seven columns only. It begins with a comma so it can follow a column
     * that is already written.
     */
    protected static String com_obviro_netflow_persistence_TAExporterAttribListSelect;
    /**
     * Full select text ending in " from ", with no table name after it.
     */
    protected static String com_obviro_netflow_persistence_TAExporterAttribListSelectAll;
    protected static String com_obviro_netflow_persistence_TAExporterInsertStatement;
    protected static String com_obviro_netflow_persistence_TAExporterUpdateStatement;
    /**
     * This and the static strings below cache SQL built by the matching create method on first
     * request. Each stays null until then.
     */
    private static String com_obviro_netflow_persistence_TAExporterLockSQLUseOID;
    private static String com_obviro_netflow_persistence_TAExporterLockSQLUseIn;
    private static String com_obviro_netflow_persistence_TAExporterLockSQLUseChunk;
    private static String com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID;
    private static String com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN;
    private static String com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk;
    private static String com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID;
    private static String com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN;
    private static String com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk;
    private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseOID;
    private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseKey;
    private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseKeyAck;
    private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseIN;
    private static String com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk;
    private static String com_obviro_netflow_persistence_TAExporterSqlForQbOIDs;
    private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs;
    private static String com_obviro_netflow_persistence_TAExporterSqlForQbKey;
    private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey;
    private static String com_obviro_netflow_persistence_TAExporterSqlForQbOID;
    private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID;
    private static String com_obviro_netflow_persistence_TAExporterSqlForQbClass;
    private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass;
    private static String com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax;
    private static String com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax;
    private static String com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql;
    private static String com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql;

    public TAExporterJDBCHelper()
    {
        // Passes locking type 768 to the int constructor, so the default table name is also
        // applied.
        this(768);
    }

    public TAExporterJDBCHelper(boolean pInitialize)
    {
        // Leaves baseJDBCTableName as the superclass set it, unlike the int constructor.
        super(pInitialize);
        truncatedValue = null;
    }

    public TAExporterJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        truncatedValue = null;
        // Fills the table name only if the superclass left it null, so a name set there is kept.
        if(baseJDBCTableName == null)
            baseJDBCTableName = "ta_exporter";
    }

    /**
     * The method lock covers only this instance. The inner block locks on the shared flag object,
     * because the fields it writes are static and several helper instances may reach this point at
     * once.
     */
    protected synchronized void initClassStaticSQL()
    {
        synchronized(com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag)
        {
            // Second check inside the lock: a thread that waited here finds the static field
            // already true and leaves without rebuilding.
            if(com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue())
                return;
            // The base-class statics must exist first, because commonAttribList and
            // commonAttribListForSelect are read further down.
            if(!super.isClassStaticInitialized())
                super.initClassStaticSQL();
            OWAttributeValuePair _avp = null;
            com_obviro_netflow_persistence_TAExporterAttribListAll = new ArrayList(0);
            com_obviro_netflow_persistence_TAExporterAttribListSelectAll = "";
            com_obviro_netflow_persistence_TAExporterInsertStatement = "";
            com_obviro_netflow_persistence_TAExporterUpdateStatement = "";
            // The oid column goes first so that it lines up with the first insert placeholder and
            // the first selected column, which createObject reads before the attributes.
            String _oidCol = "ta_exporter_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_netflow_persistence_TAExporterAttribListAll.add(_avp);
            // Starts as "Select ta_exporter_oid"; the exporter columns and then the common columns
            // are appended below.
            com_obviro_netflow_persistence_TAExporterAttribListSelectAll = (new StringBuilder()).append("Select ").append(_oidCol).toString();
            com_obviro_netflow_persistence_TAExporterAttribList = new ArrayList(11);
            _avp = new OWAttributeValuePair("ow_domainname", "VARCHAR2");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_entityoid", "VARCHAR2");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_exporteraddr", "VARCHAR2");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_exporterid", "NUMBER");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_exporteroid", "VARCHAR2");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_interfaceid", "NUMBER");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_lastupdated", "NUMBER");
            com_obviro_netflow_persistence_TAExporterAttribList.add(_avp);
            // Written by hand to match the seven pairs above in the same order, so adding a column
            // means changing both the list and this text.
            com_obviro_netflow_persistence_TAExporterAttribListSelect = ", ow_domainname, ow_entityoid, ow_exporteraddr, ow_exporterid, ow_exporteroid, ow_interfaceid, ow_lastupdated";
            com_obviro_netflow_persistence_TAExporterAttribListAll.addAll(com_obviro_netflow_persistence_TAExporterAttribList);
            com_obviro_netflow_persistence_TAExporterAttribListSelectAll += com_obviro_netflow_persistence_TAExporterAttribListSelect;
            // The tail buffer is never written to, so appending it leaves the select text
            // unchanged.
            StringBuffer _tailBuf = new StringBuffer(200);
            com_obviro_netflow_persistence_TAExporterAttribListSelectAll += _tailBuf.toString();
            // Common columns go last in both the list and the select text, so list positions and
            // selected column positions agree.
            com_obviro_netflow_persistence_TAExporterAttribListAll.addAll(commonAttribList);
            com_obviro_netflow_persistence_TAExporterAttribListSelectAll += commonAttribListForSelect;
            com_obviro_netflow_persistence_TAExporterAttribListSelectAll += " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append("ta_exporter");
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("ta_exporter");
            _updBuf.append(" Set ");
            // Columns with these names are left out of the Set clause. The oid is always in the
            // list; the sequence name and "Object" are skipped only if the common list supplies
            // them.
            String _seqAttribName = "ta_exporter_seq";
            String _oidAttribName = "ta_exporter_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // One pass writes every column name into the insert column list and, for names not
            // excluded, a "name = ?" pair into the update.
            for(Iterator _it = com_obviro_netflow_persistence_TAExporterAttribListAll.iterator(); _it.hasNext();)
            {
                // _first puts the separator before every insert name except the first. The update
                // uses its own _addSeparator, because excluded names add nothing there and must
                // not trigger a comma.
                if(_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object"))
                {
                    if(_addSeparator)
                        _updBuf.append(", ");
                    else
                        _addSeparator = true;
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }

            _insBuf.append(") values (");
            _first = true;
            // one placeholder per column except the last, which is filled by empty_blob()
            int i = 0;
            // Example: with 12 columns in the full list, the loop ends when i reaches 11, writing
            // 11 question marks. At least 8 columns are added before the common ones, so at least
            // 7 marks are written.
            do
            {
                if(i >= com_obviro_netflow_persistence_TAExporterAttribListAll.size() - 1)
                    break;
                if(_first)
                {
                    _first = false;
                    _insBuf.append("?");
                } else
                {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
                i++;
            } while(true);
            // The last column of the full list, which comes from the common attributes, gets
            // empty_blob() instead of a bound value. An insert therefore has one fewer bound
            // parameter than it has columns.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            // The where clause takes the oid as its last parameter, which is why setParms binds
            // the oid at the final index for an update.
            _updBuf.append(" where ");
            _updBuf.append("ta_exporter");
            _updBuf.append("_oid = ?");
            com_obviro_netflow_persistence_TAExporterInsertStatement = _insBuf.toString();
            com_obviro_netflow_persistence_TAExporterUpdateStatement = _updBuf.toString();
            // Set last, after every static list and string above has been assigned.
            com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag = Boolean.valueOf(true);
        }
    }

    public String getJDBCTableName()
    {
        // Returns the literal rather than baseJDBCTableName, so the name set in the int
        // constructor does not affect this result.
        return "ta_exporter";
    }

    public String getJDBCCollTableName()
    {
        return "ta_exporter_c";
    }

    public ArrayList getJDBCTableNames()
    {
        // Adds this table after whatever names the superclass returns, creating a new list when
        // that call returns null.
        ArrayList _superList = super.getJDBCTableNames();
        if(_superList == null)
            _superList = new ArrayList();
        _superList.add("ta_exporter");
        return _superList;
    }

    public boolean isAbstract()
    {
        return false;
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
        return tableType;
    }

    /**
     * Reads one row into a TAExporter, or only its oid when pRtnObj is false. pPos is the column
     * just before this class's columns, and each read increments it first. Example: with pIsEntry
     * true and no bean passed, pPos becomes 0, the oid is read from column 1, DomainName from 2
     * and LastUpdated from 8. The common attributes are read from the position reached after that.
     * A NULL numeric column comes back from getLong as 0.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
        throws Exception
    {
        if(!pRtnObj)
            return new OWOID(pRS.getString(1));
        TAExporter _aBean = null;
        if(pOWBean == null)
        {
            _aBean = (TAExporter)OWUtility.newInstance("com.obviro.netflow.persistence.TAExporter");
            // A bean created here is read from the start of the row, so any pPos from the caller
            // is discarded.
            pPos = 0;
        } else
        {
            _aBean = (TAExporter)pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        if(pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // A bean that already has a handle keeps it; only a bean without one takes the oid
            // from the row.
            if(_aBean.getHandle(true) == null)
                _aBean.setHandle(this, new OWOID(_oid));
        }
        pPos++;
        _aBean.setDomainName(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setEntityOID(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setExporterAddr(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setExporterId(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setExporterOID(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setInterfaceId(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setLastUpdated(pRS.getLong(pPos), false, this);
        // Receives the position of LastUpdated, so the common columns are taken from after the
        // seven exporter columns.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if(pIsEntry)
        {
            collTypes = null;
            // Once all fields are set, the key is rebuilt from them. The bean is marked as not
            // new, so a later save binds through the update branch of setParms.
            if(_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
        throws SQLException, Exception
    {
        // Both prepare methods ignore the bean and the buffer. They return the shared text and
        // build it first if needed.
        if(!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        return com_obviro_netflow_persistence_TAExporterInsertStatement;
    }

    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
        throws SQLException, Exception
    {
        if(!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        return com_obviro_netflow_persistence_TAExporterUpdateStatement;
    }

    /**
     * Binds this bean's values after index pCount and returns an index. For a new entry with
     * pCount 0, the oid is at 1, DomainName at 2 through LastUpdated at 8. For an existing entry,
     * DomainName is at 1 through LastUpdated at 7, the common attributes follow, and the oid is
     * bound last. With pIsEntry false, only the seven attributes are bound, with no oid and no
     * common attributes.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, 
            String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
        throws SQLException, Exception
    {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        TAExporter _aBean = (TAExporter)pOWBean;
        if(pIsEntry)
        {
            // Only an insert takes the oid as its first parameter.
            if(_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // These flags are cleared on every entry save. setBinary is turned back on below only
            // when a string is actually shortened.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        _count++;
        // Strings over 255 characters go through truncString. When the result is shorter, an
        // OWJDBCTreeMapNode holding the full text is put in pBindObjects under the attribute name,
        // where the caller can see it, and the bean is marked binary.
        if(_aBean.getDomainName() != null && _aBean.getDomainName().length() > 255)
        {
            truncatedValue = truncString("DomainName", _aBean.getDomainName());
            // If truncString did not shorten the value, nothing is recorded in pBindObjects and
            // the bean's binary flag is left as it is.
            if(truncatedValue.length() < _aBean.getDomainName().length())
            {
                _mapNode = new OWJDBCTreeMapNode("DomainName", "S", "java.lang.String", null, _aBean.getDomainName(), false);
                pBindObjects.put("DomainName", _mapNode);
                if(!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            // The bound value is the truncString result whether or not it was shortened.
            pStatement.setString(_count, truncatedValue);
        } else
        {
            pStatement.setString(_count, _aBean.getDomainName());
        }
        // EntityOID follows the same 255-character rule and the same pBindObjects handling as
        // DomainName.
        _count++;
        if(_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255)
        {
            truncatedValue = truncString("EntityOID", _aBean.getEntityOID());
            if(truncatedValue.length() < _aBean.getEntityOID().length())
            {
                _mapNode = new OWJDBCTreeMapNode("EntityOID", "S", "java.lang.String", null, _aBean.getEntityOID(), false);
                pBindObjects.put("EntityOID", _mapNode);
                if(!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, truncatedValue);
        } else
        {
            pStatement.setString(_count, _aBean.getEntityOID());
        }
        _count++;
        // ExporterAddr and ExporterOID are cut with substring to 50 and 255 characters, and the
        // rest is not recorded anywhere. For example, a 60-character address is stored as its
        // first 50 characters.
        if(_aBean.getExporterAddr() != null && _aBean.getExporterAddr().length() > 50)
            pStatement.setString(_count, _aBean.getExporterAddr().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getExporterAddr());
        _count++;
        pStatement.setLong(_count, _aBean.getExporterId());
        _count++;
        if(_aBean.getExporterOID() != null && _aBean.getExporterOID().length() > 255)
            pStatement.setString(_count, _aBean.getExporterOID().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getExporterOID());
        _count++;
        pStatement.setLong(_count, _aBean.getInterfaceId());
        _count++;
        pStatement.setLong(_count, _aBean.getLastUpdated());
        // For an insert, the common helper's return value is not kept, so the method returns the
        // index of LastUpdated. For an update, the index moves past the common attributes, and one
        // more slot takes the oid for "where ta_exporter_oid = ?".
        if(pIsEntry)
            if(pOWBean.isNewInstance())
            {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else
            {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        return _count;
    }

    /**
     * Writes the same values that setParms binds, in the same order and with the same truncation,
     * as text into pParmBuffer, each followed by ", ". It advances the count the same way but
     * records no bind objects and sets no bean flags. A null string appends the text "null", as
     * StringBuffer does.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, 
            boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
        throws SQLException, Exception
    {
        int _count = pCount;
        TAExporter _aBean = (TAExporter)pOWBean;
        if(pIsEntry && _aBean.isNewInstance())
        {
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }
        _count++;
        // Uses the same limits as setParms, so the text shows what is stored rather than the full
        // value.
        if(_aBean.getDomainName() != null && _aBean.getDomainName().length() > 255)
        {
            truncatedValue = truncString("DomainName", _aBean.getDomainName());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        } else
        {
            pParmBuffer.append(_aBean.getDomainName());
            pParmBuffer.append(", ");
        }
        _count++;
        if(_aBean.getEntityOID() != null && _aBean.getEntityOID().length() > 255)
        {
            truncatedValue = truncString("EntityOID", _aBean.getEntityOID());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        } else
        {
            pParmBuffer.append(_aBean.getEntityOID());
            pParmBuffer.append(", ");
        }
        _count++;
        if(_aBean.getExporterAddr() != null && _aBean.getExporterAddr().length() > 50)
        {
            pParmBuffer.append(_aBean.getExporterAddr().substring(0, 50));
            pParmBuffer.append(", ");
        } else
        {
            pParmBuffer.append(_aBean.getExporterAddr());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getExporterId());
        pParmBuffer.append(", ");
        _count++;
        if(_aBean.getExporterOID() != null && _aBean.getExporterOID().length() > 255)
        {
            pParmBuffer.append(_aBean.getExporterOID().substring(0, 255));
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
        pParmBuffer.append(_aBean.getLastUpdated());
        pParmBuffer.append(", ");
        // As in setParms, an update writes the common attributes and then the oid last, while an
        // insert keeps the count at LastUpdated.
        if(pIsEntry)
            if(pOWBean.isNewInstance())
            {
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else
            {
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        return _count;
    }

    public boolean isClassStaticInitialized()
    {
        // True only after initClassStaticSQL has completed for this class.
        return com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue();
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every
     * helper of this class.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if(!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        if(pEntry)
            return com_obviro_netflow_persistence_TAExporterAttribListAll;
        else
            return com_obviro_netflow_persistence_TAExporterAttribList;
    }

    /**
     * Example: with pEntry false this is 7; with pEntry true it is 8 plus the size of
     * commonAttribList.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if(!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        if(pEntry)
            return com_obviro_netflow_persistence_TAExporterAttribListAll.size();
        else
            return com_obviro_netflow_persistence_TAExporterAttribList.size();
    }

    /**
     * The non-entry text begins with ", " and names only the seven columns. The entry text is a
     * whole select list ending in " from ".
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if(!com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        if(pEntry)
            return com_obviro_netflow_persistence_TAExporterAttribListSelectAll;
        else
            return com_obviro_netflow_persistence_TAExporterAttribListSelect;
    }

    /**
     * Copies the superclass's encrypted attributes once and then returns the cached copy. This
     * class adds no encrypted attributes of its own.
     */
    public ArrayList getEncryptedAttribList()
    {
        if(com_obviro_netflow_persistence_TAExporterEncAttribList == null)
        {
            com_obviro_netflow_persistence_TAExporterEncAttribList = new ArrayList(10);
            synchronized(com_obviro_netflow_persistence_TAExporterEncAttribList)
            {
                com_obviro_netflow_persistence_TAExporterEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_netflow_persistence_TAExporterEncAttribList;
    }

    /**
     * The two attributes that setParms passes through truncString carry negative limits (-255).
     * ExporterAddr and ExporterOID, which setParms cuts with substring, carry positive ones (50
     * and 255). The dummy key is stored along with them.
     */
    public static void initMaxLenMap()
    {
        // Once any entry exists, later calls return here without taking the lock.
        if(mlMapcom_dorado_netflow_persistence_TAExporter.size() > 0)
            return;
        synchronized(mlMapcom_dorado_netflow_persistence_TAExporter)
        {
            mlMapcom_dorado_netflow_persistence_TAExporter.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_netflow_persistence_TAExporter.put("DomainName", new Integer(-255));
            mlMapcom_dorado_netflow_persistence_TAExporter.put("EntityOID", new Integer(-255));
            mlMapcom_dorado_netflow_persistence_TAExporter.put("ExporterAddr", new Integer(50));
            mlMapcom_dorado_netflow_persistence_TAExporter.put("ExporterOID", new Integer(255));
        }
    }

    /**
     * Example: "ExporterAddr" gives 50 and "DomainName" gives -255. A name not in the map, such as
     * "ExporterId", is answered by the superclass.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if(mlMapcom_dorado_netflow_persistence_TAExporter.size() == 0)
            initMaxLenMap();
        Object _maxLen = mlMapcom_dorado_netflow_persistence_TAExporter.get(pName);
        if(_maxLen == null)
            return super.getMaxLenByAttrib(pName);
        else
            return ((Integer)_maxLen).intValue();
    }

    /**
     * Each of these cache getters calls its base-class create method only while its static field
     * is null, then hands the same text to every helper instance. The building happens outside any
     * lock.
     */
    protected String getLockByTableSQLUseOID()
    {
        if(com_obviro_netflow_persistence_TAExporterLockSQLUseOID == null)
            com_obviro_netflow_persistence_TAExporterLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAExporterLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
        if(com_obviro_netflow_persistence_TAExporterLockSQLUseIn == null)
            com_obviro_netflow_persistence_TAExporterLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAExporterLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if(com_obviro_netflow_persistence_TAExporterLockSQLUseChunk == null)
            com_obviro_netflow_persistence_TAExporterLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAExporterLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID()
    {
        if(com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID == null)
            com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if(com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN == null)
            com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if(com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk == null)
            com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID()
    {
        if(com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID == null)
            com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if(com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN == null)
            com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if(com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk == null)
            com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL()
    {
        if(com_obviro_netflow_persistence_TAExporterSelForUpdUseOID == null)
            com_obviro_netflow_persistence_TAExporterSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_netflow_persistence_TAExporterSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if(com_obviro_netflow_persistence_TAExporterSelForUpdUseIN == null)
            com_obviro_netflow_persistence_TAExporterSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_netflow_persistence_TAExporterSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if(com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk == null)
            com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL()
    {
        if(com_obviro_netflow_persistence_TAExporterSelForUpdUseKey == null)
            com_obviro_netflow_persistence_TAExporterSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_netflow_persistence_TAExporterSelForUpdUseKey;
    }

    /**
     * Builds on first use the batched query by oids; the oid-only variant below has its own cache
     * field.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_netflow_persistence_TAExporterSqlForQbOIDs == null)
            com_obviro_netflow_persistence_TAExporterSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_netflow_persistence_TAExporterSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs == null)
            com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey()
    {
        if(com_obviro_netflow_persistence_TAExporterSqlForQbKey == null)
            com_obviro_netflow_persistence_TAExporterSqlForQbKey = createSqlForQueryByKey();
        return com_obviro_netflow_persistence_TAExporterSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if(com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey == null)
            com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if(com_obviro_netflow_persistence_TAExporterSqlForQbOID == null)
            com_obviro_netflow_persistence_TAExporterSqlForQbOID = createSqlForQueryByOID();
        return com_obviro_netflow_persistence_TAExporterSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if(com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID == null)
            com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID;
    }

    /**
     * The class queries come in four cached forms: full columns or oid only, each with and without
     * the WOMax variant, each in its own field.
     */
    protected String getSqlForQueryByClass()
    {
        if(com_obviro_netflow_persistence_TAExporterSqlForQbClass == null)
            com_obviro_netflow_persistence_TAExporterSqlForQbClass = createSqlForQueryByClass();
        return com_obviro_netflow_persistence_TAExporterSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if(com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax == null)
            com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if(com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass == null)
            com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if(com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax == null)
            com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks are cached in separate fields in the same way
     * as the SQL above.
     */
    protected String getCheckDanglingBeanSql()
    {
        if(com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql == null)
            com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if(com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql == null)
            com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql;
    }

    /**
     * Builds a new list on each call describing three indexes on this table. The first spans
     * domainname, exporteraddr and interfaceid together. The first two are created with the flag
     * true and the third with false.
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        _entries.add(new OWJDBCIndexEntry("ta_exporter_1", true, "domainname,exporteraddr,interfaceid", null, null, null));
        _entries.add(new OWJDBCIndexEntry("ta_exporter_2", true, "exporterid", null, null, null));
        _entries.add(new OWJDBCIndexEntry("ta_exporter_3", false, "lastupdated", null, null, null));
        return _entries;
    }

    public String getOriginalTableName()
    {
        return "ta_exporter";
    }

    public boolean isTableNameOverridden()
    {
        return false;
    }

    static 
    {
        // Runs at class load: the max-length map starts empty and the init flag false. Every
        // cached list and SQL string starts null, so the lazy getters build them on first use.
        mlMapcom_dorado_netflow_persistence_TAExporter = new TreeMap();
        com_obviro_netflow_persistence_TAExporterStaticSQLInitFlag = Boolean.valueOf(false);
        com_obviro_netflow_persistence_TAExporterEncAttribList = null;
        com_obviro_netflow_persistence_TAExporterAttribList = null;
        com_obviro_netflow_persistence_TAExporterAttribListAll = null;
        com_obviro_netflow_persistence_TAExporterAttribListSelect = null;
        com_obviro_netflow_persistence_TAExporterAttribListSelectAll = null;
        com_obviro_netflow_persistence_TAExporterInsertStatement = null;
        com_obviro_netflow_persistence_TAExporterUpdateStatement = null;
        com_obviro_netflow_persistence_TAExporterLockSQLUseOID = null;
        com_obviro_netflow_persistence_TAExporterLockSQLUseIn = null;
        com_obviro_netflow_persistence_TAExporterLockSQLUseChunk = null;
        com_obviro_netflow_persistence_TAExporterUnlockSQLUseOID = null;
        com_obviro_netflow_persistence_TAExporterUnlockSQLUseIN = null;
        com_obviro_netflow_persistence_TAExporterUnlockSQLUseChunk = null;
        com_obviro_netflow_persistence_TAExporterDeleteSQLUseOID = null;
        com_obviro_netflow_persistence_TAExporterDeleteSQLUseIN = null;
        com_obviro_netflow_persistence_TAExporterDeleteSQLUseChunk = null;
        com_obviro_netflow_persistence_TAExporterSelForUpdUseOID = null;
        com_obviro_netflow_persistence_TAExporterSelForUpdUseKey = null;
        com_obviro_netflow_persistence_TAExporterSelForUpdUseKeyAck = null;
        com_obviro_netflow_persistence_TAExporterSelForUpdUseIN = null;
        com_obviro_netflow_persistence_TAExporterSelForUpdUseChunk = null;
        com_obviro_netflow_persistence_TAExporterSqlForQbOIDs = null;
        com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOIDs = null;
        com_obviro_netflow_persistence_TAExporterSqlForQbKey = null;
        com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbKey = null;
        com_obviro_netflow_persistence_TAExporterSqlForQbOID = null;
        com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbOID = null;
        com_obviro_netflow_persistence_TAExporterSqlForQbClass = null;
        com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClass = null;
        com_obviro_netflow_persistence_TAExporterSqlForQbClassWOMax = null;
        com_obviro_netflow_persistence_TAExporterOidOnlySqlForQbClassWOMax = null;
        com_obviro_netflow_persistence_TAExporterCheckDanglingBeanSql = null;
        com_obviro_netflow_persistence_TAExporterCheckDanglingBeansSql = null;
    }
}
