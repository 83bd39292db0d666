package app.ui;

/**
 * One item of an e-commerce analytics event: its id and name and its price (value in unit).
 */
public class ItemParameter {

    public String id;

    public String name;

    public String unit;

    public Double value;

    @Override
    public String toString() {
        return "ItemParameter{id=" + id + ", name=" + name + ", value=" + value + " " + unit + "}";
    }
}
