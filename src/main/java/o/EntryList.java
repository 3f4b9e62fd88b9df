/*
 * Holds an initially empty, mutable list of Entry objects in a package-visible field.
 */
package o;

import java.util.ArrayList;

final class EntryList {
    final ArrayList<Entry> entries = new ArrayList<>();

    public EntryList() {
    }
}
