/*
 * Package-private contract that turns a ViewGroup into a MeasureResult.
 */
package o;

import android.view.ViewGroup;

interface ViewMeasurer {
    MeasureResult measure(ViewGroup view);
}
