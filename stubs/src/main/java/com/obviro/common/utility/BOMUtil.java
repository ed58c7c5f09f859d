// Stand-in for the host platform's typed object-store query helper (not in this repository).
package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMQueryAllByClass;

import java.util.List;

public class BOMUtil
{
    public static <T> Query<T> query(Class<T> pClass)
    {
        return new Query<T>(pClass);
    }

    /**
     * All stored objects of one class.
     */
    public static class Query<T>
    {
        private final Class<T> type;

        Query(Class<T> pClass)
        {
            type = pClass;
        }

        /**
         * Throws OWBOMNotFoundException when nothing is stored.
         */
        @SuppressWarnings("unchecked")
        public List<T> results(IOWBOMClient pBOM) throws OWBOMAPIException
        {
            return pBOM.getObjects(new OWBOMQueryAllByClass(type.getName())).getReturnObjects();
        }
    }
}
