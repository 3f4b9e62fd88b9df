/*
 * Fills a session config builder from a use case config. It first copies the use case's default
 * session config (template type, device and session callbacks, capture callbacks and capture
 * options), then lets Camera2 options stored in the use case config override the template and add
 * more callbacks. Device and session callbacks are appended only when the builder does not already
 * contain them. The camera event callbacks, session tag and session id are gathered into a
 * separate options bundle that the capture config builder receives as implementation options.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.List;

final class Camera2OptionUnpacker implements SessionConfig.OptionUnpacker {
  static final Camera2OptionUnpacker INSTANCE = new Camera2OptionUnpacker();

  @Override
  public final void unpack(UseCaseConfig<?> activity, SessionConfig.Builder builder) {
    SessionConfig parentList = activity.getDefaultSessionConfig();
    Config fragmentManager = OptionsBundle.emptyBundle();
    // When the use case has no default session config, the template type comes from a freshly
    // created default config.
    int transit = SessionConfig.createDefault()
        .captureConfig.templateType;
    if (parentList != null) {
      transit = parentList.captureConfig.templateType;
      // Callbacks from the default config are merged with what the builder already holds rather
      // than replacing it.
      for (CameraDevice.StateCallback callback : parentList.deviceStateCallbacks) {
        if (!builder.deviceStateCallbacks.contains(callback)) {
          builder.deviceStateCallbacks.add(callback);
        }
      }
      for (CameraCaptureSession.StateCallback controller :
          parentList.sessionStateCallbacks) {
        if (!builder.sessionStateCallbacks.contains(
            controller)) {
          builder.sessionStateCallbacks.add(controller);
        }
      }
      List<CameraCaptureCallback> lifecycles = parentList.captureConfig.captureCallbacks;
      builder.captureConfigBuilder.addCaptureCallbacks(lifecycles);
      fragmentManager = parentList.captureConfig.options;
    }
    // The builder's capture options are replaced by a copy of the default config's options, or of
    // an empty bundle when there is no default config.
    builder.captureConfigBuilder.options = MutableOptionsBundle
        .from(fragmentManager);
    final Camera2ImplConfig controller = new Camera2ImplConfig(activity);
    // A template type set in the Camera2 options takes precedence over the one from the default
    // session config.
    int initialLaunchWindowingMode =
        controller.config
            .retrieveOption(Camera2ImplConfig.TEMPLATE_TYPE_OPTION, transit)
            .intValue();
    builder.captureConfigBuilder.templateType = initialLaunchWindowingMode;
    DeviceStateCallbacks.DefaultCallback actionBinder = new DeviceStateCallbacks.DefaultCallback();
    // When no device state callback option is set, a new default callback is used in its place,
    // and the same holds for the session and capture callbacks below.
    CameraDevice.StateCallback lifecycleRegistry = controller.config
        .retrieveOption(Camera2ImplConfig.DEVICE_STATE_CALLBACK_OPTION, actionBinder);
    if (!builder.deviceStateCallbacks.contains(lifecycleRegistry)) {
      builder.deviceStateCallbacks.add(lifecycleRegistry);
    }
    SessionStateCallbacks.DefaultCallback fragmentManager1 = new SessionStateCallbacks.DefaultCallback();
    CameraCaptureSession.StateCallback viewModelStore = controller.config
        .retrieveOption(Camera2ImplConfig.SESSION_STATE_CALLBACK_OPTION,
            fragmentManager1
        );
    if (!builder.sessionStateCallbacks.contains(viewModelStore)) {
      builder.sessionStateCallbacks.add(viewModelStore);
    }
    CaptureCallbacks.DefaultCallback fragmentContainer = new CaptureCallbacks.DefaultCallback();
    CameraCaptureSession.CaptureCallback viewModel = controller.config
        .retrieveOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, fragmentContainer);
    // The capture callback is wrapped in an adapter before being added, and this method makes no
    // duplicate check of its own for it.
    builder.addCaptureCallback(new CaptureCallbackAdapter(viewModel));

    MutableOptionsBundle args = MutableOptionsBundle.create();
    CameraEventCallbacks savedState = controller.config
        .retrieveOption(Camera2ImplConfig.CAMERA_EVENT_CALLBACK_OPTION,
            CameraEventCallbacks.createEmpty());
    args.insertOption(Camera2ImplConfig.CAMERA_EVENT_CALLBACK_OPTION,
        savedState);
    // The session tag defaults to null when absent, and it is inserted into the bundle regardless.
    String callingActivity = controller.config
        .retrieveOption(Camera2ImplConfig.SESSION_TAG_OPTION, null);
    args.insertOption(Camera2ImplConfig.SESSION_TAG_OPTION,
        callingActivity);
    // The session id defaults to -1 when the option is absent.
    long callingActivityId = controller.config.retrieveOption(
        Camera2ImplConfig.SESSION_ID_OPTION, -1L);
    args.insertOption(Camera2ImplConfig.SESSION_ID_OPTION,
        callingActivityId);

    builder.captureConfigBuilder.addImplementationOptions(args);
    // Capture request options from the Camera2 config are added last, after the implementation
    // options.
    CaptureRequestOptions override = controller.getCaptureRequestOptions();
    builder.captureConfigBuilder.addCaptureRequestOptions(override);
  }
}
