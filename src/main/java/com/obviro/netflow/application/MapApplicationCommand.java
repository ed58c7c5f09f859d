/*
 * Operations a MapApplication rule can run; each constant has its own case there.
 */
package com.obviro.netflow.application;

import java.io.Serializable;

public enum MapApplicationCommand implements Serializable
{
	CREATE,
	GET_BY_PORT,
	GET_BY_ID,
	GET_BY_NAME,
	UPDATE,
	DELETE
}
