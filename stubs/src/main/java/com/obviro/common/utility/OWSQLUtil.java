// Stand-in for the host platform's SQL text helpers (not in this repository).
package com.obviro.common.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OWSQLUtil
{
    private static final int IN_BATCH_SIZE = 1000;

    /**
     * Builds "('a','b',...)" lists of at most 1000 quoted values each; no values give no lists.
     */
    public static String[] buildSQLInStrings(Collection<String> pValues)
    {
        List<String> _lists = new ArrayList<String>();
        StringBuilder _buf = null;
        int _count = 0;
        for (String _value : pValues)
        {
            if (_buf == null)
                _buf = new StringBuilder("(");
            else
                _buf.append(',');
            _buf.append('\'').append(_value.replace("'", "''")).append('\'');
            if (++_count == IN_BATCH_SIZE)
            {
                _lists.add(_buf.append(')').toString());
                _buf = null;
                _count = 0;
            }
        }
        if (_buf != null)
            _lists.add(_buf.append(')').toString());
        return _lists.toArray(new String[_lists.size()]);
    }
}
