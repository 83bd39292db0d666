/*
 * Records user attributes as Firebase Analytics user properties and implements the rest of
 * Attribute as no-ops. sendFirstLoginAttributes copies the profile's segment and lob and the given
 * profile id into three properties. sendServiceDetails stores the cart's added-service count when
 * a cart is supplied. Every other override only writes "Not supported" through Logger2.logf and
 * ignores its arguments, so those calls record nothing here. The only state is the injected
 * FirebaseAnalytics instance, and the code needs no particular call order.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.List;
import javax.inject.Inject;

public final class FirebaseTracker implements Attribute {
    /**
     * Set once by the injected constructor, and every property write in this class goes through
     * it.
     */
    private final FirebaseAnalytics analytics;

    /**
     * Built through dependency injection, with FirebaseTrackerFactory supplying the analytics
     * instance from its provider.
     */
    @Inject public FirebaseTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Writes three user properties in a row and checks none of the values for null. profile must
     * be non-null because its fields are read directly; a null profile throws a
     * NullPointerException before any property is set.
     */
    @Override public final void sendFirstLoginAttributes(ServiceProfile profile, String profileId) {
        analytics.setUserProperty("primary_service_segment", profile.segment);
        analytics.setUserProperty("primary_service_lob", profile.lob);
        analytics.setUserProperty("profile_id", profileId);
    }

    @Override public final void sendServiceDetails(CartSummary cartSummary) {
        // A null cart is skipped without logging, so count_of_added_services is not written on
        // this call.
        if (cartSummary != null) {
            // setUserProperty takes a String, so the count is converted first; for example, a
            // count of 3 is sent as "3".
            analytics.setUserProperty("count_of_added_services", String.valueOf(cartSummary.addedServiceCount));
        }
    }

    @Override public final void setScreenName(String value) {
        // Screen names are not forwarded to Firebase. Like each remaining override below, this
        // only logs and drops the value.
        Logger2.logf("Not supported");
    }

    @Override public final void sendEvent(String category, String action) {
        Logger2.logf("Not supported");
    }

    @Override public final void setAppName(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setFlag(String name, boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setCustomFlag(String name, boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void startSession() {
        Logger2.logf("Not supported");
    }

    @Override public final void sendPaymentCompleted() {
        Logger2.logf("Not supported");
    }

    @Override public final void setLevel(int value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setUserId(String userId) {
        Logger2.logf("Not supported");
    }

    @Override public final void sendServiceEvent(ServiceEvent event) {
        // Service events are logged as unsupported and discarded, so this tracker records no
        // Firebase data for them.
        Logger2.logf("Not supported");
    }

    @Override public final void endSession() {
        Logger2.logf("Not supported");
    }

    @Override public final void setCurrency(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setDate(Date date) {
        Logger2.logf("Not supported");
    }

    @Override public final void setQuantity(Integer value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setPrice(Float value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setCount(Integer value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setItems(List<ServiceItem> items) {
        Logger2.logf("Not supported");
    }

    @Override public final void setCustomDimension(String name, String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setMetric(String name, String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setOptIn(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setDebug(boolean flag) {
        // The debug flag is not applied to the Firebase instance and is simply discarded.
        Logger2.logf("Not supported");
    }

    @Override public final void setAdEnabled(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setSource(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setMedium(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setCampaign(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setCrashReporting(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setWidth(int value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setHeight(int value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setDepth(int value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setIndex(int value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setIndexedValue(int index, String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setTitle(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setLabel(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setEnabled(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setVisible(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setTag(String value) {
        Logger2.logf("Not supported");
    }

    @Override public final void setLocked(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setSelected(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setChecked(boolean flag) {
        Logger2.logf("Not supported");
    }

    @Override public final void setExpanded(boolean flag) {
        // The last of the no-op overrides, which keeps Attribute implemented without recording
        // anything.
        Logger2.logf("Not supported");
    }
}
