// Stand-in for the host platform's runnable task contract (not in this repository).
package com.obviro.redcell.rci.task;

public interface IRunnableTask57
{
    int execute(ITask57 pTask, String pJobID) throws Exception;
}
