/*
 * Adapter callback that hands a future's completer to a TextureViewRenderer, so the renderer can
 * complete it when the next frame arrives.
 */
package o;

public final class WaitForNextFrameCallback implements FutureCompleterAdapter.CompleterResolver {
    public final TextureViewRenderer owner;

    @Override // o.FutureCompleterAdapter.CompleterResolver
    public final Object attach(FutureCompleterAdapter.FutureCompleter completer) {
        // Storing the completer in the owner's shared reference replaces any earlier one held
        // there.
        this.owner.nextFrameCompleter.set(completer);
        // The returned string labels this operation for the adapter.
        return "textureViewImpl_waitForNextFrame";
    }

    public WaitForNextFrameCallback(TextureViewRenderer renderer) {
        this.owner = renderer;
    }
}
