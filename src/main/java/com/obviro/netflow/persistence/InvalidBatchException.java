package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWUserException;

/**
 * Both constructors only pass their arguments through to OWUserException.
 */
public class InvalidBatchException extends OWUserException {
	/**
	 * Constructs an InvalidBatchException with the specified error string
	 * @param pString The message
	 */
	public InvalidBatchException(String pString) {
		super(pString);
	}
	
	/**
	 * Constructs an InvalidBatchException with the specified wrapped
	 * exception and error string.
	 * @param pThrowable The wrapped exception
	 * @param pString The message
	 */
	public InvalidBatchException(Throwable pThrowable, String pString) {
		super(pThrowable, pString);
	}
}
