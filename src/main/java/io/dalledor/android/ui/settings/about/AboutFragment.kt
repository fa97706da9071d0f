/*
 * Shows the About settings screen as a list of sections and hands row clicks to a presenter, which
 * calls back through AboutMvpView to open links or copy text. setUp configures the toolbar,
 * background and insets, builds the list and only then attaches the presenter. onDestroyView
 * detaches it again.
 */
package io.dalledor.android.ui.settings.about

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.data.model.ui.AboutSectionUI
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.presentation.about.AboutPresenter
import io.dalledor.android.ui.main.MainActivity
import javax.inject.Inject

class AboutFragment
    : ListFragment<AboutSectionUI>(),
    AboutMvpView {

    companion object {
        fun newInstance() = AboutFragment()
    }

    // The safe cast drops clicks on any item that is not an AboutViewHolder or has no model type.
    override val onItemClickListener = com.xwray.groupie.OnItemClickListener { item, _ ->
        (item as? AboutViewHolder)?.model?.type?.let {
            presenter.onItemClicked(it)
        }
    }

    // Must be injected before onViewCreated, because setUp attaches it and the toolbar and row
    // listeners call it.
    @Inject
    lateinit var presenter: AboutPresenter<AboutMvpView>

    // Each delegate binds to an existing subview found by id inside fragment_list instead of
    // inflating a new layout.
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)

    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)

    private val fragmentListBinding by viewBinding(FragmentListBinding::bind, R.id.coordinatorLayout)

    override val layoutRes = R.layout.fragment_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling the view before its bindings are
        // released.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(toolbarWithTitleBinding.toolbar, false)
        setTitleToolbar(getString(R.string.about))
        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fragmentListBinding.container.setBackgroundColor(requireContext().color(R.color.colorSurface))
        appbarlayoutShadowBinding.appbar.applyTopInset()
        // Requests a new insets pass so the app bar's top inset handling runs for the current
        // window.
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)
        setupList()
        // Attached last so the presenter's first callbacks find the toolbar and list already set
        // up.
        presenter.onAttach(this)
    }

    override fun setRefreshingState(refreshingState: Boolean) {
        // do nothing, about screen doesn't support refresh
    }

    override fun launchUri(url: String) {
        requireContext().launchUri(url)
    }

    override fun copyToClipboard(text: String) {
        requireContext().apply {
            // The clipboard label is the user id string, so this path is meant for copying the
            // user id.
            ClipboardExtensions.copyPlainText(
                context = this,
                description = requireContext().getString(R.string.user_id),
                text = text
            )
            Toast.makeText(
                this,
                requireContext().getString(R.string.user_id_is_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Turns each section model into one list row.
    override fun createItem(t: AboutSectionUI): GroupieItem<AboutSectionUI, out ViewBinding> =
        AboutViewHolder(t)
}
