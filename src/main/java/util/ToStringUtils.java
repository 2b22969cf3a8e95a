/*
 * Renders arrays, lists, sets, maps and Android Pairs as text, with configurable prefixes and
 * separators. A null container becomes the text "null". Each separator goes only between items,
 * because it starts empty and is set after the first item. Maps and pairs print as key=value, and
 * keysValuesToString filters its arrays into a map and then reuses the map rendering.
 */
package util;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ToStringUtils {

    public static final String NEW_LINE = "\n";

    public static final String SEPARATOR = ",";

    private static final String KEY_VALUE_SEPARATOR = "=";

    /**
     * Example: join("a", null, 3) gives "a,null,3", because StringBuilder writes null as "null". A
     * null or empty argument array gives "".
     */
    public static String join(Object... objects) {
        StringBuilder builder = new StringBuilder();
        if (objects != null && objects.length > 0) {
            String separator = "";
            for (Object object : objects) {
                builder.append(separator);
                builder.append(object);
                separator = SEPARATOR;
            }
        }
        return builder.toString();
    }

    /**
     * Keys and values are paired by index up to the shorter array's length, and entries with a
     * null value are dropped. Because a HashMap is used, output order need not match input order,
     * and a repeated key keeps its last value. Example: keys {"a","b","c"} with values {1, null}
     * gives "a=1". A null keys array returns "null", but a null values array throws
     * NullPointerException.
     */
    public static String keysValuesToString(String[] keys, Object[] values, String separator) {
        if (keys == null) {
            return "null";
        }

        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            Object value = values[i];
            if (value != null) {
                map.put(keys[i], value);
            }
        }

        return mapToStringWithSeparator(map, "", separator);
    }

    /**
     * Items are separated by newlines and wrapped in parentheses, so an empty list gives "()". A
     * null item throws NullPointerException from toString.
     */
    public static String listToString(List<?> list) {
        if (list == null) {
            return "null";
        }

        StringBuilder builder = new StringBuilder("(");
        String separator = "";
        for (Object item : list) {
            builder.append(separator);
            builder.append(item.toString());
            separator = NEW_LINE;
        }
        return builder.append(")").toString();
    }

    public static String listToStringWithSeparator(List<?> list, String separator) {
        return listToStringWithAffixes(list, separator, "", "");
    }

    /**
     * Example: [1, 2] with separator ", ", prefix "[" and suffix "]" gives "[1, 2]". The affixes
     * are added for an empty list but not for a null one.
     */
    public static String listToStringWithAffixes(List<?> list, String separator, String prefix, String suffix) {
        if (list == null) {
            return "null";
        }

        StringBuilder builder = new StringBuilder(prefix);
        String sep = "";
        for (Object item : list) {
            builder.append(sep);
            builder.append(item.toString());
            sep = separator;
        }
        return builder.append(suffix).toString();
    }

    /**
     * The prefix goes before every entry: {a=1, b=2} with prefix "  " gives "  a=1\n  b=2", in the
     * map's iteration order.
     */
    public static String mapToStringWithPrefix(Map<?, ?> map, String prefix) {
        return mapToStringWithSeparator(map, prefix, NEW_LINE);
    }

    public static String mapToStringWithSeparator(Map<?, ?> map, String prefix, String separator) {
        return appendMapEntries(map, prefix, separator).toString();
    }

    /**
     * Same layout as listToString but with braces, in the set's iteration order.
     */
    public static String setToString(Set<?> set) {
        if (set == null) {
            return "null";
        }

        StringBuilder builder = new StringBuilder("{");
        String separator = "";
        for (Object item : set) {
            builder.append(separator);
            builder.append(item.toString());
            separator = NEW_LINE;
        }
        return builder.append("}").toString();
    }

    /**
     * Returns the builder so callers can keep appending. A null key or value throws
     * NullPointerException from toString.
     */
    public static StringBuilder appendMapEntries(Map<?, ?> map, String prefix, String separator) {
        StringBuilder builder = new StringBuilder();
        if (map == null) {
            builder.append("null");
        } else {
            String sep = "";
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                builder.append(sep);
                builder.append(prefix);
                builder.append(key.toString());
                builder.append(KEY_VALUE_SEPARATOR);
                builder.append(value.toString());
                sep = separator;
            }
        }
        return builder;
    }

    public static String pairsToString(List<? extends Pair<?, ?>> pairs, String prefix) {
        return pairsToStringWithSeparator(pairs, prefix, "\n");
    }

    /**
     * Unlike the map rendering, String.valueOf is used here, so a null first or second prints as
     * "null" instead of throwing.
     */
    public static String pairsToStringWithSeparator(List<? extends Pair<?, ?>> pairs, String prefix, String separator) {
        if (pairs == null) {
            return "null";
        }

        StringBuilder builder = new StringBuilder();
        String sep = "";
        for (Pair<?, ?> pair : pairs) {
            builder.append(sep);
            builder.append(prefix);
            builder.append(String.valueOf(pair.first));
            builder.append(KEY_VALUE_SEPARATOR);
            builder.append(String.valueOf(pair.second));
            sep = separator;
        }
        return builder.toString();
    }

}
