/*
 * Tests whether str begins with prefix, optionally ignoring case, through regionMatches.
 */
package unnamed;

public class StringChecks {
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        return str.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
