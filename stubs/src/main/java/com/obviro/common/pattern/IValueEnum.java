// Stand-in for the host platform's enum-with-value contract (not in this repository).
package com.obviro.common.pattern;

public interface IValueEnum<V>
{
    V value();

    class Resolver
    {
        /**
         * The constant whose value() equals the given value; null when none does.
         */
        public static <E extends Enum<E> & IValueEnum<V>, V> E resolve(Class<E> pEnumClass, V pValue)
        {
            for (E _constant : pEnumClass.getEnumConstants())
            {
                if (_constant.value().equals(pValue))
                    return _constant;
            }
            return null;
        }
    }
}
