/*
 * Static helpers that write a ServiceBuilder and a Translator straight into the fields of an
 * already built UnpaidBillsItemView, one per call.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.unpaidbillsitem.UnpaidBillsItemView;
import dagger.MembersInjector;

public final class UnpaidBillsItemViewInjector {
    public static void injectBuilder(UnpaidBillsItemView view, ServiceBuilder builder) {
        view.mBuilder = builder;
    }

    public static void injectLanguageService(UnpaidBillsItemView view, Translator languageService) {
        view.mLanguageService = languageService;
    }
}
