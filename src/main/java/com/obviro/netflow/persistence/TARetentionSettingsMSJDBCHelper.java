/*
 * Maps the TARetentionSettings bean to the ta_retentionsettings table: it builds and caches the
 * table's SQL, reads result-set rows into beans, and binds bean values into insert and update
 * statements. The first call to any SQL accessor runs initClassStaticSQL, which builds the column
 * lists and the insert and update text once and stores them in static fields. createObject,
 * setParms and those statements all rely on one column order: the oid, then ow_maxdays10min
 * through ow_usecache, then the common columns. The other lock, unlock, delete and query SQL
 * strings are built on first request and then kept in statics shared by every instance.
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

public class TARetentionSettingsMSJDBCHelper
   extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
   //Is the bean abstract, not-abstract
   public final static boolean abstractClass = false; //not-abstract
   /**
    * Value returned by getTableType.
    */
   public static final int tableType = 1;

   private String wscom_dorado_netflow_persistence_TARetentionSettings = null;

   /**
    * Set to TRUE only at the end of initClassStaticSQL, so every accessor that tests it rebuilds
    * nothing once the static SQL exists.
    */
   private static Boolean com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag= Boolean.FALSE;
   /**
    * Max-length map per attribute name; initMaxLenMap fills it and getMaxLenByAttrib reads it.
    */
   private static TreeMap mlMapcom_dorado_netflow_persistence_TARetentionSettings = new TreeMap();


   public static final String tableName = "ta_retentionsettings";
   /**
    * Same text as tableName, and isTableNameOverridden returns false.
    */
   public static final String originalTableName = "ta_retentionsettings";

   public static final String collTableName = "ta_retentionsettings_c";

   /**
    * Built on the first call to getEncryptedAttribList.
    */
   protected static ArrayList com_obviro_netflow_persistence_TARetentionSettingsEncAttribList = null;

   /**
    * The nine table-specific columns only, without the oid or the common columns.
    */
   public static ArrayList com_obviro_netflow_persistence_TARetentionSettingsAttribList = null;
   /**
    * The oid column, then the nine table columns, then the common columns; the insert statement
    * has one column and one placeholder for each entry here.
    */
   public static ArrayList com_obviro_netflow_persistence_TARetentionSettingsAttribListAll = null;
   /**
    * Column list that starts with a comma, so it can only follow a column already written.
    */
   public static String com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect = null;
   /**
    * Full select clause ending in " from ", so a table name has to be appended after it.
    */
   public static String com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll = null;

   public static String com_obviro_netflow_persistence_TARetentionSettingsInsertStatement = null;
   public static String com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement = null;

   private static String com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk = null;

   private static String com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN= null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk = null;

   private static String com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk = null;

   private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKeyAck = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN= null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk = null;

   private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax = null;

   private static String com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql = null;
   private static String com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql = null;

   public TARetentionSettingsMSJDBCHelper() {
      // Delegates to the int constructor with locking type 768.
      this(768);
   }

   public TARetentionSettingsMSJDBCHelper(boolean pInitialize) {
      super(pInitialize);
   }

   public TARetentionSettingsMSJDBCHelper(int pLockingType) {
      super(pLockingType);

      // Keeps any table name the superclass constructor already set and falls back to this table
      // only when none was set.
      if (baseJDBCTableName == null){
         baseJDBCTableName = "ta_retentionsettings";
      }

   }

   /**
    * Builds the static column lists and the insert and update SQL once for all instances; the flag
    * check at the top turns later calls into no-ops.
    */
   protected synchronized void initClassStaticSQL() {
      synchronized (com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
         if (com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag.booleanValue()) {
            return;
         }
         // Superclass statics must exist first, because commonAttribList and
         // commonAttribListForSelect are read further down.
         if (!super.isClassStaticInitialized()) {
            super.initClassStaticSQL();
         }
         OWAttributeValuePair _avp = null;

         com_obviro_netflow_persistence_TARetentionSettingsAttribListAll = new ArrayList(0);
         com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll = "";
         com_obviro_netflow_persistence_TARetentionSettingsInsertStatement = "";
         com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement = "";

         // Process the oid Attribute
         String _oidCol = "ta_retentionsettings_oid";
         // The oid goes first in the full list, so it is the first insert column and, for entries,
         // the first column createObject reads.
         _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
         com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.add(_avp);
         com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll = "Select " + _oidCol;


         // The order added here must match the read order in createObject and the bind order in
         // setParms.
         com_obviro_netflow_persistence_TARetentionSettingsAttribList = new ArrayList(0+13);

         _avp = new OWAttributeValuePair("ow_maxdays10min", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_maxdays1min", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_maxdaysdaily", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_maxdaysendpoints", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_maxdayshourly", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_maxdaysweekly", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_maxrowsperrolluptable", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         _avp = new OWAttributeValuePair("ow_topntokeep", "INT");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         // Declared as CHAR, but createObject reads it with getBoolean and setParms binds it with
         // setBoolean.
         _avp = new OWAttributeValuePair("ow_usecache", "CHAR");
         com_obviro_netflow_persistence_TARetentionSettingsAttribList.add(_avp);

         // Must list the same columns, in the same order, as the pairs added above.
         com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect =", ow_maxdays10min, ow_maxdays1min, ow_maxdaysdaily, ow_maxdaysendpoints, ow_maxdayshourly, ow_maxdaysweekly, ow_maxrowsperrolluptable, ow_topntokeep, ow_usecache";

         com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.addAll(com_obviro_netflow_persistence_TARetentionSettingsAttribList);
         com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll =  com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll+ com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect;

         //transient attribs
         StringBuffer _b3 = new StringBuffer(200);

         com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll =  com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll+ _b3.toString();

         //Add common attribute list common for all table entries
         com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.addAll(commonAttribList);
         // Common columns go last, so setCommonAttribsIntoOWBean reads them after the nine table
         // columns.
         com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll = com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll + commonAttribListForSelect + " from ";


         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);

         _insBuf.append("Insert into ");
         _insBuf.append(tableName);
         _insBuf.append("(");

         _updBuf.append("Update ");
         _updBuf.append(tableName);
         _updBuf.append(" Set ");

         // These two names are left out of the update SET list; the oid goes into the WHERE clause
         // instead.
         String _seqAttribName = "ta_retentionsettings_seq";
         String _oidAttribName = "ta_retentionsettings_oid";
         boolean _first = true;
         // A separate flag from _first, because skipped columns would otherwise leave a leading
         // comma in the SET list.
         boolean _addSeparator = false;
         Iterator _it  = com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.iterator();
         while (_it.hasNext()) {
            if (_first){
                      _first = false;
                  }else{
               _insBuf.append(", ");
            }

            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());

            // Every column enters the insert list, but only columns other than the seq and oid
            // become "name = ?" in the update.
            if (!_avp.getAttributeName().equals(_seqAttribName) &&
                !_avp.getAttributeName().equals(_oidAttribName)){
               if (_addSeparator){
                  _updBuf.append(", ");
               }else{
                  _addSeparator = true;
               }
               _updBuf.append(_avp.getAttributeName());
               _updBuf.append(" = ?");
            }
         }

         _insBuf.append(") values (");
         _first = true;
         // One placeholder per full-list entry: ten for the oid and nine table columns, plus one
         // per common column.
         for (int i=0; i < com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.size(); i++){
                  if (_first){
                      _first = false;
                  }else{
                     _insBuf.append(", ");
            }
            _insBuf.append("?");
         }

         _insBuf.append(")");

         _updBuf.append(" where ");
         _updBuf.append(tableName);
         // The update statement ends as "... where ta_retentionsettings_oid = ?", so setParms
         // binds the oid last on the update path.
         _updBuf.append("_oid = ?") ;

         com_obviro_netflow_persistence_TARetentionSettingsInsertStatement = _insBuf.toString();
         com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement = _updBuf.toString();
         // Set only after both statements are stored, so a reader that sees TRUE finds finished
         // strings.
         com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag = Boolean.TRUE;

      }
   }

    public String getJDBCTableName() {
       return tableName;
    }

    public String getJDBCCollTableName() {
       return collTableName;
    }

    public ArrayList getJDBCTableNames() {
       // Superclass tables come first in the list and this table is appended last; a null list
       // from the superclass is replaced by a new one.
       ArrayList _superList =  super.getJDBCTableNames();
       if (_superList ==  null)
          _superList = new ArrayList();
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
    * Turns the current row into a bean, or only into its OWOID when pRtnObj is false. A null
    * pOWBean makes a new bean and restarts at column 0; otherwise it fills the given bean from
    * pPos on. For a fresh entry the oid is read from column 1, the nine table columns from 2 to
    * 10, and the common columns after column 10.
    */
   public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,  boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
   throws Exception {

         //If not required to be returned; simply return the object id back
         if (!pRtnObj) {
            // The oid-only queries return the oid in column 1, so nothing else is read here.
            return new OWOID(pRS.getString(1));
         }

         TARetentionSettings _aBean = null;
         if (pOWBean == null){        //fresh call
            _aBean = (TARetentionSettings)OWUtility.newInstance("com.obviro.netflow.persistence.TARetentionSettings");
            pPos = 0;   //current column position in ResultSet
         }else {
            _aBean  = (TARetentionSettings)pOWBean;
         }

         String _tmpStr = null;
         String _oid = null;

         if (pIsEntry){
            collTypes = null;
            // Clears the needs-data flag, since this row supplies the bean's data.
            _aBean.setNeedsData(this,false);

            pPos++;
            _oid = pRS.getString(pPos);
            // Keeps any handle the bean already has and sets one from the row's oid only when it
            // has none.
            if (_aBean.getHandle(true) == null){
               _aBean.setHandle(this, new OWOID(_oid));
            }
         }
         // The read order here must match the column order in
         // com_obviro_netflow_persistence_TARetentionSettingsAttribList, from ow_maxdays10min
         // through ow_usecache. Each read first increments pPos, so pPos always points at the
         // column just read.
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
         // Read as a boolean even though the column is declared CHAR in initClassStaticSQL.
         _aBean.setUseCache(pRS.getBoolean(pPos), false, this);


         //get the common columns
         setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

         if (pIsEntry){

            collTypes = null;
            if (_aBean.isKeyed()){
               // Refreshes the key from the values just loaded.
               _aBean.updateKEY();
            }
            // Marks the bean as stored, so a later setParms call takes the update branch rather
            // than the insert one.
            _aBean.setNewInstance(this,false);

         }
         return _aBean;
   }

   /**
    * Ignores the bean and buffer and returns the one shared insert text, building it first if
    * needed.
    */
   public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
       throws SQLException, Exception {
      if (!com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsInsertStatement;
    }

   /**
    * Ignores the bean and buffer and returns the one shared update text, whose last placeholder is
    * the oid.
    */
   public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
      throws SQLException, Exception{
      if (!com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsUpdateStatement;
    }

   /**
    * Binds bean values from index pCount + 1 onward and returns the last index used. For a new
    * entry with pCount 0, the oid goes to 1 and ow_maxdays10min to ow_usecache go to 2 through 10,
    * matching the insert column order. For an existing entry the nine values take 1 through 9,
    * then the common update values follow, then the oid fills the WHERE placeholder.
    */
   public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
       boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
       throws SQLException, Exception {
         int _count = pCount;
         OWJDBCTreeMapNode _mapNode = null;
         TARetentionSettings _aBean = (TARetentionSettings)pOWBean;


         if (pIsEntry){
            // Only the insert statement has an oid column at the start; the update path binds the
            // oid at the end.
            if (_aBean.isNewInstance()) {
               _count++; pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // Resets these flags on the bean for every entry, new or existing, before its values
            // are bound.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
         }
         //Persist Table attributes.
         _count++; pStatement.setInt(_count, _aBean.getMaxDays10Min());

         _count++; pStatement.setInt(_count, _aBean.getMaxDays1Min());

         _count++; pStatement.setInt(_count, _aBean.getMaxDaysDaily());

         _count++; pStatement.setInt(_count, _aBean.getMaxDaysEndpoints());

         _count++; pStatement.setInt(_count, _aBean.getMaxDaysHourly());

         _count++; pStatement.setInt(_count, _aBean.getMaxDaysWeekly());

         _count++; pStatement.setInt(_count, _aBean.getMaxRowsPerRollupTable());

         _count++; pStatement.setInt(_count, _aBean.getTopNToKeep());

         _count++; pStatement.setBoolean(_count, _aBean.getUseCache());



         //Persist Common attributes.
         if (pIsEntry){
            if (pOWBean.isNewInstance()) {
               // The index returned from this call is not kept, so on this branch _count stays at
               // the ow_usecache index.
               setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }else {
               // The update branch keeps the returned index, so the oid lands on the placeholder
               // right after the common columns.
               _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
               //Finally the oid
               _count++; pStatement.setString(_count, _aBean.getHandle().getOID());
            }
         }
         return _count;
   }

   /**
    * Reports this class's flag, which initClassStaticSQL also tests for the superclass through the
    * same method name.
    */
   public boolean isClassStaticInitialized() {
      return com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag.booleanValue();
   }

   /**
    * True returns the full list with the oid and common columns, false only the nine table
    * columns.
    */
   public ArrayList getAttribList(boolean pEntry) {
      if (!com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      if (pEntry) {
         return com_obviro_netflow_persistence_TARetentionSettingsAttribListAll;
      }
      return com_obviro_netflow_persistence_TARetentionSettingsAttribList;
   }

   /**
    * Sizes of the same two lists: nine for false, and ten plus the number of common columns for
    * true.
    */
   public int getAttribsCount(boolean pEntry) {
      if (!com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      if (pEntry) {
         return com_obviro_netflow_persistence_TARetentionSettingsAttribListAll.size();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsAttribList.size();
   }

   /**
    * True gives the complete "Select ... from " clause; false gives the comma-led list of the nine
    * columns only.
    */
   public String getAttribListForSelect(boolean pEntry) {
      if (!com_obviro_netflow_persistence_TARetentionSettingsStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      if (pEntry) {
         return com_obviro_netflow_persistence_TARetentionSettingsAttribListSelectAll;
      }
      return com_obviro_netflow_persistence_TARetentionSettingsAttribListSelect;
   }

   /**
    * Creates the list on first use and fills it with the superclass's encrypted attributes; this
    * class adds none of its own.
    */
   public ArrayList getEncryptedAttribList() {
      if (com_obviro_netflow_persistence_TARetentionSettingsEncAttribList == null) {
         com_obviro_netflow_persistence_TARetentionSettingsEncAttribList = new ArrayList(10);
         synchronized (com_obviro_netflow_persistence_TARetentionSettingsEncAttribList) {
            com_obviro_netflow_persistence_TARetentionSettingsEncAttribList.addAll(super.getEncryptedAttribList());
         }
      }
      return com_obviro_netflow_persistence_TARetentionSettingsEncAttribList;
   }

   /**
    * Puts only the dummy key, so the map stops being empty and later calls return at once.
    */
   public static void initMaxLenMap() {
      if (mlMapcom_dorado_netflow_persistence_TARetentionSettings.size() >0) {
         return;
      }
      synchronized(mlMapcom_dorado_netflow_persistence_TARetentionSettings) {
         mlMapcom_dorado_netflow_persistence_TARetentionSettings.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      }
   }

   /**
    * With only the dummy entry in the map, any name other than MAX_LEN_MAP_DUMMY falls through to
    * the superclass lookup.
    */
   protected int getMaxLenByAttrib(String pName) {
      if (mlMapcom_dorado_netflow_persistence_TARetentionSettings.size() == 0 ) {
         initMaxLenMap();
      }
      Object _maxLen = mlMapcom_dorado_netflow_persistence_TARetentionSettings.get(pName);
      if (_maxLen == null) {
         return super.getMaxLenByAttrib(pName);
      }
      return ((Integer)_maxLen).intValue();

   }

   /**
    * Each getter in this group returns a cached static string and calls the matching base create
    * method only while the field is still null.
    */
   protected String getLockByTableSQLUseOID() {
      if (com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID == null) {
         com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID = createLockByTableSQLUseOID();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseOID;
   }

   /**
    * Same caching as the OID variant, kept in its own static field.
    */
   protected String getLockByTableSQLUseIN() {
      if (com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn == null) {
         com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn = createLockByTableSQLUseIN();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseIn;
   }

   protected String getLockByTableSQLUseChunk() {
      if (com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk == null) {
         com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk = createLockByTableSQLUseChunk();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsLockSQLUseChunk;
   }

   /**
    * The unlock strings follow the same pattern, with one static field per variant.
    */
   protected String getUnLockByTableSQLUseOID() {
      if (com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID == null){
         com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseOID;
   }

   protected String getUnLockByTableSQLUseIN() {
      if (com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN == null){
         com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseIN;
   }

   protected String getUnLockByTableSQLUseChunk() {
      if (com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk == null){
         com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsUnlockSQLUseChunk;
   }

   /**
    * The delete strings are cached the same way, one per way of selecting rows: by OID, by IN list
    * or by chunk.
    */
   protected String getDeleteByTableSQLUseOID() {
      if (com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID == null){
         com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseOID;
   }

   protected String getDeleteByTableSQLUseIN() {
      if (com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN == null){
         com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseIN;
   }

   protected String getDeleteByTableSQLUseChunk() {
      if (com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk == null){
         com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsDeleteSQLUseChunk;
   }

   /**
    * Select-for-update text by OID, cached after the first build.
    */
   protected String getSelForUpdByTblUseOIDSQL() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID == null){
         com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseOID;
   }

   protected String getSelForUpdByTblUseINSQL() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN == null){
         com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseIN;
   }

   protected String getSelForUpdByTblUseChunkSQL() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk == null){
         com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseChunk;
   }

   protected String getSelForUpdByTblUseKeySQL() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey == null){
         com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSelForUpdUseKey;
   }

   /**
    * Full-row and oid-only forms are cached separately, so each is built the first time it is
    * asked for.
    */
   protected String getSqlForQueryByOIDsInBatchOf100() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs == null){
         com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOIDs;
   }

   /**
    * Oid-only form of the batch query; its rows suit createObject with pRtnObj false, which reads
    * only column 1.
    */
   protected String getOIDSqlForQueryByOIDsInBatchOf100() {
      if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs == null){
         com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOIDs;
   }

   /**
    * Query by key, cached like the others.
    */
   protected String getSqlForQueryByKey() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey == null){
         com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey = createSqlForQueryByKey();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbKey;
   }


   protected String getOidOnlySqlForQueryByKey() {
      if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey == null){
         com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbKey;
   }

   /**
    * Full-row query by OID, cached after first use.
    */
   protected String getSqlForQueryByOID() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID == null){
         com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID = createSqlForQueryByOID();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbOID;
   }

   protected String getOidOnlySqlForQueryByOID() {
      if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID == null){
         com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbOID;
   }

   /**
    * The class query has a form with a maximum and one without (WOMax), each in its own static
    * field.
    */
   protected String getSqlForQueryByClass() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass == null){
         com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass = createSqlForQueryByClass();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClass;
   }

   protected String getSqlForQueryByClassWOMax() {
      if (com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax == null){
         com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsSqlForQbClassWOMax;
   }

   /**
    * Oid-only form of the class query, cached separately from the full-row form.
    */
   protected String getOidOnlySqlForQueryByClass() {
      if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass == null){
         com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClass;
   }

   protected String getOidOnlySqlForQueryByClassWOMax() {
      if (com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax == null){
         com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsOidOnlySqlForQbClassWOMax;
   }

   /**
    * Single-bean and multi-bean dangling checks each get their own cached string.
    */
   protected String getCheckDanglingBeanSql() {
      if (com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql == null){
         com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql = createCheckDanglingBeanSql();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeanSql;
   }

   protected String getCheckDanglingBeansSql() {
      if (com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql == null){
         com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }
      return com_obviro_netflow_persistence_TARetentionSettingsCheckDanglingBeansSql;
   }

   /**
    * Returns a new empty list on every call, so this table declares no index entries.
    */
   public List<OWJDBCIndexEntry> getIndexEntries() {
      List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

      return _entries;
   }


   /**
    * Returns the same name as tableName.
    */
   public String getOriginalTableName() {
      return originalTableName;
   }

   public boolean isTableNameOverridden() {
      return false;
   }

}
