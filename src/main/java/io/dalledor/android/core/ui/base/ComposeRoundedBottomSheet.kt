/*
 * Builds the sheet's view as a ComposeView whose content is set once in onCreateView, so a
 * subclass only supplies the composable, with no view model or injection as in
 * BaseMVIRoundedBottomSheet.
 */
package io.dalledor.android.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.compose.base.DalledorTheme

/**
 * Rounded bottom sheet whose whole content is BottomSheetContent, drawn in the app theme.
 */
abstract class ComposeRoundedBottomSheet : RoundedBottomSheet() {

    @Composable
    abstract fun BottomSheetContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is kept until the view tree's lifecycle is destroyed, not merely
            // until the view is detached from the dialog window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DalledorTheme {
                    BottomSheetContent()
                }
            }
        }
    }
}
