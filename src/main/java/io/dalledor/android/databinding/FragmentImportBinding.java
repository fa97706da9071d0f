/*
 * Binds the fragment_import layout: a CoordinatorLayout root, also exposed as coordinatorLayout,
 * containing a help TextView and a CodeScannerView. Each inflate overload ends in bind, which
 * requires both children and throws naming the first id not found.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import io.dalledor.android.R;

public final class FragmentImportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView importHelpTV;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentImportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView importHelpTV,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.importHelpTV = importHelpTV;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, with no lookup, so a root of another type throws ClassCastException before
      // either child is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.importHelpTV;
      TextView importHelpTV = ViewBindings.findChildViewById(rootView, id);
      if (importHelpTV == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new FragmentImportBinding((CoordinatorLayout) rootView, coordinatorLayout, importHelpTV,
          scannerView);
    }
    // id holds importHelpTV if the help text is absent, otherwise scanner_view, and the resource
    // name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
