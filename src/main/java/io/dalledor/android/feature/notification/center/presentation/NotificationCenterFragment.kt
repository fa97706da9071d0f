/*
 * Hosts the notification center screen in a Compose view and connects the Android notification
 * permission state to its view model. The view model starts with a push-enabled flag, and each
 * resume reports again whether notifications are enabled. The OpenSettings side effect either asks
 * for POST_NOTIFICATIONS through a launcher registered in onCreate or opens the system settings.
 * Permission results come back to the view model as PermissionChange actions.
 */
package io.dalledor.android.feature.notification.center.presentation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.notification.center.presentation.screens.NotificationCenterScreen
import io.dalledor.android.feature.notification.center.state.NotificationCenterState
import io.dalledor.android.feature.notification.center.state.NotificationCenterUIState
import io.dalledor.android.utils.android.NotificationUtils
import javax.inject.Inject

class NotificationCenterFragment :
	BaseMVIFragment<
			NotificationCenterState,
			NotificationCenterSideEffect,
			NotificationCenterUIState,
			NotificationCenterAction,
			NotificationCenterViewModel,
			>() {

	/**
	 * No layout resource is inflated, because onCreateView builds its view in code.
	 */
	override val layoutRes: Int = 0

	private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

	@Inject
	lateinit var factory: NotificationCenterViewModel.Factory

	override val viewModel: NotificationCenterViewModel by assistedViewModel {
		// The starting flag is true only when notifications are enabled and the permission is
		// granted.
		factory.create(
			arePushesEnabled =
			NotificationUtils.areEnabled(requireContext())
					&& NotificationUtils.isPermissionGranted(requireContext())
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Activity Result launchers must be registered before the fragment is started, so
		// registration happens here and not in the side-effect handler.
		requestPermissionLauncher = registerForActivityResult(
			ActivityResultContracts.RequestPermission()
		) { isGranted ->
			viewModel.handle(NotificationCenterAction.PermissionChange(isGranted))
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return ComposeView(requireContext()).apply {
			// The composition is released when the fragment's view is destroyed, even if the
			// fragment stays on the back stack.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
			)
			setContent {
				DalledorTheme {
					NotificationCenterScreen(
						modifier = Modifier.fillMaxSize(),
						viewModel = viewModel,
					)
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Unlike the factory, only areEnabled is checked here, so a change made in settings is
		// picked up on return.
		viewModel.handle(
			NotificationCenterAction.PermissionChange(NotificationUtils.areEnabled(requireContext()))
		)
	}

	override fun onSideEffect(sideEffect: NotificationCenterSideEffect) {
		if (sideEffect === NotificationCenterSideEffect.OpenSettings) {
			// Below API 26 this side effect does nothing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// The prompt is shown in the app only when the permission is missing and the
				// system says a rationale should be shown; every other case opens settings.
				if (
					!NotificationUtils.isPermissionGranted(requireContext())
					&& shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
				) {
					requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
				} else {
					NotificationUtils.openSettings(requireContext())
				}
			}
		}
	}

}
