/*
 * Holds a ChallengeDelegate supplied at construction in a private final field.
 */
package o;

public final class TextLayoutHolder {
    private final ChallengeDelegate challenge;

    public TextLayoutHolder(ChallengeDelegate delegate) {
        this.challenge = delegate;
    }
}
