/*
 * Static setter that assigns the translator to a TariffPlanWebViewListItemView's mLanguageService
 * field, overwriting any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffPlanWebviewCard.TariffPlanWebViewListItemView;
import dagger.MembersInjector;

public final class TariffPlanWebViewListItemView_MembersInjector {

    public static void injectLanguageService(TariffPlanWebViewListItemView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}
