package o;

/**
 * The filter a Publisher hands out; no member of it is called.
 */
public interface PublisherFilter {
}
