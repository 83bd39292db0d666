package app.ui;

/**
 * The service feature's component as the service screens and ScreenFactory2 name it: the same
 * injector as ServiceComponentVisitor, under the inject/bind/attach/show/process/visit names those
 * screens call.
 */
public interface ServiceComponent extends ServiceComponentVisitor {
}
