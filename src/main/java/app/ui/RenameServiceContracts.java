package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

import io.reactivex.Observable;

/**
 * The rename-service screen. Its presenter names the screen side Presenter, the navigation side
 * View and the presenter side Actions; the names are kept as it uses them.
 */
public final class RenameServiceContracts {

    private RenameServiceContracts() {
    }

    /** The screen: the service's details and the form that takes the new name. */
    public interface Presenter extends PresentableView<Actions> {
        void initView();

        /** The form field of the new name. */
        CharacteristicValue2 getFormItem();

        /** The button that submits the form; the form enables it while the name is valid. */
        ActionButton getHint();

        void showNameForm();

        void setLabel(String label);

        void setName(String name);

        void setCategory(AssetCategory category);

        /** The category of the service, or null when the screen was opened without one. */
        AssetCategory getCategory();

        void showDetails();

        String getScreenName();

        String getServiceName();

        void showSuccess();

        /** Whether {@link #getServiceId()} is the encrypted id. */
        boolean isEncoded();

        String getServiceId();

        void finish();
    }

    public interface View extends NavigationRouter {
    }

    public interface Interactor extends BaseInteractor<Actions> {
        void setServiceId(String serviceId);

        /** The customer's manageable assets, to find the category of the service renamed. */
        Observable<List<IManageableAsset>> loadAssets();

        void rename(String serviceId, String name);

        /** Keeps the new name once the customer confirms it. */
        void commit();

        void renameFixedInternet(String serviceId);

        void renameTv(String serviceId);

        void renameByCategory(String serviceId, AssetCategory category);

        /** Closes the screen that hosts the rename. */
        void closeHost();
    }

    public interface Actions extends PasscodeScreenView {
        ErrorComposer<StreamData<Profile>> loadProfileStream();

        ErrorComposer loadServicesStream();

        void showForm();

        void renameAsset(ManageableAsset asset);

        void onConfirm(boolean confirmed);

        void trackRenameSuccess();

        void close();

        boolean isTvServiceDetailEnabled();

        void submitName(String name);
    }
}
