package o;

/**
 * Supertype of TargetPosition; declares nothing.
 */
public interface DefaultArguments {
}
