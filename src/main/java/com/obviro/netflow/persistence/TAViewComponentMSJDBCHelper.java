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
 * JDBCHelper class for Persistent Class TAViewComponent
 */
public class TAViewComponentMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    /**
     * This holds the possibly truncated value of the attribute currently being bound in setParms.
     */
    private String wscom_dorado_netflow_persistence_TAViewComponent = null;
    /**
     * This flag stays FALSE until initClassStaticSQL has built every static list and statement
     * below.
     */
    private static Boolean com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag=Boolean.FALSE;
    /**
     * This map is filled once by initMaxLenMap and shared by all instances.
     */
    private static TreeMap mlMapcom_dorado_netflow_persistence_TAViewComponent = new TreeMap();

    public static final boolean abstractClass = false;
    public static final int tableType = 1;

    public static final String tableName = "taviewcomptable";
    public static final String originalTableName = "taviewcomptable";
    public static final String collTableName="taviewcomptable_c";

    protected static ArrayList com_obviro_netflow_persistence_TAViewComponentEncAttribList = null;  //encrypted attrib names
    public static ArrayList com_obviro_netflow_persistence_TAViewComponentAttribList = null;  //attrib names
    public static ArrayList com_obviro_netflow_persistence_TAViewComponentAttribListAll = null;  //attrib names
    public static String com_obviro_netflow_persistence_TAViewComponentAttribListSelect = null;
    public static String com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = null;
    public static String com_obviro_netflow_persistence_TAViewComponentInsertStatement = null;
    public static String com_obviro_netflow_persistence_TAViewComponentUpdateStatement = null;
    private static String com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID = null;  //lockByTable SQL using OID
    private static String com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn = null;
    private static String com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk = null;
    private static String com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID = null;  //unlockByTable SQL using OID
    private static String com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN = null;
    private static String com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk = null;
    private static String com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID = null;  //deleteByTable SQL using OID
    private static String com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN = null;
    private static String com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID = null;  //select For Update
    private static String com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey  = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKeyAck  = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs = null;   //query by OIDs
    private static String com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSqlForQbKey = null;   //query by Key
    private static String com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSqlForQbOID = null; // query by OID
    private static String com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSqlForQbClass = null; // query by Class
    private static String com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass = null;
    private static String com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax = null; // query by Class without Max
    private static String com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql = null; // check dangling bean
    private static String com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql = null; // check dangling beans

    /**
     * Creates an instance of <code>TAViewComponentMSJDBCHelper</code>
     */
    public TAViewComponentMSJDBCHelper()
    {
        this(768);
    }

    /**
     * Creates an instance of <code>TAViewComponentMSJDBCHelper</code>
     * @param pInitialize passed to the super class
     */
    public TAViewComponentMSJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    /**
     * Creates an instance of <code>TAViewComponentMSJDBCHelper</code>
     * @param pLockingType locking type
     */
    public TAViewComponentMSJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // The table name is set only when the super constructor has not already provided one.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = tableName;
        }
    }


    protected synchronized void initClassStaticSQL()
    {
        synchronized(com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
        {
            // The flag is tested again under the lock because callers test it without the lock
            // before calling here, so only the first caller builds the statements.
            if (com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
            {
                return;
            }
            // The base class statics must be ready first, because commonAttribList and
            // commonAttribListForSelect are appended below.
            if (!super.isClassStaticInitialized())
            {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            com_obviro_netflow_persistence_TAViewComponentAttribListAll = new ArrayList(0);
            com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = "";
            com_obviro_netflow_persistence_TAViewComponentInsertStatement = "";
            com_obviro_netflow_persistence_TAViewComponentUpdateStatement = "";
            String _oidCol = "taviewcomptable_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_netflow_persistence_TAViewComponentAttribListAll.add(_avp);
            com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = "Select " + _oidCol;

            com_obviro_netflow_persistence_TAViewComponentAttribList = new ArrayList(8);

            _avp = new OWAttributeValuePair("ow_chartxml", "VARCHAR");
            com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_configxml", "VARCHAR");
            com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_contextxml", "VARCHAR");
            com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_viewoid", "VARCHAR");
            com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);
            // The four attribute names must stay in the same order as the list above, because
            // createObject reads them by position and setParms binds them by position. The string
            // starts with ", " because it is appended directly after the OID column.
            com_obviro_netflow_persistence_TAViewComponentAttribListSelect = ", ow_chartxml, ow_configxml, ow_contextxml, ow_viewoid";
            com_obviro_netflow_persistence_TAViewComponentAttribListAll.addAll(com_obviro_netflow_persistence_TAViewComponentAttribList);
            com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll +
                                                                                  com_obviro_netflow_persistence_TAViewComponentAttribListSelect;


            StringBuffer _buf = new StringBuffer(200);

            com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll + _buf.toString();
            com_obviro_netflow_persistence_TAViewComponentAttribListAll.addAll(commonAttribList);

            // The full select ends with " from " so the caller can append the table name. With the
            // OID column and the four attributes it reads "Select taviewcomptable_oid,
            // ow_chartxml, ow_configxml, ow_contextxml, ow_viewoid", then the common columns, then
            // " from ".
            com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll + commonAttribListForSelect + " from ";

            //prepare the insert and update statements
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // The insert lists every column in list order: the OID first, then the four
            // attributes, then the common columns. The update lists the same columns except
            // taviewcomptable_seq and taviewcomptable_oid.
            Iterator _it = com_obviro_netflow_persistence_TAViewComponentAttribListAll.iterator(); //over all attribs and association columns
            while(_it.hasNext())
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

                //_seq_ and _oid_ will be not put in the update statement
                if (!( _avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName)))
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

            _insBuf.append(") values (");
            _first = true;
            // One "?" is emitted per column in the full list, so the placeholder count always
            // equals the insert column count. For example, the OID plus four attributes plus three
            // common columns gives eight columns and eight placeholders.
            for (int i = 0; i < com_obviro_netflow_persistence_TAViewComponentAttribListAll.size(); i++)
            {
                if (_first)
                {
                    _first = false;
                }
                else
                {
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }

            _insBuf.append(")");
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            // The OID column is excluded from the Set list and used only as the row selector, so
            // updates never change a row's OID.
            _updBuf.append("_oid = ?");

            com_obviro_netflow_persistence_TAViewComponentInsertStatement = _insBuf.toString();
            com_obviro_netflow_persistence_TAViewComponentUpdateStatement = _updBuf.toString();

            // The flag is raised only after every statement string has been assigned, so a caller
            // that sees TRUE can use them without rebuilding.
            com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag = Boolean.TRUE;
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

    public ArrayList getJDBCTableNames()
    {
        // The super list is used as returned, with this table appended last. If super returns null
        // it is treated as an empty list.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return _superList;
    }


    /**
     * getter method of abstractClass
     */
    public boolean isAbstract()
    {
        return abstractClass;
    }

    /**
     * getter method of noTableClass
     */
    public boolean isNoTableClass()
    {
        return false;
    }

    /**
     * getter method of BOMCompatible
     */
    public boolean isBOMCompatible()
    {
        return true;
    }

    public int getTableType()
    {
        return tableType;
    }

    /**
     * Construct OWBean from result set.
     * @param pConn the connection that u can use to do additional stuffs
     * @param pOWBean the OWBean, if null, a new one will be created
     * @param pRS ResultSet
     * @param pPos current position of the result set
     * @param pRtnObj if false, return OID only
     * @param pToBeRetrieved columns want to be AutoRetrieved
     * @param pIsEntry if TableClass is retrieved as Entry
     * @return the OWBean
     */
    public Object createObject(Connection pConn, IOWBean pOWBean,  ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        // For OID-only queries the OID is read from column 1, whatever value pPos holds.
        if (!pRtnObj)
        {
            return new OWOID(pRS.getString(1));
        }

        TAViewComponent _aBean = null;
        // A freshly created bean restarts reading at column 1. A bean passed in continues from the
        // caller's pPos.
        if (pOWBean == null)
        {
            _aBean = (TAViewComponent) OWUtility.newInstance("com.obviro.netflow.persistence.TAViewComponent");
            pPos = 0;
        }
        else
        {
            _aBean = (TAViewComponent)pOWBean;
        }

        String _tmpStr = null;
        String _oid = null;

        // Only an entry read consumes an OID column ahead of the attributes. A non-entry read
        // starts directly at the ChartXML column after pPos.
        if (pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept, so the OID column is applied only to a bean that has
            // none yet.
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }


        //populate all attrib data
            pPos++;
            _aBean.setChartXML(pRS.getString(pPos), false, this);
            pPos++;
            _aBean.setConfigXML(pRS.getString(pPos), false, this);
            pPos++;
            _aBean.setContextXML(pRS.getString(pPos), false, this);
            pPos++;
            _aBean.setViewOID(pRS.getString(pPos), false, this);

        //Set the System common attribs Into the OWBean
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if (pIsEntry)
        {
            collTypes = null;
            //update the KEY
             if (_aBean.isKeyed())
             {
                 _aBean.updateKEY();
             }

            //set retrieved flag
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
     * Prepare the Insert SQL prepared Statement.
     * @param pOWBean the OWBean
     * @param pBuffer buffer to append the sql for no prepared
     * @param pIsEntry if TableClass is retrieved as Entry
     * @return the SQL insert prepared statement
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        //use static SQL
        if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        return com_obviro_netflow_persistence_TAViewComponentInsertStatement;
    }

    /**
     * Prepare the Udpate SQL prepared Statement.
     * @param pOWBean the OWBean
     * @param pBuffer buffer to append the sql for no prepared
     * @param pIsEntry if TableClass is retrieved as Entry
     * @return the SQL update prepared statement
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        //use static SQL
        if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        return com_obviro_netflow_persistence_TAViewComponentUpdateStatement;
    }

    /**
     * Set the parameter after Prepare the Udpate SQL.
     * @param pConn the connection that u can use to do additional stuffs
     * @param pOWBean the OWBean
     * @param pStatement the prepared Statement
     * @param pDate current data
     * @param pUserID current User ID
     * @param pSessionID Session ID
     * @param pIsEntry if TableClass is retrieved as Entry
     * @param pCount position above these parameters get set
     * @param pBindObjects buffer to store binding values which exceeds the limit
     * @param pState no prepared SQL
     * @param pParmBuffer buffer to append the parameter value
     * @return the position or counts
     */
    public int setParms(Connection pConn, IOWBean pOWBean,  PreparedStatement pStatement, Date pDate,
                            String pUserID, String pSessionID, boolean pIsEntry,
                            int pCount, Map pBindObjects, Statement pState,
                            StringBuffer pParmBuffer) throws SQLException, Exception
    {
        // _count is the index of the last parameter already bound. Every column below
        // pre-increments it before binding, so the returned value is the index of the last
        // parameter this method bound.
        int _count = pCount;

        OWJDBCTreeMapNode _mapNode = null;

        TAViewComponent _aBean = (TAViewComponent)pOWBean;

        if (pIsEntry)
        {
            // Only a new entry binds the OID first, because the insert statement lists
            // taviewcomptable_oid as its first column. An existing bean binds the OID last
            // instead, to match the trailing "where taviewcomptable_oid = ?" of the update
            // statement.
            if (_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        //set parms
        _count++;
        //ChartXML

        if (_aBean.getChartXML() != null && _aBean.getChartXML().length() > 255)
        {
            // This instance field is only scratch space for the current attribute and is
            // overwritten by each of the four checks.
            wscom_dorado_netflow_persistence_TAViewComponent = truncString("ChartXML", _aBean.getChartXML());
            if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getChartXML().length())
            {
                _mapNode = new OWJDBCTreeMapNode("ChartXML", "S", "java.lang.String", null, _aBean.getChartXML(), false);
                pBindObjects.put("ChartXML", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
        }
        else
        {
            pStatement.setString(_count, _aBean.getChartXML());
        }

        _count++;
        //ConfigXML

        if (_aBean.getConfigXML() != null && _aBean.getConfigXML().length() > 255)
        {
            wscom_dorado_netflow_persistence_TAViewComponent = truncString("ConfigXML", _aBean.getConfigXML());
            if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getConfigXML().length())
            {
                _mapNode = new OWJDBCTreeMapNode("ConfigXML", "S", "java.lang.String", null, _aBean.getConfigXML(), false);
                pBindObjects.put("ConfigXML", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
        }
        else
        {
            pStatement.setString(_count, _aBean.getConfigXML());
        }

        _count++;
        //ContextXML

        if (_aBean.getContextXML() != null && _aBean.getContextXML().length() > 255)
        {
            wscom_dorado_netflow_persistence_TAViewComponent = truncString("ContextXML", _aBean.getContextXML());
            if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getContextXML().length())
            {
                _mapNode = new OWJDBCTreeMapNode("ContextXML", "S", "java.lang.String", null, _aBean.getContextXML(), false);
                pBindObjects.put("ContextXML", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
        }
        else
        {
            pStatement.setString(_count, _aBean.getContextXML());
        }

        _count++;
        //ViewOID

        if (_aBean.getViewOID() != null && _aBean.getViewOID().length() > 255)
        {
            wscom_dorado_netflow_persistence_TAViewComponent = truncString("ViewOID", _aBean.getViewOID());
            if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getViewOID().length())
            {
                _mapNode = new OWJDBCTreeMapNode("ViewOID", "S", "java.lang.String", null, _aBean.getViewOID(), false);
                pBindObjects.put("ViewOID", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
        }
        else
        {
            pStatement.setString(_count, _aBean.getViewOID());
        }

        if (pIsEntry)
        {
             if (pOWBean.isNewInstance())
             {
                 setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
                                                     pUserID, pSessionID, _count,
                                                     pBindObjects, pParmBuffer);
             }
             else
             {
                // The update path keeps the index returned for the common attributes, so the OID
                // bound next lands on the final placeholder of the update statement.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate,
                                                     pUserID, pSessionID, _count,
                                                     pBindObjects, pParmBuffer);

                //set the key
                _count++;
                // This fills the "where taviewcomptable_oid = ?" parameter, which is always the
                // last placeholder in the update statement.
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * is ClassStatic being initialzed yet
     * @return Returns the classStaticInitialized.
     */
    public boolean isClassStaticInitialized()
    {
        return com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag;
    }

    /**
     * Get the attribute name array.
     * @param pEntry if TableClass is retrieved as Entry
     * @return ArrayList of attribute name
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }

        if (pEntry)
        {
            // This returns the shared static list itself, so any change a caller makes to it is
            // seen by every instance.
            return com_obviro_netflow_persistence_TAViewComponentAttribListAll;
        }
        else
        {
            return com_obviro_netflow_persistence_TAViewComponentAttribList;
        }
    }

    /**
     * Get the number of attributes.
     * @param pEntry if TableClass is retrieved as Entry
     * @return number of attributes
     */
    public int getAttribsCount(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }

        if (pEntry)
        {
            // For an entry the count is 1 for the OID, plus 4 attributes, plus the size of
            // commonAttribList. Otherwise it is 4.
            return com_obviro_netflow_persistence_TAViewComponentAttribListAll.size();
        }
        else
        {
            return com_obviro_netflow_persistence_TAViewComponentAttribList.size();
        }
    }

    /**
     * Get the ready-selection attributes in string format
     * @param pEntry if TableClass is retrieved as Entry
     * @return selection attributes in String
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }

        if (pEntry)
        {
            // The entry form is the full select ending in " from ". The non-entry form is only the
            // attribute fragment starting with ", ".
            return com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll;
        }
        else
        {
            return com_obviro_netflow_persistence_TAViewComponentAttribListSelect;
        }
    }

    /**
     * Get the array of encrypted attributes
     * @return ArrayList of encrypted attributes
     */
    public ArrayList getEncryptedAttribList()
    {
        // The list is built once and copied from the base class list. This class adds no encrypted
        // attributes of its own.
        if (com_obviro_netflow_persistence_TAViewComponentEncAttribList == null)
        {
            com_obviro_netflow_persistence_TAViewComponentEncAttribList = new ArrayList(10);
            synchronized(com_obviro_netflow_persistence_TAViewComponentEncAttribList)
            {
                com_obviro_netflow_persistence_TAViewComponentEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_netflow_persistence_TAViewComponentEncAttribList;
    }




    /**
     * Init MaxLength Map
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_netflow_persistence_TAViewComponent.size() > 0)
        {
            return;
        }
        synchronized(mlMapcom_dorado_netflow_persistence_TAViewComponent)
        {
            // The dummy entry with 0 keeps the map non-empty once it is filled, which is what the
            // size checks here and in getMaxLenByAttrib test for.
            mlMapcom_dorado_netflow_persistence_TAViewComponent.put(MAX_LEN_MAP_DUMMY, new Integer(0));

            // The four string attributes are stored as -255, which uses the same 255 that setParms
            // uses as its truncation threshold.
            mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ChartXML",new Integer(-255));
            mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ConfigXML",new Integer(-255));
            mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ContextXML",new Integer(-255));
            mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ViewOID",new Integer(-255));
        }
    }

    /**
     * Get MaxLength of the attribute.
     * @param pName attribute name
     * @return max length
     */
    protected int getMaxLenByAttrib(String pName)
    {
        // The map is filled on first use. A name missing from it, including any common attribute,
        // falls back to the base class lookup.
        if (mlMapcom_dorado_netflow_persistence_TAViewComponent.size() == 0)
        {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_netflow_persistence_TAViewComponent.get(pName);
        if (_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }

        return ((Integer)_maxLen).intValue();
    }

    /**
     * create the Lock bean By Table SQL which Use OID
     */
    protected String getLockByTableSQLUseOID()
    {
        // Like the getters below, this builds the SQL once through the matching create method and
        // caches it in a static field, where null means not built yet.
        if (com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID == null)
        {
            com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID;
    }

    /**
     * create the Lock bean By Table SQL which Use In
     */
    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn == null)
        {
            com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn;
    }

    /**
     * create the Lock bean By Table SQL which Use Chunk
     */
    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk == null)
        {
            com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk;
    }

    /**
     * create the UnLock bean By Table SQL which Use OID
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID == null)
        {
            com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID;
    }

    /**
     * create the UnLock bean By Table SQL which Use In
     */
    protected String getUnLockByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN == null)
        {
            com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN;
    }

    /**
     * create the UnLock bean By Table SQL which Use Chunk
     */
    protected String getUnLockByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk == null)
        {
            com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk;
    }

    /**
     * create the Delete bean By Table SQL which Use OID
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID == null)
        {
            com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID;
    }

    /**
     * create the Delete bean By Table SQL which Use IN
     */
    protected String getDeleteByTableSQLUseIN()
    {
        if (com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN == null)
        {
            com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN;
    }

    /**
     * create the Delete bean By Table SQL which Use Chunk
     */
    protected String getDeleteByTableSQLUseChunk()
    {
        if (com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk == null)
        {
            com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk;
    }

    /**
     * create the SQL String for Select For Update by OID
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID;
    }

    /**
     * create the SQL String for Select For Update by OIDs Use IN
     */
    protected String getSelForUpdByTblUseINSQL()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN;
    }

    /**
     * create the SQL String for Select For Update by OIDs Use Chunk
     */
    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk;
    }

    /**
     * create the SQL String for Select For Update by Key
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey;
    }


    /**
     * create the SQL String for Query By OIDs
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs;
    }

    /**
     * create the SQL String for Query By OIDs which returns OID column only
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs == null)
        {
            com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs;
    }


    /**
     * create the SQL String for Query By Key
     */
    protected String getSqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSqlForQbKey == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSqlForQbKey = createSqlForQueryByKey();
        }
        return com_obviro_netflow_persistence_TAViewComponentSqlForQbKey;
    }
    /**
     * create the SQL String for Query By Key which returns OID column only
     */
    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey == null)
        {
            com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey;
    }

    /**
     * create the SQL String for Query By OID
     */
    protected String getSqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSqlForQbOID == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSqlForQbOID = createSqlForQueryByOID();
        }
        return com_obviro_netflow_persistence_TAViewComponentSqlForQbOID;
    }
    /**
     * create the SQL String for Query By OID which returns OID column only
     */
    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID == null)
        {
            com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID;
    }

    /**
     * get the SQL String for Query By Class
     */
    protected String getSqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSqlForQbClass == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSqlForQbClass = createSqlForQueryByClass();
        }
        return com_obviro_netflow_persistence_TAViewComponentSqlForQbClass;
    }

    /**
     * get the SQL String for Query By Class without Max
     */
    protected String getSqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax == null)
        {
            com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax;
    }

    /**
     * get the SQL String for Query By Class which only return OID
     */
    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass == null)
        {
            com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass;
    }

    /**
     * get the SQL String for Query By Class which only return OID and without Max
     */
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax == null)
        {
            com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax;
    }

    protected String getCheckDanglingBeanSql()
    {
        if (com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql == null)
        {
            com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql;
    }


    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql == null)
        {
            com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql;
    }


    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // A new empty list is returned on each call, so this table declares no index entries.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }
    public String getOriginalTableName()
    {
        return originalTableName;
    }


    /**
     * This always returns false, so originalTableName is the same as tableName.
     */
    public boolean isTableNameOverridden()
    {        
        return false;
    }
}
