/*
 * Static helpers that write a ServiceBuilder and a Translator straight into the fields of an
 * already built PendingRequestsItemView, one dependency per call.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem.PendingRequestsItemView;
import dagger.MembersInjector;

public final class PendingRequestsItemViewInjector {
    public static void injectBuilder(PendingRequestsItemView view, ServiceBuilder builder) {
        view.mBuilder = builder;
    }

    public static void injectLanguageService(PendingRequestsItemView view, Translator languageService) {
        view.mLanguageService = languageService;
    }
}
