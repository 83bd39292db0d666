/*
 * Presenter for the ticket detail screen. init loads the ticket, shapes it with the view's
 * transformer, optionally merges asset data from the remembered profile, and shows it.
 * onTicketLoaded sends a CLOSED status for the given ticket. Network work subscribes on the io
 * scheduler, results are observed on the Android main thread, and each subscription is added to
 * mCompositeDisposable. The static helpers are the targets of the small Consumer and Function
 * classes in this package, and they reach the view through mPresenter.
 */
package app.ui;

import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.TicketCloseResponse;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class TicketDetailPresenter extends BasePresenter2<SupportTicketDetailContract.TicketDetailView> implements SupportTicketDetailContract.TicketDetailPresenterContract {

    private final TicketRepository repository;

    /**
     * Read by loadServiceAsset through the presenter reference, so it is package-visible rather
     * than private.
     */
    final IServiceModelStream serviceModelStream;

    public TicketDetailPresenter(TicketRepository ticketRepository,IServiceModelStream serviceModelStream) {
        this.repository = ticketRepository;
        this.serviceModelStream = serviceModelStream;
    }

    @Override
    public void init() {
        // Reads mPresenter, so the view must already be set before init. hasAssets becomes
        // enableActionTab and hasProfileRemembered becomes enableOptimizedTroubleTicketFlow.
        // doOnError sits before compose and flatMap, so only failures up to that point reach
        // handleError. Errors raised later land in the empty consumer below.
        mCompositeDisposable.add(repository.apiClient.apiInterface.getTicketDetail(mPresenter.getTicketId()
                , mPresenter.hasAssets(), mPresenter.hasProfileRemembered())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new TicketDetailErrorConsumer(mPresenter))
                .compose(mPresenter.getViewTransformer())
                .flatMap(new TicketAssetMapper(this))
                .subscribe(new TicketDetailSuccessConsumer(this), new Consumer<Throwable>() {
                    // An error consumer is still needed, because without one RxJava sends failures
                    // to its global error handler.
                    @Override
                    public void accept(Throwable throwable) {
                        // The view was already notified by doOnError.
                    }
                }));

    }

    @Override
    public void onTicketLoaded(SupportTicketDetail supportTicketDetail) {
        // Only the status is set on this request body.
        TicketCloseResponse response = new TicketCloseResponse();
        response.setTicketStatus(SupportTicketResponse.Status.CLOSED);

        // getTicketDetail() must be non-null here, or getId throws before any request is made.
        mCompositeDisposable.add(repository.apiClient.apiInterface.closeTicket(supportTicketDetail.getTicketDetail().getId(), response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TicketCloseSuccessConsumer(this), new TicketDetailFailureConsumer(this)));
    }

    // With the optimized flow, completes the ticket with the remembered profile's manageable assets
    static SingleSource<SupportTicketDetail> loadServiceAsset(TicketDetailPresenter presenter, SupportTicketDetail detail) {
        // Takes the first emission of the asset stream and maps it. firstOrError fails the Single
        // if the stream completes without emitting.
        if (presenter.mPresenter.hasProfileRemembered()) {
            return presenter.serviceModelStream.getManageableAssetsFromLastRememberedProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ManageableAssetMapper(presenter, detail))
                    .firstOrError();
        }
        // Without a remembered profile, the ticket passes through unchanged.
        return Single.just(detail);
    }

    static void onDetailLoaded(TicketDetailPresenter presenter, SupportTicketDetail detail) {
        presenter.mPresenter.showDetail(detail);
    }

    static void onTicketClosed(TicketDetailPresenter presenter) {
        presenter.mPresenter.onTicketClosed();
    }

    static void onTicketCloseFailed(TicketDetailPresenter presenter, Throwable e) {
        // Expects e to be a RetrofitException with a non-null apiError. Any other Throwable fails
        // the cast.
        presenter.mPresenter.onTicketCloseFailed(e.getMessage(), ((RetrofitException) e).apiError.getMessage());
    }

    // Copies name, category and label of the asset whose id matches the ticket's service id
    static SupportTicketDetail applyServiceAsset(SupportTicketDetail detail, List list) {
        // A null ticket detail, or a null or empty service id, leaves detail untouched.
        SupportTicketDetail.TicketDetail ticketDetail = detail.getTicketDetail();
        if (ticketDetail != null) {
            String serviceId = ticketDetail.getServiceId();
            if (serviceId != null && !serviceId.isEmpty()) {
                String assetServiceId = ticketDetail.getServiceId();
                IManageableAsset asset = null;
                // Linear search in which the first asset whose id equals the service id wins. A
                // null or empty list finds nothing, and each asset id must be non-null. Example:
                // service id S2 against ids S1, S2 picks the second asset.
                if (list != null && !list.isEmpty()) {
                    for (Object item : list) {
                        IManageableAsset candidate = (IManageableAsset) item;
                        if (candidate.getId().equals(assetServiceId)) {
                            asset = candidate;
                            break;
                        }
                    }
                }
                // Updates ticketDetail in place, so the returned object is the same instance that
                // was passed in.
                if (asset != null) {
                    ticketDetail.setServiceName(asset.getName());
                    ticketDetail.setServiceCategory(asset.getCategory());
                    ticketDetail.setServiceLabel(asset.getLabel());
                }
            }
        }
        return detail;
    }
}
