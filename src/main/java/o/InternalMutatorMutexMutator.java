package o;

import android.graphics.Path;

/**
 * Adds access to an android Path.
 */
interface InternalMutatorMutexMutator extends FontFamilyResolverImplresolveresult1 {
    Path getPath();
}
