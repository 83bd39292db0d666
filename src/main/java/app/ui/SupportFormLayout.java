/*
 * Card item for a support-form model, built with no background, in the middle position,
 * highlighted, with type A margins and a type B top margin.
 */
package app.ui;

public final class SupportFormLayout extends CardItem<SupportFormModel> {

    public SupportFormLayout(final SupportFormModel model) {
        super(model, false);
        setBackground(CardBackground.NONE);
        setPosition(ItemConstants.Position.MIDDLE);
        setHighlighted(true);
        setMargins(ItemConstants.Margins.TYPE_A);
        setMarginTop(ItemConstants.Margins.TYPE_B);
    }
}
