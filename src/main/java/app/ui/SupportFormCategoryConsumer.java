/*
 * Receives the category response from the load started in SupportFormPresenterImpl.init and passes
 * it to the presenter contract's onCategoriesLoaded. A value of any other type would fail the
 * cast.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;
import io.reactivex.functions.Consumer;

final class SupportFormCategoryConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormCategoryConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object response) {
        presenter.mPresenter.onCategoriesLoaded(((SupportFormCategoryResponse) response));
    }
}
