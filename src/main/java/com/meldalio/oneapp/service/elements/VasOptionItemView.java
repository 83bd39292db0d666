/*
 * A row with a name, a switch and an optional pending notice, filled from one value-added service.
 * setItem applies the name, the checked state, whether the switch is enabled and, for a pending
 * service, the pending background and a translated message; it also stores the service id as the
 * view's tag. A user toggle reports that id and the new state to the VasToggleListener and then
 * sends an analytics event labelled with the shown name.
 */
package com.meldalio.oneapp.service.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import app.ui.AnalyticsEvent;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.Injected;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.StringUtils2;
import app.ui.Translator;

@SuppressLint("ViewConstructor")
public class VasOptionItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    private final VasToggleListener mListener;
    @Injected
    public EventTracker mAnalyticsUtil;
    @Injected
    public Translator mLanguageService;
    @BindView(ResourceIds10.ViewIds.name_text)
    TextView mNameText;
    @BindView(ResourceIds10.ViewIds.active_switch)
    public AppSwitch mActiveSwitch;
    @BindView(ResourceIds10.ViewIds.bottom_line)
    public View mBottomLine;
    @BindView(ResourceIds10.ViewIds.pending_change_container)
    LinearLayout mPendingChangeContainer;
    @BindView(ResourceIds10.ViewIds.pending_message)
    TextView mPendingMessage;

    /**
     * mListener is assigned before setItem, and setItem ends by attaching this view as the switch
     * listener.
     */
    public VasOptionItemView(Context context, ValueAddedService vas, VasToggleListener listener) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.item_switch_option, this));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        mListener = listener;
        setItem(vas);
    }

    /**
     * A null service leaves the view unchanged, and that includes its tag.
     */
    public final void setItem(ValueAddedService vas) {
        if (vas != null) {
            boolean hasName;
            boolean isChecked;
            boolean isEnabled;
            String name = vas.getName();
            // A null or empty name leaves whatever text the name view already holds.
            if (name == null || name.isEmpty()) {
                hasName = false;
            } else {
                hasName = true;
            }
            if (hasName) {
                mNameText.setText(vas.getName());
            }
            // The listener is detached while the state is set here, so this setChecked sends no
            // toggle to mListener and no analytics event; it is attached again at the end of the
            // method.
            mActiveSwitch.setOnCheckedChangeListener(null);
            // A service counts as on when it is active or pending activation; pending deactivation
            // alone shows it as off.
            if (vas.isActive() || vas.isPendingActive()) {
                isChecked = true;
            } else {
                isChecked = false;
            }
            mActiveSwitch.setChecked(isChecked);
            // A read-only or pending service cannot be toggled.
            if (vas.isReadonly() || vas.isPending()) {
                isEnabled = false;
            } else {
                isEnabled = true;
            }
            mActiveSwitch.setEnabled(isEnabled);
            if (vas.isPending()) {
                mPendingChangeContainer.setVisibility(View.VISIBLE);
                setBackground(getContext().getResources().getDrawable(ResourceIds10.Drawable2.pending_item_background));
                CharSequence pendingText;
                // pendingText stays null when none of the three pending kinds matches; the check
                // below decides whether the message is shown.
                if (vas.isPendingActive()) {
                    pendingText = mLanguageService.getTranslationString(ResourceIds10.StringIds.vas_pending_activation);
                } else if (vas.isPendingInActive()) {
                    pendingText = mLanguageService.getTranslationString(ResourceIds10.StringIds.vas_pending_deactivation);
                } else if (vas.isPendingChange()) {
                    pendingText = mLanguageService.getTranslationString(ResourceIds10.StringIds.vas_pending_change);
                } else {
                    pendingText = null;
                }
                if (StringUtils2.isEmpty(pendingText)) {
                    mPendingMessage.setVisibility(View.GONE);
                } else {
                    mPendingMessage.setVisibility(View.VISIBLE);
                    mPendingMessage.setText(pendingText);
                }
            }
            mActiveSwitch.setOnCheckedChangeListener(this);
            // onCheckedChanged reads this tag back as the id, using String.valueOf.
            setTag(vas.getId());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The listener is told first, and then the event is sent with the name text as its "label"
        // parameter.
        mListener.onToggled(String.valueOf(getTag()), checked);
        EventTracker eventTracker = mAnalyticsUtil;
        // The event name follows the new state: vas_sim_activation when checked,
        // vas_sim_deactivation otherwise.
        String eventName = checked ? "vas_sim_activation" : "vas_sim_deactivation";
        AnalyticsEvent event = AnalyticsEvent.create();
        String label = mNameText.getText().toString();
        event.params.put("label", label);
        eventTracker.submit(eventName, event);
    }

    public interface VasToggleListener {
        void onToggled(String id, boolean active);
    }
}
