package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListItemView2Test {

    /** A row that shows its data in bindData and its place through handleEvent. */
    private static final class Row implements ListItemView2 {
        Object data;
        CardPosition position;

        @Override
        public void bindData(Object data) {
            this.data = data;
        }

        @Override
        public void handleEvent(CardPosition position) {
            this.position = position;
        }
    }

    @Test
    public void adapterDataReachesTheHookTheRowImplements() {
        Row row = new Row();
        row.setData("item");
        assertEquals("item", row.data);
    }

    @Test
    public void cardPositionReachesTheRowAsItsOwnPosition() {
        Row row = new Row();
        row.setPosition(CardItem.CardPosition.LAST);
        assertEquals(CardPosition.LAST, row.position);
    }
}
