/*
 * Acts as a two-argument fold step over execution-context elements. It carries a running count and
 * checks each element against the one stored under the same key in the collector's collectContext.
 * Ordinary keys must map to the identical instance. A job element is instead traced up through its
 * scoped parents, and an emission from an unrelated job throws.
 */
package app;

public final class ContextCounter extends ArityLambda implements BinaryFunction {
    private CheckedCollector<?> contextMap;

    ContextCounter(CheckedCollector<?> collector) {
        super(2);
        this.contextMap = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        ExecutionContext.Element element = (ExecutionContext.Element) obj2;
        ExecutionContext.Key key = element.getKey();
        ExecutionContext.Element collectElement = this.contextMap.collectContext.get(key);
        // Non-job keys use reference identity. For example, a count of 2 with a matching element
        // gives 3, and a mismatch gives Integer.MIN_VALUE as the result.
        if (key != JobElement.KEY) {
            if (element != collectElement) {
                return Integer.MIN_VALUE;
            }
            return count + 1;
        }
        JobElement expectedJob = (JobElement) collectElement;
        JobElement emissionJob = (JobElement) element;
        // Walk up through scoped jobs until the expected job or a non-scoped job is reached
        while (true) {
            if (emissionJob == null) {
                break;
            }
            if (emissionJob == expectedJob || !(emissionJob instanceof ScopedJob)) {
                break;
            }
            ParentHandle parentHandle = (ParentHandle) ((ScopedJob) emissionJob)._parentHandle;
            // A scoped job without a parent handle ends the walk at null.
            emissionJob = parentHandle != null ? parentHandle.getParent() : null;
        }
        // The walk stopped at a non-scoped job or at null that differs from the expected job, so
        // the emitter belongs to another coroutine.
        if (emissionJob != expectedJob) {
            StringBuilder sb = new StringBuilder();
            sb.append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
            sb.append(emissionJob);
            sb.append(", expected child of ");
            sb.append(expectedJob);
            sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            throw new IllegalStateException(sb.toString().toString());
        }
        // With both jobs null the count is not incremented.
        return expectedJob != null ? count + 1 : count;
    }
}
