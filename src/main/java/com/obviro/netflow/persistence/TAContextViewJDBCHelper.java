/*
 * Maps TAContextView beans to rows of tacontextviewtable through JDBC, building on
 * OWBaseJDBCHelper. initClassStaticSQL builds the column lists, the select prefix and the insert
 * and update statements into static fields, once per class. The prepare and attribute-list methods
 * call it lazily while the static flag is still false. setParms binds a bean's values to those
 * statements in their column order, getParms writes the same values as text, and createObject
 * reads a result-set row back into a bean in that same order. Lock, unlock, delete,
 * select-for-update and query SQL is created by the superclass on first request and cached in
 * static fields shared by every instance.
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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The column order used by the insert, the select and the bind methods is the same everywhere:
 * oid, ow_contextxml, ow_createdby, ow_createddate, ow_owner, ow_viewname, then the superclass's
 * common attributes. Changing one of these places means changing all of them.
 */
public class TAContextViewJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public TAContextViewJDBCHelper()
  {
    // Delegates with locking type 768, so a default-constructed helper goes through the same
    // table-name setup as the int constructor.
    this(768);
  }

  public TAContextViewJDBCHelper(boolean pInitialize)
  {
    // Passes the flag straight to the superclass and, unlike the int constructor, leaves
    // baseJDBCTableName as the superclass set it.
    super(pInitialize);
  }

  public TAContextViewJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // now set the class specific baseJDBCTableName
    //
    if (baseJDBCTableName == null)
    {
      // Falls back to this class's own table when the superclass set no base table name, so this
      // helper then works on tacontextviewtable.
      baseJDBCTableName = tableName;
    }
  }

  /**
   * Builds the static attribute lists and the insert and update SQL for the class; callers check
   * the static flag first and call this only while it is false.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized(com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag)
    {
      // Checked again inside the lock because two threads can both see false outside it; the later
      // one returns here without rebuilding anything.
      if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()==true)
      {
        // this has been set to true by another thread before we had the chance to get here
        //
        return;
      }
      // the parent must be initialized first, since its common attribute lists are used below.
      //
      if (super.isClassStaticInitialized()==false)
      {
        // The parent's commonAttribList and commonAttribListForSelect are appended below, so the
        // parent must be initialized before they are read.
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp;

      // first do the allAttribList, which starts with the oid column.
      //
      com_obviro_netflow_persistence_TAContextViewAttribListAll = new ArrayList(0);
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll = "";
      com_obviro_netflow_persistence_TAContextViewInsertStatement = "";
      com_obviro_netflow_persistence_TAContextViewUpdateStatement = "";

      // The oid column goes first, so the insert's first placeholder matches the handle that
      // setParms binds first, and the first select column is the one createObject reads in
      // OID-only mode.
      String _oidCol = tableName + "_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_netflow_persistence_TAContextViewAttribListAll.add(_avp);
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll="Select "+_oidCol;

      com_obviro_netflow_persistence_TAContextViewAttribList = new ArrayList(9);
      _avp = new OWAttributeValuePair("ow_contextxml", "VARCHAR2");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_createdby", "VARCHAR2");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_createddate", "TIMESTAMP");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_owner", "VARCHAR2");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_viewname", "VARCHAR2");
      com_obviro_netflow_persistence_TAContextViewAttribList.add(_avp);
      // Must name the same columns in the same order as the five pairs above, because createObject
      // reads the select result by position, not by name.
      com_obviro_netflow_persistence_TAContextViewAttribListSelect=", ow_contextxml, ow_createdby, ow_createddate, ow_owner, ow_viewname";
      com_obviro_netflow_persistence_TAContextViewAttribListAll.addAll(com_obviro_netflow_persistence_TAContextViewAttribList);
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll = com_obviro_netflow_persistence_TAContextViewAttribListSelectAll + com_obviro_netflow_persistence_TAContextViewAttribListSelect;

      StringBuffer _b3 = new StringBuffer(200);

      // _b3 is still empty here, so this append leaves the select text unchanged.
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll+=_b3.toString();
      com_obviro_netflow_persistence_TAContextViewAttribListAll.addAll(commonAttribList);
      // Gives e.g. "Select tacontextviewtable_oid, ow_contextxml, ow_createdby, ow_createddate,
      // ow_owner, ow_viewname", then the common columns and " from ", with the table name left for
      // whoever appends it.
      com_obviro_netflow_persistence_TAContextViewAttribListSelectAll=com_obviro_netflow_persistence_TAContextViewAttribListSelectAll +
                                                                      commonAttribListForSelect +
                                                                      " from ";

      // now create the insert and update sql statements and store them in their respective variables
      //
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
      // One pass over all columns. Every name goes into the insert column list, and every name
      // except the seq, oid and "Object" columns becomes a "name = ?" entry in the update SET
      // list.
      Iterator _it = com_obviro_netflow_persistence_TAContextViewAttribListAll.iterator();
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
        // These columns are left out of the SET list; the oid is instead matched in the WHERE
        // clause, which setParms binds last.
        if (_avp.getAttributeName().equals(_seqAttribName) ||
            _avp.getAttributeName().equals(_oidAttribName) ||
            _avp.getAttributeName().equals("Object"/* lockedByAttribName */))
        {
          ;
        }
        else
        {
          // Kept apart from _first because the first column (the oid) is skipped for the update,
          // so the update's comma rule has to start at the first column actually written.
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

      // now build the value placeholders
      //
      _insBuf.append(") values (");
      _first = true;
      // Writes one "?" fewer than there are columns, because the last column gets empty_blob()
      // instead. E.g. 6 own columns plus 3 common ones give 9 columns, so 8 placeholders followed
      // by empty_blob().
      for (int i = 0; i < com_obviro_netflow_persistence_TAContextViewAttribListAll.size() - 1; i++)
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
      // add insert statement for Lob place-holder here.
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");

      _updBuf.append(" where ");

      _updBuf.append(tableName);
      // The WHERE placeholder comes after all SET placeholders, which is why setParms binds the
      // handle's OID after the common attributes.
      _updBuf.append("_oid = ?");

      com_obviro_netflow_persistence_TAContextViewInsertStatement = _insBuf.toString();
      com_obviro_netflow_persistence_TAContextViewUpdateStatement = _updBuf.toString();
      // Set as the last step, after every list and both statements have been assigned.
      com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag = Boolean.TRUE;
    }  // synchronized(com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag)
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
    // Appends this class's table to whatever the superclass reports, and creates the list when the
    // superclass returns null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList==null)
    {
      _superList = new ArrayList();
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
    return true;
  }

  public int getTableType()
  {
    return tableType;
  }

  /**
   * Reads one result-set row into a TAContextView, or only an OID when pRtnObj is false. pPos is
   * the index just before the first column to read. Each read increments it first, so the read
   * order must match the select list built in initClassStaticSQL.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                             boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    if (pRtnObj==false)
    {
      // OID-only mode always reads column 1, whatever pPos is; in the select list built above that
      // column is the oid.
      return new OWOID(pRS.getString(1));
    }
    // find out which Bean to use: the passed in one, or if null, get new instance.
    //
    TAContextView _aBean=null;
    if (pOWBean==null)
    {
      _aBean = (TAContextView)OWUtility.newInstance("com.obviro.netflow.persistence.TAContextView");
      // A new bean restarts positions at 0, so its first read is column 1 whatever the caller
      // passed.
      pPos=0;
    }
    else
    {
      _aBean=(TAContextView)pOWBean;
    }
    String _tmpStr=null;
    String _oid=null;
    // In entry mode the row starts with the oid. E.g. with pPos 0 the oid is column 1, ContextXML
    // 2, CreatedBy 3, CreatedDate 4, Owner 5 and ViewName 6.
    if (pIsEntry==true)
    {
      collTypes=null;
      // the data is being loaded from the result set, so the bean does not need data anymore.
      //
      _aBean.setNeedsData(this, false);
      // the oid is the first column of the entry; set it as handle if the bean has none yet.
      //
      pPos=pPos+1;
      _oid=pRS.getString(pPos);
      // A handle the bean already has is kept; only a bean without one takes the OID from the row.
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    // call with "this" as the jdbc object pointer so the rs is pointing to the
    // correct jdbc arsenal.
    //
    pPos=pPos+1;
    _aBean.setContextXML(pRS.getString(pPos), false, this);
    pPos=pPos+1;
    _aBean.setCreatedBy(pRS.getString(pPos), false, this);
    pPos=pPos+1;
    // A null timestamp leaves CreatedDate on the bean untouched instead of setting it to null;
    // otherwise its milliseconds are copied into a java.util.Date.
    if (pRS.getTimestamp(pPos)!=null)
      _aBean.setCreatedDate(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    pPos=pPos+1;
    _aBean.setOwner(pRS.getString(pPos), false, this);
    pPos=pPos+1;
    // After this read pPos holds the ViewName column's index, and the common-attribute reader
    // below starts from that value.
    _aBean.setViewName(pRS.getString(pPos), false, this);

    /*
     * Set common attributes ie. inherited from SYS_B0000001291C and OWBaseClass
     */
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry==true)
    {
        collTypes=null;
        // With the row fully read, keyed beans rebuild their key, and the bean is no longer a new
        // instance, so a later setParms takes the update path for it.
        if (_aBean.isKeyed()) _aBean.updateKEY();
        _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
   * The bean, the buffer and the entry flag are not used; every bean gets the same cached insert
   * statement.
   */
  public String prepareInsertStatement(IOWBean pOWBean,
                                       StringBuffer pBuffer,
                                       boolean pIsEntry) throws SQLException, Exception
  {
    if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()==false)
    {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewInsertStatement;
  }

  /**
   * Like prepareInsertStatement, it returns the one cached update statement whatever the
   * arguments.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws
          SQLException, Exception
  {
    if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()==false)
    {
      initClassStaticSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewUpdateStatement;
  }

  /**
   * Binds a bean's values to the statement from prepareInsertStatement or prepareUpdateStatement,
   * starting after index pCount, and returns the count. The bind order must follow those
   * statements' column order: the oid (insert only), the five own attributes, the common
   * attributes, then the oid for an update's WHERE clause.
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
    // E.g. a new entry with pCount 0 binds the oid at 1, ContextXML 2, CreatedBy 3, CreatedDate 4,
    // Owner 5 and ViewName 6. An existing entry binds ContextXML at 1, and its oid comes after the
    // common attributes.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode=null;
    //
    TAContextView _aBean = (TAContextView)pOWBean;
    if (pIsEntry==true)
    {
      /*
       * NOTE: the following has to be BEFORE the collection namespace is changed.
       */
      if (_aBean.isNewInstance()==true)
      {
        _count = _count + 1;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // These bean flags are cleared before binding. The string branches below turn the binary
      // flag back on when a value is too long for its column.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    _count = _count + 1;
    if (_aBean.getContextXML()!=null) 
    {
      // A value longer than 255 characters goes through truncString. When that really shortens it,
      // the full text is stored in pBindObjects under the attribute name and the bean is marked
      // binary; the column itself gets only the truncated text.
      if (_aBean.getContextXML().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("ContextXML",_aBean.getContextXML());
        if (wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getContextXML().length())
        {
          _mapNode = new OWJDBCTreeMapNode("ContextXML","S","java.lang.String",null,_aBean.getContextXML(),false);
          pBindObjects.put("ContextXML",_mapNode);
          if (! _aBean.hasBinary())
          {
            _aBean.setBinary(true,this);
          }
        }
        pStatement.setString(_count,wscom_dorado_netflow_persistence_TAContextView);
      }
      else
      {
        pStatement.setString(_count, _aBean.getContextXML());
      } 
    }
    else
    {
      pStatement.setString(_count, _aBean.getContextXML()); 
    }
    _count = _count + 1;
    if (_aBean.getCreatedBy()!=null) 
    {
      // Same 255-character rule as ContextXML, with the full value stored under "CreatedBy".
      if (_aBean.getCreatedBy().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("CreatedBy",_aBean.getCreatedBy());
        if (wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getCreatedBy().length())
        {
          _mapNode = new OWJDBCTreeMapNode("CreatedBy","S","java.lang.String",null,_aBean.getCreatedBy(),false);
          pBindObjects.put("CreatedBy",_mapNode);
          if (! _aBean.hasBinary())
          {
            _aBean.setBinary(true,this);
          }
        }
        pStatement.setString(_count,wscom_dorado_netflow_persistence_TAContextView);
      }
      else
      {
        pStatement.setString(_count, _aBean.getCreatedBy());
      } 
    }
    else
    {
      pStatement.setString(_count, _aBean.getCreatedBy()); 
    }
    _count = _count + 1;
    // A null date binds a null timestamp; otherwise the date's milliseconds are carried into a
    // java.sql.Timestamp.
    if (_aBean.getCreatedDate()==null)
      pStatement.setTimestamp(_count, null);
    else {
      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getCreatedDate().getTime());
      pStatement.setTimestamp(_count, _ts );
    }
    _count = _count + 1;
    if (_aBean.getOwner()!=null) 
    {
      // Same 255-character rule, with the full value stored under "Owner".
      if (_aBean.getOwner().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("Owner",_aBean.getOwner());
        if (wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getOwner().length())
        {
          _mapNode = new OWJDBCTreeMapNode("Owner","S","java.lang.String",null,_aBean.getOwner(),false);
          pBindObjects.put("Owner",_mapNode);
          if (! _aBean.hasBinary())
          {
            _aBean.setBinary(true,this);
          }
        }
        pStatement.setString(_count,wscom_dorado_netflow_persistence_TAContextView);
      }
      else
      {
        pStatement.setString(_count, _aBean.getOwner());
      } 
    }
    else
    {
      pStatement.setString(_count, _aBean.getOwner()); 
    }
    _count = _count + 1;
    if (_aBean.getViewName()!=null) 
    {
      // Same 255-character rule, with the full value stored under "ViewName".
      if (_aBean.getViewName().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("ViewName",_aBean.getViewName());
        if (wscom_dorado_netflow_persistence_TAContextView.length() < _aBean.getViewName().length())
        {
          _mapNode = new OWJDBCTreeMapNode("ViewName","S","java.lang.String",null,_aBean.getViewName(),false);
          pBindObjects.put("ViewName",_mapNode);
          if (! _aBean.hasBinary())
          {
            _aBean.setBinary(true,this);
          }
        }
        pStatement.setString(_count,wscom_dorado_netflow_persistence_TAContextView);
      }
      else
      {
        pStatement.setString(_count, _aBean.getViewName());
      } 
    }
    else
    {
      pStatement.setString(_count, _aBean.getViewName()); 
    }
     
    if (pIsEntry==true)
    {
      if (pOWBean.isNewInstance()== true)
      {
        // Set the common attributes  ie. the ones inherited from SYS_B0000001291C and OWBaseClass
        //
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // Update path: the common attributes continue from _count and return the last index they
        // used, so the WHERE placeholder takes the next index.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        //now set the parms for the where clause
        _count=_count+1;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  /**
   * Writes the values setParms would bind, in the same order, as text into pParmBuffer, each
   * followed by ", ". It steps the count the same way, but binds nothing to a statement.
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
    //
    TAContextView _aBean = (TAContextView)pOWBean;
    /*
     * NOTE: the following has to be BEFORE the collection namespace is changed.
     */
    if (pIsEntry==true && _aBean.isNewInstance()==true)
    {
      _count = _count + 1;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
    _count = _count + 1;
    // Long values are written truncated here too, but unlike setParms nothing goes into
    // pBindObjects and the bean's binary flag is not changed.
    if (_aBean.getContextXML()!=null) 
    {
      if (_aBean.getContextXML().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("ContextXML",_aBean.getContextXML());
        pParmBuffer.append(wscom_dorado_netflow_persistence_TAContextView);
        pParmBuffer.append(", ");
      }
      else
      {
        pParmBuffer.append(_aBean.getContextXML());
        pParmBuffer.append(", ");
      } 
    }
    else
    {
      // StringBuffer.append with a null String writes the text "null".
      pParmBuffer.append(_aBean.getContextXML());
      pParmBuffer.append(", "); 
    }
    _count = _count + 1;
    if (_aBean.getCreatedBy()!=null) 
    {
      if (_aBean.getCreatedBy().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("CreatedBy",_aBean.getCreatedBy());
        pParmBuffer.append(wscom_dorado_netflow_persistence_TAContextView);
        pParmBuffer.append(", ");
      }
      else
      {
        pParmBuffer.append(_aBean.getCreatedBy());
        pParmBuffer.append(", ");
      } 
    }
    else
    {
      pParmBuffer.append(_aBean.getCreatedBy());
      pParmBuffer.append(", "); 
    }
    _count = _count + 1;
    // A null date is written as "NULL"; otherwise Timestamp.toString() writes it as yyyy-mm-dd
    // hh:mm:ss.fffffffff.
    if (_aBean.getCreatedDate()==null)
      pParmBuffer.append("NULL, ");
    else {
      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getCreatedDate().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count = _count + 1;
    if (_aBean.getOwner()!=null) 
    {
      if (_aBean.getOwner().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("Owner",_aBean.getOwner());
        pParmBuffer.append(wscom_dorado_netflow_persistence_TAContextView);
        pParmBuffer.append(", ");
      }
      else
      {
        pParmBuffer.append(_aBean.getOwner());
        pParmBuffer.append(", ");
      } 
    }
    else
    {
      pParmBuffer.append(_aBean.getOwner());
      pParmBuffer.append(", "); 
    }
    _count = _count + 1;
    if (_aBean.getViewName()!=null) 
    {
      if (_aBean.getViewName().length() > 255 )
      {
        wscom_dorado_netflow_persistence_TAContextView = truncString("ViewName",_aBean.getViewName());
        pParmBuffer.append(wscom_dorado_netflow_persistence_TAContextView);
        pParmBuffer.append(", ");
      }
      else
      {
        pParmBuffer.append(_aBean.getViewName());
        pParmBuffer.append(", ");
      } 
    }
    else
    {
      pParmBuffer.append(_aBean.getViewName());
      pParmBuffer.append(", "); 
    }
    if (pIsEntry==true)
    {
      // now process the attributes that are inherited from SYS_B0000001291C and OWBaseClass
      //
      if (pOWBean.isNewInstance()== true)
      {
        // Set the common attributes  ie. the ones inherited from SYS_B0000001291C and OWBaseClass
        //
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // The WHERE-clause oid is written after the common attributes, matching the update
        // statement, with a separator put in front of it.
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        //now set the parms for the where clause
        _count=_count+1;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
   * Static, so one initialization serves every instance; initClassStaticSQL replaces it with
   * Boolean.TRUE as its last step.
   */
  private static Boolean com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Filled lazily by getEncryptedAttribList.
   */
  protected static ArrayList com_obviro_netflow_persistence_TAContextViewEncAttribList = null;
  protected static ArrayList com_obviro_netflow_persistence_TAContextViewAttribList = null;
  protected static ArrayList com_obviro_netflow_persistence_TAContextViewAttribListAll = null;
  protected static String com_obviro_netflow_persistence_TAContextViewAttribListSelect = null;
  protected static String com_obviro_netflow_persistence_TAContextViewAttribListSelectAll = null;
  /**
   * The insert and update SQL built by initClassStaticSQL and returned by the prepare methods.
   */
  protected static String com_obviro_netflow_persistence_TAContextViewInsertStatement = null;
  protected static String com_obviro_netflow_persistence_TAContextViewUpdateStatement = null;
  /**
   * Each of the following holds one SQL string. It stays null until its getter first asks the
   * superclass's matching create method for it.
   */
  private static String com_obviro_netflow_persistence_TAContextViewLockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAContextViewLockSQLUseIn = null;
  private static String com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID = null;
  private static String com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN = null;
  private static String com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk = null;
  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID = null;
  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey = null;
  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseKeyAck = null;
  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN = null;
  private static String com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk = null;
  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs = null;
  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey = null;
  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID = null;
  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass = null;
  private static String com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql = null;
  private static String com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql = null;

  public static final boolean abstractClass = false;
  /**
   * These constants are returned by the getters above; tableName also prefixes the _oid and _seq
   * column names used in initClassStaticSQL.
   */
  public static final int tableType = 1;
  public static final String tableName = "tacontextviewtable";
  public static final String originalTableName = "tacontextviewtable";
  public static final String collTableName = "tacontextviewtable_c";

  /**
   * Per-instance scratch that setParms and getParms use for the truncated text; each long
   * attribute overwrites it.
   */
  private String wscom_dorado_netflow_persistence_TAContextView=null;

  /**
   * Maximum lengths by attribute name, filled by initMaxLenMap and read by getMaxLenByAttrib.
   */
  private static TreeMap mlMapcom_dorado_netflow_persistence_TAContextView = new TreeMap();
  /**
   * Returns the shared static list itself. With pEntry it holds the oid, the five own attributes
   * and the common ones; without pEntry, only the five own attributes.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()==false)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_netflow_persistence_TAContextViewAttribListAll;
    }
    else
    {
      return com_obviro_netflow_persistence_TAContextViewAttribList;
    }
  }
  /**
   * Sizes of the same two lists: with pEntry, 6 plus the number of common attributes; otherwise 5.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()==false)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_netflow_persistence_TAContextViewAttribListAll.size();
    }
    else
    {
      return com_obviro_netflow_persistence_TAContextViewAttribList.size();
    }
  }
  /**
   * With pEntry this is the full "Select ... from " prefix. Without it, only the ", ow_contextxml,
   * ..." fragment, which starts with a comma so that it can follow other columns.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag.booleanValue()==false)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_netflow_persistence_TAContextViewAttribListSelectAll;
    }
    else
    {
      return com_obviro_netflow_persistence_TAContextViewAttribListSelect;
    }
  }
  /**
   * Created once and filled from the superclass's list; this class adds no encrypted attributes of
   * its own.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_netflow_persistence_TAContextViewEncAttribList==null)
    {
      com_obviro_netflow_persistence_TAContextViewEncAttribList = new ArrayList(10);
      synchronized(com_obviro_netflow_persistence_TAContextViewEncAttribList)
      {
        com_obviro_netflow_persistence_TAContextViewEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_netflow_persistence_TAContextViewEncAttribList;
  }

  public boolean isClassStaticInitialized()
  {
    // Unboxes the static flag, which becomes true once initClassStaticSQL has finished.
    return com_obviro_netflow_persistence_TAContextViewStaticSQLInitFlag;
  }
  /**
   * Filled only once; a non-empty map makes later calls return at once.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_netflow_persistence_TAContextView.size()>0)
    {
      return;
    }
    synchronized(mlMapcom_dorado_netflow_persistence_TAContextView)
    {
      mlMapcom_dorado_netflow_persistence_TAContextView.put(MAX_LEN_MAP_DUMMY,new Integer(0));
      // The four string attributes that setParms truncates get -255. CreatedDate has no entry
      // here, so its lookup falls through to the superclass.
      mlMapcom_dorado_netflow_persistence_TAContextView.put("ContextXML",new Integer(-255));
      mlMapcom_dorado_netflow_persistence_TAContextView.put("CreatedBy",new Integer(-255));
      mlMapcom_dorado_netflow_persistence_TAContextView.put("Owner",new Integer(-255));
      mlMapcom_dorado_netflow_persistence_TAContextView.put("ViewName",new Integer(-255));
    }
  }
  /**
   * Looks a name up in this class's map first and asks the superclass for any name it lacks, such
   * as CreatedDate or a common attribute.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_netflow_persistence_TAContextView.size()==0)
    {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_netflow_persistence_TAContextView.get(pName);
    if (_maxLen==null)
    {
      return super.getMaxLenByAttrib(pName);
    }
    else
      return ((Integer)_maxLen).intValue();
  }
  /**
   * Builds the SQL through the superclass's create method on first use and keeps it in a static
   * field, so it is shared by all instances. Each getter below follows the same pattern.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewLockSQLUseOID==null)
    {
      com_obviro_netflow_persistence_TAContextViewLockSQLUseOID=createLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAContextViewLockSQLUseOID;
  }
  /**
   * Lock SQL for the IN-list form, cached the same way.
   */
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAContextViewLockSQLUseIn==null)
    {
      com_obviro_netflow_persistence_TAContextViewLockSQLUseIn=createLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAContextViewLockSQLUseIn;
  }
  /**
   * Lock SQL for the chunked form, cached the same way.
   */
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk==null)
    {
      com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk=createLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAContextViewLockSQLUseChunk;
  }
  /**
   * Unlock variants, cached the same way as the lock SQL.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID==null)
    {
      com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID=createUnLockByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAContextViewUnlockSQLUseOID;
  }
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN==null)
    {
      com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN=createUnLockByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAContextViewUnlockSQLUseIN;
  }
  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk==null)
    {
      com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAContextViewUnlockSQLUseChunk;
  }
  /**
   * Delete variants, each built once by its create method and then reused.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID==null)
    {
      com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID=createDeleteByTableSQLUseOID();
    }
    return com_obviro_netflow_persistence_TAContextViewDeleteSQLUseOID;
  }
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN==null)
    {
      com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN=createDeleteByTableSQLUseIN();
    }
    return com_obviro_netflow_persistence_TAContextViewDeleteSQLUseIN;
  }
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk==null)
    {
      com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
    }
    return com_obviro_netflow_persistence_TAContextViewDeleteSQLUseChunk;
  }
  /**
   * Select-for-update variants by OID, IN list, chunk and key, each cached on first request.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID==null)
    {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseOID;
  }
  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN==null)
    {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN=createSelForUpdByTblUseINSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseIN;
  }
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk==null)
    {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseChunk;
  }
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey==null)
    {
      com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_netflow_persistence_TAContextViewSelForUpdUseKey;
  }

  /**
   * Full-row and oid-only SQL for queries over OIDs; each has its own cache field.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs==null)
    {
      com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbOIDs;
  }
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs==null)
    {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOIDs;
  }

  /**
   * Query-by-key SQL in full-row and oid-only forms.
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbKey==null)
    {
      com_obviro_netflow_persistence_TAContextViewSqlForQbKey=createSqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbKey;
  }
  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey==null)
    {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbKey;
  }

  /**
   * Query-by-single-OID SQL in full-row and oid-only forms.
   */
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbOID==null)
    {
      com_obviro_netflow_persistence_TAContextViewSqlForQbOID=createSqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbOID;
  }
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID==null)
    {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbOID;
  }

  /**
   * Class-wide query SQL; the WOMax getters keep separate cached strings for the form their create
   * method builds.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbClass==null)
    {
      com_obviro_netflow_persistence_TAContextViewSqlForQbClass=createSqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax==null)
    {
      com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAContextViewSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass==null)
    {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax==null)
    {
      com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_netflow_persistence_TAContextViewOidOnlySqlForQbClassWOMax;
  }

  /**
   * SQL for the single-bean dangling check, cached on first request.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql==null)
    {
      com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql=createCheckDanglingBeanSql();
    }
    return com_obviro_netflow_persistence_TAContextViewCheckDanglingBeanSql;
  }

  /**
   * SQL for the multi-bean dangling check, cached on first request.
   */
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql==null)
    {
      com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql=createCheckDanglingBeansSql();
    }
    return com_obviro_netflow_persistence_TAContextViewCheckDanglingBeansSql;
  }

/*
 * NOTE: if this class has no index, this method returns an empty list
 */
public List<OWJDBCIndexEntry> getIndexEntries()
{
   // Returns a new, empty list on every call, since this class declares no indexes.
   List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
  return _entries;
}

  /**
  * returns the original table name
  *
  */
  public String getOriginalTableName()
  {
      // Equals tableName, in line with isTableNameOverridden returning false.
      return originalTableName;
  }

  /**
  * returns true if table name is overridden
  *
  */
  public boolean isTableNameOverridden()
  {
      return false;
  }
}
