package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A form of a screen: its elements (fields and lists, each checked by its own rules) and the
 * button that submits it. The form is built in one chain, adding the elements and then the
 * button, and the presenter keeps it in mForm.
 * <p>
 * While the form is enabled, the button can be pressed once every element is valid. An element
 * is checked again whenever it reports a change; its error shows only once the user has changed
 * it or the form was validated. A press (or {@link #submit()}) checks every element, moves the
 * focus to the first that fails and emits whether the form was valid on the submit stream, which
 * the screens observe under their own names ({@link #observeSubmit()}, {@link #observeValidity()},
 * {@link #valueChanges()}, ...). A valid submit shows the button busy until the screen enables
 * the form again (enable, unlock, reset, clearErrors) once its request has ended.
 * <p>
 * Screens name the steps of the form differently; the methods that share a comment do the same.
 */
public class FormFactory {

    /**
     * Told whether the form can be submitted now (enabled, not busy and valid). A listener
     * implements one of the three names; each of them passes the call on to the next, so calling
     * any of them reaches the one implemented.
     */
    public interface TextWatcherListener {

        default void onLoadingChanged(boolean enabled) {
            onValueChanged(enabled);
        }

        default void onValueChanged(boolean enabled) {
            onStateChanged(enabled);
        }

        default void onStateChanged(boolean enabled) {
            onLoadingChanged(enabled);
        }
    }

    /**
     * Reports of one element: the form checks it again on each.
     */
    private final class ElementHandler implements ValidatableHandler {
        private final FormElement<?> element;

        ElementHandler(FormElement<?> element) {
            this.element = element;
        }

        @Override
        public void onValueChanged(Object value) {
            touched.add(element);
            onStateChanged();
        }

        @Override
        public void onValidated(FormTextField<?> field, boolean valid) {
            if (!checking) {
                touched.add(element);
            }
        }

        @Override
        public void onStateChanged() {
            if (!checking) {
                updateValidity();
            }
        }

        @Override
        public void validate(FormElement<?> element) {
            touched.add(element);
            updateValidity();
        }
    }

    private final List<FormElement<?>> elements = new ArrayList<>();
    private final List<FormElement<?>> touched = new ArrayList<>();
    private final PublishSubject<Boolean> submits = PublishSubject.create();
    private final boolean followValidity;
    private ActionButton submitButton;
    private View view;
    private TextWatcherListener listener;
    private boolean enabled = true;
    private boolean busy;
    private boolean visible = true;
    private boolean valid;
    private boolean checking;

    protected FormFactory(boolean followValidity) {
        this.followValidity = followValidity;
    }

    /**
     * A new, empty form whose button follows the validity of its elements.
     */
    public static FormFactory create() {
        return new FormFactory(true);
    }

    /**
     * A new, empty form. With followValidity false the button stays enabled while the elements
     * are invalid, and the form is checked when it is submitted.
     */
    public static FormFactory create(boolean followValidity) {
        return new FormFactory(followValidity);
    }

    /** As {@link #create()}. */
    public static FormFactory builder() {
        return create();
    }

    /** As {@link #create()}: every call gives a new form. */
    public static FormFactory getInstance() {
        return create();
    }

    /** As {@link #create()}. */
    public static FormFactory createForm() {
        return create();
    }

    /** As {@link #create()}. */
    public FormFactory newForm() {
        return create();
    }

    /**
     * Adds the element; the form follows its changes from now on.
     */
    public FormFactory addElement(FormElement<?> element) {
        if (element != null && !elements.contains(element)) {
            elements.add(element);
            element.setValidatableHandler(new ElementHandler(element));
            element.setEnabled(enabled);
            updateValidity();
        }
        return this;
    }

    /** As {@link #addElement}. */
    public FormFactory addItem(FormElement<?> element) {
        return addElement(element);
    }

    /** As {@link #addElement}. */
    public FormFactory addField(FormElement<?> element) {
        return addElement(element);
    }

    /** As {@link #addElement}. */
    public FormFactory add(FormElement<?> element) {
        return addElement(element);
    }

    /** As {@link #addElement}. */
    public FormFactory addRule(FormElement<?> element) {
        return addElement(element);
    }

    /** As {@link #addElement}. */
    public FormFactory bind(FormElement<?> element) {
        return addElement(element);
    }

    /**
     * Binds the elements added so far to the form: their state is checked and told to the button.
     */
    public FormFactory bind() {
        updateValidity();
        return this;
    }

    /** As {@link #addElement}. */
    public FormFactory bindField(FormElement<?> element) {
        return addElement(element);
    }

    /** As {@link #addElement}. */
    public FormFactory createForm(FormElement<?> element) {
        return addElement(element);
    }

    /** Adds each element, as {@link #addElement}. */
    public FormFactory bindFields(List<? extends FormElement<?>> fields) {
        if (fields != null) {
            for (FormElement<?> field : fields) {
                addElement(field);
            }
        }
        return this;
    }

    /**
     * Makes the button the one that submits the form: the form takes its clicks and sets its
     * enabled and busy states.
     */
    public FormFactory setSubmitButton(ActionButton button) {
        this.submitButton = button;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (enabled && !busy) {
                        submit();
                    }
                }
            });
            button.setProgress(busy ? 1 : 0);
            updateValidity();
            if (button instanceof View && !visible) {
                ((View) button).setVisibility(View.GONE);
            }
        }
        return this;
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory build(ActionButton button) {
        return setSubmitButton(button);
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory create(ActionButton button) {
        return setSubmitButton(button);
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory createForm(ActionButton button) {
        return setSubmitButton(button);
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory bindButton(ActionButton button) {
        return setSubmitButton(button);
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory bindSubmitButton(ActionButton button) {
        return setSubmitButton(button);
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory withSubmitButton(ActionButton button) {
        return setSubmitButton(button);
    }

    /** As {@link #setSubmitButton}. */
    public FormFactory withButton(ActionButton button) {
        return setSubmitButton(button);
    }

    /**
     * The view that holds the form; it is shown and hidden with the form.
     */
    public void setView(View view) {
        this.view = view;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds the form to its view again after the screen showed it anew: a view that is the
     * submit button becomes the form's button, and the form shows and can be submitted again.
     */
    public void attach(View view) {
        if (view instanceof ActionButton) {
            setSubmitButton((ActionButton) view);
        }
        setView(view);
        show();
        hideProgress();
    }

    public void setListener(TextWatcherListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onLoadingChanged(isSubmitEnabled());
        }
    }

    /**
     * Whether the form was valid, each time it is submitted.
     */
    public Observable<Boolean> observeSubmit() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> observeValidity() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> observeValid() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> validity() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> validityStream() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> getValidityStream() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> validityChanges() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> valueChanges() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> getValueChanges() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> observeChanges() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> changes() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> observe() {
        return submits;
    }

    /** As {@link #observeSubmit()}. */
    public Observable<Boolean> toObservable() {
        return submits;
    }

    /**
     * Checks every element, showing the errors and moving the focus to the first that fails, and
     * emits the result on the submit stream. A valid form shows its button busy.
     */
    public void submit() {
        boolean result = validateAll(true);
        if (result) {
            busy = true;
            if (submitButton != null) {
                submitButton.setProgress(1);
            }
            notifyState();
        }
        submits.onNext(result);
    }

    /**
     * Checks every element and shows their errors, without submitting.
     *
     * @return whether every element passes
     */
    public boolean validate() {
        return validateAll(false);
    }

    /** As {@link #validate()}. */
    public boolean isValid() {
        return validate();
    }

    /** As {@link #validate()}. */
    public void revalidate() {
        validate();
    }

    /**
     * Whether the form can be submitted now, as last told to the button.
     */
    public boolean isTermsChecked() {
        return isSubmitEnabled();
    }

    /**
     * Tells the button and the listener the form's state again.
     */
    public void refresh() {
        updateValidity();
    }

    /**
     * Puts the form back as the screen shows it anew: the errors of untouched elements go and the
     * state is told again.
     */
    public void restoreState() {
        updateValidity();
    }

    /**
     * The button is no longer busy.
     */
    public void hideProgress() {
        busy = false;
        if (submitButton != null) {
            submitButton.setProgress(0);
        }
        notifyState();
    }

    /**
     * Hides the errors of all elements; the button is no longer busy.
     */
    public void clearErrors() {
        for (FormElement<?> element : elements) {
            element.setError(null);
        }
        touched.clear();
        hideProgress();
    }

    /**
     * Empties every element and hides its error; the button is no longer busy.
     */
    public void reset() {
        checking = true;
        try {
            for (FormElement<?> element : elements) {
                element.reset();
            }
        } finally {
            checking = false;
        }
        touched.clear();
        busy = false;
        if (submitButton != null) {
            submitButton.setProgress(0);
        }
        updateValidity();
    }

    /** As {@link #reset()}. */
    public void clear() {
        reset();
    }

    /**
     * The elements and the button take input again; the button is no longer busy.
     */
    public void enable() {
        setEnabled(true);
    }

    /**
     * The elements and the button take no input.
     */
    public void disable() {
        setEnabled(false);
    }

    /** As {@link #disable()}. */
    public void lock() {
        disable();
    }

    /** As {@link #enable()}. */
    public void unlock() {
        enable();
    }

    /**
     * Shows the form's button and view.
     */
    public void show() {
        setVisible(true);
    }

    /**
     * Hides the form's button and view.
     */
    public void hide() {
        setVisible(false);
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (submitButton instanceof View) {
            ((View) submitButton).setVisibility(visibility);
        }
        if (view != null && view != submitButton) {
            view.setVisibility(visibility);
        }
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (FormElement<?> element : elements) {
            element.setEnabled(enabled);
        }
        if (enabled) {
            busy = false;
            if (submitButton != null) {
                submitButton.setProgress(0);
            }
        }
        notifyState();
    }

    private boolean validateAll(boolean focusFirstInvalid) {
        boolean result = true;
        checking = true;
        try {
            for (FormElement<?> element : elements) {
                boolean passes = element.validate(focusFirstInvalid && result);
                result &= passes;
                if (!touched.contains(element)) {
                    touched.add(element);
                }
            }
        } finally {
            checking = false;
        }
        setValid(result);
        return result;
    }

    /**
     * Checks every element again; the errors of elements the user has not changed yet stay hidden.
     */
    private void updateValidity() {
        if (checking) {
            return;
        }
        boolean result = true;
        checking = true;
        try {
            for (FormElement<?> element : elements) {
                result &= element.validate(false);
                if (!touched.contains(element)) {
                    element.setError(null);
                }
            }
        } finally {
            checking = false;
        }
        setValid(result);
    }

    private void setValid(boolean valid) {
        this.valid = valid;
        if (submitButton != null) {
            submitButton.onValidityChanged(!followValidity || valid);
        }
        notifyState();
    }

    private boolean isSubmitEnabled() {
        return enabled && !busy && (!followValidity || valid);
    }

    private void notifyState() {
        boolean submitEnabled = isSubmitEnabled();
        if (submitButton != null) {
            submitButton.onEnabledChanged(submitEnabled);
        }
        if (listener != null) {
            listener.onLoadingChanged(submitEnabled);
        }
    }
}
