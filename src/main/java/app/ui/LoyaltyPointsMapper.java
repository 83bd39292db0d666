/*
 * Mapper that pairs a fixed ApiResponse captured at construction with each emitted
 * LoyaltyPointsWrapper, returning what TopUpSelectionPresenter.access$7000 builds from both.
 */
package app.ui;

import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import io.reactivex.functions.Function;

final class LoyaltyPointsMapper implements Function {
    private final ApiResponse response;

    public LoyaltyPointsMapper(ApiResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        return TopUpSelectionPresenter.access$7000(this.response, (LoyaltyPointsWrapper) obj);
    }
}
