package com.obviro.netflow.persistence;

import java.io.Serializable;

/**
 * Enumeration defining different types of management requests
 */
public enum ManagementRequestType implements Serializable {
	/**
	 * Java serializes enum constants by name, so renaming one breaks values already serialized.
	 */
	CreateRawTable,
	DropRawTable,
	GetRawTables,
	CreateRollupTable,
	DropRollupTable,
	GetRollupTables,
	ExecuteRollup,
	ScrubRawData,
	UpdateConfig
}
