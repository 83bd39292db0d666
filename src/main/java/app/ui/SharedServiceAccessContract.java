package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.SharedService;

import java.util.List;

/**
 * The page of the customer's services shared with other people, and who has access to each.
 */
public final class SharedServiceAccessContract {

    public interface View extends PresentableView<Presenter>, EmailEntryView {
        void showLoading();

        void hideLoading();

        void showList(List<CardItem> services);

        void showEmptyState();

        void showRemoveConfirmation(SharedService service);
    }

    public interface Presenter extends PasscodeScreenView {
        /** The customer tapped the remove button of a party: asks first. */
        void onRemoveAccessRequested(SharedService service);

        /** The customer confirmed: the party loses its access. */
        void removeService(SharedService service);
    }
}
