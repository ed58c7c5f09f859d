/*
 * Holds the on/off switches of a saved view's layout as independent booleans, with one JavaBeans
 * getter and setter each and no logic between them. TAViewConfigDTO carries one of these next to
 * the context XML and the chart type. Nothing here ties one flag to another, so any mix of values
 * can be stored. Whatever reads the bean has to enforce rules such as a panel only being open when
 * it may be shown.
 */
package com.obviro.netflow.api.model;

import java.io.Serializable;

/**
 * Which panels and columns a view shows and allows.
 */
public class TAGUIConfigDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * None of these fields has an initializer, so every flag of a freshly built config is false
     * until a setter changes it. An absent config therefore means all panels closed and search and
     * toggling not allowed.
     */
    private boolean statusPanelShowing;
    private boolean allowConfigPanelToggle;
    private boolean allowSearch;
    private boolean chartPanelOpen;
    private boolean detailTablePanelOpen;
    private boolean viewSettingsPanelOpen;
    private boolean timeSettingsPanelOpen;
    private boolean configSettingsPanelOpen;
    private boolean showColorCodeColumn;
    private boolean showActionColumn;
    private boolean smartChart;

    /**
     * The boolean getters use the "is" prefix. JavaBeans-based mappers therefore expose each flag
     * as a property named after the field, e.g. statusPanelShowing, not isStatusPanelShowing.
     */
    public boolean isStatusPanelShowing()
    {
        return statusPanelShowing;
    }

    public void setStatusPanelShowing(boolean pStatusPanelShowing)
    {
        statusPanelShowing = pStatusPanelShowing;
    }

    public boolean isAllowConfigPanelToggle()
    {
        return allowConfigPanelToggle;
    }

    public void setAllowConfigPanelToggle(boolean pAllowConfigPanelToggle)
    {
        allowConfigPanelToggle = pAllowConfigPanelToggle;
    }

    public boolean isAllowSearch()
    {
        return allowSearch;
    }

    public void setAllowSearch(boolean pAllowSearch)
    {
        allowSearch = pAllowSearch;
    }

    public boolean isChartPanelOpen()
    {
        return chartPanelOpen;
    }

    public void setChartPanelOpen(boolean pChartPanelOpen)
    {
        chartPanelOpen = pChartPanelOpen;
    }

    public boolean isDetailTablePanelOpen()
    {
        return detailTablePanelOpen;
    }

    public void setDetailTablePanelOpen(boolean pDetailTablePanelOpen)
    {
        detailTablePanelOpen = pDetailTablePanelOpen;
    }

    public boolean isViewSettingsPanelOpen()
    {
        return viewSettingsPanelOpen;
    }

    public void setViewSettingsPanelOpen(boolean pViewSettingsPanelOpen)
    {
        viewSettingsPanelOpen = pViewSettingsPanelOpen;
    }

    public boolean isTimeSettingsPanelOpen()
    {
        return timeSettingsPanelOpen;
    }

    public void setTimeSettingsPanelOpen(boolean pTimeSettingsPanelOpen)
    {
        timeSettingsPanelOpen = pTimeSettingsPanelOpen;
    }

    public boolean isConfigSettingsPanelOpen()
    {
        return configSettingsPanelOpen;
    }

    public void setConfigSettingsPanelOpen(boolean pConfigSettingsPanelOpen)
    {
        configSettingsPanelOpen = pConfigSettingsPanelOpen;
    }

    public boolean isShowColorCodeColumn()
    {
        return showColorCodeColumn;
    }

    public void setShowColorCodeColumn(boolean pShowColorCodeColumn)
    {
        showColorCodeColumn = pShowColorCodeColumn;
    }

    public boolean isShowActionColumn()
    {
        return showActionColumn;
    }

    public void setShowActionColumn(boolean pShowActionColumn)
    {
        showActionColumn = pShowActionColumn;
    }

    public boolean isSmartChart()
    {
        return smartChart;
    }

    public void setSmartChart(boolean pSmartChart)
    {
        smartChart = pSmartChart;
    }
}
