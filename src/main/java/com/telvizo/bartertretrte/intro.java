/*
 * Shows the activity_main layout with the same ad setup as the other screen on creation: a banner,
 * MobileCore's sticky unit and offer wall, and an interstitial that shows itself once loaded.
 * Pressing back opens the offer wall. On confirmation it requests another interstitial and shows
 * it if one is already loaded; otherwise it detaches the auto-show listener and finishes.
 */
package com.telvizo.bartertretrte;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.ixvinex.freegamesimulatorracerrider.R;

public class intro extends ActionBarActivity {

    private Activity mActivity;
    InterstitialAd interstitialAd;
    private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
    private WebView browser;


    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mActivity = this;

        // The adView id used below must exist in this layout, or loadAd throws
        // NullPointerException.
        setContentView(R.layout.activity_main);

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
        MobileCore.showStickee(mActivity);
        MobileCore.showOfferWall(mActivity, null, true);


        interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Shows the interstitial as soon as the first request completes, so it appears over this
        // screen shortly after it opens.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if( interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });



    }

    @Override
    public void onBackPressed() {
        MobileCore.showOfferWall(this, new CallbackResponse() {
            @Override
            public void onConfirmation(CallbackResponse.TYPE type) {
                // A fresh request is issued each time the offer wall is confirmed.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // isLoaded is checked right after the new request, so this branch depends on an ad
                // already being ready at that moment.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else
                    {
                        // Swapping in an empty AdListener stops the onCreate listener from showing
                        // an interstitial after this activity has finished.
                        interstitialAd.setAdListener(new AdListener() {});
                        // Closes only intro, returning to the activity below it in the back stack.
                        intro.this.finish();
                    }
            }
        });
    }
    }
