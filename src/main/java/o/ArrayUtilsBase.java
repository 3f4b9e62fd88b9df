package o;

/**
 * Base of ArrayUtils; declares nothing.
 */
public class ArrayUtilsBase {
}
