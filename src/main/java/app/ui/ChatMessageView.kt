/*
 * Shows one outgoing chat message in a list: bind takes a ChatMessage, fills its text and
 * timestamp, draws its delivery state and, when the text holds a link, shows a preview built from
 * LinkMeta. Preview data comes first from the message itself, then from linkMetaCache, then from
 * an asynchronous metaRepository fetch whose result is stored in both. While the message is
 * SENDING, a one-shot stream races a SENT signal from setMessageState against DelayedFalse's
 * 30-second timer, and the timer winning marks the message FAILED. The owner sets the link, retry
 * and preview listeners, and the link listener takes effect only on the next bind.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.data.entity.LinkMeta
import com.meldalio.oneapp.livechatinterface.oachat.ChatPlacement
import com.meldalio.oneapp.livechatinterface.oachat.IChatConversationView
import com.meldalio.oneapp.livechatinterface.oachat.IRetryListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ChatMessageView(context: Context) : FrameLayout(context), ListItemView2, IChatConversationView {
    /**
     * Must be set before bind for previews to be fetched; when null, a link with no stored or
     * cached metadata gets no fetch and its preview views stay cleared.
     */
    @JvmField
    var metaRepository: DataSource? = null
    @JvmField
    var linkMetaCache: MutableMap<String, LinkMeta>? = null

    private var message: ChatMessage? = null
    private var linkClickListener: Linkifier.LinkClickListener? = null
    private var previewCallback: Runnable? = null

    /**
     * Emits true when the message becomes SENT; as a PublishSubject it replays nothing, so a true
     * emitted while no progress stream is subscribed is lost.
     */
    private val mProgressSubject = PublishSubject.create<Boolean>()
    /**
     * Live only while a SENDING wait runs; updateStatusView starts a new one only when this is
     * null or disposed, so repeated calls do not stack timers.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Disposed at the start of every bind so a fetch started for a previous message cannot write
     * into this recycled view.
     */
    private var linkMetaDisposable: Disposable? = null

    init {
        inflate(context, ResourceKeys.LayoutIds.chatMessage, this)
    }

    override fun bind(data: Any?) {
        linkMetaDisposable?.dispose()
        // Binding the same message again keeps its running wait, so its 30-second timer is not
        // restarted; a different message drops it and updateStatusView starts a new one if needed.
        if (data !== message) progressDisposable?.dispose()
        // A non-ChatMessage argument throws ClassCastException; null is accepted and clears the
        // texts, and updateStatusView then draws no status.
        this.message = data as ChatMessage?

        findViewById<TextView>(ResourceKeys.ViewIds.txt_message).text = message?.text
        findViewById<TextView>(ResourceKeys.ViewIds.txt_timestamp).text = message?.timestamp

        findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).progressTintList =
                ColorStateList.valueOf(Utils.resolveColor(context, ResourceKeys.ColorIds.progress))
        findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).indeterminateTintList =
                ColorStateList.valueOf(Utils.resolveColor(context, ResourceKeys.ColorIds.progress))

        updateStatusView()

        findViewById<TextView>(ResourceKeys.ViewIds.txt_message).setLinkTextColor(
                Utils.resolveColor(
                        context,
                        ResourceKeys.ColorIds.link
                )
        )
        // Uses the listener held at this moment, so setLinkClickListener must be called before
        // bind to affect this message.
        Linkifier.linkify(TelekomPattern.AUTOLINK_WEB_URL, "telekom", findViewById<TextView>(ResourceKeys.ViewIds.txt_message))
                .setClickListener(linkClickListener)

        // Without a link all four preview views are hidden and no lookup or fetch starts.
        if (!TextViewUtils.hasLink(message?.text)) {
            findViewById<ImageView>(ResourceKeys.ViewIds.img_link_image).visibility = View.GONE
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).visibility = View.GONE
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).visibility = View.GONE
            findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_link_details).visibility = View.GONE
            return
        }

        // Clears the previous message's preview before an asynchronous result arrives; visibility
        // stays as it was until bindLinkMeta or the error handler sets it.
        findViewById<ImageView>(ResourceKeys.ViewIds.img_link_image).setImageResource(0)
        findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).text = ""
        findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).text = ""

        // Set by an earlier successful fetch for this message, so a rebind shows the preview
        // without a lookup.
        if (message?.linkMeta != null) {
            AppLog.log("OAChat - Link metadata Recycled: ${message?.linkMeta}")
            bindLinkMeta(message?.linkMeta)
        } else {
            message?.text?.let { url ->
                var link = url
                if (link.startsWith("www")) {
                    link = "http://$link"
                }
                // A cache hit binds at once and returns, skipping the fetch.
                if (linkMetaCache != null
                        && linkMetaCache!!.containsKey(link)) {
                    if (linkMetaCache!![link] != null) {
                        bindLinkMeta(linkMetaCache!![link])
                        return
                    }
                }
                // doOnSuccess stores the result in the cache before the subscriber runs; the
                // subscriber also keeps it on the message so a later bind takes the first branch.
                linkMetaDisposable = metaRepository?.fetch(link)
                        ?.doOnSuccess { linkMetaCache?.put(link, it) }
                        ?.subscribe(
                                {
                                    message?.linkMeta = it
                                    bindLinkMeta(it)
                                }, {
                            // A failed fetch hides the whole preview rather than leaving empty
                            // views.
                            findViewById<ImageView>(ResourceKeys.ViewIds.img_link_image).visibility = View.GONE
                            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).visibility = View.GONE
                            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).visibility = View.GONE
                            findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_link_details).visibility = View.GONE
                        }
                        )
            }
        }
    }

    /**
     * Site name and title each show only when non-null, and the details container shows when at
     * least one of them is visible; a null linkMeta hides everything. It runs for stored, cached
     * and fetched metadata alike, so the preview callback fires after each of them.
     */
    private fun bindLinkMeta(linkMeta: LinkMeta?) {
        AppLog.log("OAChat - Link metadata : $linkMeta")

        if (linkMeta?.siteName != null) {
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).visibility = View.VISIBLE
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).text = linkMeta.siteName
        } else {
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).visibility = View.GONE
        }
        if (linkMeta?.title != null) {
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).visibility = View.VISIBLE
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).text = linkMeta.title
        } else {
            findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).visibility = View.GONE
            }
        if ((linkMeta?.imageUrl != null) && (linkMeta.imageUrl.isNotEmpty() == true)) {
            // A load that throws hides the image instead of failing the whole preview.
            try {
                findViewById<ImageView>(ResourceKeys.ViewIds.img_link_image).visibility = View.VISIBLE
                ImageLoader.with(context).load(linkMeta.imageUrl)
                        .into(findViewById(ResourceKeys.ViewIds.img_link_image), null)
            } catch (e: Exception) {
                findViewById<ImageView>(ResourceKeys.ViewIds.img_link_image).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(ResourceKeys.ViewIds.img_link_image).visibility = View.GONE
        }
        findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_link_details).visibility = if ((findViewById<TextView>(ResourceKeys.ViewIds.txt_link_name).visibility == View.VISIBLE) || (findViewById<TextView>(ResourceKeys.ViewIds.txt_link_title).visibility == View.VISIBLE)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The preview may arrive after the first layout pass, so the view asks for a new one.
        requestLayout()
        previewCallback?.run()
    }

    fun setLinkClickListener(linkClickListener: Linkifier.LinkClickListener) {
        this.linkClickListener = linkClickListener
    }

    /**
     * Replaces the view's own click listener; a tap retries only a FAILED message, passing its
     * retry count and the text shown right now.
     */
    fun setRetryListener(retryListener: IRetryListener<CharSequence>) {
        setOnClickListener {
            if (message?.state == ItemUpdate.FAILED) {
                retryListener.onRetry(message?.retryCount, findViewById<TextView>(ResourceKeys.ViewIds.txt_message).text.toString())
            }
        }
    }

    /**
     * SENT pushes true into mProgressSubject, ending a running wait before the timer fires; other
     * states only redraw. The progress stream itself calls this with FAILED.
     */
    fun setMessageState(state: ItemUpdate) {
        message?.state = state
        if (state == ItemUpdate.SENT) mProgressSubject.onNext(true)
        updateStatusView()
    }

    /**
     * mProgressSubject is merged with DelayedFalse and only the first value counts; a false value
     * marks the message FAILED.
     */
    private fun createProgressStream(): Observable<Boolean> {
        // take(1) cancels whichever source has not emitted yet, so a true from SENT also stops the
        // timer. observeOn puts the result on the main thread, which setMessageState needs because
        // it changes views.
        return mProgressSubject
                .mergeWith(DelayedFalse)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (!it) {
                        setMessageState(ItemUpdate.FAILED)
                    }
                }
    }

    override fun onDetachedFromWindow() {
        // A SENDING message's stream starts again, with a fresh wait, once the view is attached
        // again.
        progressDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateStatusView()
    }

    /**
     * A null message or a null state draws nothing and starts no wait.
     */
    private fun updateStatusView() {
        if (message?.state == null) {
            return
        }

        when (message?.state) {
            ItemUpdate.SENDING -> {
                // bind, attach and setMessageState all call here, and this check keeps one wait
                // per SENDING message across those calls.
                if (progressDisposable == null || (progressDisposable != null && progressDisposable!!.isDisposed)) {
                    progressDisposable = createProgressStream().subscribe()
                }

                findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(ResourceKeys.ViewIds.lin_warning).visibility = View.GONE
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = View.GONE
            }
            ItemUpdate.FAILED -> {
                findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).visibility = View.GONE
                findViewById<ConstraintLayout>(ResourceKeys.ViewIds.lin_warning).visibility = View.VISIBLE
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = View.VISIBLE
                // Background and padding are reset because the SEEN branch sets them and a
                // recycled view keeps them.
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).background = null
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setPadding(0, 0, 0, 0)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setImageDrawable(Utils.resolveDrawable(context, ResourceKeys.DrawableIds.failedIcon))
            }
            ItemUpdate.SENT -> {
                findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).visibility = View.GONE
                findViewById<ConstraintLayout>(ResourceKeys.ViewIds.lin_warning).visibility = View.GONE
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = View.VISIBLE
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).background = null
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setPadding(0, 0, 0, 0)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setImageDrawable(Utils.resolveDrawable(context, ResourceKeys.DrawableIds.sentIcon))
            }
            ItemUpdate.SEEN -> {
                findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).visibility = View.GONE
                findViewById<ConstraintLayout>(ResourceKeys.ViewIds.lin_warning).visibility = View.GONE
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = View.VISIBLE
                // SEEN is the only named state that gives the receiver icon a background and
                // padding.
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).background = Utils.resolveDrawable(context, ResourceKeys.DrawableIds.seenBackground)
                val seenPadding = context.resources.getDimensionPixelSize(ResourceKeys.DimenIds.receiverPadding)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setPadding(seenPadding, seenPadding, seenPadding, seenPadding)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setImageDrawable(Utils.resolveDrawable(context, ResourceKeys.DrawableIds.seenIcon))
            }
            else -> {
                findViewById<ProgressBar>(ResourceKeys.ViewIds.progress_message).visibility = View.GONE
                findViewById<ConstraintLayout>(ResourceKeys.ViewIds.lin_warning).visibility = View.GONE
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = View.VISIBLE
                val seenPadding = context.resources.getDimensionPixelSize(ResourceKeys.DimenIds.receiverPadding)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).background = Utils.resolveDrawable(context, ResourceKeys.DrawableIds.seenBackground)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setPadding(seenPadding, seenPadding, seenPadding, seenPadding)
                findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).setImageDrawable(Utils.resolveDrawable(context, ResourceKeys.DrawableIds.seenIcon))
            }
        }
    }

    override fun getMessageSpacing(): Int {
        return 0
    }

    override fun setMessageBackground(position: ChatPlacement) {
        // Only the last bubble of a group, SINGLE or END, shows the timestamp and, for SENT or
        // SEEN, the receiver icon; INVISIBLE keeps their space, unlike GONE. SENDING leaves the
        // icon as updateStatusView set it, and any other state, such as FAILED, shows it wherever
        // it sits.
        val showViews = position == ChatPlacement.SINGLE || position == ChatPlacement.END
        if (message?.state == ItemUpdate.SEEN || message?.state == ItemUpdate.SENT) {
            findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = if (showViews) View.VISIBLE else View.INVISIBLE
        } else if (message?.state != ItemUpdate.SENDING) {
            findViewById<ImageView>(ResourceKeys.ViewIds.img_receiver).visibility = View.VISIBLE
        }
        findViewById<TextView>(ResourceKeys.ViewIds.txt_timestamp).visibility = if (showViews) View.VISIBLE else View.INVISIBLE
        // The bubble shape follows the message's place in its group.
        when (position) {
            ChatPlacement.START -> {
                findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_message_wrapper).background = Utils.resolveDrawable(context, ResourceKeys.DrawableIds.startBubble)
            }
            ChatPlacement.MIDDLE -> {
                findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_message_wrapper).background = Utils.resolveDrawable(context, ResourceKeys.DrawableIds.middleBubble)
            }
            ChatPlacement.END -> {
                findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_message_wrapper).background = Utils.resolveDrawable(context, ResourceKeys.DrawableIds.endBubble)
            }
            ChatPlacement.SINGLE -> {
                findViewById<LinearLayout>(ResourceKeys.ViewIds.lin_message_wrapper).background = Utils.resolveDrawable(context, ResourceKeys.DrawableIds.singleBubble)
            }
        }
    }

    /**
     * Runs after every bindLinkMeta call, including one with null metadata.
     */
    fun setOnLinkPreviewedListener(runnable: Runnable) {
        previewCallback = runnable
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // nothing
    }

    override fun setPosition(position: CardPosition) {
        // nothing
    }
}
