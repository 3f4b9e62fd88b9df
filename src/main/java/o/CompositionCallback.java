/*
 * Shared Applier that fills a CaptureSessionSetup.Builder from a config. The config's default
 * setup, when present, supplies the template type, callbacks and options; otherwise built-in
 * defaults do. Values read through SessionOptionsReader then override the template type and add
 * one capture callback, and the reader's options are applied last.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;

class CompositionCallback implements CaptureSessionSetup.Applier {
    static final CompositionCallback instance = new CompositionCallback();

    // Copies the default session setup and the options of the given config into the builder.
    @Override
    public void apply(ConfigSource<?> config, CaptureSessionSetup.Builder builder) {
        CaptureSessionSetup sessionSetup = config.getDefaultSetup();
        ConfigOptions options = ConfigOptionsFactory.createDefault();
        int i = CaptureSessionSetup.defaultSetup().templateType;
        if (sessionSetup != null) {
            i = sessionSetup.templateType;
            builder.addCallbacks(sessionSetup.callbacks);
            options = sessionSetup.options;
        }
        builder.implementationOptions = MutableConfigOptions.from(options);
        SessionOptionsReader reader = new SessionOptionsReader(config);
        // The reader's template type wins, and i is used only when that key is absent.
        builder.templateType = reader.settings.getOrDefault(SessionOptionsReader.TEMPLATE_TYPE_KEY, i).intValue();
        CaptureCallbacks.DefaultCallback defaultCallback = new CaptureCallbacks.DefaultCallback();
        CameraCaptureSession.CaptureCallback captureCallback = reader.settings.getOrDefault(SessionOptionsReader.CAPTURE_CALLBACK_KEY, defaultCallback);
        CaptureCallbackAdapter adapter = new CaptureCallbackAdapter(captureCallback);
        // An equal adapter already in the list is not added again.
        if (!builder.captureCallbacks.contains(adapter)) {
            builder.captureCallbacks.add(adapter);
        }
        builder.applyOptions(reader.getOptions());
    }
}
