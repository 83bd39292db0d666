package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.CharacteristicValue2;
import app.ui.EditTextFocusChangeListener;
import app.ui.EditTextRunnable;
import app.ui.EditTextTouchListener;
import app.ui.FormTextField;
import app.ui.TextChangeListener;
import app.ui.ValidatableHandler;
import app.ui.ValidatorBuilder;
import app.ui.ValueChangeListener;

/**
 * Labelled text input of the app's forms: a label above the input, an optional action button and
 * QR code button beside it, and the error text below. The value is the typed text; its validation
 * rules check it on demand, on focus loss and, if asked, while typing.
 */
public class AppEditText extends LinearLayout implements FormTextField<String>, CharacteristicValue2 {

    /**
     * Told after every change of the text.
     */
    public interface OnTextChangedListener {
        void onEditTextChanged();
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    protected final TextView mLabelView;
    protected final AppCompatEditText mEditText;
    protected final ImageView mActionButton;

    private OnClickListener mPasswordVisibilityBeforeListener;

    private OnClickListener mPasswordVisibilityAfterListener;
    protected final ImageView mQrCodeButton;
    protected final TextView mErrorView;

    private final List<TextChangeListener> mTextChangeListeners = new ArrayList<>();
    private OnTextChangedListener mOnTextChangedListener;
    private OnFocusChangeListener mFocusChangeListener;
    private ValidatableHandler mValidatableHandler;
    private final List<ValidatorBuilder> mValidators = new ArrayList<>();
    private AsYouTypeFormatter mFormatter;
    private boolean mFormatting;
    private boolean mValidateOnTyping;
    private boolean mHideError;
    private CharSequence mError;
    private ValueChangeListener<String> mValueChangeListener;

    public AppEditText(Context context) {
        this(context, null);
    }

    public AppEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mLabelView = new TextView(context);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLabelView.setVisibility(GONE);
        addView(mLabelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new AppCompatEditText(context);
        mEditText.setSaveEnabled(false);
        row.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mActionButton = new ImageView(context);
        mActionButton.setVisibility(GONE);
        row.addView(mActionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mQrCodeButton = new ImageView(context);
        mQrCodeButton.setImageResource(android.R.drawable.ic_menu_camera);
        mQrCodeButton.setVisibility(GONE);
        row.addView(mQrCodeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mErrorView = new TextView(context);
        mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mErrorView.setTextColor(0xFFD90000);
        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            int inputType = attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                mEditText.setInputType(inputType);
            }
            int maxLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", -1);
            if (maxLength > 0) {
                setMaxLength(maxLength);
            }
            int imeOptions = attrs.getAttributeIntValue(ANDROID_NS, "imeOptions", -1);
            if (imeOptions != -1) {
                mEditText.setImeOptions(imeOptions);
            }
            // the label a layout gives the field (app:label)
            TypedArray label = context.obtainStyledAttributes(attrs, new int[]{app.ui.R.attr.label});
            setLabel(label.getText(0));
            label.recycle();
        }

        mEditText.setOnFocusChangeListener(new EditTextFocusChangeListener(this));
        mEditText.setOnTouchListener(new EditTextTouchListener(this));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onInputChanged(editable);
            }
        });
    }

    /** Sets the error shown for an item of a stream (its string form). */
    public static void applyText(AppEditText text, Object item) {
        text.setError(item == null ? null : String.valueOf(item));
    }

    /** Focus of the input without the view: a field that loses focus is checked. */
    public static void handleFocusChange(AppEditText text, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(text.getInputText())) {
            text.validate(false);
        }
        if (text.mValidatableHandler != null) {
            text.mValidatableHandler.onStateChanged();
        }
    }

    /** Focus of the input: told to the field's own focus listener, then handled. */
    public static void handleViewFocusChange(AppEditText text, View view, boolean hasFocus) {
        if (text.mFocusChangeListener != null) {
            text.mFocusChangeListener.onFocusChange(text, hasFocus);
        }
        handleFocusChange(text, hasFocus);
    }

    /** Shows the current error, or hides the error line when there is none or errors are hidden. */
    public static void refresh(AppEditText text) {
        boolean show = !text.mHideError && !TextUtils.isEmpty(text.mError);
        text.mErrorView.setText(show ? text.mError : null);
        text.mErrorView.setVisibility(show ? VISIBLE : GONE);
    }

    /** A touch on a disabled field is consumed; otherwise the input handles it. */
    public static boolean handleTouch(AppEditText text, View view, MotionEvent motionEvent) {
        return !text.isEnabled();
    }

    /**
     * Keeps the typed value under its key; phone numbers are kept without spaces.
     */
    @SuppressWarnings("unchecked")
    public static void applyTextChange(AppEditText text, int inputType, HashMap map, String key, Editable editable) {
        String value = editable == null ? "" : editable.toString();
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            value = value.replaceAll("\\s", "");
        }
        map.put(key, value);
    }

    private void onInputChanged(Editable editable) {
        if (mFormatter != null && !mFormatting) {
            mFormatting = true;
            mFormatter.clear();
            String formatted = "";
            for (char c : editable.toString().toCharArray()) {
                if (Character.isDigit(c) || c == '+') {
                    formatted = mFormatter.inputDigit(c);
                }
            }
            if (!formatted.equals(editable.toString())) {
                editable.replace(0, editable.length(), formatted);
            }
            mFormatting = false;
        }
        if (mFormatting) {
            return;
        }
        for (TextChangeListener listener : new ArrayList<>(mTextChangeListeners)) {
            listener.onTextChanged(editable);
            listener.afterTextChanged(editable);
        }
        if (mOnTextChangedListener != null) {
            mOnTextChangedListener.onEditTextChanged();
        }
        if (mValidateOnTyping) {
            validate(false);
        } else if (!TextUtils.isEmpty(mError)) {
            setError(null);
        }
        // The form follows the value as it is typed.
        if (mValidatableHandler != null) {
            mValidatableHandler.onValueChanged(getInputText());
        }
    }

    public void setLabel(CharSequence label) {
        mLabelView.setText(label);
        mLabelView.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
    }

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
        if (text != null && mEditText.hasFocus()) {
            mEditText.setSelection(mEditText.length());
        }
    }

    /**
     * The typed text.
     */
    public String getInputText() {
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    @Override
    public String getValue() {
        return getInputText();
    }

    public boolean isEmpty() {
        return getInputText().trim().isEmpty();
    }

    /**
     * Empties the input.
     */
    public void clearInput() {
        mEditText.setText("");
    }

    @Override
    public void reset() {
        clearInput();
        setError(null);
    }

    /**
     * Puts the field back to its untouched state (no error shown) and keeps its text.
     */
    public void resetState() {
        setError(null);
    }

    public CharSequence getError() {
        return mError;
    }

    /**
     * Hides the error line.
     */
    public void hideError() {
        setError(null);
    }

    /**
     * Drops the result of the last check: the error is hidden until the value is checked again.
     */
    public void clearValidation() {
        setError(null);
    }

    /**
     * After every check the listener gets the error message (null when the value passes) and
     * whether the value failed, so a screen can show the error elsewhere.
     */
    @Override
    public AppEditText setValueChangeListener(ValueChangeListener<String> listener) {
        mValueChangeListener = listener;
        return this;
    }

    public void setSelection(int index) {
        mEditText.setSelection(index);
    }

    public int getInputType() {
        return mEditText.getInputType();
    }

    public void setInputType(int inputType) {
        // the input sets its text anew for the type: the value has not changed
        mFormatting = true;
        mEditText.setInputType(inputType);
        mFormatting = false;
    }

    public KeyListener getKeyListener() {
        return mEditText.getKeyListener();
    }

    public void setKeyListener(KeyListener keyListener) {
        mEditText.setKeyListener(keyListener);
    }

    @Override
    public void setError(CharSequence error) {
        mError = error;
        refresh(this);
    }

    /**
     * @param hide while true the error line stays hidden; the error itself is kept
     * @param validate checks the value at once
     */
    public void setHideError(boolean hide, boolean validate) {
        mHideError = hide;
        if (validate) {
            validate(false);
        } else {
            post(new EditTextRunnable(this));
        }
    }

    /**
     * Makes the rule the only one the value is checked against.
     */
    public AppEditText setValidator(ValidatorBuilder validator) {
        mValidators.clear();
        return addValidator(validator);
    }

    /**
     * Adds a rule the value must also pass.
     */
    public AppEditText addValidator(ValidatorBuilder validator) {
        if (validator != null) {
            mValidators.add(validator);
        }
        return this;
    }

    /** Adds the rule set (the validator builder's rules), as {@link #addValidator}. */
    public AppEditText addRule(app.ui.RuleSet<?, ?> rule) {
        return addValidator((ValidatorBuilder) rule);
    }

    public AppEditText withValidator(ValidatorBuilder validator) {
        return addValidator(validator);
    }

    @Override
    public void setValidatableHandler(ValidatableHandler handler) {
        mValidatableHandler = handler;
    }

    public void setValidateOnTyping(boolean validateOnTyping) {
        mValidateOnTyping = validateOnTyping;
    }

    @Override
    public boolean validate(boolean focusIfNotValid) {
        if (mValidatableHandler != null) {
            mValidatableHandler.onValidationStarted(this);
        }
        String value = getInputText();
        CharSequence message = null;
        boolean valid = true;
        for (ValidatorBuilder validator : mValidators) {
            if (!validator.test(value)) {
                valid = false;
                message = validator.getErrorMessage(value);
                break;
            }
        }
        setError(message);
        if (mValueChangeListener != null) {
            mValueChangeListener.onValueChanged(message == null ? null : message.toString(), !valid);
        }
        if (!valid && focusIfNotValid) {
            mEditText.requestFocus();
        }
        if (mValidatableHandler != null) {
            mValidatableHandler.onValidated(this, valid);
            mValidatableHandler.onStateChanged();
        }
        return valid;
    }

    public void addTextWatcher(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeTextWatcher(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    /**
     * Runs before the password visibility button shows or hides the text; the button shows once a
     * listener is set.
     */
    public void setOnPasswordVisibilityButtonClickBeforeListener(OnClickListener listener) {
        mPasswordVisibilityBeforeListener = listener;
        setActionButton(android.R.drawable.ic_menu_view, this::togglePasswordVisibility);
    }

    /** Runs after the password visibility button showed or hid the text. */
    public void setOnPasswordVisibilityButtonClickAfterListener(OnClickListener listener) {
        mPasswordVisibilityAfterListener = listener;
        setActionButton(android.R.drawable.ic_menu_view, this::togglePasswordVisibility);
    }

    private void togglePasswordVisibility(View view) {
        if (mPasswordVisibilityBeforeListener != null) {
            mPasswordVisibilityBeforeListener.onClick(view);
        }
        boolean hidden = mEditText.getTransformationMethod() instanceof PasswordTransformationMethod;
        mEditText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        mEditText.setSelection(mEditText.length());
        if (mPasswordVisibilityAfterListener != null) {
            mPasswordVisibilityAfterListener.onClick(view);
        }
    }

    public void addTextChangeListener(TextChangeListener listener) {
        mTextChangeListeners.add(listener);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    /**
     * Replaces the listeners added with addTextChangeListener by this one.
     */
    public void setOnTextChangedListener(TextChangeListener listener) {
        mTextChangeListeners.clear();
        if (listener != null) {
            mTextChangeListeners.add(listener);
        }
    }

    /**
     * Formats the typed digits as a phone number while typing.
     */
    public void setFormatter(AsYouTypeFormatter formatter) {
        mFormatter = formatter;
    }

    public void setFilters(InputFilter[] filters) {
        mEditText.setFilters(filters);
    }

    public void setMaxLength(int maxLength) {
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setMaxLines(int maxLines) {
        mEditText.setMaxLines(maxLines);
    }

    public int getImeOptions() {
        return mEditText.getImeOptions();
    }

    public void setImeOptions(int imeOptions) {
        mEditText.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mEditText.setOnEditorActionListener(listener);
    }

    /**
     * Focus changes of the input are passed to this listener with the field as the view.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mFocusChangeListener = listener;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return mEditText.requestFocus(direction, previouslyFocusedRect);
    }

    /**
     * Shows an icon button at the end of the input.
     */
    public void setActionButton(int drawableRes, OnClickListener listener) {
        mActionButton.setImageResource(drawableRes);
        mActionButton.setOnClickListener(listener);
        mActionButton.setVisibility(drawableRes == 0 ? GONE : VISIBLE);
    }

    public void setQrCodeButtonVisible(boolean visible) {
        mQrCodeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setQrCodeClickListener(OnClickListener listener) {
        mQrCodeButton.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mActionButton.setEnabled(enabled);
        mQrCodeButton.setEnabled(enabled);
    }
}
