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
 * Lets the user type a custom nonce; Save hands it to the activity's fragment manager as the
 * "REQUEST_NONCE" result (key "NONCE"), where the send and trade screens listen for it.
 */
class EditCustomNonceBottomSheet : ComposeRoundedBottomSheet() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var router: Router

    private val textState by lazy {
        val nonce = requireArguments().getString(NONCE).orEmpty()
        MutableStateFlow(TextFieldValue(nonce, TextRange(nonce.length)))
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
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
            close = this::dismissAllowingStateLoss,
        )
    }

    companion object {
        private const val TAG = "EditCustomNonceBottomSheet"
        private const val REQUEST_NONCE = "REQUEST_NONCE"
        private const val NONCE = "NONCE"
        private const val NODE_NONCE = "NODE_NONCE"

        fun show(fragmentManager: FragmentManager, nonce: String, nodeNonce: String) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                EditCustomNonceBottomSheet().apply {
                    arguments = bundleOf(NONCE to nonce, NODE_NONCE to nodeNonce)
                }.show(fragmentManager, TAG)
            }
        }
    }
}
