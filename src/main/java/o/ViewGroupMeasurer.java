/*
 * Abstract contract for subclasses: give labels, measure a ViewGroup with a callback and two
 * targets and return a long, and update a target.
 */
package o;

import android.view.ViewGroup;

public abstract class ViewGroupMeasurer {

    public abstract String[] labels();

    public abstract long measure(ViewGroup imageEncoderInput, MeasureCallback frameReadyCallback,
                                 MeasureTarget outPlanes,
                                 MeasureTarget im);

    public abstract void update(MeasureTarget outPlanes);
}
