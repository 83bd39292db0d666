/*
 * A highlighted list item with the history-item layout, background colour and start and end
 * margins, carrying one history entry's time, description, subject, type and position in a Data
 * holder. JuvoHistoryPresenter builds one per loaded entry.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.data.entities.juvohistory.JuvoHistoryItem;

import org.joda.time.DateTime;

public final class JuvoHistoryListItem extends BaseListItem<JuvoHistoryListItem.Data> {

    public JuvoHistoryListItem(Data data) {
        super(data);
        setLayout(LayoutIds.JUVO_HISTORY_ITEM);
        setHighlighted(true);
        setBackgroundColor(ColorIds.BACKGROUND);
        // The margins go in as boxed Integers in a Pair, start first and end second.
        setMargins(new Pair<Integer, Integer>(Integer.valueOf(ColorIds.MARGIN_START), Integer.valueOf(ColorIds.MARGIN_END)));
    }

    public static final class Data {
        protected DateTime dateTime;

        protected String description;

        protected String subject;

        protected JuvoHistoryItem.Type type;

        /**
         * Position of the entry across all loaded pages, starting at 1, taken from
         * JuvoHistoryPresenter's item counter.
         */
        protected int position;

        public Data(DateTime dateTime, String description, String subject, JuvoHistoryItem.Type type, int position) {
            this.dateTime = dateTime;
            this.description = description;
            this.subject = subject;
            this.type = type;
            this.position = position;
        }

        public final DateTime getDateTime() {
            return dateTime;
        }

        public final String getDescription() {
            return description;
        }

        public final String getSubject() {
            return subject;
        }

        public final JuvoHistoryItem.Type getType() {
            return type;
        }
    }
}
