/*
 * Holds one competitor's numeric id and display name as a mutable pair with no validation, so
 * either value may be 0 or null until set.
 */
package com.selrerel.abt.reports.model;

public class CompetitorsBean {
    private int competitorsId;
    private String competitorsName;

    public CompetitorsBean() {
    }

    public CompetitorsBean(int competitorsId, String competitorsName) {
        this.competitorsId = competitorsId;
        this.competitorsName = competitorsName;
    }

    public int getCompetitorsId() {
        return competitorsId;
    }

    public String getCompetitorsName() {
        return competitorsName;
    }

    public void setCompetitorsId(int competitorsId) {
        this.competitorsId = competitorsId;
    }

    public void setCompetitorsName(String competitorsName) {
        this.competitorsName = competitorsName;
    }

    @Override
    public String toString() {
        // Returns only the name, so any list or text view that renders this bean through toString
        // shows the name alone; it is null if no name was ever set.
        return competitorsName;
    }
}
