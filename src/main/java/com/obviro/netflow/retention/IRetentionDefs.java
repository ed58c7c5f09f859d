/*
 * Key names shared by the retention maps; they are used as map keys when loading settings and as
 * property names when saving them.
 */
package com.obviro.netflow.retention;

public interface IRetentionDefs {
	
	// the name of the parameters we are retrieving
	public static final String MaxDays1Min = "MaxDays1Min";
	public static final String MaxDays10Min = "MaxDays10Min";
	public static final String MaxDaysHourly = "MaxDaysHourly";
	public static final String MaxDaysDaily = "MaxDaysDaily";
	public static final String MaxDaysWeekly = "MaxDaysWeekly";
	public static final String MaxDaysEndpoints = "MaxDaysEndpoints";
	public static final String MaxRowsPerRollupTable = "MaxRowsPerRollupTable";
	/**
	 * In the maps this key holds 1 for true and 0 for false, not a boolean.
	 */
	public static final String UseCache = "UseCache";
	public static final String TopNToKeep = "TopNToKeep";

}
