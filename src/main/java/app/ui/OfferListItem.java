package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;

/**
 * The row of one selectable offer on the add-on activation screen. It keeps the view it was last
 * bound to, so the screen can read the characteristics entered on that row, and the consumption
 * values the row visualizes.
 */
public class OfferListItem extends CardItem<Object> {
    private final ConsumptionValues visualization;
    private View view;

    public OfferListItem(Offer offer, ConsumptionValues visualization) {
        super(offer, false);
        this.visualization = visualization;
        setViewType(common.ServiceR.layout.selectableOfferItem);
    }

    public void attachView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public ConsumptionValues getVisualization() {
        return visualization;
    }
}
