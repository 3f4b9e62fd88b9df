/*
 * Bridges a callback-style image analysis into a future. The constructor captures a session, an
 * executor, two frames, a transform matrix, a crop rectangle and an analyzer callback.
 * attachCompleter hands all of them, plus the future's completer, to the session's
 * analyzeOnExecutor on the given executor. The future is finished later by that call through the
 * completer, not by this class.
 */
package app;

import android.graphics.Rect;

import java.util.concurrent.Executor;

public final class AnalyzeImageResolver implements FutureAdapter.Resolver {
    public final ImageAnalyzerBase delegate;
    public final Executor executor;
    public final ImageFrame coreDelegate;
    public final android.graphics.Matrix matrix;
    public final ImageFrame secondaryDelegate;
    public final Rect bounds;
    public final ImageAnalysisUseCase.Analyzer callback;

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        // Fields are copied to locals so the lambda captures plain values rather than this object.
        ImageAnalyzerBase session = delegate;
        Executor exec = executor;
        ImageFrame point = coreDelegate;
        android.graphics.Matrix matrix = this.matrix;
        ImageFrame point2 = secondaryDelegate;
        Rect rect = bounds;
        ImageAnalysisUseCase.Analyzer cd = callback;
        // Submission returns at once, and the analysis runs on the executor thread; the string
        // returned below only labels the future.
        exec.execute(
                () ->
                        session.analyzeOnExecutor(
                                point,
                                matrix,
                                point2,
                                rect,
                                cd,
                                completer));
        return "analyzeImage";
    }

    public AnalyzeImageResolver(
            ImageAnalyzerBase session,
            Executor executor,
            ImageFrame outPoint,
            android.graphics.Matrix matrix,
            ImageFrame outPoint2,
            Rect rect,
            ImageAnalysisUseCase.Analyzer callback) {
        this.delegate = session;
        this.executor = executor;
        this.coreDelegate = outPoint;
        this.matrix = matrix;
        this.secondaryDelegate = outPoint2;
        this.bounds = rect;
        this.callback = callback;
    }

}
