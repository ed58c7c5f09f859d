/*
 * Seeds the netflow schema during install by reading a vendor-specific SQL script from jar
 * resources, splitting it on '$' and running each statement. It then hands four column definitions
 * to AddRollupColumnsTask to add to every rollup table. The database type from
 * OWJDBCSchemaUtils.isOracle selects both the script name and the numeric column type. Seed
 * statements run on the caller's connection, while the rollup task opens and closes its own.
 */
package com.obviro.netflow.install;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.installer.IOWDBUpdate;
import com.obviro.core.installer.core.JarResources;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.netflow.migration.AddRollupColumnsTask;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TADBInstall implements IOWDBUpdate {
	public TADBInstall() {
	}

	@Override
    public void executeUpdate(final Connection pConn, final IOWBOMClient pBOMClient,
            final Map pParams, final String pOwner, final boolean pVerbose) throws Exception  {
		Statement _statement = null;
		String _filePath = null;
		String _dbType = OWJDBCSchemaUtils.isOracle() ? "Oracle" : "MySQL";
		
		JarResources _jr = JarResources.getInstance();
		try {
			_statement = pConn.createStatement();
			// Read File into string:
			_filePath = (String)pParams.get("filepath");
			// With a filepath of "/db", Oracle reads /db/taSeedOracle.sql and anything else reads
			// /db/taSeedMySQL.sql.
			_filePath += "/taSeed"+_dbType+".sql";
			// new String(byte[]) decodes with the platform default charset.
			String _sqlFile = new String(_jr.getResource(_filePath));
    		// '$' separates statements in the script; chunks that are blank after trimming are not
    		// executed.
    		StringTokenizer _st = new StringTokenizer(_sqlFile, "$");
    		while (_st.hasMoreTokens()) {
				String _sql = _st.nextToken();
				_sql = _sql.trim();
				if(_dbType.equals("Oracle")) {
					String _regex = "\\s+";
					if(_sql.length() > 0) {
						Pattern p = Pattern.compile(_regex);
						Matcher m = p.matcher(_sql);
				        
				        // Every whitespace run, newlines included, collapses to one space so each
				        // Oracle statement reaches the driver on a single line.
				        _sql = m.replaceAll(" ");
						
						_statement.executeUpdate(_sql);
					}
				}
				else {
					// On MySQL any chunk containing DELIMITER is skipped whole, not just the
					// keyword.
					if(!_sql.contains("DELIMITER") && _sql.length() > 0) {
						_statement.executeUpdate(_sql);
					}
				}
			}
			
		} finally {
			// Only the statement is closed; the connection belongs to the caller.
			OWJDBCUtility.cleanup(null, _statement);
		}

        // Let's now add all the new columns to ALL rollup tables, if they don't exist.
        
        String numericDataTypeName = null;
        if (_dbType.equals("Oracle")) {
            numericDataTypeName = "number(20)";
        }
        else {
            numericDataTypeName = "bigint(20)";
        }

	    AddRollupColumnsTask arct = new AddRollupColumnsTask();
	    Map<String, String> params = new HashMap<String, String>();
	    params.put("ow_conversationkey", "varchar(80)");
	    params.put("ow_direction", "char(1)");
	    params.put("ow_esttotaloctets", numericDataTypeName + " default 0");
	    params.put("ow_esttotalpackets", numericDataTypeName + " default 0");
	    // Lowercased to "oracle" or "mysql" because AddRollupColumnsTask compares this value with
	    // its own detected type and skips all work when they differ.
	    params.put("dbtype", _dbType.toLowerCase());
	    arct.execute(params);
	}
}
