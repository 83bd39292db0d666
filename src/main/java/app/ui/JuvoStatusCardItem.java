/*
 * A list item shown with the status-card layout; its Data wraps a single JuvoStatusContainer,
 * which the constructor stores and getContainer returns as is.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;

public final class JuvoStatusCardItem extends BaseListItem<JuvoStatusCardItem.Data> {

    public JuvoStatusCardItem(Data data) {
        super(data);
        setLayout(LayoutIds.JUVO_STATUS_CARD_ITEM);
    }

    public static final class Data {

        protected JuvoStatusContainer container;

        public Data(JuvoStatusContainer container) {
            this.container = container;
        }

        public final JuvoStatusContainer getContainer() {
            return container;
        }
    }
}
