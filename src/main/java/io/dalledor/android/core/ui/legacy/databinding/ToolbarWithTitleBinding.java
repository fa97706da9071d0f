/*
 * Binds a layout that is only a Toolbar, with no child lookups: bind wraps the root and exposes it
 * both through getRoot and the toolbar field. inflate creates the view and passes it to bind.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.toolbar_with_title, whose root is a Toolbar.
 */
public final class ToolbarWithTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarWithTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No children are required, so any inflated root of type Toolbar binds without lookups.
    View root = inflater.inflate(R.layout.toolbar_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields; here it fails at once with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view; a root that is not a Toolbar throws ClassCastException.
    return new ToolbarWithTitleBinding((Toolbar) rootView, (Toolbar) rootView);
  }
}
