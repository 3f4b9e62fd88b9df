/*
 * Immutable value type pairing an integer id with a title and a Painter. Its equality and hashing
 * use all three fields.
 */
package o;

import androidx.compose.ui.graphics.painter.Painter;

public final class RadioItem {

    final int id;

    final String title;

    final Painter imageId;

    public RadioItem(int id, String title, Painter imageId) {
        PointMode.checkNotNull(title, "");
        PointMode.checkNotNull(imageId, "");
        this.id = id;
        this.title = title;
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return "RadioItem(id=" + this.id + ", title=" + this.title + ", imageId=" + this.imageId + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiplier 31 in declaration order, (id·31 +
        // title)·31 + image. Items that are equal by equals therefore get the same hash.
        return (((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.imageId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioItem)) {
            return false;
        }
        RadioItem radioItem = (RadioItem) other;
        // Ids compare with !=, while the title and painter go through PointMode.areEqual.
        if (this.id != radioItem.id || !PointMode.areEqual((Object) this.title, (Object) radioItem.title) || !PointMode.areEqual(this.imageId, radioItem.imageId)) {
            return false;
        }
        return true;
    }
}
