package o;

/**
 * An argument a TextResolver resolves against; no member of it is called.
 */
public interface TextArgument {
}
