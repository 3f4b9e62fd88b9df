/*
 * Runnable that cancels its owner's future when run, passing true to cancel.
 */
package o;

public final class CancelFutureRunnable implements Runnable {
  public final FutureHolder owner;

  public CancelFutureRunnable(FutureHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.future.cancel(true);
  }
}
