package o;

/**
 * What a ColorSaverProvider gives out; no member of it is called.
 */
public interface ColorSaver {
}
