/*
 * Plain mutable holder whose instance fields are all nullable references left null until assigned;
 * $stable is a constant 8.
 */
package o;

public final class ScanState {
    public static final int $stable = 8;
    public Integer fpCaptureTimeout;

    public MetaData metaData;

    public String[] randoms;
    public Integer fpQuality;
    public StepInfo stepInfo;

    public NextStep nextStep;

    public Integer numberOfRequiredFps;
    public Integer[] availableFingers;
    public Integer[] selectedFps;
    private Boolean isFaceFlashOn;
}
