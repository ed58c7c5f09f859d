// Stand-in for the host platform's runtime form descriptor (not in this repository).
package com.obviro.runtime;

public class OWRuntimeFormInfo
{
    private String formName;
    private String fullFormName;
    private String toolTipText;
    private String title;

    public void setFormName(String pName)
    {
        formName = pName;
    }

    public void setFullFormName(String pName)
    {
        fullFormName = pName;
    }

    public void setToolTipText(String pText)
    {
        toolTipText = pText;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String pTitle)
    {
        title = pTitle;
    }
}
