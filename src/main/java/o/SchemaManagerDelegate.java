/*
 * Lets an implementor satisfy OptionConfig by supplying only delegate(). Every other query is a
 * default method that forwards unchanged to the config it returns. delegate() is called again on
 * each query, so an implementation that returns a different config later changes the answers given
 * after that.
 */
package o;

import java.util.Set;

public interface SchemaManagerDelegate extends OptionConfig {
    OptionConfig delegate();

    @Override
    default boolean hasOption(OptionConfig.Option<?> option) {
        return delegate().hasOption(option);
    }

    @Override
    default <ValueT> ValueT getOption(OptionConfig.Option<ValueT> option) {
        return delegate().getOption(option);
    }

    /**
     * The fallback is passed through, so what happens for a missing option is up to the delegate.
     */
    @Override
    default <ValueT> ValueT getOption(OptionConfig.Option<ValueT> option, ValueT fallback) {
        return delegate().getOption(option, fallback);
    }

    @Override
    default void findOptions(String prefix, OptionConfig.OptionMatcher matcher) {
        delegate().findOptions(prefix, matcher);
    }

    @Override
    default Set<OptionConfig.Option<?>> listOptions() {
        return delegate().listOptions();
    }

    @Override
    default <ValueT> ValueT getOptionAtPriority(OptionConfig.Option<ValueT> option, OptionConfig.Priority priority) {
        return delegate().getOptionAtPriority(option, priority);
    }

    @Override
    default OptionConfig.Priority getPriority(OptionConfig.Option<?> option) {
        return delegate().getPriority(option);
    }

    @Override
    default Set<OptionConfig.Priority> getPriorities(OptionConfig.Option<?> option) {
        return delegate().getPriorities(option);
    }
}
