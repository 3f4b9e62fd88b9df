/*
 * A Lottie Content that also supplies its shape as an android.graphics.Path.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

interface InternalMutatorMutexMutator extends Content {
    Path getPath();
}
