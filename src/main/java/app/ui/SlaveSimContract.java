package app.ui;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.service.data.entities.service.InstanceService;

/**
 * The additional SIM cards of a service: the list of the cards, a card's details and the renaming
 * of a card.
 */
public final class SlaveSimContract {

    private SlaveSimContract() {
    }

    /** The request code under which a card's screens report a changed card to the list. */
    public static final int REQUEST_CODE_INSTANCE = 111;

    /** The extra that carries the changed card back to the list. */
    public static final String EXTRA_SERVICE = "slaveSimService";

    public interface Presenter extends PasscodeScreenView {
        /** Opens the details of the card. */
        void selectService(InstanceService service);

        /** A card's screens changed the card; the list is loaded again. */
        void onInstanceResult(InstanceService service);
    }

    public interface View extends PresentableView<Presenter> {
        void addSimItem(InstanceService service, boolean isLastItem);

        String getSlaveSimServiceId();

        void setLoading(boolean isLoading);

        void clearSimItems();

        void setEmptyVisible(boolean isVisible);

        BaseFragment<Presenter> getBaseFragment();
    }

    public interface Router extends NavigationRouter {
        /** Opens the card's details; they report a changed card to the list fragment. */
        void openInstance(InstanceService service, BaseFragment<Presenter> list);

        /** Opens the renaming of the card; it reports the renamed card to the list fragment. */
        void openEditInstance(InstanceService service, androidx.fragment.app.Fragment list);
    }

    public interface InstancePresenter extends PasscodeScreenView {
        /** Opens the renaming of the card shown. */
        void onEditClicked();

        /** Gives the card the name; the screen closes once the backend took it. */
        void saveName(String name);
    }

    /**
     * The details of a card and its renaming share this view: the card comes with the screen's
     * arguments, and a changed card goes back to the list the screen was opened from.
     */
    public interface InstanceView extends PresentableView<InstancePresenter> {
        InstanceService getInstance();

        void showInstance(InstanceService service);

        void setLoading(boolean isLoading);

        void showError(String message);

        /** Hands the changed card to the list and closes the screen. */
        void closeWithResult(InstanceService service);

        /** The fragment the card's screens report to. */
        androidx.fragment.app.Fragment getListFragment();
    }
}
