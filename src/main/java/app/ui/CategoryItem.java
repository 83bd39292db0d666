package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Category;

/**
 * A card item for displaying a category in recycler view.
 */
public final class CategoryItem extends CardItem<Category> {

    /**
     * Constructs an instance of CategoryItem.
     *
     * @param category data object that contains information about a category
     */
    public CategoryItem(final Category category) {
        // Uses the category view type and the shared section padding, and is highlighted like the
        // addon cards.
        super(category, false);
        setViewType(ResourceIds10.LayoutIds.categoryViewType);
        setHighlighted(true);
        setPaddingTop(ResourceIds10.ColorIds.sectionPaddingTop);
    }

}
