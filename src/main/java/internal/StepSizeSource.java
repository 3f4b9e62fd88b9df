/*
 * Data source with a name, count and current level, run on a given executor with listener
 * callbacks.
 */
package internal;

import java.util.concurrent.Executor;

public interface StepSizeSource extends DataSource {

    LevelInfo getCurrentLevel();

    String getName();

    void setListener(SourceListener listener);

    Integer getCount();

    void execute(Executor executor, SourceListener callback);
}
