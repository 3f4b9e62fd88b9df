/*
 * Per-thread holder that gives each thread its own new java.util.Random on its first get.
 */
package o;

import java.util.Random;

public final class ThreadLocalRandomSource$RandomHolder extends ThreadLocal {
   ThreadLocalRandomSource$RandomHolder() {
   }

   @Override
   public final Object initialValue() {
      return new Random();
   }
}
