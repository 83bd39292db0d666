package app.ui;

import java.util.List;

/**
 * The settings list: its rows, the screens they open and the results those screens send back.
 */
public interface SettingsContract3 {

    interface View extends PresentableView<Presenter>, BaseFragmentContract {
        void setItems(List<SettingsBaseItem> items);

        /**
         * Shows a new description under the row of the type, as a screen sent it back.
         */
        void updateItemDescription(SettingItemType type, String description);

        void showMessage(String message);
    }

    interface Presenter extends PasscodeScreenView {
        void populateItems();

        void onServiceAndBillingClick();

        void onColorThemeClick();

        void onNotificationsClick();

        void onSecurityClick();

        void onLanguageClick();

        void onRatingClick();

        void onSettingsClick();

        void onReadMoreClick();

        void onSendFeedbackClick();
    }

    interface Router extends NavigationRouter {
        void openHgwDetail();

        void openTheme();

        void openPrivacyConsent();

        void openLanguage();

        void openLanguageChange();

        void openUserFeedback();

        void openAppRating();

        void openSettings();

        void openReadMore();

        void openTvPinReset();
    }
}
