/*
 * Two algorithm choices passed to ImageFinalizer.finalize.
 */
package bcm.core.finalize.dtos;

/**
 * ImageFinalizerAlgorithm.
 */
public enum ImageFinalizerAlgorithm {
    STANDARD,
    NFIQ2,
}
