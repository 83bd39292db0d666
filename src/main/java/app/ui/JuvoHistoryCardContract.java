/*
 * Groups the history card's three interfaces: CardView, which JuvoHistoryCardPresenter implements
 * to report and trigger history loading; Presenter, the host that supplies the status container
 * and id and receives the list adapter; and AdapterFactory, which creates the adapters.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvohistorycard.JuvoHistoryCardAdapter;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;

public final class JuvoHistoryCardContract {

    public interface CardView extends PasscodeScreenView {

        boolean hasHistory();

        boolean isLoading();

        void reload();
    }

    public interface Presenter extends PresentableView<CardView> {
        void setAdapter(ListAdapter adapter);

        JuvoStatusContainer getStatusContainer();

        String getStatusId();
    }

    public interface AdapterFactory extends NavigationRouter {

        JuvoHistoryCardAdapter createHistoryAdapter(String title);

        AdapterItem createStatusAdapter(JuvoStatusContainer container);
    }
}
