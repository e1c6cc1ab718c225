/*
 * Shows a list of news items fetched from an RSS feed, opens an item's link in an external viewer
 * when tapped, and places a sized banner ad at the bottom of the screen. onCreate starts the feed
 * task, and its callback fills the list. It then posts a notification only when the feed holds a
 * link not seen before and at least an hour has passed since the last notification. Seen links and
 * the last notification time live in two private preference files, and both are written only when
 * a notification is posted. A separate task shows the progress bar for a fixed time, independent
 * of the feed, and the banner loads only after the ads SDK has initialized and the banner view has
 * been laid out.
 */
package com.lanvilio.android.morshinin_pavel.programma;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.lanvilio.android.morshinin_pavel.programma.News.NewsAdapter;
import com.lanvilio.android.morshinin_pavel.programma.News.RssFeedTask;
import com.lanvilio.android.morshinin_pavel.programma.News.RssItem;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class News_class extends AppCompatActivity {

    private ListView listView;
    /**
     * Found in the layout once; loadBannerAd returns this same object, so its reassignment keeps
     * pointing at it.
     */
    private BannerAdView mBannerAd;
    private ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_news);

        // Runs before any notification can be posted, because on Android 8.0 and later a
        // notification whose channel does not exist is not shown.
        createNotificationChannel();

        listView = findViewById(R.id.newsListView);
        progressBar = findViewById(R.id.progressBar);


        mBannerAd = findViewById(R.id.mBannerAd);

        Log.d("Web_news", "onCreate: Starting RSS feed task with URL: https://motor.ru/exports/rss");
        // The callback must run on the UI thread, because updateNewsList sets the list adapter. A
        // null channel or null item list leaves the list empty and skips the notification check.
        RssFeedTask task = new RssFeedTask(getApplicationContext(), channel -> {
            if (channel != null) {
                List<RssItem> itemList = channel.getItemList();
                if (itemList != null) {
                    updateNewsList(itemList);

                    // hasNewNews is checked first, so the timestamp is read only when the feed has
                    // an unseen link. Links and time are saved only inside this branch, so items
                    // that arrive 20 minutes after a notification stay unsaved and count as new
                    // again on a run after the hour has passed.
                    if (hasNewNews(itemList) && isUpdateNeeded()) {
                        showNotification();
                        saveNewsLinks(itemList);
                        saveLastUpdateTime();
                    }
                }
            }
        });
        // execute() uses the serial executor, while the feed task goes to the thread pool, so the
        // feed load is not held behind the three-second sleep in LoadDataTask.
        new LoadDataTask().execute();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "https://motor.ru/exports/rss");


        MobileAds.initialize(this, () -> {
            // Получаем макет экрана и ширину баннерного окна
            final ViewTreeObserver observer = mBannerAd.getViewTreeObserver();
            // Waiting for layout gives the banner a measured width, and the listener removes
            // itself on its first call so the ad is requested once.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Убираем слушателя событий, чтобы избежать многократного выполнения кода
                    mBannerAd.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Загружаем баннерное объявление после получения ширины
                    mBannerAd = loadBannerAd(getAdSize());
                }
            });
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner and its listener, which refers to this activity.
        mBannerAd.destroy();
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        mBannerAd.setAdSize(adSize);
        mBannerAd.setAdUnitId("R-M-XXXXXXX-X");
        mBannerAd.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the activity was closed while the request was pending, the loaded banner is
                // released at once.
                if (isDestroyed()) {
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }


            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {

            }
        });
        // The ad is requested only after its size, unit id and listener are set.
        mBannerAd.loadAd(new AdRequest.Builder().build());
        return mBannerAd;
    }

    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // The width is 0 before layout, and the screen width in pixels is used then. The size is
        // passed in dp, so 1080 px at density 2.75 gives 392.7, which rounds to 393.
        int adWidth = mBannerAd.getWidth();
        float adWidthPixels = adWidth != 0 ? adWidth : displayMetrics.widthPixels;
        return BannerAdSize.stickySize(this, Math.round(adWidthPixels / density));
    }


    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Новости";
            String description = "Канал для уведомлений о новостях";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("news_channel", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private boolean hasNewNews(List<RssItem> itemList) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("news_prefs", MODE_PRIVATE);
        Set<String> savedLinks = preferences.getStringSet("news_links", new HashSet<>());

        // Returns true at the first link missing from the saved set. On the first run the default
        // empty set makes any non-empty feed count as new, while an empty feed returns false.
        for (RssItem item : itemList) {
            if (!savedLinks.contains(item.getLink())) {
                return true;
            }
        }

        return false;
    }

    private void saveNewsLinks(List<RssItem> itemList) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("news_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Replaces the stored set with only the current feed's links, so links that dropped out of
        // the feed are forgotten, and duplicate links collapse into one entry.
        Set<String> linksSet = new HashSet<>();
        for (RssItem item : itemList) {
            linksSet.add(item.getLink());
        }

        editor.putStringSet("news_links", linksSet);
        editor.apply();
    }

    private boolean isUpdateNeeded() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("update_prefs", MODE_PRIVATE);
        // The default of 0 makes the first check pass, since the current time is far more than an
        // hour past the epoch.
        long lastUpdateTime = preferences.getLong("last_update_time", 0);
        long currentTime = System.currentTimeMillis();
        long updateInterval = 60 *60 * 1000; // 60 минут

        // After a notification at t ms, the next one is allowed at t + 3,600,000 or later, and at
        // t + 3,599,999 this returns false.
        return (currentTime - lastUpdateTime) >= updateInterval;
    }

    private void saveLastUpdateTime() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("update_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("last_update_time", System.currentTimeMillis());
        editor.apply();
    }

    private void updateNewsList(List<RssItem> itemList) {
        NewsAdapter adapter = new NewsAdapter(News_class.this, itemList);
        listView.setAdapter(adapter);


        // position indexes the same list passed to the adapter, so a click opens the link of that
        // row.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RssItem selectedItem = itemList.get(position);
            openNewsPage(News_class.this, selectedItem.getLink());
        });
        }


    private class LoadDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so the bar can be shown directly here.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Закомментировать код ниже, чтобы убрать задержку
            try {
                Thread.sleep(3000); // Пауза на 3 секунды (3000 миллисекунд)
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Скрываем ProgressBar через 3 секунды после завершения загрузки данных
            new Handler().postDelayed(() -> progressBar.setVisibility(View.GONE), 3000);
        }
    }

    private void showNotification() {

        Intent intent = new Intent(this, News_class.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across calls, and
        // tapping the notification reopens this activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Новости";
            String description = "Канал для уведомлений о новостях";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("news_channel", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // The channel id must match the "news_channel" id created above, and setAutoCancel removes
        // the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "news_channel")
                .setSmallIcon(R.drawable.baseline_newspaper_24)
                .setContentTitle("Новые новости")
                .setContentText("Появились новые новости. Проверьте их!")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, builder.build());


    }

    private void openNewsPage(Context context, String link) {
        // A null link is ignored; otherwise the link opens in whichever app handles ACTION_VIEW
        // for that URI.
        if (link != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(intent);
        }
    }
}
