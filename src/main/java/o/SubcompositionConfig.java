/*
 * Immutable group of nine public configuration references: a scroll state, a PointF converter, a
 * width provider, a content source and five PropertyValue entries. It implements ContentFactory.
 */
package o;

import android.graphics.PointF;

public final class SubcompositionConfig implements ContentFactory {
    public final ScrollStateValue scrollState;
    public final ValueConverter<PointF, PointF> pointConverter;
    public final WidthProvider widthProvider;
    public final PropertyValue firstField;
    public final ContentSource contentSource;
    public final PropertyValue pen;
    public final PropertyValue secondField;
    public final PropertyValue thirdField;
    public final PropertyValue fourthField;

    @Override
    public final Content createContent(ContentManager manager, ShadowSpan span, ContentContext context) {
        return null;
    }

    /**
     * With this constructor every field is null.
     */
    public SubcompositionConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each parameter in the field of the same position without null checks, so any of them
     * may be null.
     */
    public SubcompositionConfig(ScrollStateValue scrollState, ValueConverter<PointF, PointF> pointConverter, WidthProvider widthProvider, PropertyValue firstField, ContentSource contentSource, PropertyValue pen, PropertyValue secondField, PropertyValue thirdField, PropertyValue fourthField) {
        this.scrollState = scrollState;
        this.pointConverter = pointConverter;
        this.widthProvider = widthProvider;
        this.firstField = firstField;
        this.contentSource = contentSource;
        this.pen = pen;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }
}
