/*
 * Carries an activity result code and an optional Intent, prints the code by name where it is a
 * standard one, and moves both across a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order: the code first, then a presence flag, then the Intent only if the flag is
 * nonzero.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable
{
    public final int resultCode;
    public final Intent data;
    
    public ActivityResult(final int resultCode, final Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
    
    @Override
    public final String toString() {
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, matching Android's Activity constants;
        // any other code prints as its number, e.g. 5 gives ActivityResult{resultCode=5,
        // data=...}.
        final StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        final int resultCode = this.resultCode;
        String s;
        if (resultCode != -1) {
            if (resultCode != 0) {
                s = String.valueOf(resultCode);
            }
            else {
                s = "RESULT_CANCELED";
            }
        }
        else {
            s = "RESULT_OK";
        }
        sb.append(s);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
    
    ActivityResult(final Parcel parcel) {
        this.resultCode = parcel.readInt();
        Intent data;
        // A flag of 0 means the writer had no Intent, so nothing more is read for it.
        if (parcel.readInt() == 0) {
            data = null;
        }
        else {
            data = Intent.CREATOR.createFromParcel(parcel);
        }
        this.data = data;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.resultCode);
        // This presence flag lets the Parcel constructor tell a null Intent apart from a written
        // one.
        parcel.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, n);
        }
    }
    
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return new ActivityResult(parcel);
        }
        
        @Override
        public final Object[] newArray(final int n) {
            return new ActivityResult[n];
        }
    };
}
