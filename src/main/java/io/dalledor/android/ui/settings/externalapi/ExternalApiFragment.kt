/*
 * Shows a screen listing every ExternalApiModel entry and opens an entry's url when its row is
 * tapped. onViewCreated calls setUp, which sets the toolbar title with home and up buttons,
 * handles window insets for the app bar, then prepares the RecyclerView and fills it. createItem
 * turns each model into a row, and the adapter's click listener reads that row's model to launch
 * its link. Refresh state is ignored.
 */
package io.dalledor.android.ui.settings.externalapi

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.ui.ExternalApiModel
import io.dalledor.android.ui.main.MainActivity

class ExternalApiFragment :
    ListFragment<ExternalApiModel>(), ExternalApiMvpView {

    /**
     * Each binding is bound from the view with the given id inside the fragment's view, so it can
     * be used only while that view exists.
     */
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val fragmentListBinding by viewBinding(FragmentListBinding::bind, R.id.coordinatorLayout)

    override val layoutRes: Int
        get() = R.layout.fragment_list

    override val onItemClickListener: OnItemClickListener = OnItemClickListener { _, _ ->

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp(view)
    }

    override fun setUp(view: View) {
        with(toolbarWithTitleBinding) {
            (activity as MainActivity).setToolbar(toolbar, false)
            setTitleToolbar(getString(R.string.external_apis))
            baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
            baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        fragmentListBinding.apply {
            container.setBackgroundColor(requireContext().getColor(R.color.colorSurface))
            val appBarLayout = appbarlayoutShadowBinding.appbar
            // Insets are requested again after applyTopInset so the app bar receives them even if
            // they were already delivered.
            appBarLayout.applyTopInset()
            ViewCompat.requestApplyInsets(appBarLayout)
        }
        // setupList runs first so the adapter is attached and its click listener set before
        // updateItems fills it; entries yields every constant in declaration order.
        setupList()
        updateItems(ExternalApiModel.entries.toMutableList())
    }

    override fun createItem(t: ExternalApiModel): GroupieItem<ExternalApiModel, out ViewBinding> {
        return ExternalApiItem(t)
    }

    override fun setupList() {
        super.setupList()
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        // A row whose model has a null url does nothing when tapped; any other url goes to
        // launchUri as it is.
        mAdapter.setOnItemClickListener { item, _ ->
            if (item is ExternalApiItem) {
                val url = item.externalApiModel.url
                if (url != null) {
                    requireContext().launchUri(url)
                }
            }
        }
    }

    override fun setRefreshingState(refreshingState: Boolean) {}

    companion object {

        /**
         * The argument bundle is empty.
         */
        fun newInstance(): ExternalApiFragment {
            val fragment = ExternalApiFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
