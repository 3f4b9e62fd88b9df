package o;

/**
 * Base of DefaultBasis; declares nothing.
 */
class getBasis {
}
