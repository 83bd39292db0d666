package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Builds a list of links (one underlined text per title) whose clicks go to a listener with the
 * link's URL and title.
 */
public final class LinkViews {

    public interface LinkClickListener {
        void onLinkClicked(View view, String linkUrl, String linkTitle);
    }

    private final Context context;
    private final LinkClickListener listener;

    public LinkViews(Context context, LinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Titles and URLs pair by position; a title without a URL is left out.
     */
    public ViewGroup buildLinks(List<String> linkTitles, List<String> linkUrls) {
        LinearLayout links = new LinearLayout(context);
        links.setOrientation(LinearLayout.VERTICAL);
        if (linkTitles == null || linkUrls == null) {
            return links;
        }
        for (int i = 0; i < linkTitles.size() && i < linkUrls.size(); i++) {
            String title = linkTitles.get(i);
            String url = linkUrls.get(i);
            TextView link = new TextView(context);
            link.setText(title);
            link.setPaintFlags(link.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            link.setOnClickListener(view -> listener.onLinkClicked(view, url, title));
            links.addView(link);
        }
        return links;
    }
}
