/*
 * Builds a paging and capture pipeline and turns an ImageRequest into one request config per stage
 * plus a matching processing request. The constructor creates the page tree, navigation and
 * loader, attaches the snapshot to the tree, and links them through callbacks on the attached
 * entry and the navigation stack. createRequests then reads the config's stage group along with
 * the snapshot's surface, format, size and callback. The constructor and both methods throw
 * IllegalStateException unless they run on the main thread.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ScrollToPageController {
    static final StateHolder sharedState = new StateHolder();
    public final ScrollConfig config;
    public final Navigation navigation;
    public final PageTree.Snapshot snapshot;
    public final PageLoader loader;
    private final RequestConfig requestConfig;
    public final PageTree tree;

    public ScrollToPageController(ScrollConfig scrollConfig, Size size) {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.config = scrollConfig;
        this.requestConfig = ((RequestConfig.Builder) null).setConfig(this.config).build();
        this.tree = new PageTree();
        this.navigation = new Navigation();
        ScrollConfig scrollConfig2 = this.config;
        // The executor comes from the config and falls back to the default executor;
        // requireNonNull throws if the lookup still yields null.
        this.loader = new PageLoader((Executor) Objects.requireNonNull(scrollConfig2.get(ScrollConfig.EXECUTOR, ExecutorHolder.defaultExecutor())));
        // The snapshot gets the given size, the config's retry count and an empty list of
        // processing requests.
        this.snapshot = new PageSnapshot(size, this.config.getInt(ScrollConfig.RETRY_COUNT).intValue(), new PageList<ProcessingRequest>());
        // Attaching must come before the lines below: the callbacks hang off the returned entry's
        // anchor and top, and the entry's count bounds the navigation stack.
        PageTree.Entry attach = this.tree.attach(this.snapshot);
        attach.getAnchor().listener = new SnapshotCallback(this.navigation);
        attach.getTop().listener = new EntryCallback(this.navigation);
        Navigation navigationState = this.navigation;
        navigationState.stack = new BoundedPageLoader(new PageList<PageLoader.Item>(), attach.getCount());
        // Options changes on the stack are forwarded to the loader through this callback.
        navigationState.stack.getOptions().listener = new LoaderCallback(this.loader);
        PageLoader pageLoader = this.loader;
        pageLoader.listener = new LoadListener();
        pageLoader.errorHandler = new ErrorHandler();
        pageLoader.retryPolicy = new RetryPolicy();
        pageLoader.cancelable = new Cancelable();
        pageLoader.serializer = new Gson();
        PageLoader pageLoader2 = this.loader;
        pageLoader2.clock = new Clock();
        // A fallback is installed only when the stack's maximum size is exactly 35; any other
        // bound leaves the loader without one.
        if (this.navigation.stack.getMaxSize() == 35) {
            PageLoader pageLoader3 = this.loader;
            pageLoader3.fallback = new Fallback();
        }
    }

    public final int getCurrentPage() {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The current page is taken from the tree's entry count, not from a stored index.
        return this.tree.getCount();
    }

    final RequestPair<RequestBatch, ProcessingRequest> createRequests(ImageRequest request, AppSet appSet) {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
        ScrollConfig scrollConfig = this.config;
        // When the config has no stage group, a single default stage is used, so exactly one
        // config is built.
        List<Stage> defaultStages = Arrays.asList(new Stage[]{new Stage.Default()});
        StageGroups.Simple defaultGroup = new StageGroups.Simple(defaultStages);
        StageGroup stageGroup = Objects.requireNonNull(scrollConfig.get(ScrollConfig.STAGE_GROUP, defaultGroup));
        List<RequestConfig> configs = new ArrayList<>();
        // The group's hash code becomes one tag key shared by every stage; each config maps it to
        // its own stage id, so a hash of 12345 gives the tag "12345" mapped to that stage's id.
        int hashCode = stageGroup.hashCode();
        for (Stage stage : Objects.requireNonNull(stageGroup.getStages())) {
            RequestConfig.Builder builder = new RequestConfig.Builder();
            // Each config starts from the base template and parameters, then adds the request's
            // callbacks and the snapshot surface; stage parameters are added after these base
            // ones.
            builder.template = this.requestConfig.template;
            builder.addParameters(this.requestConfig.parameters);
            builder.addAllCallbacks(request.getCallbacks());
            OutputSurface surface = this.snapshot.surface;
            builder.surfaces.add(surface);
            // Rotation and quality options are only set for format 256
            if (this.snapshot.getFormat() == 256) {
                // Rotation is set unless an OptionQuirk is present and reports the rotation option
                // as unsupported.
                if ((OptionQuirk) Quirks.get(OptionQuirk.class) == null
                        || OptionQuirk.isSupported(RequestConfig.ROTATION)) {
                    OptionRegistry.Option rotationOption = RequestConfig.ROTATION;
                    Integer rotation = request.getRotation();
                    builder.options.put(rotationOption, rotation);
                }
                // For example, a request with an output target, a crop and mode 0 gets quality
                // 100, the same with any other mode gets 95, and a request lacking a target or
                // crop keeps its own quality.
                OptionRegistry.Option qualityOption = RequestConfig.QUALITY;
                boolean hasOutputTarget = request.getOutputTarget() != null;
                // The crop check compares the request's crop rect with the snapshot's size.
                boolean cropped = SoftwareKeyboardController.isCropped(request.getCropRect(), this.snapshot.getSize());
                // With an output target and a crop, the quality depends on the mode instead of the request
                Integer quality = hasOutputTarget && cropped ? request.getMode() == 0 ? 100 : 95
                        : request.getQuality();
                builder.options.put(qualityOption, quality);
            }
            builder.addParameters(stage.getConfig().parameters);
            String tagKey = String.valueOf(hashCode);
            Integer stageId = stage.getId();
            builder.tags.put(tagKey, stageId);
            RequestCallback callback = this.snapshot.callback;
            // The check keeps the snapshot's callback from appearing twice when the request's
            // callbacks already include it.
            if (!builder.callbacks.contains(callback)) {
                builder.callbacks.add(callback);
            }
            configs.add(builder.build());
        }
        // All stage configs go into one batch with the app set, while the processing request
        // copies the request's output options, crop, rotation, quality and transform along with
        // the same stage group.
        RequestBatch batch = new RequestBatch(configs, appSet);
        OutputTargets.Options outputOptions = request.getOutputOptions();
        Rect cropRect = request.getCropRect();
        int rotationDegrees = request.getRotation();
        int requestQuality = request.getQuality();
        Matrix transform = request.getTransform();
        ProcessingRequest processingRequest = new ProcessingRequest(stageGroup, outputOptions, cropRect, rotationDegrees,
                requestQuality, transform, appSet);
        return new RequestPair<>(batch, processingRequest);
    }
}
