// Stand-in for the host platform's base class of toolbar/menu command handlers (not in this repository).
package com.obviro.legacy.redcell.common.commandhandler;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;

import java.util.HashMap;

public abstract class RCAbstractCommandHandler
{
    protected static final Messages rb = new Messages();

    private String buttonName;
    private String buttonText;
    private String hotKey;
    private String iconName;
    private int buttonType;
    private boolean selectionRequired;

    public void setButtonName(String pButtonName)
    {
        buttonName = pButtonName;
    }

    public void setButtonText(String pButtonText)
    {
        buttonText = pButtonText;
    }

    public void setHotKey(String pHotKey)
    {
        hotKey = pHotKey;
    }

    public void setIconName(String pIconName)
    {
        iconName = pIconName;
    }

    public void setButtonType(int pButtonType)
    {
        buttonType = pButtonType;
    }

    public void setSelectionRequired(boolean pSelectionRequired)
    {
        selectionRequired = pSelectionRequired;
    }

    public void setProperties(HashMap pHash)
    {
        if (pHash.get("ButtonName") != null)
        {
            setButtonName(pHash.get("ButtonName").toString());
        }
        if (pHash.get("ButtonText") != null)
        {
            setButtonText(pHash.get("ButtonText").toString());
        }
        if (pHash.get("HotKey") != null)
        {
            setHotKey(pHash.get("HotKey").toString());
        }
        if (pHash.get("IconName") != null)
        {
            setIconName(pHash.get("IconName").toString());
        }
        if (pHash.get("ButtonType") != null)
        {
            setButtonType(Integer.parseInt(pHash.get("ButtonType").toString()));
        }
        if (pHash.get("SelectionRequired") != null)
        {
            setSelectionRequired(Boolean.parseBoolean(pHash.get("SelectionRequired").toString()));
        }
    }

    public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt)
    {
        return !selectionRequired || pSelectionCnt > 0;
    }

    public static class Messages
    {
        public String getString(long pMessageID)
        {
            return OWMSGQuery.fetchMessage("RCCommandHandler", pMessageID);
        }
    }
}
