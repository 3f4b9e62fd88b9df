/*
 * A callback that performs an action on a view for one of seven marker event types and returns a
 * boolean result.
 */
package o;

import android.view.View;

public interface ViewAction {
    final class Event1 extends Event {}

    final class Event2 extends Event {}

    final class Event3 extends Event {}

    final class Event4 extends Event {}

    final class Event5 extends Event {}

    final class Event6 extends Event {}

    final class Event7 extends Event {}

    abstract class Event {}

    boolean perform(View view, Event event);

}
