/*
 * Stateless RxJava predicate that keeps an AdditionalInfoItem only when isPreferred returns true.
 * The shared INSTANCE can be reused because the class has no fields.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class PreferredPaymentFilter implements Predicate<AdditionalInfoItem> {

    public static final PreferredPaymentFilter INSTANCE = new PreferredPaymentFilter();

    public PreferredPaymentFilter() {
    }

    @Override
    public final boolean test(AdditionalInfoItem additionalInfoItem) {
        return additionalInfoItem.isPreferred();
    }
}
