/*
 * Static helpers that write diagnostics to standard error and read system properties. A property
 * read that is denied by a SecurityException counts as absent.
 */
package j.d.logging;

public final class DiagnosticUtil {

    public static final void reportException(final String msg, final Throwable throwable) {

        System.err.println(msg);
        System.err.println("Reported exception:");

        // printStackTrace also writes to System.err, so the trace follows the two lines above.
        throwable.printStackTrace();

    }

    public static boolean getBooleanProperty(final String key) {

        final String value = getSystemProperty(key);

        if (value == null) {
            return false;
        }

        // The comparison ignores case, so "TRUE" gives true, while "yes" or "1" give false.
        return value.equalsIgnoreCase("true");
    }

    public static String getSystemProperty(final String key) {

        if (key == null) {
            throw new IllegalArgumentException("null input");
        }

        String value = null;

        try {
            value = System.getProperty(key);
        } catch (SecurityException e) {
            // ignore
        }

        return value;
    }

    /**
     * Print the given string to standard error. The message will be
     * prefixed with "SLF4J: ".
     */
    public static final void report(final String msg) {
        System.err.println("SLF4J: " + msg);
    }
}
