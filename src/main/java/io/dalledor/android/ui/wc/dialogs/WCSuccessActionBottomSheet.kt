/*
 * Hosts a Compose screen inside a bottom sheet fragment. onCreateView returns a ComposeView whose
 * content gets the title from the arguments that show puts in. show returns null without showing
 * once the manager has saved its state. The close button uses dismissAllowingStateLoss, so closing
 * does not fail after the state is saved.
 */
package io.dalledor.android.ui.wc.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.ui.wc.dialogs.components.WCSuccessActionScreenContent

/**
 * Shown after a connection asked for from the browser succeeds: the title and a hint to go back
 * to the browser; the close icon dismisses it.
 */
class WCSuccessActionBottomSheet : RoundedBottomSheet() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The title is read once, outside setContent, so recompositions do not read the
            // arguments again; a missing title gives an empty string.
            val title = requireArguments().getString(EXTRA_TITLE).orEmpty()
            setContent {
                // The theme wraps the content so its colors and typography come from
                // DalledorTheme.
                DalledorTheme {
                    WCSuccessActionScreenContent(
                        modifier = Modifier.fillMaxWidth(),
                        title = title,
                        closeButtonClick = { dismissAllowingStateLoss() }
                    )
                }
            }
        }

    companion object {
        private const val TAG = "WCSuccessActionBottomSheet"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun show(fragmentManager: FragmentManager, title: String): WCSuccessActionBottomSheet? {
            if (fragmentManager.isStateSaved) return null
            return WCSuccessActionBottomSheet().apply {
                arguments = bundleOf(EXTRA_TITLE to title)
            }.also { it.show(fragmentManager, TAG) }
        }
    }
}
