/*
 * Builds a map from each stored context view's handle to its view name and puts it on the
 * parameter set, or leaves null there when none can be read. runRule queries all objects of the
 * context view persistence class, asks the BOM for only the ViewName attribute, and pairs the
 * returned handle list with the name list by index. Not-found errors are swallowed and other
 * errors are logged, so callers must treat a null map as no views.
 */
package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This rule returns all of the context views.
 */
public class GetContextViews extends AbstractRule<GetContextViewsParamSet>
{
    final static Logger log4j = OWLog4JUtil.getLogger(GetContextViews.class);

    public GetContextViews()
    {
        lockingType = 8;
    }

	/**
     * This rule produces the map containing views.
     * 
	 * @see com.obviro.runtime.AbstractRule#runRule(com.obviro.runtime.OWEvent)
	 */
    @Override
    @SuppressWarnings({"unchecked","rawtypes"})
	public void runRule(GetContextViewsParamSet pParamSet) throws Exception
    {
        try
        {
            // Cleared first so that any early exit or caught exception leaves null, not a map from
            // an earlier run.
            pParamSet.setViewMap(null);
            OWBOMQueryAllByClass _query = new OWBOMQueryAllByClass(
                    IContextViewDefs.CLASSNAME_CONTEXT_VIEW, false);

            Vector _attribsForSelect = new Vector(2);
            _attribsForSelect.add("ViewName"); //$NON-NLS-1$
            ArrayList _retObjs = getBOM().getObjectsAttributes(_query,
                    _attribsForSelect).getReturnObjects();

            if (_retObjs.size() != 0)
            {
                // Only the first return object is read; it holds parallel lists keyed "mapHandle"
                // and "ViewName", so [a,b] and [X,Y] give {a=X, b=Y}, and a repeated handle keeps
                // its last name.
                HashMap _data = (HashMap) _retObjs.get(0);
                List _oids = (List) _data.get("mapHandle"); //$NON-NLS-1$
                List _entityNames = (List) _data
                        .get("ViewName"); //$NON-NLS-1$
                HashMap _retMap = new HashMap();
                int _size = _oids.size();
                for (int _i = 0; _i < _size; ++_i)
                {
                    String _oid = (String) _oids.get(_i);
                    String _name = (String) _entityNames.get(_i);
                    _retMap.put(_oid, _name);
                }
                pParamSet.setViewMap(_retMap);
            }
        }
        catch (OWBOMNotFoundException _e)
        { // nothing
        }
        catch (Exception _e)
        {
            log4j.error("Exception", _e); //$NON-NLS-1$
        }

    }

    public static java.lang.String getParamSetNameStatic()
    {
        return "com.obviro.netflow.views.GetContextViewsParamSet"; //$NON-NLS-1$
    }

	public boolean isSecure()
	{
		return false;
	}
	public boolean isWebServiceDeployable() { return false; }
}
