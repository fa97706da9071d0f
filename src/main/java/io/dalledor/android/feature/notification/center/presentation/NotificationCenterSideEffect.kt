/*
 * One-off notification center events; the fragment answers OpenSettings with a permission prompt
 * or settings.
 */
package io.dalledor.android.feature.notification.center.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class NotificationCenterSideEffect : SideEffect {

	object OpenSettings : NotificationCenterSideEffect()
}
