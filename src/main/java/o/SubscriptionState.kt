/*
 * A single mutable flag, false at construction; nothing here resets it.
 */
package o

/**
 * Whether a lazily started sharing has already been told to start (SubscriptionCountCollector).
 */
internal class SubscriptionState {
    var started = false
}
