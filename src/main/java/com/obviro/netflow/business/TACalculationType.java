/*
 * Chooses between reported and estimated traffic for a request. It converts to and from its string
 * form by constant name through IValueEnum.
 */
package com.obviro.netflow.business;

import com.obviro.common.pattern.IValueEnum;

/**
 * Whether reports use the reported or the estimated (sampling-corrected) traffic; DEFAULT follows
 * the retention settings.
 */
public enum TACalculationType implements IValueEnum<String>
{
    REPORTED,
    ESTIMATED,
    DEFAULT;

    /**
     * The value is the constant's name, so decode("ESTIMATED") returns ESTIMATED, and a value in
     * another case, such as "estimated", does not match.
     */
    public String value()
    {
        return name();
    }

    /**
     * The constant with the given value; null when none has it.
     */
    public static TACalculationType decode(String pValue)
    {
        return IValueEnum.Resolver.resolve(TACalculationType.class, pValue);
    }
}
