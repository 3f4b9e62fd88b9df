/*
 * Exposes observable span info and count, span lookup by index, and a title.
 */
package o;

import androidx.lifecycle.LiveData;

public interface ItemSpanSource {
    LiveData<SpanInfo> observeSpans();

    int getSpanAt(int n);

    LiveData<Integer> observeCount();

    String getTitle();
}
