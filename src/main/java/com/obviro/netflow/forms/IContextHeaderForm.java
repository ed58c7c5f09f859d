/*
 * Declares a runtime form type that carries the two header layout styles.
 */
package com.obviro.netflow.forms;

import com.obviro.runtime.IOWRuntimeForm;

public interface IContextHeaderForm extends IOWRuntimeForm
{
    static enum HeaderType {STACKED, BREADCRUMB};
}
