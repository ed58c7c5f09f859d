/*
 * Maps the ta_application_protocol table, with its two integer columns ow_applicationid and
 * ow_protocolid, to TAApplicationProtocol beans on top of the MySQL base helper.
 * initClassStaticSQL builds the column lists and the insert and update SQL once into static
 * fields, and the list and statement getters call it on demand while its flag is still false, so
 * every instance shares the same strings. createObject reads a result-set row into a bean, and
 * setParms binds a bean into a prepared statement; both walk the columns in the order of those
 * lists: OID, application id, protocol id, then the common attributes. The lock, unlock, delete,
 * select-for-update and query getters each build their SQL through an inherited create method on
 * first use and cache it in a static field.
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
 * Adds no column beyond the two integer ids, so the OID handling, the common attributes and all
 * lock and query SQL come from the inherited helper and are only cached here.
 */
public class TAApplicationProtocolMSJDBCHelper
    extends OWMySQLBaseJDBCHelper
    implements  IOWCustomJDBCHelper70
{
    // common constants
    public static final boolean abstractClass=false;

    /**
     * Returned by getTableType; nothing in this class interprets the value.
     */
    public static final int tableType=16;

    private String wscom_dorado_netflow_persistence_TAApplicationProtocol=null;

    /**
     * Guards the one-time build in initClassStaticSQL; it becomes TRUE only at the end of that
     * method, so a call that fails part-way leaves it FALSE and the next call rebuilds everything
     * from scratch.
     */
    private static Boolean com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag =
        Boolean.FALSE;

    // Maximum lengths per attribute name
    private static TreeMap mlMapcom_dorado_netflow_persistence_TAApplicationProtocol = new TreeMap();


    /**
     * Target of the insert and update statements, returned by getJDBCTableName, and the prefix of
     * the OID column in the update's where clause.
     */
    static final public String tableName="ta_application_protocol";
    /**
     * Holds the same value as tableName, which is why isTableNameOverridden returns false.
     */
    static final public String originalTableName="ta_application_protocol";
    /**
     * Returned by getJDBCCollTableName; nothing else in this class reads it.
     */
    static final public String collTableName="ta_application_protocol_c";

    /**
     * Built lazily by getEncryptedAttribList as a copy of the superclass list.
     */
    protected static ArrayList com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList=null;

    /**
     * AttribList holds only the two id columns; AttribListAll holds the OID column, those two,
     * then commonAttribList, the same order that createObject reads and setParms binds for
     * entries.
     */
    public static ArrayList com_obviro_netflow_persistence_TAApplicationProtocolAttribList=null,
        com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll=null;

    /**
     * Filled by initClassStaticSQL; AttribListSelect begins with a comma so it can be appended
     * after another select list.
     */
    public static String com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect=null,
        com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll=null,
        com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement=null,
        com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement=null;

    // SQL for common locking
    private static String com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID=null;
    /**
     * Like every SQL string below, null until its getter first calls the inherited create method
     * and caches the result.
     */
    private static String com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk=null;

    // SQL for common unlocking
    private static String com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk=null;

    // SQL for deleting the bean(s) from database
    private static String com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk=null;

    // SQL for Select ForUpd
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKeyAck=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk=null;

    // SQL for querying by OIDs in batches
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs=null;

    // SQL for querying by key
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey=null;

    // SQL for querying by OID
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID=null;

    // SQL for querying by class
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass=null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass=null;

    // SQL for querying by class without max
    private static String com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax = null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax = null;

    // SQL for checking dangling beans
    private static String com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql = null;
    private static String com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql = null;

    /**
     * Delegates to the int constructor with 768 as the locking type, so baseJDBCTableName is
     * defaulted there as well.
     */
    public TAApplicationProtocolMSJDBCHelper() {
        this(768);
    }

    /**
     * Passes the flag straight to the superclass and, unlike the int constructor, leaves
     * baseJDBCTableName untouched.
     */
    public TAApplicationProtocolMSJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    public TAApplicationProtocolMSJDBCHelper(int pLockingType) {
        super(pLockingType);

        // Fills the inherited table name only when the superclass left it unset, so a name already
        // chosen there is kept.
        if(baseJDBCTableName==null)
            baseJDBCTableName=tableName;
    }

    /**
     * Builds AttribListAll, AttribListSelectAll and the insert and update statements once per
     * class. The superclass's static SQL is initialised first when it is not yet, since
     * commonAttribList and commonAttribListForSelect, appended below, are inherited.
     */
    synchronized protected void initClassStaticSQL() {
        synchronized (com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag) {
            // Returning here keeps repeated calls from rebuilding the shared strings.
            if(com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag.booleanValue())
                return;

            if(!super.isClassStaticInitialized())
                super.initClassStaticSQL();

            OWAttributeValuePair _avp=null;
            // Every output is reset first, so a rebuild after an interrupted call starts from
            // empty values.
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll=new ArrayList(0);
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll="";
            com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement="";
            com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement="";

            String _oidCol="ta_application_protocol_oid";

            // The OID column goes first in AttribListAll, so it is the first insert column and the
            // first selected column that createObject reads for entries.
            _avp=new OWAttributeValuePair(_oidCol,"VARCHAR");
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll.add(_avp);

            // Enter info for AttribListSelectAll
            // Make the atributes Select SQL statement. For e.g.
            // in XXOwner table it will be like, Select XXOwner_oid, ow_owner...
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll="Select "+_oidCol;

            com_obviro_netflow_persistence_TAApplicationProtocolAttribList=new ArrayList(6);

            _avp=new OWAttributeValuePair("ow_applicationid",
                                                                             "INT");
            com_obviro_netflow_persistence_TAApplicationProtocolAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_protocolid",
                                                                             "INT");
            com_obviro_netflow_persistence_TAApplicationProtocolAttribList.add(_avp);

            // Enter info for AttribListSelect
            // Make the atributes Select SQL statement. For e.g.
            // in XXOwner table it will be like, ow_owner...
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect=", ow_applicationid, ow_protocolid";

            // At this point AttribListAll is OID, ow_applicationid, ow_protocolid; the common
            // attributes are added after it below.
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll.addAll(com_obviro_netflow_persistence_TAApplicationProtocolAttribList);
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll+=
                com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect;

StringBuffer _b3=new StringBuffer(200);
 com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll+=_b3.toString();

            // Append the common attributes
            com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll.addAll(commonAttribList);
// The select string ends with " from " and no table name, e.g. "Select
// ta_application_protocol_oid, ow_applicationid, ow_protocolid" plus the common columns plus "
// from ", so a table must be appended before it can run.
com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll+=
 commonAttribListForSelect+" from ";

            // Initialize the Insert statement , for e.g.
            //"insert into test_table
            StringBuffer _insBuf=new StringBuffer(500);
            StringBuffer _updBuf=new StringBuffer(500);

            _insBuf.append("Insert into ");
            // The insert targets the constant tableName, not baseJDBCTableName.
            _insBuf.append(tableName);
            _insBuf.append("("); // for the columns names in the table

            // Initialize the Update statement, for e.g.
            //"Update TestTable Set ow_trackID = ?"
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            // These two names are kept out of the update's Set list, since the OID is bound in the
            // where clause and the seq column is not rewritten.
            String _seqAttribName="ta_application_protocol_seq";
            String _oidAttribName="ta_application_protocol_oid";

            boolean _first =true,_addSeparator=false;

            // Add Attributes to Insert and Update statements

            for(Iterator _it=com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll.iterator();_it.hasNext();) {
                // Every attribute, the OID included, goes into the insert column list, with a
                // comma before each name except the first.
                if(_first)
                    _first =false;
                else
                    _insBuf.append(", ");

                    _avp=(OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());

                // Write sql for update
                if((_avp.getAttributeName().equals(_seqAttribName)) ||
                   (_avp.getAttributeName().equals(_oidAttribName)))
                    continue;

                // A separate _addSeparator flag is needed because skipped names must not leave a
                // stray comma; with the OID skipped, the Set list begins "ow_applicationid = ?".
                if(_addSeparator)
                    _updBuf.append(", ");
                else
                    _addSeparator=true;

                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");

            }// for each attrib in com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll

            _insBuf.append( ") values ("); // for next part of Insert statement
            _first =true;

            // Add corresponding number of ? to the statement. For e.g.
            // (?,?,?,?,?,?,?)
            for(int i=0;i<com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll.size();i++){
                // One placeholder per entry in AttribListAll, so the values list has 3 plus
                // commonAttribList.size() markers, e.g. 5 when there are two common attributes.
                if(_first)
                    _first =false;
                else
                    _insBuf.append(", ");

                _insBuf.append("?");

            }// end of for, which again iterates over all rows again

            _insBuf.append(")"); // End of values to be inserted
            // The update's final placeholder is the OID, "... where ta_application_protocol_oid =
            // ?", which setParms binds last for existing entry beans.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            // copy to the static variables
            com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement=_insBuf.toString();
            com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement=_updBuf.toString();
            // Set last, so the early return above is only taken once both statements and both
            // lists are stored.
            com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag= Boolean.TRUE;
        }// end of synch
    }// end of this method

    /**
     * Always this class's own table, unlike getJDBCTableNames, which also carries whatever the
     * superclass lists.
     */
    public String getJDBCTableName() {
        return tableName;
    }

    public String getJDBCCollTableName() {
        return  collTableName;
    }

    /**
     * Appends this table after the superclass's names, starting a new list when the superclass
     * returns null.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList=super.getJDBCTableNames();

        if(_superList==null)
            _superList=new ArrayList();

        _superList.add(tableName);
        return _superList;
    }

    public boolean isAbstract() {
        return abstractClass;
    }

    public boolean isNoTableClass() {
        return false;
    }

    public boolean isBOMCompatible() {
        return false;
    }

    public int getTableType(){
        return tableType;
    }


    /**
     * Turns the current row into a bean, or into only its OID when pRtnObj is false, reading
     * columns by position after pPos.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean,
                                 ResultSet pRS, int pPos,
                                 boolean pRtnObj,
                                 ArrayList pToBeRetrieved,
                                 boolean pIsEntry) throws Exception {

        // OID-only queries put the OID in column 1, so no bean is built.
        if(!pRtnObj)
            return new OWOID(pRS.getString(1));

        TAApplicationProtocol _aBean=null;
        if(pOWBean==null) {
            _aBean=(TAApplicationProtocol) OWUtility.
                newInstance("com.obviro.netflow.persistence.TAApplicationProtocol");
            // A fresh bean means the row is read from its start: for an entry the OID is column 1,
            // the application id column 2 and the protocol id column 3.
            pPos=0; // since not sent, reset to the starting value
        } else
            _aBean=(TAApplicationProtocol)pOWBean;
        String _tmpStr=null;

        // Every object required the OID
        String _oid=null;
        // Entry rows carry the OID before the id columns, matching the AttribListAll order.
        if(pIsEntry) { // means for entry which is prefetched
            collTypes=null;
            // Marks the bean as not needing a data load, because this row fills it.
            _aBean.setNeedsData(this,false);
            pPos++;
            _oid=pRS.getString(pPos);

            // An existing handle is kept; only a bean without one gets the OID read here.
            if(_aBean.getHandle(true)==null)
                _aBean.setHandle(this,new OWOID(_oid));
        }

        pPos++;
        // Without pIsEntry the id columns start right after pPos, e.g. pPos=4 reads the
        // application id from column 5 and the protocol id from column 6.
        _aBean.setApplicationID(pRS.getInt(pPos),false,this);

        pPos++;
        _aBean.setProtocolID(pRS.getInt(pPos),false,this);

        // Set all the common attributes prior to giving back the bean
        setCommonAttribsIntoOWBean(pRS,_aBean,pPos);

        // An entry bean is then marked as not new, so setParms treats it as existing and binds
        // update parameters; keyed beans call updateKEY after the ids are set.
        if(pIsEntry) {
            collTypes=null;
            if(_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this,false);
        }
        return _aBean;
    }

    /**
     * Returns the cached insert statement, building it on first use; the bean, buffer and entry
     * flag do not change the result.
     */
    public String prepareInsertStatement(
        IOWBean pOWBean,StringBuffer pBuffer,
        boolean pIsEntry) throws SQLException,
                                 Exception  {

        if(!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag)
            initClassStaticSQL();
        return com_obviro_netflow_persistence_TAApplicationProtocolInsertStatement;
    } // end of method prepareInsertStatement(.)

    /**
     * Returns the cached update statement, building it on first use; the arguments do not change
     * the result.
     */
    public String prepareUpdateStatement(IOWBean pOWBean
                                         ,StringBuffer pBuffer
                                         , boolean pIsEntry)
        throws SQLException,Exception {
        if(!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag)
            initClassStaticSQL();

        return com_obviro_netflow_persistence_TAApplicationProtocolUpdateStatement;
    }// end of method prepareUpdateStatement(.)

    /**
     * Binds the bean's values from index pCount+1 onward in the column order of the insert or
     * update statement and returns the running index.
     */
    public int setParms(Connection pConn,
                              IOWBean pOWBean,
                              PreparedStatement pStatement,
                              Date pDate,
                              String pUserID,
                              String pSessionID,
                              boolean pIsEntry,
                              int pCount,
                              Map pBindObjects,
                              Statement pState,
                              StringBuffer pParmBuffer) throws SQLException,
                                                             Exception {

        int _count=pCount;
        OWJDBCTreeMapNode _mapNode=null;

        TAApplicationProtocol _aBean=(TAApplicationProtocol)pOWBean;
        // Only entry beans bind the OID and common attributes; otherwise just the two ids are
        // bound, e.g. pCount=0 puts the application id at 1, the protocol id at 2, and returns 2.
        if(pIsEntry) {
            // OID is set first when inserting
            if(_aBean.isNewInstance()){
                // For a new bean the OID is the first insert column, so it takes the first index:
                // with pCount=0 the OID goes to 1, the application id to 2 and the protocol id to
                // 3.
                _count++;
                pStatement.setString(_count,_aBean.getHandle().getOID());
            }

            // Reset the binary, vector and hashtable entry flags
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // setApplicationID()
        _count++;
        pStatement.setInt(_count,_aBean.getApplicationID());


        // setProtocolID()
        _count++;
        pStatement.setInt(_count,_aBean.getProtocolID());


        // ***** Set common attributes in the statement.
        if(pIsEntry) {
            // Insert and update bind the common attributes differently, since the insert lists the
            // OID and every common column while the update's Set list skips the OID and seq
            // columns.
            if(pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,
                                          pUserID,pSessionID,
                                          _count,pBindObjects,
                                          pParmBuffer);
            } else {
                // The update's common attributes follow the two ids, and the index is advanced
                // once more for the OID in the where clause, e.g. ids at 1 and 2, common
                // attributes up to n, OID at n+1.
                _count=
                    setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,
                                               pDate,pUserID,
                                               pSessionID,
                                               _count,
                                               pBindObjects,
                                               pParmBuffer);
                _count++;
            pStatement.setString(_count,_aBean.getHandle().getOID());
            }
        }
        return _count;
    }// end of setParms(.)


    /**
     * Reports only this class's flag, not the superclass's.
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag.booleanValue();
    }

    /**
     * pEntry selects the full list with OID and common attributes; otherwise only the two id
     * columns are returned.
     */
    public ArrayList getAttribList(boolean pEntry) {
        if(!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag)
            initClassStaticSQL();

        if(pEntry)
            return com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll;
        return com_obviro_netflow_persistence_TAApplicationProtocolAttribList;
    }

    /**
     * The non-entry count is always 2; the entry count is 3 plus the size of commonAttribList.
     */
    public int getAttribsCount(boolean pEntry) {
        if(!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag)
            initClassStaticSQL();

        if(pEntry)
            return com_obviro_netflow_persistence_TAApplicationProtocolAttribListAll.size();
        return com_obviro_netflow_persistence_TAApplicationProtocolAttribList.size();
    }

    /**
     * The entry form is a complete "Select ... from " prefix; the non-entry form is only ",
     * ow_applicationid, ow_protocolid" for appending to another select list.
     */
    public String getAttribListForSelect(boolean pEntry) {

        if(!com_obviro_netflow_persistence_TAApplicationProtocolStaticSQLInitFlag)
            initClassStaticSQL();

        if(pEntry)
            return com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelectAll;
        return com_obviro_netflow_persistence_TAApplicationProtocolAttribListSelect;
    }

    /**
     * This table adds no encrypted attributes: the superclass's list is copied once into a static
     * list and that list is reused.
     */
    public ArrayList getEncryptedAttribList() {
        if (com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList == null) {
            com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList = new ArrayList(10);
            synchronized(com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList ) {
                com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_netflow_persistence_TAApplicationProtocolEncAttribList;
    }

    /**
     * Only a placeholder entry of length 0 is stored, which makes the map non-empty so later calls
     * return at once; no column here has its own maximum length.
     */
    public static void initMaxLenMap() {
        if(mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.size()>0)
            return;

        synchronized (mlMapcom_dorado_netflow_persistence_TAApplicationProtocol) {

            mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.put(MAX_LEN_MAP_DUMMY, new Integer(0));

        } // end of synch

    }

    /**
     * Any name not found in the map, which here is every name but the placeholder key, is answered
     * by the superclass.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if(mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.size()==0)
            initMaxLenMap();

        Object _maxLen=
            mlMapcom_dorado_netflow_persistence_TAApplicationProtocol.get(pName);

        if(_maxLen==null)
            return super.getMaxLenByAttrib(pName);

        return ((Integer)_maxLen).intValue();
    }

    /**
     * Each getter below builds its SQL with the inherited create method on the first call and then
     * returns the cached static string, so all instances share one copy.
     */
    protected String getLockByTableSQLUseOID() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID==null)
            com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn==null)
            com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk==null)
            com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAApplicationProtocolLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID==null)
            com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID =
                createUnLockByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN==null)
            com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN =
                createUnLockByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk==null)
            com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk =
                createUnLockByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAApplicationProtocolUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID==null)
            com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID =
                createDeleteByTableSQLUseOID();
        return com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN==null)
            com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN =
                createDeleteByTableSQLUseIN();
        return com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk==null)
            com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk =
                createDeleteByTableSQLUseChunk();
        return com_obviro_netflow_persistence_TAApplicationProtocolDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID =
                createSelForUpdByTblUseOIDSQL();
        return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN =
                createSelForUpdByTblUseINSQL();
        return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk =
                createSelForUpdByTblUseChunkSQL();
        return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey =
                createSelForUpdByTblUseKeySQL();
        return com_obviro_netflow_persistence_TAApplicationProtocolSelForUpdUseKey;
    }

    protected String getSqlForQueryByOIDsInBatchOf100() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs=
                createSqlForQueryByOIDsInBatchOf100();

        return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOIDs;
    }

    /**
     * The OID-only variant has its own cache, separate from the full-column batch query.
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs==null)
            com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs=
                createOIDSqlForQueryByOIDsInBatchOf100();

        return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey=
                createSqlForQueryByKey();

        return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey==null)
            com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey=
                createOidOnlySqlForQueryByKey();

        return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID=
                createSqlForQueryByOID();

        return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID==null)
            com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID=
                createOidOnlySqlForQueryByOID();

        return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass=
                createSqlForQueryByClass();

        return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClass;
    }

    /**
     * The WOMax variants are cached in their own fields, apart from the plain query-by-class
     * strings.
     */
    protected String getSqlForQueryByClassWOMax() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax==null)
            com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax=
                createSqlForQueryByClassWOMax();

        return com_obviro_netflow_persistence_TAApplicationProtocolSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass==null)
            com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass=
                createOidOnlySqlForQueryByClass();

        return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax==null)
            com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax=
                createOidOnlySqlForQueryByClassWOMax();

        return com_obviro_netflow_persistence_TAApplicationProtocolOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and many-bean dangling checks use separate strings with separate caches.
     */
    protected String getCheckDanglingBeanSql() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql==null)
            com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql=
                createCheckDanglingBeanSql();

        return com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if(com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql==null)
            com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql=
                createCheckDanglingBeansSql();

        return com_obviro_netflow_persistence_TAApplicationProtocolCheckDanglingBeansSql;
    }

    // returns the index entries of this table
    public List<OWJDBCIndexEntry> getIndexEntries() {
        // One unique index, marked by the true argument, over the application id and protocol id
        // pair, so each combination can appear in only one row; the three trailing arguments are
        // null.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        // 1 unique index(es)
        _entries.add(new OWJDBCIndexEntry("ta_application_protocol_1", true, "applicationid,protocolid", null, null, null));

        return _entries;
    }

    public String getOriginalTableName()
    {
       return originalTableName;
    }

    /**
     * Compares the two constants, which hold the same value here, so this returns false.
     */
    public boolean isTableNameOverridden()
    {
        if (tableName.equals(originalTableName))
            return false;
        else
            return true;
    }

}// end of class
