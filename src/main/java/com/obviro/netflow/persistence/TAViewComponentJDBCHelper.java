/*
 * Maps TAViewComponent beans to rows of the taviewcomptable table over JDBC. On first use,
 * initClassStaticSQL builds the column lists, the select fragment and the insert and update
 * statement text into static fields shared by every instance. A boolean flag guards that setup,
 * and the prepare and attribute accessors check it first. setParms binds the bean's four string
 * attributes, plus the oid and the common attributes, in the same column order as that text, and
 * getParms writes the same values into a text buffer. createObject reads a result row back in that
 * order, and the other SQL strings are built once by inherited create methods and then cached.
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
 * JDBC Helper for TAViewComponent
 */
public class TAViewComponentJDBCHelper
extends OWBaseJDBCHelper
implements IOWCustomJDBCHelper70
{

	/**
	 * Returned by both isAbstract and isNoTableClass, so this helper reports a concrete class that
	 * has its own table.
	 */
	public	static final 		boolean		abstractClass = false;
	/**
	 * Returned unchanged by getTableType.
	 */
	public	static final 		int			tableType = 1;
	/**
	 * Used as the table in the insert and update text and as the prefix of the derived column
	 * names "taviewcomptable_oid" and "taviewcomptable_seq".
	 */
	public	static final		String	tableName = "taviewcomptable";
	/**
	 * Returned by getOriginalTableName; it equals tableName, which matches isTableNameOverridden
	 * returning false.
	 */
	public	static final		String	originalTableName = "taviewcomptable";
	/**
	 * Returned by getJDBCCollTableName; nothing else in this class reads it.
	 */
	public	static final		String	collTableName = "taviewcomptable_c";
	
	/**
	 * Per-instance scratch slot that setParms and getParms overwrite with the truncString result
	 * for each long attribute, so it only holds the value of the attribute currently being
	 * handled.
	 */
	private	 String		wscom_dorado_netflow_persistence_TAViewComponent = null;
	/**
	 * Static map from attribute name to the Integer that getMaxLenByAttrib returns; initMaxLenMap
	 * fills it once and every instance shares it.
	 */
	private	static TreeMap		mlMapcom_dorado_netflow_persistence_TAViewComponent = new TreeMap();
	/**
	 * Becomes TRUE only as the last step of initClassStaticSQL; the prepare methods and the
	 * attribute accessors check it before they read the static SQL fields.
	 */
	private	static Boolean		com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Built on the first getEncryptedAttribList call as a copy of the base class list, then
	 * returned for every later call.
	 */
	protected	static ArrayList	com_obviro_netflow_persistence_TAViewComponentEncAttribList = null;
	/**
	 * Holds just the four attribute columns, in the order ow_chartxml, ow_configxml,
	 * ow_contextxml, ow_viewoid; getAttribList(false) and getAttribsCount(false) return it.
	 */
	protected	static ArrayList	com_obviro_netflow_persistence_TAViewComponentAttribList = null;
	/**
	 * Holds the oid column, then the four attributes, then the inherited common attributes; this
	 * order fixes the insert column list and the order of parameters in setParms.
	 */
	protected	static ArrayList	com_obviro_netflow_persistence_TAViewComponentAttribListAll = null;
	/**
	 * Begins with a comma so it can follow the oid column directly in the full select text.
	 */
	protected	static String	com_obviro_netflow_persistence_TAViewComponentAttribListSelect = null;
	/**
	 * Full select text: "Select taviewcomptable_oid", the four columns, the common columns, and a
	 * trailing " from " with no table name after it.
	 */
	protected	static String	com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = null;
	/**
	 * Insert text with one placeholder per column except the last, which receives empty_blob();
	 * setParms binds against it for new beans.
	 */
	protected static String	com_obviro_netflow_persistence_TAViewComponentInsertStatement = null;
	/**
	 * Update text setting every column except seq, oid and "Object", with the oid bound in the
	 * where clause; setParms binds against it for existing beans.
	 */
	protected 	static String	com_obviro_netflow_persistence_TAViewComponentUpdateStatement = null;
	
	/**
	 * This and the strings declared below start as null and are filled on the first call to their
	 * matching getter.
	 */
	private static String	com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey = null;
	private static String 	com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKeyAck = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSqlForQbKey = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSqlForQbOID = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSqlForQbClass = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql = null;
	private static String	com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql = null;
	
	public TAViewComponentJDBCHelper()
	{
		// Delegates to the int constructor with a locking type of 768, which also sets
		// baseJDBCTableName when it is still null.
		this(768);
	}

	public TAViewComponentJDBCHelper(boolean pInitialize)
	{
		// Passes the flag straight to the base class; unlike the int constructor, this path leaves
		// baseJDBCTableName as the base class set it.
		super(pInitialize);
	}

	public TAViewComponentJDBCHelper(int pLockingType)
	{
		super(pLockingType);
		// Falls back to this helper's own table name only when the base class left
		// baseJDBCTableName unset.
		if (baseJDBCTableName == null)
			baseJDBCTableName = tableName;

	}

	/**
	 * Builds the static column lists and the insert and update text once per class; every helper
	 * instance shares the result.
	 */
	protected synchronized void initClassStaticSQL()
	{
		synchronized(com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag)
		{
			// A second call returns at once, so the lists are never built twice or added to a
			// second time.
			if (com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue()) return;

			// Runs the base class's static setup first when it is not yet done; the inherited
			// commonAttribList and commonAttribListForSelect are read further down.
			if (!super.isClassStaticInitialized()) super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

			//part 1 for prepared SQL - init static strings and data structures.
			com_obviro_netflow_persistence_TAViewComponentAttribListAll = new ArrayList(0);
			com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = "";
			com_obviro_netflow_persistence_TAViewComponentInsertStatement = "";
			com_obviro_netflow_persistence_TAViewComponentUpdateStatement = "";
			// The oid column goes first in both the full attribute list and the select, which is
			// why createObject reads it before the attributes.
			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
			com_obviro_netflow_persistence_TAViewComponentAttribListAll.add(_avp);
			com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = "Select " + _oidCol;
			/** attributes */
			com_obviro_netflow_persistence_TAViewComponentAttribList = new ArrayList(8);

			// Each attribute is registered as a VARCHAR2 pair, in the same order the select
			// fragment below lists them.
			_avp = new OWAttributeValuePair("ow_chartxml","VARCHAR2");
			com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_configxml","VARCHAR2");
			com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_contextxml","VARCHAR2");
			com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_viewoid","VARCHAR2");
			com_obviro_netflow_persistence_TAViewComponentAttribList.add(_avp);
			// This literal must name the same columns in the same order as the pairs added above,
			// because createObject reads result columns by position in that order.
			com_obviro_netflow_persistence_TAViewComponentAttribListSelect = ", ow_chartxml, ow_configxml, ow_contextxml, ow_viewoid";
			com_obviro_netflow_persistence_TAViewComponentAttribListAll.addAll(com_obviro_netflow_persistence_TAViewComponentAttribList);
			com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll + com_obviro_netflow_persistence_TAViewComponentAttribListSelect;


			//Get collection attributes for select statement.
			StringBuffer _selBuf = new StringBuffer(200);


			com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll + _selBuf.toString();

			// Common attributes come after the four attributes in both the list and the select, so
			// createObject passes them the position of the last attribute it read.
			com_obviro_netflow_persistence_TAViewComponentAttribListAll.addAll(commonAttribList);
			com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll = com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll +
					commonAttribListForSelect + " from ";  //the 'from' is only added at end here.
			//Get Common and Collection attributes for Insert, Update statement
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// The seq and oid names are derived from tableName in the same way as _oidCol, so the
			// update filter below recognises them.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";

			boolean _first = true;
			boolean _addSeparator = false;
			// Walks the complete list once to build the insert column list and the update set list
			// together, keeping both in the list's order.
			Iterator _it = com_obviro_netflow_persistence_TAViewComponentAttribListAll.iterator();  //complete list.
			while (_it.hasNext())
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
				// seq, oid and object columns are not part of the update set list
				if (!_avp.getAttributeName().equals(_seqAttribName) &&
						!_avp.getAttributeName().equals(_oidAttribName) &&
						!_avp.getAttributeName().equals("Object"))
				{
					// _addSeparator starts false, so the first included column gets no leading
					// comma even when earlier columns such as the oid were skipped.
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

			// Values for the insert are emitted separately from the column names: each column
			// except the last gets a placeholder.
			_insBuf.append(") values (");
			_first = true;
			// The loop stops one short of the list size, so with N columns it writes N-1 "?"
			// marks; for example, 5 own columns plus 3 common ones gives 7 "?" and then
			// empty_blob() for the eighth.
			for (int i = 0; i < com_obviro_netflow_persistence_TAViewComponentAttribListAll.size() - 1; i++)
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

			// empty_blob() fills the last column in the full list, so the column placed last by
			// commonAttribList never gets a bind parameter on insert.
			_insBuf.append(", ");
			_insBuf.append("empty_blob()");
			_insBuf.append(")");

			// The oid appears in the where clause rather than the set list; setParms binds it as
			// the final parameter of an update.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_netflow_persistence_TAViewComponentInsertStatement = _insBuf.toString();
			com_obviro_netflow_persistence_TAViewComponentUpdateStatement = _updBuf.toString();

			// The flag is set only after both statement strings are stored, so a reader that sees
			// TRUE also sees complete text.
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
		// Adds this table's name to whatever the base class reports, creating an empty list first
		// if the base returns null.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();

		_superList.add(tableName);

		return _superList;
	}

	public boolean isAbstract()
	{
		return abstractClass;
	}

	public boolean isNoTableClass()
	{
		return abstractClass;
	}

	public boolean isBOMCompatible()
	{
		return true;
	}

	public int getTableType()
	{
		return tableType;
	}
	
	/**
	 * Fills a bean from the current row starting after column pPos, or returns only its OID when
	 * pRtnObj is false; it also updates pRtnObj's bean state so the bean counts as already stored.
	 */
	public Object createObject(Connection pConn, 
            						IOWBean pOWBean, 
            						ResultSet pRS, 
            						int pPos, 
            						boolean pRtnObj, 
									ArrayList pToBeRetrieved, 
									boolean pIsEntry) throws Exception
	{
		if (!pRtnObj)
		{
			// OID-only queries return just the oid column, which is always read from column 1
			// whatever pPos holds.
			return new OWOID(pRS.getString(1));
		}

		TAViewComponent _aBean = null;
		if (pOWBean == null)
		{
			// A fresh bean is created by class name; pPos is reset to 0 so reading starts at
			// column 1, whereas a supplied bean keeps the caller's offset.
			_aBean = (TAViewComponent)OWUtility.newInstance("com.obviro.netflow.persistence.TAViewComponent");
			pPos = 0;
		}
		else
		{
			_aBean = (TAViewComponent)pOWBean;
		}
   		String _tmpStr = null;
		String _oid = null;

		if (
			pIsEntry
			)
		{
			// For a full entry row, the first column after pPos is the oid.
			collTypes = null;
			_aBean.setNeedsData(this, false);

			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept; a new OID handle is set only when the bean has none.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));

		}

		// Reads the four attributes in select order, passing false and this to each setter; for a
		// new bean with pIsEntry, ChartXML is column 2, ConfigXML 3, ContextXML 4 and ViewOID 5.
		pPos++;
		_tmpStr = pRS.getString(pPos);
		_aBean.setChartXML(_tmpStr,false,this);
		pPos++;
		_tmpStr = pRS.getString(pPos);
		_aBean.setConfigXML(_tmpStr,false,this);
		pPos++;
		_tmpStr = pRS.getString(pPos);
		_aBean.setContextXML(_tmpStr,false,this);
		pPos++;
		_tmpStr = pRS.getString(pPos);
		_aBean.setViewOID(_tmpStr,false,this);


		//get user and time stamp parms
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry
			)
		{

			collTypes = null;
			//This is a refresh from database, possible updated and keyed instance.
    		if (_aBean.isKeyed())
    			_aBean.updateKEY();
			// Clearing the new-instance mark makes setParms and getParms take their update branch
			// for this bean rather than the insert branch.
			_aBean.setNewInstance(this, false);

		}
		return _aBean;
	}


	/**
	 * The bean and the buffer are not used; every call returns the same cached insert text,
	 * building it on first use.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		return com_obviro_netflow_persistence_TAViewComponentInsertStatement;
	}

	/**
	 * The bean and the buffer are not used; every call returns the same cached update text,
	 * building it on first use.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		return com_obviro_netflow_persistence_TAViewComponentUpdateStatement;
	}

	/**
	 * Binds parameters from pCount+1 onward in the column order of the insert or update text, and
	 * returns the last parameter index it set.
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
			                StringBuffer pParmBuffer) throws SQLException, Exception
	{
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;

		TAViewComponent _aBean = (TAViewComponent)pOWBean;

		// Only a new entry binds its oid first, matching the insert column list; the update text
		// has no oid in its set list.
		if (pIsEntry)
		{
			if (_aBean.isNewInstance())
			{
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			//this resets the hasBinary flags. may be set again below.

			((TAViewComponent)_aBean).setBinary(false, this);
			((TAViewComponent)_aBean).setOWVectorEntry(false, this);
			((TAViewComponent)_aBean).setOWHashtableEntry(false, this);
		}

		_count++;
		// Values longer than 255 characters are bound as the truncString result; for example, a
		// 300-character ChartXML whose result is shorter is stored in full in pBindObjects under
		// "ChartXML" and the bean is marked binary. Null or shorter values are bound unchanged.
		if (_aBean.getChartXML() != null && _aBean.getChartXML().length() > 255)
		{
			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ChartXML", _aBean.getChartXML());
			if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getChartXML().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ChartXML" , 
										 "S",
										 "java.lang.String", null,
										 _aBean.getChartXML(), false);
				pBindObjects.put("ChartXML", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
		}
		else
		{
			pStatement.setString(_count, _aBean.getChartXML());
		}
		_count++;
		// Same handling as ChartXML, keyed under "ConfigXML" in pBindObjects.
		if (_aBean.getConfigXML() != null && _aBean.getConfigXML().length() > 255)
		{
			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ConfigXML", _aBean.getConfigXML());
			if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getConfigXML().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ConfigXML" , 
										 "S",
										 "java.lang.String", null,
										 _aBean.getConfigXML(), false);
				pBindObjects.put("ConfigXML", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
		}
		else
		{
			pStatement.setString(_count, _aBean.getConfigXML());
		}
		_count++;
		// Same handling as ChartXML, keyed under "ContextXML" in pBindObjects.
		if (_aBean.getContextXML() != null && _aBean.getContextXML().length() > 255)
		{
			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ContextXML", _aBean.getContextXML());
			if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getContextXML().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ContextXML" , 
										 "S",
										 "java.lang.String", null,
										 _aBean.getContextXML(), false);
				pBindObjects.put("ContextXML", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
		}
		else
		{
			pStatement.setString(_count, _aBean.getContextXML());
		}
		_count++;
		// Same handling as ChartXML, keyed under "ViewOID" in pBindObjects.
		if (_aBean.getViewOID() != null && _aBean.getViewOID().length() > 255)
		{
			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ViewOID", _aBean.getViewOID());
			if (wscom_dorado_netflow_persistence_TAViewComponent.length() < _aBean.getViewOID().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ViewOID" , 
										 "S",
										 "java.lang.String", null,
										 _aBean.getViewOID(), false);
				pBindObjects.put("ViewOID", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_netflow_persistence_TAViewComponent);
		}
		else
		{
			pStatement.setString(_count, _aBean.getViewOID());
		}
		if (pIsEntry)
		{
			if (pOWBean.isNewInstance()) // for new instances only
			{
				// New beans bind the common attributes next, and the index from this call is not
				// kept, so the returned count ends at the ViewOID parameter.
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
						                                _count, pBindObjects, pParmBuffer);
			}
			else
			{
				// For an update starting at pCount 0, the attributes take parameters 1 to 4, the
				// common update parameters follow, and the oid is bound last for the where clause.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
						                              _count, pBindObjects, pParmBuffer);
				// and the where clause:
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	/**
	 * Mirrors setParms but appends each value and a ", " to pParmBuffer instead of binding it; it
	 * neither fills pBindObjects nor changes the bean's binary flag.
	 */
	public int getParms(Connection pConn,
			                IOWBean pOWBean,
			                Date pDate,
			                String pUserID,
			                String pSessionID,
			                boolean pIsEntry,
			                int pCount,
			                Map pBindObjects,
			                Statement pState,
			                StringBuffer pParmBuffer) throws SQLException, Exception
	{
		int _count = pCount;

		TAViewComponent _aBean = (TAViewComponent)pOWBean;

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
		// Long values are written as the truncString result, so the buffer shows what was bound
		// rather than the full text; a null value is appended as the text "null".
		if (_aBean.getChartXML() != null && _aBean.getChartXML().length() > 255)
		{

			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ChartXML", _aBean.getChartXML());
			pParmBuffer.append(wscom_dorado_netflow_persistence_TAViewComponent);
			pParmBuffer.append(", ");
		}
		else
		{
			pParmBuffer.append(_aBean.getChartXML());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getConfigXML() != null && _aBean.getConfigXML().length() > 255)
		{

			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ConfigXML", _aBean.getConfigXML());
			pParmBuffer.append(wscom_dorado_netflow_persistence_TAViewComponent);
			pParmBuffer.append(", ");
		}
		else
		{
			pParmBuffer.append(_aBean.getConfigXML());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getContextXML() != null && _aBean.getContextXML().length() > 255)
		{

			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ContextXML", _aBean.getContextXML());
			pParmBuffer.append(wscom_dorado_netflow_persistence_TAViewComponent);
			pParmBuffer.append(", ");
		}
		else
		{
			pParmBuffer.append(_aBean.getContextXML());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getViewOID() != null && _aBean.getViewOID().length() > 255)
		{

			wscom_dorado_netflow_persistence_TAViewComponent = truncString("ViewOID", _aBean.getViewOID());
			pParmBuffer.append(wscom_dorado_netflow_persistence_TAViewComponent);
			pParmBuffer.append(", ");
		}
		else
		{
			pParmBuffer.append(_aBean.getViewOID());
			pParmBuffer.append(", ");
		}

		//update and insert
		if (pIsEntry)
		{
			if (pOWBean.isNewInstance()) // for new instances only
			{
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, 
		                _count, pBindObjects, pParmBuffer);
			}
			else
			{
				// In the update branch, the oid is appended last after a separator, matching where
				// setParms binds it.
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, 
						                      _count, pBindObjects, pParmBuffer);
				_count++;pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	public boolean isClassStaticInitialized()
	{
		return com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry selects the full list with oid and common columns, or just the four attributes.
	 */
	public ArrayList getAttribList(boolean pEntry)
	{
		if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		if (pEntry) return com_obviro_netflow_persistence_TAViewComponentAttribListAll;
		return com_obviro_netflow_persistence_TAViewComponentAttribList;
	}

	public int getAttribsCount(boolean pEntry)
	{
		if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_netflow_persistence_TAViewComponentAttribListAll.size();
		return com_obviro_netflow_persistence_TAViewComponentAttribList.size();
	}

	/**
	 * With pEntry, this returns the full select text ending in " from "; without it, only the
	 * comma-led attribute fragment.
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if (!com_obviro_netflow_persistence_TAViewComponentStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_netflow_persistence_TAViewComponentAttribListSelectAll;
		return com_obviro_netflow_persistence_TAViewComponentAttribListSelect;
	}

	/**
	 * On first call, creates the cached list and copies the base class's encrypted attributes into
	 * it; later calls return that same list.
	 */
	public ArrayList getEncryptedAttribList()
	{
		if (com_obviro_netflow_persistence_TAViewComponentEncAttribList == null)
		{
			com_obviro_netflow_persistence_TAViewComponentEncAttribList = new ArrayList(10);
			synchronized (com_obviro_netflow_persistence_TAViewComponentEncAttribList)
			{
				com_obviro_netflow_persistence_TAViewComponentEncAttribList.addAll(super.getEncryptedAttribList());

			}
		}
		return com_obviro_netflow_persistence_TAViewComponentEncAttribList;
	}

	/**
	 * Returns at once if the map already has entries; otherwise stores a dummy entry and -255 for
	 * each of the four attributes.
	 */
	public static void initMaxLenMap()
	{
		if(mlMapcom_dorado_netflow_persistence_TAViewComponent.size() > 0) return;
		synchronized(mlMapcom_dorado_netflow_persistence_TAViewComponent)
		{
			mlMapcom_dorado_netflow_persistence_TAViewComponent.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ChartXML",new Integer (-255));
			mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ConfigXML",new Integer (-255));
			mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ContextXML",new Integer (-255));
			mlMapcom_dorado_netflow_persistence_TAViewComponent.put("ViewOID",new Integer (-255));
		}
	}

	protected int getMaxLenByAttrib(String pName)
	{
		if (mlMapcom_dorado_netflow_persistence_TAViewComponent.size() == 0)
		{
			initMaxLenMap();
		}
		// Names listed here, such as "ChartXML" giving -255, are answered from the map; any other
		// name falls through to the base class.
		Object _maxLen = mlMapcom_dorado_netflow_persistence_TAViewComponent.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer) _maxLen).intValue();
	}

	// lazily created and cached SQL for this entity.

	protected String getLockByTableSQLUseOID()
	{
		// Every getter in this group follows the same pattern: the matching inherited create
		// method builds the string on first call, and the static field then serves every later
		// call and every instance.
		if (com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID == null)
			com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_netflow_persistence_TAViewComponentLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN()
	{
		if (com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn == null)
			com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_netflow_persistence_TAViewComponentLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk()
	{
		if (com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk == null)
			com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_netflow_persistence_TAViewComponentLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID()
	{
		if (com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID == null)
			com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN()
	{
		if (com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN == null)
			com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk()
	{
		if (com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk == null)
			com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_netflow_persistence_TAViewComponentUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID()
	{
		if (com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID == null)
			com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN()
	{
		if (com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN == null)
			com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk()
	{
		if (com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk == null)
			com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_netflow_persistence_TAViewComponentDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID == null)
			com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN == null)
			com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk == null)
			com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey == null)
			com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_netflow_persistence_TAViewComponentSelForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs == null)
			com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_netflow_persistence_TAViewComponentSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs == null)
			com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSqlForQbKey == null)
			com_obviro_netflow_persistence_TAViewComponentSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_netflow_persistence_TAViewComponentSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey()
	{
		if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey == null)
			com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSqlForQbOID == null)
			com_obviro_netflow_persistence_TAViewComponentSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_netflow_persistence_TAViewComponentSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID()
	{
		if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID == null)
			com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSqlForQbClass == null)
			com_obviro_netflow_persistence_TAViewComponentSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_netflow_persistence_TAViewComponentSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax()
	{
		if (com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax == null)
			com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_netflow_persistence_TAViewComponentSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass()
	{
		if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass == null)
			com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if (com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax == null)
			com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_netflow_persistence_TAViewComponentOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql()
	{
		if (com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql == null)
			com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql()
	{
		if (com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql == null)
			com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_netflow_persistence_TAViewComponentCheckDanglingBeansSql;
	}

	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		// Returns a new empty list on each call, so this entity declares no index entries of its
		// own.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		
		return _entries;
	}

	public String getOriginalTableName()
	{
		return originalTableName;
	}

	/**
	 * Always false, consistent with tableName and originalTableName holding the same value.
	 */
	public boolean isTableNameOverridden()
	{
		return false;
	}
	
}
