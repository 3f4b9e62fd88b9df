package o;

/**
 * The delegate a TextLayoutHolder keeps; no member of it is called.
 */
public interface ChallengeDelegate {
}
