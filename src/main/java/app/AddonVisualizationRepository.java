package app;

import com.meldalio.oneapp.service.data.entities.service.Offer;

import app.ui.AddonVisualizationMapper;

/**
 * The add-on visualization of an offer, for the offer rows outside the activation list.
 */
public final class AddonVisualizationRepository {
    private AddonVisualizationRepository() {
    }

    /**
     * Null when there is no offer or the offer has no visualization.
     */
    public static Object getVisualization(Offer offer) {
        return AddonVisualizationMapper.getVisualizationData(offer);
    }
}
