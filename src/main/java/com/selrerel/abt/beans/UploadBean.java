/*
 * Carries one upload entry (a status string, an image path, remarks text, a quantity and a remarks
 * position) between Android components as a Parcelable. writeToParcel flattens the five fields.
 * The protected Parcel constructor, reached through CREATOR, reads them back in the same order.
 * Everything else is plain getters and setters.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadBean implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * the given size filled with nulls.
     */
    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel in) {
            return new UploadBean(in);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };
    private String stauts;

    private int quanitity, remarksPosition;

    private String imagePath, remarksText;

    /**
     * These reads must mirror writeToParcel exactly: three strings, then two ints. Swapping any
     * pair on either side would hand fields each other's values.
     */
    protected UploadBean(Parcel in) {
        stauts = in.readString();
        imagePath = in.readString();
        remarksText = in.readString();
        quanitity = in.readInt();
        remarksPosition = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getQuanitity() {
        return quanitity;
    }

    public int getRemarksPosition() {
        return remarksPosition;
    }

    public String getRemarksText() {
        return remarksText;
    }

    public String getStauts() {
        return stauts;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setQuanitity(int quanitity) {
        this.quanitity = quanitity;
    }

    public void setRemarksPosition(int remarksPosition) {
        this.remarksPosition = remarksPosition;
    }

    public void setRemarksText(String remarksText) {
        this.remarksText = remarksText;
    }

    public void setStauts(String stauts) {
        this.stauts = stauts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stauts);
        dest.writeString(imagePath);
        dest.writeString(remarksText);
        dest.writeInt(quanitity);
        dest.writeInt(remarksPosition);
    }
}
