/*
 * Adds configured columns to every table listed in ta_rollup_meta and, when it adds
 * ow_conversationkey, rebuilds that table's unique index to include it. execute checks the
 * 'dbtype' parameter against the detected database, stores a new connection in a field and passes
 * the other entries, column name to definition, to ensureColumns. ensureColumns queries the
 * catalog per table and column, adds missing columns and widens ow_conversationkey when shorter
 * than 80 characters. The connection, type and verbose fields are set in execute, so the private
 * methods work only during that call.
 */
package com.obviro.netflow.migration;

import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.migration.IOWUpdateTask;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Migration task that adds certain columns to the netflow rollup tables.
 * 
 * The columns are configured with a map of column names and their column
 * definitions.
 * 
 */
public class AddRollupColumnsTask implements IOWUpdateTask {
  private static Logger log = Logger.getLogger(AddRollupColumnsTask.class);

  private static final String SELECT_ROLLUP_TABLE_NAMES = "select ow_tablename from ta_rollup_meta";
  /**
   * Alias in both check queries for the column's shortest character length; for non-character
   * columns it is SQL NULL, which getLong reads as 0.
   */
  private static final String COLUMN_LENGTH = "cl";
  private static final String ALTER_TABLE_ADD_COLUMN = "alter table %s add ( %s %s )";
  private static final String ALTER_TABLE_MODIFY_COLUMN_MYSQL = "alter table %s modify column %s %s ";
  private static final String ALTER_TABLE_MODIFY_COLUMN_ORACLE = "alter table %s modify ( %s %s )";
  private static final String DROP_INDEX_MYSQL = "alter table %s drop index %s";
  private static final String DROP_INDEX_ORACLE = "drop index %s";
  private static final String ADD_INDEX_MYSQL = "alter table %s add unique index %s (ow_exporterid, ow_direction, ow_timebucket, ow_srcId, ow_dstId, ow_protocolid,  ow_applicationid, ow_inputinterface, ow_outputinterface, ow_conversationkey, ow_srcas, ow_dstas)";
  private static final String ADD_INDEX_ORACLE = "create unique index %s on %s (ow_exporterid, ow_direction, ow_timebucket, ow_srcId, ow_dstId, ow_protocolid,  ow_applicationid, ow_inputinterface, ow_outputinterface, ow_conversationkey, ow_srcas, ow_dstas)";
  /**
   * Each check query is an aggregate, so it returns one row: the count of matching columns and
   * their minimum character length.
   */
  public static final String CHECK_IF_COLUMN_EXISTS_MYSQL = "select COUNT(1) AS TOTAL_COUNT, min(character_maximum_length) as cl from information_schema.columns where lower(table_name) = '%s' and lower(column_name) = '%s'";
  public static final String CHECK_IF_COLUMN_EXISTS_ORACLE = "select COUNT(1) AS TOTAL_COUNT, min(char_length) as cl from user_tab_cols where lower(table_name) = '%s' and lower(column_name) = '%s'";

  /**
   * Stripped to build the Oracle index name, e.g. table "x_rollup_day" gives "x_rollup_day_1" and
   * then "xday_1".
   */
  private static final String ROLLUP = "_rollup_";
  private static final String DBTYPE_ORACLE = "oracle";
  private static final String DBTYPE_MYSQL = "mysql";
  private static final String KEY_DBTYPE = "dbtype";
  /**
   * Vendor error codes: MySQL 1060 duplicate column name, Oracle ORA-01430 column already exists,
   * ORA-01418 index does not exist.
   */
  private static final int ERROR_DUPLICATE_COLUMN_MYSQL = 1060;
  private static final int ERROR_DUPLICATE_COLUMN_ORACLE = 1430;
  private static final int ERROR_INDEX_DOES_NOT_EXIST_ORACLE = 1418;

  private Connection connection;
  private String dbType;
  private boolean verbose;

  @Override
  public void execute(Map<String, String> params) throws Exception {
    // Forces verbose on, so every debug message is logged at info level.
    this.verbose = true; // debugging

    this.dbType = OWJDBCSchemaUtils.isOracle() ? DBTYPE_ORACLE : DBTYPE_MYSQL;

    // A missing or null dbtype throws; a mismatch only logs and returns without touching the
    // database, so a parameter set meant for the other vendor is a no-op.
    if (!params.containsKey(KEY_DBTYPE) || params.get(KEY_DBTYPE) == null) {
      throw new IllegalStateException("Parameter key '" + KEY_DBTYPE
          + "' required. Valid values are: '" + DBTYPE_MYSQL + "' or '"
          + DBTYPE_ORACLE + "'");
    } else if (!this.dbType.equals(params.get(KEY_DBTYPE))) {
      debug("Database type is %s but this task instance requires %s - skipping",
          dbType, params.get(KEY_DBTYPE));
      return;
    }

    // Copies the map so the caller's map keeps its dbtype key; every remaining entry is treated as
    // a column.
    Map<String, String> columns = new HashMap<String, String>(params);
    columns.remove(KEY_DBTYPE);

    try {
      this.connection = OWJDBCUtility.getConnection();
      ensureColumns(columns);
    } finally {
      // Closes the connection even when ensureColumns throws.
      OWJDBCUtility.cleanup(this.connection, null);
    }
  }

  /**
   * Gets the names of the rollup tables in the netflow schema.
   * 
   * @return A {@link Collection} containing the netflow rollup table names.
   * 
   * @throws SQLException
   *           if unable to select the rollup table names.
   */
  private Collection<String> getRollupTableNames() throws SQLException {
    debug("Getting rollup table names");
    // A HashSet drops duplicate table names, and null names are skipped.
    Collection<String> tables = new HashSet<String>();
    Statement statement = null;

    try {
      statement = this.connection.createStatement();
      if (statement.execute(SELECT_ROLLUP_TABLE_NAMES)) {
        ResultSet results = statement.getResultSet();
        while (results.next()) {
          String name = results.getString("ow_tablename");
          if (name != null) {
            tables.add(name);
          }
        }
      }
    } finally {
      // close statement
      OWJDBCUtility.cleanup(null, statement);
    }

    debug("Found %d rollup tables", tables.size());
    return tables;
  }

  /**
   * Ensures all column name and definitions in the given map exist in all
   * rollup tables.
   * 
   * @param params
   *          A map of column names and definitions.
   * 
   * @throws SQLException
   *           if there was a problem interacting with the database.
   */
  private void ensureColumns(Map<String, String> params) throws SQLException {
    Statement statement = null;
    try {
      statement = this.connection.createStatement();
      // One statement serves every query and update; each new execute closes the previous
      // ResultSet under JDBC rules.
      for (String table : getRollupTableNames()) {
        // Lowercased to match the lower(table_name) comparison in the catalog queries.
        table = table.toLowerCase();

        // ensure each column exists in table

        for (Map.Entry<String, String> entry : params.entrySet()) {
          String name = entry.getKey();
          String def = entry.getValue();
          boolean columnExists = false;
          boolean columnTooShort = false;

          if ((name == null) || (def == null)) {
            error("ERROR: Invalid column specification (%s %s)", name, def);
            continue;
          }

          // Reference comparison works because execute assigns dbType from these same constants.
          if (dbType == DBTYPE_MYSQL) {
            statement.execute(String.format(CHECK_IF_COLUMN_EXISTS_MYSQL,
                table.toLowerCase(), name.toLowerCase()));
          } else if (dbType == DBTYPE_ORACLE) {
            statement.execute(String.format(CHECK_IF_COLUMN_EXISTS_ORACLE,
                table.toLowerCase(), name.toLowerCase()));
          }

          ResultSet results = statement.getResultSet();
          if (results.next()) {
            long count = results.getLong("TOTAL_COUNT");
            long length = results.getLong(COLUMN_LENGTH);
            // An existing ow_conversationkey of, say, varchar(40) reports cl 40, which is below
            // 80, so it is widened further down; other existing columns are left alone.
            if (count > 0) {
              columnExists = true;
              if ((name.toLowerCase().equals("ow_conversationkey"))
                  && (length < 80)) {
                columnTooShort = true;
              }
            }
          }

          // add missing column to table

          if (!columnExists) {
            debug("Updating table %s, adding column %s", table, name);
            try {
              statement.executeUpdate(String.format(ALTER_TABLE_ADD_COLUMN,
                  table, name, def));

              // add index for conversationkey if needed
              if (name.toLowerCase().equals("ow_conversationkey")) {
                // Computed up front; MySQL uses table + "_1" directly, Oracle uses this stripped
                // name.
                String indexName = StringUtils.replace(table + "_1", ROLLUP, "");
                try {
                  // The old unique index is dropped before the new one is created; on Oracle a
                  // missing index is ignored, but on MySQL any drop failure propagates.
                  if (dbType == DBTYPE_MYSQL) {
                    statement.executeUpdate(String.format(DROP_INDEX_MYSQL,
                        table, table + "_1"));
                  } else if (dbType == DBTYPE_ORACLE) {
                    statement.executeUpdate(String.format(DROP_INDEX_ORACLE, indexName));
                  }
                } catch (SQLException e) {
                  if (dbType == DBTYPE_ORACLE
                      && e.getErrorCode() == ERROR_INDEX_DOES_NOT_EXIST_ORACLE) {
                    // Index doesn't exist, not an error here
                  } else {
                    throw e;
                  }
                }
                if (dbType == DBTYPE_MYSQL) {
                  // The recreated unique index covers the full key including ow_conversationkey,
                  // ow_srcas and ow_dstas.
                  statement.executeUpdate(String.format(ADD_INDEX_MYSQL, table,
                      table + "_1"));
                } else if (dbType == DBTYPE_ORACLE) {
                  statement.executeUpdate(String.format(ADD_INDEX_ORACLE, indexName, table));
                }
              }

            } catch (SQLException e) {
              // A duplicate-column error means the column already exists, so it is swallowed; the
              // index rebuild in the same try is then skipped too.
              if ((dbType == DBTYPE_MYSQL && e.getErrorCode() == ERROR_DUPLICATE_COLUMN_MYSQL)
                  || (dbType == DBTYPE_ORACLE && e.getErrorCode() == ERROR_DUPLICATE_COLUMN_ORACLE)) {
                // could happen on rare occasion, table got updated already

              } else {
                // something else
                throw e;
              }
            }
          }

          // update existing column

          if (columnTooShort) {
            // Reuses the given definition, e.g. "varchar(80)", as the new column type;
            // columnTooShort is only set for an existing column, so add and modify never both run.
            String modifyColumn = null;
            if (dbType == DBTYPE_MYSQL) {
              modifyColumn = ALTER_TABLE_MODIFY_COLUMN_MYSQL; 
            } else if (dbType == DBTYPE_ORACLE){
              modifyColumn = ALTER_TABLE_MODIFY_COLUMN_ORACLE;
            }
            statement.executeUpdate(String.format(modifyColumn, table, name, def));
          }
        }
      }
    } finally {
      // close statement
      OWJDBCUtility.cleanup(null, statement);
    }
  }

  private void debug(String message) {
    if (this.verbose) {
      log.info(message);
    }
  }

  /**
   * Formats only when verbose, so unused debug arguments are never formatted.
   */
  private void debug(String format, Object... parms) {
    if (this.verbose) {
      log.info(String.format(format, parms));
    }
  }

  /**
   * Errors are logged regardless of verbose.
   */
  private void error(String format, Object... parms) {
    log.error(String.format(format, parms));
  }

  // test this class
  public static void main(String[] args) {
    // An anonymous HashMap subclass whose initializer fills a MySQL parameter set; without
    // ow_conversationkey, no index work runs.
    Map<String, String> params = new HashMap<String, String>() {
      {
        put("dbtype", DBTYPE_MYSQL);
        put("ow_srcas", "int default 0");
        put("ow_dstas", "int default 0");
      }
    };

    IOWUpdateTask task = new AddRollupColumnsTask();

    try {
      task.execute(params);
    } catch (Exception e) {
      System.err.println(e);
    }
  }
}
