/*
 * Wraps an Android InputContentInfo behind the ContentInfoImpl interface. Every accessor, and the
 * permission request, forwards to the wrapped object. wrap returns null for null input and
 * otherwise casts the argument, so a value that is not an InputContentInfo fails with
 * ClassCastException when it is wrapped.
 */
package o;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class BrushKtShaderBrush1 {
    private final ContentInfoImpl impl;

    private BrushKtShaderBrush1(ContentInfoImpl impl) {
        this.impl = impl;
    }

    /**
     * Returns the wrapped InputContentInfo itself, not a copy.
     */
    public final Object getInputContent() {
        return this.impl.getInputContent();
    }

    public static BrushKtShaderBrush1 wrap(Object inputContentInfo) {
        if (inputContentInfo != null) {
            return new BrushKtShaderBrush1(new InputContentInfoHolder(inputContentInfo));
        }
        return null;
    }

    public final Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public final ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public final Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    /**
     * InputContentInfo.requestPermission asks the framework to grant temporary read access to the
     * content URI.
     */
    public final void requestPermission() {
        this.impl.requestPermission();
    }

    interface ContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInputContent();

        Uri getLinkUri();

        void requestPermission();
    }

    /**
     * Casts once in the constructor, so every later call works directly on the stored
     * InputContentInfo.
     */
    static final class InputContentInfoHolder implements ContentInfoImpl {
        final InputContentInfo inputContentInfo;

        InputContentInfoHolder(Object inputContentInfo) {
            this.inputContentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public final Object getInputContent() {
            return this.inputContentInfo;
        }

        @Override
        public final void requestPermission() {
            this.inputContentInfo.requestPermission();
        }
    }
}
