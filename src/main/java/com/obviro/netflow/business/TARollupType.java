/*
 * The constants appear in the order TAContextController.getRollupType picks them as the time span
 * grows. Both the type tag and the string value are the constant name.
 */
package com.obviro.netflow.business;

import com.obviro.common.pattern.IValueEnum;

/**
 * The time bucket of a rollup table; the type tag names it in the database.
 */
public enum TARollupType implements IValueEnum<String>
{
    MINUTE,
    TEN_MINUTE,
    HOURLY,
    DAILY,
    WEEKLY;

    public String getTypeTag()
    {
        return name();
    }

    public String value()
    {
        return name();
    }

    /**
     * The constant with the given value; null when none has it.
     */
    public static TARollupType decode(String pValue)
    {
        return IValueEnum.Resolver.resolve(TARollupType.class, pValue);
    }
}
