// Stand-in for the host platform's schema/data update task contract (not in this repository).
package com.obviro.migration;

import java.util.Map;

public interface IOWUpdateTask
{
    void execute(Map<String, String> pParams) throws Exception;
}
