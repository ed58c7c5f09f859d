// Stand-in for the host platform's option dialog helper (not in this repository); shows a Swing message dialog.
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;

import java.awt.Component;

import javax.swing.JOptionPane;

public class RCOptionDialogUtil
{
    public static void showMessageDialog(IOWFormLauncher pLauncher, String pMessage, String pTitle, int pMessageType)
    {
        Component _parent = (pLauncher instanceof Component) ? (Component)pLauncher : null;
        JOptionPane.showMessageDialog(_parent, pMessage, pTitle, pMessageType);
    }
}
