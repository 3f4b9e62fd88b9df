/*
 * Stores four collaborators in final fields: an hb source, a ripple redraw, a remote model builder
 * and a rotary input. The package-private constructor sets them once, so only code in package o
 * can create an instance.
 */
package o;

public final class MaxWidthBlocksMeasure implements j1 {
    private final hb source;
    private final forceRippleRedraw rippleRedraw;
    private final CustomRemoteModelBuilder remoteModelBuilder;
    private final getRotaryInputOLwlOKwannotations rotaryInput;

    MaxWidthBlocksMeasure(hb source, forceRippleRedraw rippleRedraw, CustomRemoteModelBuilder remoteModelBuilder, getRotaryInputOLwlOKwannotations rotaryInput) {
        this.source = source;
        this.rippleRedraw = rippleRedraw;
        this.remoteModelBuilder = remoteModelBuilder;
        this.rotaryInput = rotaryInput;
    }

}
