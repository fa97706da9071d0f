/*
 * Shows the privacy settings screen as a list driven by a presenter. onViewCreated calls setUp,
 * which sets up the toolbar, back navigation, background colour and app bar insets, prepares the
 * list, and only then attaches the presenter. The presenter fills the screen through updateItems,
 * which turns each PrivacyItemUI case into a row and replaces the section's contents. Taps on
 * toggle rows go back to the presenter, and the presenter is detached in onDestroyView.
 */
package io.dalledor.android.ui.settings.privacy

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.PrivacyItemUI
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.presentation.privacy.PrivacyPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.items.PrivacyFooterItemViewHolder
import io.dalledor.android.ui.settings.items.PrivacyToggleItemViewHolder
import javax.inject.Inject

class PrivacyFragment : ListFragment<PrivacyItemUI>(), PrivacyMvpView {

    companion object {
        fun newInstance(): PrivacyFragment {
            return PrivacyFragment()
        }
    }

    @Inject
    lateinit var presenter: PrivacyPresenter<PrivacyMvpView>
    private val toolbarWithTitleBinding: ToolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    private val appbarlayoutShadowBinding: AppbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val fragmentListBinding: FragmentListBinding by viewBinding(FragmentListBinding::bind, R.id.coordinatorLayout)

    override val layoutRes: Int get() = R.layout.fragment_list
    /**
     * Only toggle rows react to taps; divider and footer rows fall through and do nothing.
     */
    override val onItemClickListener: OnItemClickListener = OnItemClickListener { item, _ ->
        if (item is PrivacyToggleItemViewHolder) {
            presenter.isShareAppUsageAllowedClicked(item.privacyItemUI)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(toolbarWithTitleBinding.toolbar, false)
        val title = getString(R.string.privacy)
        setTitleToolbar(title)
        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        baseActivity?.let {
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        fragmentListBinding.container.setBackgroundColor(requireContext().color(R.color.colorSurface))
        appbarlayoutShadowBinding.appbar.applyTopInset()
        // Requesting insets again makes the app bar's inset handling run right away instead of
        // waiting for the next layout pass.
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)
        setupList()

        // The presenter is attached last, so any items it pushes find the toolbar and list already
        // set up.
        presenter.onAttach(this)
    }

    override fun setupList() {
        super.setupList()
        // With no animator, section updates replace rows without change animations.
        recyclerView?.itemAnimator = null
    }

    override fun updateItems(items: List<PrivacyItemUI>) {
        val uiItems: MutableList<GroupieItem<*, *>> = mutableListOf()
        items.forEach {
            // The when has no else branch, so it must cover every PrivacyItemUI case. Divider is
            // matched by equality rather than by type.
            val item = when (it) {
                is PrivacyItemUI.PrivacyToggleItem -> PrivacyToggleItemViewHolder(it)
                PrivacyItemUI.Divider -> DividerItem(R.layout.divider_line, marginVertical = 12.dp)
                is PrivacyItemUI.FooterText -> PrivacyFooterItemViewHolder(it)
            }
            uiItems.add(item)
        }

        // The false argument turns off move detection when the section diffs old rows against new
        // ones.
        section.update(uiItems, false)
    }

    override fun createItem(t: PrivacyItemUI): GroupieItem<PrivacyItemUI, out ViewBinding> {
        TODO()
    }

    override fun onDestroyView() {
        // The presenter is detached before super, so it stops calling the view before the view is
        // destroyed.
        presenter.onDetach()
        super.onDestroyView()
    }
}
