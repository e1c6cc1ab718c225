/*
 * Wraps the item list that RssFeedTask parses from one feed; the list is stored as given and
 * returned as is.
 */
package com.lanvilio.android.morshinin_pavel.programma.News;

import java.util.List;

/** The channel of an RSS feed: its items in the feed's order. */
public class RssChannel {

    private final List<RssItem> itemList;

    public RssChannel(List<RssItem> itemList) {
        this.itemList = itemList;
    }

    public List<RssItem> getItemList() {
        return itemList;
    }
}
