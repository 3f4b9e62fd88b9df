/*
 * Holds an immutable font description: name, weight and style settings, a variation and a
 * synthetic flag. It turns that description into a resolved font on request.
 */
package o;

public final class QualifiedUnqualified implements SpanStyleKt {
    public final String name;
    public final FontSetting weight;
    public final FontSetting style;
    public final FontVariation variation;
    public final boolean synthetic;

    public QualifiedUnqualified(String name, FontSetting weight, FontSetting style,
                        FontVariation variation, boolean synthetic) {
        this.name = name;
        this.weight = weight;
        this.style = style;
        this.variation = variation;
        this.synthetic = synthetic;
    }

    /**
     * The second parameter is ignored. Each call wraps the family, the third argument and this
     * descriptor in a new QualifiedResolvedFont.
     */
    @Override
    public ResolvedFont resolve(FontFamilySource family,
                                ShadowSpan weight,
                                UPSService1 style) {
        return new QualifiedResolvedFont(family, style, this);
    }
}
