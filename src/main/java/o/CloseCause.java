package o;

/**
 * Declares no members, so an implementer only has to satisfy CauseType.
 */
public interface CloseCause extends CauseType {
}
