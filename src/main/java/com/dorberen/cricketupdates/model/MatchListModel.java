package com.dorberen.cricketupdates.model;

/**
 * One live match: its id and its two teams.
 */
public class MatchListModel {
    private final String id, t1, t2;

    public MatchListModel(String id, String t1, String t2) {
        this.id = id;
        this.t1 = t1;
        this.t2 = t2;
    }

    public String getId() {
        return id;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
