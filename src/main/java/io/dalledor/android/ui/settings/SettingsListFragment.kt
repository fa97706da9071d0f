/*
 * Shows the settings screen as a list that a presenter fills through the view interface. On view
 * creation it hands the presenter an optional story id, then sets up the toolbar, insets and list
 * decorations, and attaches itself last. Each non-empty updateItems call rebuilds the whole
 * section: a story header, one row per setting (backup settings expand into warning rows per
 * wallet), optional dividers and a version footer. The story id lives in the fragment arguments
 * and is blanked after the first non-empty update, so only that update passes it on. Every resume
 * re-reads the notification permission and asks the presenter to refresh.
 */
package io.dalledor.android.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import co.infinum.goldfinger.Goldfinger
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.BuildConfig
import io.dalledor.android.R
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.base.ReviewableMvpView
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration
import io.dalledor.android.data.model.ui.Setting
import io.dalledor.android.data.model.ui.SettingOption
import io.dalledor.android.databinding.FragmentSettingsBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.feature.rate.app.RateAppViewModel
import io.dalledor.android.presentation.settings.SettingsPresenter
import io.dalledor.android.ui.components.CardViewDecoration
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.items.BackupWarningHeaderItem
import io.dalledor.android.ui.settings.items.BackupWarningItem
import io.dalledor.android.ui.settings.items.SettingItem
import io.dalledor.android.ui.settings.items.StoryGroupieItem
import io.dalledor.android.ui.settings.items.VersionItem
import io.dalledor.android.utils.android.NotificationUtils
import io.dalledor.android.utils.android.put
import javax.inject.Inject

class SettingsListFragment : ListFragment<Setting>(), SettingListMvpView, ReviewableMvpView {

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var presenter: SettingsPresenter<SettingListMvpView>

    @Inject
    lateinit var reviewPresenter: RateAppViewModel

    /**
     * Assigned in setUp; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goldfinger: Goldfinger

    override val layoutRes: Int
        get() = R.layout.fragment_settings

    override fun createItem(t: Setting): GroupieItem<Setting, out ViewBinding> {
        throw NotImplementedError()
    }

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Only SettingItem rows forward clicks; story, warning, divider and version rows do nothing
     * here.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        if (item is SettingItem) {
            presenter.onItemClicked(item.setting)
        }
    }

    /**
     * Redraws just the row holding this item; items of other types are ignored.
     */
    override fun updateCheckState(item: BindableGroupieItem<out ViewBinding>) {
        if (item is SettingItem) {
            mAdapter.notifyItemChanged(mAdapter.getAdapterPosition(item))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation savedInstanceState is non-null, so the presenter gets null instead of
        // the stored id and the story is not requested twice.
        presenter.init(arguments?.getString(KEY_STORY_ID).takeIf { savedInstanceState == null })

        setupStatusBar()

        binding.coordinatorLayout.applyBottomToRootView()

        setUp(view)
    }

    override fun setUp(view: View) {
        goldfinger = Goldfinger.Builder(requireContext()).build()
        (activity as MainActivity).setToolbar(binding.toolbar, false, getString(R.string.settings))
        setupList()

        // Attached last, so any update triggered by attaching finds the list and its decorations
        // already in place.
        presenter.onAttach(this)
    }

    override fun onResume() {
        reviewPresenter.preWarmReview()
        super.onResume()
        // Read on every resume so the list reflects permission changes made in system settings
        // while the screen was away.
        val notificationEnabled = NotificationUtils.areEnabled(requireContext())
        presenter.refreshSettingsView(notificationEnabled)
    }

    override fun setupList() {
        super.setupList()

        recyclerView?.run {
            // With no animator, notifyItemChanged in updateCheckState redraws the row at once
            // without a change animation.
            itemAnimator = null

            addItemDecoration(
                CardViewDecoration(
                    requireContext(),
                    R.color.colorSurface,
                    12.dp.toFloat(),
                    true
                ).apply {
                    // The card decoration is limited to the two backup-warning layouts, so
                    // ordinary setting rows are not drawn as cards.
                    setIncludedLayouts(
                        listOf(
                            R.layout.backup_warning_header_item,
                            R.layout.backup_warning_item
                        )
                    )
                }
            )
            addItemDecoration(MarginFooterBottomDecoration(60.dp))
        }
    }

    override fun updateItems(items: List<Setting>) {
        // An empty list leaves the current rows on screen rather than clearing them.
        if (items.isNotEmpty()) {
            val newItems = mutableListOf<Item<*>>()

            // Read before the clear below, so only the first non-empty update carries the original
            // story id; later updates read the cleared empty string as no story id.
            val storyId = arguments?.getString(KEY_STORY_ID)?.takeIf { it.isNotEmpty() }

            newItems.add(
                StoryGroupieItem(
                    uuid = accountRepository.getUUID(),
                    storyIdToOpenOnStart = storyId,
                    onStorylyActionClick = presenter::storylyActionClick
                )
            )

            // Clear the story id so the story is not opened again on the next update
            arguments?.putString(KEY_STORY_ID, "")

            for (setting in items) {
                // Example: a backup setting with two wallets yields one header plus two warning
                // rows; with no wallets it adds no row, though the divider check below still runs.
                if (setting.option == SettingOption.BACKUP) {
                    val wallets = setting.wallets
                    if (wallets.isNotEmpty()) {
                        newItems.add(BackupWarningHeaderItem(R.string.security_tip))
                        for (walletImported in wallets) {
                            // Each dismiss callback captures its own setting and wallet, so
                            // dismissing one row names exactly that wallet to the presenter.
                            newItems.add(BackupWarningItem(walletImported, presenter) {
                                presenter.dismissWarningWalletClick(setting, walletImported)
                            })
                        }
                    }
                } else {
                    newItems.add(SettingItem(setting))
                }

                if (setting.isNeedDivider) {
                    newItems.add(DividerItem(R.layout.divider_line_2dp, marginVertical = 12.dp))
                }
            }

            newItems.add(
                VersionItem(
                    title = R.string.version,
                    versionName = BuildConfig.VERSION_NAME,
                    onSecretMenuActivated = presenter::onSecretMenuActivated
                )
            )

            // Groupie diffs the new rows against the current ones; false turns off move detection.
            section.update(newItems, false)
        }
    }

    override fun showAlertMessage(title: String) {
        // The dialog cannot be cancelled by back or outside taps; only the OK button closes it.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage(title)
        builder.setCancelable(false)

        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, _ -> dialog.dismiss() }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun showSecretMenuActivated() {
        Toast.makeText(requireContext(), R.string.secret_menu_activated, Toast.LENGTH_SHORT).show()
    }

    /**
     * Tries the store app through the market scheme first; when no app handles it, the same
     * package is opened as a store web page.
     */
    override fun launchReview() {
        val appPackageName = requireContext().packageName
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    private fun setupStatusBar() {
        binding.appbar.applyTopInset()
        // Asks for insets to be dispatched again so the app bar gets them now rather than on the
        // next layout pass.
        ViewCompat.requestApplyInsets(binding.appbar)
    }

    override fun showProgress() {
        baseActivity?.showProgress()
    }

    override fun hideProgress() {
        baseActivity?.hideProgress()
    }

    override fun onDestroyView() {
        // Progress is shown on the activity, so it is hidden here or it would outlive this view;
        // the presenter is detached before super so it stops calling back into a destroyed view.
        hideProgress()
        presenter.onDetach()
        super.onDestroyView()
    }

    companion object {

        private const val KEY_STORY_ID = "KEY_STORY_ID"

        /**
         * A null id is stored as null; updateItems treats null and the empty string alike as no
         * story.
         */
        fun newInstance(storyIdToOpenOnStart: String?): SettingsListFragment {
            return SettingsListFragment().apply {
                arguments = bundleOf(
                    KEY_STORY_ID to storyIdToOpenOnStart
                )
            }
        }
    }
}
