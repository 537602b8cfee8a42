/*
 * Lists current matches. onCreate sets up a banner and an interstitial, then calls the base match
 * endpoint without an id through callApi. getAPIResult parses the response as a JSON array and
 * turns each element's id, t1 and t2 strings into a MatchListModel. The models are shown through
 * LiveMatch_Adapter in live_listview. Any parse failure produces a network-error toast and leaves
 * the list without an adapter, including the empty string the base class delivers on a failed
 * fetch. Back presses try the interstitial first.
 */
package com.dorberen.cricketupdates;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorberen.cricketupdates.adapter.LiveMatch_Adapter;
import com.dorberen.cricketupdates.model.MatchListModel;
import com.dorberen.cricketupdates.utils.Const;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatch_Activity extends BaseActivity {
    private InterstitialAd interstitial;
    private StartAppAd startAppAd;

    AdRequest adRequest;

    /**
     * Shows a loaded interstitial if one is ready, then always starts another load with the
     * request built in onCreate.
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
        setContentView(R.layout.activity_livematch);

        startAppAd = new StartAppAd(this);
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

        // From here on, closing an interstitial reloads it through requestNewInterstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // The layout is already set by this point, so findViewById in getAPIResult can locate the
        // list view when the result arrives.
        callApi(Const.BASE_URL + "/csa");

    }
    @Override
    public void getAPIResult(String result) {
        Log.e("redd",result);
        try {
            JSONObject childJSONObject;
            // Built fresh for each response, so a later result replaces the list rather than
            // appending to it.
            ArrayList<MatchListModel> matchListModelArrayList=new ArrayList<MatchListModel>();
            JSONArray resArray = new JSONArray(result);
            for (int i = 0; i < resArray.length(); i++) {
                childJSONObject = resArray.getJSONObject(i);
                // getString throws for a missing key. One incomplete element therefore aborts the
                // whole list, not just its row.
                MatchListModel matchListModel=new MatchListModel(childJSONObject.getString("id"),
                        childJSONObject.getString("t1"),childJSONObject.getString("t2"));
                matchListModelArrayList.add(matchListModel);
            }
            // Reached only when every element parsed, so the adapter never holds a partial list.
            LiveMatch_Adapter liveMatch_adapter=new LiveMatch_Adapter(this,matchListModelArrayList);
            ListView    listView=(ListView)findViewById(R.id.live_listview);
            listView.setAdapter(liveMatch_adapter);
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {

        displayinterstetial();
        // Runs after the interstitial attempt and before the activity finishes in
        // super.onBackPressed.
        startAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Called from onAdClosed, with a request built separately from the field.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequest);
    }
}
