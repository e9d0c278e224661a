/*
 * Robolectric tests that drive the launcher screen and the intro screen it opens, and check the ad
 * calls each action makes by reading the messages the stub ad classes log under the Ads and
 * MobileCore tags. Start.launch builds the launcher, and Start.logs reads those messages in order.
 * Because ShadowLog keeps everything logged since the last clear, each test clears it right before
 * the action under test. Work the screens post to the main looper, such as an interstitial
 * finishing its load, runs only when the looper is idled.
 */
package com.telvizo.bartertretrte;

import static com.telvizo.bartertretrte.Start.launch;
import static com.telvizo.bartertretrte.Start.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.ixvinex.freegamesimulatorracerrider.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The three messages the MobileCore stub logs for init, stickee and offer wall, in that order.
     */
    private static final List<String> MOBILE_CORE = List.of("init ALL_UNITS", "stickee", "offer wall");
    private static final String SHOWN = "interstitial shown";
    /**
     * A screen's full startup: the banner load, then the MobileCore trio, then the interstitial
     * being shown once its posted load completes.
     */
    private static final List<String> SCREEN_ADS = List.of("banner loaded", "init ALL_UNITS", "stickee", "offer wall", SHOWN);

    /**
     * Takes the newest dialog, which is the offer wall, and presses OK so the stub calls back with
     * CONFIRMED. It then idles the main looper so anything that click posted runs before the
     * caller asserts.
     */
    private static void confirmOfferWall() {
        AlertDialog wall = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(wall.isShowing());
        wall.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives back an intro controller that has not been started yet, so each test picks setup() or
     * only create().
     */
    private static ActivityController<intro> second() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.hesap).performClick();
        // Clearing here keeps the start screen's own ad messages out of what the second screen is
        // checked against.
        ShadowLog.clear();
        return Robolectric.buildActivity(intro.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startScreenShowsIntroAndRunsItsAds() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity && main.getActionBar().isShowing());
        // All four of the screen's controls must be Buttons, not just views with these ids.
        for (int id : new int[] {R.id.hesap, R.id.day, R.id.game, R.id.exit}) {
            assertTrue(main.findViewById(id) instanceof Button);
        }
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        assertEquals(SCREEN_ADS, logs());
    }

    @Test
    public void hesapOpensSecondScreenAndKeepsStartScreen() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.hesap).performClick();
        assertEquals(intro.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    @Test
    public void dayAndGameEachRunMobileCoreAgain() throws Exception {
        Activity main = launch();
        // The log is cleared before each click, so each of day and game must log exactly the
        // MOBILE_CORE trio on its own.
        for (int id : new int[] {R.id.day, R.id.game}) {
            ShadowLog.clear();
            main.findViewById(id).performClick();
            assertEquals(MOBILE_CORE, logs());
        }
    }

    @Test
    public void exitFinishesStartScreen() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondScreenShowsBannerAndRunsItsAds() throws Exception {
        intro second = second().setup().get();
        assertTrue(second.findViewById(R.id.adView) instanceof AdView);
        assertEquals(SCREEN_ADS, logs());
    }

    // The second screen holds no interstitial then, and shows none it requests.
    @Test
    public void backOnEitherScreenFinishesOnlyOnceOfferWallIsConfirmed() throws Exception {
        // Both screens have already been through launch() or setup(), so their interstitial was
        // shown and the stub's show() reset its loaded flag.
        for (Activity screen : new Activity[] {launch(), second().setup().get()}) {
            ShadowLog.clear();
            screen.onBackPressed();
            // The first back press only opens the offer wall; finishing waits for the
            // confirmation.
            assertFalse(screen.isFinishing());
            confirmOfferWall();
            assertTrue(screen.isFinishing());
            assertFalse(logs().contains(SHOWN));
        }
    }

    @Test
    public void backOnSecondScreenShowsHeldInterstitialAndStaysOpen() throws Exception {
        // Only create() runs here, so the interstitial load that onCreate posts has not completed
        // yet.
        intro second = second().create().get();
        // The stub's posted load reads the listener field when it runs, so this no-op listener
        // replaces the screen's own. The load then sets loaded to true without showing anything.
        second.interstitialAd.setAdListener(new AdListener());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        second.onBackPressed();
        confirmOfferWall();
        assertEquals(List.of("offer wall", SHOWN), logs());
        assertFalse(second.isFinishing());
    }
}
