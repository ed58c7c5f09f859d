// Stand-in for the host platform's interface of generated JDBC helpers that describe their indexes (not in this repository).
package com.obviro.core.jdbchelper;

import com.obviro.core.beangeneration.OWJDBCIndexEntry;

import java.util.List;

public interface IOWCustomJDBCHelper70
{
    List<OWJDBCIndexEntry> getIndexEntries();

    String getOriginalTableName();

    boolean isTableNameOverridden();
}
