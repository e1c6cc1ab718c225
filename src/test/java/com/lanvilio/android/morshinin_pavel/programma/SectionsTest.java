/*
 * Checks that cards on the main screen start their section activities and that every activity in
 * the web package loads its own asset page. The second test finds the sections through the
 * manifest's activity list, so a newly declared Web_page subclass is tested without editing this
 * file, but the expected count must change with it.
 */
package com.lanvilio.android.morshinin_pavel.programma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.lanvilio.android.morshinin_pavel.programma.web.Shema;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_dvigatel;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_list_menu;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_privod_perednich_koles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Test
    public void cardsStartTheirSections() {
        MainActivity activity = MainActivityTest.start();
        // The two arrays pair up by index: the card with id cards[i] must start screens[i].
        int[] cards = {R.id.list_menu, R.id.dvigatel, R.id.privod_perednih_koles, R.id.shema};
        Class<?>[] screens = {Web_list_menu.class, Web_dvigatel.class, Web_privod_perednich_koles.class, Shema.class};
        for (int i = 0; i < cards.length; i++) {
            // Each click is followed by exactly one nextStarted, which removes that intent, so the
            // next card's check sees only its own start.
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), MainActivityTest.nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void eachSectionScreenLoadsItsOwnPage() throws Exception {
        Activity main = MainActivityTest.start();
        // GET_ACTIVITIES fills in the activities declared in the manifest, so only declared
        // screens are checked.
        ActivityInfo[] activities = main.getPackageManager()
                .getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int sections = 0;
        for (ActivityInfo info : activities) {
            // The prefix is BuildConfig's package plus ".web.", so activities elsewhere, such as
            // MainActivity, are skipped.
            if (!info.name.startsWith(BuildConfig.class.getPackage().getName() + ".web.")) {
                continue;
            }
            sections++;
            // asSubclass fails at once if a declared name is not an Activity, rather than at
            // setup.
            Activity section = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            String page = section.getClass().getSimpleName() + ".html";
            WebView webView = section.findViewById(R.id.webView);
            // Robolectric's WebView records the last URL it was asked to load instead of rendering
            // it.
            assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
            try (InputStream in = section.getAssets().open(page)) {
                // The \A delimiter makes next() return the whole file; each page must contain an
                // h1, and the page name is the failure message.
                assertTrue(page, new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>"));
            }
        }
        // Matches the 28 subclasses of Web_page, so Web_page itself is not expected among the
        // declared activities.
        assertEquals(28, sections);
    }
}
