package o;

import java.util.Random;

/**
 * Adapts a java.util.Random supplied by subclasses to RandomSource.
 */
public abstract class JavaRandomSource extends kotlin.random.Random {
   @Override
   public final int nextInt() {
      return this.getRandom().nextInt();
   }

   @Override
   public final int nextBits(int bitCount) {
      // upper bitCount bits of a random int, or 0 when bitCount is 0
      return -bitCount >> 31 & this.getRandom().nextInt() >>> 32 - bitCount;
   }

   /**
    * Called on every draw, so implementations must return a ready instance each time.
    */
   public abstract Random getRandom();
}
