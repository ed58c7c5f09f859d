/*
 * Everything except the number style derives from the constant name: the resource key, the label
 * text from TAResourceBundle and the column. Renaming a constant therefore changes all three.
 */
package com.obviro.netflow.business;

/**
 * A traffic measure that reports sort by and show; the resource key is the constant's name and the
 * column the measure's result column.
 */
public enum TASortCriteria implements INetFlowResourceObject
{
    Bytes(TAMetaTypes.BinaryNumber),
    BitsPerSec(TAMetaTypes.DecimalNumber),
    Packets(TAMetaTypes.DecimalNumber),
    TotalBytes(TAMetaTypes.BinaryNumber),
    TotalBitsPerSec(TAMetaTypes.DecimalNumber),
    TotalPackets(TAMetaTypes.DecimalNumber),
    BytesIn(TAMetaTypes.BinaryNumber),
    BitsPerSecIn(TAMetaTypes.DecimalNumber),
    PacketsIn(TAMetaTypes.DecimalNumber),
    BytesOut(TAMetaTypes.BinaryNumber),
    BitsPerSecOut(TAMetaTypes.DecimalNumber),
    PacketsOut(TAMetaTypes.DecimalNumber);

    /**
     * Byte measures use BinaryNumber; packet and bit-rate measures use DecimalNumber.
     */
    private final TAMetaTypes metaType;

    TASortCriteria(TAMetaTypes pMetaType)
    {
        metaType = pMetaType;
    }

    /**
     * The criteria with the given resource key; null when none has it.
     */
    public static TASortCriteria getByResourceKey(String pResourceKey)
    {
        // Gives the same match as valueOf, because the key is the name, but an unknown or null key
        // returns null instead of throwing.
        for (TASortCriteria _criteria : values())
        {
            if (_criteria.getResourceKey().equals(pResourceKey))
                return _criteria;
        }
        return null;
    }

    public String getResourceKey()
    {
        return name();
    }

    public String getResourceString()
    {
        // Falls back to the constant name when the bundle lacks the key.
        return TAResourceBundle.getTAString(getResourceKey());
    }

    public TAMetaTypes getMetaType()
    {
        return metaType;
    }

    /**
     * E.g. ow_bytesin, which is also the column of ta_status_node.
     */
    public String getColumn()
    {
        // For example, BitsPerSecIn gives ow_bitspersecin.
        return "ow_" + name().toLowerCase();
    }
}
