// Stand-in for the host platform's object-store query by attribute conditions (not in this repository).
package com.obviro.core.bom;

import java.util.ArrayList;
import java.util.List;

public class OWBOMQueryByAttribs
{
    final String className;
    final List<OWBOMAttribValueOperator> conditions = new ArrayList<OWBOMAttribValueOperator>();

    public OWBOMQueryByAttribs(String pClassName)
    {
        className = pClassName;
    }

    public void addAttribValueOperator(OWBOMAttribValueOperator pCondition)
    {
        conditions.add(pCondition);
    }
}
