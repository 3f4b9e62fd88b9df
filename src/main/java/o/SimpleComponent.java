/*
 * Concrete ComponentBase that adds only a public no-argument constructor.
 */
package o;

class SimpleComponent extends ComponentBase {
    public SimpleComponent() {
    }
}
