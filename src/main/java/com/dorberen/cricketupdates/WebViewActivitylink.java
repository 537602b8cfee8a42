package com.dorberen.cricketupdates;

/**
 * The screen for outside links; it shows the "url" extra just as WebViewActivity does.
 */
public class WebViewActivitylink extends WebViewActivity {
}
