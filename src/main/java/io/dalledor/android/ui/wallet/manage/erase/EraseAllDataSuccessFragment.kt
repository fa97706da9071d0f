/*
 * Shows the confirmation that all data was erased, using a fragment whose whole view is a Compose
 * screen rather than an inflated layout. The screen's set-up button and the back key do the same
 * thing: the injected Cicerone router replaces the whole navigation stack with the onboarding
 * container, so the erased wallet's screens cannot be returned to.
 */
package io.dalledor.android.ui.wallet.manage.erase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.navigation.ScreensImpl
import javax.inject.Inject

class EraseAllDataSuccessFragment : BaseFragment(), BackButtonListener {

    @Inject
    lateinit var router: Router

    /**
     * Set to 0 because the view is built in onCreateView as a ComposeView instead of from a layout
     * resource.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, not the fragment's own, so a recreated
        // view starts a fresh composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getViewLifecycleOwner())
        )
        setContent {
            DalledorTheme {
                EraseAllDataSuccessScreen(
                    modifier = Modifier
                        .fillMaxSize(),
                    onSetUpClicked = {
                        router.newRootScreen(ScreensImpl.OnBoardingContainerScreen())
                    }
                )
            }
        }
    }

    /**
     * Returns true after resetting the root so the back press counts as handled and goes no
     * further.
     */
    override fun onBackPressed(): Boolean {
        router.newRootScreen(ScreensImpl.OnBoardingContainerScreen())
        return true
    }

    companion object {
        fun newInstance(): EraseAllDataSuccessFragment {
            return EraseAllDataSuccessFragment()
        }
    }
}
