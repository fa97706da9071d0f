/*
 * Hosts the NFT widget configuration flow inside a nested container with its own Cicerone router,
 * taken from a local holder. On first creation it opens the account-selection screen for the NFT
 * widget type. The navigator is attached to that router only between onResume and onPause. Back
 * presses go first to the child in the container; otherwise the flow exits through the activity's
 * router.
 */
package io.dalledor.android.presentation.widgets.configuration

import android.os.Bundle
import android.view.View
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.navigation.DalledorNavigator
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder
import javax.inject.Inject

class NftWidgetConfigurationFragment : BaseFragment(), RouterProvider, BackButtonListener {

    @Inject lateinit var appScreens: AppScreens

    @Inject lateinit var dAppBrowserScreens: DAppBrowserScreens

    @Inject lateinit var ciceroneHolder: LocalCiceroneHolder

    /**
     * Looked up on every access using the class's simple name, so every instance of this fragment
     * asks the holder for the same key.
     */
    private val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(NftWidgetConfigurationFragment::class.simpleName.orEmpty())

    override val layoutRes: Int
        get() = R.layout.fragment_tab_container

    override fun getRouter(): Router {
        return cicerone.router
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.ftc_container)
        // The child handles back only if it is a BackButtonListener and returns true. Both
        // branches return true, so this fragment always consumes the press.
        if (fragment != null && fragment is BackButtonListener && fragment.onBackPressed()) {
            return true
        } else {
            (requireActivity() as RouterProvider).getRouter().exit()
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the first screen only on a fresh start with an empty container. After recreation,
        // the restored child is kept instead of being replaced.
        if (savedInstanceState == null && childFragmentManager.findFragmentById(R.id.ftc_container) == null) {
            cicerone.router.replaceScreen(appScreens.SelectAccountForNFTWidgetScreen(WidgetType.NFT.value))
        }
    }

    override fun onResume() {
        super.onResume()
        // The router's commands reach this fragment's container only while this navigator is set,
        // which is from resume until pause.
        cicerone.getNavigatorHolder().setNavigator(getNavigator())
    }

    override fun onPause() {
        // Removed before super.onPause so no navigation runs against a paused fragment.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    private var navigator: Navigator? = null

    /**
     * Created once and then reused across resumes. It uses childFragmentManager, so screens are
     * placed in ftc_container inside this fragment.
     */
    private fun getNavigator(): Navigator {
        if (navigator == null) {
            navigator = DalledorNavigator(
                requireActivity(),
                R.id.ftc_container,
                dAppBrowserScreens,
                childFragmentManager
            )
        }
        return requireNotNull(navigator)
    }
}
