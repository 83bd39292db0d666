package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;

/**
 * The texts that name a kind of consumption.
 */
public final class ConsumptionTypeMapper {

    private ConsumptionTypeMapper() {
    }

    /**
     * The name of the add-on category that adds to consumption of the given kind, as its buttons
     * show it; kinds without a category of their own are named by their consumption group title.
     */
    public static int getCategoryNameResId(ConsumptionGroup.Type type) {
        switch (type) {
            case DATA:
                return ResourceIds10.Strings.consumption_group_action_data;
            case EXTRA:
                return ResourceIds10.Strings.consumption_group_action_extra;
            case MESSAGES:
                return ResourceIds10.Strings.consumption_group_action_messages;
            case ROAMING:
                return ResourceIds10.Strings.consumption_group_action_roaming;
            case VOICE:
                return ResourceIds10.Strings.consumption_group_action_voice;
            case PREPAID:
                return ResourceIds10.Strings.consumption_group_title_prepaid;
            case TV:
                return ResourceIds10.Strings.consumption_group_title_tv;
            default:
                return ResourceIds10.Strings.consumption_group_title_units;
        }
    }
}
