/*
 * Shows a selectable list of currencies as a settings screen. The fragment builds a vertical
 * RecyclerView whose SelectableAdapter is also given the injected presenter, then attaches itself
 * as that presenter's view. The presenter fills rows through updateItems and controls the blocking
 * progress dialog. On each pause the fragment asks the presenter to save the currency, and
 * onCurrencySaved then refreshes two home-screen widgets.
 */
package io.dalledor.android.ui.settings.currency

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.databinding.RecyclerViewBinding
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.feature.android.widgets.usecase.UpdateSummaryWidgetUseCase
import io.dalledor.android.feature.android.widgets.usecase.UpdateTopPricesWidgetUseCase
import io.dalledor.android.presentation.currency.CurrencyPresenter
import io.dalledor.android.ui.common.SelectableAdapter
import io.dalledor.android.ui.main.MainActivity
import javax.inject.Inject

class CurrencyFragment : BaseFragment(), CurrencyMvpView {

    private val binding by viewBinding(RecyclerViewBinding::bind)
    /**
     * Bindings given an id bind the included toolbar and appbar layouts.
     */
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val fragmentListBinding by viewBinding(FragmentListBinding::bind)

    /**
     * Set only between showProgress and hideProgress, and null the rest of the time.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var presenter: CurrencyPresenter<CurrencyMvpView>

    @Inject
    lateinit var updateSummaryWidgetUseCase: UpdateSummaryWidgetUseCase

    @Inject
    lateinit var updateTopPricesWidgetUseCase: UpdateTopPricesWidgetUseCase

    /**
     * Assigned in setupList, so updateItems must not run before setUp.
     */
    private lateinit var mAdapter: SelectableAdapter<Any>

    override val layoutRes: Int get() {
        return R.layout.fragment_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun setRefreshingState(refreshingState: Boolean) {
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(toolbarWithTitleBinding.toolbar, false)
        setTitleToolbar(getString(R.string.currency))
        appbarlayoutShadowBinding.appbar.applyTopInset()
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)
        fragmentListBinding.container.setBackgroundColor(requireContext().color(R.color.colorSurface))
        setupList()
        // Attaching last means the list and toolbar already exist when the presenter starts
        // calling back into the view.
        presenter.onAttach(this)
    }

    override fun onPause() {
        // Runs on every pause, before the superclass call, so leaving the screen triggers a save.
        presenter.saveCurrency()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with the attach in setUp, giving each view lifetime one attach and one detach.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setupList() {
        // The list starts empty and gets rows only through updateItems.
        mAdapter = SelectableAdapter(requireContext(), ArrayList<Any>(), presenter)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.VERTICAL,
                false
            )
            it.adapter = mAdapter
        }
    }

    override fun onCurrencySaved() {
        // Both widgets are refreshed after a save.
        updateSummaryWidgetUseCase(updateAll = true)
        updateTopPricesWidgetUseCase()
    }

    override fun updateItems(items: List<Any>) {
        // The adapter receives a fresh mutable copy, not the presenter's list itself.
        mAdapter.updateItems(items.toMutableList())
    }

    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        TODO("not implemented")
    }

    override fun showProgress() {
        // The dialog cannot be cancelled, so it stays up until hideProgress dismisses it.
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom)
            .apply { setCancelable(false) }
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Clearing the reference makes a second hide do nothing.
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {

        fun newInstance(): CurrencyFragment {
            // The bundle is empty because the fragment takes no arguments.
            val bundle = Bundle()
            val fragment = CurrencyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
