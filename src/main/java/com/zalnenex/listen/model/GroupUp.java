/*
 * Carries three growth totals and a list of recent session records. The class only exposes getters
 * and sets nothing itself.
 */
package com.zalnenex.listen.model;

import java.util.List;

/**
 * Growth totals and the latest session records.
 */
public class GroupUp {

    /**
     * The totals are boxed Integers, so an absent value is null rather than 0. Check for null
     * before unboxing or doing arithmetic with them.
     */
    private Integer allTopicCount;
    private Integer allMinute;
    private Integer allInstructorCount;
    private List<AppointmentDiaryListDTO> appointmentDiaryList;

    public Integer getAllTopicCount() {
        return allTopicCount;
    }

    public Integer getAllMinute() {
        return allMinute;
    }

    public Integer getAllInstructorCount() {
        return allInstructorCount;
    }

    public List<AppointmentDiaryListDTO> getAppointmentDiaryList() {
        return appointmentDiaryList;
    }

    /**
     * One session record: its id, the day as text, a title, the coach name, an image and a detail
     * page address.
     */
    public static class AppointmentDiaryListDTO {

        private String unId;
        private String day;
        private String title;
        private String instructor;
        private String colorImg;
        private String detailUrl;

        public String getUnId() {
            return unId;
        }

        public String getDay() {
            return day;
        }

        public String getTitle() {
            return title;
        }

        public String getInstructor() {
            return instructor;
        }

        public String getColorImg() {
            return colorImg;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
