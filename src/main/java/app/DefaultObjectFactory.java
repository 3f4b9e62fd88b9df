/*
 * ObjectFactory whose create returns a new DefaultProduct on every call, with one shared factory
 * exposed through Holder.getInstance.
 */
package app;

public final class DefaultObjectFactory implements ObjectFactory {
    public static final class Holder {
        public static DefaultObjectFactory getInstance() {
            return INSTANCE;
        }

        private static final DefaultObjectFactory INSTANCE = new DefaultObjectFactory();
    }

    @Override
    public final Object create() {
        return new DefaultProduct();
    }
}
