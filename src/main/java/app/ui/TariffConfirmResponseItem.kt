/*
 * List item holding a nullable TariffConfirmResponse, with a view type chosen by the caller.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.TariffConfirmResponse

class TariffConfirmResponseItem(item: TariffConfirmResponse?, viewType: Int): ListItemBase<TariffConfirmResponse?>(item, viewType)
