/*
 * Shows in-flight Wi-Fi credentials passed as fragment arguments and lets the user copy the
 * username or password. The values are read once in onViewCreated and written to text views. The
 * copy handlers read those text views back at click time, so they copy exactly what is displayed.
 * Closing asks the host activity to dismiss its top fragment.
 */
package app.ui

import app.ui.Logger2 as Logger
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar

class InFlightCredentialsFragment : ViewCachingFragment<PasscodeScreenView>() {

    /**
     * Argument keys under which the caller must put the SSID, username and password strings.
     */
    companion object {
        private const val SSID = "InFlightCredentialsFragment.SSID"
        private const val USERNAME = "InFlightCredentialsFragment.Username"
        private const val PASSWORD = "InFlightCredentialsFragment.Password"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_in_flight_credentials, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)


        // A missing bundle or key shows "-" instead of an empty field.
        requireView().findViewById<TextView>(R.id.show_credentials_wifi)
            .text = arguments?.getString(InFlightCredentialsFragment.SSID) ?: "-"
        requireView().findViewById<TextView>(R.id.show_credentials_username)
            .text = arguments?.getString(InFlightCredentialsFragment.USERNAME) ?: "-"
        requireView().findViewById<TextView>(R.id.show_credentials_password)
            .text = arguments?.getString(InFlightCredentialsFragment.PASSWORD) ?: "-"

        val copyUsername = requireView().findViewById<RelativeLayout>(R.id.copy_username)
        copyUsername.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Reads the shown text at click time, so a missing username copies "-".
                val text = requireView().findViewById<TextView>(R.id.show_credentials_username).text
                copyToClipboard(text as String)
            }
        })

        val copyPassword = requireView().findViewById<RelativeLayout>(R.id.copy_password)
        copyPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val text = requireView().findViewById<TextView>(R.id.show_credentials_password).text
                copyToClipboard(text as String)
            }
        })

        val closeButton = requireView().findViewById<AppButton>(R.id.close_button)
        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    /**
     * The host must be a BaseActivity. A failed cast, including a missing activity, throws inside
     * the try and is only logged, so the fragment stays open.
     */
    override fun finish() {
        try {
            (activity as BaseActivity<*>).dismissTopFragment()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        requireView().findViewById<AppFullBottomSheetToolbar>(R.id.toolbar)
            .setNavigationOnClickListener(listener)
    }

    override fun initPresenter() {
        (ComponentProvider.get() as InFlightComponent).inject(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Gets the clipboard through the view context, which must be an Activity or the cast throws.
     * The same string serves as both clip label and content, and a long toast with a translated
     * message confirms the copy.
     */
    protected fun copyToClipboard(text: String?) {
        val clipboard = viewContext as Activity
        val clipboardManager =
            clipboard.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(text, text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(
            viewContext,
            mLanguageService.getTranslationString(R.string.copied_to_clipboard), Toast.LENGTH_LONG
        ).show()
    }

}
