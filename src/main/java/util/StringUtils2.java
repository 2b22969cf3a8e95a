package util;

public class StringUtils2 {

    /**
     * Check if the string contains only whitespace.
     */
    public static boolean isBlank(String cs) {
        // Throws on null, unlike CollectionUtils.isEmpty.
        return cs.trim().length() == 0;
    }

}
