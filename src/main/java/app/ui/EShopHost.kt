/*
 * Contract for binding an EShopActivity and for getting the EShopIntentFactory that serves as its
 * router.
 */
package app.ui

import com.meldalio.oneapp.eshop.webshop.EShopActivity

interface EShopHost {

    fun bind(activity: EShopActivity)

    fun getRouter(): EShopIntentFactory

}
