/*
 * Drives the app under Robolectric from the launch intent of A, then follows each activity that a
 * screen starts with the exact intent it sent, so every test walks the screens in the order a user
 * would. The helpers share one rule: after any step that may post work to the main looper, idle()
 * runs that work before anything is asserted. Several tests read or replace the static
 * DatabaseHelper.database, and favourite() queries english_status on it directly. The assertions
 * rely on the bundled data, in which the English Friendship category holds three statuses with
 * FRIENDSHIP_2 second and stored as status_id 5.
 */
package whats.status.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.category.CategoryPagerAdapter;
import app.category.DatabaseHelper;
import app.category.GujaratiCategoryFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the app, each run from the launcher as a user goes through the screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The second status of the English Friendship list, which aCategoryOpensItsStatusList checks
     * at row 1 and which the reader, clipboard, share and favourites tests all expect to see.
     */
    static final String FRIENDSHIP_2 = "English Friendship 2: Friends are the family we choose.";
    /**
     * The text that the with-link share choice is expected to end with, after the fixed install
     * line.
     */
    static final String LINK = "https://play.google.com/store/apps/details?id=whats.status.shayari";

    /**
     * Runs every message queued on the main looper, so posted work such as pager page setup has
     * finished before a test reads views or started intents.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static A startA() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so A's onCreate
        // has filled the pager and the language list before idle() runs.
        A a = Robolectric.buildActivity(A.class, launch).setup().get();
        idle();
        return a;
    }

    /** Starts the activity that the last screen started, with the intent that it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // The shadow hands out recorded intents oldest first and removes each one it returns, so
        // two follow calls on the same screen get its first and then its second started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the target class here makes a wrong screen fail at once with both class names,
        // not later on a cast or a missing field.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the sent intent carries its extras into the new screen's getIntent(), for
        // example "MSG POSITION" 2 for the Friendship row.
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    /** Swipes the pager of A one page at a time to the given page. */
    static void turnTo(A a, int page) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
        while (pager.getCurrentItem() != page) {
            // The direction is recomputed on each pass, so turning from 0 to 4 visits 1, 2, 3 and
            // 4, with idle() after each, and the adapter adds and detaches fragments as it would
            // during real swipes.
            pager.setCurrentItem(pager.getCurrentItem() + (page > pager.getCurrentItem() ? 1 : -1));
            idle();
        }
    }

    static Fragment pageFragment(A a, int position) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
        // Finds the page by the tag the pager adapter builds from the pager id and position, so a
        // page the adapter has not added yet gives null and pageList would then throw.
        return a.getSupportFragmentManager().findFragmentByTag(CategoryPagerAdapter.makeFragmentName(pager.getId(), position));
    }

    static ListView pageList(A a, int position) {
        return (ListView) pageFragment(a, position).getView().findViewById(R.id.listView1);
    }

    static void tap(ListView list, int row) {
        // A fresh row view is built through the adapter and the row number is passed as both
        // position and id; performItemClick calls the list's item click listener, and idle() lets
        // any posted start run.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    static String rowText(ListView list, int row, int textId) {
        // Passing null as the recycled view makes the adapter inflate a new row, so this reads
        // what the adapter would show at that position even when the row is off screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(textId)).getText().toString();
    }

    /** A, then its English page's Friendship row, then that list's second status. */
    static DetailActivity openFriendship2(A a) {
        // Row 1 of the English page is the Friendship category and row 1 of its list is
        // FRIENDSHIP_2, so the reader opens on the second of three pages.
        tap(pageList(a, 0), 1);
        B1 list = follow(a, B1.class);
        tap(list.listView, 1);
        return follow(list, DetailActivity.class);
    }

    static int favourite(int statusId) {
        // try-with-resources closes the cursor even when the read fails; the result of moveToFirst
        // is not checked, so an unknown status_id makes getInt throw.
        try (Cursor c = DatabaseHelper.database.rawQuery("SELECT favourite FROM english_status WHERE status_id = ?", new String[] {String.valueOf(statusId)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static int backgroundRes(View v) {
        // The shadow reports the drawable resource the background was loaded from, which lets the
        // favourite test compare it with R.drawable.fav and R.drawable.unfav.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheEnglishCategories() {
        A a = startA();
        assertEquals(0, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        ListView list = pageList(a, 0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Love", rowText(list, 0, R.id.textView2custom));
        assertEquals("Life", rowText(list, 2, R.id.textView2custom));
    }

    @Test
    public void changingThePageShowsAnotherLanguage() {
        A a = startA();
        Fragment english = pageFragment(a, 0);
        // Reaching page 4 by single steps leaves the English page out of the pager's kept range,
        // which is why the test expects it detached and no longer visible to the user.
        turnTo(a, 4);
        Fragment gujarati = pageFragment(a, 4);
        assertTrue(gujarati instanceof GujaratiCategoryFragment);
        assertEquals("Mitrata", rowText(pageList(a, 4), 1, R.id.textView2custom));
        assertTrue(gujarati.getUserVisibleHint());
        assertTrue(english.isDetached());
        assertFalse(english.getUserVisibleHint());
    }

    @Test
    public void aCategoryOpensItsStatusList() {
        A a = startA();
        tap(pageList(a, 0), 1);
        B1 list = follow(a, B1.class);
        // A default of 0 would hide a missing extra, so the check is for the value 2 that the
        // Friendship row sends; B1 then lists the three english_status rows whose cat_id is 2.
        assertEquals(2, list.getIntent().getIntExtra("MSG POSITION", 0));
        assertEquals(3, list.listView.getAdapter().getCount());
        assertEquals(FRIENDSHIP_2, rowText(list.listView, 1, R.id.textView2custom));
    }

    @Test
    public void aStatusOpensTheReaderOnItsPage() {
        DetailActivity detail = openFriendship2(startA());
        Intent intent = detail.getIntent();
        assertEquals(0, intent.getIntExtra("whichopen", -1));
        assertEquals(4, intent.getIntExtra("favouriteni matakute", -1));
        assertEquals(1, detail.viewPager.getCurrentItem());
        // The counter is the current page plus one over the page count, so page 1 of 3 reads
        // "2/3".
        assertEquals("2/3", detail.counterView.getText().toString());
        boolean shown = false;
        // The pager keeps several pages as children at once, so the test only asks that one of
        // them shows FRIENDSHIP_2.
        for (int i = 0; i < detail.viewPager.getChildCount(); i++) {
            TextView text = (TextView) detail.viewPager.getChildAt(i).findViewById(R.id.engstatus);
            shown |= FRIENDSHIP_2.equals(text.getText().toString());
        }
        assertTrue(shown);
    }

    @Test
    public void theReaderPagesWithButtonsSwipesAndRandom() {
        DetailActivity detail = openFriendship2(startA());
        detail.nextButton.performClick();
        assertEquals(2, detail.viewPager.getCurrentItem());
        assertEquals("3/3", detail.counterView.getText().toString());
        assertEquals(View.INVISIBLE, detail.nextButton.getVisibility());
        // A click on next while on the last page is expected to leave the pager on page 2.
        detail.nextButton.performClick();
        assertEquals(2, detail.viewPager.getCurrentItem());
        detail.previousButton.performClick();
        detail.previousButton.performClick();
        assertEquals(0, detail.viewPager.getCurrentItem());
        assertEquals("1/3", detail.counterView.getText().toString());
        assertEquals(View.INVISIBLE, detail.previousButton.getVisibility());
        assertEquals(View.VISIBLE, detail.nextButton.getVisibility());
        detail.viewPager.setCurrentItem(1);
        assertEquals("2/3", detail.counterView.getText().toString());
        assertEquals(View.VISIBLE, detail.previousButton.getVisibility());
        // The random page cannot be predicted, so only its range and the matching counter text are
        // checked.
        detail.randomButton.performClick();
        int page = detail.viewPager.getCurrentItem();
        assertTrue(page >= 0 && page < 3);
        assertEquals((page + 1) + "/3", detail.counterView.getText().toString());
    }

    @Test
    public void swipingTheReaderClosesTheCursorOfEachPage() {
        DetailActivity detail = openFriendship2(startA());
        List<Cursor> cursors = new ArrayList<>();
        // Reopens the same database file with a cursor factory that records each cursor it makes,
        // and stores it in the static field so that pages built after this step query through it.
        DatabaseHelper.database = SQLiteDatabase.openDatabase(DatabaseHelper.database.getPath(), (db, driver, table, query) -> {
            Cursor c = new SQLiteCursor(driver, table, query);
            cursors.add(c);
            return c;
        }, 0);
        detail.viewPager.setCurrentItem(2);
        detail.viewPager.setCurrentItem(0);
        // Moving to page 2 and then to page 0 is expected to run exactly two queries, and each of
        // their cursors must already be closed.
        assertEquals(2, cursors.size());
        for (Cursor c : cursors) {
            assertTrue(c.isClosed());
        }
    }

    @Test
    public void copyPutsTheShownStatusOnTheClipboard() {
        DetailActivity detail = openFriendship2(startA());
        detail.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FRIENDSHIP_2, clipboard.getText().toString());
        assertEquals("Status Copied", ShadowToast.getTextOfLatestToast());
    }

    static Intent share(DetailActivity detail, View button, int choice) {
        // onClick opens a choice dialog; clickOnItem picks a row by index, and the intent started
        // next is a chooser whose EXTRA_INTENT is the actual send intent.
        detail.onClick(button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(choice);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void shareSendsTheStatusWithOrWithoutTheLink() {
        DetailActivity detail = openFriendship2(startA());
        Intent withLink = share(detail, detail.shareButton, 0);
        assertEquals("\n" + FRIENDSHIP_2 + "\n\nFor More Status Install Below App\n" + LINK, withLink.getStringExtra(Intent.EXTRA_TEXT));
        Intent bare = share(detail, detail.shareButton, 1);
        assertEquals("\n" + FRIENDSHIP_2, bare.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(bare.getPackage());
        // A null view with choice 1 is expected to send the bare text to one fixed package, while
        // the share button with the same choice leaves the package unset.
        Intent toOneApp = share(detail, null, 1);
        assertEquals("\n" + FRIENDSHIP_2, toOneApp.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.whatsapp", toOneApp.getPackage());
    }

    @Test
    public void theFavouriteButtonFlipsTheRowAndTheIconFollowsThePage() {
        DetailActivity detail = openFriendship2(startA());
        assertEquals(R.drawable.unfav, backgroundRes(detail.favButton));
        detail.favButton.performClick();
        // The button writes 1 into the favourite column of status_id 5, and a second press writes
        // 0 back.
        assertEquals(1, favourite(5));
        assertEquals(R.drawable.fav, backgroundRes(detail.favButton));
        // Moving to page 2 and back shows that the icon is read again for each page, not kept from
        // the last click.
        detail.viewPager.setCurrentItem(2);
        assertEquals(R.drawable.unfav, backgroundRes(detail.favButton));
        detail.viewPager.setCurrentItem(1);
        assertEquals(R.drawable.fav, backgroundRes(detail.favButton));
        detail.favButton.performClick();
        assertEquals(0, favourite(5));
        assertEquals(R.drawable.unfav, backgroundRes(detail.favButton));
    }

    @Test
    public void favouritesListShowsTheHintThenTheMarkedStatus() {
        A a = startA();
        ListView languages = (ListView) a.findViewById(R.id.languageList);
        tap(languages, 0);
        FavouriteListActivity empty = follow(a, FavouriteListActivity.class);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        // With no favourites the hint is shown and no adapter is ever set on the list.
        assertNull(empty.listView.getAdapter());

        // The second tap on the language list starts a new favourites screen from A, so the list
        // is read again after the status was marked.
        openFriendship2(a).favButton.performClick();
        tap(languages, 0);
        FavouriteListActivity favourites = follow(a, FavouriteListActivity.class);
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        assertEquals(1, favourites.listView.getAdapter().getCount());
        assertEquals(FRIENDSHIP_2, rowText(favourites.listView, 0, R.id.textView2custom));
        tap(favourites.listView, 0);
        DetailActivity detail = follow(favourites, DetailActivity.class);
        assertEquals(1, detail.getIntent().getIntExtra("favouritemachw", 0));
        assertEquals("1/1", detail.counterView.getText().toString());
        assertEquals(FRIENDSHIP_2, detail.statusList.get(0));
    }

    @Test
    public void theLanguageListOpensThatLanguagesFavourites() {
        A a = startA();
        ListView languages = (ListView) a.findViewById(R.id.languageList);
        // Nine rows, one for each entry of A.languages in its order.
        assertEquals(9, languages.getAdapter().getCount());
        assertEquals("English", rowText(languages, 0, R.id.title));
        assertEquals("Bangla", rowText(languages, 8, R.id.title));
        tap(languages, 5);
        FavouriteListActivity favourites = follow(a, FavouriteListActivity.class);
        assertEquals(5, favourites.getIntent().getIntExtra("favpositionhe", -1));
        // Row 5 is sent as the index into tableNames, so its order must match A.languages: index 5
        // is Tamil and maps to tamil_status.
        assertEquals("tamil_status", favourites.tableNames[favourites.position]);
    }

    @Test
    public void adsShowOnlyWhenOnlineAndTheInterstitialOnBack() {
        A online = startA();
        ViewGroup banner = (ViewGroup) online.findViewById(R.id.statusShayariWorldEarningAdsBanner);
        // The default Robolectric network counts as connected, so A adds an AdView to the banner
        // wrapper.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        DetailActivity detail = openFriendship2(online);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.statusShayariWorldEarningAdsBanner).getVisibility());
        InterstitialAd interstitial = detail.interstitialAd;
        assertTrue(interstitial.isLoaded());
        detail.onBackPressed();
        assertFalse(interstitial.isLoaded());
        assertTrue(detail.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network isOnline returns false, so the screens started after this skip
        // their ads.
        shadowOf(manager).setActiveNetworkInfo(null);
        A offline = startA();
        assertEquals(View.GONE, offline.findViewById(R.id.statusShayariWorldEarningAdsBanner).getVisibility());
        DetailActivity offlineDetail = openFriendship2(offline);
        assertEquals(View.GONE, offlineDetail.findViewById(R.id.statusShayariWorldEarningAdsBanner).getVisibility());
        assertNull(offlineDetail.interstitialAd);
    }

    @Test
    public void upClosesEachScreen() {
        A a = startA();
        tap(pageList(a, 0), 1);
        B1 list = follow(a, B1.class);
        tap(list.listView, 1);
        DetailActivity detail = follow(list, DetailActivity.class);
        tap((ListView) a.findViewById(R.id.languageList), 0);
        FavouriteListActivity favourites = follow(a, FavouriteListActivity.class);
        // The up item must be handled (true) and must finish each of the three screens.
        for (Activity screen : new Activity[] {list, detail, favourites}) {
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
    }
}
