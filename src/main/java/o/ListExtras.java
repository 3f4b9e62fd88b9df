package o;

/**
 * Supertype of EnumList; declares nothing.
 */
public interface ListExtras {
}
