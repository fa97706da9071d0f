/*
 * Shows the security settings screen as a list: the presenter pushes SecurityItemUI models into
 * updateItems, which turns each one into an action row, a divider or a footer and replaces the
 * list section in one call. Taps on action rows are routed by option. Both fingerprint options
 * first check for an enrolled fingerprint through a Goldfinger instance built in setUp, and open a
 * dialog leading to system security settings when none exists. Both hide-balance options toggle a
 * setting, and any other option goes to the presenter. setUp prepares goldfinger, the toolbar and
 * the list before attaching the presenter, and onDestroyView detaches it first.
 */
package io.dalledor.android.ui.settings.security

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import co.infinum.goldfinger.Goldfinger
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.data.model.ui.SecurityItemUI
import io.dalledor.android.data.model.ui.SecurityOption
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.presentation.security.SecurityPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.items.SecurityFooterItem
import io.dalledor.android.ui.settings.items.SecurityItemViewHolder
import io.dalledor.android.ui.settings.items.SettingItem
import javax.inject.Inject

class SecurityFragment : ListFragment<SecurityItemUI>(), SecurityListMvpView {

    companion object {
        fun newInstance(): SecurityFragment {
            return SecurityFragment()
        }
    }

    /**
     * Assigned in setUp. The click listener reads it, so setUp must run before any row can be
     * tapped.
     */
    lateinit var goldfinger: Goldfinger

    /**
     * onAttach in setUp and onDetach in onDestroyView bound the time the presenter holds this
     * view.
     */
    @Inject
    lateinit var presenter: SecurityPresenter<SecurityListMvpView>

    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)
    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val fragmentListBinding by viewBinding(FragmentListBinding::bind, R.id.coordinatorLayout)

    override val layoutRes: Int = R.layout.fragment_list

    /**
     * Rows that are not SecurityItemViewHolder, such as dividers and the footer, end the listener
     * at this early return.
     */
    override val onItemClickListener: OnItemClickListener = OnItemClickListener { item, _ ->
        val viewHolder = item as? SecurityItemViewHolder ?: return@OnItemClickListener
        when (viewHolder.securityItemUI.option) {
            SecurityOption.SIGN_IN_FINGERPRINT -> {
                // With no enrolled fingerprint the presenter is never asked to change the setting,
                // and the user is offered system settings instead.
                if (!goldfinger.hasEnrolledFingerprint()) showNoFingerprintDialog()
                else presenter.tryUpdateFingerprint(viewHolder)
            }
            SecurityOption.TRANSACTIONS_WITH_FINGERPRINT -> {
                if (!goldfinger.hasEnrolledFingerprint()) showNoFingerprintDialog()
                else presenter.tryUpdateFingerprint(viewHolder)
            }
            SecurityOption.HIDE_BALANCE_BY_FLIP -> {
                presenter.switchHideBalanceSetting(viewHolder.securityItemUI)
            }
            SecurityOption.HIDE_BALANCE_WHEN_ENTERING_APP -> {
                presenter.switchHideBalanceSetting(viewHolder.securityItemUI)
            }
            else -> presenter.onItemClicked(viewHolder.securityItemUI)
        }
    }

    /**
     * Only SettingItem rows are redrawn. The adapter position is looked up at each call, so the
     * row is refreshed where it currently sits.
     */
    override fun updateCheckState(item: BindableGroupieItem<out ViewBinding>) {
        if (item is SettingItem) mAdapter.notifyItemChanged(mAdapter.getAdapterPosition(item))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    /**
     * Cancelable, and its positive button opens the system security settings, where a fingerprint
     * can be enrolled.
     */
    private fun showNoFingerprintDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(R.string.no_fingerprints_title_pf)
            .setMessage(R.string.no_fingerprints_message_pf)
            .setCancelable(true)
            .setPositiveButton(R.string.settings_pf) { _, _ ->
                startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
            .create()
            .show()
    }

    /**
     * Not cancelable, so only the OK button closes it.
     */
    override fun showAlertMessage(title: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage(title)
        builder.setCancelable(false)
        builder.setPositiveButton(android.R.string.ok)
        { dialogInterface: DialogInterface, which: Int ->
            dialogInterface.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun createItem(t: SecurityItemUI): GroupieItem<SecurityItemUI, out ViewBinding> {
        TODO()
    }

    override fun updateItems(items: List<SecurityItemUI>) {
        val model = mutableListOf<GroupieItem<*, *>>()
        // The when covers the three SecurityItemUI kinds, and Divider is matched as a single
        // object. For example, [SecureActionItem, Divider, FooterText] becomes an action row, a
        // 12dp divider line and a footer.
        items.forEach { item ->
            val elem = when (item) {
                is SecurityItemUI.SecureActionItem ->
                    SecurityItemViewHolder(item)
                SecurityItemUI.Divider -> {
                    DividerItem(
                        R.layout.divider_line,
                        heightInPx = 12.dp
                    )
                }
                is SecurityItemUI.FooterText ->
                    SecurityFooterItem(item)
            }
            model.add(elem)
        }
        // Replaces the whole section contents in one pass, with move detection off.
        section.update(model, false)
    }

    override fun setUp(view: View) {
        goldfinger = Goldfinger.Builder(requireContext()).build()
        (activity as MainActivity).setToolbar(toolbarWithTitleBinding.toolbar, false)
        val title = getString(R.string.security)
        setTitleToolbar(title)

        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        with(fragmentListBinding.container) {
            setBackgroundColor(requireContext().color(R.color.colorSurface))
        }
        applyTopInset(appbarlayoutShadowBinding.appbar)
        // Asks for insets to be dispatched again, so the app bar gets them now rather than at the
        // next layout change.
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)
        setupList()
        // Attached last, so the toolbar, goldfinger and list already exist when the presenter
        // starts pushing items.
        presenter.onAttach(this)
    }

    override fun setupList() {
        super.setupList()
        // Without an item animator, notifyItemChanged from updateCheckState redraws a row with no
        // change animation.
        recyclerView?.itemAnimator = null
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling into this view
        // while it is being torn down.
        presenter.onDetach()
        super.onDestroyView()
    }
}
