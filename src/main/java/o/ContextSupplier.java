/*
 * Each get() takes a Context from the provider and returns whatever CallsHelper.Factory.create
 * builds from it, with nothing cached between calls.
 */
package o;

import android.content.Context;

public final class ContextSupplier implements ValueSupplier {
    private final Provider<Context> contextProvider;

    public ContextSupplier(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return CallsHelper.Factory.create(this.contextProvider.get());
    }
}
