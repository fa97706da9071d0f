/*
 * Shows the preferences as a list: once the view exists it sets up the toolbar and list and
 * attaches the presenter, and it asks the presenter to reload on every resume. Row taps and switch
 * toggles go to the presenter, which can call back to open the system notification settings. The
 * presenter is detached when the view is destroyed.
 */
package io.dalledor.android.ui.settings.preferences

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.data.model.ui.PreferencesUI
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.presentation.preferences.PreferencesPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.items.CombineBalancesViewHolder
import io.dalledor.android.ui.settings.items.PreferencesViewHolder
import io.dalledor.android.utils.android.NotificationUtils
import javax.inject.Inject

class PreferencesFragment : ListFragment<PreferencesUI>(), PreferencesMvpView {

    @Inject
    lateinit var presenter: PreferencesPresenter<PreferencesMvpView>

    override val layoutRes: Int = R.layout.fragment_list

    private val toolbarWithTitleBinding: ToolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    private val appbarlayoutShadowBinding: AppbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val fragmentListBinding: FragmentListBinding by viewBinding(FragmentListBinding::bind, R.id.coordinatorLayout)

    /**
     * Only rows of type PreferencesViewHolder that have a non-null model reach the presenter here;
     * taps on rows of other types are ignored.
     */
    override val onItemClickListener: OnItemClickListener =
        OnItemClickListener { item, _ ->
            if (item is PreferencesViewHolder) {
                item.model?.let { preferences ->
                    presenter.onItemClicked(preferences)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * The list is set up before the presenter is attached, so the list exists by the time the
     * presenter can reach this view.
     */
    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(toolbarWithTitleBinding.toolbar, false)
        setTitleToolbar(getString(R.string.preferences))
        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fragmentListBinding.container.setBackgroundColor(requireContext().color(R.color.colorSurface))
        // Pads the app bar by the top system inset, then asks for a fresh inset pass so the
        // padding is applied even if insets were already dispatched.
        applyTopInset(appbarlayoutShadowBinding.appbar)
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)

        setupList()
        presenter.onAttach(this)
    }

    companion object {
        fun newInstance(): PreferencesFragment = PreferencesFragment()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume lets changes made elsewhere, such as in the system
        // notification settings, show when the user returns.
        presenter.refreshPreferences(this)
    }

    override fun openNotificationSettings() {
        NotificationUtils.openSettings(requireContext())
    }

    /**
     * A combine-balances item gets a callback that sends a copy with isEnabled set to the switch
     * state, so turning it on sends isEnabled = true. Every other type becomes a plain
     * PreferencesViewHolder, and the unchecked cast widens either holder to the list's item type.
     */
    override fun createItem(t: PreferencesUI): GroupieItem<PreferencesUI, out ViewBinding> {
        return when (t) {
            is PreferencesUI.CombineBalances -> CombineBalancesViewHolder(t) { isChecked ->
                presenter.onItemClicked(t.copy(isEnabled = isChecked))
            }
            else -> PreferencesViewHolder(t)
        } as GroupieItem<PreferencesUI, out ViewBinding>
    }

    /**
     * Does nothing, so changes to the refreshing state have no visible effect on this screen.
     */
    override fun setRefreshingState(refreshingState: Boolean) { }
}
