/*
 * Empty subclass of ComponentBase with only a no-argument constructor.
 */
package o;

class PersistenceActivity extends ComponentBase {
    public PersistenceActivity() {
    }
}
