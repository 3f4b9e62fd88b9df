package o;

/**
 * A name with two float values.
 *
 * <p>This class is immutable.
 */
public final class NamedFloats {
    public final String name;
    public final float second;
    public final float first;

    /**
     * Argument a is stored as first and b as second, whatever order the fields are declared in.
     */
    public NamedFloats(String name, float a, float b) {
        this.name = name;
        this.second = b;
        this.first = a;
    }
}
