/*
 * Declares an abstract coroutine dispatcher that is also Closeable. Its nested key lets a lookup
 * under the base dispatcher key return this subtype through the mapper.
 */
package o;

import java.io.Closeable;

public abstract class DialogHostScope extends kotlinx.coroutines.CoroutineDispatcher implements Closeable {
  static {
    new DispatcherKey((byte) 0);
  }

  public static final class DispatcherKey extends kotlin.coroutines.AbstractCoroutineContextKey<kotlinx.coroutines.CoroutineDispatcher, DialogHostScope> {
    private DispatcherKey() {
      super(kotlinx.coroutines.CoroutineDispatcher.Key, DialogHostScopeKeyMapper.INSTANCE);
    }

    public DispatcherKey(byte b) {
      this();
    }
  }
}
