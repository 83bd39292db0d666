package app.ui

import android.content.Context

class UnimplementedRouter(context: Context) : BaseRouter(context), NavigationContracts.ContinueRouter {

    override fun navigateNext() {
        TODO("Not yet implemented")
    }

}
