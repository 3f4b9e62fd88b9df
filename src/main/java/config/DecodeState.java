/*
 * Mutable holder for one decoding step's position and character pair, passed from step to step so
 * that they share progress.
 */
package config;

/**
 * The cursor of BcmScanConfig's key decoding: the pair of characters at index and their rows and
 * columns in the substitution table.
 */
public final class DecodeState {
    public int index;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
