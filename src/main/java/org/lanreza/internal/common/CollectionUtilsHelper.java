/*
 * Null-tolerant helpers for collections and maps. The emptiness checks treat null the same as an
 * empty container. The safe* methods turn null into an empty container so callers can iterate
 * without a null check, and the copying methods return a new mutable container.
 */
package org.lanreza.internal.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtilsHelper {

    private CollectionUtilsHelper() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * A non-null list is returned as the same instance, so changes made by the caller reach the
     * original list. On null, the Collections.emptyList() result is immutable and throws on add;
     * safeMap and safeSet behave the same way.
     */
    public static <T> List<T> safeList(List<T> list) {
        if (list == null) {
            list = Collections.emptyList();
        }

        return list;
    }

    public static <K, V> Map<K, V> safeMap(Map<K, V> map) {
        if (map == null) {
            map = Collections.emptyMap();
        }

        return map;
    }

    public static <T> Set<T> safeSet(Set<T> set) {
        if (set == null) {
            set = Collections.emptySet();
        }

        return set;
    }

    /**
     * A fresh ArrayList is built even for null or empty input, so the result is never the argument
     * itself. For [a, null, b] it returns [a, b] in the original order.
     */
    public static <T> List<T> filterNulls(List<T> list) {
        if (isEmpty(list)) {
            return new ArrayList<>();
        }

        ArrayList<T> result = new ArrayList<>();
        for (T item : list) {
            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Duplicates collapse by equals and hashCode, and a HashSet does not keep the input order.
     */
    public static <T> Set<T> uniqueElements(Collection<T> collection) {
        if (isEmpty(collection)) {
            return new HashSet<>();
        }

        return new HashSet<>(collection);
    }
}
