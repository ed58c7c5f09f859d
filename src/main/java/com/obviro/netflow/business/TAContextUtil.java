/*
 * Turns a TAContext into report heading texts and looks up exporter IDs in the database. Labels
 * come from TAResourceBundle with the key name as fallback, values come from each key's
 * TABusinessBase, and the title depends on TAContextController.isDetail.
 */
package com.obviro.netflow.business;

import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.netflow.persistence.TFACache;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Texts that describe a context in reports, and exporter ID lookup.
 */
public class TAContextUtil
{
    private static final Logger log4j = Logger.getLogger(TAContextUtil.class);

    private static final String SQL_GET_EXPORTER_ID = "select ow_exporterid from ta_exporter where ow_entityoid = ?";

    /**
     * The texts of a context, by the class they describe: TAContextKey.class a map from each
     * context key (in key order) to "&lt;key&gt;: &lt;name&gt;", TALimitType.class the report name
     * (e.g. "Top 10 Endpoints", or "&lt;name&gt; Protocol Detail" for a detail), TASortCriteria.class
     * the sort measure and TimeRange.class the time range.
     */
    public static Map<Class, Object> getContextStrings(TAContext pContext)
    {
        // An EnumMap iterates in TAContextKey declaration order whatever order the context map
        // gives, so ExporterEqMgr always comes before Protocol.
        Map<TAContextKey, String> _keyStrings = new EnumMap<TAContextKey, String>(TAContextKey.class);
        for (Map.Entry<TAContextKey, TABusinessBase> _entry : pContext.getContextKeys().entrySet())
        {
            _keyStrings.put(_entry.getKey(), TAResourceBundle.getTAString(_entry.getKey().name()) + ": "
                    + getName(_entry.getKey(), _entry.getValue()));
        }

        // The value type depends on the class key (a map for TAContextKey, strings otherwise), so
        // callers cast according to the key they read.
        Map<Class, Object> _strings = new HashMap<Class, Object>();
        _strings.put(TAContextKey.class, _keyStrings);
        _strings.put(TALimitType.class, getSummaryName(pContext));
        _strings.put(TASortCriteria.class, pContext.getSortCriteria().getResourceString());
        _strings.put(TimeRange.class, String.valueOf(pContext.getTimeRange()));
        return _strings;
    }

    /**
     * The exporter ID (ta_exporter) of an exporter sub-component's entity OID; null when unknown.
     */
    public static String getExporterIDFromSubCompOID(String pSubCompOID)
    {
        TFACache.getInstance().ensureExporterFieldsPopulated();
        Connection _connection = null;
        PreparedStatement _statement = null;
        ResultSet _rs = null;
        try
        {
            _connection = OWJDBCUtility.getConnection();
            _statement = _connection.prepareStatement(SQL_GET_EXPORTER_ID);
            _statement.setString(1, pSubCompOID);
            _rs = _statement.executeQuery();
            return _rs.next() ? _rs.getString(1) : null;
        }
        catch (Exception _e)
        {
            log4j.error("Error querying the exporter ID of " + pSubCompOID, _e);
            // A failed query also yields null, so callers can tell a failure from a missing
            // exporter only through the log.
            return null;
        }
        finally
        {
            // Runs on success, after a failure and after the return value is computed, so every
            // resource reaches cleanup, some possibly still null.
            OWJDBCUtility.cleanup(_connection, _statement, _rs);
        }
    }

    private static String getSummaryName(TAContext pContext)
    {
        TASummaryType _type = pContext.getSummaryType();
        if (new TAContextController(pContext).isDetail())
        {
            TAContextKey _key = TAContextKey.valueOf(_type.name());
            // Detail title: the object's name followed by the text of "<type>.detail", for example
            // the key Protocol.detail. A missing text leaves the key itself in the title.
            return getName(_key, pContext.getContextKeys().get(_key)) + " " + TAResourceBundle.getTAString(_type.name() + ".detail");
        }
        // Only Bottom picks the bottom suffix; Top or a null limit type gives .topX.
        String _suffix = TALimitType.Bottom.equals(pContext.getLimitType()) ? ".bottomX" : ".topX";
        // The limit is passed as a string so MessageFormat inserts it without digit grouping: 1000
        // stays 1000 and does not become 1,000.
        return MessageFormat.format(TAResourceBundle.getTAString(_type.name() + _suffix), String.valueOf(pContext.getLimit()));
    }

    private static String getName(TAContextKey pKey, TABusinessBase pBase)
    {
        // Gives an empty text when the context holds no object or the object has no value for this
        // key. Otherwise the display name wins over the raw value.
        TAContextValue _value = pBase == null ? null : pBase.getContextValue(pKey);
        if (_value == null)
            return "";
        return _value.getName() != null ? _value.getName() : _value.getValue();
    }
}
