package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads what the home-screen service widget shows: the customer's services (the profile) and a
 * service's consumption (dashboard/product/{id}); a service selected is given to the placed widgets
 * that show none yet.
 */
public final class ServiceWidgetInteractor extends BasePresenter2<ServiceWidgetContract.Presenter>
        implements ServiceWidgetContract.Interactor {

    private final Context context;
    private final ComponentName provider;
    private final CallListUseCase callListUseCase;
    private final IAppWidgetPreferences appWidgetPreferences;

    public ServiceWidgetInteractor(Context context, ComponentName provider, CallListUseCase callListUseCase,
                                   IAppWidgetPreferences appWidgetPreferences) {
        this.context = context;
        this.provider = provider;
        this.callListUseCase = callListUseCase;
        this.appWidgetPreferences = appWidgetPreferences;
    }

    @Override
    public void refreshData() {
        loadServices(true);
    }

    /** Loads nothing while no widget is placed: there is nothing to draw. */
    @Override
    public void loadServices(boolean withoutCache) {
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(provider).length == 0) {
            return;
        }
        ProfileMeta meta = new ProfileMeta(withoutCache, false, 0L);
        mCompositeDisposable.add(callListUseCase.fetchProfile(withoutCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> mPresenter.onProfileLoaded(StreamDataWithMeta.just(StreamData.EMPTY_KEY, profile, meta)),
                        mPresenter::onError));
    }

    @Override
    public void loadConsumption(String serviceId) {
        mCompositeDisposable.add(callListUseCase.fetchDashboardConsumption(serviceId, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumption -> mPresenter.updateWidgetWithConsumption(serviceId, consumption),
                        mPresenter::onError));
    }

    /**
     * A service checked goes to each placed widget that shows none yet; the widgets showing it are
     * drawn loading until its consumption comes.
     */
    @Override
    public void selectService(String serviceId, boolean checked) {
        if (checked) {
            for (int appWidgetId : AppWidgetManager.getInstance(context).getAppWidgetIds(provider)) {
                if (appWidgetPreferences.getWidgetService(appWidgetId) == null) {
                    appWidgetPreferences.setWidgetService(appWidgetId, serviceId);
                }
            }
        }
        mPresenter.updateWidgetWithoutConsumption(serviceId);
    }

    @Override
    public void init() {
        super.init();
        loadServices(false);
    }
}
