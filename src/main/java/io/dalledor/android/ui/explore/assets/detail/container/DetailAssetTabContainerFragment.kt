/*
 * Hosts an asset's detail screen as a two-tab pager (asset and history) under a toolbar with a
 * title, an icon, a favorite toggle, an avatar and an overflow menu. newInstance builds the
 * arguments, and the getters below read and normalize them on every access. onViewCreated first
 * hands the identifiers to the presenter. setUp then builds the toolbar, menu and tabs, and only
 * at the end attaches this view, after which the presenter drives the screen through the MvpView
 * callbacks. onDestroyView releases the pager adapter and tab mediator and detaches the presenter.
 */
package io.dalledor.android.ui.explore.assets.detail.container

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.amulyakhare.textdrawable.TextDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.FragmentViewpagerTabsAssetBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.presentation.assets.detail.container.DetailAssetContainerPresenter
import io.dalledor.android.ui.common.AccountSelectionAvatarClickHandler
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.explore.assets.detail.MenuAssetBottomSheet
import io.dalledor.android.ui.main.MainActivity

import javax.inject.Inject

class DetailAssetTabContainerFragment : BaseFragment(), DetailAssetTabContainerMvpView {

    private val binding by viewBinding(FragmentViewpagerTabsAssetBinding::bind)

    @Inject
    lateinit var presenter: DetailAssetContainerPresenter<DetailAssetTabContainerMvpView>
    /**
     * Assigned in setUp before presenter.onAttach, so icon callbacks that follow attachment find
     * it ready; a call before setUp would throw UninitializedPropertyAccessException.
     */
    private lateinit var builder: TextDrawable.IBuilder
    private var progressDialog: ProgressDialog? = null
    private lateinit var mSectionsPagerAdapter: DetailAssetSlidePagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept on the fragment rather than the view, so setUp can restore the last title when the view
     * is recreated.
     */
    private var addressTitle: String? = null

    private val addressWallet: String?
        get() {
            // Normalized with AddressUtil.lowercaseAddress on each read; null when the argument
            // was never stored.
            return arguments?.getString(ADDRESS_WALLET_KEY)?.let { AddressUtil.lowercaseAddress(it) }
        }

    private val previousScreenName: String?
        get() {
            // Null when absent, otherwise lowercased on each read.
            return arguments?.getString(PREVIOUS_SCREEN_NAME)?.lowercase()
        }

    private val assetName: String
        get() {
            // Falls back to an empty string when the argument is missing.
            return arguments?.getString(ASSET_NAME).orEmpty()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the identifiers before setUp, so they are already set when onAttach
        // runs at the end of setUp.
        presenter.init(
            assetCode,
            addressWallet,
            previousScreenName,
            assetName
        )
        setUp(view)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_viewpager_tabs_asset

    private fun setupStatusBar() {
        // Pads the app bar for the top inset; requesting insets right away makes the padding apply
        // without waiting for the next inset dispatch.
        binding.appbar.applyTopInset()
        ViewCompat.requestApplyInsets(binding.appbar)
    }

    override fun updateToolbarTitle(title: String) {
        addressTitle = title
        binding.addressNameView.text = addressTitle
    }

    override fun showMenuAsset(assetName: String, assetCode: String) {
        MenuAssetBottomSheet.newInstance(
            address = assetCode,
            name = assetName
        )
            .apply {
                // Selections in the sheet are reported to the presenter; the sheet is shown in the
                // child fragment manager under its own tag.
                listener = this@DetailAssetTabContainerFragment.presenter
                show(this@DetailAssetTabContainerFragment.childFragmentManager, tag)
            }
    }

    override fun reportAsset(symbol: String, assetCode: String) {
        // The symbol and asset code are passed in the fragment part of the form address.
        requireContext().launchUri("https://forms.example/to/REPORT_FORM_ID#symbol=$symbol&asset_id=$assetCode")
    }

    override fun loadIcon(symbol: String, url: String?, type: String?) {
        // The letter circle is shown directly when url is null or blank; otherwise it is handed to
        // tokenTransformed alongside the Glide load.
        val drawable = builder.makeCircleWithText(requireContext(), symbol, R.color.colorDivider)
        when {
            url.isNullOrBlank() -> binding.icon.setImageDrawable(drawable)
            else -> {
                GlideApp.with(requireContext())
                    .load(url)
                    .tokenTransformed(drawable)
                    .into(binding.icon)
            }
        }
    }

    override fun updateFavoriteButton(isFavorite: Boolean) {
        val icon = when {
            isFavorite -> R.drawable.ic_favorites_on
            else -> R.drawable.ic_favorites_off
        }
        // Made visible whenever a favorite state arrives, replacing the INVISIBLE placeholder set
        // in setUp.
        binding.favoritesButton.visibility = View.VISIBLE
        binding.favoritesButton.setImageResource(icon)
    }

    override fun setUp(view: View) {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        with(activity as MainActivity) {
            setToolbar(binding.toolbar, false)
        }
        setupStatusBar()
        setupMenu()
        binding.addressNameView.text = addressTitle
        setupTabs()

        builder = requireContext().makeBuilderForCoverAddress(7f)
        // GONE becomes INVISIBLE, so the button keeps its layout space until updateFavoriteButton
        // shows it.
        if (binding.favoritesButton.visibility == View.GONE) {
            binding.favoritesButton.visibility = View.INVISIBLE
        }
        binding.favoritesButton.setOnClickListener {
            presenter.toggleFavorites()
        }

        // The margin end is zeroed and the params are reassigned so that the layout picks up the
        // change.
        binding.avatarView.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = 0.dp
                layoutParams = this
            }
        }
        binding.imShare.visibility = View.GONE
        // Attaching last means presenter callbacks find the builder, tabs and toolbar already set
        // up.
        presenter.onAttach(this)
    }

    /**
     * requireArguments throws if the fragment has no arguments; a missing code becomes an empty
     * string, and a present one is lowercased like the wallet.
     */
    private val assetCode: String
        get() = requireArguments().getString(ASSET_CODE)?.let { AddressUtil.lowercaseAddress(it) } ?: ""

    override fun onResume() {
        val window = requireActivity().window
        // The status bar color is reset on every resume, before super.onResume.
        window.statusBarColor = requireContext().color(R.color.colorBackground)
        super.onResume()
    }

    private fun setupTabs() {
        var tabIndex: Int? = null

        // Only on the first setup, open the tab requested by a notification action
        if (!::mSectionsPagerAdapter.isInitialized) {
            val action = action
            if (action.isNullOrBlank().not()) {
                // The action name goes through NotificationActions.valueOf; HISTORY and NFT each
                // select a start index, and any other value leaves tabIndex null.
                if (NotificationActions.valueOf(action!!) == NotificationActions.HISTORY) {
                    tabIndex = 2
                } else if (NotificationActions.valueOf(action) == NotificationActions.NFT) {
                    tabIndex = 0
                }
            }
        }

        // A new adapter is built for each view, tied to the view lifecycle and the child fragment
        // manager, so its pages live only as long as this view.
        mSectionsPagerAdapter =
            DetailAssetSlidePagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                assetCode,
                addressWallet,
                previousScreenName,
                assetName
            )

        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        binding.viewPager.adapter = mSectionsPagerAdapter
        // Position 1 is titled history and every other position asset, matching the adapter's page
        // order.
        tabLayoutMediator = TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                1 -> getString(R.string.history)
                else -> getString(R.string.asset)
            }
        }.also {
            it.attach()
        }
        // The jump happens after the mediator is attached and without smooth scrolling.
        tabIndex?.let { index ->
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * Read under the raw key "ACTION_KEY", which newInstance never writes, so it is set only by
     * callers that build the arguments themselves.
     */
    private val action: String?
        get() = requireArguments().getString("ACTION_KEY")

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()
        // Bound to the view lifecycle at RESUMED, so the menu item exists only while the view is
        // resumed and is removed when the view is destroyed.
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.dots, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Handle the menu selection
                    return when (menuItem.itemId) {
                        // Only the navigation_view item is consumed; it forwards to the presenter
                        // and returns true, while other items return false to let other handlers
                        // see them.
                        R.id.navigation_view -> {
                            presenter.menuClicked()
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun share(shareText: String) {
        this.shareText(shareText)
    }

    override fun showTypeForm() {
        activity?.launchUri("https://forms.example/to/FEEDBACK_FORM_ID")
    }

    /**
     * Hides the tab bar, blocks swiping and smooth-scrolls back to the asset page, so the history
     * page can no longer be reached.
     */
    override fun hideHistoryTab() {
        binding.tablayout.visible(false)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(0, true)
    }

    override fun onDestroyView() {
        // The pager's adapter is cleared before super, so the pager no longer holds the adapter
        // built for this view.
        binding.viewPager.adapter = null
        val window = requireActivity().window
        window.statusBarColor = requireContext().color(R.color.colorBackground)
        // The mediator is detached and dropped; setupTabs creates a new one for the next view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        progressDialog = null
        // The presenter is detached before the view is torn down, so no callback reaches the
        // destroyed binding through this attachment.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun loadIcon(dtoUi: AvatarUI) {
        binding.avatarView.apply {
            // The avatar stays hidden when the address is blank or the wallet argument equals
            // "all_wallets"; return@apply skips the rest of the setup.
            if (dtoUi.address.isBlank() || addressWallet == "all_wallets") {
                visible(false)
                return@apply
            }
            loadAvatar(dtoUi)
            visible(true)
            isClickable = true
            setReturnResult(true)
            setMode(AvatarClickableView.MODE.ALL)
            // Avatar clicks are handled with the activity's fragment manager and the presenter.
            setListener(
                AccountSelectionAvatarClickHandler(
                    requireActivity().supportFragmentManager,
                    presenter
                )
            )
        }
    }

    companion object {
        /**
         * A null wallet or previous screen name is left out of the bundle, so the matching getter
         * returns null; the asset code and name are always stored.
         */
        fun newInstance(
            assetCode: String,
            addressWallet: String?,
            previousScreenName: String?,
            assetName: String
        ): DetailAssetTabContainerFragment {
            return DetailAssetTabContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ASSET_CODE, assetCode)
                    putString(ASSET_NAME, assetName)
                    addressWallet?.let { putString(ADDRESS_WALLET_KEY, it) }
                    previousScreenName?.let { putString(PREVIOUS_SCREEN_NAME, previousScreenName) }
                }
            }
        }

        /**
         * Bundle keys shared by newInstance and the argument getters.
         */
        const val ASSET_CODE = "ASSET_CODE"
        const val ADDRESS_WALLET_KEY = "ADDRESS_WALLET_KEY"
        const val PREVIOUS_SCREEN_NAME = "PREVIOUS_SCREEN_NAME"
        const val ASSET_NAME = "ASSET_NAME"
    }
}
