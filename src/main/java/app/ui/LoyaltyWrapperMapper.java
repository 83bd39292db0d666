/*
 * Mapper that pairs a fixed ApiResponse captured at construction with each emitted LoyaltyWrapper,
 * returning what TopUpSelectionPresenter.access$7900 builds.
 */
package app.ui;

import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper;
import io.reactivex.functions.Function;

final class LoyaltyWrapperMapper implements Function {
    private final ApiResponse response;

    public LoyaltyWrapperMapper(ApiResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        return TopUpSelectionPresenter.access$7900(this.response, (LoyaltyWrapper) obj);
    }
}
