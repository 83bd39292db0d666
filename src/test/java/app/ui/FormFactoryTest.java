/*
 * Builds a form from one PIN field and a SubmitButton. The field must be non-empty, exactly four
 * characters, and pass the repeated-character rule. The tests check the button's enabled and
 * loading state, what observeSubmit emits, and which rule's message the field shows.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/**
 * A screen's form (here a PIN field checked by the screen lock's rules for a new PIN) lets its
 * request through only with valid values.
 */
@RunWith(RobolectricTestRunner.class)
public class FormFactoryTest {

    private AppEditText pin;
    private SubmitButton submit;
    private FormFactory form;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pin = new AppEditText(context);
        // Each rule carries its own message. 1111 passes the first two rules and fails the third,
        // so the test can pick out that message.
        pin.setValidator(ValidatorBuilder.of(new NonEmptyStringValidator(), "required")
                .andWithMessage(new LengthRangeValidator(4, 4), "four digits")
                .andWithMessage(new RepeatCharRule(), "repeated digits"));
        submit = new SubmitButton(context);
        // The button is handed to build, which ties its enabled state to the field's validity.
        form = FormFactory.create().addItem(pin).build(submit);
    }

    @Test
    public void submitButtonIsEnabledOnlyWhileTheFieldsAreValid() {
        // With the field empty the required rule fails, so the button starts disabled.
        assertFalse(submit.isEnabled());
        pin.setText("2580");
        assertTrue(submit.isEnabled());
        pin.setText("25");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void submittingAnInvalidFormEmitsFalseAndShowsTheFailedRule() {
        TestObserver<Boolean> submits = form.observeSubmit().test();
        pin.setText("1111");
        // submit is called on the form directly, bypassing the button, so the invalid path can be
        // observed.
        form.submit();
        submits.assertValue(false);
        assertEquals("repeated digits", String.valueOf(pin.getError()));
        assertFalse(submit.isLoading());
    }

    @Test
    public void submittingAValidFormEmitsTrueAndShowsTheButtonBusyUntilEnabledAgain() {
        TestObserver<Boolean> submits = form.observeSubmit().test();
        pin.setText("2580");
        // A click on the enabled button submits, and the button stays loading until enable is
        // called.
        submit.performClick();
        submits.assertValue(true);
        assertTrue(submit.isLoading());
        form.enable();
        assertFalse(submit.isLoading());
    }
}
