/*
 * Looks up the platform's emoji consistency set by reflection, so this code runs even where
 * android.text.EmojiConsistency does not exist.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

final class EmojiConsistencyCompat {

    static class Holder {
        /**
         * Each call runs the reflective lookup again; nothing is cached.
         */
        static Set<int[]> get() {
            return Reflective.load();
        }
    }

    static final class Reflective {
        // Reads the platform set reflectively; a failure or any element that is not an int[] yields an empty set.
        static Set<int[]> load() {
            try {
                Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
                // The static method is invoked with a null receiver, and a null result is treated
                // as an empty set.
                if (invoke == null) {
                    return Collections.emptySet();
                }
                Set<int[]> set = (Set) invoke;
                Iterator it = set.iterator();
                // Every element is scanned, so a single element that is not an int[] rejects the
                // whole set.
                while (it.hasNext()) {
                    if (!(it.next() instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return set;
            } catch (Throwable unused) {
                return Collections.emptySet();
            }
        }
    }
}
