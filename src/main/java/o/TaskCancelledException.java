/*
 * A CancellationException subtype with no message, created only through its no-argument
 * constructor.
 */
package o;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
  public TaskCancelledException() {
  }
}
