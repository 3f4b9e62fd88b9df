/*
 * Keeps the given FingerImage array by reference.
 */
package bcm.core.runner.dtos;

/**
 * FingerImageList
 */
public class FingerImageList {
    
    public FingerImage[] fingerImages;

    public FingerImageList(FingerImage[] fingerImages) {
        this.fingerImages = fingerImages;
    }
}
