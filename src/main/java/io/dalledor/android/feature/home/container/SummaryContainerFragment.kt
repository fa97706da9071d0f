/*
 * Hosts a three-page home pager (watchlist, wallets, explore) whose tab icons come from
 * tabDataList through a TabLayoutMediator, and passes lifecycle and page-change events to an
 * injected presenter that decides which prompts to show. setUp builds the tab list once per
 * fragment instance and picks the starting page: Explore when a story id argument is present,
 * otherwise page 1. Until the Explore tab is visited, it shows a hint icon and a tooltip placed
 * above that tab. Bottom-sheet results arrive on the activity's fragment manager under one request
 * key and are routed to presenter actions. An in-app review is launched after a short delay
 * whenever the view model can provide review info.
 */
package io.dalledor.android.feature.home.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManager
import io.dalledor.android.api.google.utils.isPlayServicesAvailable
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.viewpager.SlidePagerAdapter
import io.dalledor.android.core.ui.base.viewpager.TabData
import io.dalledor.android.core.ui.extensions.dimen
import io.dalledor.android.core.ui.extensions.setMargins
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.dialogs.NoticeBottomSheet
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.home.R
import io.dalledor.android.feature.home.databinding.FragmentSummaryContainerBinding
import io.dalledor.android.feature.rate.app.RateAppViewModel
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.legacy.extensions.drawable
import javax.inject.Inject
import kotlinx.coroutines.launch

class SummaryContainerFragment : BaseFragment(), SummaryContainerMvpView {

    @Inject
    lateinit var appScreens: AppScreens
    /**
     * Rebuilt on every setUp, because each one is bound to the current view lifecycle.
     */
    private lateinit var pagerAdapter: SlidePagerAdapter

    private val binding by viewBinding(FragmentSummaryContainerBinding::bind)
    /**
     * Kept so onDestroyView can detach the mediator from the tab layout and pager of the view
     * being destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var presenter: SummaryContainerPresenter<SummaryContainerMvpView>
    @Inject
    lateinit var rateAppViewModel: RateAppViewModel

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var settingsUseCasesProvider: SettingsUseCasesProvider

    /**
     * Lives as long as the fragment instance, not the view, so a recreated view reuses these tabs.
     * It is mutable so the Explore entry can be swapped once that tab has been visited.
     */
    private lateinit var tabDataList: MutableList<TabData>

    /**
     * Asks for a new insets pass so the top-inset handling set on the app bar is applied right
     * away.
     */
    private fun setupStatusBar() {
        binding.appbar.applyTopInset()
        ViewCompat.requestApplyInsets(binding.appbar)
    }

    override val layoutRes: Int = R.layout.fragment_summary_container

    /**
     * Waits 300 ms, then runs in the view lifecycle scope, so the coroutine is cancelled if the
     * view goes away. The review is only marked as asked when the view model returns review info.
     */
    override fun launchReview() {
        viewHandler.postDelayed({
            viewLifecycleOwner.lifecycleScope.launch {
                val reviewInfo = rateAppViewModel.obtainReviewInfo()
                reviewInfo?.let {
                    reviewManager.launchReview(requireActivity(), it)
                    rateAppViewModel.notifyAskedForReview()
                }
            }
        }, 300L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Only the first matching key is acted on, checked in the order backup, create/import,
        // manage wallets. A bundle with none of these keys is ignored. "BACKUP_EXTRA" is the
        // positive key both backup notices pass.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "BOTTOMSHEET_EXTRA_KEY",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            if (bundle.containsKey("BACKUP_EXTRA")) presenter.openBackup()
            else if (bundle.containsKey("KEY_CREATE_OR_IMPORT_CLICKED")) presenter.createWalletClicked()
            else if (bundle.containsKey("KEY_OPEN_MANAGE_WALLETS")) presenter.openManageWalletsClick()
        }
        return view
    }

    override fun onDestroyView() {
        // The presenter is detached first, so it sends no view calls while the pager is being torn
        // down.
        presenter.onDetach()
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Warms up the review request before the presenter resumes, so the info may already be
        // ready if the presenter asks for launchReview.
        rateAppViewModel.preWarmReview()
        presenter.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setUp(view)
    }

    override fun setUp(view: View) {
        // Stays null when the tab list already exists, which tells presenter.init and the page
        // jump below that this is not the first setup.
        var initialPosition: Int? = null

        if (!::tabDataList.isInitialized) {
            // An empty string counts as no story id, which is the value left behind after the id
            // is read.
            val exploreTabStoryId = arguments?.getString(KEY_STORY_ID)?.takeIf { it.isNotEmpty() }
            if (exploreTabStoryId != null) {
                initialPosition = EXPLORE_TAB_POSITION
            } else {
                // With no story id, the pager starts on the wallets page at index 1.
                initialPosition = 1
            }
            // The story id is cleared once read, so a later setUp on the same arguments (e.g.
            // after the view is recreated) does not jump to Explore again. An empty string is
            // read as no story id, which matters when tabDataList was lost.
            arguments?.putString(KEY_STORY_ID, "")
            // The order must match EXPLORE_TAB_POSITION = 2. The Explore icon is the hint version
            // until the tab has been visited, and only this first ExploreScreen gets the story id.
            tabDataList = mutableListOf(
                TabData(
                    R.drawable.ic_watchlist,
                    appScreens.SummaryWatchlistScreen()
                ),
                TabData(
                    R.drawable.ic_dalledor_letter,
                    appScreens.SummaryMyWalletsScreen()
                ),
                TabData(
                    if (settingsUseCasesProvider.isExploreTabHasNotBeenVisitedUseCase())
                        R.drawable.ic_explore_hint
                    else
                        R.drawable.ic_tab_explore, appScreens.ExploreScreen(
                        exploreTabStoryId
                    )
                )
            )
        }

        // The map builds a separate list of screens, so replacing an entry in tabDataList later
        // changes only where the icon is read from, not this adapter's pages.
        pagerAdapter = SlidePagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabDataList.map { it.fragmentScreen })

        binding.tablayout.tabMode = TabLayout.MODE_FIXED

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The visited flag is set here, so this branch runs at most once while the setting
                // stays false. It switches to the normal icon, restores the tint and hides the
                // tooltip.
                if (tab.position == EXPLORE_TAB_POSITION && (settingsUseCasesProvider.isExploreTabHasNotBeenVisitedUseCase())) {
                    settingsUseCasesProvider.setExploreTabHasBeenVisitedUseCase()
                    tabDataList[EXPLORE_TAB_POSITION] = TabData(
                        R.drawable.ic_tab_explore,
                        appScreens.ExploreScreen()
                    )
                    // The tint list is put back because the layout pass below clears it, so that
                    // the hint drawable shows its own colours.
                    with(binding.tablayout.getTabAt(EXPLORE_TAB_POSITION)) {
                        this?.icon?.setTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.tab_icon_tint
                            )
                        )
                    }
                    tab.icon = context?.drawable(tabDataList[EXPLORE_TAB_POSITION].iconRes)
                    binding.exploreTooltip.visible(false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.viewPager.adapter = pagerAdapter

        // Attached after the adapter is set, because TabLayoutMediator needs a pager that has an
        // adapter. Each tab's icon is read from tabDataList at its position.
        tabLayoutMediator =
            TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
                tab.icon = requireContext().drawable(tabDataList[position].iconRes)
            }.also { it.attach() }

        presenter.init(requireContext().isPlayServicesAvailable(), initialPosition != null)

        // Registered before the jump below, so a move to page 1 or 2 reaches
        // presenter.onPageSelected.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.onPageSelected(position)
            }
        })
        initialPosition?.let {
            // Jumps straight to the page without a smooth scroll.
            binding.viewPager.setCurrentItem(it, false)
        }

        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        if (settingsUseCasesProvider.isExploreTabHasNotBeenVisitedUseCase()) {
            binding.exploreTooltip.visible(true)
            // Tab widths are only known after layout, so the tooltip is placed in the first global
            // layout pass, and the listener then removes itself. For example, with a tab 360 px
            // wide and gap_s at 8 px, the end margin is 180 - 16 - 8 = 156 px.
            binding.tablayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tablayout.getTabAt(EXPLORE_TAB_POSITION)?.icon?.setTintList(null)
                    // The TabLayout's first child is the strip that holds the tab views, so its
                    // child at index 2 is the Explore tab's view.
                    val vTab = (binding.tablayout.getChildAt(0) as ViewGroup).getChildAt(EXPLORE_TAB_POSITION)
                    binding.exploreTooltip.setMargins(
                        end = vTab.width / 2 - TAB_ICON_WIDTH - requireContext().dimen(R.dimen.gap_s),
                        bottom = binding.tablayout.height - requireContext().dimen(R.dimen.gap)
                    )
                    binding.tablayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        // The presenter is attached last, once the pager and listeners are ready for the calls it
        // makes.
        with(presenter) { onAttach(this@SummaryContainerFragment) }
    }

    override fun showDeviceSyncPromo() {
        appScreens.ShowDeviceSyncBottomSheet(childFragmentManager)
    }

    override fun showGDriveBackupNotice() {
        // The positive button sends "BACKUP_EXTRA", which the listener in onCreateView turns into
        // presenter.openBackup().
        NoticeBottomSheet.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.gdrive_backup_prompt_title),
            text = getString(R.string.gdrive_backup_prompt_subtitle),
            skipButtonText = getString(R.string.i_wiil_take_a_risk),
            actionButtonText = getString(R.string.backup_titlle),
            iconRes = R.drawable.ic_google_drive,
            positiveKeyExtra = "BACKUP_EXTRA"
        )
    }

    override fun showGeneralBackupNotice() {
        // Same flow as the Google Drive notice, but without an icon.
        NoticeBottomSheet.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.protext_your_wallets),
            text = getString(R.string.backup_explain),
            skipButtonText = getString(R.string.i_wiil_take_a_risk),
            actionButtonText = getString(R.string.backup_titlle),
            positiveKeyExtra = "BACKUP_EXTRA"
        )
    }

    override fun showNotificationOnboarding() {
        appScreens.NotificationBottomSheet(childFragmentManager)
    }

    override fun forceStopAnimate() {
        // no op
    }

    override fun toggleToolbarProgress(animate: Boolean) {
        //no op
    }

    /**
     * Tells the presenter that the onboarding was dismissed.
     */
    override fun invoke() {
        presenter.onOnboardingDismissed()
    }

    companion object {
        /**
         * Index of the Explore page, which must match its place in tabDataList.
         */
        private const val EXPLORE_TAB_POSITION = 2
        /**
         * Subtracted directly from pixel widths with no density scaling.
         */
        private const val TAB_ICON_WIDTH = 16
        /**
         * A null or empty story id is stored as is, and setUp reads it as no story id.
         */
        fun newInstance(storyIdToLaunchOnStart: String?) = SummaryContainerFragment().apply {
            arguments = bundleOf(KEY_STORY_ID to storyIdToLaunchOnStart)
        }
        private const val KEY_STORY_ID = "KEY_STORY_ID"
    }
}
