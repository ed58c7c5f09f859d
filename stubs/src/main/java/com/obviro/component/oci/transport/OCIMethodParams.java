// Stand-in for the host platform's param set wrapping a component method call (not in this repository).
package com.obviro.component.oci.transport;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;

/**
 * The request carries the caller's param set; the rule answers through the response.
 */
public class OCIMethodParams extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private final Request request;
    private final Response response = new Response();

    public OCIMethodParams(Object pInParams)
    {
        request = new Request(pInParams);
    }

    public Request getRequest()
    {
        return request;
    }

    public Response getResponse()
    {
        return response;
    }

    public static class Request implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private final Object inParams;

        Request(Object pInParams)
        {
            inParams = pInParams;
        }

        public Object getInParams()
        {
            return inParams;
        }
    }

    public static class Response implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private Object outParams;
        private boolean success;

        public Object getOutParams()
        {
            return outParams;
        }

        public void setOutParams(Object pOutParams)
        {
            outParams = pOutParams;
        }

        public boolean isSuccess()
        {
            return success;
        }

        public void setSuccess(boolean pSuccess)
        {
            success = pSuccess;
        }
    }
}
