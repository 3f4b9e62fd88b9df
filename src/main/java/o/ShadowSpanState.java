/*
 * Compose State whose value is an ObservedValue; it adds no members of its own.
 */
package o;

import androidx.compose.runtime.State;

public interface ShadowSpanState extends State<ObservedValue> {
}
