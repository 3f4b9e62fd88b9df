package o;

/**
 * Marks a camera workaround that only some devices need (onSpinWait, HardwareLevelChecker); each
 * implementor tells by itself whether it applies.
 */
public interface DeviceQuirk {
}
