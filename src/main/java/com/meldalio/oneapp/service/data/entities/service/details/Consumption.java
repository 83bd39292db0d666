package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.service.data.entities.service.BoostAction;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;
import java.io.Serializable;
import java.util.List;
import org.joda.time.DateTime;

/**
 * One consumption counter of a service (an allowance of data, minutes, messages or credit): what
 * is used, left and allowed, until when, and how the app shows it.
 */
public class Consumption implements Serializable {

    /**
     * How the counter is shown: as a progress of its allowance, or as a name with its value only.
     */
    public enum Type {
        PROGRESS,
        NAME_AND_VALUE
    }

    /**
     * The value the backend gives a counter that has no allowance to draw a progress of (a bucket
     * counter): its value and unit, or a label that stands for both.
     */
    public static class BucketCounterData implements Serializable {
        private String value;
        private String unit;
        private String valueLabel;

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public String getValueLabel() {
            return valueLabel;
        }
    }

    private Type type;
    private ConsumptionGroup.Type consumptionGroupType;
    private String name;
    private String description;
    private ConsumptionItem used;
    private ConsumptionItem remaining;
    private ConsumptionItem max;
    private Float remainingPercentage;
    private ConsumptionLevel level;
    private BoostAction boostAction;
    private BucketCounterData bucketCounterData;
    private List<Consumption> consumptionBreakup;
    private String validUntil;
    private String updatedTime;
    private boolean refills;
    private boolean stopConsumptionAnimation;

    public Type getType() {
        return type;
    }

    public ConsumptionGroup.Type getConsumptionGroupType() {
        return consumptionGroupType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ConsumptionItem getUsed() {
        return used;
    }

    public ConsumptionItem getRemaining() {
        return remaining;
    }

    /**
     * The allowance; an unlimited one has the value -1.
     */
    public ConsumptionItem getMax() {
        return max;
    }

    /**
     * What is left, in percent of the allowance; null when there is no allowance to compare with.
     */
    public Float getRemainingPercentage() {
        return remainingPercentage;
    }

    public ConsumptionLevel getLevel() {
        return level;
    }

    public BoostAction getBoostAction() {
        return boostAction;
    }

    public BucketCounterData getBucketCounterData() {
        return bucketCounterData;
    }

    /**
     * The counters this one adds up (per SIM, per country...); null when it adds up none.
     */
    public List<Consumption> getConsumptionBreakup() {
        return consumptionBreakup;
    }

    public DateTime getValidUntil() {
        return validUntil != null ? DateTime.parse(validUntil) : null;
    }

    public DateTime getUpdatedTime() {
        return updatedTime != null ? DateTime.parse(updatedTime) : null;
    }

    /**
     * True when the allowance is renewed at getValidUntil rather than ending there.
     */
    public boolean isRefills() {
        return refills;
    }

    public boolean isStopConsumptionAnimation() {
        return stopConsumptionAnimation;
    }
}
