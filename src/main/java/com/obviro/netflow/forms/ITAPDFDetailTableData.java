/*
 * Describes detail table data through property names and a value lookup by data and property
 * index, with indexes for the sort, key and name columns and the base DTO array.
 */
package com.obviro.netflow.forms;

import com.obviro.netflow.api.model.TAObjectDTO;

import java.util.List;

public interface ITAPDFDetailTableData
{
  public String getPropertyNameAt(int index);

  public int getPropertiesNamesCount();

  public List<String> getPropertiesNames();

  public int getSortPropertyIndex();

  public int getKeyPropertyIndex();

  public int getDataCount();

  public Object getPropertyValueAt(int dataIndex, int propertyIndex);

  public TAObjectDTO[] getBaseData();

  public boolean isDetailData();

  public int getNameColumnIndex();
}
