/*
 * Search hit for a node object, adding its entity OID and IP address.
 */
package com.obviro.netflow.search;

public interface INodeSearchResult extends ISearchResult
{
    public String getEntityOID();

    public String getIpAddress();
}
