/*
 * Chooses a camera for the requested facing and rates how well the device supports it.
 * selectCamera builds the candidates: on API 28 and above, the physical cameras behind each
 * logical multi-camera of that facing; otherwise, or when there are none, every camera of that
 * facing. Each candidate carries traits from readCharacteristics. pickPreferred ranks the
 * candidates and picks an id, and computeCompatibility combines the winner's traits with
 * findCameraId to give a level. The class keeps no mutable state, so each query goes to the
 * CameraManager.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Range;

import com.t3k.bcm.android.sdk.integration.BcmCompatibility;
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import internal.NullChecks;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MultiCameraSelector {
    public static final MultiCameraSelector INSTANCE = new MultiCameraSelector();

    private MultiCameraSelector() {
    }

    /**
     * Result of selectCamera: the chosen id, which is null when no candidate passed the autofocus
     * filter in pickPreferred, and a required compatibility level. Equality and hashing cover both
     * fields, and a null id hashes as 0.
     */
    public static final class MultiCamera {
        public final BcmCompatibility.CompatibilityLevel compatibilityLevel;
        public final String selectedId;

        public MultiCamera(String selectedId, BcmCompatibility.CompatibilityLevel compatibilityLevel) {
            NullChecks.checkParameterNotNull(compatibilityLevel, "");
            this.selectedId = selectedId;
            this.compatibilityLevel = compatibilityLevel;
        }

        public final String toString() {
            return "MultiCamera(selectedID=" + this.selectedId + ", compatibilityLevel=" + this.compatibilityLevel + ')';
        }

        public final int hashCode() {
            String str = this.selectedId;
            return ((str == null ? 0 : str.hashCode()) * 31) + this.compatibilityLevel.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MultiCamera)) {
                return false;
            }
            MultiCamera multiCamera = (MultiCamera) obj;
            if (!NullChecks.areEqual((Object) this.selectedId, (Object) multiCamera.selectedId)) {
                return false;
            }
            if (this.compatibilityLevel == multiCamera.compatibilityLevel) {
                return true;
            }
            return false;
        }
    }

    /**
     * The order of steps matters: build the candidates, rank them against a freshly fetched id
     * list, then rate the winner's traits. A CameraAccessException from any CameraManager query
     * reaches the caller.
     */
    public final MultiCamera selectCamera(CameraManager cameraManager, BcmCameraConfig bcmCameraConfig) throws CameraAccessException {
        NullChecks.checkParameterNotNull(cameraManager, "");
        NullChecks.checkParameterNotNull(bcmCameraConfig, "");
        // FRONT maps to 0 (LENS_FACING_FRONT) and every other facing to 1 (LENS_FACING_BACK), so
        // external cameras never match.
        int i = bcmCameraConfig.facing() == BcmCameraConfig.CameraFacing.FRONT ? 0 : 1;
        ArrayList candidates = null;
        // getPhysicalCameraIds exists only from API 28. Below that, candidates stays null and the
        // fallback further down runs.
        if (Build.VERSION.SDK_INT >= 28) {
            String[] cameraIdList = cameraManager.getCameraIdList();
            NullChecks.checkValueNotNull(cameraIdList, "");
            ArrayList withIds = new ArrayList(cameraIdList.length);
            for (String cameraId : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                withIds.add(new ObjectPair(characteristics, cameraId));
            }
            ArrayList facingMatches = new ArrayList();
            for (Object next : withIds) {
                Integer num = (Integer) ((CameraCharacteristics) ((ObjectPair) next).first).get(CameraCharacteristics.LENS_FACING);
                if (num != null && num.intValue() == i) {
                    facingMatches.add(next);
                }
            }
            ArrayList logicalCameras = new ArrayList();
            Iterator facingIterator = facingMatches.iterator();
            while (facingIterator.hasNext()) {
                Object next = facingIterator.next();
                // Keeps only cameras whose capability list holds the logical multi-camera flag.
                int[] capabilities = (int[]) ((CameraCharacteristics) ((ObjectPair) next).first).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                NullChecks.checkNotNull(capabilities);
                NullChecks.checkParameterNotNull(capabilities, "");
                // 11: logical multi-camera capability
                if (ArraysKt.indexOf(capabilities, 11) >= 0) {
                    logicalCameras.add(next);
                }
            }
            NullChecks.checkParameterNotNull(logicalCameras, "");
            ArrayList perCamera = new ArrayList(logicalCameras.size());
            Iterator pairIterator = logicalCameras.iterator();
            while (pairIterator.hasNext()) {
                ObjectPair pair = (ObjectPair) pairIterator.next();
                ArrayList physicalCandidates = new ArrayList();
                Set physicalCameraIds = ((CameraCharacteristics) pair.first).getPhysicalCameraIds();
                NullChecks.checkValueNotNull(physicalCameraIds, "");
                // Each physical id gets its own characteristics lookup, and the owning logical id
                // is carried along as a second choice.
                for (String physicalId : (String[]) physicalCameraIds.toArray(new String[0])) {
                    String logicalId = (String) pair.second;
                    NullChecks.checkValueNotNull(logicalId, "");
                    CameraCharacteristics physicalCharacteristics = cameraManager.getCameraCharacteristics(physicalId);
                    NullChecks.checkValueNotNull(physicalCharacteristics, "");
                    // The physical id is passed first and the logical id second. A logical camera
                    // with two physical lenses yields two candidates that share one logical id.
                    physicalCandidates.add(new CameraCandidate(physicalId, logicalId, readCharacteristics(physicalCharacteristics)));
                }
                perCamera.add(physicalCandidates);
            }
            // Flattening keeps the logical-camera order, then the physical-id order within each.
            // An empty result triggers the fallback below.
            List<CameraCandidate> flattened = CollectionsKt.flatten(perCamera);
            NullChecks.checkParameterNotNull(flattened, "");
            candidates = new ArrayList(flattened);
        }
        // Fallback for devices below API 28, or when no logical multi-camera of this facing was
        // found. Every camera with the wanted facing becomes a candidate without a physical id.
        if (candidates == null || candidates.isEmpty()) {
            candidates = new ArrayList();
            String[] allCameraIds = cameraManager.getCameraIdList();
            NullChecks.checkValueNotNull(allCameraIds, "");
            for (String cameraId : allCameraIds) {
                CameraCharacteristics facingCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                NullChecks.checkValueNotNull(facingCharacteristics, "");
                Integer facing = (Integer) facingCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing.intValue() == i) {
                    NullChecks.checkValueNotNull(cameraId, "");
                    CameraCharacteristics fallbackCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                    NullChecks.checkValueNotNull(fallbackCharacteristics, "");
                    // With a null first id, pickPreferred's membership check normally fails, so
                    // the plain camera id is returned.
                    candidates.add(new CameraCandidate((String) null, cameraId, readCharacteristics(fallbackCharacteristics)));
                }
            }
        }
        String[] currentCameraIds = cameraManager.getCameraIdList();
        NullChecks.checkValueNotNull(currentCameraIds, "");
        CameraChoice choice = pickPreferred(candidates, currentCameraIds);
        return new MultiCamera(choice.cameraId, computeCompatibility(cameraManager, bcmCameraConfig, choice.characteristics));
    }

    /**
     * Reduces raw characteristics to three ranking traits. A missing key gives the weakest value
     * (false, 0 or null) instead of an error.
     */
    private static CameraSelectionCharacteristics readCharacteristics(CameraCharacteristics cameraCharacteristics) {
        int aecRange;
        int[] afModes = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean afSupported = true;
        if (afModes != null) {
            NullChecks.checkParameterNotNull(afModes, "");
            // Autofocus counts only when mode 1, CONTROL_AF_MODE_AUTO, is listed.
            if (ArraysKt.indexOf(afModes, 1) < 0) {
                afSupported = false;
            }
        } else {
            afSupported = false;
        }
        Range range = (Range) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (range != null) {
            Comparable lower = range.getLower();
            NullChecks.checkValueNotNull(lower, "");
            int abs = Math.abs(((Number) lower).intValue());
            Comparable upper = range.getUpper();
            NullChecks.checkValueNotNull(upper, "");
            // The span is the sum of the absolute bounds in compensation steps. For example, [-12,
            // 12] gives 24, and [0, 0] gives 0, which computeCompatibility treats as no
            // compensation.
            aecRange = abs + Math.abs(((Number) upper).intValue());
        } else {
            aecRange = 0;
        }
        return new CameraSelectionCharacteristics(afSupported, aecRange, (Float) cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE));
    }

    /**
     * Never picks a candidate without autofocus. An empty list, or one with no autofocus camera,
     * yields a choice with a null id and null traits.
     */
    private static CameraChoice pickPreferred(List<CameraCandidate> list, String[] cameraIds) {
        ArrayList autoFocusCandidates = new ArrayList();
        for (Object next : list) {
            if (((CameraCandidate) next).characteristics.afModeSupported) {
                autoFocusCandidates.add(next);
            }
        }
        // The second sort is stable, so this fallbackId order (nulls first) only breaks ties left
        // by focus distance and exposure span.
        List sortedById = CollectionsKt.sortedWith((Iterable) autoFocusCandidates, (Comparator) new MultiCameraSelector$IdOrder());
        // Final ranking: larger minimum focus distance first, nulls last, then the smaller span.
        // For example, distances 10.0, null and 5.0 sort as 10.0, 5.0, null, and two 10.0 entries
        // with spans 24 and 12 put the 12 first.
        List sorted = CollectionsKt.sortedWith((Iterable) sortedById, (Comparator) new MultiCameraSelector$ThenAecOrder(new MultiCameraSelector$FocusDistanceOrder()));
        NullChecks.checkParameterNotNull(sorted, "");
        CameraCandidate best = null;
        if (!sorted.isEmpty()) {
            best = (CameraCandidate) sorted.get(0);
        }
        String selectedId = null;
        String preferredId = best != null ? best.preferredId : null;
        NullChecks.checkParameterNotNull(cameraIds, "");
        // The preferred id is used only when the current camera id list contains it. Otherwise the
        // winner's fallback id is returned.
        if (ArraysKt.indexOf(cameraIds, (Object) preferredId) >= 0) {
            if (best != null) {
                selectedId = best.preferredId;
            }
        } else if (best != null) {
            selectedId = best.fallbackId;
        } else {
            selectedId = null;
        }
        return new CameraChoice(selectedId, best != null ? best.characteristics : null);
    }

    /**
     * Traits for ranking and rating one camera: autofocus support, exposure-compensation span and
     * minimum focus distance, which is null when unreported.
     */
    public static final class CameraSelectionCharacteristics {
        final boolean afModeSupported;
        final int aecModeRange;
        final Float minFocusDistance;

        public CameraSelectionCharacteristics(boolean afModeSupported, int aecModeRange, Float minFocusDistance) {
            this.afModeSupported = afModeSupported;
            this.aecModeRange = aecModeRange;
            this.minFocusDistance = minFocusDistance;
        }

        public final String toString() {
            return "CameraSelectionCharacteristics(afModeSupported=" + this.afModeSupported + ", aecModeRange=" + this.aecModeRange + ", minFocusDistance=" + this.minFocusDistance + ')';
        }

        public final int hashCode() {
            int hashCode = this.afModeSupported ? 1 : 0;
            return ((hashCode * 31) + Integer.hashCode(this.aecModeRange)) * 31 + (this.minFocusDistance == null ? 0 : this.minFocusDistance.hashCode());
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraSelectionCharacteristics)) {
                return false;
            }
            CameraSelectionCharacteristics cameraSelectionCharacteristics = (CameraSelectionCharacteristics) obj;
            if (this.afModeSupported != cameraSelectionCharacteristics.afModeSupported) {
                return false;
            }
            if (this.aecModeRange != cameraSelectionCharacteristics.aecModeRange) {
                return false;
            }
            if (!NullChecks.areFloatsEqual(this.minFocusDistance, cameraSelectionCharacteristics.minFocusDistance)) {
                return false;
            }
            return true;
        }
    }

    /**
     * An absent or blank id from findCameraId gives INCOMPATIBLE, whatever the traits are.
     * Otherwise FULL needs autofocus, a known minimum focus distance and a non-zero span. Anything
     * less, including null traits, returns LIMITED.
     */
    private final BcmCompatibility.CompatibilityLevel computeCompatibility(CameraManager cameraManager, BcmCameraConfig bcmCameraConfig, CameraSelectionCharacteristics cameraSelectionCharacteristics) throws CameraAccessException {
        String findCameraId = findCameraId(cameraManager, bcmCameraConfig);
        // findCameraId scans apart from the chosen candidate, so this only asks whether any camera
        // of the facing exists.
        if (findCameraId == null || StringsKt.isBlank((CharSequence) findCameraId)) {
            return BcmCompatibility.CompatibilityLevel.INCOMPATIBLE;
        }
        if (cameraSelectionCharacteristics != null) {
            if (cameraSelectionCharacteristics.afModeSupported && cameraSelectionCharacteristics.minFocusDistance != null && cameraSelectionCharacteristics.aecModeRange != 0) {
                return BcmCompatibility.CompatibilityLevel.FULL;
            }
            if (cameraSelectionCharacteristics.afModeSupported) {
                BcmCompatibility.CompatibilityLevel compatibilityLevel = BcmCompatibility.CompatibilityLevel.INCOMPATIBLE;
            }
        }
        return BcmCompatibility.CompatibilityLevel.LIMITED;
    }

    /**
     * Returns the first camera of the facing that has a flash, else the first camera of that
     * facing, else null. For example, with matches "0" and "2" where only "2" has a flash, the
     * result is "2"; with no flash on either, it is "0".
     */
    public static String findCameraId(CameraManager cameraManager, BcmCameraConfig bcmCameraConfig) throws CameraAccessException {
        NullChecks.checkParameterNotNull(cameraManager, "");
        NullChecks.checkParameterNotNull(bcmCameraConfig, "");
        int i = bcmCameraConfig.facing() == BcmCameraConfig.CameraFacing.FRONT ? 0 : 1;
        String[] cameraIdList = cameraManager.getCameraIdList();
        NullChecks.checkValueNotNull(cameraIdList, "");
        String firstMatch = null;
        for (String cameraId : cameraIdList) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            NullChecks.checkValueNotNull(characteristics, "");
            Integer num = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
            if (num != null && num.intValue() == i) {
                // The first match is recorded before the flash test, so it is returned when no
                // match has a flash.
                if (firstMatch == null) {
                    firstMatch = cameraId;
                }
                if (hasFlash(characteristics)) {
                    return cameraId;
                }
            }
        }
        return firstMatch;
    }

    public static boolean hasFlash(CameraCharacteristics cameraCharacteristics) {
        NullChecks.checkParameterNotNull(cameraCharacteristics, "");
        Boolean bool = (Boolean) cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Returns true only when the value is absent from a fixed list, which has three entries from
     * API 28 and two before. For example, on API 28 the value 4 gives false and 1 gives true,
     * while below API 28 the value 4 gives true.
     */
    public static boolean isSupportedCapability(int i) {
        int[] values;
        if (Build.VERSION.SDK_INT >= 28) {
            values = new int[]{0, 2, 4};
        } else {
            values = new int[]{0, 2};
        }
        NullChecks.checkParameterNotNull(values, "");
        return !(ArraysKt.indexOf(values, i) >= 0);
    }
}
