/*
 * Shows a fixed list of series and makes no network call. onCreate sets up the same banner and
 * interstitial as the other screens. It then builds twenty SeriesDetailModel entries, each pairing
 * a literal title with the text of a string resource. They are handed, in the order added, to
 * ScheduleMatch_Adapter on the live match layout. getAPIResult exists only to satisfy
 * BaseActivity's abstract method, because nothing here calls callApi. Back presses try the
 * interstitial, then the StartAppAd back handler, then finish normally.
 */
package com.dorberen.cricketupdates;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorberen.cricketupdates.adapter.ScheduleMatch_Adapter;
import com.dorberen.cricketupdates.model.SeriesDetailModel;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class ScheduleMatch_Activity extends BaseActivity {
    private InterstitialAd interstitial;
    private StartAppAd startAppAd;

    /**
     * Built once in onCreate and reused by every displayinterstetial call.
     */
    AdRequest adRequest;
    /**
     * Shows a loaded interstitial if one is ready, then always starts another load. The first
     * call, in onCreate, comes right after the initial loadAd, so it typically finds nothing
     * ready.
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
        // Reuses the live match layout, which supplies both the adView and the live_listview used
        // below.
        setContentView(R.layout.activity_livematch);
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
        // The ad unit id is read from the same resource that every other screen here uses.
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



        // Each model takes a literal lowercase title and the text of a string resource, read once
        // during onCreate. Changing a resource's text changes what the model holds without
        // touching this code.
        SeriesDetailModel model_AusVsNz =new SeriesDetailModel("australia vs new zealand 2016",getResources().getString(R.string.ausvsnz));
        SeriesDetailModel model_AusVsSa =new SeriesDetailModel("australia vs southafrica 2016",getResources().getString(R.string.ausvssa));
        SeriesDetailModel model_AusVsSri17 =new SeriesDetailModel("australia vs srilanka 2017",getResources().getString(R.string.ausvssri17));
        SeriesDetailModel model_BngVsEng =new SeriesDetailModel("bangladesh vs england 2016",getResources().getString(R.string.bngvseng));
        SeriesDetailModel model_BngVsNzVsIre =new SeriesDetailModel("bangladesh vs newzealand vs ireland 2017",getResources().getString(R.string.bngvsnzvsire));
        SeriesDetailModel model_ChampionsTrophy17 =new SeriesDetailModel("champions trophy 2017",getResources().getString(R.string.champions_tr2017));
        SeriesDetailModel model_EngVsInd =new SeriesDetailModel("england vs india 2016",getResources().getString(R.string.endvsind));
        SeriesDetailModel model_EngVsSa =new SeriesDetailModel("england vs southafrica 2017",getResources().getString(R.string.engvssa));
        SeriesDetailModel model_IccWomensCup =new SeriesDetailModel("icc womens cup",getResources().getString(R.string.iccwomenscup));
        SeriesDetailModel model_IndVsBng17 =new SeriesDetailModel("india vs bangladesh 2017",getResources().getString(R.string.indvsbng17));
        SeriesDetailModel model_IndVsNz16 =new SeriesDetailModel("india vs newzealand 2016",getResources().getString(R.string.indvsnz16));
        SeriesDetailModel model_NzVsAus17 =new SeriesDetailModel("newzealand vs australia 2017",getResources().getString(R.string.nzvsaus17));
        SeriesDetailModel model_NzVsBng =new SeriesDetailModel("newzealand vs bangladesh 2016",getResources().getString(R.string.nzvsbng));
        SeriesDetailModel model_NzVsPak16 =new SeriesDetailModel("newzealand vs pakistan 2016",getResources().getString(R.string.nzvspak16));
        SeriesDetailModel model_PakVsAus1617 =new SeriesDetailModel("pakistan vs australia 2016&2017",getResources().getString(R.string.akvsaus1617));
        SeriesDetailModel model_PakVsEng16 =new SeriesDetailModel("pakistan vs england 2016",getResources().getString(R.string.pakvseng16));
        SeriesDetailModel model_SaVsAus16 =new SeriesDetailModel("southafrica vs australia 2016",getResources().getString(R.string.savsaus16));
        SeriesDetailModel model_SriVsAus16 =new SeriesDetailModel("srilanka vs australia 2016",getResources().getString(R.string.srvsaus16));
        SeriesDetailModel model_SriVsSa16 =new SeriesDetailModel("srilanka vs southafrica 2016",getResources().getString(R.string.srivssa16));
        SeriesDetailModel model_WiVsEng17 =new SeriesDetailModel("westindies vs england 2017",getResources().getString(R.string.wivseng17));



        // Insertion order is the order the adapter receives, and nothing sorts the list. To add a
        // series, create its model above and add it at the position it should appear.
        ArrayList<SeriesDetailModel> seriesDetailModelsArray=new ArrayList<SeriesDetailModel>();
        seriesDetailModelsArray.add(model_AusVsNz);
        seriesDetailModelsArray.add(model_AusVsSa);
        seriesDetailModelsArray.add(model_AusVsSri17);
        seriesDetailModelsArray.add(model_BngVsEng);
        seriesDetailModelsArray.add(model_BngVsNzVsIre);
        seriesDetailModelsArray.add(model_ChampionsTrophy17);
        seriesDetailModelsArray.add(model_EngVsInd);
        seriesDetailModelsArray.add(model_EngVsSa);
        seriesDetailModelsArray.add(model_IccWomensCup);
        seriesDetailModelsArray.add(model_IndVsBng17);
        seriesDetailModelsArray.add(model_IndVsNz16);
        seriesDetailModelsArray.add(model_NzVsAus17);
        seriesDetailModelsArray.add(model_NzVsBng);
        seriesDetailModelsArray.add(model_NzVsPak16);
        seriesDetailModelsArray.add(model_PakVsAus1617);
        seriesDetailModelsArray.add(model_PakVsEng16);
        seriesDetailModelsArray.add(model_SaVsAus16);
        seriesDetailModelsArray.add(model_SriVsAus16);
        seriesDetailModelsArray.add(model_SriVsSa16);
        seriesDetailModelsArray.add(model_WiVsEng17);

        // The adapter is set once, and the list does not change after onCreate.
        ScheduleMatch_Adapter scheduleMatch_adapter=new ScheduleMatch_Adapter(this,seriesDetailModelsArray);
        ListView    listView=(ListView)findViewById(R.id.live_listview);
        listView.setAdapter(scheduleMatch_adapter);

    }
    /**
     * Left empty because this screen never calls callApi, so no result arrives here.
     */
    @Override
    public void getAPIResult(String result) {



    }
    /**
     * Runs the interstitial attempt and the StartAppAd back handler before the activity finishes
     * in super.onBackPressed.
     */
    @Override
    public void onBackPressed() {

        displayinterstetial();
        startAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Called from onAdClosed, with a request built separately from the field, so later loads use a
     * different test-device setting.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequest);
    }
}
