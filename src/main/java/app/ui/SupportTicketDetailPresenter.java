package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

/**
 * The presenter of a support ticket's detail: it has the ticket's detail loaded (with the contact
 * details and the service it is about) when the screen is created, shows it, closes the ticket on
 * the screen's action and opens the contact and notification channel editors.
 */
public class SupportTicketDetailPresenter extends BasePresenter3<SupportTicketDetailContract.TicketDetailFragmentView, SupportTicketDetailContract.TicketNavigationView, SupportTicketDetailContract.TicketDetailPresenterContract>
        implements SupportTicketDetailContract.TicketDetailView {

    private final TypeTransformer<SupportTicketDetail> viewTransformer;

    private final HelpAndSupportBuilder builder;

    private SupportTicketDetail detail;

    private EditContactFragment editContactFragment;

    private NotificationChannelFragment notificationChannelFragment;

    public SupportTicketDetailPresenter(SupportTicketDetailContract.TicketDetailFragmentView view, SupportTicketDetailContract.TicketNavigationView router,
                                        SupportTicketDetailContract.TicketDetailPresenterContract interactor, HelpAndSupportBuilder builder) {
        super(view, router, interactor);
        this.builder = builder;
        this.viewTransformer = new BaseStream<>(view.getViewContext(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showTicketId(getTicketId());
        mView.showProgress();
        mInteractor.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInteractor.destroy();
    }

    @Override
    public EditContactFragment getEditContactFragment() {
        return editContactFragment;
    }

    @Override
    public NotificationChannelFragment getNotificationChannelFragment() {
        return notificationChannelFragment;
    }

    @Override
    public void onNotificationChannelClicked() {
        if (detail != null) {
            notificationChannelFragment = mRouter.openNotificationChannel(detail);
        }
    }

    @Override
    public TypeTransformer<SupportTicketDetail> getViewTransformer() {
        return viewTransformer;
    }

    /**
     * Sends the close request of the shown ticket; the button shows the request running.
     */
    /** Loads the ticket again (after its contact or notification channel changed). */
    public void reload() {
        mInteractor.init();
    }

    @Override
    public void onCloseTicketClicked() {
        if (detail != null && detail.getTicketDetail() != null && detail.getTicketDetail().isClosable()) {
            mView.setLoading(true);
            mInteractor.onTicketLoaded(detail);
        }
    }

    @Override
    public void onTicketCloseFailed(String message, String errorMessage) {
        mView.setLoading(false);
        mRouter.showMessage(errorMessage != null ? errorMessage : message);
    }

    @Override
    public void showDetail(SupportTicketDetail detail) {
        this.detail = detail;
        mView.hideProgress();
        SupportTicketDetail.TicketDetail ticket = detail.getTicketDetail();
        mView.showTicketDetail(detail, true, ticket != null && ticket.isClosable(), ticket != null ? ticket.getSubject() : null);
    }

    @Override
    public void handleError(Throwable e) {
        mView.hideProgress();
    }

    @Override
    public void onEditContactClicked() {
        if (detail != null) {
            editContactFragment = mRouter.openEditContact(detail);
        }
    }

    /**
     * The ticket is closed: the screen gives way to the close confirmation.
     */
    @Override
    public void onTicketClosed() {
        mView.setLoading(false);
        mView.getViewContext().startActivity(builder.provideTicketCloseSuccessScreen(mView.getViewContext()));
        mRouter.navigateBack();
    }

    @Override
    public void onLinkClicked(String link) {
        mRouter.openUrl(link);
    }

    @Override
    public String getTicketId() {
        SupportTicketResponse.Ticket ticket = mView.getTicketResponse();
        return ticket != null ? ticket.getId() : null;
    }

    /**
     * The list filled the ticket's service from the remembered profile's assets; a ticket opened
     * from elsewhere has the detail look them up.
     */
    @Override
    public boolean hasProfileRemembered() {
        SupportTicketResponse.Ticket ticket = mView.getTicketResponse();
        return ticket != null && ticket.getServiceId() != null && ticket.getServiceName() == null;
    }

    /**
     * The detail brings the ticket's contact details (the action tab) along.
     */
    @Override
    public boolean hasAssets() {
        return true;
    }
}
