/*
 * Maps each direction to a short numeric tag and, separately, to its name as a string value.
 */
package com.obviro.netflow.business;

import com.obviro.common.pattern.IValueEnum;

/**
 * Flow direction; the type tag is the value a flow record carries (NetFlow v9 field 61: 0 ingress,
 * 1 egress).
 */
public enum TADirection implements IValueEnum<String>
{
    INGRESS((short) 0),
    EGRESS((short) 1),
    BOTH((short) 2);

    private final short typeTag;

    TADirection(short pTypeTag)
    {
        typeTag = pTypeTag;
    }

    public short getTypeTag()
    {
        return typeTag;
    }

    /**
     * The string value is the name, for example "EGRESS", and is independent of the numeric tag 1.
     */
    public String value()
    {
        return name();
    }

    /**
     * The constant with the given value; null when none has it.
     */
    public static TADirection decode(String pValue)
    {
        return IValueEnum.Resolver.resolve(TADirection.class, pValue);
    }
}
