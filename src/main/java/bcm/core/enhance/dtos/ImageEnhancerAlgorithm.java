/*
 * Deprecated choice between two algorithms, passed to the native enhancer.
 */
package bcm.core.enhance.dtos;

@Deprecated()
public enum ImageEnhancerAlgorithm {
    DEFAULT, VISUAL,
}
