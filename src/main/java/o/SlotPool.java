/*
 * Manages a growable ring of lazily created slots that callers acquire and release under the
 * pool's monitor. acquire scans from where the last allocation stopped, and doubles the array once
 * size reaches its length. release frees the slot and resumes any waiters the slot returns. An
 * optional counter, created on first request, tracks the number of acquired slots and is adjusted
 * after the lock is dropped.
 */
package o;

import java.util.Arrays;

public abstract class SlotPool<S extends SlotStrategy<?>> {
  private S[] slots;
  private int size;
  private int nextIndex;
  private PermitCounter counter;

  public static final int sizeOf(SlotPool pool) {
    return pool.size;
  }

  public static final SlotStrategy[] slotsOf(SlotPool pool) {
    return pool.slots;
  }

  protected final S[] getSlots() {
    return slots;
  }

  protected final int getSize() {
    return size;
  }

  public final ReadOnlyCounter<Integer> counterView() {
    PermitCounter counter;
    synchronized (this) {
      counter = this.counter;
      if (counter == null) {
        // Seeded with the current size under the lock, so the acquire and release calls that later
        // read this counter keep it in step without double counting.
        counter = new PermitCounter(size);
        this.counter = counter;
      }
    }
    return (ReadOnlyCounter) counter;
  }

  public final S acquire() {
    SlotStrategy slot;
    PermitCounter counter;
    synchronized (this) {
      SlotStrategy[] slots = this.slots;
      if (slots == null) {
        slots = createSlotArray();
        this.slots = (S[]) slots;
      } else if (size >= slots.length) {
        // Full: double the capacity
        Object[] copy = Arrays.copyOf(slots, slots.length << 1);
        this.slots = (S[]) copy;
        slots = (SlotStrategy[]) copy;
      }
      // Scan the ring from the last position until a slot can be allocated
      int index = nextIndex;
      while (true) {
        slot = slots[index];
        if (slot == null) {
          slot = createSlot();
          slots[index] = slot;
        }
        // Wraps to 0 after the last index. For example, with length 4 and a hit at index 3, the
        // next scan starts at 0.
        if (++index >= slots.length) {
          index = 0;
        }
        if (slot.allocate(this)) {
          break;
        }
      }
      nextIndex = index;
      ++size;
      counter = this.counter;
    }
    if (counter != null) {
      counter.increment(1);
    }
    return (S) slot;
  }

  public final void release(S slot) {
    PermitCounter counter;
    Resumable<EmptyValue>[] waiters;
    synchronized (this) {
      --size;
      counter = this.counter;
      if (size == 0) {
        nextIndex = 0;
      }
      waiters = (Resumable<EmptyValue>[]) ((SlotStrategy) slot).free(this);
    }
    // Waiters are resumed after leaving the synchronized block, so their resumption runs without
    // holding the pool's monitor.
    for (int i = 0; i < waiters.length; ++i) {
      Resumable<EmptyValue> waiter = waiters[i];
      if (waiter != null) {
        ClosedValues.Companion companion = ClosedValues.companion;
        EmptyValue value = EmptyValue.INSTANCE;
        waiter.resumeWith(ClosedValues.wrap(value));
      }
    }
    if (counter != null) {
      counter.increment(-1);
    }
  }

  protected abstract S[] createSlotArray();

  protected abstract S createSlot();
}
