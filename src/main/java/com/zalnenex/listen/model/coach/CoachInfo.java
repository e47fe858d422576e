package com.zalnenex.listen.model.coach;

/**
 * A coach of a topic on the booking screen. selected is local state for the highlighted row.
 */
public class CoachInfo {

    private String id;
    private String avatarPath;
    private String username;
    private String domainName;
    private boolean selected;

    public String getId() {
        return id;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
