/*
 * show() opens the sheet with the current and node nonce as arguments and does nothing if a sheet
 * with the same tag is already shown. The typed text lives in textState, which is built lazily
 * from the arguments, updated by onChanged and read by EditCustomNonceItem. Save posts the chosen
 * nonce as a fragment result and then dismisses the sheet, while close only dismisses. Injection
 * has to run before the sheet attaches.
 */
package io.dalledor.android.feature.trade.common.nonce

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sheet for typing a custom nonce. The saved value goes to the activity's fragment manager under
 * REQUEST_NONCE as a decimal string in NONCE, where the send and exchange screens listen.
 */
class EditCustomNonceBottomSheet : ComposeRoundedBottomSheet() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var router: Router

    // Starts with the current custom nonce, the cursor at its end
    private val textState by lazy {
        // A missing argument gives an empty field rather than a failure.
        val nonce = requireArguments().getString(NONCE).orEmpty()
        MutableStateFlow(TextFieldValue(text = nonce, selection = TextRange(nonce.length)))
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before super.onAttach, so they are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
        // initialNonce is read from the arguments again, not from textState, so it keeps the value
        // the sheet opened with while the typed text changes.
        EditCustomNonceItem(
            modifier = Modifier.fillMaxWidth(),
            textState = textState,
            initialNonce = requireArguments().getString(NONCE).orEmpty(),
            nodeNonce = requireArguments().getString(NODE_NONCE).orEmpty(),
            onChanged = { textState.value = it },
            save = { nonce ->
                requireActivity().supportFragmentManager.setFragmentResult(REQUEST_NONCE, bundleOf(NONCE to nonce))
                dismissAllowingStateLoss()
            },
            close = ::dismissAllowingStateLoss,
        )
    }

    companion object {
        const val REQUEST_NONCE = "REQUEST_NONCE"
        const val NONCE = "NONCE"
        /**
         * Private, so only show() supplies the node nonce.
         */
        private const val NODE_NONCE = "NODE_NONCE"
        private const val TAG = "EditCustomNonceBottomSheet"

        fun show(fragmentManager: FragmentManager, nonce: String, nodeNonce: String) {
            // A second call while the sheet is showing is ignored, and the open sheet keeps its
            // first arguments.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                EditCustomNonceBottomSheet().apply {
                    arguments = bundleOf(NONCE to nonce, NODE_NONCE to nodeNonce)
                }.show(fragmentManager, TAG)
            }
        }
    }
}
