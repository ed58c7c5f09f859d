// Stand-in for the host platform's text-area widget (not in this repository), a Swing JTextArea.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextArea;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Collections;

import javax.swing.JTextArea;

public class OWFCTextArea extends JTextArea implements IOWGTextArea
{
    private boolean selectAllOnTab;
    private boolean selectAllOnFocus;
    private int tabIndex;

    public OWFCTextArea()
    {
        addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent pEvent)
            {
                boolean _byTab = pEvent.getCause() == FocusEvent.Cause.TRAVERSAL_FORWARD
                    || pEvent.getCause() == FocusEvent.Cause.TRAVERSAL_BACKWARD;
                if (selectAllOnFocus || (selectAllOnTab && _byTab))
                    selectAll();
            }
        });
    }

    public void setSelectAllOnTab(boolean pSelectAll)
    {
        selectAllOnTab = pSelectAll;
    }

    public void setSelectAllOnFocus(boolean pSelectAll)
    {
        selectAllOnFocus = pSelectAll;
    }

    public void setUseTabChar(boolean pUseTabChar)
    {
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
            pUseTabChar ? null : Collections.singleton(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0)));
    }

    public void setTabIndex(int pIndex)
    {
        tabIndex = pIndex;
    }

    public void setAllowDrag(boolean pAllow)
    {
        setDragEnabled(pAllow);
    }

    public void setAllowDrop(boolean pAllow)
    {
        if (getDropTarget() != null)
            getDropTarget().setActive(pAllow);
    }
}
