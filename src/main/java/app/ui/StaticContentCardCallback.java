/*
 * Link-click listener for a static content card that forwards each clicked link string, together
 * with its host, to StaticContentCardHost.handleLink.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;

final class StaticContentCardCallback implements StaticContentCardListItemView.LinkClickListener {
    private final StaticContentCardHost owner;

    public StaticContentCardCallback(StaticContentCardHost host) {
        this.owner = host;
    }

    @Override
    public final void onLinkClicked(String str) {
        StaticContentCardHost.handleLink(this.owner, str);
    }
}
