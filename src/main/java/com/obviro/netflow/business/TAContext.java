/*
 * Holds the parameters of one traffic request and turns them into XML and back. The constructor
 * sets defaults: a relative 24-hour range, Top, DEFAULT calculation, BOTH directions, and a sort
 * taken from TAContextController or BytesIn. toXML writes only non-null fields, with enums by
 * constant name and times as epoch milliseconds. fromXML rebuilds through the constructor and then
 * overrides only what the document holds, so missing attributes keep those defaults. Context keys
 * keep the class of their business object, which fromXML instantiates by reflection.
 */
package com.obviro.netflow.business;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * What a traffic request asks for: the summary type, the objects it narrows to (context keys), the
 * time range, sort, limit, direction, calculation and data-point settings. A saved view stores it
 * as XML (toXML, fromXML).
 */
public class TAContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Element names shared by toXML and fromXML; a rename must change both sides together, or
     * saved views no longer load.
     */
    private static final String XML_CONTEXT = "TAContext";
    private static final String XML_TIME_RANGE = "TimeRange";
    private static final String XML_CONTEXT_KEY = "ContextKey";
    private static final String XML_CONTEXT_VALUE = "ContextValue";

    private TASummaryType summaryType;
    /**
     * A HashMap, so a key may map to null. toXML then writes the key without a class attribute,
     * and fromXML restores it as null.
     */
    private HashMap<TAContextKey, TABusinessBase> contextKeys = new HashMap<TAContextKey, TABusinessBase>();
    private TimeRange timeRange;
    private TASortCriteria sortCriteria;
    private TALimitType limitType = TALimitType.Top;
    /**
     * Defaults to 0, so a new context asks for all objects.
     */
    private int limit;
    private TACalculationType calculationType = TACalculationType.DEFAULT;
    private TADirection direction = TADirection.BOTH;
    /**
     * Null by default, and toXML then omits it.
     */
    private TARollupType dataPointType;
    private boolean dataPointsEnabled;

    public TAContext()
    {
        this(null);
    }

    /**
     * Starts with the last 24 hours, no limit, Top, sorted by the summary's first measure; a
     * context without a summary type (exporter status) sorts by ta_status_node's bytes in.
     */
    public TAContext(TASummaryType pSummaryType)
    {
        summaryType = pSummaryType;
        timeRange = new TimeRange(TimeRange.TimeRangeType.Relative);
        timeRange.setRange(24, TimeUnit.Hours);
        // summaryType and timeRange are assigned before this object is handed to
        // TAContextController. Without a summary type no controller is built, and BytesIn is used.
        sortCriteria = pSummaryType == null ? TASortCriteria.BytesIn : new TAContextController(this).getDisplayColumnCriteria().get(0);
    }

    public TASummaryType getSummaryType()
    {
        return summaryType;
    }

    public HashMap<TAContextKey, TABusinessBase> getContextKeys()
    {
        return contextKeys;
    }

    public void setContextKey(TAContextKey pKey, TABusinessBase pValue)
    {
        contextKeys.put(pKey, pValue);
    }

    public TimeRange getTimeRange()
    {
        return timeRange;
    }

    public void setTimeRange(TimeRange pTimeRange)
    {
        timeRange = pTimeRange;
    }

    /**
     * Delegates to the time range, so after setTimeRange(null) both getters throw
     * NullPointerException.
     */
    public Date getStartTime()
    {
        return timeRange.getStartTime();
    }

    public Date getEndTime()
    {
        return timeRange.getEndTime();
    }

    public TASortCriteria getSortCriteria()
    {
        return sortCriteria;
    }

    public void setSortCriteria(TASortCriteria pSortCriteria)
    {
        sortCriteria = pSortCriteria;
    }

    public TALimitType getLimitType()
    {
        return limitType;
    }

    public void setLimitType(TALimitType pLimitType)
    {
        limitType = pLimitType;
    }

    /**
     * The number of objects to return; zero or less for all.
     */
    public int getLimit()
    {
        return limit;
    }

    public void setLimit(int pLimit)
    {
        limit = pLimit;
    }

    public TACalculationType getCalculationType()
    {
        return calculationType;
    }

    public void setCalculationType(TACalculationType pCalculationType)
    {
        calculationType = pCalculationType;
    }

    public TADirection getDirection()
    {
        return direction;
    }

    public void setDirection(TADirection pDirection)
    {
        direction = pDirection;
    }

    /**
     * The rollup of the data points; null for the one the time range calls for.
     */
    public TARollupType getDataPointType()
    {
        return dataPointType;
    }

    public void setDataPointType(TARollupType pDataPointType)
    {
        dataPointType = pDataPointType;
    }

    public boolean getDataPointsEnabled()
    {
        return dataPointsEnabled;
    }

    public void setDataPointsEnabled(boolean pDataPointsEnabled)
    {
        dataPointsEnabled = pDataPointsEnabled;
    }

    /**
     * The context as a saved view carries it: its XML.
     */
    public String toDTO()
    {
        return toXML();
    }

    /**
     * Builds a DOM tree: the scalar settings become root attributes, followed by one TimeRange
     * element and one ContextKey element per entry. The tree is serialized with a default
     * Transformer.
     */
    public String toXML()
    {
        try
        {
            Document _doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element _root = _doc.createElement(XML_CONTEXT);
            _doc.appendChild(_root);
            setAttribute(_root, "summaryType", summaryType);
            setAttribute(_root, "sortCriteria", sortCriteria);
            setAttribute(_root, "limitType", limitType);
            // limit and dataPointsEnabled are primitives, so they are always written; null-valued
            // objects are left out by setAttribute.
            setAttribute(_root, "limit", limit);
            setAttribute(_root, "calculationType", calculationType);
            setAttribute(_root, "direction", direction);
            setAttribute(_root, "dataPointType", dataPointType);
            setAttribute(_root, "dataPointsEnabled", dataPointsEnabled);
            if (timeRange != null)
            {
                Element _range = (Element) _root.appendChild(_doc.createElement(XML_TIME_RANGE));
                setAttribute(_range, "type", timeRange.getType());
                // A relative range stores its amount and unit. An absolute one stores start and
                // end as epoch milliseconds, and a missing bound produces no attribute.
                if (timeRange.isRelative())
                {
                    setAttribute(_range, "value", timeRange.getRelativeTimeValue());
                    setAttribute(_range, "unit", timeRange.getRelativeTimeUnit());
                }
                else
                {
                    setAttribute(_range, "start", timeRange.getStartTime() == null ? null : timeRange.getStartTime().getTime());
                    setAttribute(_range, "end", timeRange.getEndTime() == null ? null : timeRange.getEndTime().getTime());
                }
            }
            // HashMap iteration order is not defined, so the order of ContextKey elements can
            // differ between two contexts with the same keys.
            for (Map.Entry<TAContextKey, TABusinessBase> _entry : contextKeys.entrySet())
            {
                Element _key = (Element) _root.appendChild(_doc.createElement(XML_CONTEXT_KEY));
                setAttribute(_key, "key", _entry.getKey());
                TABusinessBase _base = _entry.getValue();
                // A key mapped to null still gets its element, carrying only the key attribute.
                if (_base == null)
                    continue;
                setAttribute(_key, "class", _base.getClass().getName());
                // Only keys present on the business object are written, each with its name and
                // value. A missing name leaves out the name attribute, which fromXML reads back as
                // null.
                for (TAContextKey _valueKey : TAContextKey.values())
                {
                    TAContextValue _value = _base.getContextValue(_valueKey);
                    if (_value != null)
                    {
                        Element _valueElement = (Element) _key.appendChild(_doc.createElement(XML_CONTEXT_VALUE));
                        setAttribute(_valueElement, "key", _valueKey);
                        setAttribute(_valueElement, "name", _value.getName());
                        setAttribute(_valueElement, "value", _value.getValue());
                    }
                }
            }
            StringWriter _writer = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(_doc), new StreamResult(_writer));
            return _writer.toString();
        }
        catch (Exception _e)
        {
            // Wraps the checked DOM and transformer exceptions, so toXML, toDTO and toString can
            // throw IllegalStateException.
            throw new IllegalStateException("Could not write the context as XML", _e);
        }
    }

    /**
     * Reverses toXML, for example for a string held in TAViewConfigDTO. It throws on malformed
     * XML, on a wrong root element, on unknown enum names or on a class that cannot be loaded.
     */
    public static TAContext fromXML(String pXML) throws Exception
    {
        DocumentBuilderFactory _factory = DocumentBuilderFactory.newInstance();
        // With this parser feature on, any document containing a DOCTYPE declaration is rejected
        // with an exception.
        _factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        // The string is encoded as UTF-8 bytes before parsing, and the parser handles the declared
        // encoding.
        Element _root = _factory.newDocumentBuilder().parse(new ByteArrayInputStream(pXML.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        if (!XML_CONTEXT.equals(_root.getTagName()))
            throw new IllegalArgumentException("Not a context: " + _root.getTagName());

        // The constructor derives the default sort from the summary type. A document without a
        // summaryType attribute therefore sorts by BytesIn unless sortCriteria is present.
        TAContext _context = new TAContext(getEnum(_root, "summaryType", TASummaryType.class));
        if (_root.hasAttribute("sortCriteria"))
            _context.setSortCriteria(getEnum(_root, "sortCriteria", TASortCriteria.class));
        if (_root.hasAttribute("limitType"))
            _context.setLimitType(getEnum(_root, "limitType", TALimitType.class));
        if (_root.hasAttribute("limit"))
            _context.setLimit(Integer.parseInt(_root.getAttribute("limit")));
        if (_root.hasAttribute("calculationType"))
            _context.setCalculationType(getEnum(_root, "calculationType", TACalculationType.class));
        if (_root.hasAttribute("direction"))
            _context.setDirection(getEnum(_root, "direction", TADirection.class));
        // Set without a presence check, since a missing attribute yields null, the same value
        // toXML left out.
        _context.setDataPointType(getEnum(_root, "dataPointType", TARollupType.class));
        // getAttribute returns "" for a missing attribute, and parseBoolean("") is false, matching
        // the default.
        _context.setDataPointsEnabled(Boolean.parseBoolean(_root.getAttribute("dataPointsEnabled")));

        // getElementsByTagName searches all descendants, and only the first match is used. Without
        // one, the constructor's 24-hour range stays.
        NodeList _ranges = _root.getElementsByTagName(XML_TIME_RANGE);
        if (_ranges.getLength() > 0)
        {
            Element _range = (Element) _ranges.item(0);
            TimeRange _timeRange = new TimeRange(getEnum(_range, "type", TimeRange.TimeRangeType.class));
            if (_timeRange.isRelative())
            {
                // A relative range needs both value and unit. A missing value makes parseInt("")
                // throw NumberFormatException.
                _timeRange.setRange(Integer.parseInt(_range.getAttribute("value")), getEnum(_range, "unit", TimeUnit.class));
            }
            else
            {
                // Missing start or end attributes pass null dates to setRange.
                _timeRange.setRange(getDate(_range, "start"), getDate(_range, "end"));
            }
            _context.setTimeRange(_timeRange);
        }

        NodeList _keys = _root.getElementsByTagName(XML_CONTEXT_KEY);
        for (int _i = 0; _i < _keys.getLength(); _i++)
        {
            Element _key = (Element) _keys.item(_i);
            TABusinessBase _base = null;
            if (_key.hasAttribute("class"))
            {
                // Loads the saved class name. It must name a TABusinessBase subclass with an
                // accessible no-argument constructor, or a ClassCastException or reflection
                // exception ends the parse.
                _base = Class.forName(_key.getAttribute("class")).asSubclass(TABusinessBase.class).getDeclaredConstructor().newInstance();
                // This searches only within the current ContextKey element, so values never leak
                // between keys.
                NodeList _values = _key.getElementsByTagName(XML_CONTEXT_VALUE);
                for (int _j = 0; _j < _values.getLength(); _j++)
                {
                    Element _value = (Element) _values.item(_j);
                    _base.setContextValue(getEnum(_value, "key", TAContextKey.class),
                            new TAContextValue(getString(_value, "name"), getString(_value, "value")));
                }
            }
            // A key saved without a class comes back mapped to null, mirroring toXML's skip.
            _context.setContextKey(getEnum(_key, "key", TAContextKey.class), _base);
        }
        return _context;
    }

    /**
     * Serializes the whole context on every call, so logging a context costs a DOM build and can
     * throw IllegalStateException.
     */
    public String toString()
    {
        return toXML();
    }

    private static void setAttribute(Element pElement, String pName, Object pValue)
    {
        // Enums are written by name(), which Enum.valueOf in getEnum reads back. toString() could
        // differ for enums that override it.
        if (pValue != null)
            pElement.setAttribute(pName, pValue instanceof Enum ? ((Enum<?>) pValue).name() : pValue.toString());
    }

    private static String getString(Element pElement, String pName)
    {
        // DOM getAttribute returns "" for a missing attribute, so the hasAttribute check is what
        // lets absence come back as null.
        return pElement.hasAttribute(pName) ? pElement.getAttribute(pName) : null;
    }

    private static <E extends Enum<E>> E getEnum(Element pElement, String pName, Class<E> pClass)
    {
        String _value = getString(pElement, pName);
        // A name that matches no constant throws IllegalArgumentException; an empty attribute does
        // too, since "" is not null.
        return _value == null ? null : Enum.valueOf(pClass, _value);
    }

    private static Date getDate(Element pElement, String pName)
    {
        String _value = getString(pElement, pName);
        // Expects epoch milliseconds as written by toXML, e.g. "0" gives the Date of
        // 1970-01-01T00:00:00Z.
        return _value == null ? null : new Date(Long.parseLong(_value));
    }
}
