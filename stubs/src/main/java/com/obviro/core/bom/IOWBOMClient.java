// Stand-in for the host platform's object-store (BOM) client interface (not in this repository).
package com.obviro.core.bom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Queries are OWBOMQueryAllByClass, OWBOMQueryByAttribs, OWBOMQueryByKey or OWBOMQueryByOWOID.
 * A query that matches nothing throws OWBOMNotFoundException.
 */
public interface IOWBOMClient
{
    class Result
    {
        private final ArrayList objects;

        public Result(ArrayList pObjects)
        {
            objects = pObjects;
        }

        public ArrayList getReturnObjects()
        {
            return objects;
        }

        public Object getRtnObject()
        {
            return objects.get(0);
        }
    }

    Result getObjects(Object pQuery) throws OWBOMAPIException;

    Result getObject(Object pQuery) throws OWBOMAPIException;

    int getCount(Object pQuery) throws OWBOMAPIException;

    /**
     * Returns one HashMap holding parallel lists: the OIDs under "mapHandle" and the values of
     * each named attribute under its name.
     */
    Result getObjectsAttributes(Object pQuery, Vector pAttributeNames) throws OWBOMAPIException;

    void commitObject(Object pObject) throws OWBOMAPIException;

    void commitObjects(Collection pObjects) throws OWBOMAPIException;

    void deleteObjects(Collection pObjects) throws OWBOMAPIException;

    void closeAPI();
}
