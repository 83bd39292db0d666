/*
 * Renders one notification row with a checkbox or icon, a title, a sent-date subtitle and a
 * progress bar for loading. setData takes an ItemViewModel and first detaches the stored selection
 * listener. It then picks LOADING when the model is loading and otherwise the model's own mode,
 * sets the check state and texts, and styles the icon and title by notification status. The
 * listener is detached first and never re-attached, so a caller must call
 * setSelectionChangedListener after setData to get check callbacks.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.notification.data.entity.Notification;

import java.util.Locale;

import app.ui.AppResources;
import app.ui.CardItem;
import app.ui.ColorUtils;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.Refreshable;
import app.ui.Translator;

import org.joda.time.DateTime;

public class NotificationListItemView extends FrameLayout implements ListItemView {

	/**
	 * The root container of the item
	 */
	@BindView(AppResources.ViewIds.ID_CONTAINER)
	ViewGroup mContainer;

	@BindView(AppResources.ViewIds.ID_PARENT_CONTAINER)
	FrameLayout mParentContainer;

	/**
	 * Checkbox for selection
	 */
	@BindView(AppResources.ViewIds.ID_CHECKBOX)
	AppCheckbox mCheckbox;

	/**
	 * The ImageView from xml
	 */
	@BindView(AppResources.ViewIds.ID_ICON_IMAGE)
	ImageView mIconImage;

	/**
	 * The main title TextView from xml
	 */
	@BindView(AppResources.ViewIds.ID_TITLE_TEXT)
	TextView mTitleText;

	/**
	 * The main subtitle TextView from xml
	 */
	@BindView(AppResources.ViewIds.ID_SUBTITLE_TEXT)
	TextView mSubtitleText;

	@BindView(AppResources.ViewIds.ID_PROGRESS_BAR)
	AppProgressBar mProgressBar;

	/**
	 * Listener for selection changes
	 */
	private CompoundButton.OnCheckedChangeListener selectionListener;

	/**
	 * Null until the constructor's first setState call, so that call always applies the visibility
	 * changes.
	 */
	protected ItemState state;

	/**
	 * Passed in by the constructor and used for the subtitle label; mDateFormatUtil comes from
	 * injection instead.
	 */
	private final Translator languageService;

	@Injected
	public DateFormatUtil mDateFormatUtil;

	public static enum ItemState {
		DEFAULT,
		SELECTED,
		LOADING
	};

	public NotificationListItemView(Context context, Translator languageService) {
		super(context);

		this.languageService = languageService;

		View root = inflate(context, AppResources.LayoutIds.LAYOUT_NOTIFICATION_LIST_ITEM, this);

		ButterKnife.bind(root);
		// Starts in SELECTED mode, with the checkbox shown and the icon and progress bar hidden.
		setState(ItemState.SELECTED);

		// Injection fills mDateFormatUtil, which setData needs to build the subtitle.
		Refreshable refreshableComponent = (Refreshable) ComponentProvider.getComponent();
		refreshableComponent.inject(this);
	}

	/**
	 * Sets the item state
	 * @param state
	 * 		DEFAULT, SELECTED or LOADING
	 */
	public void setState(ItemState state) {
		if (this.state == state) {
			return;
		}

		this.state = state;

		// SELECTED shows only the checkbox, DEFAULT only the icon and LOADING neither. LOADING
		// also makes the container INVISIBLE, so it keeps its space, and shows the progress bar.
		this.mCheckbox.setVisibility(ItemState.SELECTED.equals(this.state) ? VISIBLE : GONE);
		this.mIconImage.setVisibility(ItemState.DEFAULT.equals(this.state) ? VISIBLE : GONE);

		this.mContainer.setVisibility(ItemState.LOADING.equals(this.state) ? INVISIBLE : VISIBLE);

		this.mProgressBar.setVisibility(ItemState.LOADING.equals(this.state) ? VISIBLE : GONE);
	}

	/**
	 * @see #setState(ItemState)
	 */
	@Override
	public void setSelected(boolean isSelected) {
		// Only the checkbox's checked state changes; the mode from setState decides whether the
		// checkbox is visible.
		mCheckbox.setChecked(isSelected);
	}

	/**
	 * Sets the title of the main text
	 */
	public void setTitle(CharSequence title) {
		mTitleText.setText(title);
	}

	/**
	 * Sets the subtitle of main text
	 */
	public void setSubtitle(CharSequence subtitle) {
		mSubtitleText.setText(subtitle);
	}

	/**
	 * Sets the change listener
	 */
	public void setSelectionChangedListener(CompoundButton.OnCheckedChangeListener listener) {
		// Null detaches the stored listener but keeps the reference. A non-null listener is
		// removed first and then added, so repeated calls do not register it again.
		if (listener == null) {
			if (selectionListener != null) {
				mCheckbox.checkedChangeListeners.remove(selectionListener);
			}

			return;
		}

		mCheckbox.checkedChangeListeners.remove(listener);
		mCheckbox.checkedChangeListeners.add(listener);
		selectionListener = listener;
	}

	/**
	 * Sets the left side image
	 */
	public void setIconDrawable(int drawableResId) {
		mIconImage.setImageResource(drawableResId);
	}

	/**
	 * Sets the boldness of the text
	 */
	public void setTitleBold(boolean isBold) {
		// With a null typeface, Android uses the default typeface in the requested style.
		mTitleText.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
	}

	/**
	 * Sets the click listener for the left side image
	 */
	public void setIconClickListener(OnClickListener clickListener) {
		mIconImage.setOnClickListener(clickListener);
	}

	@Override
	public void setContentPadding(int left, int top, int right, int bottom) {
		mContainer.setPadding(left, top, right, bottom);
	}

	@Override
	public final void setPosition(CardItem.CardPosition position) {
	}

	@Override
	public final void setData(Object data) {
		// Null also fails the check, and the message then reports null as the model type.
		if (!(data instanceof ItemViewModel)) {
			throw new IllegalArgumentException(String.format(Locale.getDefault(), "Wrong model type: %s, Expected type: %s",
				data != null ? data.getClass().getSimpleName() : null, ItemViewModel.class.getSimpleName()));
		}

		ItemViewModel model = (ItemViewModel) data;

		final Notification notification = model.getNotification();

		// first suppress any listeners so we don't call them accidentally when updating the state
		setSelectionChangedListener(null);

		// Loading overrides the model's own mode, so a SELECTED model with loading true shows only
		// the progress bar.
		if (model.isLoading()) {
			setState(ItemState.LOADING);
		} else {
			setState(model.getState());
		}

		// These calls run while the stored listener is detached, so setting the check state does
		// not call it.
		setSelected(model.isSelected());
		setTitle(notification.getSubject());

		// The translated sent-date label and the send time, wrapped in a Joda DateTime, go to
		// formatDate to build the subtitle.
		setSubtitle(mDateFormatUtil.formatDate(languageService.getTranslationString(AppResources.StringIds.STRING_SENT_DATE), new DateTime(notification.getSendTimeComplete())));

		// Only COMPLETE and READ are handled; any other status keeps the icon, tint and title
		// weight left from the view's previous data.
		if (Notification.Status.COMPLETE.equals(notification.getStatus())) {
			setIconDrawable(AppResources.DrawableIds.DRAWABLE_STATUS_COMPLETE);
			setTitleBold(true);
			int tintColorId = AppResources.ColorIds.COLOR_ICON_TINT;
			// A colour id of 0 is treated as no tint, so any earlier colour filter is cleared
			// instead.
			if (tintColorId != 0) {
				mIconImage.setColorFilter(ColorUtils.getColor(mIconImage.getContext(), tintColorId), PorterDuff.Mode.SRC_IN);
			} else {
				mIconImage.setColorFilter(null);
			}
		} else if (Notification.Status.READ.equals(notification.getStatus())) {
			setIconDrawable(AppResources.DrawableIds.DRAWABLE_STATUS_READ);
			mIconImage.setColorFilter(null);
			setTitleBold(false);
		}
	}

	@Override
	public final int getViewType() {
		return 0;
	}

	/**
	 * Chainable model for setData whose setters return this. Its defaults are unselected, not
	 * loading, DEFAULT mode and no notification, and setData needs a notification set because it
	 * reads that notification's fields.
	 */
	public static final class ItemViewModel {

		protected boolean selected = false;
		protected Notification notification = null;
		protected ItemState state = ItemState.DEFAULT;
		protected boolean loading = false;

		public final ItemViewModel setState(ItemState state) {
			this.state = state;
			return this;
		}

		public final ItemViewModel setSelected(boolean selected) {
			this.selected = selected;
			return this;
		}

		public final ItemViewModel setLoading(boolean loading) {
			this.loading = loading;
			return this;
		}

		public final ItemViewModel setNotification(Notification notification) {
			this.notification = notification;
			return this;
		}

		public final ItemState getState() {
			return state;
		}

		public final boolean isSelected() {
			return selected;
		}

		public final boolean isLoading() {
			return loading;
		}

		public final Notification getNotification() {
			return notification;
		}
	}
}
