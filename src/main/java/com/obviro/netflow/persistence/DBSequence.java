/*
 * Hands out increasing long values under a given name, choosing a MySQL or Oracle strategy from
 * the schema type when it is built. createSequence must run first to build the backing table (and,
 * on Oracle, a name_inc sequence). getNextValue then draws each value inside its own transaction
 * on the shared corepool data source.
 */
package com.obviro.netflow.persistence;

import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.rendion.ajl.Context;
import com.rendion.ajl.DB;

public class DBSequence {
	private static final String DATASOURCE_KEY = "corepool";
	private String dbType = OWJDBCSchemaUtils.isOracle() ? "Oracle" : "MySQL";
	private ISequence sequence;
	private String name;
	DB db;

	/*
	 * set up a sequence with a name
	 */
	public DBSequence(String pName) {
		// The corepool data source is put into the shared Context once, and every later instance
		// reuses it.
		if(Context.get(DATASOURCE_KEY) == null) {
			Context.putEnv(DATASOURCE_KEY,OWJDBCConnection.getDataSource());
		}
		db = new DB(DATASOURCE_KEY);
		name = pName;
		// The identity comparison works because dbType is always set to one of the two interned
		// string literals.
		sequence = "Oracle" == dbType ? new OracleSequence() : new MySQLSequence();
	}

	public void createSequence() {
		sequence.createSequence();
	}

	public long getNextValue() {
		return sequence.getNextValue();
	}

	private interface ISequence {
		void createSequence();

		long getNextValue();
	}

	private class MySQLSequence implements ISequence {

		@Override
		public void createSequence() {
			// Any exception is swallowed, so calling this again when the table already exists
			// skips the insert and leaves the stored counter as it is.
			try {
				db.query("create table " + name + " (id int not null)");
				db.query("insert into " + name + " values(0)");
			} catch (Exception e) {
			}
		}

		@Override
		public long getNextValue() {
			db.begin();
			// last_insert_id(expr) keeps the incremented value for this connection, so the select
			// below returns it: a stored 0 gives 1, then 2.
			db.query("update "+ name + " set id=last_insert_id(id+1)");
			DB.Result result = db.query("select last_insert_id()");
			db.commit();
			return Long.parseLong(result.first().get("last_insert_id()"));
		}
	}

	private class OracleSequence implements ISequence {

		@Override
		public void createSequence() {
			try {
				db.query("create table " + name + " (id int not null)");
				db.query("insert into " + name + " values(0)");
			} catch (Exception e) {
			}
			try {
				db.query("create sequence " + name + "_inc increment by 1 nominvalue nomaxvalue cache 20 noorder");
				db.query("insert into sequence values(0)");
			} catch (Exception e) {
			}
		}

		@Override
		public long getNextValue() {
			db.begin();
			DB.Result result = db.query("select " + name + "_inc.nextVal from dual");
			long _nextVal = Long.parseLong(result.first().get("nextval"));
			// The table row is overwritten with the value just drawn from the name_inc sequence,
			// so the table mirrors the last value handed out.
			db.query("update "+ name + " set id = " + _nextVal);
			db.commit();
			return _nextVal;
		}

	}
}
