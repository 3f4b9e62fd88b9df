/*
 * Wraps a camera2 output configuration behind an Impl chosen by SDK level: one for API 33 and up,
 * one for 28 to 32, and a base one below 28. The public constructor builds from a surface, and
 * fromConfiguration wraps an existing OutputConfiguration; both pick the Impl the same way. Every
 * other method forwards to the delegate, and equality and hash code come from it too, so two
 * wrappers are equal exactly when their Impl objects are equal.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationWrapper {
    private final Impl delegate;

    public OutputConfigurationWrapper(int i, Surface surface) {
        if (Build.VERSION.SDK_INT >= 33) {
            this.delegate = new OutputConfigurationApi33(i, surface);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new OutputConfigurationApi28(i, surface);
        } else {
            this.delegate = new OutputConfigurationBase(i, surface);
        }
    }

    /**
     * Used by fromConfiguration to adopt a delegate that is already built, with no version check
     * of its own.
     */
    private OutputConfigurationWrapper(Impl impl) {
        this.delegate = impl;
    }

    /**
     * Returns null for a null argument or when the version's wrap gives null. Any non-null obj is
     * cast to OutputConfiguration, so another type throws ClassCastException.
     */
    public static OutputConfigurationWrapper fromConfiguration(Object obj) {
        OutputConfigurationBase wrapped;
        if (obj == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            wrapped = OutputConfigurationApi33.wrap((OutputConfiguration) obj);
        } else if (Build.VERSION.SDK_INT >= 28) {
            wrapped = OutputConfigurationApi28.wrap((OutputConfiguration) obj);
        } else {
            wrapped = OutputConfigurationBase.wrap((OutputConfiguration) obj);
        }
        if (wrapped == null) {
            return null;
        }
        return new OutputConfigurationWrapper(wrapped);
    }

    public final void close() {
        this.delegate.close();
    }

    public final String getPhysicalCameraId() {
        return this.delegate.getPhysicalCameraId();
    }

    public final void setPhysicalCameraId(String str) {
        this.delegate.setPhysicalCameraId(str);
    }

    public final void addSurface(Surface surface) {
        this.delegate.addSurface(surface);
    }

    public final Surface getSurface() {
        return this.delegate.getSurface();
    }

    public final void setTimestamp(long j) {
        this.delegate.setTimestamp(j);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationWrapper)) {
            return false;
        }
        return this.delegate.equals(((OutputConfigurationWrapper) obj).delegate);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final Object getConfiguration() {
        return this.delegate.getConfiguration();
    }

    /**
     * Per-version behaviour behind the wrapper; getConfiguration hands back the platform object
     * typed as Object.
     */
    interface Impl {
        String getPhysicalCameraId();

        void setPhysicalCameraId(String str);

        Object getConfiguration();

        void close();

        void setTimestamp(long j);

        void addSurface(Surface surface);

        Surface getSurface();
    }
}
