// Stand-in for the host platform's report utilities (not in this repository).
package com.obviro.reports.impl.util;

import com.obviro.reports.api.ReportColumn;
import com.obviro.reports.api.model.TemplateAttributeDTO;
import com.obviro.reports.api.model.TemplateAttributePropertiesDTO;

public class RPTUtil
{
    public static ReportColumn getReportColumn(TemplateAttributeDTO pAttribute, int pColumnType)
    {
        ReportColumn _column = new ReportColumn();
        _column.setBindName(pAttribute.getAttributeName());
        _column.setHeaderText(pAttribute.getAttributeName());
        TemplateAttributePropertiesDTO _properties = pAttribute.getProperties();
        if (_properties != null)
        {
            if (_properties.getColumnText() != null)
                _column.setHeaderText(_properties.getColumnText());
            _column.setWidth(_properties.getColumnWidth());
        }
        return _column;
    }

    public static String createExportFileName(String pName)
    {
        return pName.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
