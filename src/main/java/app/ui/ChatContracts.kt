/*
 * Collects the chat UI contracts as interfaces nested in one holder class, so callers refer to
 * them as ChatContracts.X. ChatScreenView is the hub: ProfileView, ChatListView and
 * PhotoPickerView are each parameterized by it through their base interfaces, while UriPickerView
 * stands on NavigationRouter alone. The contracts only declare signatures, so behavior, threading
 * and call order come from implementors. Several methods hand back RxJava Disposables or take
 * RxJava Functions, so subscription ownership crosses these boundaries.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.oneapp.commons.oachat.cometd.avaya.data.InitializePayload
import com.meldalio.oneapp.commons.oachat.cometd.genesys.data.UserInfo
import com.meldalio.oneapp.commons.oachat.platform.ResponseMethod
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import java.io.File
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

class ChatContracts {

    /**
     * File picking contract: uploadUri and showPreview accept a null Uri, so implementations must
     * handle the case where nothing was selected.
     */
    interface UriPickerView : NavigationRouter {

        fun pickFile()

        fun uploadUri(uri: Uri?)

        fun showPreview(uri: Uri?)

        fun onPermissionDenied()

        fun setFileName(fileName: String)
    }

    /**
     * Interactor side of the screen, bound to ChatScreenView through BaseInteractor; connectChat,
     * initChat and saveCredentials all take the same clientId and two channel strings.
     */
    interface ProfileView : BaseInteractor<ChatContracts.ChatScreenView> {

        fun connectChat(clientId: String, channel1: String, channel2: String, connectParams: ConnectParams)

        fun setUserId(userId: String)

        fun initChat(clientId: String, channel1: String, channel2: String, emptyPayload: InitializePayload, userId: String, emptyString: String)

        fun logout()

        fun saveCredentials(clientId: String, channel1: String, channel2: String)

        fun updateProfile(profile: IProfile)

        fun fetchProfile()
    }

    /**
     * List contract with both item-based and index-based mutation; indexOfItem returns an Int that
     * callers can check before using removeItemAt or replaceItemAt.
     */
    interface ChatListView : PresentableView<ChatScreenView> {

        val items: List<CardItem<*>>

        fun removeItemAt(index: Int)

        fun removeItem(item: CardItem<*>)

        fun indexOfItem(item: CardItem<*>): Int

        fun insertItem(item: CardItem<*>)

        fun addItem(item: CardItem<*>)

        /**
         * Takes an ItemUpdate rather than a CardItem, so a replacement differs in type from the
         * items that are inserted or added.
         */
        fun replaceItemAt(index: Int, item: ItemUpdate)

        fun notifyItemChanged(index: Int)

        fun notifyDataChanged()

        fun scrollToPosition(index: Int)

        fun getItemAt(index: Int): CardItem<*>

        fun setVisible(visible: Boolean?)

        fun showProgress()

        fun hideProgress()

        fun setLoadingState(enabled: Boolean)

        fun setInputEnabled(enabled: Boolean)

        fun setClickable(clickable: Boolean)

        fun showEmptyState()

        fun hideEmptyState()

        fun showMessage(message: CharSequence)

        fun showMenu(menu: MenuModel)

        fun setSubtitle(textRes: CharSequence)

        fun setRefreshing(refreshing: Boolean)

        fun postAction(action: Runnable)

        fun postCallback(callback: Runnable)

        fun clearItems()

    }

    /**
     * Titles arrive as CharSequence, String or Int resource through separate methods, and
     * showStatus accepts both a null resource and a null description.
     */
    interface ChatScreenView : PasscodeScreenView {

        fun setLoading(loading: Boolean)

        fun applyViewState(viewState: Any?)

        fun setProgress(progress: Int)

        fun setTitle(title: CharSequence?)

        fun setTitleRes(title: Int)

        fun setProfile(profile: IProfile?)

        fun reset()

        fun handleEvent(event: ChatEvent)

        /**
         * Receives a ResponseMethod paired with an untyped payload, so implementors must cast the
         * second element according to the method.
         */
        fun handleResponse(response: Pair<ResponseMethod, Any>)

        fun addItem(item: MessageItem)

        val viewState: ChatViewState

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun openChat(room: ChatRoom)

        fun openScreen(item: ChatItem)

        val dataSource: DataSource

        fun sendFile(file: File)

        fun hasPermission(permission: String): Boolean

        fun requestPermissions()

        fun selectItem(item: MessageItem, index: Int)

        fun showSpinner()

        /**
         * Returns a TypeTransformer over StreamData<IProfile>, not a profile value.
         */
        fun getProfileStream(): TypeTransformer<StreamData<IProfile>>

        fun dismissDialog()

        fun refresh()

        fun scrollToBottom()

        fun sendImage(s: Uri)

        fun getMessages(): List<CardItem<*>>

        fun showUserInfo(userInfo: UserInfo)

        fun showError(error: Throwable)

        fun showRetry()

        fun finishScreen()

        fun dismissSpinner()

        fun showProfile(profile: IProfile, email: String)

        fun isEditable(): Boolean

        fun hideKeyboard()

        fun isConnected(): Boolean

        fun isVisible(): Boolean

        fun showTitle(title: String)

        fun clearInput()

        fun showOfflineMessage()

        fun getUnreadCount(): Int

        fun showChoices(choices: List<String>)

        fun openUrl3(url: String)

        fun showStatus(textRes: Int?, description: String?)

        fun openItem(item: ChatItem)

    }

    /**
     * Picker contract generic over ChatScreenView; getSelectionObservable and getImageSource
     * return Disposables, so whoever calls them holds the subscription and must dispose it.
     */
    interface PhotoPickerView : PhotoPickerContract<ChatScreenView> {

        fun showCount(count: Int)

        fun pickImage(context: Context?, requestCode: Int, outputUri: Uri)

        fun openImage(context: Context?, requestCode: Int, path: Uri)

        fun addImage(image: Pair<IProfile, String>?)

        fun onPickerClosed()

        fun getSelectionObservable(): Disposable

        fun setTitle(title: CharSequence)

        fun getImageSource(): Disposable

        fun showDialog(title: String, skipEnabled: Boolean?, isPermissionError: Boolean?)

        /**
         * Takes the source as a Uri but the crop output as a File.
         */
        fun startCrop(context: Context?, requestCode: Int, sourceUri: Uri, outputUri: File)

        fun hidePicker()

        /**
         * Accepts an RxJava Function<Int, Boolean>, the same shape that LoadMoreFunction
         * implements.
         */
        fun setFilter(instance: Function<Int, Boolean>)

        fun setMaxCount(maxCount: Int)

        fun setMultiSelect(multiSelect: Boolean)

    }

    companion object

}
