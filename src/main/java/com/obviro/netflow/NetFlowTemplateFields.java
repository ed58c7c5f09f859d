/*
 * Holds two plain ints, a field name code and a field length, set and read through accessors with
 * no range checks.
 */
package com.obviro.netflow;

public class NetFlowTemplateFields {

	public int getFieldName() {
		return this.fieldName;
	}

	public int getFieldLength() {
		return this.fieldLength;
	}

	public void setFieldLength(int fieldLength) {
		this.fieldLength = fieldLength;
	}

	public void setFieldName(int fieldName) {
		this.fieldName = fieldName;
	}

	private int fieldName;
	private int fieldLength;

}// end of NetFlowTemplateFields.
