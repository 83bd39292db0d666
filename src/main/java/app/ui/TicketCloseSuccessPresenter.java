/*
 * Fills a ticket-closed confirmation screen with translated title, message and button texts once
 * the presenter is created, after super.onCreate has run. Both the primary and the secondary
 * action ask the router to go back from the view's context.
 */
package app.ui;

/**
 * The confirmation after a ticket was closed: says so and goes back to the tickets with either
 * action.
 */
public final class TicketCloseSuccessPresenter
        extends ContentPresenter<MessageContract.MessageView, NavigationRouter, BaseInteractor<?>> {

    protected final Translator translator;

    public TicketCloseSuccessPresenter(MessageContract.MessageView view, NavigationRouter router, Translator translator) {
        super(view, router);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(R.string.help_and_support_ticket_close_success_title));
        mView.setMessage(translator.getTranslationString(R.string.help_and_support_ticket_close_success_message));
        mView.setButtonText(translator.getTranslationString(R.string.help_and_support_done));
    }

    @Override
    public void onPrimaryAction() {
        mRouter.goBack(mView.getViewContext());
    }

    /**
     * The secondary action does the same as the primary one, so either button leaves this screen.
     */
    @Override
    public void onSecondaryAction() {
        mRouter.goBack(mView.getViewContext());
    }
}
