/*
 * Renders the list header in one of two modes: DEFAULT shows the normal container, and SELECTED
 * shows the selection container with its image and two buttons. setData takes a HeaderState,
 * clears all four click listeners, then applies the view mode and the selection image. Any
 * listeners must therefore be set again after each setData. setState compares with the stored mode
 * and skips work when it is unchanged.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.AppResources;
import app.ui.CardItem;
import app.ui.ListItemView;

/**
 * Header view of the notification list, in normal and selection mode
 */

public class NotificationListHeaderView extends FrameLayout implements ListItemView {

	@BindView(AppResources.ViewIds.ID_CONTAINER)
	ViewGroup mContainer;

	@BindView(AppResources.ViewIds.ID_NORMAL_STATUS_CONTAINER)
	ViewGroup mNormalStatusContainer;

	@BindView(AppResources.ViewIds.ID_SELECTED_STATUS_CONTAINER)
	ViewGroup mSelectedStatusContainer;

	@BindView(AppResources.ViewIds.ID_SELECTED_IMAGE)
	ImageView mSelectedImage;

	@BindView(AppResources.ViewIds.ID_SELECTED_MARK_AS_READ_BUTTON)
	Button mSelectedMarkAsReadButton;

	@BindView(AppResources.ViewIds.ID_SELECTED_BATCH_DELETE_BUTTON)
	Button mSelectedBatchDeleteButton;

	/**
	 * Compared in setState to skip updates that would change nothing; it starts at DEFAULT.
	 */
	protected ViewState state = ViewState.DEFAULT;

	public static enum ViewState {
		DEFAULT,
		SELECTED
	}

	public static enum SelectionState {
		NONE, SOME, ALL
	}

	/**
	 * Mutable model passed to setData. Its setters return this so calls can be chained, and the
	 * fields default to NONE and DEFAULT.
	 */
	public static final class HeaderState {
		protected SelectionState selectionState = SelectionState.NONE;
		protected ViewState viewState = ViewState.DEFAULT;

		public final SelectionState getSelectionState() {
			return selectionState;
		}

		public final ViewState getViewState() {
			return viewState;
		}

		public final HeaderState setSelectionState(SelectionState selectionState) {
			this.selectionState = selectionState;
			return this;
		}

		public final HeaderState setViewState(ViewState viewState) {
			this.viewState = viewState;
			return this;
		}
	}

	public NotificationListHeaderView(Context context) {
		super(context);

		View root = inflate(context, AppResources.LayoutIds.LAYOUT_NOTIFICATION_LIST_HEADER, this);
		// inflate with a parent attaches the layout and returns this view, so binding root fills
		// this header's own fields.
		ButterKnife.bind(root);

		setState(ViewState.DEFAULT);
	}

	/**
	 * Sets the view state
	 * @param state
	 * 		Either DEFAULT or SELECTED
	 */
	public void setState(ViewState state) {
		// Returning here means visibility only changes when the requested mode differs from the
		// stored one.
		if (state == this.state) {
			return;
		}

		this.state = state;
		// For either mode exactly one of the two containers is visible, and GONE also frees the
		// hidden one's layout space.
		mNormalStatusContainer.setVisibility(ViewState.DEFAULT.equals(state) ? VISIBLE : GONE);
		mSelectedStatusContainer.setVisibility(ViewState.SELECTED.equals(state) ? VISIBLE : GONE);
	}

	/**
	 * Sets the listener to the container for normal state
	 */
	public void setNormalListener(OnClickListener listener) {
		mNormalStatusContainer.setOnClickListener(listener);
	}

	/**
	 * Sets the listener to the selection image
	 */
	public void setSelectedImageListener(OnClickListener listener) {
		mSelectedImage.setOnClickListener(listener);
	}

	/**
	 * Sets the listener to the markAsRead button for selection state
	 */
	public void setSelectedMarkAsReadButtonListener(OnClickListener listener) {
		mSelectedMarkAsReadButton.setOnClickListener(listener);
	}

	/**
	 * Sets the listener to the batchDelete button for selection state
	 */
	public void setSelectedBatchDeleteButtonListener(OnClickListener listener) {
		mSelectedBatchDeleteButton.setOnClickListener(listener);
	}

	/**
	 * Sets the selection state
	 */
	public void setSelectedImageState(SelectionState selectionState) {
		// A null or unmatched value leaves the current image in place, because equals is called on
		// the constants and none of them match.
		if (SelectionState.NONE.equals(selectionState)) {
			mSelectedImage.setImageResource(AppResources.DrawableIds.DRAWABLE_SELECTION_NONE);
		} else if (SelectionState.SOME.equals(selectionState)) {
			mSelectedImage.setImageResource(AppResources.DrawableIds.DRAWABLE_SELECTION_SOME);
		} else if (SelectionState.ALL.equals(selectionState)) {
			mSelectedImage.setImageResource(AppResources.DrawableIds.DRAWABLE_SELECTION_ALL);
		}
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
		// Null also fails the instanceof check, so it throws as well.
		if (!(data instanceof HeaderState)) {
			throw new IllegalArgumentException();
		}

		HeaderState state = (HeaderState) data;

		// first reset everything to be sure
		setNormalListener(null);
		setSelectedImageListener(null);
		setSelectedMarkAsReadButtonListener(null);
		setSelectedBatchDeleteButtonListener(null);
		setSelectedImageState(SelectionState.NONE);

		// Mode and image come from the model, but the listeners stay null until the caller sets
		// them again.
		setState(state.getViewState());
		setSelectedImageState(state.getSelectionState());
	}

	@Override
	public final int getViewType() {
		return 0;
	}
}
