// Stand-in for the host platform's map whose entries expire (not in this repository).
package com.obviro.common.collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * An entry is dropped once the expiration time has passed since it was put.
 */
public class ExpiringMap<K, V> extends AbstractMap<K, V>
{
    public enum ExpirationPolicy
    {
        CREATED
    }

    private final long expirationMillis;
    private final LinkedHashMap<K, V> values = new LinkedHashMap<K, V>();
    private final Map<K, Long> putTimes = new HashMap<K, Long>();

    private ExpiringMap(long pExpirationMillis)
    {
        expirationMillis = pExpirationMillis;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public static class Builder
    {
        private long expirationMillis = Long.MAX_VALUE;

        public Builder expiration(long pDuration, TimeUnit pUnit)
        {
            expirationMillis = pUnit.toMillis(pDuration);
            return this;
        }

        public Builder expirationPolicy(ExpirationPolicy pPolicy)
        {
            return this;
        }

        public <K, V> ExpiringMap<K, V> build()
        {
            return new ExpiringMap<K, V>(expirationMillis);
        }
    }

    private void purge()
    {
        long _now = System.currentTimeMillis();
        Iterator<K> _keys = values.keySet().iterator();
        while (_keys.hasNext())
        {
            K _key = _keys.next();
            if (_now - putTimes.get(_key) < expirationMillis)
                break;
            _keys.remove();
            putTimes.remove(_key);
        }
    }

    public synchronized V get(Object pKey)
    {
        purge();
        return values.get(pKey);
    }

    public synchronized boolean containsKey(Object pKey)
    {
        purge();
        return values.containsKey(pKey);
    }

    public synchronized V put(K pKey, V pValue)
    {
        purge();
        V _old = values.remove(pKey);
        values.put(pKey, pValue);
        putTimes.put(pKey, System.currentTimeMillis());
        return _old;
    }

    public synchronized V remove(Object pKey)
    {
        purge();
        putTimes.remove(pKey);
        return values.remove(pKey);
    }

    public synchronized int size()
    {
        purge();
        return values.size();
    }

    public synchronized void clear()
    {
        values.clear();
        putTimes.clear();
    }

    /**
     * A snapshot of the live entries.
     */
    public synchronized Set<Map.Entry<K, V>> entrySet()
    {
        purge();
        return new LinkedHashMap<K, V>(values).entrySet();
    }
}
