/*
 * Robolectric tests of the main screen. start builds MainActivity through its whole lifecycle and
 * drains the main looper, so work posted during startup has run before any check. nextStarted then
 * takes the launched activities one at a time in the order they were started. One test checks the
 * column of cards and the subscription toast; the other drives each options-menu item and checks
 * the intent it starts.
 */
package com.lanvilio.android.morshinin_pavel.programma;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvilio.android.morshinin_pavel.programma.web.Web_info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start, resume and makes the activity visible; idling afterwards runs
     * callbacks that startup posted to the main thread.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsWithItsCardsAndSubscribes() {
        MainActivity activity = start();

        // Counting the parent's children catches a card added or removed anywhere in the column,
        // not only around list_menu.
        ViewGroup column = (ViewGroup) activity.list_menu.getParent();
        assertEquals(27, column.getChildCount());
        assertEquals(R.id.shema, column.getChildAt(26).getId());
        assertEquals("Содержание", ((TextView) activity.list_menu.getChildAt(0)).getText().toString());
        assertEquals(CardView.class, column.getChildAt(26).getClass());
        // With the messaging stub the subscription task is already complete, so its toast has been
        // shown by the time start returns.
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItemsOpenWhatTheyName() {
        MainActivity activity = start();
        // A PopupMenu only supplies a real Menu for onCreateOptionsMenu to inflate into; the popup
        // itself is never shown.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());
        assertEquals("Форум", menu.findItem(R.id.btn_forum).getTitle().toString());

        activity.onOptionsItemSelected(menu.findItem(R.id.btn_applications_doc));
        // The store link is built from the application ID, so this check holds in any build
        // variant.
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, nextStarted(activity).getDataString());
        activity.onOptionsItemSelected(menu.findItem(R.id.btn_site));
        assertEquals("http://maker-site.example", nextStarted(activity).getDataString());
        activity.onOptionsItemSelected(menu.findItem(R.id.btn_info));
        assertEquals(Web_info.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.onOptionsItemSelected(menu.findItem(R.id.btn_news));
        assertEquals(News_class.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The forum opens once the interstitial ad has been shown and dismissed.
        activity.onOptionsItemSelected(menu.findItem(R.id.btn_forum));
        // With the ad stubs the interstitial loads, shows and is dismissed inside the same call,
        // so the forum intent is already waiting here.
        Intent forum = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, forum.getAction());
        assertEquals("https://niva-club.net", forum.getDataString());
        // A second tap opens it again.
        activity.onOptionsItemSelected(menu.findItem(R.id.btn_forum));
        // This checks that the forum still opens after the first ad has been used up.
        assertEquals("https://niva-club.net", nextStarted(activity).getDataString());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls give the started
     * activities in order, and null once none is left.
     */
    static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
