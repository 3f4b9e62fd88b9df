/*
 * Final subclass of BaseComponent that declares no members of its own.
 */
package o;

public final class SimpleComponent extends BaseComponent {
}
