/*
 * Task runner that runs DNS resolution when the task definition is TFADNSResolution. It reads the
 * optional ReDoForAll flag from the task's user data, treats a missing value as false, and hands
 * the flag to ManagementDAOImpl.processDNSResolution. Tasks with any other definition OID do
 * nothing.
 */
package com.obviro.netflow.persistence;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.netflow.retention.ProcessDataManager;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import org.apache.log4j.Logger;

public class DNSResolutionRunner implements IRunnableTask57 {
	private static Logger log4j = Logger.getLogger(DNSResolutionRunner.class);

	/*
	 * (non-Javadoc)
	 * @see com.obviro.redcell.rci.task.IRunnableTask57#execute(com.obviro.redcell.rci.task.ITask57, java.lang.String)
	 */
	public int execute(ITask57 task, String jobID) throws Exception {
		String taskDefOID = task.getTaskDefOID();

		if (log4j.isTraceEnabled()) {
			log4j.trace("Running DNS resolution task");
		}
		// Any other definition OID skips all work, and the method still returns 0.
		if (taskDefOID.equals("com.obviro.redcell.inventory.task.TaskDefinition::TFADNSResolution")) {
			IInvObject54 invObject = task.getUserData();
			Boolean reDoForAll = (Boolean) invObject.readProperty("TFADNSResolutionActionSchema_ReDoForAll");
			// An absent property means resolution runs without redoing all entries.
			if (reDoForAll == null) {
				reDoForAll = false;
			}
			try {
				ProcessDataManager processData = ProcessDataManager.getInstance();
				ManagementDAOImpl.getInstance(processData).processDNSResolution(reDoForAll);
			} catch (Exception e) {
				// Resolution errors are printed only, so the task still reports 0.
				e.printStackTrace();
			}
		}
		// The task returns 0 on every path that does not throw.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.redcell.rci.task.IRunnableTask57#initialize(com.obviro.redcell.rci.task.ITask57)
	 */
	public void initialize(ITask57 task) throws Exception {
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.redcell.rci.task.IRunnableTask57#preview(com.obviro.redcell.rci.task.ITask57)
	 */
	public String preview(ITask57 task) throws Exception {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.redcell.rci.task.IRunnableTask57#validate(com.obviro.redcell.rci.task.ITask57)
	 */
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		return null;
	}

}
