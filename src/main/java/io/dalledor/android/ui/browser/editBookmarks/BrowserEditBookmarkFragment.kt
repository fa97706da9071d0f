/*
 * Shows the saved bookmarks in a list the user can reorder by dragging, driven by an injected
 * presenter through the view interface. onViewCreated builds the toolbar and list first and only
 * then attaches the presenter, which pushes data in through updateItems, addItem, changeItemAt and
 * removeItemAt. When updateItems receives nothing, the recycler's adapter is swapped to a Groupie
 * adapter holding an empty-state item, and the next non-empty update swaps the draggable adapter
 * back. Drag gestures go from the draggable adapter to onStartDrag here, which forwards them to
 * the ItemTouchHelper.
 */
package io.dalledor.android.ui.browser.editBookmarks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase
import io.dalledor.android.databinding.FragmentListMatchParentBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.ui.components.draggablerv.SimpleItemTouchHelperCallback
import io.dalledor.android.ui.components.items.BrowserEmptyUI
import io.dalledor.android.ui.components.items.SiteItemUI
import javax.inject.Inject

class BrowserEditBookmarkFragment : BaseFragment(), BrowserEditBookmarkMvpView {
    /**
     * Holds only the empty-state section and is shown only while there are no bookmarks.
     */
    private var groupieAdapter: GroupieAdapter = GroupieAdapter()
    private val binding by viewBinding(FragmentListMatchParentBinding::bind)
    private val toolbarBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    override val layoutRes = R.layout.fragment_list_match_parent

    /**
     * Stays null until setupList runs, so a drag request before then is ignored.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Created in setupList, so every method that uses it needs onViewCreated to have run first.
     */
    lateinit var mAdapter: BookmarksDraggableAdapter

    @Inject
    lateinit var presenter: BrowserBookmarkPresenter<BrowserEditBookmarkMvpView>

    @Inject
    lateinit var updateDappWidgetUseCase: UpdateDappWidgetUseCase

    companion object {
        fun newInstance() = BrowserEditBookmarkFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp(view)
        // Attached after setUp so that any call the presenter makes back finds mAdapter and the
        // bindings ready.
        presenter.onAttach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches while the view binding is still valid, before the base class tears the view
        // down.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun addItem(siteInfoUI: SiteItemUI.SiteSuggestionUI) {
        mAdapter.addItem(siteInfoUI)
    }

    override fun changeItemAt(
        siteInfoUI: SiteItemUI.SiteSuggestionUI,
        position: Int
    ) {
        with(binding) {
            // Item change is applied without animation, the animator is restored afterwards
            recyclerView.itemAnimator = null
            // Replaces the item in place, so position must already be inside mItems; it does not
            // insert.
            mAdapter.mItems[position] = siteInfoUI
            mAdapter.notifyItemChanged(position)
            postViewAction {
                recyclerView.itemAnimator = DefaultItemAnimator()
            }
        }
    }

    override fun createItem(t: SiteItemUI.SiteSuggestionUI): GroupieItem<SiteItemUI.SiteSuggestionUI, out ViewBinding> {
        TODO("Not implemented")
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        itemTouchHelper?.startDrag(viewHolder!!)
    }

    override fun removeItemAt(position: Int) {
        mAdapter.itemRemove(position)
    }

    override fun setRefreshingState(refreshingState: Boolean) {}

    override fun setUp(view: View) {
        baseActivity?.let {
            it.setSupportActionBar(toolbarBinding.toolbar)
        }

        setTitleToolbar(getString(R.string.edit_favorite_dapps).capitalizeWords())
        baseActivity?.supportActionBar?.setHomeButtonEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.container.setBackgroundColor(requireContext().color(R.color.colorSurface))

        setupList()
    }

    override fun setupList() {
        val section = Section()
        val ui = BrowserEmptyUI(
            title = getString(R.string.bookmarks_empty_title),
            subtitle = getString(R.string.bookmarks_empty_subtitle),
            backgroundTint = requireContext().color(R.color.colorNeutralBackground),
            horizontalMargin = requireContext().dimen(R.dimen.gap)
        )
        // The empty state is a single item built from the title, subtitle, background tint and
        // margin resources above.
        section.update(listOf(BrowserEmptyItem(ui)))
        // Adds the section only once, so calling setupList again does not stack a second
        // empty-state section.
        if (groupieAdapter.itemCount == 0) groupieAdapter.add(section)

        // The presenter receives the item callbacks, while this fragment receives drag starts
        // through dragStartListener.
        mAdapter = BookmarksDraggableAdapter(accountVhListener = presenter, context = requireContext())
        mAdapter.dragStartListener = this
        val rv = binding.recyclerView
        with(rv) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The callback reports moves to mAdapter, and attaching the helper connects that touch
        // handling to this recycler.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(binding.recyclerView)
    }

    override fun showEmptyState() {
        // Takes the place of the bookmark adapter; updateItems swaps it back when items arrive.
        binding.recyclerView.adapter = groupieAdapter
    }

    override fun updateItems(items: List<SiteItemUI.SiteSuggestionUI>) {
        // Puts the draggable adapter back if showEmptyState had replaced it.
        if (binding.recyclerView.adapter is BookmarksDraggableAdapter === false) {
            binding.recyclerView.adapter = mAdapter
        }
        // For example, an empty list shows the empty state, while three bookmarks are copied into
        // a mutable list for the adapter.
        if (items.isNotEmpty()) mAdapter.updateItems(items.toMutableList()) else showEmptyState()
    }

    override fun updateDappWidget() {
        // Runs the use case through its invoke operator.
        updateDappWidgetUseCase()
    }
}
