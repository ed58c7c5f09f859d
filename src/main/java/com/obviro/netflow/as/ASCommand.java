/*
 * Lists the two commands, create and get, for autonomous system records.
 */
package com.obviro.netflow.as;

import java.io.Serializable;

public enum ASCommand implements Serializable
{
	CREATE,
	GET;
}
