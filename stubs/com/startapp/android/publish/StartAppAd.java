/* Stand-in for StartApp's ads: no ad ever loads here, so each call shows nothing and returns. */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public void showAd() {
    }

    public void showAd(Context context) {
    }

    public void onBackPressed(Activity activity) {
    }
}
