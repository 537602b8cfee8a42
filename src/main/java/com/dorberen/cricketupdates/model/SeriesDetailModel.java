package com.dorberen.cricketupdates.model;

/**
 * One series of the schedule: its title and its schedule text.
 */
public class SeriesDetailModel {
    private final String title, text;

    public SeriesDetailModel(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
