/*
 * Carries a user's appointment status and passes it between Android components as a Parcelable.
 * That status covers display name, numeric status and type, tag, the booked date and time span,
 * topic, survey link and a tip. hasAppointment, status and type are plain ints rather than
 * booleans. The Parcel constructor and writeToParcel must list all thirteen fields in the same
 * order with matching read and write types.
 */
package com.zalnenex.listen.model.coach;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStatusData implements Parcelable {
    private String displayname;
    /**
     * Kept as an int and parcelled with writeInt, so any number passes through unchanged; callers
     * decide which values count as having an appointment.
     */
    private int hasAppointment;
    private int status;
    private String tag;
    private int type;

    private String appointmentDateStr;
    private String day;
    private String domainName;
    private String surveyUrl;

    private String timeSpan;
    private String topicId;
    private String userName;
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Mirrors writeToParcel field for field. Ints sit at positions two, three and five among the
     * leading fields, followed by eight strings. Adding a field to only one of the two methods
     * makes every later read take the wrong bytes.
     */
    protected UserStatusData(Parcel in) {
        displayname = in.readString();
        hasAppointment = in.readInt();
        status = in.readInt();
        tag = in.readString();
        type = in.readInt();

        appointmentDateStr = in.readString();
        day = in.readString();
        domainName = in.readString();
        surveyUrl = in.readString();
        timeSpan = in.readString();
        topicId = in.readString();
        userName = in.readString();
        tip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayname);
        dest.writeInt(hasAppointment);
        dest.writeInt(status);
        dest.writeString(tag);
        dest.writeInt(type);
        dest.writeString(appointmentDateStr);
        dest.writeString(day);
        dest.writeString(domainName);
        dest.writeString(surveyUrl);
        dest.writeString(timeSpan);
        dest.writeString(topicId);
        dest.writeString(userName);
        dest.writeString(tip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field. Android calls createFromParcel to rebuild an object and
     * newArray to allocate a null-filled array of the given size.
     */
    public static final Creator<UserStatusData> CREATOR = new Creator<UserStatusData>() {
        @Override
        public UserStatusData createFromParcel(Parcel in) {
            return new UserStatusData(in);
        }

        @Override
        public UserStatusData[] newArray(int size) {
            return new UserStatusData[size];
        }
    };

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public int getHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(int hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppointmentDateStr() {
        return appointmentDateStr;
    }

    public void setAppointmentDateStr(String appointmentDateStr) {
        this.appointmentDateStr = appointmentDateStr;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        this.timeSpan = timeSpan;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Covers only the first five fields; tip, the appointment details and the remaining
        // strings never appear in this output.
        return "{" +
                ",\"displayname\":\"" + displayname + '\"' +
                ",\"hasAppointment\":" + hasAppointment +
                ",\"status\":" + status +
                ",\"tag\":\"" + tag + '\"' +
                ",\"type\":" + type +
                '}';
    }
}
