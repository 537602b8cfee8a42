package com.dorberen.cricketupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorberen.cricketupdates.utils.Const;
import com.dorberen.cricketupdates.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import scoreservice.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private HttpServer scoreService;

    @Before
    public void startScoreService() throws Exception {
        scoreService = ScoreServer.start(URI.create(Const.BASE_URL).getPort(),
                Paths.get("stubs/scoreservice/matches.tsv"));
    }

    @After
    public void stopScoreService() {
        scoreService.stop(0);
    }

    /** Opens the launcher entry with this label, as a user would from the home screen. */
    static Activity launch(int label) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            if (entry.loadLabel(pm).toString().equals(RuntimeEnvironment.getApplication().getString(label))) {
                String name = entry.activityInfo.name;
                return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                        new Intent(main).setClassName(entry.activityInfo.packageName, name)).setup().get();
            }
        }
        throw new AssertionError("no launcher entry");
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T started(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    private static <T extends Activity> T tap(int entry, Class<T> expected) throws Exception {
        Activity main = launch(R.string.app_name);
        main.findViewById(entry).performClick();
        return started(main, expected);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String loadedUrl(Activity web) {
        ViewGroup content = web.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    private ListView liveMatches() throws Exception {
        LiveMatch_Activity list = tap(R.id.live_match, LiveMatch_Activity.class);
        ListView rows = list.findViewById(R.id.live_listview);
        await(() -> rows.getAdapter() != null);
        return rows;
    }

    @Test
    public void homeMenuOpensEachScreen() throws Exception {
        Activity main = launch(R.string.app_name);
        assertTrue(main instanceof MainActivity);
        assertEquals("Live Matches", text(main, R.id.live_match));
        assertEquals("Live Score", text(main, R.id.live_score));
        assertEquals("Live TV", text(main, R.id.live));
        assertEquals("Frequency", text(main, R.id.live_frequency));

        main.findViewById(R.id.live_match).performClick();
        next(main, LiveMatch_Activity.class);
        main.findViewById(R.id.live_score).performClick();
        assertEquals("file:///android_asset/widget.html", next(main, WebViewActivity.class).getStringExtra("url"));
        main.findViewById(R.id.live).performClick();
        assertTrue(next(main, WebViewActivitylink.class).getStringExtra("url").startsWith("http"));
        main.findViewById(R.id.live_frequency).performClick();
        next(main, Second_Activity.class);
    }

    @Test
    public void liveMatchListsEachMatchInServerOrderBehindTheLoader() throws Exception {
        ListView rows = liveMatches();
        ProgressDialog loader = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please wait...", shadowOf(loader).getMessage().toString());
        assertFalse(loader.isShowing());
        assertEquals(3, rows.getAdapter().getCount());
        String[] shown = {"India Vs Australia", "England Vs Pakistan", "New Zealand Vs South Africa"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], ((TextView) rows.getAdapter().getView(i, null, rows)).getText().toString());
        }
    }

    @Test
    public void matchRowShowsThatMatchScore() throws Exception {
        ListView rows = liveMatches();
        rows.getAdapter().getView(1, null, rows).performClick();
        LiveMatchDetails details = started((Activity) rows.getContext(), LiveMatchDetails.class);
        assertEquals("102", details.getIntent().getStringExtra("id"));
        await(() -> !text(details, R.id.score_Text).isEmpty());
        assertEquals("ENG 180/3 (30 ov)", text(details, R.id.score_Text));
        assertEquals("Root 74*, Stokes 40*; \"Pakistan\" won the toss",
                text(details, R.id.score_Details));
        assertEquals("England Vs Pakistan", text(details, R.id.team_name));
    }

    @Test
    public void serviceDownShowsNetworkErrorAndNoRows() throws Exception {
        scoreService.stop(0);
        LiveMatch_Activity list = tap(R.id.live_match, LiveMatch_Activity.class);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) list.findViewById(R.id.live_listview)).getAdapter());
    }

    @Test
    public void liveScoreLoadsTheBundledPage() throws Exception {
        WebViewActivity web = tap(R.id.live_score, WebViewActivity.class);
        assertEquals("file:///android_asset/widget.html", loadedUrl(web));
        assertTrue(Utils.convertInputStreamToString(web.getAssets().open("widget.html")).contains("Live Score"));
    }

    @Test
    public void liveLoadsTheLinkMainActivityPassed() throws Exception {
        WebViewActivitylink web = tap(R.id.live, WebViewActivitylink.class);
        assertEquals(web.getIntent().getStringExtra("url"), loadedUrl(web));
    }

    @Test
    public void scheduleListsEverySeriesWithItsOwnText() throws Exception {
        Activity schedule = launch(R.string.schedule);
        ListView rows = schedule.findViewById(R.id.live_listview);
        assertEquals(20, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        View nzAus = rows.getAdapter().getView(11, null, rows);
        assertEquals("australia vs new zealand 2016", text(first, android.R.id.text1));
        assertEquals(schedule.getString(R.string.ausvsnz), text(first, android.R.id.text2));
        assertEquals("newzealand vs australia 2017", text(nzAus, android.R.id.text1));
        assertEquals(schedule.getString(R.string.nzvsaus17), text(nzAus, android.R.id.text2));
        assertNotEquals(text(first, android.R.id.text2),
                text(nzAus, android.R.id.text2));
    }

    @Test
    public void frequencyScreenShowsItsBannerAndBackClosesIt() throws Exception {
        Second_Activity second = tap(R.id.live_frequency, Second_Activity.class);
        assertTrue(second.findViewById(R.id.adView).isShown());
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void backClosesEveryScreen() throws Exception {
        ListView rows = liveMatches();
        rows.getAdapter().getView(0, null, rows).performClick();
        Activity list = (Activity) rows.getContext();
        Activity[] screens = {launch(R.string.app_name), list, started(list, LiveMatchDetails.class),
                launch(R.string.schedule)};
        for (Activity screen : screens) {
            screen.onBackPressed();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
