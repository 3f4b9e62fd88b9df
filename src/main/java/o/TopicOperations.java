/*
 * An empty final class with no members, which only declares a type.
 */
package o;

public final class TopicOperations {}
