/*
 * Object factory whose create returns a new Modulate on each call, while the factory itself is one
 * instance held in Holder.
 */
package o;

public final class ModulateFactory implements ObjectFactory {

    public static final class Holder {
        private static final ModulateFactory INSTANCE = new ModulateFactory();

        public static ModulateFactory get() {
            return INSTANCE;
        }
    }

    @Override
    public final Object create() {
        return new Modulate();
    }
}
