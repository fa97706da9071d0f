/*
 * Hosts the Solana onboarding Compose screen inside a fragment and handles its three button
 * callbacks. Creating a wallet goes through the lazily injected pin-code use case. Adding an
 * existing wallet opens the add-wallet bottom sheet in the child fragment manager. Back exits
 * through the Cicerone router. The trade-flow flag from the arguments is read on each click and
 * passed to both wallet paths.
 */
package io.dalledor.android.features.onboarding.solana.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import io.dalledor.android.common.navigation.NavigateToPinCodeScreenUseCase
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.features.onboarding.solana.FeatureSolanaOnboardingCreator.KEY_IS_TRADE_FLOW
import io.dalledor.android.features.onboarding.solana.presentation.screens.SolanaOnboardingScreen
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject

private const val CREATE = "CREATE"

class SolanaOnboardingFragment : BaseFragment() {

    /**
     * Lazy delays building the use case until the first create-wallet click calls get().
     */
    @Inject
    lateinit var navigateToPinCodeScreenUseCase: Lazy<NavigateToPinCodeScreenUseCase>
    @Inject
    internal lateinit var appScreens: AppScreens
    @Inject
    internal lateinit var router: Router

    /**
     * The flag is reread from the arguments on each access. requireArguments throws if the
     * fragment has no bundle, and a missing key yields false.
     */
    private val isTradeFlow: Boolean
        get() = requireArguments().getBoolean(KEY_IS_TRADE_FLOW)

    /**
     * Set to zero because onCreateView below builds the view itself.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, so it is released when the view
        // is destroyed even if the fragment instance remains.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            DalledorTheme {
                // The sixth and last flags passed to the bottom sheet are always opposites:
                // isTradeFlow and its negation.
                SolanaOnboardingScreen(
                    modifier = Modifier.fillMaxSize(),
                    onCreateWalletClick = {
                        navigateToPinCodeScreenUseCase.get().invoke(CREATE, isTradeFlow)
                    },
                    onAddExistingWalletClick = {
                        appScreens.ShowAddWalletBottomSheet(
                            childFragmentManager,
                            AddWalletMode.ADD_WALLET,
                            false,
                            false,
                            false,
                            isTradeFlow,
                            false,
                            !isTradeFlow
                        )
                    },
                    onBackClick = {
                        router.exit()
                    }
                )
            }
        }
    }
}
