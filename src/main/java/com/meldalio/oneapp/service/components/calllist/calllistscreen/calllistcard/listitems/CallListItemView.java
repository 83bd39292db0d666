/*
 * Renders one call-list row from a CallItemData: a title, a date description, the amount, a
 * duration, a roaming note, an icon for type and direction, and two contact displays. The
 * constructor hands the view to the ServiceComponentVisitor, then inflates the row layout and
 * binds its views; bind relies on both steps and on the @Inject fields. bind clears the texts
 * first and then fills each view or hides it through setTextOrHide and setDateDescription. The
 * selection state stored by onSelectionChanged decides which title and description branch the next
 * bind takes.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.data.entity.Duration;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.data.entities.calllist.CallItem;

import app.ui.CallItemListItem;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.ContactSelectionListener;
import app.ui.DateFormatUtil;
import javax.inject.Inject;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.ServiceComponentVisitor;
import app.ui.StringUtils;
import app.ui.Translator;

import org.joda.time.DateTime;

public class CallListItemView extends LinearLayout implements ListItemView, ContactSelectionListener {

    /**
     * These fields stay null until ButterKnife.bind in the constructor runs
     * CallListItemView_ViewBinding, and they are null again after its unbind.
     */
    @BindView(R.id.call_list_item_container)ViewGroup mContainer;
    @BindView(R.id.price)TextView mAmount;
    @BindView(R.id.call_list_item_type)ImageView mCallListType;
    @BindView(R.id.call_list_item_description)TextView mDescription;
    @BindView(R.id.call_list_item_icon)ImageView mIcon;
    @BindView(R.id.call_list_item_title)TextView mTitle;
    @BindView(R.id.call_list_item_duration)TextView mDuration;
    @BindView(R.id.call_list_item_roaming)TextView mRoaming;
    @BindView(R.id.call_list_item_contact_image)ContactDisplayView mContactImageDisplayContainer;
    @BindView(R.id.call_list_item_contact_name)ContactDisplayView mContactNameDisplayContainer;

    /**
     * Read by bind and setDateDescription for every translated or formatted string, so it must be
     * set before the first bind.
     */
    @Inject
    public Translator mLanguageService;
    @Inject
    public DateFormatUtil mDateFormatUtil;

    /**
     * Both values are written only by onSelectionChanged; selection mode needs enabled true and a
     * non-null entry together.
     */
    private boolean selectionEnabled;
    private ContactDisplayView.Entry contactListener;

    public CallListItemView(Context context) {
        super(context);
        ((ServiceComponentVisitor)ComponentProvider.getComponent()).show(this);

        // inflate with this as root attaches the row layout to this view and returns it, so
        // ButterKnife looks up the ids inside this row.
        ButterKnife.bind(inflate(context, R.layout.cu_call_list_item, this));
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setHeaderState(CardItem.CardPosition headerState) {
    }

    @Override
    public final void bind(Object itemData) {
        // An argument of another type throws ClassCastException; null passes the cast and leaves
        // only the cleared texts.
        CallItemListItem.CallItemData data = (CallItemListItem.CallItemData) itemData;

        // Cleared up front because some branches below never set the title, so a recycled row
        // would otherwise keep its previous item's text.
        mTitle.setText("");
        mDescription.setText("");
        mAmount.setText("");
        mDuration.setText("");

        if (data != null) {
            // This is the default icon; only the DATA branch replaces it, so a DATA row in
            // selection mode keeps it.
            mIcon.setImageResource(R.drawable.cu_call_list_icon_dsl);

            // Selection mode is checked before the type: the title stays empty and the description
            // pairs the contact name with the time.
            if (selectionEnabled && (contactListener != null)) {
                setDateDescription(data.getContactName(), data.getDate(), "HH:mm:ss");
            } else if (CallItem.Type.DATA.equals(data.getType())) {
                mIcon.setImageResource(R.drawable.cu_call_list_icon_data);
                mTitle.setText(data.getConsumption().getFormattedValue(mLanguageService));
                setDateDescription(null, data.getDate(), "HH:mm:ss");
            } else {
                // With a label, the label becomes the title and the contact name moves into the
                // description; without one, the contact name is the title and the description
                // shows only the time.
                if (data.getLabel() != null) {
                    mTitle.setText(data.getLabel());
                    setDateDescription(data.getContactName(), data.getDate(), "HH:mm:ss");
                } else {
                    mTitle.setText(data.getContactName());
                    setDateDescription(null, data.getDate(), "HH:mm:ss");
                }
            }


            // An empty amount string hides the price view instead of showing a blank.
            setTextOrHide(mAmount, data.getAmount().toString());

            Duration duration = data.getDuration();
            String durationText = null;
            // Without a duration or unit, durationText stays null and the view is hidden; a unit
            // other than SEC, MIN or HOUR leaves zero seconds, so all three parts format as 00.
            if (duration != null && duration.getType() != null) {
                long durationSeconds = 0;

                switch (duration.getType()) {
                    case SEC:
                        durationSeconds = duration.getTimePeriod();
                        break;
                    case MIN:
                        durationSeconds = 60 * duration.getTimePeriod();
                        break;
                    case HOUR:
                        durationSeconds = 3600 * duration.getTimePeriod();
                        break;
                    default:
                        break;
                }

                // Example: MIN with period 75 gives 4500 seconds, so hours 4500/3600 = 1, minutes
                // (4500%3600)/60 = 15, seconds 0, passed as "01", "15", "00"; %02d pads but never
                // truncates, so 100 hours stay "100".
                int hours = (int) (durationSeconds / 3600);
                int minutes = (int) ((durationSeconds % 3600) / 60);
                long seconds = durationSeconds % 60;

                durationText = String.valueOf(mLanguageService.getFormattedTranslation(R.string.cm_call_list_duration, String.format("%02d", hours),
                        String.format("%02d", minutes), String.format("%02d", seconds)));
            }
            setTextOrHide(mDuration, durationText);

            String roaming = data.getRoamingFrom();
            // The roaming note shows only when both the source value and its translated sentence
            // are non-empty.
            if ((roaming == null) || roaming.isEmpty()) {
                mRoaming.setVisibility(GONE);
            } else {
                CharSequence roamingText = mLanguageService.getFormattedTranslation(R.string.cm_call_list_roaming, data.getRoamingFrom());
                if (StringUtils.isEmpty(roamingText)) {
                    mRoaming.setVisibility(GONE);
                } else {
                    mRoaming.setVisibility(VISIBLE);
                    mRoaming.setText(roamingText);
                }
            }

            CallItem.Type type = data.getType();
            CallItem.Direction direction = data.getDirection();
            int resourceId = 0;
            // Only MMS, SMS and VOICE get a type icon; any direction other than INCOMING, null
            // included, picks the outgoing drawable, and other types leave resourceId at 0.
            switch (type) {
                case MMS:
                    if (direction == CallItem.Direction.INCOMING) {
                        resourceId = R.drawable.cu_call_list_mms_incoming;
                    } else {
                        resourceId = R.drawable.cu_call_list_mms_outgoing;
                    }
                    break;
                case SMS:
                    if (direction == CallItem.Direction.INCOMING) {
                        resourceId = R.drawable.cu_call_list_sms_incoming;
                    } else {
                        resourceId = R.drawable.cu_call_list_sms_outgoing;
                    }
                    break;
                case VOICE:
                    if (direction == CallItem.Direction.INCOMING) {
                        resourceId = R.drawable.cu_call_list_voice_incoming;
                    } else {
                        resourceId = R.drawable.cu_call_list_voice_outgoing;
                    }
                    break;
                default:
                    break;
            }

            // 0 means no drawable, so the type icon is hidden rather than left showing the
            // previous item's icon.
            if (resourceId != 0) {
                mCallListType.setVisibility(VISIBLE);
                mCallListType.setImageResource(resourceId);
            } else {
                mCallListType.setVisibility(GONE);
            }

            // A DATA row has no contact: its contact views are emptied of a reused row's.
            if(data.getType() != CallItem.Type.DATA) {
                // Non-DATA rows pass the item itself to both contact displays, with a null second
                // argument.
                mContactImageDisplayContainer.setContact(data, null);

                mContactNameDisplayContainer.setContact(data, null);
            } else {
                mContactImageDisplayContainer.setContact(null, null);
                mContactNameDisplayContainer.setContact(null, null);
            }
        }
    }

    /**
     * Sets visibility on both paths, so a view hidden by an earlier bind of a recycled row comes
     * back when text arrives.
     */
    private static void setTextOrHide(TextView textView, String text) {
        if ((text == null) || text.isEmpty()) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * With no date, the description is hidden even if a description string is given. With both,
     * cm_call_list_contact_format gets the description and the time formatted with the given
     * pattern as its two arguments.
     */
    private void setDateDescription(String description, DateTime date, String format) {
        mDescription.setVisibility(date != null ? VISIBLE : GONE);

        if (date != null) {
            if (description != null) {
                mDescription.setText(mLanguageService.getFormattedTranslation(R.string.cm_call_list_contact_format, description, mDateFormatUtil.format(format, date)));
            } else {
                mDescription.setText(mDateFormatUtil.format(format, date));
            }
        }
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {

    }

    @Override
    public final void onSelectionChanged(ContactDisplayView.Entry listener, boolean enabled) {
        this.selectionEnabled = enabled;
        this.contactListener = listener;
    }
}
