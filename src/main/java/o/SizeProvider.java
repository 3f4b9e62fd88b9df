/*
 * Size description with a source configuration, size, size range and flags; the package-private
 * constructor keeps subclasses in this package.
 */
package o;

import android.util.Range;
import android.util.Size;

public abstract class SizeProvider {
    SizeProvider() {
    }

    public abstract SurfaceConfiguration getSource();

    public abstract Size getSize();

    public abstract Range<Integer> getSizeRange();

    public abstract int getFlags();
}
