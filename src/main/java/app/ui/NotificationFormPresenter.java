/*
 * Builds one row per option through the item factory, held here as mRouter, and hands the view an
 * EnumMap of rows keyed by option type. Reading the choice back works in two passes. First every
 * chosen row's address is checked and its error shown or cleared. Only when all addresses are
 * present are the chosen rows collected, synchronously, into saved options.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationSelection;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The e-bill notification form: a row per option of the account (made by the item factory), the
 * options chosen read back from the rows. A chosen option that is sent to an address needs one.
 */
public class NotificationFormPresenter extends BasePresenter3<NotificationFormContract.Presenter, NotificationFormContract.ItemFactory, Object>
        implements NotificationFormContract.View {

    /**
     * Supplies both the option labels and the error text for a missing address.
     */
    protected final Translator translator;

    public NotificationFormPresenter(NotificationFormContract.Presenter view, NotificationFormContract.ItemFactory itemFactory, Translator translator) {
        super(view, itemFactory);
        this.translator = translator;
        // The view receives this presenter only after the translator is set, so a callback from
        // setPresenter already finds it.
        view.setPresenter(this);
    }

    /** The rows of the options, as the account has them chosen. */
    public void showOptions(EbillNotificationOptions options) {
        // When the options carry no selection, the one the view already holds is reused.
        showOptions(options.getOptions(), options.getSelection() != null ? options.getSelection() : mView.getSelection());
    }

    public void showOptions(List<EbillNotificationOption> options, EbillNotificationSelection selection) {
        // Only a NotificationFormCardView receives the selection. Any other view receives just the
        // rows.
        if (mView instanceof NotificationFormCardView) {
            ((NotificationFormCardView) mView).setSelection(selection);
        }
        // The EnumMap keeps the rows in the enum's declaration order and holds one row per type.
        // If two options share a type, the later one replaces the earlier.
        Map<EbillNotificationOption.Type, NotificationOptionItem> items = new EnumMap<>(EbillNotificationOption.Type.class);
        if (options != null) {
            for (EbillNotificationOption option : options) {
                // Every row is created with the flag true and with the option's own selected
                // state. The selection's logic is passed, or null when there is no selection.
                items.put(option.getType(), mRouter.createItem(selection != null ? selection.getLogic() : null, null, option, true, option.getSelected()));
            }
        }
        // Null options give an empty map, so the view shows no rows.
        mView.setItems(items);
    }

    /**
     * The options chosen, each with its address; null when a chosen option's address is missing
     * (its field then says so).
     */
    public List<EbillNotificationOption> getChosenOptions() {
        // Every row is visited, even after a failure, so that all missing addresses show their
        // errors at once. For example, a chosen EMAIL left as "  " and a chosen SMS with a number:
        // the SMS error is cleared, the EMAIL gets the error, and null is returned.
        boolean complete = true;
        for (Map.Entry<EbillNotificationOption.Type, NotificationOptionItem> entry : mView.getItemMap().entrySet()) {
            // A chosen row whose input holds a value loses any earlier error before its address is
            // checked.
            if (isChosen(entry) && entry.getValue().getInput().getValue() != null) {
                showSelection(entry.getValue().getInput());
            }
            if (isChosen(entry) && needsAddress(entry.getKey())) {
                String value = entry.getValue().getInputValue();
                // An address made only of blanks counts as missing.
                if (value == null || value.trim().isEmpty()) {
                    showOption(entry.getKey(), entry.getValue().getInput());
                    complete = false;
                }
            }
        }
        if (!complete) {
            return null;
        }
        // The source is an in-memory set, so blockingGet returns at once. The list follows the
        // map's enum order.
        @SuppressWarnings("unchecked")
        List<EbillNotificationOption> chosen = (List<EbillNotificationOption>) Observable.fromIterable(mView.getItemMap().entrySet())
                .filter(MapEntryFilter.INSTANCE)
                .map(MapEntryMapper.INSTANCE)
                .toList()
                .blockingGet();
        return chosen;
    }

    private static boolean needsAddress(EbillNotificationOption.Type type) {
        // Only EMAIL and SMS need an address. Push and do-not-notify are saved without one.
        return type == EbillNotificationOption.Type.EMAIL || type == EbillNotificationOption.Type.SMS;
    }

    /** The option's address is missing. */
    @Override
    public void showOption(EbillNotificationOption.Type type, CharacteristicValue2 item) {
        item.setError(translator.getTranslationString(R.string.ebill_address_missing));
    }

    /** The chosen option's address is there: no error on it. */
    @Override
    public void showSelection(CharacteristicValue2 item) {
        item.setError(null);
    }

    /** The options' labels. */
    @Override
    public List<Pair<EbillNotificationOption.Type, CharSequence>> getOptions() {
        // The labels come in a fixed order: SMS, EMAIL, push, then none.
        List<Pair<EbillNotificationOption.Type, CharSequence>> labels = new ArrayList<>();
        labels.add(new Pair<>(EbillNotificationOption.Type.SMS, translator.getTranslationString(R.string.ebill_option_sms)));
        labels.add(new Pair<>(EbillNotificationOption.Type.EMAIL, translator.getTranslationString(R.string.ebill_option_email)));
        labels.add(new Pair<>(EbillNotificationOption.Type.PUSH_NOTIFICATION, translator.getTranslationString(R.string.ebill_option_push)));
        labels.add(new Pair<>(EbillNotificationOption.Type.DO_NOT_NOTIFY, translator.getTranslationString(R.string.ebill_option_none)));
        return labels;
    }

    @Override
    public void showError(Throwable throwable) {
        // The error is logged under this form's label. Nothing on the screen changes.
        logger.error(throwable, "e-bill notification form");
    }

    /** Whether the entry's option is chosen (MapEntryFilter). */
    static boolean isChosen(Map.Entry<EbillNotificationOption.Type, NotificationOptionItem> entry) {
        // A row counts as chosen by its checked state alone, whatever its input holds.
        return entry.getValue().isChecked();
    }

    /** The entry's option as it is saved: chosen, with its address (MapEntryMapper). */
    static EbillNotificationOption toOption(Map.Entry<EbillNotificationOption.Type, NotificationOptionItem> entry) {
        String value = entry.getValue().getInputValue();
        // An empty input is saved as a null address, and every option is saved as selected.
        return new EbillNotificationOption(entry.getKey(), value == null || value.isEmpty() ? null : value, true);
    }
}
