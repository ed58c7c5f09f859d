/*
 * Rule that runs one application-mapping operation against the NetFlow DAO singleton, chosen by
 * the command in its parameter set. The write commands pass the set's mappings to the DAO. The
 * lookup commands store the DAO's result set back into the same parameter set for the caller to
 * read.
 */
package com.obviro.netflow.application;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.persistence.NetFlowObjectDAOImpl;
import com.obviro.runtime.AbstractRule;

import java.util.Set;

import org.apache.log4j.Logger;

public class MapApplication extends AbstractRule<MapApplicationParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(MapApplication.class);

	public MapApplication()
	{
		this.lockingType = 8;
	}

	@Override
	public void runRule(MapApplicationParamSet pParamSet) throws Exception
	{
		MapApplicationCommand _cmd = pParamSet.getCommand();
		NetFlowObjectDAOImpl _dao = NetFlowObjectDAOImpl.getInstance();
		
		try
		{
			switch(_cmd)
			{
				case CREATE:
				{
					_dao.createApplicationMappings(pParamSet.getApplicationMappings());
					break;
				}
				case UPDATE:
				{
					_dao.updateApplicationMappings(pParamSet.getApplicationMappings());
					break;
				}
				case GET_BY_PORT:
				{
					Set<ApplicationMapping> _mappings = _dao.getApplicationMappingsByPort(pParamSet.getSearchPort());
					pParamSet.setApplicationMappings(_mappings);
					break;
				}
				case GET_BY_ID:
				{
					// GET_BY_ID reads its key from the search port field, the same field
					// GET_BY_PORT uses.
					Set<ApplicationMapping> _mappings = _dao.getApplicationMappingsByID(pParamSet.getSearchPort());
					pParamSet.setApplicationMappings(_mappings);
					break;
				}
				case GET_BY_NAME:
				{
					Set<ApplicationMapping> _mappings = _dao.getApplicationMappingsByName(pParamSet.getSearchName());
					pParamSet.setApplicationMappings(_mappings);
					break;
				}
				case DELETE:
				{
					_dao.deleteApplicationMappings(pParamSet.getApplicationMappings());
					break;
				}
				default:
					throw new RuntimeException("Unsupported command");
			}
		}
		catch (MapApplicationException _e)
		{
			throw _e;
		}
		finally
		{
			_dao = null;
		}
	}
	
	/**
	 * Returns the fully qualified name of the parameter-set class this rule takes.
	 */
	public static String getParamSetNameStatic()
	{
		return "com.obviro.netflow.application.MapApplicationParamSet";
	}

	public boolean isSecure()
	{
		return false;
	}
	
	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
