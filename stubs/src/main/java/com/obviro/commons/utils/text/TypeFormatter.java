// Stand-in for the host platform's number formatter with unit prefixes (not in this repository).
package com.obviro.commons.utils.text;

import java.text.DecimalFormat;

/**
 * Decimal scales by 1000 and Binary by 1024, adding the prefix of the scale reached;
 * Percentage adds "%" to the value as given.
 */
public class TypeFormatter
{
    public enum FormatType
    {
        Decimal, Binary, Percentage
    }

    public static final String[] DEFAULT_BINARY_PREFIXES = { "", "Ki", "Mi", "Gi", "Ti", "Pi", "Ei" };
    public static final String[] DEFAULT_DECIMAL_PREFIXES = { "", "K", "M", "G", "T", "P", "E" };

    private String[] binaryPrefixes = DEFAULT_BINARY_PREFIXES;
    private String[] decimalPrefixes = DEFAULT_DECIMAL_PREFIXES;
    private FormatType formatType = FormatType.Decimal;
    private String pattern = "#0.00";

    public void setBinaryPrefixes(String[] pPrefixes)
    {
        binaryPrefixes = pPrefixes;
    }

    public void setDecimalPrefixes(String[] pPrefixes)
    {
        decimalPrefixes = pPrefixes;
    }

    public void setFormatType(FormatType pType)
    {
        formatType = pType;
    }

    public void setPattern(String pPattern)
    {
        pattern = pPattern;
    }

    public String format(double pValue)
    {
        DecimalFormat _format = new DecimalFormat(pattern);
        if (formatType == FormatType.Percentage)
            return _format.format(pValue) + "%";
        String[] _prefixes = (formatType == FormatType.Binary) ? binaryPrefixes : decimalPrefixes;
        double _base = (formatType == FormatType.Binary) ? 1024 : 1000;
        double _value = pValue;
        int _scale = 0;
        while (Math.abs(_value) >= _base && _scale < _prefixes.length - 1)
        {
            _value /= _base;
            _scale++;
        }
        String _prefix = _prefixes[_scale].trim();
        return _format.format(_value) + (_prefix.isEmpty() ? "" : " " + _prefix);
    }
}
