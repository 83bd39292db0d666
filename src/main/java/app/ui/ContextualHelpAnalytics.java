/*
 * Builds analytics events for the contextual help button and its help sheet. Each event is sent
 * through EventTracker.trackPair under the category "Help Button", with the action as the event
 * name, and then logged at debug level. The display event takes its placement fields from the help
 * item type. The open and swipe events share trackPage, which adds the page counters as strings.
 * The nested enum maps rating actions to the names Gson writes through SerializedName.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;

public final class ContextualHelpAnalytics {
    public final EventTracker analyticsTracker;

    public enum ContextualHelpRatingAction {
        @SerializedName(value = "Rating Request") RATING_REQUEST,
        @SerializedName(value = "CTA Button") CTA,
        @SerializedName(value = "Rated Helpful") RATING_HELPFUL,
        @SerializedName(value = "Rated Unhelpful") RATING_UNHELPFUL,
        @SerializedName(value = "None") NONE
    }

    public ContextualHelpAnalytics(EventTracker tracker) {
        this.analyticsTracker = tracker;
    }

    /**
     * placementScreen goes under the "service" key and placementOption under "segment"; the
     * "placement_screen" key comes from the item type instead.
     */
    public final void trackHelpButtonDisplayed(ContextualHelpItemType contextualHelpItemType, String placementScreen, String placementOption) {
        AnalyticsEvent eventBase = AnalyticsEvent.create();
        eventBase.params.put("service", placementScreen);
        eventBase.params.put("segment", placementOption);
        // The button id is the item type's name(), not any display text.
        eventBase.params.put("helpbutton_id", contextualHelpItemType.name());
        eventBase.params.put("placement_screen", contextualHelpItemType.getPlacementScreen());
        eventBase.params.put("placement_category", contextualHelpItemType.getPlacementCategory());
        this.analyticsTracker.trackPair("Help Button", "help_button_displayed", eventBase);
        Logger2.tag("ContextualHelpAnalyticsTool").debug("%s %s", "help_button_displayed", eventBase.toString());
    }

    /**
     * The help sheet opened on its first page.
     */
    public final void trackContextualHelpOpen(ContextualHelpItemType contextualHelpItemType, String service, String segment, int totalPages) {
        // Opening always reports page 0.
        trackPage("help_sheet_opened", contextualHelpItemType, service, segment, totalPages, 0);
    }

    /**
     * A swipe to the next page; page is the page that was left.
     */
    public final void trackContextualHelpRight(ContextualHelpItemType contextualHelpItemType, String service, String segment, int totalPages, int page) {
        trackPage("help_sheet_swipe_right", contextualHelpItemType, service, segment, totalPages, page);
    }

    /**
     * A swipe to the previous page; page is the page that was left.
     */
    public final void trackContextualHelpLeft(ContextualHelpItemType contextualHelpItemType, String service, String segment, int totalPages, int page) {
        trackPage("help_sheet_swipe_left", contextualHelpItemType, service, segment, totalPages, page);
    }

    /**
     * The open and swipe events share this method and differ only in the action string and the
     * page number.
     */
    private void trackPage(String action, ContextualHelpItemType contextualHelpItemType, String service, String segment, int totalPages, int page) {
        AnalyticsEvent eventBase = AnalyticsEvent.create();
        eventBase.params.put("service", service);
        eventBase.params.put("segment", segment);
        eventBase.params.put("helpbutton_id", contextualHelpItemType.name());
        // The numbers are sent as strings, so totalPages 4 and page 2 become "4" and "2".
        eventBase.params.put("total_pages", String.valueOf(totalPages));
        eventBase.params.put("page", String.valueOf(page));
        this.analyticsTracker.trackPair("Help Button", action, eventBase);
        Logger2.tag("ContextualHelpAnalyticsTool").debug("%s %s", action, eventBase.toString());
    }
}
