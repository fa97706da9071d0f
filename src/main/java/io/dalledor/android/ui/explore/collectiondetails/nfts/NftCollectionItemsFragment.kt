/*
 * Shows a collection's NFTs in a two-column paginated grid, with a sorting header above the paged
 * items and the presenter driving both through the view contract. onViewCreated builds the list,
 * attaches the presenter and loads only when the inherited item section is empty, and
 * onDestroyView detaches it again. A tap on the sorting header asks the presenter for sort
 * options, which it shows in a bottom sheet. The user's choice comes back through
 * onUserOptionChanged as a SortingTypeUI. sortingSection sits at adapter position 0, apart from
 * the paged section, so clearing items never removes the header.
 */
package io.dalledor.android.ui.explore.collectiondetails.nfts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.PaginationBaseFragment
import io.dalledor.android.data.model.ui.ModePlaceholder
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.databinding.FragmentListWithoutToolbarBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.ui.components.GridSpacingItemDecoration
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsFragment
import io.dalledor.android.ui.explore.collectiondetails.items.CollectionNftListNftAdapterItem
import io.dalledor.android.ui.explore.collectiondetails.items.CollectionNftListSortingAdapterItem
import io.dalledor.android.ui.portfolio.history.items.list.EmptySearchItem

class NftCollectionItemsFragment : PaginationBaseFragment<Any, NftCollectionItemsPresenter<CollectionNftListMvpView>>(), CollectionNftListMvpView, UserOptionChangedListener {

	private val binding by viewBinding(FragmentListWithoutToolbarBinding::bind)

	/**
	 * NFT taps reach the presenter only when the model is Success; taps on other NFT states and on
	 * any other item type do nothing.
	 */
	override val onItemClickListener: OnItemClickListener = OnItemClickListener { item, _ ->
		when (item) {
			is CollectionNftListNftAdapterItem -> {
				if (item.uiModel is NftDetailsUI.Success) {
					presenter.onNftClicked(
						item.uiModel.chainCode,
						item.uiModel.tokenId,
						item.uiModel.contractAddress
					)
				}
			}
			is CollectionNftListSortingAdapterItem -> {
				presenter.onPriceSortingClicked()
			}
		}
	}

	/**
	 * Holds zero or one sorting header item; setupList places it at adapter position 0.
	 */
	private val sortingSection = Section()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUp(view)

		presenter.onAttach(this)

		// it only load data on creation or activity recreation, doesn't load when returning from a child fragment.
		if (section.itemCount == 0) {
			presenter.loadData()
		}
	}

	override fun onDestroyView() {
		// Detaching before super mirrors the onAttach call in onViewCreated, so attach and detach
		// follow the view's lifecycle.
		presenter.onDetach()
		super.onDestroyView()
	}

	override val layoutRes = R.layout.fragment_list_without_toolbar

	override fun arguments() = requireArguments()

	@Suppress("UNCHECKED_CAST")
	override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
		// Turns the presenter's untyped items into adapter items; the unchecked cast is needed
		// because each item is typed on its own model, and any other type throws
		// IllegalArgumentException.
		return when (t) {
			is NftDetailsUI -> CollectionNftListNftAdapterItem(t) as GroupieItem<Any, out ViewBinding>
			is SortingTypeUI -> CollectionNftListSortingAdapterItem(t) as GroupieItem<Any, out ViewBinding>
			else -> throw IllegalArgumentException("No such item expected " + t.javaClass.simpleName)
		}
	}

	override fun showSortingTypeBottomSheet(items: List<OptionItemUI>) {
		UserOptionsBottomSheet.newInstance(items).run {
			// Shown through childFragmentManager, so this fragment is the sheet's parent.
			show(this@NftCollectionItemsFragment.childFragmentManager, tag)
		}
	}

	override fun hidePriceSortingSection() {
		// Empties the header but keeps the section in the adapter, so a later
		// updateSortingTypeSection can fill it again.
		sortingSection.clear()
	}

	override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
		// Takes the first id chosen under sort_by, e.g. {sort_by: [sorting_by_oldest]} gives
		// OLDEST; a missing key or an empty list throws.
		val sortingTypeId = map[R.string.sort_by]!![0]

		// Only newest and oldest are mapped; any other id throws.
		val sortingType = when (sortingTypeId) {
			R.string.sorting_by_newest -> SortingTypeUI.RECENTLY_ADDED
			R.string.sorting_by_oldest -> SortingTypeUI.OLDEST
			else -> throw IllegalArgumentException()
		}

		presenter.onSortingTypeUpdated(sortingType)
	}

	override fun scrollToTop() {
		recyclerView?.scrollToPosition(0)
	}

	override fun setUp(view: View) {
		setupList()
		// Pull-to-refresh is switched off for this list.
		binding.swipeRefresh.isEnabled = false
	}

	@SuppressLint("RestrictedApi")
	@Suppress("LongMethod")
	override fun setupList() {
		// Tells the parent about down and up touches; returning false leaves the event to the
		// RecyclerView so scrolling still works, and a parent of another type throws
		// ClassCastException.
		binding.recyclerView.setOnTouchListener { _, ev ->
			if (ev?.action == MotionEvent.ACTION_DOWN || ev?.action == MotionEvent.ACTION_UP) {
				(parentFragment as NftCollectionDetailsFragment).onListTouched()
			}
			return@setOnTouchListener false
		}

		// Guards against adding the header twice when setupList runs again on the same adapter.
		if (mAdapter.getAdapterPosition(sortingSection) == RecyclerView.NO_POSITION) {
			mAdapter.add(0, sortingSection)
		}

		recyclerView?.run {
			// Spacing for two columns, applied only to the header, NFT and shimmer layouts listed.
			addItemDecoration(
				GridSpacingItemDecoration(
					2,
					dimen(R.dimen.gap_xs),
					true, listOf(
						R.layout.adapter_item_nft_collection_price_sorting,
						R.layout.adapter_item_collection_list_nft_asset,
						R.layout.adapter_item_shimmer_collection_list_nft_asset
					)
				)
			)
			layoutManager = GridLayoutManager(requireContext(), 2).apply {
				// The adapter's span lookup lets wide items, such as the empty placeholder with
				// spanSize 2, cover both columns.
				spanSizeLookup = mAdapter.spanSizeLookup
			}
			setPaddingRelative(
				dimen(R.dimen.gap_xs),
				paddingTop,
				dimen(R.dimen.gap_xs),
				paddingBottom
			)
			// No item animator, so in-place header rebinds do not animate.
			itemAnimator = null
		}

		// Base setup runs last, after the header, decoration and layout manager are in place.
		super.setupList()
	}

	override fun updateSortingTypeSection(sorting: SortingTypeUI) {
		// The first call adds the header item; later calls change its model in place and notify
		// the section.
		if (sortingSection.itemCount == 0) {
			sortingSection.add(createItem(sorting))
		} else {
			val item = sortingSection.getItem(0)
			(item as CollectionNftListSortingAdapterItem).uiModel = sorting
			sortingSection.notifyChanged()
		}
	}

	override fun removeShimmerItems() {
		// Clears every item in the paged section, not only shimmer placeholders.
		section.clear()
	}

	override fun updateEmptyPlaceholder(modePlaceholder: ModePlaceholder) {
		when (modePlaceholder) {
			// Only NoResults adds an item, a two-column empty placeholder; other modes leave the
			// section as it is.
			ModePlaceholder.NoResults -> section.add(EmptySearchItem(EmptySearchUIItem(spanSize = 2)))
			else -> {}
		}

		section.notifyChanged()
	}

	companion object {

		private const val KEY_COLLECTION_ID = "KEY_COLLECTION_ID"
		private const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"
		private const val KEY_ACCOUNT_AVATAR_URL = "KEY_ACCOUNT_AVATAR_URL"

		/**
		 * Puts the collection id, account address and avatar URL under fixed keys; the address and
		 * URL may be null, and the bundle comes back through arguments().
		 */
		fun newInstance(collectionId: String, accountAddress: String?, avatarUrl: String?): NftCollectionItemsFragment {
			return NftCollectionItemsFragment().apply {
				arguments = Bundle().also {
					it.putString(KEY_COLLECTION_ID, collectionId)
					it.putString(KEY_ACCOUNT_ADDRESS, accountAddress)
					it.putString(KEY_ACCOUNT_AVATAR_URL, avatarUrl)
				}
			}
		}
	}
}
