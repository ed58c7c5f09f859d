/*
 * Input and output of a MapApplication run. command selects the operation, searchPort feeds
 * GET_BY_PORT and GET_BY_ID, and searchName feeds GET_BY_NAME. applicationMappings holds the
 * mappings to write or, after a lookup, the set the DAO returned.
 */
package com.obviro.netflow.application;

import com.obviro.runtime.AbstractEvent;

import java.util.Set;

public class MapApplicationParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private Set applicationMappings;
	private MapApplicationCommand command;
	private String searchName;
	private int searchPort;
	
	public Set getApplicationMappings() { return applicationMappings; }

	public void setApplicationMappings(Set applicationMappings) { this.applicationMappings = applicationMappings; }

	public MapApplicationCommand getCommand() { return command; }

	public void setCommand(MapApplicationCommand command) { this.command = command; }

	public String getSearchName() { return searchName; }

	public void setSearchName(String searchName) { this.searchName = searchName; }

	public int getSearchPort() { return searchPort; }

	public void setSearchPort(int searchPort) { this.searchPort = searchPort; }
}
