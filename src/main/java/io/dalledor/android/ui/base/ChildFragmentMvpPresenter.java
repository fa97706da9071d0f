/*
 * Declares a presenter contract that adds a back-press callback to MvpPresenter for a view type V.
 */
package io.dalledor.android.ui.base;

import io.dalledor.android.core.ui.base.legacy.MvpView;
import io.dalledor.android.core.ui.legacy.base.MvpPresenter;

public interface ChildFragmentMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    void onBackPressed();
}
