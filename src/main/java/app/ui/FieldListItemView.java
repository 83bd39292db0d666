/*
 * Plan row whose radio follows a selection stream shared by all rows, but only while the row is
 * both bound to a plan and attached to a window. setData fills the texts and re-subscribes,
 * attaching subscribes, and detaching disposes. The setData and attach calls may come in either
 * order. The guard in subscribe() makes whichever comes last start the subscription.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.service.data.entities.service.Plan;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * A list row that shows one plan of an add-on (name and price) with a radio. The radio is checked
 * while the latest value of the shared selection stream equals the plan's characteristics value.
 */
@SuppressLint("ViewConstructor")
public class FieldListItemView extends LinearLayout implements ListItemView2 {
    /**
     * Each value emitted here is compared with this row's plan, so one emission updates every
     * subscribed row at once.
     */
    private final Observable<String> selectedValue;
    private final Translator translator;
    private Plan plan;
    /**
     * Non-null only between a successful subscribe() and the next dispose; at most one live
     * subscription per row.
     */
    private Disposable subscription;

    public FieldListItemView(Context context, Observable<String> selectedValue, Translator translator) {
        super(context);
        this.selectedValue = selectedValue;
        this.translator = translator;
        inflate(context, R.layout.plan_item, this);
    }

    @Override
    public void setData(Object data) {
        plan = (Plan) data;
        // Null data returns before touching the texts or the subscription, so both keep their
        // previous state.
        if (plan == null) {
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(plan.getName());
        // A plan without a price shows the free label.
        ((TextView) findViewById(R.id.price)).setText(plan.hasPrice() ? plan.getPrice().format() : translator.getTranslationString(R.string.free));
        // Dropping the old subscription first lets subscribe() pass its null check and subscribe
        // again for the new plan; otherwise the guard would skip it.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        subscribe();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row stops reacting to selections; onAttachedToWindow subscribes again if a
        // plan is still bound.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }

    private void subscribe() {
        if (subscription == null && plan != null && isAttachedToWindow()) {
            // With selection "A", a plan whose characteristics value is "A" is checked and every
            // other row is unchecked.
            subscription = selectedValue.subscribe(value -> setChecked(value.equals(plan.getCharacteristicsValue())));
        }
    }

    public void setChecked(boolean checked) {
        ((CompoundButton) findViewById(R.id.radio)).setChecked(checked);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the row's view type.
        return R.layout.plan_item;
    }
}
