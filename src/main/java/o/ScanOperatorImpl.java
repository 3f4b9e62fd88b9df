/*
 * Builds an ObservableScan for a ScanRequest. It picks a scan-mode transformer from the request's
 * mode and a callback-type transformer from its callback type. It then chains both over a
 * ScanSource made from the adapter holder, the composer and a composite of the given filters.
 * After each stage the output is normalised to a ScanFlow.
 */
package o;

import java.util.Objects;

public final class ScanOperatorImpl implements ScanOperator {
    private final BluetoothAdapterHolder adapterHolder;
    private final ScanComposer composer;
    private final BluetoothScanner scanner;

    ScanOperatorImpl(BluetoothAdapterHolder bluetoothAdapterHolder, ScanComposer lifecycleComposer, BluetoothScanner bluetoothScanner) {
        this.adapterHolder = bluetoothAdapterHolder;
        this.composer = lifecycleComposer;
        this.scanner = bluetoothScanner;
    }

    @Override
    public final ObservableScan scan(ScanRequest scanRequest, final ScanFilter... scanFilterArr) {
        ScanFunction<ScanRecord, ScanRecord> transformer;
        // Modes -1 and 0 get a 500 window, and mode 1 gets a 2500 window. Any other mode passes
        // records through unchanged; for example, mode 2 selects identity.
        int scanMode = scanRequest.scanMode;
        if (scanMode == -1) {
            BleLog.log("Cannot emulate opportunistic scan mode since it is OS dependent - fallthrough to low power");
            transformer = this.scanner.scanWindowTransformer(500);
        } else if (scanMode != 0) {
            switch (scanMode) {
                case 1:
                    transformer = this.scanner.scanWindowTransformer(2500);
                    break;
                default:
                    transformer = ScanModes.identity();
                    break;
            }
        } else {
            transformer = this.scanner.scanWindowTransformer(500);
        }
        // A final local copy is needed so the anonymous ScanFunction below can capture it.
        final ScanFunction<ScanRecord, ScanRecord> scanModeTransformer = transformer;
        final ScanFunction<ScanRecord, ScanRecord> callbackTransformer = this.scanner.callbackTypeTransformer(scanRequest.callbackType);
        return new ObservableScan(new ScanSource(this.adapterHolder, this.composer, new CompositeScanFilter(scanFilterArr)),
                new ScanFunction<ScanRecord, ScanRecord>() {
            // Applies the scan mode transformer first, then the callback type transformer.
            @Override
            public final ScanOutput apply(ScanFlow scanFlow) {
                ScanOutput modeOutput = Objects.requireNonNull(scanModeTransformer, "composer is null").apply(scanFlow);
                Objects.requireNonNull(modeOutput, "source is null");
                // Outputs that are not ScanFlow are wrapped so the next stage always receives a
                // ScanFlow.
                ScanFlow modeFlow = modeOutput instanceof ScanFlow ? (ScanFlow) modeOutput
                        : new ScanFlowWrapper<>(modeOutput);
                ScanOutput callbackOutput = Objects.requireNonNull(callbackTransformer, "composer is null")
                        .apply(modeFlow);
                Objects.requireNonNull(callbackOutput, "source is null");
                // The same normalisation applies to the final output, so the composed function
                // always returns a ScanFlow.
                if (callbackOutput instanceof ScanFlow) {
                    return (ScanFlow) callbackOutput;
                }
                return new ScanFlowWrapper<>(callbackOutput);
            }
        });
    }
}
