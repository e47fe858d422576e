/*
 * Describes one coach for the pick screen: scalar profile fields plus three lists of tags, past
 * jobs and domains. Each value is read as received, with no defaults.
 */
package com.zalnenex.listen.model;

import java.util.List;

/**
 * A coach's profile on the pick screen. identification holds the certifications separated by "#".
 */
public class PickCoachInfo {

    private String id;
    private String avatarPath;
    private String username;
    private String introduce;
    private String identification;
    /**
     * Plain tag strings; the list is null when it was never set.
     */
    private List<String> tagDataLsit;
    /**
     * Work history entries, each a company with its own introduction text.
     */
    private List<InstructorJobInfoVOSDTO> instructorJobInfoVOS;
    /**
     * Domain labels, each with a title and a color value kept as a String.
     */
    private List<DomainInfoVOListDTO> domainInfoVOList;

    public String getId() {
        return id;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getUsername() {
        return username;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIdentification() {
        return identification;
    }

    public List<String> getTagDataLsit() {
        return tagDataLsit;
    }

    public List<InstructorJobInfoVOSDTO> getInstructorJobInfoVOS() {
        return instructorJobInfoVOS;
    }

    public List<DomainInfoVOListDTO> getDomainInfoVOList() {
        return domainInfoVOList;
    }

    /**
     * One job entry: a company name and a description of the work there.
     */
    public static class InstructorJobInfoVOSDTO {

        private String company;
        private String introduce;

        public String getCompany() {
            return company;
        }

        public String getIntroduce() {
            return introduce;
        }
    }

    public static class DomainInfoVOListDTO {

        private String color;
        private String title;

        public String getColor() {
            return color;
        }

        public String getTitle() {
            return title;
        }
    }
}
