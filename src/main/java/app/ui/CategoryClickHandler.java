/*
 * Click listener bound to one category card. On click it gets the presenter from the factory's
 * fragment through AddonsPageFragment.categoryClickPresenter and calls selectCategory with the
 * captured Category.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import com.meldalio.oneapp.service.data.entities.service.Category;

public final class CategoryClickHandler implements View.OnClickListener {

    /**
     * The factory is held rather than the fragment, so the fragment is read from parent.fragment
     * at click time.
     */
    private final AddonsPageFragment.AddonsViewFactory parent;
    private final Category category;

    public CategoryClickHandler(AddonsPageFragment.AddonsViewFactory addonsViewFactory, Category category) {
        this.parent = addonsViewFactory;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        AddonsPageFragment.categoryClickPresenter(this.parent.fragment).selectCategory(this.category);
    }
}
