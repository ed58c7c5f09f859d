// Stand-in for the host platform's text-area widget contract (not in this repository).
package com.obviro.common.widget.components.interfaces;

public interface IOWGTextArea
{
    public String getText();

    public void setText(String pText);

    public void setEditable(boolean pEditable);

    public void setEnabled(boolean pEnabled);

    public void setVisible(boolean pVisible);

    public void setOpaque(boolean pOpaque);

    public void setTabIndex(int pIndex);

    public void setAllowDrag(boolean pAllow);

    public void setAllowDrop(boolean pAllow);
}
