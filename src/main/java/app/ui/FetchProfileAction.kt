/*
 * Function object that, when invoked, calls fetchProfile on the held profile view.
 */
package app.ui

class FetchProfileAction(
        private val profileView: ChatContracts.ProfileView
) : () -> Unit {

    override fun invoke() {
        this.profileView.fetchProfile()
    }
}
