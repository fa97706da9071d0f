/*
 * Bottom sheet that lets the user search a two-column NFT grid, select one, and apply or clear it
 * as the avatar, while a presenter holds the logic and calls back into the view methods here.
 * Dagger injects the presenter and navigator in onAttach. onViewCreated builds the list, wires the
 * buttons and a debounced search stream, and attaches the presenter last. onDestroyView detaches
 * it. arguments() exposes the bundle built by show(), which carries the account address.
 */
package io.dalledor.android.ui.portfolio.avatar.change

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.jakewharton.rxbinding3.widget.textChanges
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.R
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.FragmentBottomSheetChangeAvatarBinding
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.extensions.color
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.ui.components.GridSpacingItemDecoration
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.portfolio.avatar.change.items.NftAdapterItem
import io.dalledor.android.ui.portfolio.history.items.list.EmptySearchItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChangeAvatarBottomSheet :
    RoundedBottomSheet(),
    ChangeAvatarBottomSheetMvpView {

    private val binding: FragmentBottomSheetChangeAvatarBinding by viewBinding(FragmentBottomSheetChangeAvatarBinding::bind)

    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    @Inject
    lateinit var presenter: ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView>

    private val nftsListAdapter = GroupieAdapter()

    override val launchExpanded: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and dappRequestScreens are set before
        // any later lifecycle callback touches them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sheet_change_avatar, container, false)

    override fun onDestroyView() {
        // Detaching before super.onDestroyView pairs with the attach at the end of onViewCreated,
        // so the presenter is not bound to a view whose binding is being torn down.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are configured before the presenter attaches, so rows
        // pushed on attach land in a ready list.
        setupList()

        binding.clearButton.setOnClickListener {
            presenter.onClearButtonClicked()
        }

        binding.applyButton.setOnClickListener {
            presenter.onApplyButtonClicked()
        }

        binding.clearSearchImage.setOnClickListener {
            presenter.onClearSearchButtonClicked()
        }

        // debounce waits for 100 ms without typing, and throttleLast then passes at most the
        // latest value per 100 ms window. Both operators emit off the main thread, so observeOn
        // moves results back before the presenter updates views.
        binding.searchEditView.textChanges()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .throttleLast(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Surrounding spaces are dropped, so "  ape " is searched as "ape".
                presenter.onSearchTextChanged(it.trim().toString())
            }
            .connect()

        // Attaching last ensures every listener and the list exist before the presenter calls into
        // this view.
        presenter.onAttach(this)
    }

    override fun arguments(): Bundle = requireArguments()

    override fun displayNftList(
        assetCode: String?,
        selectedNft: AddressNftEntity?,
        updateNftList: List<AddressNftEntity>?,
        availableChains: List<ChainInfo>?
    ) {
        // A null list yields an empty adapter. A row is marked as the avatar when its asset code
        // equals assetCode. It is selected only when its id matches selectedNft, so a null
        // selection marks none. The chain icon is the first chain with a matching chainCode, or
        // null if none matches or availableChains is null.
        val items = updateNftList.orEmpty().map {
            NftAdapterItem(
                nft = it,
                isSetAsAvatar = assetCode == it.assetEntity.assetCode,
                isSelected = it.id == selectedNft?.id,
                chainIconUrl = availableChains?.firstOrNull { chain -> chain.chainCode == it.chainCode }?.iconURL,
                clickListener = ::onNftSelect
            )
        }

        // Clearing first makes each call replace all rows instead of appending to the previous
        // result.
        nftsListAdapter.clear()
        nftsListAdapter.addAll(items)
    }

    fun onNftSelect(nft: AddressNftEntity) {
        presenter.onNftSelect(nft)
    }

    /**
     * Rows that are not NftAdapterItem, such as the empty placeholder, are skipped by the safe
     * cast.
     */
    override fun deselectNftItem(index: Int) {
        (nftsListAdapter.getItem(index) as? NftAdapterItem)?.deselect()
    }

    override fun showClearSearchButton() {
        binding.clearSearchImage.visible(true)
    }

    override fun hideClearSearchButton() {
        binding.clearSearchImage.visible(false)
    }

    override fun clearSearch() {
        binding.searchEditView.setText("")
    }

    override fun showDappRequestBottomSheet(dappActionEvent: DappActionEvent, dappService: DappActionRequestService) {
        dappRequestScreens.ShowDappActionRequestBottomSheet(childFragmentManager, dappActionEvent, dappService)
    }

    override fun showEmptyList() {
        nftsListAdapter.clear()
        // spanSize 2 lets the placeholder fill a whole row of the two-column grid.
        nftsListAdapter.update(listOf(Section(EmptySearchItem(EmptySearchUIItem(spanSize = 2)))))
    }

    override fun enableApplyButton() {
        binding.applyButton.isEnabled = true
    }

    override fun disableApplyButton() {
        binding.applyButton.isEnabled = false
    }

    /**
     * Both buttons stay disabled while the request runs. hideProgress re-enables both, whatever
     * state they had before.
     */
    override fun showProgress() {
        binding.applyButton.isEnabled = false
        binding.clearButton.isEnabled = false
        binding.applyButton.showProgress {
            buttonText = getString(R.string.apply)
            progressColor = context?.color(R.color.colorActionOnDisabled)
            gravity = 0
        }
    }

    override fun hideProgress() {
        binding.applyButton.isEnabled = true
        binding.clearButton.isEnabled = true
        binding.applyButton.hideProgress(R.string.apply)
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun setupList() {
        binding.nftsList.adapter = nftsListAdapter

        // spanCount 2 must match the GridLayoutManager below for the spacing to line up.
        binding.nftsList.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = binding.nftsList.resources.getDimensionPixelSize(R.dimen.gap_xxs),
                includeEdge = true,
                nftItemLayouts = listOf(R.layout.adapter_item_select_nft)
            )
        )

        GridLayoutManager(requireContext(), 2).also {
            // Using the adapter's spanSizeLookup lets items declare their own span, as the empty
            // placeholder does with 2.
            it.spanSizeLookup = nftsListAdapter.spanSizeLookup
            binding.nftsList.layoutManager = it
        }

        // Only start and end padding are set to gap_xxs. The existing top and bottom padding are
        // reused unchanged.
        binding.nftsList.setPaddingRelative(
            binding.nftsList.resources.getDimensionPixelSize(R.dimen.gap_xxs),
            binding.nftsList.paddingTop,
            binding.nftsList.resources.getDimensionPixelSize(R.dimen.gap_xxs),
            binding.nftsList.paddingBottom
        )

        // With no animator, clear/addAll and deselect redraw rows without item animations.
        binding.nftsList.itemAnimator = null
    }

    companion object {
        private const val TAG = "ChangeAvatarBottomSheet"
        private const val ADDRESS_KEY = "ADDRESS_KEY"

        fun show(manager: FragmentManager, accountAddress: String) {
            // The TAG lookup keeps a second sheet from being shown while one is already in the
            // manager.
            if (manager.findFragmentByTag(TAG) == null) {
                ChangeAvatarBottomSheet()
                    .apply {
                        // The address goes under ADDRESS_KEY and is read back through arguments().
                        arguments = bundleOf(
                            ADDRESS_KEY to accountAddress
                        )
                    }.also { it.show(manager, TAG) }
            }
        }
    }
}
