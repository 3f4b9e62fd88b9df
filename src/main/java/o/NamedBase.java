/*
 * Abstract base holding one public name that a subclass constructor sets once.
 */
package o;

/**
 * Base that keeps the name its subclasses pass up.
 */
public abstract class NamedBase {
    public final String name;

    protected NamedBase(String name) {
        this.name = name;
    }
}
