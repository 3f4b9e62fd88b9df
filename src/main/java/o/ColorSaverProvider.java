/*
 * Supplies a ColorSaver to code holding an implementation.
 */
package o;

public interface ColorSaverProvider {
    ColorSaver getColorSaver();
}
