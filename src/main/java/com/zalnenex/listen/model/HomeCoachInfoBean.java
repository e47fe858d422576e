/*
 * Holds one coach entry as mutable fields with a getter and setter each, and no logic: every
 * setter stores its argument unchanged and every getter returns it, with no validation or
 * conversion. Fields not set stay at Java defaults, null for strings, 0 for ints and false for
 * booleans.
 */
package com.zalnenex.listen.model;

public class HomeCoachInfoBean {

    /**
     * The only field with an initializer; false is also the default a boolean would get, and no
     * member here reads or changes it besides its accessor pair.
     */
    private boolean clicked=false;
    private int appointmentAllCount;
    private int appointmentCount;
    /**
     * No unit is fixed here; the int is kept exactly as set, 0 until then.
     */
    private int appointmentDuration;
    private String avatarPath;
    /**
     * Kept as raw strings; nothing here parses them into a time or colour, so any format check
     * happens where they are read.
     */
    private String canAppointmentTime;
    private String cardColor;
    private String detailUrl;
    private String domainName;
    /**
     * A boolean here, while HomeUserState keeps a field of the same name as an int.
     */
    private boolean hasAppointment;
    private String icon;
    private String id;
    private String imId;
    private boolean recommend;
    private String username;

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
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

    public int getAppointmentDuration() {
        return appointmentDuration;
    }

    public void setAppointmentDuration(int appointmentDuration) {
        this.appointmentDuration = appointmentDuration;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getCanAppointmentTime() {
        return canAppointmentTime;
    }

    public void setCanAppointmentTime(String canAppointmentTime) {
        this.canAppointmentTime = canAppointmentTime;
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

    /**
     * The is-prefix getter makes the JavaBeans property name hasAppointment, matching the field.
     */
    public boolean isHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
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
}
