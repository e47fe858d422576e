/*
 * Groups one user state record as mutable fields with plain getters and setters, plus a nested
 * UserSigDTO holding three strings. No member computes or checks anything, so values come back
 * exactly as they were set, and unset fields read as null or 0.
 */
package com.zalnenex.listen.model;

public class HomeUserState {

    /**
     * Kept separately from appointmentDateStr; setting one never updates the other, so the two can
     * disagree if only one is set.
     */
    private long appointmentDate;
    private String appointmentDateStr;
    private String day;
    private String displayname;
    private String domainName;
    /**
     * An int here, unlike the boolean of the same name in HomeCoachInfoBean, so readers compare it
     * against a number; no values are defined in this class.
     */
    private int hasAppointment;
    private String instructorId;
    /**
     * showEnterButton, status, type and activate are int codes with no meaning or range checked
     * here; each is 0 until set.
     */
    private int showEnterButton;
    private int status;
    /**
     * Stored as a string; nothing here checks that it is a well-formed address.
     */
    private String surveyUrl;
    private String tag;
    private String timeSpan;
    private String topicId;
    private int type;
    private String userImId;
    private String userName;
    /**
     * Null until setUserSig is called.
     */
    private UserSigDTO userSig;
    private String tip;
    private int activate;

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public int getActivate() {
        return activate;
    }

    public void setActivate(int activate) {
        this.activate = activate;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public long getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(long appointmentDate) {
        this.appointmentDate = appointmentDate;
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

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(int hasAppointment) {
        this.hasAppointment = hasAppointment;
    }


    public int getShowEnterButton() {
        return showEnterButton;
    }

    public void setShowEnterButton(int showEnterButton) {
        this.showEnterButton = showEnterButton;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserImId() {
        return userImId;
    }

    public void setUserImId(String userImId) {
        this.userImId = userImId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored object itself, so changes made through it are seen by this state.
     */
    public UserSigDTO getUserSig() {
        return userSig;
    }

    public void setUserSig(UserSigDTO userSig) {
        this.userSig = userSig;
    }

    /**
     * Static, so it can be built without an outer HomeUserState instance; it is attached only
     * through setUserSig.
     */
    public static class UserSigDTO {

        private String appId;
        private String userId;
        /**
         * Shares the name userSig with the outer field that holds this object: the outer
         * getUserSig returns the DTO, this one the string.
         */
        private String userSig;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }
}
