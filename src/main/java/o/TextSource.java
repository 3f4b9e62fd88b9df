package o;

/**
 * What a TextResolver resolves; no member of it is called.
 */
public interface TextSource {
}
