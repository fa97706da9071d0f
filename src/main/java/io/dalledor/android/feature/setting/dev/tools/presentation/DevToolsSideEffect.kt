/*
 * Declares no subclasses, so this screen emits no side effects.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class DevToolsSideEffect : SideEffect
