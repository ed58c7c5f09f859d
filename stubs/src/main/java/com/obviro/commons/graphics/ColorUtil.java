// Stand-in for the host platform's colour settings helper (not in this repository); colours are read from system properties.
package com.obviro.commons.graphics;

import java.awt.Color;

import org.apache.log4j.Logger;

public class ColorUtil
{
    private static Logger log4j = Logger.getLogger(ColorUtil.class);

    public static Color getColor(String pKey)
    {
        String _value = System.getProperty(pKey);
        if (_value == null || _value.trim().length() == 0)
            return null;
        try
        {
            return Color.decode(_value.trim());
        }
        catch (NumberFormatException _e)
        {
            log4j.warn("Invalid color for " + pKey + ": " + _value);
            return null;
        }
    }
}
