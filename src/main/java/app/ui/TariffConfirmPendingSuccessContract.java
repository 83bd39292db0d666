package app.ui;

import com.meldalio.oneapp.service.api.response.TariffConfirmResponse;

/**
 * The screen after a pending tariff change was confirmed: a header and one row per order of the
 * change (its service and how it completed).
 */
public final class TariffConfirmPendingSuccessContract {

    public interface View {
        void addCard(CardItem<?> cardItem);

        ActionButton getSubmitButton();

        void finish();
    }

    public interface Presenter extends PasscodeScreenView {
        /** The answer of the confirmation; null shows nothing. */
        void setResponse(TariffConfirmResponse response);

        void onBackPressed();
    }
}
