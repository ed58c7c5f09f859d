/*
 * Maps retention-settings beans to and from the ta_retentionsettings table: an OID column, nine
 * columns of the bean's own, and the shared columns the base helper supplies. initClassStaticSQL
 * builds, once per class, the column lists, the select column text and the INSERT and UPDATE texts
 * into static fields. The prepare methods and the getAttrib* accessors trigger that build while
 * the static flag is still false. createObject reads result-set columns into a bean in select-list
 * order, while setParms binds and getParms renders bean values in the order of the INSERT or
 * UPDATE text. The remaining getters build per-table lock, unlock, delete and query SQL through
 * inherited create methods on first use and cache it in static fields.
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
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Column order is shared by the attribute lists, createObject, setParms and getParms, so adding or
 * moving a column means changing all four in step or values land in the wrong columns.
 */
public class TARetentionSettingsJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

    /**
     * Default constructor.
     */
    public TARetentionSettingsJDBCHelper() {
        // Delegates to the locking-type constructor with a fixed value, so the default path also
        // runs the baseJDBCTableName fallback below.
        this(768);
    }

    /**
     * Passes the flag straight to the base helper and, unlike the int constructor, leaves
     * baseJDBCTableName as the base sets it.
     */
    public TARetentionSettingsJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    /**
     * Constructor.
     */
    public TARetentionSettingsJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Only a null baseJDBCTableName is replaced, so a value the base constructor already set
        // is kept; otherwise it becomes "ta_retentionsettings".
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Initializes all common static SQL.
     */
    protected synchronized void initClassStaticSQL() {
        synchronized (com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
            // Returns at once once the statements exist, so the lists and statement texts are
            // built once per class rather than once per helper.
            if (com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
                return;
            }
            // The parent's static SQL must be built first because commonAttribList and
            // commonAttribListForSelect, appended below, come from it.
            if (!(super.isClassStaticInitialized())) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            // The full list ends up as the OID column, then the nine own columns, then the common
            // columns; createObject and setParms assume exactly this order.
            com_obviro_netflow_persistence_TARetentionSettingsAttribListAll = new ArrayList(0);
            com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll = "";
            com_obviro_netflow_persistence_TARetentionSettingsInsertStatement = "";
            com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement = "";
            // The OID column leads the full list, which is why createObject reads it first when
            // pIsEntry is set.
            String _oidCol = "ta_retentionsettings_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.add(_avp);
            com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll = "Select " + _oidCol;


            // For select (i.e. retrieve)
            com_obviro_netflow_persistence_TARetentionSettingsAttribList = new ArrayList(13);

            _avp = new OWAttributeValuePair("ow_maxdays10min", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_maxdays1min", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_maxdaysdaily", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_maxdaysendpoints", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_maxdayshourly", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_maxdaysweekly", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_maxrowsperrolluptable", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_topntokeep", "NUMBER");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

            // This column is declared CHAR but is read with getBoolean in createObject and bound
            // with setBoolean in setParms.
            _avp = new OWAttributeValuePair("ow_usecache", "CHAR");
            com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);


            // Starts with ", " so it can follow another column in a select list; its column order
            // must match AttribList above.
            com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect = ", ow_maxdays10min, ow_maxdays1min, ow_maxdaysdaily, ow_maxdaysendpoints, ow_maxdayshourly, ow_maxdaysweekly, ow_maxrowsperrolluptable, ow_topntokeep, ow_usecache";

            com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.addAll(com_obviro_netflow_persistence_TARetentionSettingsAttribList);
            // After this the full select text reads "Select ta_retentionsettings_oid,
            // ow_maxdays10min, ..., ow_usecache"; the common columns and " from " are added next,
            // and the caller supplies the table name.
            com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll += com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect;

            StringBuffer _selectBuf = new StringBuffer(200);
            com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll += _selectBuf.toString();

            // Appending here puts the shared columns after the own columns, matching where
            // createObject and setParms handle the common attributes.
            com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.addAll(commonAttribList);
            com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll += commonAttribListForSelect + " from ";

            // Generate the SQL statements
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = "ta_retentionsettings_seq";
            String _oidAttribName = "ta_retentionsettings_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // One pass writes every column into the INSERT column list, while the UPDATE SET
            // clause gets only columns other than the sequence, OID and "Object" columns.
            Iterator _it = com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.iterator();
            while (_it.hasNext()) { // List all the attributes
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // Excluded names never appear in SET, so the OID is not rewritten on update and is
                // used only in the WHERE clause; _addSeparator puts ", " before every SET entry
                // except the first one written.
                if ((!(_avp.getAttributeName().equals(_seqAttribName))) && (!(_avp.getAttributeName().equals(_oidAttribName))) && (!(_avp.getAttributeName().equals("Object")))) {
                    if (_addSeparator) {
                        _updBuf.append(", ");
                    } else {
                        _addSeparator = true;
                    }
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }
            _insBuf.append(") values (");
            _first = true;
            // Writes one placeholder fewer than there are columns; if the full list held 12
            // columns this gives 11 "?" marks, and the twelfth column receives the empty_blob()
            // literal appended below instead of a bound parameter.
            for (int i = 0; i < com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.size() - 1; i++) { // For each attribute, put a parm instead
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }


            _insBuf.append(", ");
            _insBuf.append("empty_blob()");


            _insBuf.append(")");

            // Yields "... where ta_retentionsettings_oid = ?", which names the OID column because
            // that column is the table name plus "_oid"; setParms binds the OID last to fill it.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            com_obviro_netflow_persistence_TARetentionSettingsInsertStatement = _insBuf.toString();
            com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement = _updBuf.toString();
            // Set only after both statement texts are stored, so a caller that sees the flag true
            // finds the statements ready.
            com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag = true;
        } // end synchronized
    }


    public String getJDBCTableName() {
        return tableName;
    }

    public String getJDBCCollTableName() {
        return collTableName;
    }

    public ArrayList getJDBCTableNames() {
        // Adds this table to whatever list the parent returns, creating an empty list when the
        // parent returns null, so the result holds at least "ta_retentionsettings".
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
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
        return true;
    }

    public int getTableType() {
        return tableType;
    }

    /**
     * Retrieve an object from the database
     * @param pConn The connection to use
     * @param pOWBean The object to retrieve into. May be null, in which case it will create one.
     * @param pRS The result set
     * @param pPos The position in the result set to read
     * @param pRtnObj Create and return the object (or simply return the OID found in the result set)?
     * @param pToBeRetrieved Optional list of attributes to retrieve
     * @param pIsEntry Should we retrieve as an Entry?
     * @return either an object or an OID
     * @throws Exception
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                               boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // With pRtnObj false no bean is created or filled; only column 1 is read as the OID,
        // whatever pPos is.
        if (!pRtnObj) { // Special (shortcut) case, only return the OID
            return new OWOID(pRS.getString(1));
        }
        TARetentionSettings _aBean = null;
        // A newly created bean resets pPos to 0 so reading starts at column 1; a supplied bean
        // keeps the caller's pPos as the column just before its first value.
        if (pOWBean == null) {
            _aBean = (TARetentionSettings) OWUtility.newInstance("com.obviro.netflow.persistence.TARetentionSettings");
            pPos = 0; // If we create the object, we start at pos 0
        } else {
            _aBean = (TARetentionSettings) pOWBean;
        }
        // Read in the values from the database and update the object
        String _tmpStr = null;
        String _oid = null;
        // Entry reads take the OID from the column after pPos and assign a handle only when the
        // bean has none, so an existing handle is never replaced.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos = pPos + 1;
            _oid = pRS.getString(pPos);
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        // Each value is read after a pre-increment; for a new entry bean the OID is column 1,
        // ow_maxdays10min column 2 and ow_usecache column 10, matching the full select list.
        pPos++;
        _aBean.setMaxDays10Min(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxDays1Min(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxDaysDaily(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxDaysEndpoints(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxDaysHourly(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxDaysWeekly(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxRowsPerRollupTable(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setTopNToKeep(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setUseCache(pRS.getBoolean(pPos), false, this);
        // pPos is passed as the index of the last column read, 10 in the example above, so the
        // common attributes are taken from the columns that follow.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        // Entry reads end by refreshing the key of keyed beans and clearing the new-instance flag
        // that setParms and getParms test to choose between insert and update parameters.
        if (pIsEntry) {

            collTypes = null;
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
     * Prepare an insert statement
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                         boolean pIsEntry) throws java.sql.SQLException, Exception {
        // Builds the static SQL on first use; the bean and buffer arguments do not affect the
        // result, so every bean gets the same INSERT text.
        if (!(com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag)) {
            initClassStaticSQL();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsInsertStatement;
    }

    /**
     * Prepare an update statement
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                         boolean pIsEntry) throws java.sql.SQLException, Exception {
        // Returns the shared UPDATE text, whose last parameter is the OID in the WHERE clause.
        if (!(com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag)) {
            initClassStaticSQL();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement;
    }

    /**
     * Set the parameter list for the PreparedStatement
     */
    public int setParms(java.sql.Connection pConn, IOWBean pOWBean,
                        java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID,
                        String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
                        java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {
        // pCount is the index of the last parameter already bound, and each value pre-increments
        // it; with pCount 0 and a new entry the OID goes to index 1 and ow_maxdays10min to index
        // 2.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        TARetentionSettings _aBean = (TARetentionSettings) pOWBean;
        if (pIsEntry) {

            // The OID is bound first only for new instances, matching the INSERT column order; on
            // the update path it is bound last instead.
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // Entry saves clear these three bean flags on both the insert and the update path.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        _count++;

        pStatement.setInt(_count, _aBean.getMaxDays10Min());

        _count++;

        pStatement.setInt(_count, _aBean.getMaxDays1Min());

        _count++;

        pStatement.setInt(_count, _aBean.getMaxDaysDaily());

        _count++;

        pStatement.setInt(_count, _aBean.getMaxDaysEndpoints());

        _count++;

        pStatement.setInt(_count, _aBean.getMaxDaysHourly());

        _count++;

        pStatement.setInt(_count, _aBean.getMaxDaysWeekly());

        _count++;

        pStatement.setInt(_count, _aBean.getMaxRowsPerRollupTable());

        _count++;

        pStatement.setInt(_count, _aBean.getTopNToKeep());

        _count++;

        // Bound with setBoolean, the counterpart of getBoolean in createObject.
        pStatement.setBoolean(_count, _aBean.getUseCache());

        if (pIsEntry) {
            // New instances get the common insert values after the own columns; existing ones get
            // the common update values and then the OID, which takes the index one past what
            // setCommonAttribsForPreparedUpdateSQL returns.
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        // On the update path the returned value is the OID's index; on the other paths it is the
        // index of the ow_usecache parameter.
        return _count;
    }


    /**
     * Write the parameter values into the parameter buffer
     */
    public int getParms(java.sql.Connection pConn, IOWBean pOWBean,
                        java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
                        Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {

        // Mirrors setParms but writes each value's text into pParmBuffer followed by ", ", with
        // _count tracking the same indexes setParms would use.
        int _count = pCount;
        TARetentionSettings _aBean = (TARetentionSettings) pOWBean;
        if ((pIsEntry) && (_aBean.isNewInstance())) {
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }
        _count++;

        pParmBuffer.append(_aBean.getMaxDays10Min());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getMaxDays1Min());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getMaxDaysDaily());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getMaxDaysEndpoints());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getMaxDaysHourly());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getMaxDaysWeekly());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getMaxRowsPerRollupTable());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getTopNToKeep());
        pParmBuffer.append(", ");

        _count++;

        pParmBuffer.append(_aBean.getUseCache());
        pParmBuffer.append(", ");

        // Branches the same way as setParms; on update the OID comes last, preceded by an extra ",
        // ".
        if (pIsEntry) {

            if (pOWBean.isNewInstance()) {
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }


    /**
     * Reports only this class's flag; initClassStaticSQL checks the parent's version separately to
     * decide whether to build the parent first.
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag;
    }


    /**
     * Both results are the shared static lists, so anything a caller adds to or removes from them
     * changes them for every helper instance.
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!(com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag)) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return com_obviro_netflow_persistence_TARetentionSettingsAttribListAll;
        }
        return com_obviro_netflow_persistence_TARetentionSettingsAttribList;
    }

    /**
     * The non-entry count is the nine own columns; the entry count adds the OID column and the
     * size of commonAttribList.
     */
    public int getAttribsCount(boolean pEntry) {
        if (!(com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag)) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.size();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsAttribList.size();
    }

    /**
     * The entry form is the full "Select ... from " prefix; the non-entry form is the ",
     * ow_maxdays10min, ..." fragment meant to follow other columns.
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!(com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag)) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll;
        }
        return com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect;
    }

    /**
     * @return list of encrypted Attributes. Cannot be null
     */
    public ArrayList getEncryptedAttribList() {
        // Built on the first call by copying the parent's list; after that the same static list is
        // returned to every caller and is not refreshed.
        if (com_obviro_netflow_persistence_TARetentionSettingsEncAttribList == null) {
            com_obviro_netflow_persistence_TARetentionSettingsEncAttribList = new ArrayList(10);
            synchronized (com_obviro_netflow_persistence_TARetentionSettingsEncAttribList) {
                com_obviro_netflow_persistence_TARetentionSettingsEncAttribList.addAll(super.
                        getEncryptedAttribList());
            }
        }
        return com_obviro_netflow_persistence_TARetentionSettingsEncAttribList;
    }

    public static void initMaxLenMap() {
        // Only a placeholder key mapped to 0 is stored, which makes the map non-empty so later
        // calls return early; none of the own columns gets a maximum length here.
        if (mlMapcom_dorado_netflow_persistence_TARetentionSettings.size() > 0) {
            return;
        }
        synchronized (mlMapcom_dorado_netflow_persistence_TARetentionSettings) {
            mlMapcom_dorado_netflow_persistence_TARetentionSettings.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        }
    }

    /**
     * For example getMaxLenByAttrib("ow_usecache") finds no entry and returns the parent's value;
     * only MAX_LEN_MAP_DUMMY resolves here, to 0.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_netflow_persistence_TARetentionSettings.size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_netflow_persistence_TARetentionSettings.get(pName);
        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer) _maxLen).intValue();
    }

    /**
     * Each lock and unlock getter builds its SQL through the inherited create method on the first
     * call and caches it in a static field; a null field means not yet built, and the cached text
     * is shared by all instances.
     */
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID == null) {
            com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if (com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn == null) {
            com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk == null) {
            com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk =
                    createLockByTableSQLUseChunk();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID == null) {
            com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN == null) {
            com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk == null) {
            com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk =
                    createUnLockByTableSQLUseChunk();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk;
    }

    /**
     * The delete statements follow the same pattern; setting one of these fields back to null
     * makes the next call rebuild that text.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID == null) {
            com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN == null) {
            com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk == null) {
            com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk =
                    createDeleteByTableSQLUseChunk();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk;
    }

    /**
     * Select-for-update texts are cached the same way, each variant in its own field and built
     * independently on its first call.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey;
    }

    /**
     * Each full-row query text has an OID-only companion cached in a separate field and built by
     * its own create method.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs == null) {
            com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey = createSqlForQueryByKey();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey == null) {
            com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey =
                    createOidOnlySqlForQueryByKey();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID = createSqlForQueryByOID();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID == null) {
            com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID =
                    createOidOnlySqlForQueryByOID();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID;
    }

    /**
     * The class query with and without the WOMax variant are cached separately, so building one
     * does not build the other.
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass = createSqlForQueryByClass();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax == null) {
            com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass == null) {
            com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass =
                    createOidOnlySqlForQueryByClass();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax == null) {
            com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax =
                            createOidOnlySqlForQueryByClassWOMax();  }
        return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks each get their own cached text.
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql == null) {
            com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql =
                    createCheckDanglingBeanSql();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql == null) {
            com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql =
                    createCheckDanglingBeansSql();
        }
        return com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql;
    }


    public List<OWJDBCIndexEntry> getIndexEntries() {
        // Returns a new empty list on every call, so this table declares no index entries and
        // changing the result affects nothing else.
        List<OWJDBCIndexEntry> _entries = new java.util.ArrayList();
        return _entries;
    }

    public String getOriginalTableName() {
        // Holds the same text as tableName, and isTableNameOverridden reports false for every
        // instance.
        return originalTableName;
    }

    public boolean isTableNameOverridden() {
        return false;
    }



    // Static key helper variables
    /**
     * Is this class definition abstract?
     */
    public static final boolean abstractClass = false;

    /**
     * What kind of data is being used.
     */
    public static final int tableType = 1;

    /**
     * Table name.
     */

    public static final String tableName = "ta_retentionsettings";
    public static final String originalTableName = "ta_retentionsettings";

    /**
     * Collection table name
     */
    public static final String collTableName = "ta_retentionsettings_c";

    private String wscom_dorado_netflow_persistence_TARetentionSettings = null;
    /**
     * TreeMap with attribute, maximum length key-value pairs for checking
     */
    private static TreeMap mlMapcom_dorado_netflow_persistence_TARetentionSettings =
            new TreeMap();
    /**
     * Static flag.
     */
    private static Boolean com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag =
            Boolean.FALSE;

    /**
     * Filled by getEncryptedAttribList on its first call and null before that.
     */
    protected static ArrayList com_obviro_netflow_persistence_TARetentionSettingsEncAttribList = null;

    /**
     * The nine own columns, set by initClassStaticSQL and used for non-entry lists and counts.
     */
    protected static ArrayList com_obviro_netflow_persistence_TARetentionSettingsAttribList = null;

    /**
     * OID column, own columns, then common columns; the column order the INSERT text, createObject
     * and setParms rely on.
     */
    protected static ArrayList com_obviro_netflow_persistence_TARetentionSettingsAttribListAll = null;

    protected static String com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect =
            null;

    protected static String com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll =
            null;

    /**
     * Shared by every instance and null until initClassStaticSQL has run.
     */
    protected static String com_obviro_netflow_persistence_TARetentionSettingsInsertStatement =
            null;

    protected static String com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement =
            null;

    /**
     * Each of these cached SQL texts stays null until its getter calls the matching create method.
     */
    private static String com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKeyAck = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass = null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass =
            null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax =
            null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax =
            null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql =
            null;

    private static String com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql =
            null;

}
