/*
 * Shows the buy-crypto screen, a list of payment providers plus a UK disclaimer, and acts as the
 * passive view for RampingPresenter. User actions go to the presenter: list item clicks, the
 * wallet avatar, the chain header and results from the chain and wallet pickers. The presenter
 * answers through the view callbacks below, which update the toolbar, list, progress dialog and
 * pickers. onViewCreated has to initialise the presenter from the arguments, register result
 * listeners and attach it before setUp builds the toolbar and list. onDestroyView clears the chain
 * listener and detaches the presenter before the view goes away.
 */
package io.dalledor.android.feature.ramping.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.DividersItemDecoration
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.base.SetterToolbar
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration
import io.dalledor.android.core.ui.legacy.components.UKDisclaimerGroupieItem
import io.dalledor.android.core.ui.legacy.databinding.AppbarExchangeBinding
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.ramping.R
import io.dalledor.android.feature.ramping.databinding.FragmentListExchangeBinding
import io.dalledor.android.feature.ramping.model.PaymentProviderUIItem
import io.dalledor.android.feature.ramping.presentation.items.PaymentProviderGroupieItem
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.UKDisclaimerUIItem
import io.dalledor.android.ui.components.legacy.extensions.color
import io.dalledor.android.ui.components.legacy.extensions.dimen
import io.dalledor.android.ui.components.legacy.extensions.dp
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.views.AvatarClickHandler
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class RampingFragment : ListFragment<UIItem>(), RampingMvpView {
    @Inject
    lateinit var presenter: RampingPresenter<RampingMvpView>
    @Inject
    lateinit var appScreens: AppScreens

    override val layoutRes: Int = R.layout.fragment_list_exchange
    private var progressDialog: ProgressDialog? = null
    private val fragmentListBinding by viewBinding(FragmentListExchangeBinding::bind)
    private val appbarExchangeBinding by viewBinding(
        AppbarExchangeBinding::bind,
        R.id.appbar
    )
    /**
     * Built lazily because it needs a context; the first updateChain call creates it, and later
     * calls reuse it for placeholder avatars.
     */
    val builder by lazy {
        requireContext().makeBuilderForCoverAddress(7f, false)
    }

    /**
     * Only provider and disclaimer rows react to clicks; any other item type falls through the
     * when and is ignored.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is PaymentProviderGroupieItem -> {
                presenter.paymentClicked(item.model)
            }

            is UKDisclaimerGroupieItem -> {
                presenter.learnMoreClicked(item.model.learnMoreLink)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before onDetach so that a chain result arriving after the view is gone does not
        // reach a detached presenter.
        childFragmentManager.clearFragmentResultListener("KEY_CHAIN_SELECTOR")
        presenter.onDetach()
        // Dismisses any open progress dialog so it does not outlive the view it was shown over.
        hideProgress()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is read with getString, so it is null when the ADDRESS_KEY argument is
        // absent; the presenter receives it as is, together with the chain code from the
        // arguments.
        presenter.init(requireArguments().getString("ADDRESS_KEY"), argsChainCode())

        // The chain selector is shown on childFragmentManager, so its result is listened for on
        // that same manager.
        childFragmentManager.setFragmentResultListener(
            "KEY_CHAIN_SELECTOR",
            this,
        ) { requestInfo, bundle ->
            if (requestInfo == "KEY_CHAIN_SELECTOR") {
                // On API 33 and later the type-checked getParcelable is used. Older versions use
                // the untyped overload with a safe cast, so a missing or wrong-typed value becomes
                // null and is skipped below.
                val chainInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                } else {
                    bundle.getParcelable("CHAIN_INFO") as? ChainInfo
                }

                chainInfo?.let {
                    presenter.onChainInfoSelected(it)
                }
            }
        }

        // This listener and the wallet result listener in setUp are registered on the activity's
        // fragment manager, not the child one, so results posted there reach this screen.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "NOTION_CHAIN_CLICKED",
            this,
        ) { _, _ ->
            presenter.onWalletSelectorClicked()
        }

        // Runs after presenter.init has read the arguments and resets KEY_SELECTED_CHAIN to null
        // each time the view is created.
        requireArguments().putString("KEY_SELECTED_CHAIN", null)

        // Attached only after init and the listeners, so view callbacks made during setUp find the
        // presenter ready.
        presenter.onAttach(this)
        setUp(view)
    }

    override fun setUp(view: View) {
        (activity as? SetterToolbar)?.setToolbar(
            appbarExchangeBinding.toolbar,
            false
        )

        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        baseActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        appbarExchangeBinding.title.setText(R.string.buy_crypto_title)
        appbarExchangeBinding.title.capitalzeText()
        val backgroundColor = requireContext().color(R.color.colorSurface)
        fragmentListBinding.container.setBackgroundColor(backgroundColor)
        fragmentListBinding.space.setBackgroundColor(backgroundColor)
        nestedScrollView?.setBackgroundColor(backgroundColor)

        appbarExchangeBinding.icon.setMode(AvatarClickableView.MODE.MY_WALLETS)
        appbarExchangeBinding.icon.setListener(object : AvatarClickHandler {
            override fun onClick(mode: AvatarClickableView.MODE, selectedAddress: String?, returnResult: Boolean) {
                presenter.onWalletSelectorClicked()
            }
        })
        // Tapping the header zone asks the presenter to open the chain selector, which calls back
        // into showChainSelector with the current address and filter.
        appbarExchangeBinding.clickableZone.setOnClickListener {
            presenter.showChainSelector()
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_FRAGMENT_RESULT",
            this,
        ) { _, bundle ->
            val address = bundle.getString("ADDRESS_WALLET_KEY")
            presenter.onWalletSelected(address)
        }
        setupList()
    }

    override fun setupList() {
        super.setupList()
        // Divider
        val divider = DividersItemDecoration(
            requireContext(),
            R.color.colorSurface,
            topPaddingDp = 8f,
            bottomPaddingDp = 8f,
            layoutForDividers = R.layout.payment_provider_item,
        )
        recyclerView?.addItemDecoration(divider)

        val footer = MarginFooterBottomDecoration(60.dp)
        recyclerView?.addItemDecoration(footer)
        // With no animator, list refreshes replace rows without change animations.
        recyclerView?.itemAnimator = null

        // A gap-high divider sits above the first row as the section header.
        section.setHeader(DividerItem(heightInPx = requireContext().dimen(R.dimen.gap)))
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The dialog cannot be cancelled by the user; it closes only through hideProgress.
     */
    override fun showProgress() {
        progressDialog = ProgressDialog(
            requireContext(),
            R.style.AlertDialogCustom,
        ).apply {
            setCancelable(false)
        }
        progressDialog?.show()
    }

    override fun launchCustomTabIntent(url: String) {
        requireContext().launchUri(url)
    }

    override fun showChainSelector(
        address: String,
        showAllChainOption: Boolean,
        chainFilterMode: ChainFilterMode,
        selectedChainCode: ChainCode?,
    ) {
        // The filter mode is passed by its enum name as a string.
        appScreens.ShowChainSelectionScreen(
            childFragmentManager,
            address,
            showAllChainOption,
            chainFilterMode.name,
            selectedChainCode,
            null,
            false,
        )
    }

    override fun updateChain(name: String, iconURL: String) {
        appbarExchangeBinding.subtitle.text = name.capitalizeFirstChar()
        // The placeholder is the first letter of the capitalised name. For example, "ethereum"
        // gives the subtitle "Ethereum" and an "E" avatar on the divider colour while Glide loads
        // iconURL. An empty name throws at first(), so callers must pass a non-empty one.
        val drawable = builder.build(
            name.capitalizeFirstChar().first().toString(),
            requireContext().color(R.color.colorDivider),
        )

        GlideApp
            .with(this)
            .load(iconURL)
            .placeholder(drawable)
            .into(appbarExchangeBinding.chainIcon)
    }

    /**
     * Maps each presenter item to its row type. The casts are unchecked, and any UIItem other than
     * these two throws IllegalArgumentException, so the presenter may emit only these types.
     */
    override fun createItem(t: UIItem): GroupieItem<UIItem, *> {
        return when (t) {
            is PaymentProviderUIItem -> {
                PaymentProviderGroupieItem(t) as GroupieItem<UIItem, *>
            }

            is UKDisclaimerUIItem -> {
                UKDisclaimerGroupieItem(t) as GroupieItem<UIItem, *>
            }

            else -> {
                throw java.lang.IllegalArgumentException()
            }
        }
    }

    /**
     * Opens the wallet picker in my-wallets mode with the current address pre-selected, asking it
     * to return the chosen address as a result rather than handle the selection itself.
     */
    override fun showWalletSelection(selectedAddress: String?) {
        FeatureCreatorWalletSelection.show(
            fragmentManager = childFragmentManager,
            mode = AvatarClickableView.MODE.MY_WALLETS,
            selectedAddress = selectedAddress,
            returnAddressAsResult = true,
        )
    }

    override fun loadIcon(dtoUi: AvatarUI) {
        appbarExchangeBinding.icon.loadAvatar(dtoUi)
    }
}
