/*
 * End-to-end tests of the news screen against a local HTTP server. Once per class, https
 * connections are rerouted to the port held in the news.port system property. Before each test, a
 * new server on a free port serves the temporary rss.xml at /exports/rss, so a test must write the
 * feed before it starts News_class. Loading runs in the background, so the tests poll the main
 * looper with idleUntil until the list gets its adapter or the task logs a failure.
 */
package com.lanvilio.android.morshinin_pavel.programma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** News_class reads its feed from https, which these tests send to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Gives each test its own rss.xml, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File feed;
    private HttpServer server;

    @BeforeClass
    public static void sendHttpsToThisMachine() {
        // The handler factory can be set only once per JVM, hence @BeforeClass; returning null for
        // other protocols keeps their default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // The port is read on every connection rather than once, so each test reaches the
                // server it started; with the property unset, unboxing its null throws.
                int port = Integer.getInteger("news.port");
                // url.getFile() keeps the path and query, so the feed's /exports/rss path reaches
                // the local server's context.
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
        });
    }

    @Before
    public void serveFeed() throws Exception {
        feed = folder.newFile("rss.xml");
        // Port 0 asks the system for a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/exports/rss", exchange -> {
            // The file is read on every request, so a writeFeed between two loads changes what the
            // next load sees.
            byte[] body = Files.readAllBytes(feed.toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set after start so the handler factory routes to the port that was actually bound.
        System.setProperty("news.port", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once; the next test binds a new port.
        server.stop(0);
    }

    @Test
    public void listsTheFeedAndOpensAnItemsLink() throws Exception {
        writeFeed("https://news.example/1", "https://news.example/2");
        News_class news = Robolectric.buildActivity(News_class.class).setup().get();
        ListView list = loadedList(news);

        // Two items in the feed give two rows, in feed order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Новость https://news.example/1", row(list, 0, R.id.titleTextView));
        assertEquals("Описание https://news.example/2", row(list, 1, R.id.descriptionTextView));

        // Position 1 is the second row, whose link must come back as the data of the VIEW intent.
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://news.example/2", opened.getDataString());
    }

    @Test
    public void postsANoticeOnlyForNewLinks() throws Exception {
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        writeFeed("https://news.example/1", "https://news.example/2");
        loadedList(Robolectric.buildActivity(News_class.class).setup().get());
        // A first load, with nothing stored yet, must post exactly one notice.
        assertEquals(1, shadowOf(notices).size());

        // Cancelling empties the shadow's list, so the counts below see only notices posted by
        // later loads.
        notices.cancelAll();
        // Same links with the hour passed give no notice, so elapsed time alone does not trigger
        // one.
        loadedList(startAfterAnHour());
        assertEquals(0, shadowOf(notices).size());

        writeFeed("https://news.example/3", "https://news.example/2");
        loadedList(startAfterAnHour());
        assertEquals(1, shadowOf(notices).size());
    }

    @Test
    public void aFeedThatDoesNotParseLeavesTheListEmpty() throws Exception {
        // The document stops inside a title, so the parser fails, the task logs under RssFeedTask
        // and delivers null.
        Files.write(feed.toPath(), "<rss><channel><item><title>".getBytes(StandardCharsets.UTF_8));
        News_class news = Robolectric.buildActivity(News_class.class).setup().get();
        // The wait is for the log line, not the adapter, since a failed load is expected never to
        // set one.
        idleUntil(() -> !ShadowLog.getLogsForTag("RssFeedTask").isEmpty());
        // The log comes before onPostExecute is posted, so the sleep and a final idle let that
        // callback run before the check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // A null channel must leave the list with no adapter at all.
        assertNull(((ListView) news.findViewById(R.id.newsListView)).getAdapter());
    }

    /** Starts News_class with the last notice over an hour ago, so that only the links decide. */
    private static News_class startAfterAnHour() {
        // Time 0 lies more than an hour before now, and commit writes synchronously so the new
        // activity reads it; the file and key names must match those News_class uses.
        RuntimeEnvironment.getApplication().getSharedPreferences("update_prefs", Context.MODE_PRIVATE)
                .edit().putLong("last_update_time", 0).commit();
        return Robolectric.buildActivity(News_class.class).setup().get();
    }

    private void writeFeed(String... links) throws Exception {
        // The channel's own title, link and description come before the items, which checks that
        // the parser reads tags only inside an item.
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>"
                + "<title>Лента</title><link>https://news.example/</link><description>Все новости</description>");
        for (String link : links) {
            rss.append("<item><title>Новость ").append(link).append("</title><link>").append(link)
                    .append("</link><description>Описание ").append(link).append("</description></item>");
        }
        // UTF-8 bytes match the encoding named in the declaration, so the Cyrillic text parses
        // intact.
        Files.write(feed.toPath(), rss.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static ListView loadedList(News_class news) throws InterruptedException {
        ListView list = news.findViewById(R.id.newsListView);
        // The adapter appears only once the background load delivers, so its presence marks a
        // finished load; after the deadline the list is returned anyway and the caller's checks
        // fail.
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String row(ListView list, int position, int id) {
        // Asking the adapter for a row with no recycled view builds it directly, apart from
        // whatever the ListView has laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A deadline of 10 000 ms bounds the wait, and the condition is checked before each round
        // of idling.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling runs callbacks posted by the background thread, and the 20 ms sleep gives
            // that thread time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
