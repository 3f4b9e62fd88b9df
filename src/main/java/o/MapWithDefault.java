package o;

/**
 * A map that answers a default value for its keys (MapUtils.getValue reads it).
 */
public interface MapWithDefault {
    Object getImplicitDefault();
}
