// Stand-in for the host platform's base of rule param sets (not in this repository).
package com.obviro.runtime;

import javax.security.auth.Subject;

/**
 * Carries the name of the rule to run and the subject it runs as; subclasses add the rule's
 * inputs and results as plain fields.
 */
public abstract class AbstractEvent implements IOWEvent
{
    private static final long serialVersionUID = 1L;

    private String ruleName;
    private Subject subject;

    public String get_OW_RuleName()
    {
        return ruleName;
    }

    public void set_OW_RuleName(String pRuleName)
    {
        ruleName = pRuleName;
    }

    public void set_OW_Subject(Subject pSubject)
    {
        subject = pSubject;
    }
}
