package o;

/**
 * Supplies two strings, a primary and a secondary text, to callers.
 */
public interface ContinuationSource {
    String primaryText();

    String secondaryText();
}
