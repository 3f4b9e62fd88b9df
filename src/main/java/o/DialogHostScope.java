package o;

import java.io.Closeable;

public abstract class DialogHostScope extends TaskDispatcher implements Closeable {
  static {
    // Builds a key at class load and discards the instance.
    new DispatcherKey((byte) 0);
  }

  /**
   * Maps the TaskDispatcher key onto DialogHostScope through DialogHostScopeKeyMapper.
   */
  public static final class DispatcherKey extends ContextKeyBase<TaskDispatcher, DialogHostScope> {
    private DispatcherKey() {
      super(TaskDispatcher.Key, DialogHostScopeKeyMapper.INSTANCE);
    }

    public DispatcherKey(byte b) {
      this();
    }
  }
}
