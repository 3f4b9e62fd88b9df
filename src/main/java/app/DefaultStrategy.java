/*
 * Concrete BaseStrategy subclass that adds no members and overrides nothing.
 */
package app;

class DefaultStrategy extends BaseStrategy {
    public DefaultStrategy() {
    }
}
