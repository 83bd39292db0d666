/*
 * List item over a CompanyServicesModel that sets its layout to the companyServicesItem layout id
 * when constructed.
 */
package app.ui;

public final class CompanyDetailsScreen
        extends BaseListItem<CompanyServicesModel> {
    public CompanyDetailsScreen(final CompanyServicesModel companyServicesModel) {
        super(companyServicesModel);
        setLayout(ResourceIds10.LayoutIds.companyServicesItem);
    }
}
