package app.ui;

/**
 * Tells the amount sent and to whom (the recipient's label when it has one, else its name) and
 * closes the screen on the button or on back.
 */
public final class DataTransferSuccessPresenter
        extends ContentPresenter<DataTransferSuccessContract.DataTransferSuccessView, NavigationRouter, BaseInteractor<?>>
        implements DataTransferSuccessContract.DataTransferSuccessPresenter {

    protected Translator translator;

    public DataTransferSuccessPresenter(DataTransferSuccessContract.DataTransferSuccessView view, Translator translator) {
        super(view);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(R.string.data_transfer_confirmation_message));
        String recipient = mView.getRecipientLabel() != null ? mView.getRecipientLabel() : mView.getRecipientName();
        String amount = mView.getDataUnit() == null ? ""
                : ServiceUtil.formatDataUnit(mView.getDataUnit());
        mView.setMessage(translator.getFormattedTranslation(R.string.transfer_confirmed, amount, recipient));
    }

    @Override
    public void onPrimaryAction() {
        mView.finish();
    }

    @Override
    public void onBackPressed() {
        mView.finish();
    }
}
