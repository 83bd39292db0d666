package app.ui;

public final class ServiceSummaryItem extends BaseSummaryItem<ServiceSummaryItem.Builder> {

    /**
     * Mutable holder filled through setters and passed to the item. Each field stays null until
     * its setter runs.
     */
    public static final class Builder {
        protected String code;
        protected CharSequence hint;
        protected String name;
        protected CharSequence title;
        protected OfferTypes.OfferStatus type;

        public final void setName(String str) {
            this.name = str;
        }

        public final void setTitle(CharSequence charSequence) {
            this.title = charSequence;
        }

        public final void setHint(CharSequence charSequence) {
            this.hint = charSequence;
        }

        public final void setCode(String str) {
            this.code = str;
        }

        public final void setType(OfferTypes.OfferStatus offerStatus) {
            this.type = offerStatus;
        }
    }

    public ServiceSummaryItem(Builder builder) {
        super(builder);
        // The summary layout is set after the base constructor has taken the builder.
        setLayoutId(ServiceResources.LayoutIds.LAYOUT_SERVICE_SUMMARY);
    }
}
