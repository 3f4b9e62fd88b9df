package o;

/**
 * Supertype of ChallengeHandler; declares nothing.
 */
public interface BaseHandler {
}
