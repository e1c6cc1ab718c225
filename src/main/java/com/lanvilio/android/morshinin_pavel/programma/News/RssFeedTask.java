/*
 * doInBackground runs the download and parse on AsyncTask's background thread, and onPostExecute
 * hands its result to the listener. The download opens the first URL, streams the body into parse
 * and always disconnects. parse walks the pull parser's events once, building one RssItem per item
 * element into an RssChannel.
 */
package com.lanvilio.android.morshinin_pavel.programma.News;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads an RSS 2.0 feed and reads the title, link and description of each item. The listener
 * gets the channel on the main thread, or null when the download or the parse fails.
 */
public class RssFeedTask extends AsyncTask<String, Void, RssChannel> {

    public interface OnFeedLoadedListener {
        void onFeedLoaded(RssChannel channel);
    }

    private final OnFeedLoadedListener listener;

    public RssFeedTask(Context context, OnFeedLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    protected RssChannel doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only the first URL is used; any further ones are ignored.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Try-with-resources closes the stream even when parse throws; the finally below then
            // releases the connection.
            try (InputStream in = connection.getInputStream()) {
                return parse(in);
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e("RssFeedTask", "Cannot load the feed " + urls[0], e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static RssChannel parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser take it from the XML declaration or detect it.
        parser.setInput(in, null);
        List<RssItem> items = new ArrayList<>();
        String title = null;
        String link = null;
        String description = null;
        // Tags count only between an item's start and end, so the channel's own title, link and
        // description are skipped.
        boolean inItem = false;
        // getName is null for text events, which the string checks treat as no match; a document
        // cut short makes next() throw XmlPullParserException, which doInBackground turns into
        // null.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("item".equals(name)) {
                    inItem = true;
                    // Resetting at each item start means an item lacking a tag gets null, not the
                    // previous item's value.
                    title = link = description = null;
                } else if (inItem && "title".equals(name)) {
                    // nextText reads the element's text and leaves the parser on its end tag, so
                    // the loop's next() moves past it.
                    title = parser.nextText();
                } else if (inItem && "link".equals(name)) {
                    link = parser.nextText();
                } else if (inItem && "description".equals(name)) {
                    description = parser.nextText();
                }
            } else if (event == XmlPullParser.END_TAG && "item".equals(name)) {
                items.add(new RssItem(title, link, description));
                inItem = false;
            }
        }
        return new RssChannel(items);
    }

    @Override
    protected void onPostExecute(RssChannel channel) {
        // channel is null when the load failed, so the listener must handle that.
        listener.onFeedLoaded(channel);
    }
}
