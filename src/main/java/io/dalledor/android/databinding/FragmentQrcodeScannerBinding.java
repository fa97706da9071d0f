/*
 * Binds the fragment_qrcode_scanner layout: its CoordinatorLayout root and the CodeScannerView
 * inside it. inflate builds the tree and hands it to bind, which looks up that one child and
 * either returns the binding or throws when the child is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import io.dalledor.android.R;

public final class FragmentQrcodeScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentQrcodeScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; the explicit addView
    // below adds the view when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qrcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView behind getRoot and once as the public
      // coordinatorLayout field, so both name the same view.
      return new FragmentQrcodeScannerBinding(coordinatorLayout, coordinatorLayout, scannerView);
    }
    // Reached only when scanner_view is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
