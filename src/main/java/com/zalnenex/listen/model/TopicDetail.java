/*
 * Holds one topic's text, its counts, the user's state on it and two nested parts: the coaches
 * offered and the user's current booking. All values are read through getters. shareCount is the
 * only field with a setter, so it is the only count that can change after the object is built.
 */
package com.zalnenex.listen.model;

import java.util.List;

/**
 * One topic with its counts, the user's favourite/paid/booked state and its coaches.
 * collect: 0 not favourited, 1 favourited.
 */
public class TopicDetail {

    private String title;
    private String introduce;
    private String domainName;
    private String domainIntroduce;
    /**
     * collectCount, commentCount and collect are primitive ints, so an absent value reads 0. For
     * collect, 0 means not favourited.
     */
    private int collectCount;
    private int commentCount;
    /**
     * shareCount, hasPay and hasAppointment are boxed and may be null. A test like
     * getHasAppointment() == 1 unboxes the value and throws NullPointerException when it is null.
     */
    private Integer shareCount;
    private int collect;
    private Integer hasPay;
    private Integer hasAppointment;
    private List<InstructorSimpleVOListDTO> instructorSimpleVOList;
    private AppTopicAppointmentVoDTO appTopicAppointmentVo;

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getDomainIntroduce() {
        return domainIntroduce;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public int getCollect() {
        return collect;
    }

    public Integer getHasPay() {
        return hasPay;
    }

    public Integer getHasAppointment() {
        return hasAppointment;
    }

    public List<InstructorSimpleVOListDTO> getInstructorSimpleVOList() {
        return instructorSimpleVOList;
    }

    public AppTopicAppointmentVoDTO getAppTopicAppointmentVo() {
        return appTopicAppointmentVo;
    }

    /**
     * A coach card: a display color, avatar, name, domain, a detail page address and an IM id for
     * chat.
     */
    public static class InstructorSimpleVOListDTO {

        private String cardColor;
        private String avatarPath;
        private String username;
        private String domainName;
        private String detailUrl;
        private String imId;

        public String getCardColor() {
            return cardColor;
        }

        public String getAvatarPath() {
            return avatarPath;
        }

        public String getUsername() {
            return username;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getImId() {
            return imId;
        }
    }

    /**
     * The user's booking on this topic, set when hasAppointment is 1.
     */
    public static class AppTopicAppointmentVoDTO {

        /**
         * The coach's name, the booking time as text and the coach's IM id.
         */
        private String instructorName;
        private String appointmentDateStr;
        private String imId;

        public String getInstructorName() {
            return instructorName;
        }

        public String getAppointmentDateStr() {
            return appointmentDateStr;
        }

        public String getImId() {
            return imId;
        }
    }
}
