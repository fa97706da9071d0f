/*
 * Shows a full-height, non-draggable bottom sheet for editing the summary widgets and the
 * quick-action toggle, then reports the edited state through the fragment result API. The
 * companion's show packs the inputs into the fragment arguments. onCreateView reads them into
 * fields and hosts the Compose sheet, whose callbacks overwrite those fields as the user edits.
 * onPause publishes the current field values under KEY_EDIT_WIDGETS_RESULT, so callers listen for
 * that key. The status bar is transparent while the view exists and is restored in onDestroyView.
 */
package io.dalledor.android.feature.summary.presentation.components

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI

class EditWidgetsBottomSheetFragment : RoundedBottomSheet() {

    override val launchExpanded = true
    override val isDraggable = false

    companion object {
        const val KEY_UI_WIDGETS = "WIDGETS"
        const val KEY_EDIT_WIDGETS_RESULT = "KEY_EDIT_WIDGETS_RESULT"
        const val KEY_HAS_WALLETS = "KEY_HAS_WALLETS"
        const val KEY_IS_QUICK_ACTION_ENABLED = "QUICK_ACTIONS_ENABLED"

        private const val TAG = "EditWidgetsBottomSheetFragment"

        fun show(
            fragmentManager: FragmentManager,
            hasWallets: Boolean,
            isQuickActionsEnabled: Boolean,
            widgets: List<SummaryWidgetUI>,
        ) {
            // Looking up the tag first means a second call while the sheet is still attached does
            // nothing, so a double tap cannot stack two sheets.
            val existingDialog = fragmentManager.findFragmentByTag(TAG)

            if (existingDialog == null) {
                EditWidgetsBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        // The list is copied into an ArrayList because Bundle stores parcelable
                        // lists only as ArrayList.
                        putParcelableArrayList(KEY_UI_WIDGETS, ArrayList(widgets))
                        putBoolean(KEY_HAS_WALLETS, hasWallets)
                        putBoolean(KEY_IS_QUICK_ACTION_ENABLED, isQuickActionsEnabled)
                    }
                }.show(fragmentManager, TAG)
            }
        }
    }

    /**
     * These fields are the working copy: they start from the arguments, the sheet's callbacks
     * replace them, and onPause reads them.
     */
    private var hasWallets: Boolean = false
    private var isQuickActionEnabled: Boolean = false
    private lateinit var widgetsUI: List<SummaryWidgetUI>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // API 33 and later use the typed overload, while older versions use the untyped one. A
        // missing key falls back to an empty list, so the lateinit field is always set.
        widgetsUI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                KEY_UI_WIDGETS,
                SummaryWidgetUI::class.java
            )
        } else {
            requireArguments().getParcelableArrayList(KEY_UI_WIDGETS)
        } ?: emptyList()

        hasWallets = requireArguments().getBoolean(KEY_HAS_WALLETS)
        isQuickActionEnabled = requireArguments().getBoolean(KEY_IS_QUICK_ACTION_ENABLED)

        (requireActivity() as BaseActivity).transparentStatusBar(true)
        return ComposeView(requireContext()).apply {
            // Drawing edge to edge lets the sheet extend under the now-transparent status bar.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                DalledorTheme {
                    EditWidgetsBottomSheet(
                        summaryWidgetUI = widgetsUI,
                        hasWallets = hasWallets,
                        isQuickActionEnabled = isQuickActionEnabled,
                        onQuickActionValueChanged = { isEnabled -> isQuickActionEnabled = isEnabled },
                        onValueChanged = { widgets -> widgetsUI = widgets },
                        onDismiss = { dismissAllowingStateLoss() },
                    )
                }
            }
        }
    }

    /**
     * Undoing the status bar change before super keeps the activity's normal appearance once the
     * sheet goes away.
     */
    override fun onDestroyView() {
        (requireActivity() as BaseActivity).transparentStatusBar(false)
        super.onDestroyView()
    }

    // Hands the edited widgets and quick action state back to the caller.
    override fun onPause() {
        // This runs on every pause, not only on dismiss, so the caller can receive the result more
        // than once, for example when the app is backgrounded.
        setFragmentResult(
            KEY_EDIT_WIDGETS_RESULT,
            bundleOf(
                KEY_IS_QUICK_ACTION_ENABLED to isQuickActionEnabled,
                KEY_UI_WIDGETS to ArrayList(widgetsUI)
            )
        )
        super.onPause()
    }
}
