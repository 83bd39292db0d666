/*
 * View contract for a dashboard tile. DashboardItemPresenter fills it with a title, texts and
 * three option flags.
 */
package app.ui;

public final class DashboardContract {

    public interface DashboardView extends PresentableView<DashboardPresenter> {
        String getHomeId();

        void setDescription(CharSequence charSequence);

        void setOptionsEnabled(Boolean bool, Boolean bool2, Boolean bool3);

        void setSubtitle(CharSequence charSequence);

        void setTitleRes(int i);
    }
}
