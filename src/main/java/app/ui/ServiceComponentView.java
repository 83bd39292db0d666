package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the service module's views that take their dependencies from the service component.
 * The constructor injects through the ServiceComponentView overload of the visitor, also for a
 * subclass that has an overload of its own (see ServiceComponentVisitor).
 */
public abstract class ServiceComponentView extends FrameLayout {

    public ServiceComponentView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
    }
}
