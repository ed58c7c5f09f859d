package com.obviro.netflow.search;

/**
 * Defines the different types of search patterns that are supported.
 */
public enum PatternType
{
    /** Search pattern is either a node name or IP address **/
    NAME_OR_ADDRESS,

    /** Search pattern contains a wildcard character **/
    WILDCARD,

    /** Search pattern is a range of IP address **/
    RANGE,

    /** Search pattern is an integer ID **/
    INTEGER
}
