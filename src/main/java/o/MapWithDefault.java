/*
 * A map view that answers a fallback value for a key through getImplicitDefault.
 */
package o;

/**
 * A map that answers a default value for its keys: the stored value, else the default for that
 * key (MapUtils.getValue reads it).
 */
public interface MapWithDefault {
    Object getImplicitDefault(Object key);
}
