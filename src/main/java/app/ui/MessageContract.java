/*
 * Pairs a message presenter, which has primary and secondary actions, with a message view whose
 * setters fill the screen's texts and icon.
 */
package app.ui;

public final class MessageContract {

    /**
     * ContentPresenter implements this with an empty onPrimaryAction and onSecondaryAction, which
     * subclasses override as needed.
     */
    public interface MessagePresenter extends PasscodeScreenView {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public interface MessageView<P extends MessagePresenter> extends PresentableView<P> {
        void setButtonText(CharSequence text);

        void setDescription(CharSequence text);

        void setFooter(CharSequence text);

        /**
         * The link variants take a link text and a URL alongside the main text.
         */
        void setFooterWithLink(CharSequence text, String linkText, String linkUrl);

        void setHeading(CharSequence text);

        void setIcon(int iconRes);

        void setMessage(CharSequence text);

        void setMessageWithLink(CharSequence text, String linkText, String linkUrl);

        void setSubtitle(CharSequence text);

        void setTitle(CharSequence text);
    }
}
