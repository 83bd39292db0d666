package app.ui;

/**
 * How many of the company's services are pinned, as the company services screen counts them
 * while pins are added and removed.
 */
public final class PinCounter {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
