package com.meldalio.oneapp.serviceinterface.data.entities.service;

import com.meldalio.oneapp.service.R;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A value-added service of a line (voicemail, call barring, a second phone number, a bill
 * separator...): its id, name, type and state, and for a bill separator its settings. Advanced
 * ones (those of the types below) open a screen of their own. A service the customer may only
 * look at is marked read-only by the screen that shows it.
 */
public class ValueAddedService implements Serializable {

    public static final String TYPE_CALL_BARRING = "callBarring";
    public static final String TYPE_CALL_SEQUENCE = "callSequence";
    public static final String TYPE_SECOND_NUMBER = "secondPhoneNumber";
    public static final String TYPE_BILL_SEPARATOR = "billSeparator";
    public static final String TYPE_ROAMING_LIMIT = "roamingLimit";
    public static final String TYPE_CALL_FORWARDING = "callForwarding";
    public static final String TYPE_BUSINESS_CALLS = "manageBusiness";
    public static final String TYPE_MULTI_RING = "multiRing";

    /**
     * Whether the service is on, and a change of it still being carried out.
     */
    public enum State {
        ACTIVE,
        INACTIVE,
        PENDING_ACTIVE,
        PENDING_INACTIVE,
        PENDING_CHANGE
    }

    private String id;
    private String name;
    private String type;
    private State state;
    private List<BillSeparatorSetting> billSeparatorSettings;
    private String message;
    private List<String> messageList;
    private transient boolean readonly;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public State getState() {
        return state;
    }

    public List<BillSeparatorSetting> getBillSeparatorSettings() {
        return billSeparatorSettings;
    }

    /**
     * What the backend tells the customer about the service after a change, and its single
     * messages.
     */
    public String getMessage() {
        return message;
    }

    public List<String> getMessageList() {
        return messageList == null ? Collections.<String>emptyList() : messageList;
    }

    public boolean isActive() {
        return state == State.ACTIVE;
    }

    /**
     * The same as isActive, under the name the Kotlin screens read (active).
     */
    public boolean getActive() {
        return isActive();
    }

    public boolean isPending() {
        return isPendingActive() || isPendingInActive() || isPendingChange();
    }

    public boolean isPendingActive() {
        return state == State.PENDING_ACTIVE;
    }

    public boolean isPendingInActive() {
        return state == State.PENDING_INACTIVE;
    }

    public boolean isPendingChange() {
        return state == State.PENDING_CHANGE;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    /**
     * The string resource naming an advanced service of the given type, 0 for other types.
     */
    public int getAdvanceVasLabel(String type) {
        if (TYPE_CALL_BARRING.equals(type)) {
            return R.string.vas_advanced_call_barring;
        }
        if (TYPE_CALL_SEQUENCE.equals(type)) {
            return R.string.vas_advanced_call_sequence;
        }
        if (TYPE_SECOND_NUMBER.equals(type)) {
            return R.string.vas_advanced_second_number;
        }
        if (TYPE_BILL_SEPARATOR.equals(type)) {
            return R.string.vas_advanced_bill_separator;
        }
        if (TYPE_ROAMING_LIMIT.equals(type)) {
            return R.string.vas_advanced_roaming_limit;
        }
        if (TYPE_CALL_FORWARDING.equals(type)) {
            return R.string.vas_advanced_call_forwarding;
        }
        if (TYPE_BUSINESS_CALLS.equals(type)) {
            return R.string.vas_advanced_business_calls;
        }
        if (TYPE_MULTI_RING.equals(type)) {
            return R.string.vas_advanced_multi_ring;
        }
        return 0;
    }

    /**
     * Whether the service is an advanced one, which the list shows as a row of its own.
     */
    public boolean isValidAdvancedVas() {
        return getAdvanceVasLabel(type) != 0;
    }
}
