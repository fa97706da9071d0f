/*
 * Returns a new receive wallet list screen typed as a plain Fragment, built by the screen's own
 * factory method.
 */
package io.dalledor.android.feature.receive

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListFragment

object FeatureWalletsReceiveListCreator {

    fun newInstance(): Fragment = WalletsReceiveListFragment.newInstance()
}
