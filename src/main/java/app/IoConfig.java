/*
 * Declares the option key for an I/O Executor, with a null default.
 */
package app;

import java.util.concurrent.Executor;

public interface IoConfig extends BaseConfig {
    SchemaManager.Option<Executor> IO_EXECUTOR = new OptionKey<>("camerax.core.io.ioExecutor", Executor.class, null);
}
