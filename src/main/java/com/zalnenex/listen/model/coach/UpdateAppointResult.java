/*
 * Holds the changed booking's id, the coach's id and IM id, the topic id, the new time as text,
 * the domain name and a customer-service IM id. All of them are read through getters only.
 */
package com.zalnenex.listen.model.coach;

/**
 * The booking after its time was changed; read like AppointResult.
 */
public class UpdateAppointResult {

    private String id;
    private String instructorId;
    private String instructorImId;
    private String topicId;
    /**
     * The time stays as text here; nothing in the class parses it.
     */
    private String appointmentTime;
    private String domainName;
    private String customerServiceIm;

    public String getId() {
        return id;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public String getInstructorImId() {
        return instructorImId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getCustomerServiceIm() {
        return customerServiceIm;
    }
}
