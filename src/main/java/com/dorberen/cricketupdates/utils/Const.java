package com.dorberen.cricketupdates.utils;

/**
 * App-wide settings.
 */
public class Const {
    /** Root of the score service: the system property base.url, else http://localhost:8080. */
    public static final String BASE_URL = System.getProperty("base.url", "http://localhost:8080");
}
