package app.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (the material bottom sheet dialog).
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
