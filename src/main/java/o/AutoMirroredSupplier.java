/*
 * Each get() call returns a new AutoMirroredDrawable, and Holder keeps one shared supplier
 * instance that is created when Holder is first loaded.
 */
package o;

public final class AutoMirroredSupplier implements ValueSupplier {

    public static final class Holder {
        private static final AutoMirroredSupplier INSTANCE = new AutoMirroredSupplier();

        public static AutoMirroredSupplier getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public final Object get() {
        return new AutoMirroredDrawable();
    }
}
