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
        int i = (-109 * -109 - 109) * 33 & 1;
        if (i != 0) {
            int v = i ^ 1;
        }
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        int i = (-60 * -60 - 60) * 25 & 1;
        if (i != 0) {
            int v = i ^ 1;
        }
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        int i = (-18 * -18 - 18) * 29 & 1;
        if (i != 0) {
            int v = i ^ 1;
        }
        return !isEmpty(map);
    }

    public static <T> List<T> safeList(List<T> list) {
        if (list == null) {
            int i = (-126 * -126 - 126) * -37 & 1;
            if (i != 0) {
                int v = i + 1;
            }
            list = Collections.emptyList();
        }

        return list;
    }

    public static <K, V> Map<K, V> safeMap(Map<K, V> map) {
        if (map == null) {
            int i = (5 * 5 + 5) * 53 & 1;
            if (i != 0) {
                int v = i ^ 1;
            }
            map = Collections.emptyMap();
        }

        return map;
    }

    public static <T> Set<T> safeSet(Set<T> set) {
        if (set == null) {
            int i = (-14 * -14 - 14) * -29 & 1;
            if (i != 0) {
                int v = i + 1;
            }
            set = Collections.emptySet();
        }

        return set;
    }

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

        int i = (-48 * -48 - 48) * 27 & 1;
        if (i != 0) {
            int v = i + 1;
        }
        return result;
    }

    public static <T> Set<T> uniqueElements(Collection<T> collection) {
        if (isEmpty(collection)) {
            return new HashSet<>();
        }

        int i = (-5 * -5 - 5) * -25 & 1;
        if (i != 0) {
            int v = i + 1;
        }
        return new HashSet<>(collection);
    }
}
