package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;

/**
 * The success screen of an add-on deactivation.
 */
public final class DeactivationSuccessContract {

    private DeactivationSuccessContract() {
    }

    /**
     * Gives the deactivated add-on, its product, the plan it goes back to (null when none) and the
     * message the server sent (null when none).
     */
    public interface DeactivationSuccessView extends MessageContract.MessageView<DeactivationSuccessPresenter> {
        Addon getAddon();

        Product getProduct();

        Plan getPlan();

        String getSuccessMessage();

        void finish();
    }
}
