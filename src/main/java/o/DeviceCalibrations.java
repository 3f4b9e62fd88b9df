/*
 * Builds a fresh list of BcmDeviceCalibration rows on each call to buildCalibrations. Each row
 * pairs a device-name regular expression and a frame resolution with two floats, optional finger
 * score weights and one more float. Callers reach the method through the single INSTANCE, since
 * the constructor is private and the class has no instance fields. Within a vendor group, narrower
 * patterns are appended before broader ones that also match them, and for two vendors a
 * prefix-less catch-all closes the group, so list order runs from specific to general. Rows
 * passing null weights pass zero as the last value; rows with weights pass 0.19F or 0.11F.
 */
package o;

import com.t3k.bcm.android.sdk.commons.calibration.dtos.FingerScoreWeights;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.util.ArrayList;

/**
 * Camera calibration table: each entry pairs a device pattern and a frame resolution
 * with its calibration values.
 */
public final class DeviceCalibrations {

    /**
     * Sole object of this class; the private constructor stops others from being made.
     */
    public static final DeviceCalibrations INSTANCE = new DeviceCalibrations();

    /**
     * One weights object that every row naming DEFAULT_WEIGHTS references, so those rows all share
     * this same instance; its five values are passed by position and are not named here.
     */
    private static final FingerScoreWeights DEFAULT_WEIGHTS = new FingerScoreWeights(1.25, 1.2, 1.0, 1.2, 1.66);

    /**
     * Creates a new ArrayList and new row objects on every call, so a caller may change the
     * returned list without affecting later calls; rows are appended in the fixed order written
     * below.
     */
    public final ArrayList<BcmDeviceCalibration> buildCalibrations() {
        ArrayList<BcmDeviceCalibration> calibrations = new ArrayList<>();

        // Each pattern is a regular expression: a model prefix, an empty group '()' that matches
        // without consuming text, '.*' for any run of characters, a vendor name, and a final '.'
        // that needs exactly one more character after the name. Separate rows for one prefix cover
        // FULL_HD, WQ_HD and _4K, each with its own pair of floats.
        calibrations.add(new BcmDeviceCalibration("SM-A53().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.15F, 352.43F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A53().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.08F, 424.34F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A53().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.47F, 461.02F, null, 0));

        // The FULL_HD and WQ_HD rows of this prefix carry identical values; only _4K differs.
        calibrations.add(new BcmDeviceCalibration("SM-A70().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.09F, 402.88F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A70().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.09F, 402.88F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A70().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.11F, 683.07F, null, 0));

        calibrations.add(new BcmDeviceCalibration("SM-A71().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.05F, 382.51F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A71().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.05F, 382.51F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A71().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.04F, 771.87F, null, 0));

        calibrations.add(new BcmDeviceCalibration("SM-A72().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 347.22F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A72().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.05F, 353.54F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A72().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.04F, 692.29F, null, 0));

        // This prefix has a FULL_HD row only, with no WQ_HD or _4K row.
        calibrations.add(new BcmDeviceCalibration("SM-A73().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.07F, 354.18F, null, 0));

        // All three rows here share the second float 377.19F; only the first float changes at _4K.
        calibrations.add(new BcmDeviceCalibration("SM-A75().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.18F, 377.19F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A75().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.18F, 377.19F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-A75().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.2F, 377.19F, null, 0));

        calibrations.add(new BcmDeviceCalibration("SM-G93().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0F, 272.41F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-G93().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0F, 368.16F, null, 0));

        // 0F + 0.11F is a constant expression equal to 0.11F, so it passes the same value as
        // writing 0.11F; the next group uses the same form.
        calibrations.add(new BcmDeviceCalibration("SM-G95().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0F + 0.11F, 387.68F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-G95().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0F, 512.73F, null, 0));

        calibrations.add(new BcmDeviceCalibration("SM-G96().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0F + 0.04F, 460.91F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-G96().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0F + 0.04F, 611.29F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-G96().*samsung.", BcmCameraConfig.FrameResolution._4K, 0F + 0.05F, 905.01F, null, 0));

        // This group and several after it pass DEFAULT_WEIGHTS with 0.19F in place of null and 0.
        calibrations.add(new BcmDeviceCalibration("SM-G970().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 422.85F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G970().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.04F, 439.56F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G970().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.07F, 817.22F, DEFAULT_WEIGHTS, 0.19F));

        // Text matching this pattern or the SM-G970 one also matches the broader SM-G97 pattern
        // below, because its '.*' absorbs the extra characters; e.g. text starting SM-G973U1
        // matches both. The narrower rows are appended first, so they precede it in the list.
        calibrations.add(new BcmDeviceCalibration("SM-G973U().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 400.71F, DEFAULT_WEIGHTS, 0.19F));

        calibrations.add(new BcmDeviceCalibration("SM-G97().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.10F, 359.05F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G97().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.10F, 403.05F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G97().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.10F, 823.2F, DEFAULT_WEIGHTS, 0.19F));

        // Text beginning SM-G97 does not contain SM-G7, since the character after 'SM-G' here must
        // be 7; this group has no WQ_HD row.
        calibrations.add(new BcmDeviceCalibration("SM-G7().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.06F, 404.67F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G7().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.12F, 721.31F, DEFAULT_WEIGHTS, 0.19F));

        // SM-G985 and SM-G988 rows come before the broader SM-G98 group, whose pattern also
        // matches them.
        calibrations.add(new BcmDeviceCalibration("SM-G985().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.06F, 404.67F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G985().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.06F, 485.47F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G985().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.11F, 645.0F, DEFAULT_WEIGHTS, 0.19F));

        calibrations.add(new BcmDeviceCalibration("SM-G988().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 420.92F, DEFAULT_WEIGHTS, 0.19F));

        // FULL_HD and WQ_HD carry the same values in this group; _4K differs.
        calibrations.add(new BcmDeviceCalibration("SM-G98().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 369.70F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G98().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.04F, 369.70F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G98().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.05F, 723.13F, DEFAULT_WEIGHTS, 0.19F));

        calibrations.add(new BcmDeviceCalibration("SM-G99().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.05f, 377.26f, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G99().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.14f, 351.06f, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-G99().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.13f, 664.7f, DEFAULT_WEIGHTS, 0.19F));

        // This group and the next go back to null weights with a 0 last value.
        calibrations.add(new BcmDeviceCalibration("SM-N95().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.17F, 361.58F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-N95().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.18F, 481.57F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-N95().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.17F, 759.7F, null, 0));

        calibrations.add(new BcmDeviceCalibration("SM-N96().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 397.49F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-N96().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.04F, 527.44F, null, 0));
        calibrations.add(new BcmDeviceCalibration("SM-N96().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.04F, 791.32F, null, 0));

        calibrations.add(new BcmDeviceCalibration("SM-N97().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.30F, 336.74F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-N97().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.00F, 578.27F, DEFAULT_WEIGHTS, 0.19F));

        calibrations.add(new BcmDeviceCalibration("SM-N98().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04F, 383.61F, DEFAULT_WEIGHTS, 0.19F));

        calibrations.add(new BcmDeviceCalibration("SM-N98().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.12F, 345.09F, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-N98().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.14F, 357.70F, DEFAULT_WEIGHTS, 0.19F));

        calibrations.add(new BcmDeviceCalibration("SM-A21().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.09f, 398.18f, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-A21().*samsung.", BcmCameraConfig.FrameResolution.WQ_HD, 0.19f, 641.71f, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-A21().*samsung.", BcmCameraConfig.FrameResolution._4K, 0.09f, 399.75f, DEFAULT_WEIGHTS, 0.19F));

        // These three prefixes each have a single FULL_HD row.
        calibrations.add(new BcmDeviceCalibration("SM-A51().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.36f, 337.87f, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-T54().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04f, 448.81f, DEFAULT_WEIGHTS, 0.19F));
        calibrations.add(new BcmDeviceCalibration("SM-T83().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.17f, 353.23f, DEFAULT_WEIGHTS, 0.19F));

        // The catch-all appended next uses the same four values as this row. Its pattern has no
        // model prefix, so it also matches text that the prefixed patterns above match, and it
        // sits after all of them.
        calibrations.add(new BcmDeviceCalibration("SM-A52().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.06f, 397.36f, null, 0));

        // Catch-all for the remaining Samsung devices
        calibrations.add(new BcmDeviceCalibration("().*samsung.", BcmCameraConfig.FrameResolution.FULL_HD, 0.06f, 397.36f, null, 0));


        // Here '.' stands for one character between model letters and digits, e.g. exactly one
        // character between L and 9, rather than the '().*' runs other groups use.
        calibrations.add(new BcmDeviceCalibration("EVA-L.9.HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.0f, 590.0f, null, 0));

        // These patterns need an L somewhere after the hyphen and before the name, e.g. the prefix
        // followed by any text containing an L.
        calibrations.add(new BcmDeviceCalibration("EML-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.14f, 458.47f, null, 0));
        calibrations.add(new BcmDeviceCalibration("EML-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.WQ_HD, 0.13f, 468.31f, null, 0));

        calibrations.add(new BcmDeviceCalibration("MAR-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.25f, 403.59f, null, 0));
        calibrations.add(new BcmDeviceCalibration("VOG-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.04f, 443.31f, null, 0));
        calibrations.add(new BcmDeviceCalibration("VOG-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.24f, 386.49f, null, 0));
        calibrations.add(new BcmDeviceCalibration("VOG-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.WQ_HD, 0.30f, 367.29f, null, 0));

        // Both rows of this prefix carry identical values.
        calibrations.add(new BcmDeviceCalibration("ELE-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.15f, 395.84f, null, 0));
        calibrations.add(new BcmDeviceCalibration("ELE-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.WQ_HD, 0.15f, 395.84f, null, 0));

        calibrations.add(new BcmDeviceCalibration("JNY-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.42f, 443.88f, null, 0));
        calibrations.add(new BcmDeviceCalibration("JNY-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.WQ_HD, 0.43f, 627.1f, null, 0));
        calibrations.add(new BcmDeviceCalibration("JNY-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution._4K, 0.61f, 712.23f, null, 0));

        // All three resolutions of this prefix carry identical values.
        calibrations.add(new BcmDeviceCalibration("POT-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.41f, 409.7f, null, 0));
        calibrations.add(new BcmDeviceCalibration("POT-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.WQ_HD, 0.41f, 409.7f, null, 0));
        calibrations.add(new BcmDeviceCalibration("POT-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution._4K, 0.41f, 409.7f, null, 0));

        calibrations.add(new BcmDeviceCalibration("VNS-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.10f, 534.00f, null, 0));
        calibrations.add(new BcmDeviceCalibration("PRA-().*L().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.10f, 534.00f, null, 0));

        // Variants of the same shape: NX, L2 or LX must appear after the prefix instead of a bare
        // L.
        calibrations.add(new BcmDeviceCalibration("ANA-().*NX().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.80f, 500.0f, null,
                0));
        calibrations.add(new BcmDeviceCalibration("FRL-().*L2().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.42f, 389.72f,
                null, 0.00f));
        calibrations.add(new BcmDeviceCalibration("JLN-().*LX().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.12f, 385.12f, null, 0));

        // With no middle letter, any text having LYA- before the name matches. The catch-all
        // appended next reuses the JLN row's values (0.12f, 385.12f), not this row's.
        calibrations.add(new BcmDeviceCalibration("LYA-().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.24f, 371.26f, null, 0));

        // Catch-all for the remaining HUAWEI devices
        calibrations.add(new BcmDeviceCalibration("().*HUAWEI.", BcmCameraConfig.FrameResolution.FULL_HD, 0.12f, 385.12f, null, 0));


        // A different shape: a leading word, '().*', a digit, '().*', a second word and a trailing
        // '().*', with no final '.', so nothing is required after the second word. The digit may
        // sit anywhere between the words, so text holding both 7 and 9 there matches this group
        // and the next one.
        calibrations.add(new BcmDeviceCalibration("Nokia().*7().*HMD().*", BcmCameraConfig.FrameResolution.FULL_HD, 0.04f, 480.99f, null, 0));
        calibrations.add(new BcmDeviceCalibration("Nokia().*7().*HMD().*", BcmCameraConfig.FrameResolution.WQ_HD, 0.04f, 659.41f, null, 0));
        calibrations.add(new BcmDeviceCalibration("Nokia().*7().*HMD().*", BcmCameraConfig.FrameResolution._4K, 0.80f, 555.57f, null,
                0));

        // Weights built with all their default values
        calibrations.add(new BcmDeviceCalibration("Nokia().*9().*HMD().*", BcmCameraConfig.FrameResolution.FULL_HD, 0.04f, 382.3f, new FingerScoreWeights(),
                0.11f));
        // Unlike DEFAULT_WEIGHTS, every row in this group and the next builds its own
        // FingerScoreWeights with the no-argument constructor, so no two of them share a weights
        // object; these rows pass 0.11f as the last value.
        calibrations.add(new BcmDeviceCalibration("Nokia().*9().*HMD().*", BcmCameraConfig.FrameResolution.WQ_HD, 0.09f, 500.64f, new FingerScoreWeights(),
                0.11f));
        calibrations.add(new BcmDeviceCalibration("Nokia().*9().*HMD().*", BcmCameraConfig.FrameResolution._4K, 0.11f, 713.88f, new FingerScoreWeights(),
                0.11f));

        // Only FULL_HD and WQ_HD rows exist for this digit.
        calibrations.add(new BcmDeviceCalibration("Nokia().*6().*HMD().*", BcmCameraConfig.FrameResolution.FULL_HD, 0.04f, 571.21f, new FingerScoreWeights(),
                0.11f));
        calibrations.add(new BcmDeviceCalibration("Nokia().*6().*HMD().*", BcmCameraConfig.FrameResolution.WQ_HD, 0.19f, 641.71f, new FingerScoreWeights(),
                0.11f));

        // Every row from here to the end passes null weights and 0F as the last value.
        calibrations.add(new BcmDeviceCalibration("H83().*Sony.", BcmCameraConfig.FrameResolution.FULL_HD, 0.0f, 271.2f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("H83().*Sony.", BcmCameraConfig.FrameResolution.WQ_HD, 0.0f, 309.2f, null, 0F));

        // These patterns start with '().*' and have no model prefix, so the required words and
        // digits may appear anywhere before the name. The pattern needing only 11 also matches
        // text with 11 that the first two patterns do not cover.
        calibrations.add(new BcmDeviceCalibration("().*Note().*10().*Xiaomi.", BcmCameraConfig.FrameResolution.FULL_HD, 0.0f, 411.7f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("().*Note().*10().*Xiaomi.", BcmCameraConfig.FrameResolution.WQ_HD, 0.0f, 570.2f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("().*11().*Xiaomi.", BcmCameraConfig.FrameResolution.FULL_HD, 0.06f, 353.33f, null, 0F));


        // '().*.' needs at least one character between the prefix and the name, since '.*' may be
        // empty but '.' may not; e.g. GA0 placed right before the name fails, while GA0 plus one
        // more character before it matches.
        calibrations.add(new BcmDeviceCalibration("GA0().*.google.", BcmCameraConfig.FrameResolution.FULL_HD, 0.17f, 326.37f, null,
                0F));

        // Prefix and name are joined by a single '.', so exactly one character separates them.
        calibrations.add(new BcmDeviceCalibration("WP7.OUKITEL.", BcmCameraConfig.FrameResolution.FULL_HD, 0.52f, 403.7f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("WP7.OUKITEL.", BcmCameraConfig.FrameResolution.WQ_HD, 0.52f, 528.2f, null, 0F));

        // The same '().*.' shape, needing at least one character before the name, recurs in the
        // remaining groups.
        calibrations.add(new BcmDeviceCalibration("GM19().*.OnePlus.", BcmCameraConfig.FrameResolution.FULL_HD, 0.09F, 429.92F, null, 0F));
        calibrations.add(new BcmDeviceCalibration("GM19().*.OnePlus.", BcmCameraConfig.FrameResolution.WQ_HD, 0.06F, 603.96F, null, 0F));
        calibrations.add(new BcmDeviceCalibration("GM19().*.OnePlus.", BcmCameraConfig.FrameResolution._4K, 0.04F, 901.92F, null, 0F));

        calibrations.add(new BcmDeviceCalibration("IN20().*.OnePlus.", BcmCameraConfig.FrameResolution.FULL_HD, 0.0f, 414.25f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("IN20().*.OnePlus.", BcmCameraConfig.FrameResolution.WQ_HD, 0.04f, 540.24f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("IN20().*.OnePlus.", BcmCameraConfig.FrameResolution._4K, 0.04f, 795.75f, null, 0F));

        calibrations.add(new BcmDeviceCalibration("AC20().*.OnePlus.", BcmCameraConfig.FrameResolution.FULL_HD, 0.08F, 467.32F, null, 0F));
        calibrations.add(new BcmDeviceCalibration("AC20().*.OnePlus.", BcmCameraConfig.FrameResolution.WQ_HD, 0.06F, 655.68F, null, 0F));

        // Rows here are appended in FULL_HD, _4K, WQ_HD order; list position among one pattern's
        // rows follows insertion, not the resolution enum.
        calibrations.add(new BcmDeviceCalibration("IS530.isafemobile.", BcmCameraConfig.FrameResolution.FULL_HD, 0.08f, 254.31f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("IS530.isafemobile.", BcmCameraConfig.FrameResolution._4K, 0.08f, 505.78f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("IS530.isafemobile.", BcmCameraConfig.FrameResolution.WQ_HD, 0.09f, 355.29f, null, 0F));

        calibrations.add(new BcmDeviceCalibration("V20().*.vivo.", BcmCameraConfig.FrameResolution.FULL_HD, 0.06f, 400.58f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("V20().*.vivo.", BcmCameraConfig.FrameResolution.WQ_HD, 0.04f, 533.86f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("V20().*.vivo.", BcmCameraConfig.FrameResolution._4K, 0.04f, 804.39f, null, 0F));

        calibrations.add(new BcmDeviceCalibration("CPH21().*.OPPO.", BcmCameraConfig.FrameResolution.FULL_HD, 0.05f, 410.18f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("CPH21().*.OPPO.", BcmCameraConfig.FrameResolution.WQ_HD, 0.04f, 529.99f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("CPH21().*.OPPO.", BcmCameraConfig.FrameResolution._4K, 0.05f, 806.1f, null, 0F));

        // Each of these two prefixes has a FULL_HD row only.
        calibrations.add(new BcmDeviceCalibration("CT4().*.honeywell.", BcmCameraConfig.FrameResolution.FULL_HD, 0.05f, 546.69f, null, 0F));
        calibrations.add(new BcmDeviceCalibration("RT10().*.honeywell.", BcmCameraConfig.FrameResolution.FULL_HD, 0.25f, 538.31f, null, 0F));
        return calibrations;
    }

    /**
     * Private, so INSTANCE remains the only object of this class.
     */
    private DeviceCalibrations() {}
}
