/*
 * Removes a pre-draw listener from the view's current tree observer when the Compose effect that
 * returned this object is disposed.
 */
package io.dalledor.android.ui.components

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class KeyboardAsStateDisposable(
  private val view: View,
  private val listener: ViewTreeObserver.OnPreDrawListener
) : DisposableEffectResult {
    public override fun dispose() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
