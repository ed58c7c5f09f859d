// Stand-in for the host platform's report data-provider contract (not in this repository).
package com.obviro.reports.api;

import com.obviro.reports.api.model.SortPreferenceInfo;

import java.util.Map;

public interface IReportDataProvider
{
    public String[] getFieldBindNames();

    public Object[] getNextRecord();

    public void resetDataSource();

    public IReportAttributeInfoProvider getAttributeInfoProvider();

    public void groupDataByAttributes(Map<String, SortPreferenceInfo> pAttributeMap);
}
