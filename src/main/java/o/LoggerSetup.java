/*
 * Holds fixed rxandroidble logging options; only the logger is supplied by the caller. The level
 * and setting fields are all Integer.MAX_VALUE, attribute values are not logged and scanned
 * peripherals are. toString lists every field for debugging.
 */
package o;

import com.polidea.rxandroidble2.LogOptions;

public final class LoggerSetup {
    public final int logLevel = Integer.MAX_VALUE;
    public final int macAddressLogSetting = Integer.MAX_VALUE;
    private LogOptions.Logger logger;
    /**
     * The two flags are constants: attribute values are never logged, and scanned peripherals
     * always are.
     */
    public final boolean shouldLogAttributeValues = false;
    public final boolean shouldLogScannedPeripherals = true;
    public final int uuidLogSetting = Integer.MAX_VALUE;

    public LoggerSetup(LogOptions.Logger logger) {
        this.logger = logger;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoggerSetup{logLevel=");
        sb.append(this.logLevel);
        sb.append(", macAddressLogSetting=");
        sb.append(this.macAddressLogSetting);
        sb.append(", uuidLogSetting=");
        sb.append(this.uuidLogSetting);
        sb.append(", shouldLogAttributeValues=");
        sb.append(this.shouldLogAttributeValues);
        sb.append(", shouldLogScannedPeripherals=");
        sb.append(this.shouldLogScannedPeripherals);
        sb.append(", logger=");
        // StringBuilder prints the logger through its own toString, or "null" when no logger was
        // given.
        sb.append(this.logger);
        sb.append('}');
        return sb.toString();
    }
}
