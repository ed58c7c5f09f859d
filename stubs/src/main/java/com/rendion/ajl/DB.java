// Stand-in for the ajl data-access library's JDBC helper over a data source registered in Context (not in this repository).
package com.rendion.ajl;

import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Statements run on a connection of their own, except between begin() and commit()/rollback(),
 * where every call of the same thread uses the transaction's connection. Batches are queued per
 * SQL text on the calling thread.
 */
public class DB
{
    public static class Result extends ArrayList<HashObject>
    {
        private static final long serialVersionUID = 1L;

        public HashObject first()
        {
            return isEmpty() ? null : get(0);
        }
    }

    public interface ResultMapper
    {
        Object mapRow(HashObject pRow) throws Exception;
    }

    private interface Work<T>
    {
        T run(Connection pConn) throws SQLException;
    }

    private static final int ORACLE_CURSOR = -10;

    private final String dataSourceKey;
    private int limit;
    private final ThreadLocal<Connection> transaction = new ThreadLocal<Connection>();
    private final ThreadLocal<Map<String, PreparedStatement>> batches = new ThreadLocal<Map<String, PreparedStatement>>();

    public DB(String pDataSourceKey)
    {
        dataSourceKey = pDataSourceKey;
    }

    public void setLimit(int pLimit)
    {
        limit = pLimit;
    }

    public void useCache(boolean pUseCache)
    {
        // No results are cached, so there is nothing to switch.
    }

    public Result query(String pSql)
    {
        return query(pSql, (Object[]) null);
    }

    public Result query(final String pSql, final Object[] pParams)
    {
        return withConnection(new Work<Result>() {
            public Result run(Connection pConn) throws SQLException
            {
                try (PreparedStatement _ps = pConn.prepareStatement(pSql)) {
                    _ps.setMaxRows(limit);
                    for (int i = 0; pParams != null && i < pParams.length; i++)
                        bind(_ps, i + 1, pParams[i]);
                    return _ps.execute() ? toResult(_ps.getResultSet()) : new Result();
                }
            }
        });
    }

    public <T> List<T> query(String pSql, ResultMapper pMapper)
    {
        List<T> _list = new ArrayList<T>();
        try {
            for (HashObject _row : query(pSql))
                _list.add((T) pMapper.mapRow(_row));
        } catch (RuntimeException _e) {
            throw _e;
        } catch (Exception _e) {
            throw new CheckedExceptionWrapper(_e);
        }
        return _list;
    }

    public Result procedure(String pSql, Object[] pParams)
    {
        return procedure(pSql, pParams, null, null, null, null);
    }

    public Result procedure(String pSql, Object[] pParams, int[] pIndexIn, int[] pIndexOut)
    {
        return procedure(pSql, pParams, pIndexIn, pIndexOut, null, null);
    }

    public Result procedure(String pSql, Object[] pParams, int[] pIndexIn, int[] pIndexOut, String[] pNamesOut)
    {
        return procedure(pSql, pParams, pIndexIn, pIndexOut, pNamesOut, null);
    }

    /**
     * Runs a CALL. The result is the OUT values as one row under pNamesOut, or the rows of an OUT
     * cursor (type -10), or else the CALL's first result set.
     */
    public Result procedure(final String pSql, final Object[] pParams, final int[] pIndexIn, final int[] pIndexOut,
            final String[] pNamesOut, final int[] pTypesOut)
    {
        return withConnection(new Work<Result>() {
            public Result run(Connection pConn) throws SQLException
            {
                try (CallableStatement _cs = pConn.prepareCall(pSql)) {
                    for (int i = 0; pParams != null && i < pParams.length; i++)
                        bind(_cs, (pIndexIn == null) ? i + 1 : pIndexIn[i], pParams[i]);
                    int _outs = (pIndexOut == null) ? 0 : pIndexOut.length;
                    for (int i = 0; i < _outs; i++)
                        _cs.registerOutParameter(pIndexOut[i], (pTypesOut == null) ? Types.VARCHAR : pTypesOut[i]);
                    Result _result = _cs.execute() ? toResult(_cs.getResultSet()) : new Result();
                    if (_outs == 0 || pNamesOut == null)
                        return _result;
                    HashObject _row = new HashObject();
                    for (int i = 0; i < _outs; i++) {
                        if (pTypesOut != null && pTypesOut[i] == ORACLE_CURSOR)
                            return toResult((ResultSet) _cs.getObject(pIndexOut[i]));
                        _row.put(pNamesOut[i], _cs.getString(pIndexOut[i]));
                    }
                    _result = new Result();
                    _result.add(_row);
                    return _result;
                }
            }
        });
    }

    public void begin()
    {
        if (transaction.get() != null)
            return;
        try {
            Connection _conn = getDataSource().getConnection();
            _conn.setAutoCommit(false);
            transaction.set(_conn);
        } catch (SQLException _e) {
            throw new CheckedExceptionWrapper(_e);
        }
    }

    public void commit()
    {
        Connection _conn = transaction.get();
        if (_conn == null)
            return;
        try {
            _conn.commit();
        } catch (SQLException _e) {
            throw new CheckedExceptionWrapper(_e);
        } finally {
            endTransaction(_conn);
        }
    }

    public void rollback()
    {
        Connection _conn = transaction.get();
        if (_conn == null)
            return;
        try {
            _conn.rollback();
        } catch (SQLException _e) {
            throw new CheckedExceptionWrapper(_e);
        } finally {
            endTransaction(_conn);
        }
    }

    public void addBatch(String pSql, Object[] pParams) throws BatchUpdateException
    {
        Map<String, PreparedStatement> _batches = batches.get();
        if (_batches == null) {
            _batches = new LinkedHashMap<String, PreparedStatement>();
            batches.set(_batches);
        }
        try {
            PreparedStatement _ps = _batches.get(pSql);
            if (_ps == null) {
                Connection _conn = transaction.get();
                _ps = ((_conn == null) ? getDataSource().getConnection() : _conn).prepareStatement(pSql);
                _batches.put(pSql, _ps);
            }
            for (int i = 0; pParams != null && i < pParams.length; i++)
                bind(_ps, i + 1, pParams[i]);
            _ps.addBatch();
        } catch (BatchUpdateException _e) {
            throw _e;
        } catch (SQLException _e) {
            throw new CheckedExceptionWrapper(_e);
        }
    }

    /**
     * Runs the queued batches in the order their SQL was first queued. All are run; the first
     * failure is thrown afterwards.
     */
    public void executeBatch() throws BatchUpdateException
    {
        Map<String, PreparedStatement> _batches = batches.get();
        batches.remove();
        if (_batches == null)
            return;
        BatchUpdateException _failure = null;
        SQLException _error = null;
        for (PreparedStatement _ps : _batches.values()) {
            try {
                _ps.executeBatch();
            } catch (BatchUpdateException _e) {
                if (_failure == null)
                    _failure = _e;
            } catch (SQLException _e) {
                if (_error == null)
                    _error = _e;
            } finally {
                closeStatement(_ps);
            }
        }
        if (_error != null)
            throw new CheckedExceptionWrapper(_error);
        if (_failure != null)
            throw _failure;
    }

    public static int[] getFailedBatchIndexes(BatchUpdateException pException)
    {
        int[] _counts = pException.getUpdateCounts();
        if (_counts == null)
            return null;
        int _n = 0;
        int[] _failed = new int[_counts.length];
        for (int i = 0; i < _counts.length; i++) {
            if (_counts[i] == Statement.EXECUTE_FAILED)
                _failed[_n++] = i;
        }
        int[] _result = new int[_n];
        System.arraycopy(_failed, 0, _result, 0, _n);
        return _result;
    }

    private DataSource getDataSource()
    {
        DataSource _ds = (DataSource) Context.get(dataSourceKey);
        if (_ds == null)
            throw new CheckedExceptionWrapper(new SQLException("No data source registered as " + dataSourceKey));
        return _ds;
    }

    private <T> T withConnection(Work<T> pWork)
    {
        try {
            Connection _conn = transaction.get();
            if (_conn != null)
                return pWork.run(_conn);
            try (Connection _own = getDataSource().getConnection()) {
                return pWork.run(_own);
            }
        } catch (SQLException _e) {
            throw new CheckedExceptionWrapper(_e);
        }
    }

    private void endTransaction(Connection pConn)
    {
        Map<String, PreparedStatement> _batches = batches.get();
        batches.remove();
        if (_batches != null) {
            for (PreparedStatement _ps : _batches.values())
                closeStatement(_ps);
        }
        transaction.remove();
        try {
            pConn.setAutoCommit(true);
            pConn.close();
        } catch (SQLException _e) {
            // the connection is given up either way
        }
    }

    private void closeStatement(PreparedStatement pStatement)
    {
        try {
            Connection _conn = pStatement.getConnection();
            pStatement.close();
            if (_conn != transaction.get())
                _conn.close();
        } catch (SQLException _e) {
            // nothing left to release
        }
    }

    private static void bind(PreparedStatement pStatement, int pIndex, Object pValue) throws SQLException
    {
        if (pValue == null)
            pStatement.setNull(pIndex, Types.VARCHAR);
        else
            pStatement.setObject(pIndex, pValue);
    }

    private static Result toResult(ResultSet pResultSet) throws SQLException
    {
        Result _result = new Result();
        try (ResultSet _rs = pResultSet) {
            ResultSetMetaData _meta = _rs.getMetaData();
            int _columns = _meta.getColumnCount();
            while (_rs.next()) {
                HashObject _row = new HashObject();
                for (int i = 1; i <= _columns; i++)
                    _row.put(_meta.getColumnLabel(i).toLowerCase(), _rs.getString(i));
                _result.add(_row);
            }
        }
        return _result;
    }
}
