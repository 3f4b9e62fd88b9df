/*
 * Random source backed by the calling thread's ThreadLocalRandom, fetched again on each getRandom
 * call and null-checked before it is returned.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ConcurrentRandomSource extends JavaRandomSource {
   @Override
   public final Random getRandom() {
      ThreadLocalRandom current = ThreadLocalRandom.current();
      Object random = current;
      PointMode.checkNotNullValue(random, "");
      return (Random)random;
   }
}
