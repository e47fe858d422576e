/*
 * A slot's id, its time text and a selected flag; toString writes all three as JSON-style text.
 */
package com.zalnenex.listen.model.coach;

/**
 * One bookable time slot. progId identifies the slot when booking; selected is local state.
 */
public class AppointTimeInfo {

    private String progId;
    private String timeSpan;
    /**
     * Defaults to false. SelectCoachActivity flips it through setSelected and then redraws the
     * slot list.
     */
    private boolean selected;

    public String getProgId() {
        return progId;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "{" +
                "\"progId\":\"" + progId + '\"' +
                ",\"timeSpan\":\"" + timeSpan + '\"' +
                ",\"selected\":" + selected +
                '}';
    }
}
