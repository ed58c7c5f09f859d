// Stand-in for the host platform's in-process object-store (BOM) client (not in this repository).
package com.obviro.core.bom;

import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.host.EquipmentInventory;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Stores beans in MariaDB through their generated MySQL helper, the class named
 * "&lt;bean class&gt;MSJDBCHelper". An OID names its bean class before "::". Classes without such a
 * helper are not stored here.
 */
public class OWBOMFatClient implements IOWBOMClient
{
    private static final String HOST_BEANS = "RedCell.Config.";

    public OWBOMFatClient(IOWBOMInternalUseMarker pMarker, Object pSecurityContext, boolean pFlag1, boolean pFlag2,
            boolean pFlag3)
    {
    }

    public Result getObjects(Object pQuery) throws OWBOMAPIException
    {
        ArrayList _objects = query(pQuery);
        if (_objects.isEmpty())
            throw new OWBOMNotFoundException("No objects found");
        return new Result(_objects);
    }

    public Result getObject(Object pQuery) throws OWBOMAPIException
    {
        return getObjects(pQuery);
    }

    public int getCount(Object pQuery) throws OWBOMAPIException
    {
        return query(pQuery).size();
    }

    public Result getObjectsAttributes(Object pQuery, Vector pAttributeNames) throws OWBOMAPIException
    {
        HashMap _data = new HashMap();
        List _oids = new ArrayList();
        _data.put("mapHandle", _oids);
        for (Object _name : pAttributeNames)
            _data.put(_name, new ArrayList());
        for (Object _object : getObjects(pQuery).getReturnObjects()) {
            OWBean _bean = (OWBean) _object;
            _oids.add(_bean.getHandle().getOID());
            for (Object _name : pAttributeNames)
                ((List) _data.get(_name)).add(_bean.readProperty((String) _name));
        }
        ArrayList _result = new ArrayList();
        _result.add(_data);
        return new Result(_result);
    }

    public void commitObject(Object pObject) throws OWBOMAPIException
    {
        commitObjects(Collections.singletonList(pObject));
    }

    public void commitObjects(Collection pObjects) throws OWBOMAPIException
    {
        write(pObjects, false);
    }

    public void deleteObjects(Collection pObjects) throws OWBOMAPIException
    {
        write(pObjects, true);
    }

    public void closeAPI()
    {
        // Every call uses and releases its own connection.
    }

    private void write(Collection pObjects, boolean pDelete) throws OWBOMAPIException
    {
        try (Connection _conn = OWJDBCUtility.getConnection()) {
            _conn.setAutoCommit(false);
            try {
                for (Object _object : pObjects) {
                    OWBean _bean = (OWBean) _object;
                    if (pDelete)
                        helper(_bean.getClass().getName()).delete(_conn, _bean);
                    else
                        helper(_bean.getClass().getName()).store(_conn, _bean, null);
                }
                _conn.commit();
            } catch (Exception _e) {
                _conn.rollback();
                throw _e;
            }
        } catch (OWBOMAPIException _e) {
            throw _e;
        } catch (Exception _e) {
            throw new OWBOMAPIException(pDelete ? "Delete failed" : "Commit failed", _e);
        }
    }

    private ArrayList query(Object pQuery) throws OWBOMAPIException
    {
        if (queryClass(pQuery).startsWith(HOST_BEANS))
            return queryHostBeans(pQuery);
        try (Connection _conn = OWJDBCUtility.getConnection()) {
            if (pQuery instanceof OWBOMQueryAllByClass)
                return helper(((OWBOMQueryAllByClass) pQuery).className).query(_conn, null, Collections.EMPTY_LIST);
            if (pQuery instanceof OWBOMQueryByKey) {
                OWBOMQueryByKey _query = (OWBOMQueryByKey) pQuery;
                return helper(_query.className).queryByKey(_conn, _query.key);
            }
            if (pQuery instanceof OWBOMQueryByOWOID) {
                String _oid = ((OWBOMQueryByOWOID) pQuery).oid.getOID();
                int _end = _oid.indexOf("::");
                if (_end < 0)
                    throw new OWBOMNotFoundException("Not an object identifier: " + _oid);
                return helper(_oid.substring(0, _end)).queryByOID(_conn, _oid);
            }
            OWBOMQueryByAttribs _query = (OWBOMQueryByAttribs) pQuery;
            StringBuilder _condition = new StringBuilder();
            List _params = new ArrayList();
            for (OWBOMAttribValueOperator _op : _query.conditions) {
                if (_condition.length() > 0)
                    _condition.append(" and ");
                _condition.append("ow_").append(_op.attribute.toLowerCase());
                if ("IN".equalsIgnoreCase(_op.operator)) {
                    Collection _values = (Collection) _op.value;
                    String[] _marks = new String[_values.size()];
                    Arrays.fill(_marks, "?");
                    _condition.append(" in (").append(_values.isEmpty() ? "null" : String.join(", ", _marks)).append(")");
                    _params.addAll(_values);
                } else {
                    _condition.append(' ').append(_op.operator).append(" ?");
                    _params.add(_op.value);
                }
            }
            return helper(_query.className).query(_conn, (_condition.length() == 0) ? null : _condition.toString(),
                    _params);
        } catch (OWBOMAPIException _e) {
            throw _e;
        } catch (Exception _e) {
            throw new OWBOMAPIException("Query failed", _e);
        }
    }

    private static String queryClass(Object pQuery)
    {
        if (pQuery instanceof OWBOMQueryAllByClass)
            return ((OWBOMQueryAllByClass) pQuery).className;
        if (pQuery instanceof OWBOMQueryByKey)
            return ((OWBOMQueryByKey) pQuery).className;
        if (pQuery instanceof OWBOMQueryByAttribs)
            return ((OWBOMQueryByAttribs) pQuery).className;
        return ((OWBOMQueryByOWOID) pQuery).oid.getOID();
    }

    /**
     * The platform's own beans are answered from the equipment inventory.
     */
    private ArrayList queryHostBeans(Object pQuery)
    {
        String _class = queryClass(pQuery);
        int _end = _class.indexOf("::");
        ArrayList _result = new ArrayList();
        for (Object _object : EquipmentInventory.getBeans((_end < 0) ? _class : _class.substring(0, _end))) {
            OWBean _bean = (OWBean) _object;
            boolean _match = (_end < 0) || _bean.getHandle().getOID().equals(_class);
            if (pQuery instanceof OWBOMQueryByAttribs)
                for (OWBOMAttribValueOperator _op : ((OWBOMQueryByAttribs) pQuery).conditions) {
                    Object _value = _bean.readProperty(_op.attribute);
                    _match &= "IN".equalsIgnoreCase(_op.operator) ? ((Collection) _op.value).contains(_value)
                            : String.valueOf(_op.value).equals(String.valueOf(_value));
                }
            if (_match)
                _result.add(_bean);
        }
        return _result;
    }

    private static OWBaseJDBCHelper helper(String pClassName) throws OWBOMAPIException
    {
        try {
            return (OWBaseJDBCHelper) Class.forName(pClassName + "MSJDBCHelper").getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException _e) {
            throw new OWBOMAPIException("No object store for " + pClassName, _e);
        }
    }
}
