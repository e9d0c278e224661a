// Stand-in for the MobileCore ad SDK: no network; the offer wall is a plain dialog.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class MobileCore {
    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { ALL_UNITS }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS units) {
        Log.i("MobileCore", "init " + units);
    }

    public static void showStickee(Activity activity) {
        Log.i("MobileCore", "stickee");
    }

    public static void showOfferWall(Activity activity, CallbackResponse callback) {
        showOfferWall(activity, callback, true);
    }

    public static void showOfferWall(Activity activity, CallbackResponse callback, boolean flag) {
        new AlertDialog.Builder(activity).setTitle("Offer wall")
                .setPositiveButton("OK", (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirmation(CallbackResponse.TYPE.CONFIRMED);
                    }
                }).show();
        Log.i("MobileCore", "offer wall");
    }
}
