/*
 * Extends BaseChecker with a recoverability test for throwables and a validity query.
 */
package o;

public interface ViewStateChecker extends BaseChecker {
    boolean isRecoverable(Throwable th);

    boolean isValid();
}
