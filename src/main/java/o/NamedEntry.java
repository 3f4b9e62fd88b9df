/*
 * Base for entries that pair a key with a display label; toString and getLabel both return the
 * label, and each subclass defines apply.
 */
package o;

public abstract class NamedEntry {
    private final String label;
    public final String key;

    public abstract void apply(EntryTarget target);

    protected NamedEntry(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String toString() {
        return this.label;
    }

    final String getLabel() {
        return this.label;
    }
}
