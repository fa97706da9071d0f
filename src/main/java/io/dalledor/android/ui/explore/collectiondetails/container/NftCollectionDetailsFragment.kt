/*
 * Shows an NFT collection's banner, icon, stats and expandable description above a tabbed pager,
 * while a presenter fills them in through the view callbacks. setUp wires the click handlers to
 * the presenter, builds the tab list once per fragment instance from the arguments, and binds a
 * fresh SlidePagerAdapter and TabLayoutMediator to the view. Only after that does it attach the
 * presenter. onDestroyView undoes the presenter attach, the adapter and the mediator. The
 * MotionLayout transition state is stored on the presenter in onStop and reapplied in onResume, so
 * it outlives the fragment's view.
 */
package io.dalledor.android.ui.explore.collectiondetails.container

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.extensions.fullWindowHeight
import io.dalledor.android.core.ui.extensions.getSoftNavigationBarSize
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension.shimmerLayout
import io.dalledor.android.core.ui.utils.AppAudioPlayerBottomOffsetListener
import io.dalledor.android.core.ui.utils.SupportsAudioPlayerIntegration
import io.dalledor.android.databinding.FragmentNftCollectionDetailsBinding
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.extensions.color
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.NftCollectionScreensImpl
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.ui.components.ExpandableTextView
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.explore.collectiondetails.portfolio.NftCollectionPortfolioFragment
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

class NftCollectionDetailsFragment :
    BaseFragment(),
    CollectionDetailsMvpView,
    SupportsAudioPlayerIntegration {

    /**
     * setUp calls onAttach on this presenter, so it must be injected before onViewCreated runs.
     */
    @Inject
    lateinit var presenter: NftCollectionDetailsPresenter<CollectionDetailsMvpView>

    /**
     * Replaced on every setUp, because each new view gets an adapter tied to the new view
     * lifecycle.
     */
    private var pagerAdapter: SlidePagerAdapter? = null
    private val binding by viewBinding(FragmentNftCollectionDetailsBinding::bind)
    /**
     * The portfolio tab is always added last in setUp, so the item id of the last position is used
     * with ViewPager2's "f<id>" child fragment tag. Returns null if the page hasn't been created
     * yet. It also returns null when there is no adapter, because the tag then becomes "fnull".
     */
    private val portfolioFragment: NftCollectionPortfolioFragment?
        get() = childFragmentManager.findFragmentByTag("f${binding.viewPager.adapter?.let { it.getItemId(it.itemCount - 1) }}") as NftCollectionPortfolioFragment?

    private var tabDataList: List<TabData>? = null
    /**
     * Kept so onDestroyView can detach it from the tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as BaseActivity).transparentStatusBar(true)
        applyTopInset(binding.root)
        applyBottomToRootView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the state saved in onStop. It is null on a first start or when the last stop
        // cleared it.
        if (presenter.transitionState != null)
            binding.motionLayout.setTransitionState(presenter.transitionState!!)
    }

    override fun onStop() {
        super.onStop()
        // State is saved only while fakeView is GONE. Otherwise it is cleared, so onResume leaves
        // the layout in its default state.
        if (binding.fakeView.visibility == View.GONE)
            presenter.transitionState = binding.motionLayout.getTransitionState()
        else presenter.transitionState = null
        (requireActivity() as BaseActivity).transparentStatusBar(false)
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still readable. Clearing the adapter and mediator
        // here lets setUp build new ones for the next view.
        presenter.onDetach()
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun loadCollectionBanner(bannerImageUrl: String?) {
        // A null or failing URL ends on the neutral background colour set by error(), and the
        // shimmer wraps the request while it loads.
        Glide.with(requireContext())
            .load(bannerImageUrl)
            .error(R.color.colorNeutralBackground)
            .let { shimmerLayout(it, binding.shimmerCollectionBanner) }
            .into(binding.collectionBanner)
    }

    override fun loadCollectionIcon(iconUrl: String?) {
        Glide.with(requireContext())
            .load(iconUrl)
            .error(R.color.colorNeutralBackground)
            .let { shimmerLayout(it, binding.shimmerCollectionIcon) }
            .into(binding.collectionIcon)
    }

    /**
     * Shows the avatar and its stroke together. hidePortfolioWalletIcon hides the same pair.
     */
    fun updateAccountAvatar(dtoUi: AvatarUI) {
        binding.accountAvatar.visible(true)
        binding.accountAvatarWhiteStroke.visible(true)
        binding.accountAvatar.loadAvatar(dtoUi)
    }

    override fun launchShareIntent(link: String) {
        shareText(link)
    }

    override fun hidePortfolioWalletIcon() {
        binding.accountAvatar.visible(false)
        binding.accountAvatarWhiteStroke.visible(false)
    }

    override fun launchSelectAccountBottomSheet(notTrackedAccountAddress: String?) {
        // The sheet goes on the activity's fragment manager, and the portfolio's current account
        // is passed in as the preselected one.
        FeatureCreatorWalletSelection.show(
            requireActivity().supportFragmentManager,
            AvatarClickableView.MODE.NFT_COLLECTION_DETAILS,
            object : WalletSelectionBottomSheetListener {
                override fun onAccountSelected(publicAddress: String) {
                    // portfolioFragment is looked up again when the user picks an account. If the
                    // portfolio page doesn't exist then, the choice is dropped.
                    portfolioFragment?.onNewAccountSelected(publicAddress)
                }
            },
            portfolioFragment?.getSelectedAccountAddress(),
            notTrackedAccountAddress,
        )
    }

    override fun hideTabs() {
        binding.tablayout.visible(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setUp(view: View) {

        val fullWindowHeight = fullWindowHeight()
        // Caps the description scroll at two thirds of the window using integer division. For
        // example, 2400 px gives 2400 - 800 = 1600 px.
        binding.collectionDescriptionScroll.maxHeight = fullWindowHeight - fullWindowHeight / 3

        binding.accountAvatar.apply {
            visible(false)
            setMode(AvatarClickableView.MODE.NFT_COLLECTION_DETAILS)
            setOnClickListener { presenter.onAccountIconClicked() }
        }
        binding.accountAvatarWhiteStroke.visible(false)

        binding.shareButton.setOnClickListener {
            presenter.onShareButtonClicked()
        }
        binding.toolbarBackButton.setOnClickListener { presenter.onBackPressed() }

        // Tabs are built only on the first set up of this fragment instance
        val isFirstSetUp = tabDataList == null

        // tabDataList is a fragment field, so it survives view recreation and the tabs are not
        // rebuilt from the arguments.
        if (isFirstSetUp) {
            // Throws if the collection id argument is missing.
            val collectionId = arguments().getString("KEY_COLLECTION_ID")!!
            val chainCode: ChainCode? = argsChainCode()
            val accountAddress = arguments().getString("KEY_ACCOUNT_ADDRESS")
            val accountAvatarUrl = arguments().getString("KEY_ACCOUNT_AVATAR_URL")

            val tabsList = mutableListOf<TabData>()
            // Only an "ethereum" slug gets the items tab, and it goes at position 0.
            if (chainCode?.slug == "ethereum") //for ethereum it shows items list
                tabsList.add(
                    TabData(
                        0,
                        R.string.items,
                        NftCollectionScreensImpl.NftCollectionItemsScreen(
                            collectionId = collectionId,
                            walletAddress = accountAddress,
                            avatarUrl = accountAvatarUrl,
                        ),
                    ),
                )
            val isEthChain = chainCode?.slug == "ethereum"
            // The portfolio tab is always added. A null chain code falls back to
            // ethereumChainCode.
            tabsList.add(
                TabData(
                    if (isEthChain) 1 else 0, // portfolio goes after the items tab on ethereum
                    R.string.portfolio,
                    NftCollectionScreensImpl.NftCollectionPortfolioScreen(
                        collectionId = collectionId,
                        collectionChainCode = chainCode ?: ethereumChainCode,
                        walletAddress = accountAddress,
                        avatarUrl = accountAvatarUrl,
                    ),
                ),
            )

            tabDataList = tabsList
        }

        // The adapter uses the view lifecycle, not the fragment's, because the pager is recreated
        // along with the view.
        pagerAdapter =
            SlidePagerAdapter(
                fa = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle,
                tabs = tabDataList!!,
            )
        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        binding.viewPager.adapter = pagerAdapter

        tabLayoutMediator =
            TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
                tab.setText(getString(tabDataList!![position].titleRes))
            }.also {
                it.attach()
            }

        // Attached after the pager and tabs exist, so presenter callbacks such as hideTabs act on
        // views that are already bound.
        presenter.onAttach(this)

        // Applies only on a first set up, so a recreated view keeps the pager's own position. On
        // ethereum, index 1 is the portfolio tab that follows the items tab.
        if (arguments().getBoolean("KEY_FORCE_OPEN_PORTFOLIO_TAB") && isFirstSetUp) {
            binding.viewPager.setCurrentItem(1, false)
        }

        // Triggers app audio player bottom offset
        val listener = requireActivity() as? AppAudioPlayerBottomOffsetListener
        // Does nothing if the activity doesn't implement the listener. Otherwise it receives the
        // soft navigation bar size as the bottom offset.
        listener?.bottomOffsetListener?.invoke(getSoftNavigationBarSize(resources))
    }

    override fun showCollectionDescription(description: String) {

        val htmlString =
            SpannableStringBuilder()
                .append(description)

        val textView = binding.collectionDescription

        textView.setText(htmlString)
        // Collapsed to one line at first, with lowercase "more" and a visible "less" toggle, both
        // in the primary colour.
        textView.defaultMaxLines = 1
        textView.isMediumFont = false
        textView.isExpanded = false
        textView.linkifyText = true
        textView.moreText = requireContext().getString(R.string.more).lowercase()
        textView.moreTextColor = requireContext().color(R.color.colorPrimary)
        textView.lessTextColor = requireContext().color(R.color.colorPrimary)
        textView.lessTextVisible = true
        // Links found by linkifyText open through the presenter's dapp browser instead of the
        // system handler.
        textView.onLinkClickedAction = { link -> presenter.launchDappBrowser(link) }

        textView.setExpandedText(htmlString)

        textView.onExpandedTextListener =
            object : ExpandableTextView.ExpandedTextListener {
                override fun onExpand() {
                    // Expanding the description disables the collapse transition. onListTouched
                    // collapses the text and enables it again.
                    binding.motionLayout.getTransition(R.id.collectionDetailsTransition).isEnabled =
                        false
                }
            }

        // Needed so the link spans in the TextView receive clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun hideCollectionDescription() {
        binding.collectionDescriptionContainer.visible(false)
    }

    override fun showCollectionName(name: String) {
        binding.collectionName.text = name
    }

    override fun showFloorPrice(floorPrice: String) {
        binding.floorPriceValue.text = floorPrice
    }

    override fun showItemsCount(itemsCount: String) {
        binding.itemsValue.text = itemsCount
    }

    override fun showOwnersCount(ownersCount: String) {
        binding.ownersValue.text = ownersCount
    }

    override fun showVolume24h(volume: String) {
        binding.totalVolume24h.text = volume
    }

    /**
     * Reverses what onExpand does: collapses the description and turns the MotionLayout transition
     * back on.
     */
    fun onListTouched() {
        binding.collectionDescription.collapse()
        binding.motionLayout.getTransition(R.id.collectionDetailsTransition).isEnabled = true
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_nft_collection_details
    }

    /**
     * Throws if the fragment was created without arguments. newInstance always sets them.
     */
    override fun arguments() = requireArguments()

    companion object {

        // The keys written here are the ones setUp reads. putChainCode pairs with argsChainCode,
        // so a chain code put in through newInstance is what argsChainCode reads back.
        fun newInstance(
            collectionId: String,
            chainCode: ChainCode,
            accountAddress: String?,
            accountAvatarUrl: String?,
            forceOpenPortfolioTab: Boolean,
        ): NftCollectionDetailsFragment {

            return NftCollectionDetailsFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("KEY_COLLECTION_ID", collectionId)
                        putChainCode(chainCode)
                        putString("KEY_ACCOUNT_ADDRESS", accountAddress)
                        putString("KEY_ACCOUNT_AVATAR_URL", accountAvatarUrl)
                        putBoolean("KEY_FORCE_OPEN_PORTFOLIO_TAB", forceOpenPortfolioTab)
                    }
            }
        }
    }
}
