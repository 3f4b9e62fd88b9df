/*
 * Static logging facade that forwards info and warn text to a DefaultLogger held in a static
 * field, while clear and reset do nothing.
 */
package o;

public final class AppLog {
    private static Logger logger = new DefaultLogger();

    public static void info(String str) {
        logger.info(str);
    }

    public static void warn(String str, Throwable th) {
        logger.warn(str);
    }

    public static void clear() {
    }

    public static void reset() {
    }
}
