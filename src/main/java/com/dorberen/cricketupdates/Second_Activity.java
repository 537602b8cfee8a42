package com.dorberen.cricketupdates;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

/**
 * Ad-only screen. It extends Activity directly, so it has no API callback.
 */
public class Second_Activity extends Activity {
    private InterstitialAd interstitial;
    private StartAppAd startAppAd;

    AdRequest adRequest;

    /**
     * Shows a loaded interstitial, then always starts another load.
     */
    public void displayinterstetial() {
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
        interstitial.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        AdView adViews = (AdView) findViewById(R.id.adView);
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("sampledevice").build();

        // Start loading the ad in the background.
        adViews.loadAd(adRequest);
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));

        // Load the interstitial.
        interstitial.loadAd(adRequest);

        displayinterstetial();
        // Created last in onCreate. onBackPressed depends on it being set.
        startAppAd = new StartAppAd(this);

    }
    @Override
    public void onBackPressed() {
        displayinterstetial();
        // Shows a StartApp ad directly instead of calling StartApp's back-press handler as the
        // other screens do.
        startAppAd.showAd();
        super.onBackPressed();
    }
}
