package o;

/**
 * What a TextResolver returns; no member of it is called.
 */
public interface ResolvedText {
}
