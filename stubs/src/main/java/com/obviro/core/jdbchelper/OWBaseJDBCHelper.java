// Stand-in for the host platform's base of generated JDBC helpers, which stores beans in their tables (not in this repository).
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every bean table ends with two common columns: ow_key, the bean's key text (the OID for beans
 * without a key of their own), and ow_overflow, a blob holding the full values of attributes
 * whose column keeps only a truncated copy. A table "t" has its OID in "t_oid".
 */
public abstract class OWBaseJDBCHelper implements IOWBOMInternalUseMarker
{
    protected static final String MAX_LEN_MAP_DUMMY = "_MaxLenMapDummy_";
    private static final String KEY_COLUMN = "ow_key";
    private static final int CHUNK = 100;

    protected static ArrayList commonAttribList = null;
    protected static String commonAttribListForSelect = null;

    protected String baseJDBCTableName = null;
    protected Map collTypes = null;

    public OWBaseJDBCHelper(boolean pInitialize)
    {
        if (pInitialize)
            initClassStaticSQL();
    }

    /**
     * Row locks are taken with select-for-update, so the locking type chooses nothing here.
     */
    public OWBaseJDBCHelper(int pLockingType)
    {
    }

    public abstract String getJDBCTableName();

    public abstract String getAttribListForSelect(boolean pEntry);

    public abstract String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws Exception;

    public abstract String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws Exception;

    public abstract int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
            String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
            StringBuffer pParmBuffer) throws Exception;

    public abstract Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
            boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception;

    protected abstract String getSqlForQueryByClassWOMax();

    protected abstract String getSqlForQueryByOID();

    protected abstract String getSqlForQueryByKey();

    protected abstract String getDeleteByTableSQLUseOID();

    protected void initClassStaticSQL()
    {
        synchronized (OWBaseJDBCHelper.class) {
            if (commonAttribList != null)
                return;
            ArrayList _list = new ArrayList(2);
            _list.add(new OWAttributeValuePair(KEY_COLUMN, "VARCHAR"));
            _list.add(new OWAttributeValuePair("ow_overflow", "BLOB"));
            commonAttribListForSelect = ", ow_key, ow_overflow";
            commonAttribList = _list;
        }
    }

    public boolean isClassStaticInitialized()
    {
        return commonAttribList != null;
    }

    public ArrayList getJDBCTableNames()
    {
        return new ArrayList();
    }

    public ArrayList getEncryptedAttribList()
    {
        return new ArrayList();
    }

    /**
     * 0 means no limit. Subclasses answer for their own attributes.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        return 0;
    }

    /**
     * A negative maximum length -N also truncates to N characters; the caller keeps the full
     * value in the bind objects.
     */
    protected String truncString(String pName, String pValue)
    {
        int _max = Math.abs(getMaxLenByAttrib(pName));
        return (pValue != null && _max > 0 && pValue.length() > _max) ? pValue.substring(0, _max) : pValue;
    }

    public ArrayList query(Connection pConn, String pCondition, List pParams) throws Exception
    {
        String _sql = getSqlForQueryByClassWOMax();
        return load(pConn, (pCondition == null) ? _sql : _sql + " where " + pCondition, pParams);
    }

    public ArrayList queryByOID(Connection pConn, String pOID) throws Exception
    {
        return load(pConn, getSqlForQueryByOID(), Collections.singletonList(pOID));
    }

    public ArrayList queryByKey(Connection pConn, String pKey) throws Exception
    {
        return load(pConn, getSqlForQueryByKey(), Collections.singletonList(pKey));
    }

    /**
     * Inserts a new bean (it gets its OID here if it has none) or updates a stored one.
     */
    public void store(Connection pConn, OWBean pBean, String pUserID) throws Exception
    {
        boolean _insert = pBean.isNewInstance();
        pBean.getHandle();
        String _sql = _insert ? prepareInsertStatement(pBean, null, true) : prepareUpdateStatement(pBean, null, true);
        try (PreparedStatement _ps = pConn.prepareStatement(_sql)) {
            setParms(pConn, pBean, _ps, new Date(), pUserID, null, true, 0, new HashMap(), null, new StringBuffer());
            _ps.executeUpdate();
        }
        pBean.setNewInstance(this, false);
    }

    public void delete(Connection pConn, OWBean pBean) throws SQLException
    {
        try (PreparedStatement _ps = pConn.prepareStatement(getDeleteByTableSQLUseOID())) {
            _ps.setString(1, pBean.getHandle().getOID());
            _ps.executeUpdate();
        }
    }

    private ArrayList load(Connection pConn, String pSql, List pParams) throws Exception
    {
        ArrayList _beans = new ArrayList();
        try (PreparedStatement _ps = pConn.prepareStatement(pSql)) {
            for (int i = 0; i < pParams.size(); i++)
                _ps.setObject(i + 1, pParams.get(i));
            try (ResultSet _rs = _ps.executeQuery()) {
                while (_rs.next())
                    _beans.add(createObject(pConn, null, _rs, 0, true, null, true));
            }
        }
        return _beans;
    }

    protected void setCommonAttribsIntoOWBean(ResultSet pRS, OWBean pBean, int pLastPos) throws Exception
    {
        byte[] _overflow = pRS.getBytes(pLastPos + 2);
        if (_overflow == null)
            return;
        try (ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(_overflow))) {
            for (Map.Entry _entry : ((Map<?, ?>) _in.readObject()).entrySet())
                pBean.storeProperty(new OWAttributeValuePair((String) _entry.getKey(), _entry.getValue()), false, this,
                        false);
        }
    }

    protected int setCommonAttribsIntoPreparedSQL(OWBean pBean, PreparedStatement pStatement, Date pDate,
            String pUserID, String pSessionID, int pCount, Map pBindObjects, StringBuffer pParmBuffer)
            throws SQLException, IOException
    {
        pBean.updateKEY();
        pStatement.setString(pCount + 1, pBean.getKEY());
        byte[] _overflow = overflow(pBindObjects);
        if (_overflow == null)
            pStatement.setNull(pCount + 2, Types.BLOB);
        else
            pStatement.setBytes(pCount + 2, _overflow);
        return pCount + 2;
    }

    protected int setCommonAttribsForPreparedUpdateSQL(OWBean pBean, PreparedStatement pStatement, Date pDate,
            String pUserID, String pSessionID, int pCount, Map pBindObjects, StringBuffer pParmBuffer)
            throws SQLException, IOException
    {
        return setCommonAttribsIntoPreparedSQL(pBean, pStatement, pDate, pUserID, pSessionID, pCount, pBindObjects,
                pParmBuffer);
    }

    /**
     * Text forms for logging, in bind order. On insert the blob column is not bound (its value is
     * written as empty_blob()).
     */
    protected int getCommonAttribParmsForIns(OWBean pBean, Date pDate, String pUserID, String pSessionID,
            int pCount, Map pBindObjects, StringBuffer pParmBuffer)
    {
        pParmBuffer.append(pBean.getKEY());
        return pCount + 1;
    }

    protected int getCommonAttribParmsForUpd(OWBean pBean, Date pDate, String pUserID, String pSessionID,
            int pCount, Map pBindObjects, StringBuffer pParmBuffer)
    {
        pParmBuffer.append(pBean.getKEY()).append(", ").append(pBindObjects.keySet());
        return pCount + 2;
    }

    private static byte[] overflow(Map pBindObjects) throws IOException
    {
        if (pBindObjects == null || pBindObjects.isEmpty())
            return null;
        HashMap<Object, Object> _values = new HashMap<Object, Object>();
        for (Object _entry : pBindObjects.entrySet())
            _values.put(((Map.Entry) _entry).getKey(), ((OWJDBCTreeMapNode) ((Map.Entry) _entry).getValue()).getValue());
        ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream _out = new ObjectOutputStream(_bytes)) {
            _out.writeObject(_values);
        }
        return _bytes.toByteArray();
    }

    private String oidColumn()
    {
        return getJDBCTableName() + "_oid";
    }

    private String where(String pColumn, boolean pChunk)
    {
        if (!pChunk)
            return " where " + pColumn + " = ?";
        StringBuilder _b = new StringBuilder(" where ").append(pColumn).append(" in (?");
        for (int i = 1; i < CHUNK; i++)
            _b.append(", ?");
        return _b.append(")").toString();
    }

    private String oidSelect()
    {
        return "Select " + oidColumn() + " from " + getJDBCTableName();
    }

    private String fullSelect()
    {
        return getAttribListForSelect(true) + getJDBCTableName();
    }

    protected String createLockByTableSQLUseOID()
    {
        return oidSelect() + where(oidColumn(), false) + " for update";
    }

    /**
     * The "UseIN" statements end with "in " and the caller appends the parenthesised list.
     */
    protected String createLockByTableSQLUseIN()
    {
        return oidSelect() + " where " + oidColumn() + " in ";
    }

    protected String createLockByTableSQLUseChunk()
    {
        return oidSelect() + where(oidColumn(), true) + " for update";
    }

    /**
     * MariaDB releases row locks at commit; unlocking only reads the rows again.
     */
    protected String createUnLockByTableSQLUseOID()
    {
        return oidSelect() + where(oidColumn(), false);
    }

    protected String createUnLockByTableSQLUseIN()
    {
        return oidSelect() + " where " + oidColumn() + " in ";
    }

    protected String createUnLockByTableSQLUseChunk()
    {
        return oidSelect() + where(oidColumn(), true);
    }

    protected String createDeleteByTableSQLUseOID()
    {
        return "Delete from " + getJDBCTableName() + where(oidColumn(), false);
    }

    protected String createDeleteByTableSQLUseIN()
    {
        return "Delete from " + getJDBCTableName() + " where " + oidColumn() + " in ";
    }

    protected String createDeleteByTableSQLUseChunk()
    {
        return "Delete from " + getJDBCTableName() + where(oidColumn(), true);
    }

    protected String createSelForUpdByTblUseOIDSQL()
    {
        return fullSelect() + where(oidColumn(), false) + " for update";
    }

    protected String createSelForUpdByTblUseINSQL()
    {
        return fullSelect() + " where " + oidColumn() + " in ";
    }

    protected String createSelForUpdByTblUseChunkSQL()
    {
        return fullSelect() + where(oidColumn(), true) + " for update";
    }

    protected String createSelForUpdByTblUseKeySQL()
    {
        return fullSelect() + where(KEY_COLUMN, false) + " for update";
    }

    protected String createSqlForQueryByOIDsInBatchOf100()
    {
        return fullSelect() + where(oidColumn(), true);
    }

    protected String createOIDSqlForQueryByOIDsInBatchOf100()
    {
        return oidSelect() + where(oidColumn(), true);
    }

    protected String createSqlForQueryByKey()
    {
        return fullSelect() + where(KEY_COLUMN, false);
    }

    protected String createOidOnlySqlForQueryByKey()
    {
        return oidSelect() + where(KEY_COLUMN, false);
    }

    protected String createSqlForQueryByOID()
    {
        return fullSelect() + where(oidColumn(), false);
    }

    protected String createOidOnlySqlForQueryByOID()
    {
        return oidSelect() + where(oidColumn(), false);
    }

    /**
     * No row maximum is configured, so the "WOMax" forms are the same statements.
     */
    protected String createSqlForQueryByClass()
    {
        return fullSelect();
    }

    protected String createSqlForQueryByClassWOMax()
    {
        return fullSelect();
    }

    protected String createOidOnlySqlForQueryByClass()
    {
        return oidSelect();
    }

    protected String createOidOnlySqlForQueryByClassWOMax()
    {
        return oidSelect();
    }

    /**
     * A bean is dangling when its row is gone: these return the OIDs that still exist.
     */
    protected String createCheckDanglingBeanSql()
    {
        return oidSelect() + where(oidColumn(), false);
    }

    protected String createCheckDanglingBeansSql()
    {
        return oidSelect() + where(oidColumn(), true);
    }
}
