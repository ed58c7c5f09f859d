/*
 * Scheduled rule that runs a DNS resolution pass through ManagementDAOImpl, without the redo-all
 * flag, on the shared ProcessDataManager.
 */
package com.obviro.netflow.persistence;

import com.obviro.netflow.retention.ProcessDataManager;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Rule for performing DNS resolution on flow records.
 */
public class DNSResolutionRule extends AbstractRule<TAEnqueueTaskParamSet> {

	private static Logger log4j = Logger.getLogger(DNSResolutionRule.class);

	public DNSResolutionRule() {
		this.lockingType = 8;
	}

	@Override
	public void runRule(TAEnqueueTaskParamSet pParamSet) throws Exception {
		if (log4j.isTraceEnabled()) {
			log4j.trace("Running DNS resolution scheduled item");
		}
		// Failures are printed and not rethrown, so the scheduler sees every run as successful.
		try {
			ProcessDataManager processData = ProcessDataManager.getInstance();
			ManagementDAOImpl.getInstance(processData).processDNSResolution(false);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The parameter set is named by the OWEvent class name.
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.runtime.OWEvent";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
}
