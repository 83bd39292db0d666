package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;

/**
 * How the home-screen service widget shows a consumption: the label of its call to action per
 * counter kind, and the container its kind of counter fills.
 */
public final class ConsumptionMapper {

    private ConsumptionMapper() {
    }

    /** The call to action's label: more data, a top-up of prepaid credit, else more of the counter. */
    public static int getLabelResId(ConsumptionGroup.Type type) {
        if (type == ConsumptionGroup.Type.DATA) {
            return R.string.service_widget_cta_data;
        }
        if (type == ConsumptionGroup.Type.PREPAID) {
            return R.string.service_widget_cta_prepaid;
        }
        return R.string.service_widget_cta_other;
    }

    /**
     * The container of the counter: 2 shows the progress with its labels and details, 1 the labels
     * only (a name and value), 0 neither.
     */
    public static int getTypeIndex(Consumption.Type type) {
        if (type == Consumption.Type.PROGRESS) {
            return 2;
        }
        if (type == Consumption.Type.NAME_AND_VALUE) {
            return 1;
        }
        return 0;
    }
}
