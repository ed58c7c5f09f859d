// Stand-in for the host platform's map-based report attribute-information provider (not in this repository).
package com.obviro.reports.api;

import com.obviro.reports.api.model.SortPreferenceInfo;
import com.obviro.transport.beans.AttributeInfo;

import java.util.Map;

public class ReportAtttributeInfoProviderImpl implements IReportAttributeInfoProvider
{
    private Map<String, AttributeInfo> attributeInfos;
    private Map<String, SortPreferenceInfo> sortPreferences;

    public ReportAtttributeInfoProviderImpl(Map<String, AttributeInfo> pAttributeInfos, Map<String, SortPreferenceInfo> pSortPreferences)
    {
        attributeInfos = pAttributeInfos;
        sortPreferences = pSortPreferences;
    }
}
