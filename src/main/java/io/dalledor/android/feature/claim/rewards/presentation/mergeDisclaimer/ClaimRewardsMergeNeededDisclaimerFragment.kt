/*
 * Shows a Compose disclaimer screen whose merge-and-migrate action opens a terms bottom sheet. A
 * terms result that arrives on the activity's fragment manager under a private key is passed on
 * under the ACCEPT_TERMS key, and the screen then leaves through the Cicerone router. The listener
 * is added in onCreateView and removed in onDestroyView, so these two steps must stay paired.
 */
package io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class ClaimRewardsMergeNeededDisclaimerFragment : BaseFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * The view is built in onCreateView as a ComposeView, not inflated from a layout resource.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // Once the terms are accepted in the bottom sheet, pass the acceptance on and close this screen
        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                TERMS_ACCEPTED_RESULT_KEY,
                this
            ) { _, bundle ->
                if (bundle.getBoolean("ACCEPT_TERMS")) {
                    // The result is set on the activity's fragment manager, so it reaches
                    // listeners there under ACCEPT_TERMS, not this fragment's children.
                    requireActivity()
                        .supportFragmentManager
                        .setFragmentResult(
                            "ACCEPT_TERMS",
                            bundleOf("ACCEPT_TERMS" to true)
                        )
                    router.exit()
                }
            }
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    ClaimRewardsMergeNeededDisclaimerContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .systemBarsPadding()
                            .padding(Gap.gap),
                        onBack = router::exit,
                        onMergeAndMigrate = {
                            appScreens.ShowMergeAndMigrateBottomSheet(
                                childFragmentManager,
                                TERMS_ACCEPTED_RESULT_KEY
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener is tied to the fragment, not its view, so it is removed here to match its
        // registration in onCreateView.
        requireActivity()
            .supportFragmentManager
            .clearFragmentResultListener(TERMS_ACCEPTED_RESULT_KEY)
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is used to listen, to clear the listener and to open the bottom sheet.
         */
        private const val TERMS_ACCEPTED_RESULT_KEY = "TERMS_ACCEPTED_RESULT_KEY"

        fun newInstance() = ClaimRewardsMergeNeededDisclaimerFragment()
    }
}
