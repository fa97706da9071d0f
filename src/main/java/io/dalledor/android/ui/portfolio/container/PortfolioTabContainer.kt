/*
 * Shows one wallet, or the combined portfolio when no address is given. The screen has a header
 * with a title, a chain selector, a summary and warnings, and below it a ViewPager2 of tab screens
 * linked to a TabLayout. The fragment is the passive view of PortfolioContainerPresenter.
 * onViewCreated initialises the presenter from the bundle built by newInstance and attaches it.
 * setUp then wires the menu and the chain-selection result listener, and asks the presenter for
 * data. The presenter drives the UI back through the view methods, such as setupTabs, setChain,
 * updateTitleAddress and the bottom-sheet calls. Page changes report the selected tab to it, and
 * onDestroyView tears down the pager, mediator and dialog and detaches it.
 */
package io.dalledor.android.ui.portfolio.container

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.amulyakhare.textdrawable.TextDrawable
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.dialogs.ChainSupportDisclaimerBottomSheet
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.utils.AppAudioPlayerBottomOffsetListener
import io.dalledor.android.core.ui.utils.SupportsAudioPlayerIntegration
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase
import io.dalledor.android.databinding.FragmentViewpagerTabsBinding
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.feature.wallet.actions.FeatureCreatorWalletActions
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.presentation.portfolio.container.PortfolioContainerPresenter
import io.dalledor.android.ui.accounts.bottomsheets.notifications.TransactionNotificationsBottomSheet
import io.dalledor.android.ui.components.WalletSummaryModelUi
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.portfolio.avatar.onboarding.YourWalletHasFaceBottomSheet
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheet
import io.dalledor.android.ui.portfolio.bottomsheet.AddWalletToBottomSheet

import javax.inject.Inject

/**
 * Implements the presenter's view contract, so each override here is called by the presenter
 * rather than by the fragment itself.
 */
class PortfolioTabContainer : BaseFragment(), PortfolioTabContainerMvpView, SupportsAudioPlayerIntegration {

    @Inject
    lateinit var mPresenter: PortfolioContainerPresenter<PortfolioTabContainerMvpView>

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var updateNFTWidgetUseCase: UpdateNFTWidgetUseCase

    /**
     * Stays null until the first setupTabs call, and setupTabs uses that null to recognise its
     * first run.
     */
    private var mSectionsPagerAdapter: WalletSlidePagerAdapter? = null
    private val binding by viewBinding(FragmentViewpagerTabsBinding::bind)
    private var progressDialog: ProgressDialog? = null
    /**
     * Kept so the next setupTabs call or onDestroyView can detach the previous mediator before
     * another is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so that a repeated setupTabs can unregister the callback it registered earlier.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Builds the letter-in-a-circle fallback chain icons. It is created in setUp and cleared in
     * onDestroyView, and while it is null setChain loads icons without a fallback drawable.
     */
    private var textBuilder: TextDrawable.IBuilder? = null
    /**
     * Survives view recreation on the fragment instance, so onViewCreated can show the last title
     * before the presenter sends a new one.
     */
    private var addressTitle: String? = null
    private var isFirstLoading = true

    /**
     * Captured when the menu is inflated. Until then the visibility and icon updates from the
     * presenter do nothing, because of the safe calls.
     */
    private var walletConnectMenuItem: MenuItem? = null
    override val layoutRes: Int
        get() = R.layout.fragment_viewpager_tabs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be initialised with the arguments before onAttach. A missing fetch
        // flag reads as false.
        mPresenter.init(getAddress(), getIdentityDomain(),requireArguments().getBoolean(KEY_SHOULD_FETCH_ACCOUNT_INFO))
        mPresenter.onAttach(this)
        setupStatusBar()
        binding.addressNameView.text = addressTitle
        setUp(view)
    }

    private fun setupStatusBar() {
        // Applies the status-bar inset to the app bar, then requests a fresh inset dispatch so the
        // listener runs even if insets were already dispatched.
        applyTopInset(binding.appbar)
        ViewCompat.requestApplyInsets(binding.appbar)
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(binding.toolbar, false)
        // The 10f passed here is the text size used for the fallback chain letter.
        textBuilder = requireContext().makeBuilderForCoverAddress(10f)

        setupMenu()
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so a result is delivered only while the fragment is at least STARTED.
        // Registering again under the same key replaces the earlier listener.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("KEY_SELECTED_AVAILABLE_CHAIN", this) { requestKey, bundle ->
                if (requestKey == "KEY_SELECTED_AVAILABLE_CHAIN" && bundle.containsKey("CHAIN_INFO")) {
                    // From API 33 the typed getParcelable is used. Older versions read an untyped
                    // Parcelable and safe-cast it to ChainInfo.
                    val chainInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "CHAIN_INFO",
                            ChainInfo::class.java
                        )
                    } else {
                        bundle.getParcelable<Parcelable>("CHAIN_INFO") as? ChainInfo
                    }
                    mPresenter.selectChainInfo(chainInfo!!)
                }
            }

        // With no address (portfolio mode) the left padding of the title and the chain selector is
        // set to zero, and the other three sides keep their values.
        if (getAddress() == null) {
            binding.addressNameView.setPadding(
                0,
                binding.addressNameView.paddingTop,
                binding.addressNameView.paddingRight,
                binding.addressNameView.paddingBottom
            )
            binding.chainSelectorView.setPadding(
                0,
                binding.chainSelectorView.paddingTop,
                binding.chainSelectorView.paddingRight,
                binding.chainSelectorView.paddingBottom
            )
        }

        // Runs after the menu and result listener exist, so data the presenter pushes back can
        // reach them.
        mPresenter.initData()

        binding.restoreAccessWarning.setOnClickListener {
            mPresenter.onRestoreAccessWarningClicked()
        }

        (requireActivity() as? AppAudioPlayerBottomOffsetListener)?.bottomOffsetListener?.invoke(0)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    /**
     * Null in portfolio mode, until updateAddressArgument writes a value into the same bundle.
     */
    private fun getAddress(): String? {
        return arguments?.getString(ADDRESS_KEY)
    }

    private fun getIdentityDomain(): String? {
        return arguments?.getString(KEY_IDENTITY_PROVIDER)
    }

    /**
     * Returns 0 when NAME_KEY was never put, because Bundle.getInt defaults to 0.
     */
    private fun getNameFromArg(): Int {
        return requireArguments().getInt(NAME_KEY)
    }

    /**
     * Maps a notification action to its starting tab. ACTION_KEY holds the string newInstance
     * stored, and valueOf throws if it is not an exact constant name. OVERVIEW opens TOKENS, NFT
     * opens NFT and HISTORY opens HISTORY, and any other action or no action gives null.
     */
    private fun getDefaultPortfolioTab(): PortfolioTab? {
        val notificationAction = if (requireArguments().containsKey(ACTION_KEY)) {
            NotificationActions.valueOf(requireArguments().getString(ACTION_KEY)!!)
        } else {
            null
        }
        return when (notificationAction) {
            NotificationActions.OVERVIEW -> PortfolioTab.TOKENS
            NotificationActions.NFT -> PortfolioTab.NFT
            NotificationActions.HISTORY -> PortfolioTab.HISTORY
            else -> null
        }
    }

    /**
     * Turns one tab's data into its screen. Each of the four PortfolioTab cases has a branch, so
     * the when needs no else.
     */
    private fun mapTabScreens(tabData: PortfolioTabData): FragmentScreen {
        val addressName = tabData.addressName
        val name = getNameFromArg()
        // Premium wallets are treated the same as Dalledor or Ledger wallets for the perk list.
        val isLedgerOrDalledor = AddressNameMapper.isDalledorOrLedgerWallet(addressName) || addressName.isPremium()
        return when (tabData.tab) {
            PortfolioTab.TOKENS -> {
                PortfolioScreensImpl.TokensScreen(addressName.address)
            }

            PortfolioTab.NFT -> {
                PortfolioScreensImpl.NFTScreen(addressName.address, name)
            }

            PortfolioTab.HISTORY -> {
                PortfolioScreensImpl.HistoryScreen(
                    accountAddress = addressName.address,
                    mode = if (addressName.address != "all_wallets")
                        HistoryMode.AccountHistory
                    else
                        HistoryMode.PortfolioHistory,
                    actionDetailsToOpen = requireArguments().getParcelable(KEY_DEEPLINK_ACTION_TO_OPEN)
                )
            }

            PortfolioTab.PERKS -> {
                PortfolioScreensImpl.PerkListScreen(addressName.address, isLedgerOrDalledor)
            }
        }
    }

    /**
     * May run more than once per view. On the first call, with no notification action, selectedTab
     * falls back to TOKENS. On later calls it is non-null only when the arguments map to a tab, so
     * only then is a selection applied.
     */
    override fun setupTabs(tabDataList: List<PortfolioTabData>) {
        val isFirstSetup = mSectionsPagerAdapter == null
        val selectedTab = if (isFirstSetup) {
            getDefaultPortfolioTab() ?: PortfolioTab.TOKENS
        } else {
            getDefaultPortfolioTab()
        }

        // A new adapter is built on every call, using the child fragment manager and the view
        // lifecycle, so the tab fragments belong to this fragment's view.
        mSectionsPagerAdapter = WalletSlidePagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabDataList.map { mapTabScreens(it) }
        )

        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        binding.viewPager.adapter = mSectionsPagerAdapter
        // The tab strip is shown only for two or more tabs. A single tab shows just the pager.
        binding.tablayout.visible(tabDataList.size > 1)

        // Each call removes the earlier callback before registering a new one, so only the latest
        // tab list reports page changes.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Only defers to the base class and adds no behaviour.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Reads the list captured by this call, so positions always match the adapter
                // built from that same list.
                val portfolioTabData = tabDataList[position]
                mPresenter.onTabSelected(portfolioTabData.tab)
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }

        // The old mediator is detached before a new one is attached to the same TabLayout and
        // pager, so titles come from the current list.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
            tab.text = tabDataList[position].tabTitle
        }.also {
            it.attach()
        }

        // Looks up the tab's own index field rather than its list position. It jumps without
        // animation and tells the presenter directly. Example: on a first run with ACTION_KEY
        // "NFT", the NFT entry's index becomes the current item.
        tabDataList.firstOrNull { it.tab == selectedTab }?.index?.also {
            binding.viewPager.setCurrentItem(it, false)
            mPresenter.onTabSelected(tabDataList[it].tab)
        }

        // On first setup a deeplinked action opens the history tab
        if (isFirstSetup && requireArguments().containsKey(KEY_DEEPLINK_ACTION_TO_OPEN)) {
            tabDataList.firstOrNull { it.tab == PortfolioTab.HISTORY }?.let {
                binding.viewPager.setCurrentItem(it.index, false)
            }
        }
    }

    override fun showProgress() {
        // Each call creates a new non-cancelable dialog and overwrites the stored reference, and
        // hideProgress dismisses only the latest one.
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom).apply {
            setCancelable(false)
        }
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Dismissing and then clearing the field makes repeated hide calls do nothing.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    private fun setupMenu() {
        // Bound to the view lifecycle at RESUMED, so the items appear only while the fragment is
        // resumed and are removed when its view is destroyed.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.wallet_menu, menu)
                // When the fragment was opened with the portfolio string as its name, the
                // navigation_view item is hidden.
                if (getNameFromArg() == R.string.portfolio) {
                    menu.findItem(R.id.navigation_view).isVisible = false
                }
                walletConnectMenuItem = menu.findItem(R.id.navigation_connect_wallet)
                // Called after walletConnectMenuItem is captured, so the presenter's visibility
                // and icon updates reach a real item.
                mPresenter.onOptionsMenuCreated()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returns true only for the two items handled here. Returning false lets other
                // providers handle the rest.
                return when (menuItem.itemId) {
                    R.id.navigation_view -> {
                        mPresenter.onUserIconClicked()
                        true
                    }

                    R.id.navigation_connect_wallet -> {
                        mPresenter.onScanIconClicked()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun updateWalletConnectMenuItemVisibility(visible: Boolean) {
        walletConnectMenuItem?.isVisible = visible
    }

    override fun updateWalletConnectMenuItemIcon(drawableResInt: Int) {
        walletConnectMenuItem?.setIcon(drawableResInt)
    }

    override fun displayAddWalletBottomSheet(address: String) {
        // The callback tells the presenter once a wallet has been added from the sheet.
        AddWalletToBottomSheet.newInstance(
            walletAddress = address,
            onWalletAdded = { mPresenter.onWalletAdded() }
        ).also { bottomSheet ->
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    /**
     * Clears the adapter and the mediator before detaching the presenter and calling super, so no
     * pager or tab work refers to the view being destroyed.
     */
    override fun onDestroyView() {
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        progressDialog?.dismiss()
        progressDialog = null
        textBuilder = null
        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun updateTitleAddress(address: String) {

        // Title precedence: the NAME_KEY string resource, capitalised, comes first. Next is the
        // capitalised portfolio string when there is no address, and last the address passed in.
        addressTitle = if (requireArguments().containsKey(NAME_KEY)) {
            getString(getNameFromArg()).capitalizeWords()
        } else if (getAddress() == null) {
            getString(R.string.portfolio).capitalizeWords()
        } else {
            address
        }

        binding.addressNameView.text = addressTitle
    }

    override fun updateAddressArgument(address: String) {
        // Writes into the live arguments, so later getAddress calls and a recreated view see the
        // new address.
        requireArguments().putString(ADDRESS_KEY, address)
    }

    override fun updateRestoreAccessWarningState(isVisible: Boolean) {
        binding.restoreAccessWarningContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setChain(chainInfo: ChainInfo?, isSwitchable: Boolean, isClickable: Boolean) {
        // A null chain and the slug "all" are both shown as "all networks" with the icon hidden.
        if (chainInfo != null && chainInfo.chainSlug != "all") {
            binding.chainSelectorText.text = chainInfo.name
            // The first letter of the chain name in a circle serves as both Glide's placeholder
            // and its error image. It is null when textBuilder has been cleared.
            val defaultLogo = textBuilder?.let {
                it.makeCircleWithText(
                    requireContext(),
                    chainInfo.name.take(1).orQuestion(),
                    R.color.colorDivider
                )
            }
            binding.chainIcon.visible(true)
            GlideApp.with(requireContext()).load(chainInfo.iconURL).error(defaultLogo).placeholder(defaultLogo)
                .into(binding.chainIcon)
        } else {
            binding.chainIcon.visible(false)
            binding.chainSelectorText.text = requireContext().getString(R.string.all_networks)
        }

        // The arrow is shown only when the chain is both switchable and clickable. Otherwise the
        // drawable is removed.
        if (isSwitchable && isClickable) {
            binding.chainSelectorText.setDrawableRight(requireContext().drawable(R.drawable.ic_next))
        } else {
            binding.chainSelectorText.setDrawableRight(null)
        }

        binding.walletContainer.isClickable = isClickable
        // The listener is cleared when the chain is not clickable, so a listener from an earlier
        // call cannot keep firing.
        if (isClickable) {
            binding.walletContainer.setOnClickListener { mPresenter.chainSelectorClicked() }
        } else {
            binding.walletContainer.setOnClickListener(null)
        }
    }

    override fun setNotFirstLoading(firstLoading: Boolean) {
        isFirstLoading = firstLoading
    }

    override fun showChainDisclaimer() {
        ChainSupportDisclaimerBottomSheet.newInstance().also { bottomSheet ->
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    override fun toggleToolbarProgress(animate: Boolean) {
        binding.smallProgress.visible(animate)
    }

    override fun forceStopAnimate() {
        binding.smallProgress.visible(false)
    }

    /**
     * The presenter is notified, but false is always returned.
     */
    override fun onBackPressed(): Boolean {
        mPresenter.onBackPressed()
        return false
    }

    override fun updateWalletSummaryView(model: WalletSummaryModelUi) {
        binding.walletSummaryView.updateModel(model)
    }

    override fun showActionsBottomSheet(walletAddress: String, openedFromScreenNameAnalytics: String) {
        val walletActionsSettings = WalletActionsSettings(
            walletAddress = walletAddress
        )

        // Opens the wallet actions feature in the child fragment manager, passing the analytics
        // screen name through unchanged.
        FeatureCreatorWalletActions.show(
            fragmentManager = childFragmentManager,
            args = walletActionsSettings,
            openedFromScreenNameAnalytics = openedFromScreenNameAnalytics,
        )
    }

    override fun shareWalletAddress(textToShare: String) {
        shareText(textToShare)
    }

    override fun loadIcon(dtoUi: AvatarUI) {
    }

    override fun displayViewAvatarBottomSheet(address: String) {
        ViewAvatarBottomSheet.newInstance(address).also { bs ->
            bs.show(childFragmentManager, bs.tag)
        }
    }

    override fun displayAvatarTooltip() {
        binding.avatarTooltipPointer.visible(true)
        binding.avatarTooltip.visible(true)
    }

    override fun hideAvatarTooltip() {
        binding.avatarTooltipPointer.visible(false)
        binding.avatarTooltip.visible(false)
    }

    private var yourWalletHasFaceBottomSheet: YourWalletHasFaceBottomSheet? = null

    override fun displayYourWalletHasFaceBottomSheet(
        address: String,
        assetCode: String,
        hasMoreThanOneNft: Boolean
    ) {
        // Guards against showing the sheet twice. The field is not reset in this class, so after
        // the first sheet every later call returns here.
        if (yourWalletHasFaceBottomSheet != null) return
        yourWalletHasFaceBottomSheet = YourWalletHasFaceBottomSheet.newInstance(
            address = address,
            assetCode = assetCode,
            hasMoreThanOneNft = hasMoreThanOneNft,
            onSkipButtonClicked = ::onSkipAvatarTooltipButtonClicked
        ).also { bs ->
            bs.show(childFragmentManager, yourWalletHasFaceBottomSheet?.tag)
        }
    }

    override fun displayPushNotificationsBottomSheet(accountAddress: String) {
        TransactionNotificationsBottomSheet.show(childFragmentManager, accountAddress)
    }

    /**
     * Passed as a function reference to the face bottom sheet, which calls it when skip is
     * pressed.
     */
    internal fun onSkipAvatarTooltipButtonClicked() {
        mPresenter.onSkipAvatarTooltipButtonClicked()
    }

    override fun refreshBadge(tabPosition: Int, showOrHide: Boolean) {
        // Returns quietly when the position has no tab, for example before setupTabs has run.
        val tab = binding.tablayout.getTabAt(tabPosition) ?: return
        if (showOrHide) {
            // Creates the badge on first use and reuses it later, and only its colour and
            // visibility are set.
            val badgeDrawable = tab.orCreateBadge
            badgeDrawable.backgroundColor = requireContext().color(R.color.colorNegativeRegular)
            badgeDrawable.isVisible = true
        } else {
            tab.removeBadge()
        }
    }

    override fun showChainSelector(
        address: String,
        showAllChainsOption: Boolean,
        mode: ChainFilterMode,
        isAvailableOptionVisible: Boolean,
    ) {
        // Arguments are positional. The filter mode is passed by its enum name.
        appScreens.ShowChainSelectionScreen(
            childFragmentManager,
            address,
            showAllChainsOption,
            mode.name,
            null,
            null,
            isAvailableOptionVisible,
            "Overview",
            false
        )
    }

    override fun updateNFTWidget() {
        // Invokes the injected use case directly.
        updateNFTWidgetUseCase()
    }

    override fun showInfo(
        title: Int,
        description: Int,
        iconRes: Int,
        url: String,
    ) {
        InfoBottomSheet.show(
            manager = childFragmentManager,
            title = getString(title),
            text = getString(description),
            icon = iconRes,
            url = url,
        )
    }

    override fun showRestoreExistingWallet(
        appScreens: AppScreens,
        accountAddress: String,
        needsRestoreAccessToProvider: MobileWalletProvider
    ) {
        // Uses the AppScreens passed in, not the injected field, and sends the provider by its
        // enum name.
        appScreens.ShowRestoreExistingWalletBottomSheet(
            fragmentManager = childFragmentManager,
            accountAddress = accountAddress,
            needsRestoreAccessToProvider = needsRestoreAccessToProvider.name
        )
    }

    override fun showPremiumNudgingBottomSheet(url: String) {
        val title = requireContext().getString(R.string.premium_nudging_title)
        val description = requireContext().getString(R.string.premium_nudging_text)
        InfoBottomSheet.show(
            manager = childFragmentManager,
            title = title,
            text = description,
            icon = R.drawable.ic_info_warning,
            url = url,
        )
    }

    /**
     * Hides both the tab strip and the pager. setupTabs shows the strip again only for more than
     * one tab and does not change the pager's visibility.
     */
    override fun hideTabs() {
        binding.tablayout.visible(false)
        binding.viewPager.visible(false)
    }

    override fun showSolanaDeprecationMessage() {
        binding.solanaDisclaimer.visible(true)
    }

    override fun hideIncludeNftAsTotal() {
        binding.walletSummaryView.disableIncludeNftAsTotal()
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the argument readers above, so any rename must
         * change both sides together.
         */
        private const val ADDRESS_KEY = "ADDRESS_KEY"
        private const val NAME_KEY = "NAME_KEY"
        private const val ACTION_KEY = "ACTION_KEY"
        private const val KEY_SHOULD_FETCH_ACCOUNT_INFO = "KEY_SHOULD_FETCH_ACCOUNT_INFO"
        private const val KEY_IDENTITY_PROVIDER = "KEY_IDENTITY_PROVIDER"
        private const val KEY_DEEPLINK_ACTION_TO_OPEN = "KEY_DEEPLINK_ACTION_TO_OPEN"

        /**
         * Puts address, name, action and deeplink only when they are non-null, so the containsKey
         * checks above can tell whether they were given. The identity domain and the fetch flag
         * are always put. The action is stored through toString and read back with valueOf.
         */
        fun newInstance(
            address: String? = null,
            identityDomain: String?,
            name: Int? = null,
            action: NotificationActions?,
            shouldFetchAccountInfo: Boolean,
            deeplinkActionDetailsToOpen: NotificationExtras.ActionDetails?,
        ): PortfolioTabContainer {
            val fragment = PortfolioTabContainer()
            val bundle = Bundle()
            if (address != null) bundle.putString(ADDRESS_KEY, address)
            if (name != null) bundle.putInt(NAME_KEY, name)
            if (action != null) bundle.putString(ACTION_KEY, action.toString())
            bundle.putBoolean(KEY_SHOULD_FETCH_ACCOUNT_INFO, shouldFetchAccountInfo)
            bundle.putString(KEY_IDENTITY_PROVIDER, identityDomain)
            if(deeplinkActionDetailsToOpen != null) {
                bundle.putParcelable(KEY_DEEPLINK_ACTION_TO_OPEN, deeplinkActionDetailsToOpen)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
