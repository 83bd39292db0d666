package app.ui

import java.io.Serializable

/**
 * The offer in the prolongation's cart and the kind of card the cart summary shows it with.
 */
class ContractOffer(val productId: String?, val type: Type) : Serializable {

    enum class Type {
        DEVICE_BUNDLE,
        SIM_ONLY
    }
}
