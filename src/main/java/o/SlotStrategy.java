package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotStrategy<F> {
  // Frees the slot and returns the waiters to resume; entries may be null.
  public abstract Continuation<Unit>[] free(F self);
  /**
   * Claims this slot for self; on false the pool scans on to the next slot.
   */
  public abstract boolean allocate(F self);
}
