// Stand-in for the host platform's event (param set) type handed to rules (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

import javax.security.auth.Subject;

public interface IOWEvent extends Serializable
{
    String get_OW_RuleName();

    void set_OW_Subject(Subject pSubject);
}
