/*
 * Lazily builds one shared date-time formatter whose date style, time style and leniency come from
 * system properties, then returns that same instance on later calls.
 */
package com.obviro.netflow.forms;

import java.text.DateFormat;

public class TAFormController
{

    private static DateFormat dateFormat = null;

    public TAFormController()
    {
    }

    public static DateFormat getDateFormatter()
      {
         if (dateFormat == null) {

         // Integer.getInteger falls back to SHORT for dates and MEDIUM for times when a property
         // is unset or not an integer, and leniency defaults to false.
         int _formatDate = Integer.getInteger(
            "ta.forms.dates.setdate.format",
            DateFormat.SHORT).intValue();
         int _formatTime = Integer.getInteger(
            "ta.forms.dates.settime.format",
            DateFormat.MEDIUM).intValue();
         boolean _lenient = Boolean.getBoolean("ta.forms.dates.setdate.lenient");
         dateFormat  = DateFormat.getDateTimeInstance(_formatDate, _formatTime);
         dateFormat.setLenient(_lenient);
         }
         return dateFormat;
      }


}
