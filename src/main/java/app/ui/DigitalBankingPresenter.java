package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment;

/**
 * The digital banking screen. This build has no digital banking service to ask whether the
 * customer's digital banking is on (the sources name no route or partner client for it), so the
 * screen shows it as not enabled and without its button; the button, if shown, opens the app's
 * "not implemented" screen, as the billing builder does for its missing screens.
 */
public class DigitalBankingPresenter extends BasePresenter3<DigitalBankingContract.View, Object, Object>
        implements DigitalBankingContract.Presenter {

    public DigitalBankingPresenter(DigitalBankingContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.hideLoading();
        mView.setDescription(false);
        mView.setButtonHidden(true);
    }

    @Override
    public void onButtonClicked() {
        Context context = mView.getViewContext();
        context.startActivity(new Intent(context, NotImplementedActivity.class)
                .putExtra(NotImplementedFragment.EXTRA_COMPONENT_NAME, "Digital banking"));
    }
}
