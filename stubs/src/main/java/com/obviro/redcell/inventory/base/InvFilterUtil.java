// Stand-in for the host platform's inventory filter helper (not in this repository).
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterDateRelativeCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterRangeCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;

import org.apache.log4j.Logger;

public class InvFilterUtil
{
    public static void filterDebug(Logger pLog, InvFilterCriteriaBaseNPC pCriteria, String pIndent)
    {
        if (pCriteria instanceof InvFilterCriteriaGroupNPC)
        {
            InvFilterCriteriaGroupNPC _group = (InvFilterCriteriaGroupNPC)pCriteria;
            pLog.debug(pIndent + "group " + _group.getConcatenationOperator());
            for (InvFilterCriteriaBaseNPC _inner : _group.getCriteria())
            {
                filterDebug(pLog, _inner, pIndent + "  ");
            }
        }
        else if (pCriteria instanceof InvFilterCriteriaNPC)
        {
            InvFilterCriteriaNPC _crit = (InvFilterCriteriaNPC)pCriteria;
            pLog.debug(pIndent + name(_crit.getAttribute()) + " " + _crit.getOperator() + " " + _crit.getValue());
        }
        else if (pCriteria instanceof InvFilterRangeCriteriaNPC)
        {
            InvFilterRangeCriteriaNPC _crit = (InvFilterRangeCriteriaNPC)pCriteria;
            pLog.debug(pIndent + name(_crit.getAttribute()) + " BETWEEN " + _crit.getLowValue() + " AND " + _crit.getHighValue());
        }
        else if (pCriteria instanceof InvFilterDateRelativeCriteriaNPC)
        {
            InvFilterDateRelativeCriteriaNPC _crit = (InvFilterDateRelativeCriteriaNPC)pCriteria;
            pLog.debug(pIndent + name(_crit.getAttribute()) + " " + _crit.getOperator() + " " + _crit.getTimeSpan() + ":" + _crit.getTimeUnits());
        }
        else if (pCriteria instanceof InvFilterReferenceCriteriaNPC)
        {
            InvFilterReferenceCriteriaNPC _crit = (InvFilterReferenceCriteriaNPC)pCriteria;
            pLog.debug(pIndent + name(_crit.getAttribute()) + " " + _crit.getOperator() + " " + _crit.getOIDs());
        }
        else
        {
            pLog.debug(pIndent + pCriteria);
        }
    }

    private static String name(InvAttributeNPC pAttr)
    {
        return pAttr == null ? null : pAttr.getAttrName();
    }
}
