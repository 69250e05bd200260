/*
 * Parcelable record of a frame's width, height, flags, timestamp and quarter-turn rotation. A
 * helper builds a matrix that rotates frame points about the centre into the rotated bounds.
 * FrameInfoCreator reads back the same numbered fields that writeToParcel writes.
 */
package app.frame;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

public class FrameInfo extends k6.a_2 {
    public final int width;

    public final int height;

    private final int flags;

    public final long timestamp;

    public final int rotation;

    public static final Parcelable.Creator<FrameInfo> CREATOR = new FrameInfoCreator();

    public FrameInfo(int width, int height, int flags, long timestamp, int rotation) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.timestamp = timestamp;
        this.rotation = rotation;
    }

    public Matrix getRotationMatrix() {
        // Rotation counts quarter turns. Zero returns null rather than an identity matrix, so
        // callers must handle null.
        if (this.rotation == 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        // The centre is moved to the origin, rotated by rotation*90 degrees, then shifted by half
        // the rotated size. Odd turns swap the sides, so 640x480 with rotation 1 ends up shifted
        // by (240, 320).
        matrix.postTranslate(-this.width / 2.0F, -this.height / 2.0F);
        matrix.postRotate((this.rotation * 90));
        boolean shouldSwap = (this.rotation % 2 != 0);
        matrix.postTranslate(((shouldSwap ? this.height : this.width) / 2.0F), ((shouldSwap ? this.width : this.height) / 2.0F));
        return matrix;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field numbers 1 to 5 must match the cases in FrameInfoCreator.
        int j = k6.c_2.a(out);
        k6.c_2.n(out, 1, this.width);
        k6.c_2.n(out, 2, this.height);
        k6.c_2.n(out, 3, this.flags);
        k6.c_2.q(out, 4, this.timestamp);
        k6.c_2.n(out, 5, this.rotation);
        k6.c_2.b(out, j);
    }
}
