package app.ui;

import com.meldalio.oneapp.service.api.response.TariffConfirmResponse;

import java.util.List;

/**
 * The result of a confirmed tariff change: the answer's header row, one row per order of the change
 * (with the name of the service it changed) and a form whose validity closes the screen.
 */
public final class TariffConfirmContract {

    public interface View extends PresentableView<Presenter> {

        /** The fields of the screen's form. */
        List<? extends FormElement<?>> getFormFields();

        void addItem(CardItem<?> item);
    }

    public interface Router extends NavigationRouter {

        void close();
    }

    public interface Interactor extends BaseInteractor<Presenter> {
    }

    public interface Presenter extends PasscodeScreenView {

        /** The answer of the confirmation; null still shows the header row. */
        void onResponse(TariffConfirmResponse response);

        void onClose();
    }
}
