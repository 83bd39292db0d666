package app.ui

/**
 * The empty interfaces give the installments flow its own contract types over the shared payment
 * contract.
 */
class ProductInstallmentsContracts {
	interface ProductInstallmentsSubView:PaymentContract.PaymentActivityView{
		
	}
	
	interface ProductInstallmentsRouterContract:PaymentContract.PaymentPresenter{
		
	}
	
	interface ProductInstallmentsRouterActions:PaymentContract.PaymentDataSource{
		
	}
	
	public companion object{
	}
	
}
