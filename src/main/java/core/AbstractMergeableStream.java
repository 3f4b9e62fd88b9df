/*
 * Abstract base that combines StreamBase with the MergeableStream interface and adds nothing else.
 */
package core;

public abstract class AbstractMergeableStream<T> extends StreamBase<T> implements MergeableStream<T> {
}
