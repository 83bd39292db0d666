/*
 * Card list item that configures the tariff plans upgrade widget. It carries ConfigOptions, whose
 * two flags tell the widget whether to show its header and footer, and it fixes the widget layout
 * as its view type.
 */
package app.ui;

public final class TariffPlansUpgradeWidgetConfig
  extends CardItem<TariffPlansUpgradeWidgetConfig.ConfigOptions>
{

    public TariffPlansUpgradeWidgetConfig(TariffPlansUpgradeWidgetConfig.ConfigOptions options)
    {
        super(options, true);
        setViewType(ResourceIds10.LayoutIds.TARIFF_PLANS_UPGRADE_WIDGET);
    }

    public static final class ConfigOptions
    {
        protected boolean footerVisible;
        protected boolean headerVisible;

        public boolean getFooterVisible()
        {
            return footerVisible;
        }

        public boolean getHeaderVisible()
        {
            return headerVisible;
        }

        /**
         * The header flag comes first and the footer flag second, the reverse of the field
         * declarations.
         */
        public ConfigOptions(boolean headerVisible, boolean footerVisible)
        {
            this.headerVisible = headerVisible;
            this.footerVisible = footerVisible;
        }

    }

}
