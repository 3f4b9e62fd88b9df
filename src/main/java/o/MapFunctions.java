package o;

/**
 * The facade of the map helpers: MapUtils' members with those of MapsBase under one name.
 */
public final class MapFunctions extends MapUtils {
}
