/*
 * Contract for objects that hand back their state as a Parcelable through a single method.
 */
package o;

import android.os.Parcelable;

public interface ParcelableStateProvider {
   Parcelable getParcelable();
}
