/*
 * Main screen: its clickable views and options-menu items each open a page activity, a store
 * listing, a website or a forum page. onCreate inflates the layout and starts the mobile-ads SDK.
 * It then creates one interstitial loader and asks for the first ad, and subscribes the device to
 * a push topic, reporting the outcome in a toast. The loaded ad lives in a field shared by the
 * load listener, showAd and destroyInterstitialAd. A forum tap shows that ad and opens the forum
 * once the ad closes, or opens the forum at once when no ad is held. After each shown ad the field
 * is cleared and a new load is requested; onDestroy clears it as well.
 */
package com.lanvilio.android.morshinin_pavel.programma;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvilio.android.morshinin_pavel.programma.web.Shema;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_diagnostika;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_dvigatel;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_electronic;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_gazi;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_info;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_kardan;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_korobka_peredach;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_kuzov;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_list_menu;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_obchie_svedenij;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_peredni_most;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_perednjj_podveska;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_pitanie;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_prilozhenij;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_privod_perednich_koles;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_razdatka;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_rulevoe_upravlenie;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_sceplenie;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_sistema_ohlazdenij;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_technika_bezopas;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_tormoznaj_sistema;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_transmisij;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_val;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_ventiljcii;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_vpriska;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_zadnii_most;
import com.lanvilio.android.morshinin_pavel.programma.web.Web_zaziganij;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate from the layout; onButtonClick recognises this card by its view id, not
     * through this field.
     */
    CardView list_menu;

    /**
     * Null until onAdLoaded and again after dismissal or onDestroy. Loading happens in onCreate
     * and again after each dismissal, so each forum tap can show a fresh ad.
     */
    private InterstitialAd mInterstitialAd = null;
    /**
     * Created once in onCreate and reused for every load; its listener is the only place that
     * fills mInterstitialAd.
     */
    private InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which searches only the view tree inflated here.
        setContentView(R.layout.activity_main);

        list_menu = findViewById(R.id.list_menu);

        // The completion callback is empty, so nothing later in onCreate waits for the SDK to
        // finish initializing.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });

        // Logged right after initialize is called, not when initialization completes.
        Log.d("YourTag", ">>> Yandex initialize");

        mInterstitialAdLoader = new InterstitialAdLoader(this);
        // The listener is attached before the first loadAd call below, so the first loaded ad has
        // somewhere to go.
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                // A later load replaces the held ad; only the most recent one can be shown.
                mInterstitialAd = interstitialAd;
                Log.d("YourTag", ">>> onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                // The ad field stays null and nothing retries the load, so showAd opens the forum
                // without an ad.
                Log.d("YourTag", ">>> onAdFailedToLoad");
                // Метод вызывается, когда объявление не удалось загрузить
            }
        });

        // Only the loader exists at this point, so the first forum tap before onAdLoaded opens the
        // forum without an ad.
        loadInterstitialAd();


        // Runs on every onCreate, so each new instance of this activity subscribes again and shows
        // the toast again.
        FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Subscribed";
                        if (!task.isSuccessful()) {
                            msg = "Subscribe failed";
                        }
                        // TAG is the constant imported statically from ContentValues, so these
                        // lines are logged under that class's tag.
                        Log.d(TAG, msg);
                        // Both success and failure reach the user as a short toast; the reason for
                        // a failure is not shown.
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    /**
     * Each branch compares the clicked view's id with one layout id and starts the matching
     * activity. A view has a single id, so a tap starts at most one activity, and an id that
     * matches no branch starts nothing.
     */
    public void onButtonClick(View v){
        if(v.getId() == R.id.list_menu){
            Intent i = new Intent(this, Web_list_menu.class);
            startActivity(i);
        }
        if(v.getId() == R.id.obshie_svedenij){
            Intent i = new Intent(this, Web_obchie_svedenij.class);
            startActivity(i);
        }
        if(v.getId() == R.id.tehnika_bezopasnosti){
            Intent i = new Intent(this, Web_technika_bezopas.class);
            startActivity(i);
        }
        if(v.getId() == R.id.diagnostika){
            Intent i = new Intent(this, Web_diagnostika.class);
            startActivity(i);
        }
        if(v.getId() == R.id.dvigatel){
            Intent i = new Intent(this, Web_dvigatel.class);
            startActivity(i);
        }
        if(v.getId() == R.id.sistema_ohlazdenij){
            Intent i = new Intent(this, Web_sistema_ohlazdenij.class);
            startActivity(i);
        }
        if(v.getId() == R.id.pitanie){
            Intent i = new Intent(this, Web_pitanie.class);
            startActivity(i);
        }
        if(v.getId() == R.id.zaziganij){
            Intent i = new Intent(this, Web_zaziganij.class);
            startActivity(i);
        }
        if(v.getId() == R.id.vpriska){
            Intent i = new Intent(this, Web_vpriska.class);
            startActivity(i);
        }
        if(v.getId() == R.id.gazi){
            Intent i = new Intent(this, Web_gazi.class);
            startActivity(i);
        }
        if(v.getId() == R.id.transmisij){
            Intent i = new Intent(this, Web_transmisij.class);
            startActivity(i);
        }
        if(v.getId() == R.id.sceplenie){
            Intent i = new Intent(this, Web_sceplenie.class);
            startActivity(i);
        }
        if(v.getId() == R.id.korobka_peredach){
            Intent i = new Intent(this, Web_korobka_peredach.class);
            startActivity(i);
        }
        if(v.getId() == R.id.privod_perednih_koles){
            Intent i = new Intent(this, Web_privod_perednich_koles.class);
            startActivity(i);
        }
        // The remaining branches follow the same pattern; only the target class changes.
        if(v.getId() == R.id.val){
            Intent i = new Intent(this, Web_val.class);
            startActivity(i);
        }
        if(v.getId() == R.id.razdatka){
            Intent i = new Intent(this, Web_razdatka.class);
            startActivity(i);
        }
        if(v.getId() == R.id.kardan){
            Intent i = new Intent(this, Web_kardan.class);
            startActivity(i);
        }
        if(v.getId() == R.id.peredni_most){
            Intent i = new Intent(this, Web_peredni_most.class);
            startActivity(i);
        }
        if(v.getId() == R.id.perednjj_podveska){
            Intent i = new Intent(this, Web_perednjj_podveska.class);
            startActivity(i);
        }
        if(v.getId() == R.id.zadnii_most){
            Intent i = new Intent(this, Web_zadnii_most.class);
            startActivity(i);
        }
        if(v.getId() == R.id.rulevoe_upravlenie){
            Intent i = new Intent(this, Web_rulevoe_upravlenie.class);
            startActivity(i);
        }
        if(v.getId() == R.id.tormoznaj_sistema){
            Intent i = new Intent(this, Web_tormoznaj_sistema.class);
            startActivity(i);
        }
        if(v.getId() == R.id.elektronic){
            Intent i = new Intent(this, Web_electronic.class);
            startActivity(i);
        }
        if(v.getId() == R.id.kuzov){
            Intent i = new Intent(this, Web_kuzov.class);
            startActivity(i);
        }
        if(v.getId() == R.id.ventiljcii){
            Intent i = new Intent(this, Web_ventiljcii.class);
            startActivity(i);
        }
        if(v.getId() == R.id.prilozenil){
            Intent i = new Intent(this, Web_prilozhenij.class);
            startActivity(i);
        }
        // The one target here without the Web_ prefix in its class name.
        if(v.getId() == R.id.shema){
            Intent i = new Intent(this, Shema.class);
            startActivity(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int itemId = item.getItemId();
        // Only this branch catches exceptions: without a store app the store's web page opens.
        // The other menu branches start activities without a guard.
        if (itemId == R.id.btn_applications_doc) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme hands the request to an installed store app; startActivity
                // throws when no activity can handle it, which sends control to the catch.
                intent.setData(Uri.parse("market://details?id=com.lanvilio.android.app_author.programma"));
                startActivity(intent);
            } catch (Exception e) {
                // Same package id as in the market URI, opened as a web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanvilio.android.app_author.programma")));
            }
        } else if (itemId == R.id.btn_site) {
            // Opens the maker's site in whatever app handles ACTION_VIEW for this URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maker-site.example")));
        } else if (itemId == R.id.btn_info) {
            Intent i = new Intent(this, Web_info.class);
            startActivity(i);
        } else if (itemId == R.id.btn_news) {
            // Opens the in-app news screen rather than a web page.
            Intent b = new Intent(this, News_class.class);
            startActivity(b);
        } else if (itemId == R.id.btn_forum) {
            // The forum opens from showAd: after the ad is dismissed, or at once without an ad.
            showAd();
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results arrive only through the load listener set in onCreate; this method starts the
     * request and returns.
     */
    private void loadInterstitialAd() {
        // The loader is null only before onCreate assigns it.
        if (mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder("R-M-XXXXXXX-X").build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Shows the loaded ad first. The listener is attached just before show so dismissal can
     * open the forum page; without a loaded ad the forum page opens at once.
     */
    private void showAd() {
        // Null before the first successful load, after a failed one, and after each dismissal
        // until the replacement ad loads.
        if (mInterstitialAd != null) {
            // A new listener is attached on each show, so the callbacks always belong to the ad
            // currently held.
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {
                    // Logging only; the forum waits until the ad is dismissed.
                    Log.d("YourTag", ">>> onAdShown");
                    // Called when ad is shown.
                }

                // Calling the listener's own onAdDismissed gives a failed show the same cleanup,
                // reload and forum launch as a closed ad.
                @Override
                public void onAdFailedToShow(@NonNull final AdError adError) {
                    // Called when an InterstitialAd failed to show: the forum opens as on dismissal.
                    onAdDismissed();
                }

                // The order matters: the used ad is cleared first, so a tap before the next ad
                // loads goes straight to the forum instead of showing the spent ad again.
                @Override
                public void onAdDismissed() {
                    // Called when ad is dismissed.
                    destroyInterstitialAd();
                    // The next forum tap shows a fresh ad.
                    loadInterstitialAd();

                    // The forum opens only after cleanup and the new load request, so returning
                    // from the forum can find a fresh ad.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://niva-club.net")));

                }

                // Logging only; the click itself does not open the forum.
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d("YourTag", ">>> onAdClicked");
                }

                @Override
                public void onAdImpression(@Nullable final ImpressionData impressionData) {
                    // The impression data is ignored and may be null.
                    Log.d("YourTag", ">>> onAdImpression");
                    // Called when an impression is recorded for an ad.
                }
            });
            // Display is left to the SDK; further control returns through the listener callbacks
            // above.
            mInterstitialAd.show(MainActivity.this);
        } else {
            // Without a held ad, the user is not kept waiting for a load.
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://niva-club.net")));
        }
    }
    @Override
    protected void onDestroy() {
        // Destroying the activity clears the ad, so a late dismissal callback can neither reload
        // nor start the forum from it.
        super.onDestroy();
        destroyInterstitialAd();
    }

    /**
     * Used both after a dismissal and on destroy; it does nothing when no ad is held, so calling
     * it twice is harmless.
     */
    private void destroyInterstitialAd() {
        if (mInterstitialAd != null) {
            // The listener is detached before the reference is dropped, so any later callback from
            // this ad runs no code here.
            mInterstitialAd.setAdEventListener(null);
            // Once this is null, showAd takes the direct-to-forum branch until onAdLoaded stores a
            // new ad.
            mInterstitialAd = null;
        }
    }
}
