/*
 * Wraps an Android camera2 OutputConfiguration in a params object that also holds a physical
 * camera id, and forwards surface sharing and addSurface to the platform object. The id is stored
 * only in the params object, never on the OutputConfiguration, and that object's equality and
 * hashing cover both the configuration and the id.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class OutputConfigurationWrapper extends OutputConfigurationBase {
    OutputConfigurationWrapper(int surfaceGroupId, Surface surface) {
        this(new OutputConfigurationParams(new OutputConfiguration(surfaceGroupId, surface)));
    }

    OutputConfigurationWrapper(Object config) {
        super(config);
    }

    static OutputConfigurationWrapper wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationWrapper(new OutputConfigurationParams(outputConfiguration));
    }

    @Override
    public void enableSurfaceSharing() {
        ((OutputConfiguration) getOutputConfiguration()).enableSurfaceSharing();
    }

    /**
     * Always throws, so this class gives no way to read back the sharing state.
     */
    @Override
    final boolean isSurfaceSharingEnabled() {
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override
    public void addSurface2(Surface surface) {
        ((OutputConfiguration) getOutputConfiguration()).addSurface(surface);
    }

    /**
     * Casts configObject directly, so a wrapper built from some other object fails here with
     * ClassCastException, whereas getOutputConfiguration throws IllegalArgumentException in that
     * case.
     */
    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        ((OutputConfigurationParams) this.configObject).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationParams) this.configObject).physicalCameraId;
    }

    @Override
    public Object getOutputConfiguration() {
        if (this.configObject instanceof OutputConfigurationParams) {
            return ((OutputConfigurationParams) this.configObject).outputConfiguration;
        }
        throw new IllegalArgumentException();
    }

    static final class OutputConfigurationParams {
        String physicalCameraId;
        final OutputConfiguration outputConfiguration;

        OutputConfigurationParams(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigurationParams)) {
                return false;
            }
            OutputConfigurationParams other = (OutputConfigurationParams) obj;
            return Objects.equals(this.outputConfiguration, other.outputConfiguration) && Objects.equals(this.physicalCameraId, other.physicalCameraId);
        }

        /**
         * Takes the configuration hash XOR 31, multiplies it by 31 via (hash << 5) - hash, then
         * XORs the id hash or 0. For example, a configuration hash of 0 with no id gives 31 × 31 =
         * 961.
         */
        @Override
        public final int hashCode() {
            int hash = this.outputConfiguration.hashCode() ^ 31;
            String str = this.physicalCameraId;
            return (str == null ? 0 : str.hashCode()) ^ ((hash << 5) - hash);
        }
    }
}
