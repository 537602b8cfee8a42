/* Stand-in for the StartApp SDK's setup call: there is no ad service here. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
