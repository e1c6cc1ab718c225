/*
 * An ArrayAdapter over the RssItem list it is given; the ListView calls getView for each visible
 * position and passes back rows that scrolled out, so rows are reused rather than built again.
 */
package com.lanvilio.android.morshinin_pavel.programma.News;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanvilio.android.morshinin_pavel.programma.R;

import java.util.List;

/** Shows each feed item as its title over its description. */
public class NewsAdapter extends ArrayAdapter<RssItem> {

    public NewsAdapter(Context context, List<RssItem> items) {
        super(context, R.layout.news_item_layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in place; only when there is none is the layout inflated,
        // with false so the parent sizes it without adding it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.news_item_layout, parent, false);
        }
        // A null title or description from the parse shows as empty text, since TextView.setText
        // treats null as empty.
        RssItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.titleTextView)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.descriptionTextView)).setText(item.getDescription());
        return convertView;
    }
}
