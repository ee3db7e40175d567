/*
 * Holds a static emptiness check that treats null and zero-length text alike.
 */
package unnamed;

public final class StringUtils {
    /**
     * True for null as well as for zero length, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
