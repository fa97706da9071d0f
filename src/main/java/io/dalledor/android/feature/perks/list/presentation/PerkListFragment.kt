/*
 * Hosts the perk list screen, connecting an MVI view model to a Groupie list. The view model is
 * built by an injected factory from the fragment arguments. User gestures become PerkListAction
 * values through action(). The base class passes each PerkListUIState to onState and each one-shot
 * PerkListSideEffect to onSideEffect. onState hands the items to updateItems, and createItem maps
 * each UIItem to its adapter row, while filter choices come back from the bottom sheet through the
 * UserOptionChangedListener callback.
 */
package io.dalledor.android.feature.perks.list.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.BaseMVIListFragment
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem
import io.dalledor.android.core.ui.legacy.components.EmptyPlaceholderItem
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.presentation.adapter.PerkAdapterItem
import io.dalledor.android.feature.perks.list.presentation.adapter.PerkFilterAdapterItem
import io.dalledor.android.feature.perks.list.presentation.adapter.PerkUnlockYourWalletAdapterItem
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardMessageUIItem
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardUIItem
import io.dalledor.android.feature.perks.list.presentation.model.PerkFiltersUIItem
import io.dalledor.android.feature.perks.list.state.PerkListState
import io.dalledor.android.feature.perks.list.state.PerkListUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.mappers.PerksMenuCreator
import io.dalledor.android.ui.mappers.PerksMenuUIItem
import javax.inject.Inject

class PerkListFragment :
    BaseMVIListFragment<
            UIItem,
            PerkListState,
            PerkListSideEffect,
            PerkListUIState,
            PerkListAction,
            PerkListViewModel>(), UserOptionChangedListener {

    override val layoutRes: Int = R.layout.fragment_perk_list

    /**
     * Must be injected before viewModel is first read, because the lazy factoryProducer
     * dereferences this lateinit and would throw if it were still unset.
     */
    @Inject
    lateinit var perkListViewModelFactory: PerkListViewModel.Factory

    override val viewModel: PerkListViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * Ignores key, modelClass and the SavedStateHandle. The arguments must hold a
                 * non-null "ADDRESS_KEY" string or the !! throws, while a missing "IS_ELIGIBLE"
                 * reads as false. The unchecked cast assumes only PerkListViewModel is requested.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = perkListViewModelFactory.create(
                    requireArguments().getString("ADDRESS_KEY")!!,
                    requireArguments().getBoolean("IS_ELIGIBLE")
                ) as T
            }
        }
    )

    /**
     * Placeholder height in pixels, null until the deferred measurement in setUp runs.
     * Placeholders created before then are copied with a null height.
     */
    private var HEIGHT_EMPTY_ITEM: Int? = null

    private fun showFilterDialog(
        items: List<OptionItemUI>
    ) {
        val bottomSheet = UserOptionsBottomSheet.newInstance(items)
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    /**
     * Only PerkAdapterItem rows with a non-null uiModel produce an action; taps on filter,
     * placeholder or shimmer rows are ignored.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        (item as? PerkAdapterItem)?.uiModel?.run {
            action(
                PerkListAction.PerkClicked(
                    uid
                )
            )
        }
    }

    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        action(PerkListAction.UserOptionChanged(map))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun setUp(view: View) {
        setupList()
        // If swipeRefreshLayout is null, no refresh listener is set and the StopRefreshing effect
        // later does nothing.
        swipeRefreshLayout?.setOnRefreshListener {
            action(PerkListAction.RefreshData)
        }
        // The empty placeholder takes 40% of the list height
        postViewAction {
            // Posted so the height is read after layout. For example, a 1000 px layout gives 1000
            // * 4 / 10 = 400 px, and integer division floors odd sizes.
            HEIGHT_EMPTY_ITEM = swipeRefreshLayout?.run { height * 4 / 10 }
        }
    }

    override fun createItem(t: UIItem): GroupieItem<UIItem, out ViewBinding> {
        // Any UIItem type without a branch here throws, so a new item type in the state needs a
        // case. The final unchecked cast fits each concrete row to the base list's generic type.
        return when (t) {
            is ShimmerUIItem -> ClearLayoutItem(t.layoutRes)
            is PerkCardUIItem -> PerkAdapterItem(t)
            is PerkFiltersUIItem -> PerkFilterAdapterItem(t)
            is EmptyPlaceholderUIItem -> EmptyPlaceholderItem(
                if (t.height != null) {
                    // Only placeholders that carry a height get the measured one; those with a
                    // null height pass through unchanged.
                    t.copy(height = HEIGHT_EMPTY_ITEM)
                } else {
                    t
                }
            )
            is PerkCardMessageUIItem -> PerkUnlockYourWalletAdapterItem(t)
            else -> throw IllegalStateException("Unknown type: ${t.javaClass.simpleName}")
        } as GroupieItem<UIItem, out ViewBinding>
    }

    override fun onSideEffect(sideEffect: PerkListSideEffect) {
        // OpenReadMoreLink, OpenPerkDetailsScreen and OpenImportWalletScreen fall into the empty
        // else branch. The option menu is shown only while its anchor view is still held by the
        // weak reference; otherwise that effect is dropped.
        when (sideEffect) {
            is PerkListSideEffect.ShowFilterBottomSheet -> {
                showFilterDialog(sideEffect.items)
            }
            is PerkListSideEffect.ShowOptionMenu -> sideEffect.anchor.get()?.let { view ->
                PerksMenuCreator.create(sideEffect.menuItem, requireContext(), view).show()
            }
            is PerkListSideEffect.StopRefreshing -> {
                // Ends the spinner that the swipe gesture started.
                swipeRefreshLayout?.isRefreshing = false
            }
            else -> {}
        }
    }

    override fun onState(state: PerkListUIState) {
        updateItems(state.items)
    }
}
