package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Offer;

/**
 * The data an add-on visualization shows for an offer.
 */
public final class AddonVisualizationMapper {
    private AddonVisualizationMapper() {
    }

    /**
     * Null when there is no offer or the offer has no visualization.
     */
    public static Object getVisualizationData(Offer offer) {
        if (offer == null || offer.getVisualization() == null || offer.getVisualization().isEmpty()) {
            return null;
        }
        return offer.getVisualization();
    }
}
