package o;

/**
 * Supertype of StyledTarget; declares nothing.
 */
interface Styled {
}
