/*
 * Rx consumer that ignores the item it receives and calls onSubmit on the edit presenter, which
 * builds the rule's days and saves or forwards it.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SaveRuleConsumer implements Consumer
{
    private final TimeRuleEditPresenter editPresenter;

    public SaveRuleConsumer(TimeRuleEditPresenter editPresenter)
    {
        this.editPresenter = editPresenter;
    }

    @Override
    public final void accept(Object obj)
    {
        this.editPresenter.onSubmit();
    }
}
