package o;

/**
 * One of the value parts a PartSet holds; no member of it is called.
 */
public interface ValuePart {
}
