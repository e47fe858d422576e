/*
 * Holds one recommended instructor's card data and passes it between Android components as a
 * Parcelable. That data covers appointment counts, avatar, colour, links, flags and the time they
 * can be booked. The Parcel constructor and writeToParcel form a pair: both handle the same
 * thirteen fields in the same order, so they must always change together. Getters and setters
 * expose each field without checks, and toString gives a JSON-shaped string for logging.
 */
package com.zalnenex.listen.model.coach;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendInstructorInfo implements Parcelable {
    private int appointmentAllCount;
    private int appointmentCount;
    private String avatarPath;
    private String cardColor;
    private String detailUrl;
    private String domainName;
    private boolean hasAppointment;
    private String id;
    private boolean recommend;
    private String username;
    private String icon;
    private String canAppointmentTime;
    /**
     * The false initializer only matters for objects not built from a Parcel; the Parcel
     * constructor overwrites it with the last byte it reads.
     */
    private boolean isHide = false;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a mismatch in order or type shifts every later value. Booleans come back from a
     * single byte, and any non-zero byte means true.
     */
    protected RecommendInstructorInfo(Parcel in) {
        appointmentAllCount = in.readInt();
        appointmentCount = in.readInt();
        avatarPath = in.readString();
        cardColor = in.readString();
        detailUrl = in.readString();
        domainName = in.readString();
        hasAppointment = in.readByte() != 0;
        id = in.readString();
        recommend = in.readByte() != 0;
        username = in.readString();
        icon = in.readString();
        canAppointmentTime = in.readString();
        isHide = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field to be named CREATOR, and Android uses it to rebuild
     * instances. newArray only allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<RecommendInstructorInfo> CREATOR = new Creator<RecommendInstructorInfo>() {
        @Override
        public RecommendInstructorInfo createFromParcel(Parcel in) {
            return new RecommendInstructorInfo(in);
        }

        @Override
        public RecommendInstructorInfo[] newArray(int size) {
            return new RecommendInstructorInfo[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors travel in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appointmentAllCount);
        dest.writeInt(appointmentCount);
        dest.writeString(avatarPath);
        dest.writeString(cardColor);
        dest.writeString(detailUrl);
        dest.writeString(domainName);
        dest.writeByte((byte) (hasAppointment ? 1 : 0));
        dest.writeString(id);
        dest.writeByte((byte) (recommend ? 1 : 0));
        dest.writeString(username);
        dest.writeString(icon);
        dest.writeString(canAppointmentTime);
        dest.writeByte((byte) (isHide ? 1 : 0));
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getCanAppointmentTime() {
        return canAppointmentTime;
    }

    public void setCanAppointmentTime(String canAppointmentTime) {
        this.canAppointmentTime = canAppointmentTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAppointmentAllCount() {
        return appointmentAllCount;
    }

    public void setAppointmentAllCount(int appointmentAllCount) {
        this.appointmentAllCount = appointmentAllCount;
    }

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getCardColor() {
        return cardColor;
    }

    public void setCardColor(String cardColor) {
        this.cardColor = cardColor;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public boolean isHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Built by plain concatenation: numbers and booleans are unquoted and strings are wrapped
        // in quotes. A null string therefore prints as the word null inside quotes, for example
        // "username":"null". canAppointmentTime and isHide are not included.
        return "{" +
                "\"appointmentAllCount\":" + appointmentAllCount +
                ",\"appointmentCount\":" + appointmentCount +
                ",\"avatarPath\":\"" + avatarPath + '\"' +
                ",\"cardColor\":\"" + cardColor + '\"' +
                ",\"detailUrl\":\"" + detailUrl + '\"' +
                ",\"domainName\":\"" + domainName + '\"' +
                ",\"hasAppointment\":" + hasAppointment +
                ",\"id\":\"" + id + '\"' +
                ",\"recommend\":" + recommend +
                ",\"username\":\"" + username + '\"' +
                ",\"icon\":\"" + icon + '\"' +
                '}';
    }
}
