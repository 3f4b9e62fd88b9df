/*
 * Immutable value pairing an integer id with a non-null title; equality, hashing and text form all
 * use both fields.
 */
package o;

public final class RadioButtonItem {
    final int id;
    final String title;

    public RadioButtonItem(int id, String title) {
        Checks.checkNotNullParameter(title, "");
        this.id = id;
        this.title = title;
    }

    /**
     * Example: id 3 with title "Off" prints RadioButtonItem(id=3, title=Off).
     */
    public final String toString() {
        int id = this.id;
        String title = this.title;
        StringBuilder sb = new StringBuilder("RadioButtonItem(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Example: id 2 with title "A" gives 2*31 + 65 = 127, and equal items always hash alike
     * because both methods use the same two fields.
     */
    public final int hashCode() {
        return (Integer.hashCode(this.id) * 31) + this.title.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButtonItem)) {
            return false;
        }
        RadioButtonItem radioButtonItem = (RadioButtonItem) obj;
        if (this.id != radioButtonItem.id) {
            return false;
        }
        return !Checks.areEqual((Object) this.title, (Object) radioButtonItem.title) ? false : true;
    }
}
