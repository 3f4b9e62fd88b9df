/*
 * Declares a public final class with no fields or methods.
 */
package app;

public final class FlowContextChecker {

}
