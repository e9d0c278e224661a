// Stand-in for the support library's ActionBarActivity: the activities call only Activity's members.
package android.support.v7.app;

/**
 * A plain Activity, without the real class's support action bar.
 */
public class ActionBarActivity extends android.app.Activity {
}
