/*
 * Reports whether a column is part of a key.
 */
package com.obviro.netflow.persistence;

public interface IKey {
	public boolean isKeyColumn();
}
