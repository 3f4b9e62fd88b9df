package o;

/**
 * The header part a PartSet holds; no member of it is called.
 */
public interface HeaderPart {
}
