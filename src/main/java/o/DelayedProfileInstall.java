/*
 * Schedules a profile write for the stored context after a random 5 to 6 second delay on the main
 * looper, then performs the write on a new background thread.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public final class DelayedProfileInstall implements Runnable {
    public final Context context;
    public final androidx.profileinstaller.ProfileInstallerInitializer initializer;

    public DelayedProfileInstall(androidx.profileinstaller.ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.initializer = profileInstallerInitializer;
        this.context = context;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        // On API 28 and above an async handler is used, whose messages are not held back by
        // synchronization barriers.
        Handler async = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        Random random = new Random();
        // Math.max(1000, 1) is 1000, so nextInt yields 0..999 and the delay lies in 5000..5999 ms.
        int nextInt = random.nextInt(Math.max(1000, 1)) + 5000;
        async.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The write runs off the main thread.
                new Thread(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context)).start();
            }
        }, (long) nextInt);
    }
}
