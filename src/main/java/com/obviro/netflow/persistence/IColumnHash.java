package com.obviro.netflow.persistence;

import java.util.Hashtable;

/**
 * Interface that defines the methods required to store column objects in a hashtable.
 */

public interface IColumnHash {
	public String getTableName();
	public void setTableName(String tableName);
	public Hashtable<IColumn,Object> getColumnValues();
	
	/**
	 * Lets implementers look up a value in the given map by column name.
	 */
	Object getValueByColumnName(Hashtable<IColumn,Object> column_values, String column_name);
}
