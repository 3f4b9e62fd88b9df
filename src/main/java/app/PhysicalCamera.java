/*
 * Value class that pairs a physical camera id, which may be null, with a logical camera id and
 * selection characteristics, both checked to be non-null. equals, hashCode and toString all use
 * the three fields, so two instances with equal values compare equal and hash alike.
 */
package app;

public final class PhysicalCamera {
    final String logicalCameraId;
    final String physicalCameraId;
    final CameraSelection.Characteristics cameraSelectionCharacteristics;

    /**
     * The parameter order puts the physical id first, the reverse of the field declaration order,
     * so callers that pass ids by position must follow this constructor.
     */
    public PhysicalCamera(
            String physicalCameraId, String logicalCameraId,
            CameraSelection.Characteristics characteristics
    ) {
        Checks.checkParameterNotNull(logicalCameraId, "");
        Checks.checkParameterNotNull(characteristics, "");
        this.physicalCameraId = physicalCameraId;
        this.logicalCameraId = logicalCameraId;
        this.cameraSelectionCharacteristics = characteristics;
    }

    @Override
    public final String toString() {
        return "PhysicalCamera(physicalCameraId=" + this.physicalCameraId + ", logicalCameraId=" + this.logicalCameraId + ", cameraSelectionCharacteristics=" + this.cameraSelectionCharacteristics + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.physicalCameraId;
        // A null physical id hashes as 0; with field hashes p, l and c the result is (p*31 + l)*31
        // + c in int arithmetic, which wraps silently on overflow.
        return ((((str == null ? 0 : str.hashCode()) * 31) + this.logicalCameraId.hashCode()) * 31) + this.cameraSelectionCharacteristics.hashCode();
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalCamera)) {
            return false;
        }

        PhysicalCamera other = (PhysicalCamera) obj;
        // The equality check runs through Checks.areEqual, so two null physical ids count as
        // equal.
        if (!Checks.areEqual((Object) this.physicalCameraId, (Object) other.physicalCameraId)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.logicalCameraId, (Object) other.logicalCameraId)) {
            return false;
        }
        return Checks.areEqual((Object) this.cameraSelectionCharacteristics,
                other.cameraSelectionCharacteristics);
    }
}
