/*
 * Writes a TopUpBuilder directly into the adapter's mTopUpBuilder field without any check, so a
 * null argument stays null.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsAdapter;

import dagger.MembersInjector;

public final class FrequentRecipientsAdapterInjector {

    public static void injectTopUpBuilder(FrequentRecipientsAdapter adapter, TopUpBuilder topUpBuilder) {
        adapter.mTopUpBuilder = topUpBuilder;
    }

}
