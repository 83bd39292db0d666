package app.ui;

/**
 * The icon drawn for a kind of service on the service cards and lists.
 */
public final class CategoryIconResolver {

    private CategoryIconResolver() {
    }

    /**
     * A service of no known kind gets the default service category icon.
     */
    public static int resolve(AssetCategory category) {
        return category != null ? category.getIconResId() : ResourceIds10.Drawable2.ic_service_category_default;
    }
}
