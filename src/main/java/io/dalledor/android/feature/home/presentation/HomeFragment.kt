/*
 * Hosts the home feature: a layout with a Compose bottom bar and a child fragment container whose
 * navigation runs through a Cicerone instance looked up by key from LocalCiceroneHolder. The view
 * model is built from that router and the "URL" and "ACTION" arguments. It receives actions from
 * first launch, back presses and the wallet picker, and answers with side effects that open wallet
 * bottom sheets. The navigator is attached only between onResume and onPause. The bottom bar
 * reports a height that sizes the snackbar anchor and goes to the activity's audio player offset
 * listener.
 */
package io.dalledor.android.feature.home.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.utils.AppAudioPlayerBottomOffsetListener
import io.dalledor.android.core.ui.utils.SupportsAudioPlayerIntegration
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.home.R
import io.dalledor.android.feature.home.databinding.FragmentHomeBinding
import io.dalledor.android.feature.home.presentation.screens.HomeScreen
import io.dalledor.android.feature.home.state.HomeState
import io.dalledor.android.feature.home.state.HomeUIState
import io.dalledor.android.feature.wallet.actions.FeatureCreatorWalletActions
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.DalledorNavigator
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import javax.inject.Inject

class HomeFragment :
    BaseMVIFragment<HomeState, HomeSideEffect, HomeUIState, HomeAction, HomeViewModel>(),
    RouterProvider,
    BackButtonListener,
    SupportsAudioPlayerIntegration {

    /**
     * These lateinit fields must be injected before viewModel or navigator is first read, or
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var factory: HomeViewModel.Factory

    @Inject
    lateinit var screens: AppScreens

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Looked up again on every access with the same key, so getRouter and the navigator holder
     * calls in onPause and onResume all use what the holder returns for "HOME_SCREEN".
     */
    private val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone("HOME_SCREEN")

    /**
     * Created on the first onResume, when the activity is attached. Because it uses
     * childFragmentManager, screens open inside this fragment's R.id.fragment_container.
     */
    private val navigator: Navigator by lazy {
        DalledorNavigator(
            requireActivity(),
            R.id.fragment_container,
            screens,
            childFragmentManager
        )
    }

    override val layoutRes = R.layout.fragment_home

    /**
     * requireArguments throws if the fragment has no arguments. A missing "ACTION" gives null, but
     * a value that names no NotificationActions constant makes valueOf throw
     * IllegalArgumentException.
     */
    override val viewModel: HomeViewModel by assistedViewModel {
        factory.create(
            getRouter(),
            requireArguments().getString("URL"),
            requireArguments().getString("ACTION")?.let { NotificationActions.valueOf(it) }
        )
    }

    private fun getCurrentTopFragment(): BaseFragment? {
        // Returns the first child fragment that is not hidden, or null if there is none or it is
        // not a BaseFragment.
        return childFragmentManager.fragments.firstOrNull { it.isHidden.not() } as? BaseFragment
    }

    private fun showAccountSelectionBottomSheet() {
        // Opens the wallet picker in MY_WALLETS mode; the chosen address reaches the view model as
        // AccountSelected.
        FeatureCreatorWalletSelection.show(
            childFragmentManager,
            AvatarClickableView.MODE.MY_WALLETS,
            object : WalletSelectionBottomSheetListener {
                override fun onAccountSelected(publicAddress: String) {
                    viewModel.handle(HomeAction.AccountSelected(publicAddress))
                }
            }
        )
    }

    private fun showActionBottomSheet() {
        FeatureCreatorWalletActions.show(
            childFragmentManager,
            WalletActionsSettings(),
            "Quick Actions",
            true
        )
    }

    override fun getRouter(): Router = cicerone.router

    /**
     * A child fragment in the container gets the first chance at the back press. If it consumes
     * it, the view model is told; otherwise the activity's router exits this screen. The result is
     * always true, so the caller never handles the press itself.
     */
    override fun onBackPressed(): Boolean {
        val topFragment =
            childFragmentManager.findFragmentById(R.id.fragment_container) as? BackButtonListener
        if (topFragment != null && topFragment.onBackPressed()) {
            viewModel.handle(HomeAction.ChildScreenNavigatedBack)
        } else {
            (requireActivity() as RouterProvider).getRouter().exit()
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        binding.bottomBar.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so it ends with the view that binding points to.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DalledorTheme {
                    HomeScreen(
                        Modifier.fillMaxWidth(),
                        viewModel,
                        {
                            // Keep the audio player and the snackbar anchor above the bottom bar
                            (requireActivity() as? AppAudioPlayerBottomOffsetListener)
                                ?.bottomOffsetListener
                                ?.invoke(it)
                            // For example, a reported value of 120 sets the anchor's height to
                            // 120, so snackbars anchored to R.id.anchor sit above that space.
                            binding.anchor.layoutParams =
                                binding.anchor.layoutParams.apply {
                                    height = it
                                }
                        }
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Clears the activity's snackbar margin flag and drops the binding before the superclass tears
     * down the view.
     */
    override fun onDestroyView() {
        (activity as BaseActivity).isNeedSnackBarMargin = false
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Removed before super.onPause and set after super.onResume, so this fragment's router
        // drives navigation only while it is resumed.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is sent only on a fresh start with an empty container. After a restore, the
        // fragment manager brings back the child screens itself.
        if (savedInstanceState == null &&
            childFragmentManager.findFragmentById(R.id.fragment_container) == null
        ) {
            viewModel.handle(HomeAction.Init)
        }
    }

    // Snackbars are always anchored above the bottom bar
    override fun showSnackbar(
        title: String,
        actionString: String,
        actionListener: () -> Unit,
        duration: Int,
        iconRes: Int,
        anchorViewId: Int?
    ) {
        // The caller's anchorViewId is ignored.
        super.showSnackbar(
            title = title,
            actionString = actionString,
            actionListener = actionListener,
            duration = duration,
            iconRes = iconRes,
            anchorViewId = R.id.anchor
        )
    }

    override fun onSideEffect(sideEffect: HomeSideEffect) {
        // The base handling runs first. Side effects other than these two need nothing more here.
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            HomeSideEffect.ShowAccountSelection -> showAccountSelectionBottomSheet()
            HomeSideEffect.ShowActions -> showActionBottomSheet()
            else -> Unit
        }
    }
}
