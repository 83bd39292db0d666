/*
 * Declares the four roles of the consent list screen as nested interfaces. The view clears its
 * list, receives an adapter and toggles loading. The presenter reacts to stream states by showing
 * loading, groups or an error. The interactor drives the data, and the router builds the adapter
 * from two consent lists.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsRouter;

import java.util.List;

public final class ConsentListContract {

    public interface ConsentAdapterRouter extends NavigationRouter {
        ConsentSettingsRouter.ConsentSettingsAdapter createAdapter(List<Consent> notificationConsents, List<Consent> privacyConsents);
    }

    public interface ConsentListInteractor extends BaseInteractor<ConsentListPresenter> {
    }

    public interface ConsentListPresenter extends PasscodeScreenView {
        /**
         * Supplies the transformer that the interactor applies to its consent stream before
         * subscribing to it.
         */
        TypeTransformer<StreamData<List<ConsentGroup>>> consentStream();

        void showConsentGroups(List<ConsentGroup> list);

        void showError(Throwable error);

        void showLoading();
    }

    public interface ConsentListView extends PresentableView<ConsentListPresenter> {
        void clearConsents();

        void setAdapter(ConsentSettingsRouter.ConsentSettingsAdapter consentSettingsAdapter);

        void setLoading(boolean loading);
    }

}
