// Stand-in for RongCloud common utils: writes a nullable Parcelable into a Parcel and reads it back by class.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int NULL = 0;

    public static void writeToParcel(Parcel out, Parcelable model) {
        if (model == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(EXIST);
            out.writeParcelable(model, 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() == NULL) {
            return null;
        }
        return (T) in.readParcelable(cls.getClassLoader());
    }
}
