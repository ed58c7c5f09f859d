// Stand-in for the host platform's attribute condition of an object-store query (not in this repository).
package com.obviro.core.bom;

/**
 * A condition "attribute operator value"; with the operator "IN" the value is a collection.
 */
public class OWBOMAttribValueOperator
{
    final String attribute;
    final String operator;
    final Object value;

    public OWBOMAttribValueOperator(String pAttribute, String pOperator, Object pValue)
    {
        attribute = pAttribute;
        operator = pOperator;
        value = pValue;
    }
}
