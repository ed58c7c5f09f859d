/*
 * Turns one result row into a traffic object. TABusinessResultMapper creates an instance of the
 * concrete subclass by reflection and calls readRow. readRow first reads the id, display name and
 * exporter fields, then lets the resolve hook fill gaps. After that it collects the context
 * values, one series point and the totals, and only then derives uniqueId. Subclasses fix their
 * own context key in the constructor, and Conversation extends readRow to add flows. Because every
 * step depends on fields set earlier, a change of order in readRow changes the results.
 */
package com.obviro.netflow.business;

import com.obviro.commons.charts.model.DefaultTimeSeriesChartPoint;
import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

/**
 * A traffic object (application, endpoint, exporter, ...) as a top-N procedure returns it, or as
 * a context key names it. Result rows carry lower-case labels: the column of each context key
 * present (its value), "displayname", "&lt;key&gt;name" for the names of other keys,
 * ow_exporteraddr, ow_interfaceid, ow_timebucket (epoch ms) with datapoint for one series point,
 * and one total per TASortCriteria under its column.
 */
public class TABusinessBase implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected static final String DISPLAY_NAME_COLUMN = "displayname";
    protected static final String TIME_BUCKET_COLUMN = "ow_timebucket";
    protected static final String DATA_POINT_COLUMN = "datapoint";

    /**
     * Null only when the no-argument constructor is used; no id is then read, and uniqueId falls
     * back to the display name.
     */
    private final TAContextKey key;
    /**
     * Null until readRow runs; it is the identity by which one object is told apart from the
     * others in a result.
     */
    private Object uniqueId;
    protected String displayName;
    protected String exporterIP;
    protected Integer exporterIfIndex;
    private DataSeries dataSeries = new DataSeries();
    /**
     * EnumMap keeps its entries in enum declaration order and rejects null keys.
     */
    private Map<TASortCriteria, Number> total = new EnumMap<TASortCriteria, Number>(TASortCriteria.class);
    private Map<TAContextKey, TAContextValue> contextValues = new EnumMap<TAContextKey, TAContextValue>(TAContextKey.class);

    public TABusinessBase()
    {
        this(null);
    }

    protected TABusinessBase(TAContextKey pKey)
    {
        key = pKey;
    }

    /**
     * Built for getClass(), so a subclass instance produces mappers that create that same
     * subclass.
     */
    public TABusinessResultMapper getResultMapper()
    {
        return new TABusinessResultMapper(getClass());
    }

    /**
     * Fills this object from one result row.
     */
    protected void readRow(HashObject pRow) throws Exception
    {
        // The row's own id is the value in this key's column.
        String _id = key == null ? null : pRow.get(key.getColumn());
        displayName = pRow.get(DISPLAY_NAME_COLUMN);
        exporterIP = pRow.get(Column.ExporterAddr.getName());
        // An empty or missing interface ID leaves the index unchanged; a non-numeric one throws
        // NumberFormatException.
        String _ifIndex = pRow.get(Column.ExportInterfaceID.getName());
        if (_ifIndex != null && !_ifIndex.isEmpty())
        {
            exporterIfIndex = Integer.valueOf(_ifIndex);
        }
        // resolve runs after the row fields are read, so subclasses only fill what the row left
        // null. It runs before the context loop, so a resolved display name becomes the name of
        // this object's own context value.
        resolve(_id);

        // Each key whose column appears in the row is recorded, even ones other than this
        // object's. A Conversation row can therefore supply both its A and Z endpoints.
        for (TAContextKey _key : TAContextKey.values())
        {
            String _value = pRow.get(_key.getColumn());
            if (_value != null)
            {
                // For this object's own key the name is the display name. For another key it is
                // the column "<key name lower-cased>name"; for example, an Endpoint key on another
                // object reads "endpointname".
                String _name = _key == key ? displayName : pRow.get(_key.name().toLowerCase() + "name");
                contextValues.put(_key, new TAContextValue(_name, _value));
            }
        }

        // A row adds at most one point. Several rows for the same object give a series only if
        // their points end up on one instance.
        String _time = pRow.get(TIME_BUCKET_COLUMN);
        String _point = pRow.get(DATA_POINT_COLUMN);
        if (_time != null && _point != null)
        {
            dataSeries.getDataPoints().add(new DefaultTimeSeriesChartPoint(new Date(Long.parseLong(_time)), Double.parseDouble(_point)));
        }

        for (TASortCriteria _criteria : TASortCriteria.values())
        {
            String _value = pRow.get(_criteria.getColumn());
            if (_value != null && !_value.isEmpty())
            {
                // Values are parsed as double first, so a count of "1500.0" is kept as Long 1500
                // and "2.6" becomes 3.
                double _number = Double.parseDouble(_value);
                // bits per second stay fractional, counts are whole numbers
                if (_criteria.getResourceKey().contains(TASortCriteria.BitsPerSec.getResourceKey()))
                {
                    total.put(_criteria, Double.valueOf(_number));
                }
                else
                {
                    total.put(_criteria, Long.valueOf(Math.round(_number)));
                }
            }
        }

        // detail rows are per exporter interface, so the exporter joins the identity
        String _exporterID = pRow.get(TAContextKey.ExporterSubComp.getColumn());
        // With no id the display name stands in. A detail row with an exporter ID of 7 turns an id
        // of "42" into "42_7", and one with no id and display name "web" into "web_7".
        uniqueId = _id == null ? displayName : _id;
        // Exporter objects are left out because their own id already names the exporter.
        if (_exporterID != null && key != TAContextKey.ExporterSubComp && key != TAContextKey.ExporterEqMgr)
        {
            uniqueId = uniqueId + "_" + _exporterID;
        }
    }

    /**
     * Fills in what the row lacks from elsewhere; pID is the row's own key value.
     */
    protected void resolve(String pID)
    {
    }

    public Object getUniqueId()
    {
        return uniqueId;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public DataSeries getDataSeries()
    {
        return dataSeries;
    }

    public TAContextValue getContextValue(TAContextKey pKey)
    {
        return contextValues.get(pKey);
    }

    /**
     * Used by TAContext.fromXML to restore saved values without a row; it replaces any earlier
     * value for the key.
     */
    public void setContextValue(TAContextKey pKey, TAContextValue pValue)
    {
        contextValues.put(pKey, pValue);
    }

    public String getExporterIP()
    {
        return exporterIP;
    }

    public Integer getExporterIfIndex()
    {
        return exporterIfIndex;
    }

    public Map<TASortCriteria, Number> getTotal()
    {
        return total;
    }

    /**
     * Maps each row to a new object of the class it was made for.
     */
    public static class TABusinessResultMapper implements DB.ResultMapper
    {
        private final Class<? extends TABusinessBase> type;

        TABusinessResultMapper(Class<? extends TABusinessBase> pType)
        {
            type = pType;
        }

        @Override
        public TABusinessBase mapRow(HashObject pRow) throws Exception
        {
            // Needs an accessible no-argument constructor on the subclass. Every row gets a fresh
            // instance, so nothing read from one row carries over into another.
            TABusinessBase _base = type.getDeclaredConstructor().newInstance();
            _base.readRow(pRow);
            return _base;
        }
    }
}
