/*
 * Carries the outcome of one appointment request as string and int fields with plain accessors. It
 * implements Serializable, and because every field is a String or an int, default Java
 * serialization covers it with no custom code.
 */
package com.zalnenex.listen.model.coach;

import java.io.Serializable;

public class AppointResult implements Serializable {

    /**
     * Held as a string, not a parsed time, so comparing or sorting by it works on the text.
     */
    private String appointmentTime;
    private String id;
    private String instructorId;
    /**
     * instructorImId and customerServiceIm are separate strings; either stays null if not set.
     */
    private String instructorImId;
    private String topicId;
    /**
     * A text result kept separately from code; nothing here keeps the two consistent.
     */
    private String appointmentResult;
    /**
     * 0 until set; the class defines no meaning for particular codes.
     */
    private int code;
    private String customerServiceIm;
    private String domainName;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructorImId() {
        return instructorImId;
    }

    public void setInstructorImId(String instructorImId) {
        this.instructorImId = instructorImId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAppointmentResult() {
        return appointmentResult;
    }

    public void setAppointmentResult(String appointmentResult) {
        this.appointmentResult = appointmentResult;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCustomerServiceIm() {
        return customerServiceIm;
    }

    public void setCustomerServiceIm(String customerServiceIm) {
        this.customerServiceIm = customerServiceIm;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
