/*
 * Checks behaviour the app's screens depend on, each test under Robolectric, mostly starting the
 * main screen through helpers shared with JobsTest. It covers these cases: the bundled database is
 * copied only when no copy exists, and a page's fragment is detached and later reattached as the
 * same instance. It also checks that a disconnected network reads as offline, that the
 * interstitial shows on the eleventh page change, and that each language page opens its own list
 * and favourite table.
 */
package whats.status.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static whats.status.shayari.JobsTest.follow;
import static whats.status.shayari.JobsTest.pageFragment;
import static whats.status.shayari.JobsTest.pageList;
import static whats.status.shayari.JobsTest.rowText;
import static whats.status.shayari.JobsTest.startA;
import static whats.status.shayari.JobsTest.tap;
import static whats.status.shayari.JobsTest.turnTo;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import app.category.DatabaseHelper;
import app.common.network.util.ConnectivityHelper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void theDatabaseIsCopiedOnceAndAnExistingFileIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.copyDatabaseFromAssets();
        helper.openDatabase();
        // This change to row 1 is what the second copy must leave in place. Closing first releases
        // the file before copying runs again.
        DatabaseHelper.database.execSQL("UPDATE english_cat SET name = ? WHERE id = 1", new Object[] {"Changed"});
        helper.close();

        // A fresh helper copies again, which would bring back the asset's original name if an
        // existing file were overwritten.
        new DatabaseHelper(context).copyDatabaseFromAssets();
        // openDatabase sets the static DatabaseHelper.database that the query below reads.
        new DatabaseHelper(context).openDatabase();
        try (Cursor cursor = DatabaseHelper.database.rawQuery("SELECT name FROM english_cat WHERE id = 1", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Changed", cursor.getString(0));
        }
    }

    @Test
    public void aPageThatComesBackReattachesItsFragment() {
        A a = startA();
        Fragment english = pageFragment(a, 0);
        // Turning three pages away only detaches the first page's fragment. Turning back must
        // reuse that same instance, reattach it, mark it visible to the user and still show its
        // first row.
        turnTo(a, 3);
        assertTrue(english.isDetached());
        turnTo(a, 0);
        assertSame(english, pageFragment(a, 0));
        assertFalse(english.isDetached());
        assertTrue(english.getUserVisibleHint());
        assertEquals("Love", rowText(pageList(a, 0), 0, R.id.textView2custom));
    }

    @Test
    public void aDisconnectedNetworkIsOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected active network, so this reads online before the
        // change.
        assertTrue(ConnectivityHelper.isOnline(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is Wi-Fi and flagged available but DISCONNECTED, so being available alone
        // must not make isOnline true.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(ConnectivityHelper.isOnline(context));
    }

    @Test
    public void theInterstitialIsShownOnTheEleventhPageChange() {
        DetailActivity detail = JobsTest.openFriendship2(startA());
        InterstitialAd first = detail.interstitialAd;
        for (int change = 1; change <= 10; change++) {
            // (change + 1) % 2 is 0 for odd and 1 for even change numbers, so the items alternate
            // 0, 1, 0, 1 and item 1 is showing after the tenth call.
            detail.viewPager.setCurrentItem((change + 1) % 2);
        }
        // Ten changes neither show nor replace the ad, so it is still loaded.
        assertSame(first, detail.interstitialAd);
        assertTrue(first.isLoaded());
        // The eleventh change shows the ad, which clears its loaded flag, and a newly created ad
        // is then loaded.
        detail.viewPager.setCurrentItem(0);
        assertFalse(first.isLoaded());
        assertNotSame(first, detail.interstitialAd);
        assertTrue(detail.interstitialAd.isLoaded());
    }

    @Test
    public void eachLanguagePageLeadsToItsOwnListAndTable() throws Exception {
        A a = startA();
        for (int language = 1; language < 9; language++) {
            turnTo(a, language);
            tap(pageList(a, language), 0);
            // Page n leads to activity B(n+1): page 1 opens B2 and page 8 opens B9.
            Class<? extends Activity> type = Class.forName("whats.status.shayari.B" + (language + 1)).asSubclass(Activity.class);
            Activity list = follow(a, type);
            ListView rows = (ListView) list.findViewById(R.id.listView1);
            assertTrue(rowText(rows, 0, R.id.textView2custom).startsWith(a.languages[language] + " "));
            // The second row opens the detail at offset 1, which the counter shows one-based as 2
            // of 3.
            tap(rows, 1);
            DetailActivity detail = follow(list, DetailActivity.class);
            assertEquals(language, detail.tableIndex);
            assertEquals(1, detail.favOffset);
            assertEquals("2/3", detail.counterView.getText().toString());
            // Row 1 maps to status_id 2, so the favourite flag must land on that row of this
            // page's own table.
            detail.favButton.performClick();
            try (Cursor cursor = DatabaseHelper.database.rawQuery("SELECT favourite FROM " + detail.tableNames[language] + " WHERE status_id = 2", null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals(1, cursor.getInt(0));
            }
        }
    }
}
