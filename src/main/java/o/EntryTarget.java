package o;

/**
 * What a NamedEntry is applied to; no member of it is called.
 */
public interface EntryTarget {
}
