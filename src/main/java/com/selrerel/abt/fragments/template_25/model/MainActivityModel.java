/*
 * Pairs an activity id and name with an in-memory selection flag, for code that tracks which
 * entries are chosen. It has no Gson annotations, and only setSelected changes the flag.
 */
package com.selrerel.abt.fragments.template_25.model;

public class MainActivityModel {

    /**
     * Boxed Integer, so it is null after the empty constructor until set.
     */
    private Integer mainActivityId;
    private String mainActivityName;

    /**
     * Starts false and is not set by either constructor, only through setSelected.
     */
    private boolean isSelected;

    public MainActivityModel() {
    }

    public MainActivityModel(Integer mainActivityId, String mainActivityName) {
        this.mainActivityId = mainActivityId;
        this.mainActivityName = mainActivityName;
    }

    public Integer getMainActivityId() {
        return mainActivityId;
    }

    public String getMainActivityName() {
        return mainActivityName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setMainActivityId(Integer mainActivityId) {
        this.mainActivityId = mainActivityId;
    }

    public void setMainActivityName(String mainActivityName) {
        this.mainActivityName = mainActivityName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
