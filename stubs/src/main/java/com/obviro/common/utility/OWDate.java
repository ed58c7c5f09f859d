// Stand-in for the host platform's date value read from text (not in this repository).
package com.obviro.common.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads "yyyy-MM-dd HH:mm:ss" text or a count of milliseconds since 1970.
 */
public class OWDate
{
    private final Date date;

    public OWDate(String pText) throws OWDateFormatterException
    {
        try
        {
            date = pText.matches("-?\\d+") ? new Date(Long.parseLong(pText))
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pText);
        }
        catch (ParseException | NumberFormatException _e)
        {
            throw new OWDateFormatterException("Not a date: " + pText);
        }
    }

    public Date getJavaDate()
    {
        return date;
    }
}
