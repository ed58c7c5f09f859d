/*
 * Holds the display flags of a form view (open panels, visible table columns, header style, search
 * defaults) and exposes seven of them as named Boolean properties through the IOWDataObject
 * interfaces. Defaults are read from system properties once, when the class loads: the flags
 * through Boolean.getBoolean, and the header type and default search request in the static block.
 * Each new instance copies those defaults into its own fields, so system property changes after
 * class load have no effect. getProperty and setProperty route the attribute names listed in infos
 * to the typed accessors, and toDTO copies most flags into a TAGUIConfigDTO.
 */
package com.obviro.netflow.forms;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.netflow.api.model.TAGUIConfigDTO;
import com.obviro.netflow.forms.search.TASearchConfig;
import com.obviro.netflow.search.SearchObjectType;
import com.obviro.netflow.search.TASearchRequest;

import org.apache.log4j.Logger;

public class TAGUIConfig implements IOWDataObject, IOWDataObjectInfo
{
    private static Logger log4j = Logger.getLogger(TAGUIConfig.class);
    /**
     * Assigned in the static block below, and falls back to STACKED when the property is unset or
     * names no constant.
     */
    private static IContextHeaderForm.HeaderType DEFAULT_HEADERTYPE;
    /**
     * One request instance, built in the static block and handed by reference to every new config.
     */
    private static TASearchRequest DEFAULT_SEARCHREQUEST;

    /**
     * Flags backed by system properties take their class-load defaults here, while the three
     * settings panels always start closed and the chart and detail table panels open. Each
     * instance gets its own TASearchConfig but shares DEFAULT_SEARCHREQUEST until setSearchRequest
     * replaces it.
     */
    public TAGUIConfig()
    {
        showColorCodeColumn = SHOW_COLOR_CODE_COLUMN;
        showActionColumn = SHOW_ACTION_COLUMN;
        searchRequest = DEFAULT_SEARCHREQUEST;
        smartChart = SMART_CHART;
        allowSearch = ALLOW_SEARCH;
        viewSettingsPanelOpen = false;
        timeSettingsPanelOpen = false;
        configSettingsPanelOpen = false;
        chartPanelOpen = true;
        detailTablePanelOpen = true;
        searchConfig = new TASearchConfig();
    }

    /**
     * Returns the instance created by the constructor, and there is no setter for it.
     */
    public TASearchConfig getSearchConfig()
    {
    	return searchConfig;
    }

    public boolean isAllowSearch()
    {
        return allowSearch;
    }

    public void setAllowSearch(boolean pValue)
    {
        allowSearch = pValue;
    }

    public TASearchRequest getSearchRequest()
    {
        return searchRequest;
    }

    public void setSearchRequest(TASearchRequest pSearchRequest)
    {
        searchRequest = pSearchRequest;
    }

    /**
     * Starts as DEFAULT_HEADERTYPE through the field initializer, not the constructor.
     */
    public IContextHeaderForm.HeaderType getHeaderPanelType()
    {
        return headerPanelType;
    }

    public void setHeaderPanelType(IContextHeaderForm.HeaderType pType)
    {
        headerPanelType = pType;
    }

    public boolean isShowColorCodeColumn()
    {
        return showColorCodeColumn;
    }

    public void setShowColorCodeColumn(boolean pValue)
    {
        showColorCodeColumn = pValue;
    }

    public boolean isShowActionColumn()
    {
        return showActionColumn;
    }

    public void setShowActionColumn(boolean pValue)
    {
        showActionColumn = pValue;
    }

    public boolean isStatusPanelShowing()
    {
        return statusPanelShowing;
    }

    public void setStatusPanelShowing(boolean pValue)
    {
        statusPanelShowing = pValue;
    }

    public boolean isViewSettingsPanelOpen()
    {
        return viewSettingsPanelOpen;
    }

    public void setViewSettingsPanelOpen(boolean pValue)
    {
        viewSettingsPanelOpen = pValue;
    }

    public boolean isTimeSettingsPanelOpen()
    {
        return timeSettingsPanelOpen;
    }

    public void setTimeSettingsPanelOpen(boolean pValue)
    {
        timeSettingsPanelOpen = pValue;
    }

    public boolean isConfigSettingsPanelOpen()
    {
        return configSettingsPanelOpen;
    }

    public void setConfigSettingsPanelOpen(boolean pValue)
    {
        configSettingsPanelOpen = pValue;
    }

    public boolean isAllowConfigPanelToggle()
    {
        return allowConfigPanelToggle;
    }

    public void setAllowConfigPanelToggle(boolean pValue)
    {
        allowConfigPanelToggle = pValue;
    }

    public boolean isChartPanelOpen()
    {
        return chartPanelOpen;
    }

    public void setChartPanelOpen(boolean pValue)
    {
        chartPanelOpen = pValue;
    }

    public boolean isDetailTablePanelOpen()
    {
        return detailTablePanelOpen;
    }

    public void setDetailTablePanelOpen(boolean pValue)
    {
        detailTablePanelOpen = pValue;
    }

    /**
     * Backed by the staggerHeaders field and exposed under the StaggerHeaders attribute name.
     */
    public boolean isStaggeredHeaders()
    {
        return staggerHeaders;
    }

    public void setStaggeredHeaders(boolean pValue)
    {
        staggerHeaders = pValue;
    }

    public boolean isSmartChart()
    {
        return smartChart;
    }

    public void setSmartChart(boolean pValue)
    {
        smartChart = pValue;
    }

    /**
     * Field initializers run after class initialization and before the constructor body, so the
     * static defaults they read are already set.
     */
    private boolean statusPanelShowing = TAGUIConfig.SHOW_STATUS_PANEL;
    private boolean allowConfigPanelToggle = TAGUIConfig.ALLOW_CONFIG_PANEL;
    private boolean allowSearch;
    private boolean chartPanelOpen;
    private boolean detailTablePanelOpen;
    private boolean staggerHeaders = TAGUIConfig.STAGGER_HEADERS;
    private boolean viewSettingsPanelOpen;
    private boolean timeSettingsPanelOpen;
    private boolean configSettingsPanelOpen;
    private boolean showColorCodeColumn;
    private boolean showActionColumn;
    private boolean smartChart;
    private IContextHeaderForm.HeaderType headerPanelType = TAGUIConfig.DEFAULT_HEADERTYPE;
    private TASearchRequest searchRequest;
    private TASearchConfig searchConfig;

    /**
     * Boolean.getBoolean yields true only when the named system property exists and equals "true",
     * ignoring case; for example TRUE gives true, while yes or an unset property gives false.
     */
    private static boolean ALLOW_CONFIG_PANEL = Boolean.getBoolean(
            "ta.forms.config.allow.configchanges.default");
    private static boolean SHOW_STATUS_PANEL = Boolean.getBoolean(
            "ta.forms.config.showstatuspanel.default");
    private static boolean SMART_CHART = Boolean.getBoolean(
            "ta.forms.config.smartchart.default");
    private static boolean ALLOW_SEARCH = Boolean.getBoolean(
            "ta.forms.config.allow.searching.default");
    private static boolean STAGGER_HEADERS = Boolean.getBoolean(
            "ta.forms.config.headerpanel.stacked.stagger.default");
    private static boolean SHOW_COLOR_CODE_COLUMN = Boolean.getBoolean(
            "ta.forms.config.detailtable.showcolorcodecolumn.default");
    private static boolean SHOW_ACTION_COLUMN = Boolean.getBoolean(
            "ta.forms.config.detailtable.showactioncolumn.default");
    /**
     * Read the same way as the flags above but public, so other classes can query it directly.
     */
    public static boolean SHOW_PERCENTAGE_COLUMN = Boolean.getBoolean(
            "ta.forms.config.detailtable.showpercentagecolumn.default");

    static {
        // System.getProperty returns null when the key is unset, and valueOf then throws
        // NullPointerException, while an unknown or wrongly cased name such as breadcrumb throws
        // IllegalArgumentException. Either way the catch picks STACKED and prints the trace.
        try {
            DEFAULT_HEADERTYPE = IContextHeaderForm.HeaderType.valueOf(
                    System.getProperty("ta.forms.config.headerpanel.type.default"));
        } catch (Exception _e) {
            DEFAULT_HEADERTYPE = IContextHeaderForm.HeaderType.STACKED;
            _e.printStackTrace();
        }
        SearchObjectType _type;
        String _pattern;
        // The type defaults to ALL and the pattern to an empty string when their properties are
        // unset, and if the type lookup throws, both fall back to those same values.
        try {
            _type = SearchObjectType.valueOf(
                    System.getProperty("ta.forms.search.user.type.default", "ALL"));
            _pattern = System.getProperty("ta.forms.search.user.pattern.default",
                    "");
        } catch (Exception _e) {
            _type = SearchObjectType.ALL;
            _pattern = "";
            _e.printStackTrace();
        }
        // Built after the try so it always receives assigned values, from either branch.
        DEFAULT_SEARCHREQUEST = new TASearchRequest(_type, _pattern);
    }

    /**
     * External attribute names used by getProperty, setProperty, infos and toString; several
     * differ from the field names, for example ShowColors maps to showColorCodeColumn.
     */
    private static String
            ShowChartPanelAttributeName = "ShowChartPanel",
            ShowDetailPanelAttributeName = "ShowDetailPanel",
            ShowStatusPanelAttributeName = "ShowStatusPanel",
            StaggerHeadersAttributeName = "StaggerHeaders",
            ShowColorColumnAttributeName = "ShowColors",
            ShowActionColumnAttributeName = "ShowActions",
            SmartChartAttributeName = "SmartChart";

    /**
     * Declares the seven exposed attributes, all typed as Boolean; the other settings fields have
     * no attribute entry.
     */
    private static OWDataPropertyInfo[] infos = {
            new OWDataPropertyInfo(ShowChartPanelAttributeName
            , Boolean.class.getName()),
            new OWDataPropertyInfo(ShowDetailPanelAttributeName
            , Boolean.class.getName()),
            new OWDataPropertyInfo(ShowStatusPanelAttributeName
            , Boolean.class.getName()),
            new OWDataPropertyInfo(StaggerHeadersAttributeName
            , Boolean.class.getName()),
            new OWDataPropertyInfo(ShowColorColumnAttributeName
            , Boolean.class.getName()),
            new OWDataPropertyInfo(ShowActionColumnAttributeName
            , Boolean.class.getName()),
            new OWDataPropertyInfo(SmartChartAttributeName
            , Boolean.class.getName())
    };

    /**
     * Returns the shared static array itself, so every instance reports the same entries.
     */
    public OWDataPropertyInfo[] getPropertyInfo()
    {
        return infos;
    }

    /**
     * Returns this because the class implements IOWDataObjectInfo too.
     */
    public IOWDataObjectInfo getDataObjectInfo()
    {
        return this;
    }

    /**
     * Compares pName against each attribute name in turn and boxes the matching flag in a new
     * Boolean; any other name returns null, and a null pName throws NullPointerException.
     */
    public Object getProperty(String pName)
    {
        if (pName.equals(ShowChartPanelAttributeName)) {
            return new Boolean(isChartPanelOpen());
        }
        if (pName.equals(ShowDetailPanelAttributeName)) {
            return new Boolean(isDetailTablePanelOpen());
        }
        if (pName.equals(ShowStatusPanelAttributeName)) {
            return new Boolean(isStatusPanelShowing());
        }
        if (pName.equals(StaggerHeadersAttributeName)) {
            return new Boolean(isStaggeredHeaders());
        }
        if (pName.equals(ShowColorColumnAttributeName)) {
            return new Boolean(isShowColorCodeColumn());
        }
        if (pName.equals(ShowActionColumnAttributeName)) {
            return new Boolean(isShowActionColumn());
        }
        if (pName.equals(SmartChartAttributeName)) {
            return new Boolean(isSmartChart());
        }
        return null;
    }

    /**
     * Unknown names are ignored without error. pValue must be a Boolean: another type throws
     * ClassCastException, and null throws NullPointerException on unboxing.
     */
    public void setProperty(String pName, Object pValue)
    {
        if (pName.equals(ShowChartPanelAttributeName)) {
            setChartPanelOpen(((Boolean) pValue).booleanValue());
        } else if (pName.equals(ShowDetailPanelAttributeName)) {
            setDetailTablePanelOpen(((Boolean) pValue).booleanValue());
        } else if (pName.equals(ShowStatusPanelAttributeName)) {
            setStatusPanelShowing(((Boolean) pValue).booleanValue());
        } else if (pName.equals(StaggerHeadersAttributeName)) {
            setStaggeredHeaders(((Boolean) pValue).booleanValue());
        } else if (pName.equals(ShowColorColumnAttributeName)) {
            setShowColorCodeColumn(((Boolean) pValue).booleanValue());
        } else if (pName.equals(ShowActionColumnAttributeName)) {
            setShowActionColumn(((Boolean) pValue).booleanValue());
        } else if (pName.equals(SmartChartAttributeName)) {
            setSmartChart(((Boolean) pValue).booleanValue());
        }
    }

    /**
     * Lists the seven exposed attributes one per line as name = value, and on any exception logs
     * it and returns an empty string.
     */
    public String toString()
    {
        try {
            return "Class:" + this.getClass().getName() + "\n" +
                   ShowChartPanelAttributeName + " = " +
                   chartPanelOpen + "\n" +
                   ShowDetailPanelAttributeName + " = " +
                   detailTablePanelOpen + "\n" +
                   ShowStatusPanelAttributeName + " = " +
                   statusPanelShowing + "\n" +
                   StaggerHeadersAttributeName + " = " +
                   staggerHeaders + "\n" +
                   ShowColorColumnAttributeName + " = " +
                   showColorCodeColumn + "\n" +
                   ShowActionColumnAttributeName + " = " +
                   showActionColumn + "\n" +
                   SmartChartAttributeName + " = " +
                   smartChart;
        } catch (Exception _e) {
            log4j.error("Exception", _e);
            return "";
        }
    }

	/**
	 * Package-private; copies eleven boolean flags, leaving staggerHeaders, headerPanelType,
	 * searchRequest and searchConfig out of the DTO.
	 */
	TAGUIConfigDTO toDTO()
	{
		TAGUIConfigDTO dto = new TAGUIConfigDTO();
		dto.setStatusPanelShowing(statusPanelShowing);
		dto.setAllowConfigPanelToggle(allowConfigPanelToggle);
		dto.setAllowSearch(allowSearch);
		dto.setChartPanelOpen(chartPanelOpen);
		dto.setDetailTablePanelOpen(detailTablePanelOpen);
		dto.setViewSettingsPanelOpen(viewSettingsPanelOpen);
		dto.setTimeSettingsPanelOpen(timeSettingsPanelOpen);
		dto.setConfigSettingsPanelOpen(configSettingsPanelOpen);
		dto.setShowColorCodeColumn(showColorCodeColumn);
		dto.setShowActionColumn(showActionColumn);
		dto.setSmartChart(smartChart);
		return dto;
	}
}
