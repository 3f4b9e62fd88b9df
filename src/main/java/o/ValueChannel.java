/*
 * Channel-like contract: accept takes a value, getValue returns an untyped one, and transform maps
 * a value to a coroutine ChannelResult.
 */
package o;

import kotlinx.coroutines.channels.ChannelResult;

public interface ValueChannel<E> {
   void accept(E value);

   Object getValue();

   ChannelResult transform(E value);
}
