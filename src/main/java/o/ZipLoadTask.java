package o;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * Wraps one zip load so it can be submitted as a Callable. Every call() reuses the same stream and
 * name.
 */
public final class ZipLoadTask implements Callable {
    // The context argument is not stored; the loader is called with a null context.
    private Context context = null;
    private ZipInputStream zipInputStream;
    private String name;

    public ZipLoadTask(Context context, ZipInputStream zipInputStream, String str) {
        this.zipInputStream = zipInputStream;
        this.name = str;
    }

    @Override
    public final Object call() {
        return LottieCompositionFactory.fromZipStreamSync(this.context, this.zipInputStream, this.name);
    }
}
