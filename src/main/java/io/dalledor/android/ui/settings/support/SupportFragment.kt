/*
 * Shows the support and feedback screen as a list of support sections and passes user actions to
 * an injected presenter. The presenter calls back through launchChat (opens the Intercom
 * messenger) and launchUri (opens a link). Toolbar, app bar and list container are reached through
 * view bindings keyed to view IDs inside fragment_list. setUp runs from onViewCreated: it
 * configures the toolbar and insets, builds the list, then attaches the presenter. The presenter
 * is detached in onDestroyView.
 */
package io.dalledor.android.ui.settings.support

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.intercom.android.sdk.Intercom
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.data.model.ui.SupportSectionUI
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.presentation.support.SupportPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.items.SupportViewHolder
import javax.inject.Inject

class SupportFragment : ListFragment<SupportSectionUI>(), SupportMvpView {

    @Inject
    lateinit var presenter: SupportPresenter<SupportMvpView>

    /**
     * Each binding is bound to the view with the given ID, so each ID must exist in layoutRes.
     */
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val fragmentListBinding by viewBinding(FragmentListBinding::bind, R.id.coordinatorLayout)

    override val layoutRes: Int = R.layout.fragment_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun setUp(view: View) {
        val activity = activity as MainActivity
        // The host must be MainActivity; any other activity makes this cast throw a
        // ClassCastException.
        activity.setToolbar(toolbarWithTitleBinding.toolbar, false)
        setTitleToolbar(getString(R.string.support_feedback))
        // Toolbar navigation goes to the presenter, not straight to the activity, so the presenter
        // decides what back does here.
        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fragmentListBinding.container.setBackgroundColor(requireContext().color(R.color.colorSurface))
        with(appbarlayoutShadowBinding) {
            // The top inset is applied first, then an inset pass is requested so the app bar gets
            // the values even if insets were already dispatched.
            appbar.applyTopInset()
            ViewCompat.requestApplyInsets(appbar)
        }
        setupList()
        // Attaching comes last because the presenter may push items at once, and the list must
        // exist by then.
        presenter.onAttach(this@SupportFragment)
    }

    override fun launchChat() {
        Intercom.client().present()
    }

    override fun launchUri(url: String) {
        requireContext().launchUri(url)
    }

    override fun createItem(t: SupportSectionUI): GroupieItem<SupportSectionUI, out ViewBinding> {
        return SupportViewHolder(t)
    }

    override fun setRefreshingState(refreshingState: Boolean) {
    }

    override val onItemClickListener = OnItemClickListener { item, _ ->
        val holder = item as? SupportViewHolder
        holder?.model?.type?.let { presenter.onItemClicked(it) }
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down, so it does not call back into
        // views that are gone.
        presenter.onDetach()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): SupportFragment = SupportFragment()
    }
}
