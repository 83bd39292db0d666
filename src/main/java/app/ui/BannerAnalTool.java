package app.ui;

import com.meldalio.oneapp.bannerinterface.Banner;

import javax.inject.Inject;

/**
 * Logs what the user does with a banner card to the app's event tracker.
 */
public class BannerAnalTool {

    private final EventTracker eventTracker;

    @Inject
    public BannerAnalTool(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /** One log line per tap on a banner (or its call to action), naming the card and the banner. */
    public void trackBannerClick(String card, Banner banner) {
        eventTracker.logMessage(card + " banner clicked: " + banner.title());
    }
}
