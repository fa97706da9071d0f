/*
 * Gives callers a Fragment for the suggested dapps screen; each call creates a fresh instance.
 */
package io.dalledor.android.feature.suggested.dapps

import androidx.fragment.app.Fragment

import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsFragment

object FeatureSuggestedDappsCreator {

    fun newInstance(): Fragment {
        return SuggestedDappsFragment()
    }
}
