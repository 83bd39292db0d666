/*
 * Builds the history card's adapters for JuvoHistoryCardPresenter: a history adapter for the given
 * title and a status adapter for a status container. Both are created with the Context held by
 * BaseRouter.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.service.components.juvohistorycard.JuvoHistoryCardAdapter;
import com.meldalio.oneapp.service.components.juvostatuscard.JuvoStatusCardAdapter;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;

public final class JuvoCardAdapterFactory extends BaseRouter implements JuvoHistoryCardContract.AdapterFactory {

    protected final ServiceBuilder navigator;

    protected final IntentFactory settings;

    public JuvoCardAdapterFactory(Context context, ServiceBuilder navigator, IntentFactory settings) {
        super(context);
        this.navigator = navigator;
        this.settings = settings;
    }

    @Override
    public final JuvoHistoryCardAdapter createHistoryAdapter(String title) {
        return new JuvoHistoryCardAdapter(mContext, title);
    }

    /**
     * Returned as the AdapterItem interface, so the presenter can keep it in the same list as the
     * history adapter.
     */
    @Override
    public final AdapterItem createStatusAdapter(JuvoStatusContainer container) {
        return new JuvoStatusCardAdapter(mContext, container);
    }
}
