package com.meldalio.oneapp.core.components.baseerror;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppButton;

import java.io.Serializable;

import javax.inject.Inject;

import app.ui.BackButtonRegistry;
import app.ui.BaseController;
import app.ui.BaseErrorClickListener;
import app.ui.ErrorClassRegistry;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;
import io.reactivex.subjects.Subject;

/**
 * Base of the error screens that error controllers open over a failed stream (see
 * ActivityRouter). The intent carries a command: 1 shows the error, with the identifier of the
 * stream's retry subject, the error itself and the identifier of the back behaviour; 2 means the
 * error is gone and closes the screen. Retry signals the stream through its subject; back applies
 * the back behaviour to the host and leaves. The screen also closes when its host shows another
 * error screen (the host's error-class subject, see ErrorResultConsumer).
 *
 * Subclasses give the texts through the getters below (each returns null when unused) and may
 * set their own layout in setView; it needs the views message1, message2 and retry_button, and
 * back_button where it is used.
 */
public abstract class BaseErrorActivity<T extends ErrorContract.ErrorPresenter> extends BaseActivity<T>
        implements ErrorContract.ErrorView<T> {

    public static final String EXTRA_COMMAND = "BaseErrorActivity.Command";
    public static final String EXTRA_SUBJECT_IDENTIFIER = "BaseErrorActivity.SubjectIdentifier";
    public static final String EXTRA_THROWABLE = "BaseErrorActivity.Throwable";
    public static final String EXTRA_ERROR_CLASS_SUBJECT_IDENTIFIER = "BaseErrorActivity.ErrorClassSubjectIdentifier";
    public static final String EXTRA_BACK_BUTTON_IDENTIFIER = "BaseErrorActivity.BackButtonCallbackIdentifier";
    public static final String EXTRA_CANCELABLE = "BaseErrorActivity.Cancelable";

    /** setState: the error is shown and can be retried. */
    public static final int STATE_ERROR = 1;
    /** setState: a retry is running. */
    public static final int STATE_RETRYING = 2;

    @Inject
    public ScreenFactory mCoreBuilder;

    protected TextView mMessage1;
    protected TextView mMessage2;
    protected AppButton mRetryButton;
    protected AppButton mBackButton;
    protected View mProgress;

    private Subject<Object> mRetrySubject;
    private String mBackButtonIdentifier;
    private boolean mCancelable;

    @Override
    public void initPresenter() {
        ScreenFactory.attachErrorPresenter(this);
    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_base_error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mMessage1 == null) {
            mMessage1 = findViewById(R.id.message1);
        }
        if (mMessage2 == null) {
            mMessage2 = findViewById(R.id.message2);
        }
        if (mRetryButton == null) {
            mRetryButton = findViewById(R.id.retry_button);
        }
        if (mBackButton == null) {
            mBackButton = findViewById(R.id.back_button);
        }
        mProgress = findViewById(R.id.error_progress);
        showTexts();
        if (mRetryButton != null) {
            mRetryButton.setOnClickListener(new BaseErrorClickListener(this));
        }
        handleCommand(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleCommand(intent);
    }

    @SuppressWarnings("unchecked")
    private void handleCommand(Intent intent) {
        if (intent.getIntExtra(EXTRA_COMMAND, 1) == 2) {
            finish();
            return;
        }
        ErrorClassRegistry registry = ErrorClassRegistry.getInstance();
        Object retrySubject = registry.get(intent.getStringExtra(EXTRA_SUBJECT_IDENTIFIER));
        if (retrySubject instanceof Subject) {
            mRetrySubject = (Subject<Object>) retrySubject;
            mPresenter.setCancelSubject(mRetrySubject);
        }
        Object errorClassSubject = registry.get(intent.getStringExtra(EXTRA_ERROR_CLASS_SUBJECT_IDENTIFIER));
        if (errorClassSubject instanceof Subject) {
            mPresenter.setResultSubject((Subject<Object>) errorClassSubject);
        }
        mBackButtonIdentifier = intent.getStringExtra(EXTRA_BACK_BUTTON_IDENTIFIER);
        mCancelable = intent.getBooleanExtra(EXTRA_CANCELABLE, false);
        Serializable throwable = intent.getSerializableExtra(EXTRA_THROWABLE);
        showError(intent.getStringExtra(EXTRA_SUBJECT_IDENTIFIER),
                throwable instanceof Throwable ? (Throwable) throwable : null, mBackButtonIdentifier);
    }

    /** Shows a reported error; the presenter brings the screen back to the error state. */
    public void showError(String subjectIdentifier, Throwable throwable, String backButtonIdentifier) {
        mPresenter.onError(throwable);
    }

    private void showTexts() {
        CharSequence title = firstOf(getToolbarTitle(mLanguageService), getTitleText(mLanguageService));
        if (title != null) {
            showTitle(title);
        }
        setText(mMessage1, firstOf(getMessageOne(mLanguageService), getFailureMessage(mLanguageService),
                getSubtitleText(mLanguageService)));
        setText(mMessage2, firstOf(getMessageTwo(mLanguageService), getReconnectErrorMessage(mLanguageService),
                getDescription(mLanguageService)));
        CharSequence retryText = firstOf(getRetryText(mLanguageService), getButtonLabel(mLanguageService),
                getPrimaryButtonText(mLanguageService));
        if (mRetryButton != null) {
            mRetryButton.setText(retryText != null ? retryText : mLanguageService.getTranslationString(R.string.core_error_retry));
        }
        CharSequence backText = getSecondaryButtonText(mLanguageService);
        if (mBackButton != null && backText != null) {
            mBackButton.setText(backText);
            mBackButton.setVisibility(View.VISIBLE);
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    private static CharSequence firstOf(CharSequence... texts) {
        for (CharSequence text : texts) {
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void showTitle(CharSequence title) {
        setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public CharSequence getToolbarTitle(Translator translator) {
        return null;
    }

    public CharSequence getTitleText(Translator translator) {
        return null;
    }

    public CharSequence getMessageOne(Translator translator) {
        return null;
    }

    public CharSequence getFailureMessage(Translator translator) {
        return null;
    }

    public CharSequence getSubtitleText(Translator translator) {
        return null;
    }

    public CharSequence getMessageTwo(Translator translator) {
        return null;
    }

    public CharSequence getReconnectErrorMessage(Translator translator) {
        return null;
    }

    public CharSequence getDescription(Translator translator) {
        return null;
    }

    public CharSequence getRetryText(Translator translator) {
        return null;
    }

    public CharSequence getButtonLabel(Translator translator) {
        return null;
    }

    public CharSequence getPrimaryButtonText(Translator translator) {
        return null;
    }

    public CharSequence getSecondaryButtonText(Translator translator) {
        return null;
    }

    /** The retry button's click (BaseErrorClickListener). */
    public static void onRetryClicked(BaseErrorActivity<?> activity) {
        activity.mPresenter.retry();
    }

    @Override
    public void setState(int state) {
        boolean retrying = state == STATE_RETRYING;
        if (mRetryButton != null) {
            mRetryButton.setEnabled(!retrying);
        }
        if (mProgress != null) {
            mProgress.setVisibility(retrying ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The host learns what to do first: close, or load again when it is back in front.
        BackButtonRegistry.getInstance().onBackPressed(mBackButtonIdentifier);
        mPresenter.onBack();
        if (mCancelable && mRetrySubject != null) {
            mRetrySubject.onNext(BaseController.CANCEL);
        }
        super.onBackPressed();
    }

    @Override
    public Class getViewClass() {
        return getClass();
    }

    /** The identifier under which the host of the failed stream is registered. */
    @Override
    public String getScreenTag() {
        return mBackButtonIdentifier;
    }
}
