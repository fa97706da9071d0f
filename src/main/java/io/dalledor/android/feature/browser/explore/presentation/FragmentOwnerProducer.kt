/*
 * Returns the fragment it was built with on every call.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
