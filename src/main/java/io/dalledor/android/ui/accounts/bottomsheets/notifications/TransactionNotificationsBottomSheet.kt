/*
 * Shows a bottom sheet of per-account transaction notification settings, using a Groupie adapter
 * with a header section above a main section. The presenter is injected and attached in onAttach,
 * then told in onViewCreated that the view exists, and paused in onPause. It sends content back
 * through displayHeader and displaySwitchList. The account address travels in the fragment
 * arguments, which the presenter can read through arguments().
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.databinding.AccountPushNotificationsBottomSheetBinding
import io.dalledor.android.ui.accounts.bottomsheets.notifications.items.BottomSheetHeaderAdapterItem
import io.dalledor.android.ui.accounts.bottomsheets.notifications.items.SwitchAdapterItem
import io.dalledor.android.ui.accounts.bottomsheets.notifications.items.TextAdapterItem
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.BottomSheetHeaderUI
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.SwitchUI
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.TextUI
import javax.inject.Inject

class TransactionNotificationsBottomSheet : RoundedBottomSheet(), PushNotificationsBottomSheetMvpView {

    companion object {
        private const val TAG = "PushNotificationsBottomSheet"

        /**
         * Shows the sheet only when no fragment with this tag is already present, so repeated
         * calls don't stack duplicate sheets.
         */
        fun show(fragmentManager: FragmentManager, accountAddress: String) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                TransactionNotificationsBottomSheet().apply {
                    arguments = bundleOf(
                        "KEY_ACCOUNT_ADDRESS" to accountAddress
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }

    @Inject
    lateinit var presenter: TransactionNotificationsBottomSheetPresenter<PushNotificationsBottomSheetMvpView>
    override val launchExpanded = true

    private val binding by viewBinding(AccountPushNotificationsBottomSheetBinding::bind)

    /**
     * The adapter and sections belong to the fragment rather than its view, so they survive view
     * recreation.
     */
    private val adapter = GroupieAdapter()
    private val headerSection = Section()
    private val mainSection = Section()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.account_push_notifications_bottom_sheet,
            container,
            false
        )
    }

    override fun onAttach(context: Context) {
        // Injection must run first, because the lateinit presenter is unset until then.
        AndroidSupportInjection.inject(this)
        presenter.onAttach(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getAdapterPosition returns -1 for a group not yet in the adapter, so a recreated view
        // doesn't add the sections twice.
        if (adapter.getAdapterPosition(headerSection) == -1) {
            adapter.add(headerSection)
        }
        if (adapter.getAdapterPosition(mainSection) == -1) {
            adapter.add(mainSection)
        }
        binding.recyclerView.adapter = adapter

        presenter.onViewCreated(this)
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun displayHeader(uiModel: BottomSheetHeaderUI) {
        headerSection.add(BottomSheetHeaderAdapterItem(uiModel))
    }

    override fun displaySwitchList(items: List<Any?>) {
        // Only SwitchUI and TextUI are accepted; any other element, including null, throws
        // IllegalStateException.
        val switchItems = items.map { item ->
            when (item) {
                is SwitchUI -> SwitchAdapterItem(item)
                is TextUI -> TextAdapterItem(item)
                else -> throw IllegalStateException("Illegal item")
            }
        }.toList() 

        // The list is skipped while the RecyclerView is computing layout, and false turns off move
        // detection in the diff.
        if (!binding.recyclerView.isComputingLayout) {
            mainSection.update(switchItems, false)
        }
    }

    /**
     * requireArguments throws if no arguments are set; show() always sets the account address.
     */
    override fun arguments() = requireArguments()
}
