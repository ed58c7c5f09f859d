/*
 * Chooses between a top list and a bottom list for a report. TAContextUtil uses the .bottomX title
 * only for Bottom, and .topX for anything else, including null.
 */
package com.obviro.netflow.business;

import com.obviro.common.pattern.IValueEnum;

/**
 * Whether a report lists the largest (Top) or the smallest (Bottom) objects.
 */
public enum TALimitType implements IValueEnum<String>
{
    Top,
    Bottom;

    public String value()
    {
        return name();
    }

    /**
     * The constant with the given value; null when none has it.
     */
    public static TALimitType decode(String pValue)
    {
        return IValueEnum.Resolver.resolve(TALimitType.class, pValue);
    }
}
