/*
 * Shows the wallet list for editing and reordering, driven by an EditWalletsPresenter that is
 * attached in onViewCreated and detached in onDestroyView. setUp configures the toolbar, menu,
 * colours, list and insets, then asks the presenter to load data. The presenter calls back through
 * the EditWalletsMvpView methods to fill, replace or remove rows in AccountDraggableAdapter. When
 * there is no data, the list switches to an empty GroupieAdapter and the export item is hidden.
 * Drags start in onStartDrag, which hands the view holder to an ItemTouchHelper built over the
 * same adapter.
 */
package io.dalledor.android.ui.accounts.manage

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListMatchParentBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.presentation.manage.EditWalletsPresenter
import io.dalledor.android.ui.accounts.bottomsheets.notifications.TransactionNotificationsBottomSheet
import io.dalledor.android.ui.accounts.export.ExportWalletsBottomSheet
import io.dalledor.android.ui.components.draggablerv.SimpleItemTouchHelperCallback
import javax.inject.Inject

class EditWalletsFragment :
    BaseFragment(),
    EditWalletsMvpView {

    companion object {
        fun newInstance() = EditWalletsFragment()
    }

    override val layoutRes: Int = R.layout.fragment_list_match_parent

    @Inject
    lateinit var presenter: EditWalletsPresenter<EditWalletsMvpView>

    @Inject
    lateinit var updateNFTWidgetUseCase: UpdateNFTWidgetUseCase

    private val fragmentListMatchParentBinding by viewBinding(FragmentListMatchParentBinding::bind)

    /**
     * Binding of shared view
     */
    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)

    /**
     * Binding of shared view
     */
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    /**
     * Stays null until the menu provider inflates the menu, so every visibility change goes
     * through ?. and does nothing before that point.
     */
    private var exportIcon: MenuItem? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be attached before setUp, because setUp passes it to the adapter as
        // the row listener and then calls loadData on it.
        presenter.onAttach(this)
        setUp(view)
    }

    override fun setUp(view: View) {
        val context = requireContext()
        val colorSurface = context.color(R.color.colorSurface)
        baseActivity?.setSupportActionBar(toolbarWithTitleBinding.toolbar)
        setTitleToolbar(getString(R.string.edit_wallets))
        setupMenu()
        baseActivity?.supportActionBar?.setHomeButtonEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar, coordinator, scroll view and container all share colorSurface, so the
        // toolbar blends into the list background.
        baseActivity?.supportActionBar?.setBackgroundDrawable(ColorDrawable(colorSurface))
        fragmentListMatchParentBinding.coordinatorLayout.setBackgroundColor(colorSurface)
        fragmentListMatchParentBinding.nestedScrollView.setBackgroundColor(colorSurface)
        fragmentListMatchParentBinding.container.setBackgroundColor(colorSurface)
        setupList()

        appbarlayoutShadowBinding.appbar.applyTopInset()
        // applyTopInset only prepares the view, and this request dispatches the insets again so
        // the top padding is actually applied.
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)

        // Called last so that presenter callbacks find mAdapter already initialised; touching the
        // lateinit adapter earlier would throw.
        presenter.loadData()
    }

    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        throw NotImplementedError()
    }

    override fun changeItemAt(
        account: Account,
        position: Int
    ) {
        with(fragmentListMatchParentBinding) {
            // The animator is cleared so the rebind happens without the default change animation,
            // and postViewAction restores it after this change has been laid out.
            recyclerView.itemAnimator = null
            // Replaces the entry in place, so position must already exist in mItems.
            mAdapter.mItems[position] = account
            mAdapter.notifyItemChanged(position)
            postViewAction {
                recyclerView.itemAnimator = DefaultItemAnimator()
            }
        }
    }

    private fun setupMenu() {
        // Because the provider is tied to viewLifecycleOwner at RESUMED, its items appear only
        // while the fragment is resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater
            ) {
                menuInflater.inflate(R.menu.add_menu, menu)
                exportIcon = menu.findItem(R.id.navigation_export)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                return when (item.itemId) {
                    // The toolbar up arrow hands back navigation to the presenter instead of
                    // consuming it here.
                    android.R.id.home -> {
                        presenter.onBackPressed()
                        true
                    }
                    R.id.navigation_export -> {
                        showExportBS()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showExportBS() {
        val bottomSheet = ExportWalletsBottomSheet.newInstance()
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    override fun addItem(account: Any) {
        mAdapter.addItem(account)
    }

    /**
     * An empty adapter is swapped in for the empty state, so the list shows no stale rows.
     */
    private var fragmentAdapter: GroupieAdapter = GroupieAdapter()

    override fun showEmptyState() {
        fragmentListMatchParentBinding.recyclerView.adapter = fragmentAdapter
        exportIcon?.isVisible = false
    }

    override fun updateItems(items: List<Any>) {
        // mAdapter is reattached only when another adapter is in place, such as after
        // showEmptyState. Otherwise the existing adapter is kept.
        if (fragmentListMatchParentBinding.recyclerView.adapter !is AccountDraggableAdapter) {
            fragmentListMatchParentBinding.recyclerView.adapter = mAdapter
        }
        if (items.isNotEmpty()) {
            fragmentListMatchParentBinding.recyclerView.itemAnimator = null
            // The animator is suppressed during the bulk replace and then restored through
            // postViewAction, in the same way as in changeItemAt.
            mAdapter.updateItems(items.toMutableList())
            exportIcon?.isVisible = true
            postViewAction {
                fragmentListMatchParentBinding.recyclerView.itemAnimator = DefaultItemAnimator()
            }
        } else {
            showEmptyState()
        }
    }

    private var mItemTouchHelper: ItemTouchHelper? = null
    lateinit var mAdapter: AccountDraggableAdapter

    override fun setupList() {
        mAdapter = AccountDraggableAdapter(
            accountVhListener = presenter,
            context = requireContext()
        )

        // Drag handles in rows report back to this fragment, which forwards the request to
        // mItemTouchHelper in onStartDrag.
        mAdapter.mDragStartListener = this

        with(fragmentListMatchParentBinding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(recyclerView.context)
                adapter = mAdapter
            }

            // The callback wraps mAdapter, so moves made by the touch helper are applied to the
            // same item list the presenter updates.
            val callback = SimpleItemTouchHelperCallback(mAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)

            itemTouchHelper.attachToRecyclerView(recyclerView)
            mItemTouchHelper = itemTouchHelper
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before super, so it stops calling view methods before the view
        // bindings go away.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun updateTotalValueSum(sum: Double) {
        // The total value sum is kept at index 2 of mItems, and whatever currently sits at that
        // index is overwritten with the Double.
        mAdapter.mItems[2] = sum
        mAdapter.notifyItemChanged(2)
    }

    override fun removeItemAt(position: Int) {
        mAdapter.itemRemove(position)
        // Only Account entries count here, so the export item is hidden once the last account is
        // removed, even if other rows such as the total remain.
        if (mAdapter.mItems.filterIsInstance<Account>().isEmpty()) {
            exportIcon?.isVisible = false
        }
    }

    override fun displayPushNotificationsBottomSheet(accountAddress: String) {
        TransactionNotificationsBottomSheet.show(childFragmentManager, accountAddress)
    }

    override fun updateNFTWidget() {
        updateNFTWidgetUseCase()
    }

    override fun showInfo(
        @StringRes title: Int,
        @StringRes description: Int,
        iconRes: Int,
        url: String?
    ) {
        InfoBottomSheet.show(
            childFragmentManager,
            getString(title),
            getString(description),
            false,
            iconRes,
            false,
            url = url
        )
    }

    override fun setRefreshingState(refreshingState: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // The presenter resumes after the fragment and pauses before it, so its active period sits
        // inside the fragment's resumed state.
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // startDrag needs a holder, so a null viewHolder throws here. Nothing happens if setupList
        // has not yet created the helper.
        mItemTouchHelper?.startDrag(viewHolder!!)
    }
}
