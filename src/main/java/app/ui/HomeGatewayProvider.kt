package app.ui

/**
 * The home gateway part of the app component, for classes the component does not build (the
 * home gateway use cases inject themselves through it).
 */
object HomeGatewayProvider {

    val subcomponent: HomeGatewaySubcomponent
        get() = ComponentProvider.getComponent()
}
