/*
 * Contracts for requesting a PUK code. The interactor sends the request and applies the
 * view-state's transformer to it. The view exposes loading, error, info and dialog output, along
 * with the product and the expected PUK length.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.PukCodeResponse;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

public final class PukCodeRetrievalContracts2 {
    public interface PresenterContract extends BaseInteractor<ViewStateContract> {

        /**
         * In the shown presenter, selectedId 1 asks by the selected option and 2 asks by phone;
         * any other value sends nothing.
         */
        void submitPukRequest(String pid, String selectedOption, int selectedId);
    }

    public interface RouterContract extends NavigationRouter{
    }

    public interface ViewContract extends PresentableView<ViewStateContract> {

        void setHint(CharSequence titleId);

        void setLoading(boolean isLoading);

        void showError(CharSequence message);

        int getPukLength();

        void showInfo(CharSequence message);

        DetailedProduct getProduct();

        void hideProgress();

        void showDialog(CharSequence title, CharSequence description);
    }

    public interface ViewStateContract extends PasscodeScreenView {

        void showInput(CharSequence puk);

        /**
         * Sends the PUK request again for the product shown, with loading switched on.
         */
        void retrievePukCode();

        /**
         * Applied to the PUK request stream before it is subscribed.
         */
        TypeTransformer<PukCodeResponse> getPukResponse();
    }
}
