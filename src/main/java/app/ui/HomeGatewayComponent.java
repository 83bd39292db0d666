package app.ui;

/**
 * The home gateway screens' name for their injector: the same component as
 * HomeGatewaySubcomponent.
 */
public interface HomeGatewayComponent extends HomeGatewaySubcomponent {
}
