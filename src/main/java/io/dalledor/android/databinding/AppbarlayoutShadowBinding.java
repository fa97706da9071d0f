/*
 * Wraps the inflated appbarlayout_shadow view tree so callers reach its AppBarLayout through a
 * typed field instead of a lookup. Both inflate overloads end in bind, which casts the given view,
 * so the root and the appbar field hold the same object.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.dalledor.android.R;

/**
 * View binding for R.layout.appbarlayout_shadow, whose root is a AppBarLayout.
 */
public final class AppbarlayoutShadowBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  private AppbarlayoutShadowBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarlayoutShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarlayoutShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that the
    // inflated root, not the parent, reaches bind, and a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.appbarlayout_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarlayoutShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppbarlayoutShadowBinding((AppBarLayout) rootView, (AppBarLayout) rootView);
  }
}
