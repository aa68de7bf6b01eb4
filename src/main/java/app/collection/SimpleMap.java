package app.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map in insertion order that shows its entry count as a field. */
public class SimpleMap<K, V> {
    private final Map<K, V> map = new LinkedHashMap<>();
    public int size;

    public V put(K key, V value) {
        V old = map.put(key, value);
        size = map.size();
        return old;
    }

    public V getOrDefault(Object key, V fallback) {
        return map.getOrDefault(key, fallback);
    }
}
