package com.obviro.netflow.tai.retention;

import com.obviro.common.utility.ClusterMutex;

import java.util.List;

/**
 * Interface defining the Netflow Retention MBean
 */
public interface INetFlowRetentionMBean {

  /**
   * Task name strings passed to addTask. TASK_NONE is the name meaning no task.
   */
  public static final String TASK_NONE = "NONE";
  public static final String TASK_DATA_RETENTION = "TFADataRetentionTask";
  public static final String TASK_PURGE_DERIVED_DATA = "TFAPurgeDerivedData";
  public static final String TASK_RESOLVE_NEW_AS = "TFAResolveNewASTask";
  public static final String TASK_RESOLVE_ALL_AS = "TFAResolveAllASTask";

  /** Retention settings from the cell inventory have changed */
  public void retentionSettingsChanged();

  /** queue and synchronize a task */
  public void addTask(String task);

  /** Retention settings getters */
  public boolean getEnabledPrivateIPDNSLookup();
  public List<String> getPrivateIPAddressRanges();
  public boolean getUseEstimatesForQueries();
  /**
   * Retention limits per rollup granularity, in days as the getter names state. Endpoints have
   * their own limit.
   */
  public int getMaxDays1Min();
  public int getMaxDays10Min();
  public int getMaxDaysHourly();
  public int getMaxDaysDaily();
  public int getMaxDaysWeekly();
  public int getMaxDaysEndpoints();
  public int getMaxRowsPerRollupTable();
  public int getTopNToKeep();
  public boolean isUseCacheTablesForQueries();

  /** Returns the cache cluster mutex. */
  public ClusterMutex getClusterMutex();

  /** Enqueue the task for maintenance processing. */
  public void enqueueForDataProcessing(long taskid);

  /** Returns the state of the data conversion */
  public String getConversionState();

  /** Reset the retention manager after dropping the roll up tables */
  public void rollupTablesDropped();
}
