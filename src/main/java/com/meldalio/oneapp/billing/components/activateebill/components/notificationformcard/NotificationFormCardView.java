package com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard;

import android.content.Context;
import android.widget.LinearLayout;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationSelection;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.ui.BillingBuilder;
import app.ui.ComponentProvider;
import app.ui.DefaultItemFactory;
import app.ui.FieldWidget;
import app.ui.MapEntryConsumer;
import app.ui.MapEntryPredicate;
import app.ui.Navigable;
import app.ui.NotificationFormComponent;
import app.ui.NotificationFormContract;
import app.ui.OptionItemCheckListener;
import app.ui.OptionItemConsumer;
import app.ui.OptionItemUpdater;
import app.ui.SameItemPredicate;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The card of a billing account's e-bill notification options: a row per option. Where only one
 * option may be chosen (OR), or "do not notify" is chosen, choosing one unchooses the others.
 */
public class NotificationFormCardView extends LinearLayout implements NotificationFormContract.Presenter {

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    protected NotificationFormContract.View presenter;

    protected final Map<EbillNotificationOption.Type, NotificationOptionItem> items = new EnumMap<>(EbillNotificationOption.Type.class);

    protected EbillNotificationSelection selection;

    public NotificationFormCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void setPresenter(NotificationFormContract.View presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /** The rows, for the options of the selection given. */
    public void setSelection(EbillNotificationSelection selection) {
        this.selection = selection;
    }

    @Override
    public void setItems(Map<EbillNotificationOption.Type, NotificationOptionItem> items) {
        removeAllViews();
        this.items.clear();
        Observable.fromIterable(items.entrySet()).subscribe(new MapEntryConsumer(this));
    }

    /** The rows are made by the card's item factory. */
    @Override
    public NotificationFormComponent.Builder getBuilder() {
        return () -> new DefaultItemFactory(getContext());
    }

    @Override
    public List<FieldWidget> getItems() {
        return new ArrayList<>(items.values());
    }

    @Override
    public Map<EbillNotificationOption.Type, NotificationOptionItem> getItemMap() {
        return items;
    }

    @Override
    public EbillNotificationSelection getSelection() {
        return selection;
    }

    /** Adds the row of an option (MapEntryConsumer); its check changes come back here. */
    public static void addOptionEntry(NotificationFormCardView view, Map.Entry<EbillNotificationOption.Type, NotificationOptionItem> entry) {
        NotificationOptionItem item = entry.getValue();
        item.setLabel(view.presenter.getOptions().stream().filter(option -> option.first == entry.getKey())
                .map(option -> option.second).findFirst().orElse(entry.getKey().name()));
        item.setOnCheckChangedListener(new OptionItemCheckListener(view, entry.getKey(), item));
        view.items.put(entry.getKey(), item);
        view.addView(item);
    }

    /**
     * An option was chosen or unchosen: with OR logic, or for "do not notify", the others are
     * unchosen; choosing another option unchooses "do not notify". The rows are then brought up to
     * date.
     */
    public static void onOptionCheckChanged(NotificationFormCardView view, EbillNotificationOption.Type type, NotificationOptionItem item, boolean checked) {
        if (checked) {
            boolean single = view.selection != null && view.selection.getLogic() == EbillNotificationSelection.Logic.OR;
            if (single || type == EbillNotificationOption.Type.DO_NOT_NOTIFY) {
                Observable.fromIterable(view.items.values()).filter(new SameItemPredicate(item)).subscribe(OptionItemConsumer.INSTANCE);
            } else if (view.items.containsKey(EbillNotificationOption.Type.DO_NOT_NOTIFY)) {
                deselectItem(view.items.get(EbillNotificationOption.Type.DO_NOT_NOTIFY));
            }
        }
        Observable.fromIterable(view.items.values()).subscribe(OptionItemUpdater.INSTANCE);
    }

    public static boolean isDifferentItem(NotificationOptionItem item, NotificationOptionItem other) {
        return item != other;
    }

    public static void deselectItem(NotificationOptionItem item) {
        item.setSelected(false);
    }

    /** A row's address field takes input only while its option is chosen. */
    public static void updateItem(NotificationOptionItem item) {
        item.getInput().setEnabled(item.isChecked());
    }

    /** Whether the entry's option is chosen (MapEntryPredicate). */
    public static boolean isSelectedEntry(Map.Entry<EbillNotificationOption.Type, NotificationOptionItem> entry) {
        return entry.getValue().isChecked();
    }

    /** Whether any option is chosen. */
    public boolean hasSelection() {
        return (Long) Observable.fromIterable(items.entrySet()).filter(MapEntryPredicate.INSTANCE).count().blockingGet() > 0;
    }
}
