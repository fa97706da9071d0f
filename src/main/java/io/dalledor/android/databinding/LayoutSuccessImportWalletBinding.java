/*
 * Binds the screen shown after a successful wallet import, whose root is a CoordinatorLayout.
 * inflate builds the tree from R.layout.layout_success_import_wallet detached, adds it to the
 * parent only when asked, and passes it to bind. bind resolves the action button, title, subtitle,
 * container and icon under the root, and exposes the root itself as coordinatorLayout. The first
 * missing view stops the lookup and is reported by resource name in a NullPointerException.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class LayoutSuccessImportWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView importSuccessTitleTV;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final ImageView successIcon;

  private LayoutSuccessImportWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView importSuccessTitleTV, @NonNull TextView subtitle,
      @NonNull ConstraintLayout successContainer, @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.coordinatorLayout = coordinatorLayout;
    this.importSuccessTitleTV = importSuccessTitleTV;
    this.subtitle = subtitle;
    this.successContainer = successContainer;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessImportWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and its layout parameters are not
    // built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added afterwards by addView,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_success_import_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessImportWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break the id names the view that was
    // not found. The exception that follows reports it.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // This cast runs after buttonAction is found but before the other lookups. A root that is
      // not a CoordinatorLayout therefore gives a ClassCastException here, even if later views are
      // also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.importSuccessTitleTV;
      TextView importSuccessTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (importSuccessTitleTV == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.successContainer;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      return new LayoutSuccessImportWalletBinding((CoordinatorLayout) rootView, buttonAction,
          coordinatorLayout, importSuccessTitleTV, subtitle, successContainer, successIcon);
    }
    // The id still holds the lookup that failed; its resource name makes the message identify the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
