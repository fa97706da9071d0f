/*
 * Binds the layout_ledger_error_permissions_not_granted tree: a LinearLayout root and one required
 * button. inflate creates the tree and passes it to bind. bind rejects a null root, finds the
 * button or throws with its resource name, and stores the root twice, once as rootView and once as
 * permissionsNotGrantedLinearLayout.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

/**
 * View binding for R.layout.layout_ledger_error_permissions_not_granted, whose root is a LinearLayout.
 */
public final class LayoutLedgerErrorPermissionsNotGrantedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout permissionsNotGrantedLinearLayout;

  @NonNull
  public final MaterialButton requestPermissionsButton;

  private LayoutLedgerErrorPermissionsNotGrantedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionsNotGrantedLinearLayout,
      @NonNull MaterialButton requestPermissionsButton) {
    this.rootView = rootView;
    this.permissionsNotGrantedLinearLayout = permissionsNotGrantedLinearLayout;
    this.requestPermissionsButton = requestPermissionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLedgerErrorPermissionsNotGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLedgerErrorPermissionsNotGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the root. Attaching happens in addView, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.layout_ledger_error_permissions_not_granted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLedgerErrorPermissionsNotGrantedBinding bind(@NonNull View rootView) {
    // This check fails fast with a fixed message before any lookup, instead of failing later
    // inside the lookup or getResources.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With a single required view there is no labeled block. The id is used directly both in the
    // lookup and in the error message.
    MaterialButton requestPermissionsButton = ViewBindings.findChildViewById(rootView, R.id.requestPermissionsButton);
    if (requestPermissionsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.requestPermissionsButton));
    }
    // Both casts act on the same object. A root that is not a LinearLayout throws
    // ClassCastException.
    return new LayoutLedgerErrorPermissionsNotGrantedBinding((LinearLayout) rootView,
        (LinearLayout) rootView, requestPermissionsButton);
  }
}
