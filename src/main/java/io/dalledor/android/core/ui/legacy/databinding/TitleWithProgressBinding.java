/*
 * Binds a toolbar layout that holds an avatar icon and a small progress bar. bind looks up the two
 * children, throwing on the first one absent, and takes the Toolbar root itself as the toolbar
 * field, so getRoot and toolbar return the same object. inflate builds the views and routes the
 * root through bind.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.core.ui.legacy.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.title_with_progress, whose root is a Toolbar.
 */
public final class TitleWithProgressBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AvatarClickableView icon;

  @NonNull
  public final ProgressBar smallProgress;

  /**
   * Not a child: this holds the root Toolbar again, for callers that want it by name.
   */
  @NonNull
  public final Toolbar toolbar;

  private TitleWithProgressBinding(@NonNull Toolbar rootView, @NonNull AvatarClickableView icon,
      @NonNull ProgressBar smallProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.smallProgress = smallProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the Toolbar root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.title_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      AvatarClickableView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.smallProgress;
      ProgressBar smallProgress = ViewBindings.findChildViewById(rootView, id);
      if (smallProgress == null) {
        break missingId;
      }

      // Taken by cast after both lookups succeed, so it can only fail with ClassCastException,
      // never with the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      return new TitleWithProgressBinding((Toolbar) rootView, icon, smallProgress, toolbar);
    }
    // Reached only when icon or smallProgress is absent; id tells which, and icon is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
