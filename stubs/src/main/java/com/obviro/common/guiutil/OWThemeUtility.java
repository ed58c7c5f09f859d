// Stand-in for the host platform's theme helper (not in this repository); applies colours and fonts to Swing components.
package com.obviro.common.guiutil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

public class OWThemeUtility
{
    private static OWThemeUtility instance = new OWThemeUtility();

    public static OWThemeUtility getInstance()
    {
        return instance;
    }

    public static void setBackground(Object pComponent, Color pColor)
    {
        ((Component) pComponent).setBackground(pColor);
    }

    public static void setForeground(Object pComponent, Color pColor)
    {
        ((Component) pComponent).setForeground(pColor);
    }

    public static void setFont(Object pComponent, Font pFont)
    {
        ((Component) pComponent).setFont(pFont);
    }
}
