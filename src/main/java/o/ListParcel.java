/*
 * Carries a list of names and a list of RecordState objects through an Android Parcel.
 * writeToParcel writes the names and then the records, and the parcel constructor reads them back
 * in that same order. Parcel entries are read sequentially, so the two orders must stay matched.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ListParcel implements Parcelable {
    public static final Parcelable.Creator<ListParcel> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ListParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ListParcel[i];
        }
    };
    final List<String> names;
    final List<RecordState> records;

    ListParcel(Parcel parcel) {
        names = parcel.createStringArrayList();
        records = parcel.createTypedArrayList(RecordState.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the contents include no special objects such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.records);
    }
}
