/*
 * Rebuilds a FrameInfo from a parcel by reading numbered fields while the data position is below
 * an end value. The numbering follows FrameInfo.writeToParcel.
 */
package app.frame;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel out) {
        int end = k6.b_2.B(out);
        // Any field absent from the parcel keeps these zero defaults.
        int width = 0;
        int height = 0;
        int flags = 0;
        long timestamp = 0L;
        int rotation = 0;
        while (out.dataPosition() < end) {
            int i = k6.b_2.t(out);
            // A field number other than 1 to 5 goes to the default branch and changes no value.
            // Cases 1 to 5 mirror the writer's numbering.
            switch (k6.b_2.l(i)) {
                default:
                    k6.b_2.A(out, i);
                    break;
                case 1:
                    width = k6.b_2.v(out, i);
                    break;
                case 2:
                    height = k6.b_2.v(out, i);
                    break;
                case 3:
                    flags = k6.b_2.v(out, i);
                    break;
                case 4:
                    timestamp = k6.b_2.x(out, i);
                    break;
                case 5:
                    rotation = k6.b_2.v(out, i);
                    break;
            }
        }
        k6.b_2.k(out, end);
        return new FrameInfo(width, height, flags, timestamp, rotation);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FrameInfo[size];
    }
}
