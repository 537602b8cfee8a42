/*
 * Start screen and menu. onCreate initialises StartAppSDK with an id from resources and shows its
 * splash before setting the layout, then loads a banner and an interstitial. Four text views act
 * as buttons. Each one tries the interstitial, shows a StartAppAd, and starts another screen: the
 * live match list, a web view of a bundled HTML asset, a web view of an external page, or
 * Second_Activity. This class extends Activity directly, so it makes no API calls. It also sets no
 * ad listener, so a closed interstitial is reloaded only by the next displayinterstetial call.
 */
package com.dorberen.cricketupdates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
    Button button;
    private InterstitialAd interstitial;
    private StartAppAd startAppAd;
    AdRequest adRequest;

    /**
     * Shows the interstitial only when loaded, then always queues another load. Every menu click
     * and the back press go through here.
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
        // The SDK is set up first in onCreate, ahead of the splash and the StartAppAd instance
        // created below.
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.activity_main);
        startAppAd = new StartAppAd(this);
        // The banner and the interstitial share one request that lists the emulator and one device
        // as test devices.
        AdView adViews = (AdView) findViewById(R.id.adView);
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("253901095554400DCBAECAD53633E1FA").build();

        // Start loading the ad in the background.
        adViews.loadAd(adRequest);
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));

        // Load the interstitial.
        interstitial.loadAd(adRequest);

        // Runs right after the first loadAd, so it mostly queues a further load rather than
        // showing an ad.
        displayinterstetial();
        // The four menu views all follow the same click order: interstitial attempt, then
        // StartAppAd, then the next activity.
        final TextView live_match=(TextView)findViewById(R.id.live_match);
        final  TextView live_score=(TextView)findViewById(R.id.live_score);
        final  TextView live=(TextView)findViewById(R.id.live);
        final TextView fre=(TextView)findViewById(R.id.live_frequency);
        live_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                displayinterstetial();
                startAppAd.showAd(MainActivity.this);
                // Opens the screen that fetches and lists live matches.
                Intent intent=new Intent(MainActivity.this,LiveMatch_Activity.class);
                startActivity(intent);
            }
        });
        live_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayinterstetial();
                startAppAd.showAd(MainActivity.this);
                Intent intent=new Intent(MainActivity.this,WebViewActivity.class);
                intent.putExtra("url","file:///android_asset/widget.html");
                startActivity(intent);

            }
        });
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayinterstetial();
                startAppAd.showAd(MainActivity.this);
                // Passes an external page under the same url extra key, but to the separate
                // WebViewActivitylink screen.
                Intent intent=new Intent(MainActivity.this,WebViewActivitylink.class);
                intent.putExtra("url","http://www.discountssports.com/pakistani-sports-tv/");
                startActivity(intent);
            }
        });
        fre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                displayinterstetial();
                startAppAd.showAd(MainActivity.this);
                // Starts the screen with no extras.
                Intent intent=new Intent(MainActivity.this,Second_Activity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    public void onBackPressed() {

        // The interstitial attempt and the StartAppAd back handler both run before the activity
        // finishes.
        displayinterstetial();
        startAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
