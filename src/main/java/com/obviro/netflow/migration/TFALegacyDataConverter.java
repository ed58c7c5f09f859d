/*
 * Rewrites legacy conversation keys stored in ta_conversation into the ow_conversationkey column
 * of every rollup table that still holds legacy rows, running as a Runnable on a single JDBC
 * connection. run finds unconverted conversations, collects the rollup tables needing work,
 * indexes them, then walks conversation IDs upward from the lowest unconverted one. For each ID it
 * rebuilds the key, writes it into each table and marks the conversation converted. Progress is
 * reported through the retention MBean's conversion state, which also drives the main loop. The
 * table set is shared with other threads through its own monitor, and stopProcessing clears the
 * running flag that every loop checks.
 */
package com.obviro.netflow.migration;

import com.obviro.commons.utils.time.Stopwatch;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.netflow.persistence.ManagementDAOImpl;
import com.obviro.netflow.retention.NetFlowRetentionMBean;
import com.obviro.netflow.util.TFAUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class TFALegacyDataConverter implements Runnable
{
	//
	// Column names
	private static final String CONVERSATION_ID_FIELD = "ow_conversationid";
	private static final String CONVERSATION_KEY_FIELD = "ow_conversationkey";
	private static final String CONVERTED_FIELD = "ow_converted";
	private static final String TABLE_NAME_FIELD = "ow_tablename";
	
	//
	// Conversation table queries
	private static final String SELECT_MIN_CONVERSATION_ID = "select min(" + CONVERSATION_ID_FIELD + ") as " + CONVERSATION_ID_FIELD + " from ta_conversation where "
			+ CONVERTED_FIELD + " = 0 or " + CONVERTED_FIELD + " is null";
	private static final String SELECT_MAX_CONVERSATION_ID = "select max(" + CONVERSATION_ID_FIELD + ") as " + CONVERSATION_ID_FIELD + " from ta_conversation where "
			+ CONVERTED_FIELD + " = 0 or " + CONVERTED_FIELD + " is null";
	private static final String SELECT_CONVERSATION = "select * from ta_conversation where " + CONVERSATION_ID_FIELD + " = %d";
	private static final String SELECT_COUNT_OF_UNCONVERTED_CONVERSATIONS = "select COUNT(1) AS TOTAL_COUNT from ta_conversation where " + CONVERTED_FIELD + " = 0 or "
			+ CONVERTED_FIELD + " is null";
	
	//
	// Rollup table queries
	private static final String SELECT_ROLLUP_TABLE_NAMES = "select " + TABLE_NAME_FIELD + " from ta_rollup_meta";
	/**
	 * A legacy row has a conversation ID but no new-style key yet; the table name is formatted
	 * into the %s.
	 */
	private static final String SELECT_COUNT_OF_LEGACY_ROLLUP_RECORDS = "select COUNT(1) AS TOTAL_COUNT from %s where " + CONVERSATION_KEY_FIELD + " is null and "
			+ CONVERSATION_ID_FIELD + " is not null";
	
	//
	// Update queries
	private static final String UPDATE_CONVERSATION_AS_CONVERTED = "update ta_conversation set " + CONVERTED_FIELD + " = 1 where " + CONVERSATION_ID_FIELD + " = %d";
	/**
	 * Arguments are the table name, the new key (inserted as a quoted literal) and the numeric
	 * conversation ID.
	 */
	private static final String UPDATE_CONVERSATION_KEY_IN_ROLLUP_TABLE = "update %s set " + CONVERSATION_KEY_FIELD + " = '%s' where " + CONVERSATION_ID_FIELD + " = %d";
	
	private static final String TRUNCATE_CONVERSATION_TABLE = "truncate table ta_conversation";
	/**
	 * The first %s is the index suffix and the second the table name, as filled in by
	 * createIndexes.
	 */
	private static final String CREATE_INDEX_ON_CONVERSATION_ID = "create index convid_%s on %s (ow_conversationid)";
	
	private static Logger log = Logger.getLogger(TFALegacyDataConverter.class);
	/**
	 * State strings from the MBean enum, compared with equals against getConversionState.
	 */
	private static final String CONVERSION_READY_FOR_CLEANUP = NetFlowRetentionMBean.ConversionState.READY_FOR_CLEANUP.value();
	private static final String CONVERSION_IN_PROGRESS = NetFlowRetentionMBean.ConversionState.IN_PROGRESS.value();
	private static final String CONVERSION_COMPLETE = NetFlowRetentionMBean.ConversionState.COMPLETE.value();
	private static final String CONVERSION_ERROR = NetFlowRetentionMBean.ConversionState.ERROR.value();
	private static final String CONVERSION_NOT_APPLICABLE = NetFlowRetentionMBean.ConversionState.NOT_APPLICABLE.value();
	
	/**
	 * The maximum number of missing conversation ID's that can be skipped over when converting legacy data
	 */
	private static final int MAX_CONVERSATION_ID_GAPS = 10000;
	
	private static final String DBTYPE_ORACLE = "oracle";
	private static final String DBTYPE_MYSQL = "mysql";
	private static final String ROLLUP = "ta_rollup_";
	
	private NetFlowRetentionMBean retention;
	private Connection connection;
	private boolean running = false;
	/**
	 * Reset at the start of each run, so it counts only the current pass.
	 */
	private int conversationConvertedCount;
	/**
	 * Holds lower-case table names, matching the lower-casing in removeRollupTable; the set object
	 * is also the lock for every access.
	 */
	private Set<String> unconvertedTables;
	
	/**
	 * To support sparse conversation ID's, this counts how many missing ID's have been skipped over
	 * before aborting the conversation conversion
	 */
	private int conversationIDSkipCount;
	
	/**
	 * Upper bound for the inner ID walk; it stays Long.MAX_VALUE if the max query fails, and run
	 * does not reset it.
	 */
	private long maxConversationID = Long.MAX_VALUE;
	
	/**
	 * Set when a statement run through update() fails
	 */
	private boolean updateFailed;
	
	/**
	 * Set once per run and compared by reference in columnExistsInTable, which works because it is
	 * always one of the two constants.
	 */
	private String dbType;

	public TFALegacyDataConverter(NetFlowRetentionMBean mbean)
	{
		retention = mbean;
		unconvertedTables = new HashSet<String>();
	}

	@Override
	public void run()
	{
		// Must be true before any query, since unconvertedConversationsExist and every loop check
		// it first.
		running = true;
		conversationConvertedCount = 0;
		conversationIDSkipCount = 0;
		
		dbType = OWJDBCSchemaUtils.isOracle() ? DBTYPE_ORACLE : DBTYPE_MYSQL;

		if (log.isTraceEnabled())
			log.trace("Conversation converter thread started");

		try
		{
			// Opened here and closed in the finally below; cleanupLegacyData later replaces this
			// field with a fresh connection.
			connection = OWJDBCUtility.getConnection();

			// Enhance efficiency by only bothering to scan rollup tables if unconverted conversations exist
			if (unconvertedConversationsExist())
			{
				queryRollupTablesNeedingConversion();
				Set<String> unconvertedTablesTemp = null;
				
				// Copied under the lock so the emptiness test sees a consistent set even if
				// removeRollupTable runs concurrently.
				synchronized(unconvertedTables)
				{
					unconvertedTablesTemp = new HashSet<String>(unconvertedTables);
				}
				
				if (unconvertedTablesTemp.isEmpty())
				{
					// Account for case where conversation table contains entries but rollup tables are
					// already converted.
					retention.setConversionState(CONVERSION_NOT_APPLICABLE);
				}
				else
				{
					// Create indexes on conversation ID on all rollup tables to boost performance later
					createIndexes();
					
					// Convert all conversations
					convertAllConversations();
					
					// Clean up conversation table
					if (retention.getConversionState().equals(CONVERSION_READY_FOR_CLEANUP))
					{
						cleanupLegacyData();
						
						// Reset aggregation cache
						ManagementDAOImpl managementDAO = ManagementDAOImpl.getInstance();
						managementDAO.resetAggrCache();
						
						// Set even when cleanupLegacyData returned early because its system
						// property is off.
						retention.setConversionState(CONVERSION_COMPLETE);
					}
				}
			} 
			else
				retention.setConversionState(CONVERSION_NOT_APPLICABLE);
		}
		catch (Exception e)
		{
			// Any uncaught exception, including a NumberFormatException from key parsing, ends the
			// run in the ERROR state.
			log.error(e, e);
			retention.setConversionState(CONVERSION_ERROR);
		}
		finally
		{
			running = false;
			OWJDBCUtility.cleanup(connection, null);
		}
	}
	
	public void stopProcessing()
	{
		// Only clears the flag; the worker stops at its next loop check, and the finally block in
		// run closes the connection.
		running = false;
	}

	/**
	 * Returns the total number of conversations converted by this thread
	 */
	public int getConversationConvertedCount()
	{
		return conversationConvertedCount;
	}

	private void convertAllConversations() throws SQLException
	{
		// conversationID stays null only if the minimum query fails on the first pass, in which
		// case the inner walk is skipped.
		Long conversationID = null, unconvertedCount;
		if (log.isTraceEnabled())
			log.trace("Converting all legacy conversations");

		Statement statement = null;
		Stopwatch sw = new Stopwatch();
		sw.restart();
		
		// Get the max ID of any unconverted conversation
		try
		{
			statement = connection.createStatement();
			// A failure here is logged and the bound remains whatever maxConversationID already
			// held.
			statement.executeQuery(SELECT_MAX_CONVERSATION_ID);
			ResultSet results = statement.getResultSet();
			if (results != null && results.next())
				maxConversationID = results.getLong(CONVERSATION_ID_FIELD);
		}
		catch (SQLException e)
		{
			log.error(e, e);
		}
		finally
		{
			OWJDBCUtility.cleanup(null, statement);
		}

		// Each pass ends by setting READY_FOR_CLEANUP or ERROR, so the loop normally runs once
		// unless running drops to false first.
		while (running && retention.getConversionState().equals(CONVERSION_IN_PROGRESS))
		{
			// Get the min ID of any unconverted conversation
			try
			{
				statement = connection.createStatement();
				statement.executeQuery(SELECT_MIN_CONVERSATION_ID);
				ResultSet results = statement.getResultSet();
				if (results != null && results.next())
					conversationID = results.getLong(CONVERSATION_ID_FIELD);
			}
			catch (SQLException e)
			{
				log.error(e, e);
			}
			finally
			{
				OWJDBCUtility.cleanup(null, statement);
			}
			
			if (log.isDebugEnabled())
				log.debug("Selected minimum unconverted conversation ID of " + conversationID + " in " + sw.getElapsedTime() + " ms");
			sw.restart();

			if (conversationID != null)
			{
				// Stops on the first ID that convertConversation rejects: a key with fewer than
				// five tokens, a failed rollup update, or a missing ID once the gap allowance is used
				// up. Also stops once the ID passes maxConversationID.
				while (running && convertConversation(conversationID)
						&& conversationID <= maxConversationID)
				{
					conversationID++;
				}
			}

			if (running)
			{
				// Ensure that the count of unconverted conversations is indeed 0
				unconvertedCount = getUnconvertedCount();
				if (unconvertedCount != null && unconvertedCount == 0)
					retention.setConversionState(CONVERSION_READY_FOR_CLEANUP);
				else
					retention.setConversionState(CONVERSION_ERROR);
			}
		}

		if (log.isDebugEnabled())
			log.debug("Completed conversion of " + conversationConvertedCount + " conversations " + sw.getElapsedTime() + " ms");
		sw.stop();
	}

	private void cleanupLegacyData()
	{
		// Cleanup only runs when enabled through a system property
		Boolean cleanupObsoleteLegacyData = Boolean.getBoolean("ta.cleanupObsoleteLegacyData");
		if (!cleanupObsoleteLegacyData)
			return;

		if (log.isTraceEnabled())
			log.trace("Cleaning up legacy data");
		
		Stopwatch sw = new Stopwatch();
		sw.restart();
		Long unconvertedCount = null;
		
		try
		{
			// Get DB connection to ensure we don't pick up a dead connection
			connection = OWJDBCUtility.getConnection();
			
			if (running)
			{
				// Ensure that the count of unconverted conversations is indeed 0
				unconvertedCount = getUnconvertedCount();
				// Truncation happens only when the fresh count is exactly 0; a null count (no row
				// returned) leaves the table intact.
				if (unconvertedCount != null && unconvertedCount == 0)
					update(TRUNCATE_CONVERSATION_TABLE);
			}
		}
		catch (Exception e)
		{
			log.error(e, e);
		}

		if (log.isDebugEnabled())
			log.debug("Truncated ta_conversation table in " + sw.getElapsedTime() + " ms");
		sw.stop();
	}

	private Long getUnconvertedCount() throws SQLException
	{
		Long retval = null;
		Statement statement = null;
		Stopwatch sw = new Stopwatch();
		sw.restart();

		try
		{						
			statement = connection.createStatement();
			statement.executeQuery(SELECT_COUNT_OF_UNCONVERTED_CONVERSATIONS);
			ResultSet results = statement.getResultSet();
			// getLong turns a SQL NULL into 0, so a returned row always yields a number; null is
			// returned only when there is no row.
			if (results != null && results.next())
				retval = results.getLong("TOTAL_COUNT");
		}
		finally
		{
			OWJDBCUtility.cleanup(null, statement);
		}

		if (log.isDebugEnabled())
			log.debug("Queried count of unconverted conversations in " + sw.getElapsedTime() + " ms");
		sw.stop();

		return retval;
	}

	/**
	 * Returns true when the conversation was converted or its ID was skipped as a gap. Returns
	 * false when the key cannot be split into five tokens, a rollup update fails or the gap
	 * allowance is used up.
	 */
	private boolean convertConversation(long conversationID)
	{
		// The ID's row is read, its key converted, the key written to all tables and the row
		// flagged; a missing row uses up one unit of the shared gap allowance instead.
		if (log.isTraceEnabled())
			log.trace("Converting legacy conversation ID " + conversationID);

		String oldConvKey = null;
		String convertedConvKey = null;
		boolean retval = false;
		Statement statement = null;
		Stopwatch sw = new Stopwatch();
		sw.restart();

		try
		{			
			// Get the legacy conversation key
			statement = connection.createStatement();
			statement.executeQuery(String.format(SELECT_CONVERSATION, conversationID));
			ResultSet results = statement.getResultSet();
			if (results != null)
			{
				if (results.next())
					oldConvKey = results.getString(CONVERSATION_KEY_FIELD);
			}
		}
		catch (SQLException e)
		{
			// A failed lookup leaves oldConvKey null and is therefore handled like a missing ID.
			log.error(e, e);
		}
		finally
		{
			OWJDBCUtility.cleanup(null, statement);
		}

		if (log.isDebugEnabled())
			log.debug("Queried conversation key in " + sw.getElapsedTime() + " ms");
		sw.restart();

		if (oldConvKey != null)
		{
			convertedConvKey = convertConversationKey(oldConvKey);
			if (convertedConvKey != null)
			{
				// Reset before the rollup writes so only failures from this conversation count;
				// update sets it on any SQLException.
				updateFailed = false;
				updateConvKeyRollupTables(conversationID, convertedConvKey);

				if (!updateFailed)
				{
					// Mark as converted
					String updateStatement = String.format(UPDATE_CONVERSATION_AS_CONVERTED, conversationID);
					if (log.isTraceEnabled())
						log.trace("Marking conversation as converted with SQL statement: " + updateStatement);
					
					// A failure while flagging the row is logged but the method still returns
					// true; the later recount reports it.
					update(updateStatement);
					conversationConvertedCount++;
					retval = true;
				}
			}
		}
		else if (conversationIDSkipCount <= MAX_CONVERSATION_ID_GAPS)
		{
			conversationIDSkipCount++;
			retval = true;
		}
		
		if (log.isDebugEnabled())
			log.debug("Updated conversation as converted in " + sw.getElapsedTime() + " ms");
		sw.stop();

		return retval;
	}

	private String convertConversationKey(String oldConvKey)
	{
		// Legacy conversation key format:
		// {exporter ID}_{endpoint 1 IP}_{endpoint 2 IP}_{protocolID}_{port}
		String[] tokens = StringUtils.split(oldConvKey, '_');
		if (tokens.length < 5)
			return null;
		String exporterID = tokens[0];
		String endpointIP1 = tokens[1];
		String endpointIP2 = tokens[2];
		short protocolID = (short) Integer.parseInt(tokens[3]);
		int port = Integer.parseInt(tokens[4]);

		String newConvKey = TFAUtils.createConversationKey(exporterID, endpointIP1, endpointIP2, protocolID, port);
		
		if (log.isDebugEnabled())
			log.debug("Converted legacy conversation key " + oldConvKey + " to " + newConvKey);
		
		return newConvKey;
	}

	private void updateConvKeyRollupTables(long conversationID, String convertedConvKey)
	{
		// The lock is held across all tables for one conversation, so removeRollupTable waits
		// until this conversation's writes finish.
		synchronized(unconvertedTables)
		{
			String rollupTableName = null;
			Iterator<String> iterator = unconvertedTables.iterator();
			Stopwatch sw = new Stopwatch();
			sw.restart();
			
			// Stopping midway leaves the remaining tables unwritten for this conversation.
			while (running && iterator.hasNext())
			{
				rollupTableName = iterator.next();

				if (rollupTableName != null)
				{
					// Each table update is committed separately, so a failure in one table does
					// not roll back the others.
					update(String.format(UPDATE_CONVERSATION_KEY_IN_ROLLUP_TABLE, rollupTableName, convertedConvKey, conversationID));
					
					if (log.isDebugEnabled())
						log.debug("Updating " + rollupTableName + " legacy conversation ID " + conversationID
								+ " new conversation key " + convertedConvKey + " cumulative time " + sw.getElapsedTime() + " ms");
				}
			}
			
			if (log.isDebugEnabled())
				log.debug("Updated all tables for legacy conversation ID " + conversationID + " and new conversation key " + convertedConvKey + " in " + sw.getElapsedTime() + " ms");
			sw.stop();
		}
	}

	private boolean unconvertedConversationsExist() throws Exception
	{
		boolean retval = false;
		Statement statement = null;

		// When not running this returns false, and run then reports NOT_APPLICABLE.
		if (running)
		{
			try
			{
				statement = connection.createStatement();
				statement.executeQuery(SELECT_MIN_CONVERSATION_ID);
				ResultSet results = statement.getResultSet();
				if (results != null && results.next())
				{
					long convID = results.getLong(CONVERSATION_ID_FIELD);
					// An ID of 0 is read as nothing to convert, which covers the SQL NULL minimum
					// seen when no row is unconverted.
					if (convID != 0L)
						retval = true;
				}
			}
			catch (SQLException e)
			{
				// A query error is logged and returns false, so run treats it as nothing to
				// convert.
				log.error(e, e);
			}
			finally
			{
				OWJDBCUtility.cleanup(null, statement);
			}
		}
		
		if (log.isTraceEnabled())
			log.trace("Unconverted conversations exist: " + retval);

		return retval;
	}

	public void queryRollupTablesNeedingConversion()
	{
		synchronized(unconvertedTables)
		{
			String tableName = null;
			Statement statement1 = null, statement2 = null;
			ResultSet results1 = null, results2 = null;
			Long recCount = null;
			// Rebuilt from scratch on every call, so tables converted earlier drop out.
			unconvertedTables = new HashSet<String>();
			Stopwatch sw = new Stopwatch();
			sw.restart();

			try
			{
				statement1 = connection.createStatement();
				statement1.executeQuery(SELECT_ROLLUP_TABLE_NAMES);
				results1 = statement1.getResultSet();
				if (results1 != null)
				{
					while (running && results1.next())
					{
						tableName = results1.getString(TABLE_NAME_FIELD);
						
						// Tables listed in ta_rollup_meta without the conversation ID column are
						// skipped before any count query.
						if (tableName != null && columnExistsInTable(tableName, CONVERSATION_ID_FIELD))
						{
							// Release the statement used for the previous table
							OWJDBCUtility.cleanup(null, statement2);
							statement2 = connection.createStatement();
							statement2.executeQuery(String.format(SELECT_COUNT_OF_LEGACY_ROLLUP_RECORDS, tableName));
							results2 = statement2.getResultSet();
							if (results2 != null 
									&& results2.next())
							{
								recCount = results2.getLong("TOTAL_COUNT");
								if (recCount != null && recCount > 0)
								{
									// Stored lower-case so removeRollupTable and index naming work
									// no matter how the meta table spells the name.
									unconvertedTables.add(tableName.toLowerCase());
									if (log.isDebugEnabled())
										log.debug("Rollup table " + tableName + " has " + recCount + " unconverted records");
								}
							}
						}
					}
				}
			}
			catch (SQLException e)
			{
				// On error the tables found so far are kept and the scan ends.
				log.error(e, e);
			}
			finally
			{
				OWJDBCUtility.cleanup(null, statement1);
				OWJDBCUtility.cleanup(null, statement2);
			}
			
			if (log.isDebugEnabled())
				log.debug("Queried " + unconvertedTables.size() + " rollup tables needing conversion in " + sw.getElapsedTime() + " ms");
			sw.stop();
		}
	}

	private void update(String updateString)
	{
		Statement statement = null;

		try
		{
			// Each statement is committed on its own. Failures are logged and not rethrown; they
			// are recorded in updateFailed for callers that check it.
			statement = connection.createStatement();
			statement.executeUpdate(updateString);
			// Each statement is committed on its own, so writes made before a later failure stay
			// in place.
			connection.commit();
		}
		catch (SQLException e)
		{
			updateFailed = true;
			log.error(e, e);
		}
		finally
		{
			OWJDBCUtility.cleanup(null, statement);
		}
	}
	
	public void removeRollupTable(String tableName)
	{
		synchronized(unconvertedTables)
		{
			// Only has effect while a run is active; outside one the set is left unchanged.
			if (running)
			{
				if (unconvertedTables != null)
					unconvertedTables.remove(tableName.toLowerCase());
			}
		}
	}
	
	/**
	 * To boost conversion performance, this method creates indexes on all rollup tables with unconverted
	 * data
	 */
	private void createIndexes()
	{
		synchronized(unconvertedTables)
		{
			String rollupTableName = null;
			Iterator<String> iterator = unconvertedTables.iterator();
			Stopwatch sw = new Stopwatch();
			sw.restart();
			
			while (running && iterator.hasNext())
			{
				rollupTableName = iterator.next();

				if (rollupTableName != null)
				{
					Statement statement = null;
					try
					{						
						statement = connection.createStatement();	
						// Example: table "ta_rollup_hourly" yields "create index convid_hourly on
						// ta_rollup_hourly (ow_conversationid)".
						statement.execute(String.format(CREATE_INDEX_ON_CONVERSATION_ID, StringUtils.replace(rollupTableName.toLowerCase(), ROLLUP, ""), rollupTableName));
						connection.commit();
						
						if (log.isDebugEnabled())
							log.debug("Created index on table " + rollupTableName + " cumulative time " + sw.getElapsedTime() + " ms");
					}
					catch(SQLException e)
					{
						// A failure is logged at debug level only and the loop moves to the next
						// table.
						log.debug(e, e);
					}
					finally
					{
						OWJDBCUtility.cleanup(null, statement);
					}
				}
			}
			
			if (log.isDebugEnabled())
				log.debug("Created indexes on all rollup tables in " + sw.getElapsedTime() + " ms");
			sw.stop();
		}
	}
	
	/**
	 * Portable method for determining if the specified column exists in the specified table
	 */
	private boolean columnExistsInTable(String tableName, String columnName)
	{
		boolean retval = false;
		Statement statement = null;
		ResultSet results;
		long count;

		try
		{						
			statement = connection.createStatement();
			
			// For any other dbType no query runs, getResultSet returns null and the resulting
			// exception is not caught here.
			if (dbType == DBTYPE_MYSQL)
			{
				statement.execute(String.format("select COUNT(1) AS TOTAL_COUNT, min(character_maximum_length) as cl from information_schema.columns where lower(table_name) = '%s' and lower(column_name) = '%s'", tableName.toLowerCase(), columnName.toLowerCase()));
			}
			else if (dbType == DBTYPE_ORACLE)
			{
				statement.execute(String.format("select COUNT(1) AS TOTAL_COUNT, min(char_length) as cl from user_tab_cols where lower(table_name) = '%s' and lower(column_name) = '%s'", tableName.toLowerCase(), columnName.toLowerCase()));
			}
			
	        results = statement.getResultSet();
	        if (results.next())
	        {
	        	count = results.getLong("TOTAL_COUNT");
	        	// The match is case-insensitive on both table and column names; only the row count
	        	// decides the result.
	        	if (count > 0)
	        		retval = true;
	        }
		}
		catch (SQLException e)
		{
			log.error(e, e);
		}
		finally
		{
			OWJDBCUtility.cleanup(null, statement);
		}

		return retval;
	}
}
