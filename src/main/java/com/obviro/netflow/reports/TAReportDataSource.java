/*
 * Wraps a fixed list of column names and rows of strings as a report data provider. The
 * constructor copies both lists and builds one attribute per column, using the column name as
 * attribute name, display name and description, with an empty sort-preference map. Rows are read
 * one at a time through getNextRecord, which advances a cursor until it returns null.
 * resetDataSource rewinds that cursor so the same rows can be read again.
 */
package com.obviro.netflow.reports;

import com.obviro.redcell.rci.utilities.LogUtility;
import com.obviro.reports.api.IReportAttributeInfoProvider;
import com.obviro.reports.api.IReportDataProvider;
import com.obviro.reports.api.ReportAtttributeInfoProviderImpl;
import com.obviro.reports.api.model.SortPreferenceInfo;
import com.obviro.transport.beans.AttributeInfo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class TAReportDataSource implements IReportDataProvider {
    private static Logger LOG = LogUtility.getLogger(TAReportDataSource.class);

    /**
     * Index of the next row that getNextRecord will return; it counts up from 0 to data.size().
     */
    int          rowNum      = 0;
    List<String> columnNames = null;
    List<List<String>> data = null;
    private ReportAtttributeInfoProviderImpl attrInfoProvider;
    
    public TAReportDataSource(List<String> pColumnNames, List<List<String>> pData) {
        columnNames = new ArrayList<>();
        columnNames.addAll(pColumnNames);
        
        data = new ArrayList<>();
        data.addAll(pData);
        
        Map<String, SortPreferenceInfo> sortPreference = new HashMap<>();
        // A linked map keeps attributes in column order; a duplicate column name replaces the
        // earlier entry, so it yields one attribute, not two.
        Map<String, AttributeInfo> attrInfoMap = Maps.newLinkedHashMap();
        for(String colName : columnNames){
        	AttributeInfo attrInfo = new AttributeInfo();
        	attrInfo.setAttrName( colName );
        	attrInfo.setName ( colName );
        	attrInfo.setDescription(colName);
        	attrInfoMap.put(colName, attrInfo);
        }

        if(LOG.isDebugEnabled())
        	LOG.debug("attrInfoMap = " + attrInfoMap);
        attrInfoProvider = new ReportAtttributeInfoProviderImpl(attrInfoMap, sortPreference);
    }

    public String[] getFieldBindNames() {
        String[] _names = new String[columnNames.size()];
        for (int _i = 0; _i < columnNames.size(); _i++) {
            _names[_i] = columnNames.get(_i);
        }
        return _names;
    }

    public Object[] getNextRecord() {

        // Once the cursor reaches data.size(), every later call returns null until resetDataSource
        // sets it back to 0.
        if (rowNum < data.size()) {
            List<String> _row = data.get(rowNum);
            rowNum++;
            // The row's length is not checked against the column count, so a short row yields a
            // shorter array than getFieldBindNames.
            return _row.toArray();
        }

        return null;
    }

    public void resetDataSource() {
        rowNum = 0;
    }
    
    public IReportAttributeInfoProvider getAttributeInfoProvider() {
    	return attrInfoProvider;
    }

	public void groupDataByAttributes(Map<String, SortPreferenceInfo> attributeMap) {
		
	}

}
