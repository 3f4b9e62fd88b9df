/*
 * Package-private subclass of BaseType that adds no state or behaviour.
 */
package o;

class Basis extends BaseType {

    public Basis() {

    }
}
