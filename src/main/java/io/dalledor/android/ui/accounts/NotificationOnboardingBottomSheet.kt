/*
 * Bottom sheet that asks the user to turn on push notifications. It either requests the
 * POST_NOTIFICATIONS permission or opens system notification settings. Two flags computed once in
 * onCreate choose the button label and action. A result arrives either through the permission
 * launcher callback or in onResume after the user returns from settings. Each path writes both
 * push preferences, reports to analytics, posts a "PERMISSION_GRANTED" fragment result to the
 * parent fragment manager and dismisses. Every dismissal, including Skip, invokes a parent
 * DismissListener.
 */
package io.dalledor.android.ui.accounts

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.ui.base.DismissListener
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.FragmentNotificationOnboardingBsBinding
import io.dalledor.android.ui.workers.NotificationTools
import io.dalledor.android.utils.android.NotificationUtils
import io.dalledor.data.settings.store.NotificationPreference
import javax.inject.Inject

class NotificationOnboardingBottomSheet : RoundedBottomSheet() {

    private val binding: FragmentNotificationOnboardingBsBinding by viewBinding(FragmentNotificationOnboardingBsBinding::bind)

    override val launchExpanded: Boolean
        get() = true

    @Inject
    lateinit var notificationPreference: NotificationPreference

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * True when POST_NOTIFICATIONS is not yet granted; it drives the button text, the click action
     * and the first onResume check.
     */
    private var checkForPermission = false
    /**
     * True when no rationale should be shown or notifications are switched off, so it is often
     * true alongside checkForPermission.
     */
    private var checkForEnabling = false

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity Result launchers must be registered before the fragment is started, which is
        // why this happens in onCreate rather than on click.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted &&
                    !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)
                ) {
                    // A denial with no rationale means the system dialog will not reappear, so
                    // settings open and the sheet stays up; onResume then picks up any change.
                    NotificationUtils.openSettings(requireContext())
                } else {
                    // Reached when granted, or when denied but a rationale may still be shown; a
                    // false result disables both push types before closing.
                    sendResult(isGranted)
                    dismiss()
                }
            }
        checkForPermission = !NotificationTools.isPermissionGranted(requireContext())
        checkForEnabling = shouldOpenSettings()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun sendResult(isGranted: Boolean?) {
        // Null counts as false for preferences and analytics, while the bundle below carries the
        // raw nullable value.
        notificationPreference.areTransactionsPushesEnabled = isGranted ?: false
        notificationPreference.areMarketingPushesEnabled = isGranted ?: false
        analyticsManager.toggleMarketingNotifications(isGranted ?: false)

        parentFragmentManager.setFragmentResult(
            "PERMISSION_GRANTED",
            bundleOf(android.Manifest.permission.POST_NOTIFICATIONS to isGranted)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_notification_onboarding_bs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDismiss(dialog: DialogInterface) {
        (parentFragment as? DismissListener)?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The early return stops a second sendResult and dismiss when both flags are true and the
        // permission is now granted.
        if (checkForPermission) {
            if (NotificationTools.isPermissionGranted(requireContext())) {
                sendResult(true)
                dismiss()
                return
            }
        }
        if (checkForEnabling) {
            // Only a positive outcome is reported here; if notifications are still off, nothing is
            // sent and the sheet stays open.
            if (NotificationUtils.areEnabled(requireContext())) {
                sendResult(true)
                dismiss()
            }
        }
    }

    private fun setupUI() {
        binding.allowButton.text = getString(
            if (checkForPermission) {
                R.string.allow_notification
            } else {
                R.string.open_settings_button
            }
        )
        binding.allowButton.capitalzeText()
        binding.allowButton.setOnClickListener {
            handleNavigation()
        }
        GlideApp.with(requireContext())
            .load(R.drawable.ic_push_onboarding)
            .into(binding.pushImageView)

        binding.skipButton.setOnClickListener {
            // Skipping sends no result, so stored preferences are left as they were.
            dismiss()
        }
    }

    private fun handleNavigation() {
        // The dialog is requested while the permission is missing. If the request is silently
        // denied, the launcher callback opens settings instead.
        if (checkForPermission) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // The permission is already granted here, so only the system notification switch can
            // be off.
            NotificationUtils.openSettings(requireContext())
        }
    }

    private fun shouldOpenSettings(): Boolean {
        return !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS) ||
                !NotificationUtils.areEnabled(requireContext())
    }

    companion object {
        private const val TAG = "NotificationOnboardingBottomSheet"
        /**
         * Lookup by TAG keeps a second sheet from being stacked while one is already added.
         */
        fun show(fragmentManager: FragmentManager) {
            val oldBottomSheet = fragmentManager.findFragmentByTag(TAG)
            if (oldBottomSheet == null) {
                val bottomSheet = NotificationOnboardingBottomSheet()
                bottomSheet.arguments = Bundle()
                bottomSheet.show(fragmentManager, TAG)
            }
        }
    }
}
