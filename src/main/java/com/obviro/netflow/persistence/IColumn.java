/*
 * Exposes a column's name and its format pattern.
 */
package com.obviro.netflow.persistence;

public interface IColumn {
	public String getColumn();

	public String getFormat();
}
