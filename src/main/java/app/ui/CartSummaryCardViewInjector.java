/*
 * Assigns a language service and a navigator straight into a CartSummaryCardView's fields. The two
 * static setters are independent, so either can run alone and in any order.
 */
package app.ui;

import com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.CartSummaryCardView;
import dagger.MembersInjector;

public final class CartSummaryCardViewInjector {
    public static void injectLanguageService(CartSummaryCardView instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }

    public static void injectBuilder(CartSummaryCardView instance, ContractProlongationNavigator builder) {
        instance.mBuilder = builder;
    }
}
