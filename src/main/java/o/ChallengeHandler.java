/*
 * Declares a subtype of BaseHandler that adds no members of its own.
 */
package o;

public interface ChallengeHandler extends BaseHandler {
}
