/*
 * Summary item that wraps a mutable Builder of display values (name, title, hint, code, offer
 * status) and sets the service-summary layout. The Builder's setters only store their argument,
 * without checks. They return nothing, so calls cannot be chained. Fields that are never set stay
 * null.
 */
package app.ui;

public final class ServiceSummaryItem extends BaseSummaryItem<ServiceSummaryItem.Builder> {

    public static final class Builder {
        protected String code;
        protected CharSequence hint;
        protected String name;
        protected CharSequence title;
        protected OfferTypes.OfferStatus type;

        public final void setName(String name) {
            this.name = name;
        }

        public final void setTitle(CharSequence title) {
            this.title = title;
        }

        public final void setHint(CharSequence hint) {
            this.hint = hint;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setType(OfferTypes.OfferStatus offerStatus) {
            this.type = offerStatus;
        }
    }

    public ServiceSummaryItem(Builder builder) {
        super(builder);
        setLayoutId(ServiceResources.LayoutIds.LAYOUT_SERVICE_SUMMARY);
    }
}
