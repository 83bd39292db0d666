/*
 * Card list item for one company; it carries its ItemParams and uses the list_item_company_detail
 * layout as its view type.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;

public final class CompanyOverviewItem extends CardItem<CompanyOverviewItem.ItemParams> {

    @SuppressWarnings("WeakerAccess")
    public static final class ItemParams {
        protected RelatedParty party;
        protected boolean withoutCache;
        protected String companyId;
        protected String name;

        /**
         * withoutCache is stored but has no getter here. The item views built from these params in
         * bindItems read only party, name and companyId.
         */
        public ItemParams(RelatedParty relatedParty, String name, boolean withoutCache, String companyId) {
            this.party = relatedParty;
            this.withoutCache = withoutCache;
            this.name = name;
            this.companyId = companyId;
        }

        public final RelatedParty getParty() {
            return this.party;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCompanyId() {
            return this.companyId;
        }
    }

    public CompanyOverviewItem(ItemParams itemParams) {
        super(itemParams, true);
        setViewType(R.layout.list_item_company_detail);
    }
}
