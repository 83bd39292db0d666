package app.ui

import com.meldalio.oneapp.core.data.entity.Money

/**
 * The empty interfaces give the installments flow its own contract types over the shared payment
 * contract.
 */
class ProductInstallmentsContracts {
	interface ProductInstallmentsSubView:PaymentContract.PaymentActivityView{
		/** The instalments to pay, each as a bill of what remains on its device. */
		val items: List<BillItem>
		/** What they come to. */
		val total: Money
		val isRecurring: Boolean
		/** The device's id in the analytics. */
		val analyticsId: String?
	}
	
	interface ProductInstallmentsRouterContract:PaymentContract.PaymentPresenter{
		
	}
	
	interface ProductInstallmentsRouterActions:PaymentContract.PaymentDataSource{
		
	}
	
	public companion object{
	}
	
}
