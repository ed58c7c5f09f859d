/*
 * TASortCriteria marks byte counts BinaryNumber and packets and bit rates DecimalNumber.
 */
package com.obviro.netflow.business;

/**
 * How a traffic value is formatted: with decimal (1000) or binary (1024) prefixes.
 */
public enum TAMetaTypes
{
    DecimalNumber,
    BinaryNumber
}
