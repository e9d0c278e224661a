/*
 * Builds an ad-heavy screen from the intro layout: as soon as it is created it loads a banner,
 * starts MobileCore with its sticky unit and offer wall, and requests an interstitial that shows
 * itself once loaded. Four buttons open the intro activity, repeat the MobileCore sequence (two of
 * them) or close the screen. Back is routed through the offer wall, and the activity finishes only
 * after MobileCore confirms.
 */
package com.telvizo.bartertretrte;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.ixvinex.freegamesimulatorracerrider.R;

public class MainActivity extends ActionBarActivity {

    private Activity mActivity;
    InterstitialAd interstitialAd;
    private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
    private WebView browser;

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Keeps a reference to this activity so the anonymous click listeners can hand it to
        // MobileCore without qualifying MainActivity.this.
        mActivity = this;

        // Must run before the findViewById calls: adView, hesap, day, game and exit are looked up
        // in this layout, and a missing id would make the following calls throw
        // NullPointerException.
        setContentView(R.layout.intro);

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        // init comes first so showStickee and showOfferWall run with the dev hash and all ad units
        // registered; the offer wall gets a null callback here.
        MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
        MobileCore.showStickee(mActivity);
        MobileCore.showOfferWall(mActivity, null, true);


        interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd is issued, and onAdLoaded shows the interstitial
        // the moment it arrives, with isLoaded as a guard.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if( interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });


        Button giris = findViewById(R.id.hesap);
        giris.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts intro on top of this activity, which stays in the back stack underneath
                // it.
                MainActivity.this.startActivity(new Intent(MainActivity.this, intro.class));
            }
        });

        Button removeads = findViewById(R.id.day);
        removeads.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Repeats the onCreate sequence of init, sticky unit and offer wall on every tap;
                // the game button below does the same.
                MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
                MobileCore.showStickee(mActivity);
                MobileCore.showOfferWall(mActivity, null, true);
            }
        });




        Button game = findViewById(R.id.game);
        game.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
                MobileCore.showStickee(mActivity);
                MobileCore.showOfferWall(mActivity, null, true);
            }
        });

        Button cik = findViewById(R.id.exit);
        cik.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish closes only this activity.
                MainActivity.this.finish();
            }
        });



    }
    @Override
    public void onBackPressed() {
        // Back skips the default handler; the activity finishes only when MobileCore reports a
        // confirmation from the offer wall, whatever its TYPE.
        MobileCore.showOfferWall(this, new CallbackResponse() {
            @Override
            public void onConfirmation(CallbackResponse.TYPE type) {
                MainActivity.this.finish();
            }
        });
    }



}
