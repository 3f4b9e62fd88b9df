/*
 * Predicate that ignores the tick value and passes an item only while the condition source reports
 * not active.
 */
package o;

final class IdleFilter implements StreamPredicate {
    private ConditionSource conditionSource;

    IdleFilter(ConditionSource c) {
        conditionSource = c;
    }

    @Override
    public final boolean test(Object obj) {
        Long recentlyUnlocked = (Long) obj;
        return !this.conditionSource.isActive();
    }
}
