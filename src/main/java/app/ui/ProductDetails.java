package app.ui;

import java.io.Serializable;

/**
 * The details of a magenta product offer (BannerApi.fetchProductDetails), also one offer of the
 * magenta dashboard.
 */
public class ProductDetails implements Serializable {

    private String id;
    private String title;
    private String description;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
