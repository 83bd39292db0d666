package app.ui;

/**
 * What the e-bill notification form is built with: the factory of its option rows.
 */
public interface NotificationFormComponent {

    interface Builder {
        NotificationFormContract.ItemFactory itemFactory();
    }
}
