/*
 * Shows the score for one match. onCreate reads a match id and two team names from the launching
 * intent, requests the match endpoint through callApi, and sets up a banner and an interstitial
 * ad. When BaseActivity delivers the response, getAPIResult parses it as a JSON array. It copies
 * the first element's si and de strings into two text views and writes the team names as a
 * heading. The interstitial is reloaded after each show attempt and after it is closed, and
 * pressing back tries to show it before leaving.
 */
package com.dorberen.cricketupdates;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorberen.cricketupdates.utils.Const;
import com.startapp.android.publish.StartAppAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatchDetails extends BaseActivity {
    /**
     * Team names from the intent extras t1 and t2, used only to build the heading text.
     */
    String t1, t2;
    private InterstitialAd interstitial;
    private StartAppAd startAppAd;
    /**
     * Built once in onCreate and reused by displayinterstetial for every reload.
     */
    AdRequest adRequest;

    /**
     * Shows the interstitial only if one has finished loading, then always starts a new load. A
     * call made right after the first loadAd, as in onCreate, typically finds nothing loaded yet.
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
        setContentView(R.layout.activity_livedetails);
        Intent intent=getIntent();
        String Matchid=intent.getStringExtra("id");
        t1=intent.getStringExtra("t1");
        t2=intent.getStringExtra("t2");


        // A null id extra is concatenated as the text null, so the request is still sent.
        callApi(Const.BASE_URL + "/csa?id=" + Matchid);
        startAppAd = new StartAppAd(this);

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

        displayinterstetial();

        // Attached after the first display attempt. From then on, each closed interstitial
        // triggers a fresh load via requestNewInterstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
    }
    @Override
    public void getAPIResult(String result) {
        Log.e("ress",result);

        TextView  score_Text=(TextView)findViewById(R.id.score_Text);
        TextView  score_Details=(TextView)findViewById(R.id.score_Details);
        TextView  team_name=(TextView)findViewById(R.id.team_name);
        try {
            // An empty result from a failed fetch throws here, and an empty array throws at
            // getJSONObject(0). Both cases land in the catch block and show the network-error
            // toast.
            JSONArray resArray=new JSONArray(result);
            JSONObject resOject=resArray.getJSONObject(0);

            score_Text.setText(resOject.getString("si"));
            score_Details.setText(resOject.getString("de"));
            // Written only after both score fields parse, so on error the heading stays unchanged
            // too.
            team_name.setText(t1+" Vs "+t2);

        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {

        displayinterstetial();
        startAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Builds its own request rather than reusing the field, so reloads after a close carry a
     * different test-device setting.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequest);
    }
}
