/*
 * Inserts the text of received clip content into a TextView's editable text. ItemCoercer turns
 * each clip item into text, plain when flag bit 1 is set and styled otherwise. The first non-null
 * item replaces the current selection, and each later one goes in after the cursor, preceded by a
 * newline. The listener returns null, reporting that nothing is left over, except for payloads
 * with source 2, which are returned unchanged.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextViewContentReceiver implements OnReceiveContentListener {

    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        // Payloads from source 2 are handed back unhandled
        if (payload.getSource() == 2) {
            return payload;
        }
        final ClipData data = payload.getClip();
        final int flags = payload.getFlags();
        // The view must be a TextView whose text is an Editable; any other type fails these casts
        // with ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean compatible = false;
        for (int i = 0; i < data.getItemCount(); i++) {
            CharSequence coerced = ItemCoercer.coerceItemText(context, data.getItemAt(i), flags);
            if (coerced != null) {
                if (!compatible) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // Orders and clamps the selection. With start 7 and end 3 the range becomes 3
                    // to 7, and a -1 for no selection clamps to 0.
                    int selectionStart = Math.max(0, Math.min(start, end));
                    int selectionEnd = Math.max(0, Math.max(start, end));
                    // The cursor is moved to the end first so that, after replace, it follows the
                    // inserted text, where later items are added.
                    Selection.setSelection(editable, selectionEnd);
                    editable.replace(selectionStart, selectionEnd, coerced);
                    compatible = true;
                } else {
                    // Each later item goes in after the cursor, preceded by a newline: items "a"
                    // and "b" pasted into an empty field give a, a line break, then b.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerced);
                }
            }
        }
        return null;
    }

    static final class ItemCoercer {

        static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
            // Bit 1 asks for plain text without spans
            if ((flags & 1) != 0) {
                CharSequence text = item.coerceToText(context);
                // Spanned text is flattened with toString so that no styling carries over; other
                // CharSequences pass through as they are.
                return text instanceof Spanned ? text.toString() : text;
            } else {
                return item.coerceToStyledText(context);
            }
        }
    }
}
