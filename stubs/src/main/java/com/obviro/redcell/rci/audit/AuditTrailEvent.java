// Stand-in for the host platform's audit trail entry (not in this repository).
package com.obviro.redcell.rci.audit;

import java.io.Serializable;

public class AuditTrailEvent implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String componentName;
    private int action;
    private String subject;
    private String subjectOID;
    private String xmlData;
    private String jobID;

    public void setComponentName(String pComponentName)
    {
        componentName = pComponentName;
    }

    public void setAction(int pAction)
    {
        action = pAction;
    }

    public void setSubject(String pSubject)
    {
        subject = pSubject;
    }

    public void setSubjectOID(String pSubjectOID)
    {
        subjectOID = pSubjectOID;
    }

    public void setXMLData(String pXMLData)
    {
        xmlData = pXMLData;
    }

    public void setJobID(String pJobID)
    {
        jobID = pJobID;
    }

    public String toString()
    {
        return "component=" + componentName + " action=" + action + " subject=" + subject + " subjectOID="
                + subjectOID + " jobID=" + jobID + " xmlData=" + xmlData;
    }
}
