/*
 * Classifies an asset category as a mobile service or a device service by checking it against
 * fixed sets of categories; a null category belongs to neither.
 */
package app.ui

public class MobileServiceTypes {

    public companion object {

        /**
         * The constant is on the left of each comparison, so a null serviceType simply yields
         * false.
         */
        public fun isMobileService(serviceType: AssetCategory?): Boolean {
            return AssetCategory.MOBILE_INTERNET == serviceType ||
                AssetCategory.MOBILE_POSTPAID == serviceType ||
                AssetCategory.MOBILE_PREPAID == serviceType ||
                AssetCategory.SUBSCRIPTION_SERVICE == serviceType ||
                AssetCategory.MOBILE_HYBRID == serviceType
        }

        public fun isDeviceService(serviceType: AssetCategory?): Boolean {
            return AssetCategory.MOBILE_PHONE == serviceType ||
                AssetCategory.ROUTER == serviceType ||
                AssetCategory.ROUTER4G == serviceType ||
                AssetCategory.SMARTWATCH == serviceType ||
                AssetCategory.FIXED_PHONE == serviceType ||
                AssetCategory.MOBILE_PHONE == serviceType
        }
    }
}
