package com.zalnenex.listen.model;

/**
 * The description the user gave for a booking.
 */
public class AppointMsgBean {

    private String appointmentTitle;

    public String getAppointmentTitle() {
        return appointmentTitle;
    }
}
