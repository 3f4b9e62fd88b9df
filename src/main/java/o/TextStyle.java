/*
 * Immutable holder for a style's name, font size, weight and font style.
 */
package o;

final class TextStyle {
    public final String name;
    public final int fontSize;
    public final int fontWeight;
    public final int fontStyle;

    TextStyle(final String name, final int fontSize, final int fontWeight) {
        this.name = name;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        // Without an explicit font style, -1 is stored.
        this.fontStyle = -1;
    }

    TextStyle(final String name, final int fontSize, final int fontWeight, final int fontStyle) {
        this.name = name;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }
}
