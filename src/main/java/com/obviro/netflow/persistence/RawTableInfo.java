/*
 * Holds a raw table's name and its start and end index values, plus a row mapper that fills them
 * from ow_tablename, ow_startindex and ow_endindex. An end index of 0 marks the table as active.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWUserException;
import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import java.io.Serializable;

/*
 * RawTableInfo contains info about a raw table
 */

public class RawTableInfo implements Serializable {
    String name;
    long startTime;
    long endTime;

    public String getName() {
        return this.name;
    }

    public void setName(String pName) {
        this.name = pName;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long pStartTime) {
        this.startTime = pStartTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long pEndTime) {
        this.endTime = pEndTime;
    }

    /**
     * Active means no end index, which is also the state when the row's ow_endindex is null or
     * empty.
     */
    public boolean isActive() {
        return (this.endTime == 0);
    }

    public static DB.ResultMapper getResultMapper() {
        return new DB.ResultMapper() {
            @Override
            public RawTableInfo mapRow(HashObject pRow) throws Exception {
                RawTableInfo _table = new RawTableInfo();
                _table.setName(pRow.get("ow_tablename"));
                try {
                	String _time =  pRow.get("ow_startindex");
                	// A null or empty column leaves the field at its default of 0.
                	if(_time != null && !_time.isEmpty()){
                		_table.setStartTime(Long.parseLong(_time));
                	}
                	_time = pRow.get("ow_endindex");
                	if(_time != null && !_time.isEmpty()){
                		_table.setEndTime(Long.parseLong(_time));
                	}
                } catch (NumberFormatException _nfe) {
                    // A non-numeric index fails the whole row mapping with a wrapped
                    // OWUserException.
                    throw new OWUserException(_nfe,
                            String.format("Error while converting start_index/end_index to long integer: %s",
                                _nfe.getMessage()));
                }

                return _table;
            }
        };
    }

}
