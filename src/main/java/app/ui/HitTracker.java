/*
 * Maps profile, cart, payment and level data onto the indexed custom dimensions and metrics of
 * event hits, sending each hit through GaTracker. The remaining Attribute overrides only log "Not
 * supported". The login method and the payment flag are read from the preferences of the injected
 * AnalyticsLogger2 at call time and are not cached. The indexes in use are dimensions 1 to 5 and 7
 * and metrics 1 to 12. setUserId is the exception: it changes tracker parameters instead of
 * sending a hit.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import javax.inject.Inject;

/**
 * Sends Google Analytics hits through tracker and reads stored login and payment state from
 * loginStore. Each custom dimension or metric index carries one value across all methods, so a new
 * value needs an unused index.
 */
@Marker
public final class HitTracker implements Attribute {
    private final GaTracker tracker;
    /**
     * Used only through its preferences, to read LAST_LOGIN_METHOD and PAYMENT_COMPLETED; this
     * class never writes to it.
     */
    private final AnalyticsLogger2 loginStore;

    @Inject public HitTracker(GaTracker tracker, AnalyticsLogger2 loginStore) {
        this.tracker = tracker;
        this.loginStore = loginStore;
    }

    @Override public final void sendFirstLoginAttributes(
            ServiceProfile profile,
            String profileId
    ) {
        // A single event hit carries dimensions 1 to 3 from the profile and, when available,
        // dimension 4. profile must be non-null because its fields are read directly.
        HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder();
        builder.params.put("&el", "firstLoginAttributes");
        builder = builder.setCustomDimension(1, profile.segment).setCustomDimension(2, profile.lob).setCustomDimension(3, profile.profileType);

        final String loginMethod;
        // The contains check turns an absent key into null, so a missing login method is handled
        // by the null branch below rather than by whatever getString returns for a missing key.
        if (!loginStore.preferences.contains("LAST_LOGIN_METHOD")) {
            loginMethod = null;
        } else {
            loginMethod = loginStore.preferences.getString("LAST_LOGIN_METHOD");
        }

        // Without a stored login method the hit is still sent, only without dimension 4, and a
        // message is logged.
        if (loginMethod == null)
            Logger2.log("Login method was't store!");
        else builder.setCustomDimension(4, loginMethod);
        tracker.send(builder.build());
    }

    @Override public final void sendServiceDetails(CartSummary cartSummary) {
        // A null cart sends nothing; otherwise one hit carries eleven metrics plus the item count
        // as dimension 7.
        if (cartSummary != null) {
            HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder();
            // Metric 11 is absent from this chain because setLevel sends under that index, so a
            // new cart field needs an index not used elsewhere in this class.
            builder = builder.setCustomMetric(1, cartSummary.primaryServiceId).setCustomMetric(2, cartSummary.secondaryServiceId).setCustomMetric(3, cartSummary.totalPrice).setCustomMetric(4, cartSummary.discount).setCustomMetric(5, cartSummary.tax).setCustomMetric(6, cartSummary.shipping).setCustomMetric(7, cartSummary.subtotal).setCustomMetric(8, cartSummary.currency).setCustomMetric(9, cartSummary.cartSegment).setCustomMetric(10, cartSummary.cartLob).setCustomMetric(12, cartSummary.cartId);
            // The item count goes out as a dimension, not a metric, on the same hit as the
            // metrics.
            tracker.send(builder.setCustomDimension(7, cartSummary.itemCount).build());
        }
    }


    @Override public final void setScreenName(String value) {
        // Like each other "Not supported" override here, this sends no hit and leaves tracker
        // untouched.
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
        // Sent only while no completed payment has been stored
        if (!loginStore.preferences.contains("PAYMENT_COMPLETED") || !loginStore.preferences.getBoolean("PAYMENT_COMPLETED")) {
            HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder();
            // Dimension 5 only ever carries the string "true"; this class never sends false for
            // it.
            tracker.send(builder.setCustomDimension(5, "true").build());
        }
    }

    @Override public final void setLevel(int value) {
        // Each call sends its own hit with the level as metric 11; for example, setLevel(3) sends
        // metric 11 with the value 3.
        HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder();
        tracker.send(builder.setCustomMetric(11, value).build());
    }

    @Override public final void setUserId(String userId) {
        // Objects.equals accepts nulls, so a null userId when tracker.get also returns null counts
        // as unchanged, and nothing is written.
        if (!Objects.equals(userId, tracker.get("&uid"))) {
            if (!TextUtils.isEmpty("&uid")) {
                // The id is put directly into tracker.params, and this method sends no hit.
                tracker.params.put("&uid", userId);
            }
        }
    }

    @Override public final void sendServiceEvent(ServiceEvent event) {
        // Service events are dropped after logging, and no hit is built for them.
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
        // The final no-op override, present so that HitTracker fully implements Attribute.
        Logger2.logf("Not supported");
    }
}
