package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

/**
 * View binding for R.layout.layout_ledger_error_permissions_not_granted, whose root is a LinearLayout.
 */
public final class LayoutLedgerErrorPermissionsNotGrantedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout permissionsNotGrantedLinearLayout;

  private LayoutLedgerErrorPermissionsNotGrantedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionsNotGrantedLinearLayout) {
    this.rootView = rootView;
    this.permissionsNotGrantedLinearLayout = permissionsNotGrantedLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLedgerErrorPermissionsNotGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLedgerErrorPermissionsNotGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ledger_error_permissions_not_granted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLedgerErrorPermissionsNotGrantedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLedgerErrorPermissionsNotGrantedBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
