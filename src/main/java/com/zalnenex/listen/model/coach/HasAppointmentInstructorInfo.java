/*
 * Carries one avatar address and can be passed between screens as a Parcelable, which writes and
 * reads that single string.
 */
package com.zalnenex.listen.model.coach;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coach the user has already booked; only the avatar is shown.
 */
public class HasAppointmentInstructorInfo implements Parcelable {

    private String headImg;

    /**
     * Reads exactly what writeToParcel writes. If a field is added, both methods must handle it in
     * the same order.
     */
    protected HasAppointmentInstructorInfo(Parcel in) {
        headImg = in.readString();
    }

    public static final Creator<HasAppointmentInstructorInfo> CREATOR = new Creator<HasAppointmentInstructorInfo>() {
        @Override
        public HasAppointmentInstructorInfo createFromParcel(Parcel in) {
            return new HasAppointmentInstructorInfo(in);
        }

        @Override
        public HasAppointmentInstructorInfo[] newArray(int size) {
            return new HasAppointmentInstructorInfo[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImg);
    }

    public String getHeadImg() {
        return headImg;
    }
}
