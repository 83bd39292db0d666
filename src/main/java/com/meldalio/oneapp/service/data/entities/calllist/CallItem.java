package com.meldalio.oneapp.service.data.entities.calllist;

import com.meldalio.oneapp.core.data.entity.Duration;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * One entry of a call list: a call, message or data session, with the other party (its number as
 * label, its name when known), where it was made when roaming, when, what it cost, how long it
 * took and, for data, how much it used.
 */
public class CallItem implements Serializable {

    /**
     * Who started it.
     */
    public enum Direction {
        INCOMING,
        OUTGOING
    }

    public enum Type {
        VOICE,
        SMS,
        MMS,
        DATA
    }

    private String id;
    private String label;
    private String name;
    private String roamingFrom;
    private String date;
    private Price amount;
    private Duration duration;
    private Direction direction;
    private Type type;
    private ConsumptionItem consumption;
    private transient int drawable;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getRoamingFrom() {
        return roamingFrom;
    }

    /**
     * The time it took place (sent as an ISO-8601 date-time), null when not sent.
     */
    public DateTime getDate() {
        return date == null ? null : DateTime.parse(date);
    }

    public Price getAmount() {
        return amount;
    }

    public Duration getDuration() {
        return duration;
    }

    public Direction getDirection() {
        return direction;
    }

    public Type getType() {
        return type;
    }

    public ConsumptionItem getConsumption() {
        return consumption;
    }

    /**
     * The drawable a row shows for the entry, 0 for the type's own.
     */
    public int getDrawable() {
        return drawable;
    }
}
