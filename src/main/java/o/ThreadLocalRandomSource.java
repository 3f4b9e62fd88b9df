/*
 * Random source that draws from a java.util.Random kept per thread, so threads don't share one
 * instance; each getRandom reads the current thread's copy and null-checks it.
 */
package o;

import java.util.Random;

public final class ThreadLocalRandomSource extends JavaRandomSource {
   private final ThreadLocalRandomSource$RandomHolder randomHolder = new ThreadLocalRandomSource$RandomHolder();

   @Override
   public final Random getRandom() {
      Object random = this.randomHolder.get();
      PointMode.checkNotNullValue(random, "");
      return (Random)random;
   }
}
