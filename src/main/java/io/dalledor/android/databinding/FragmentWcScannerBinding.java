/*
 * Holds typed references to the views of the fragment_wc_scanner layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and delegates to bind. bind requires all six child
 * views, including the CodeScannerView, and fails fast with a NullPointerException naming the
 * first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentWcScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View emptyContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView pasteButton;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final MaterialButton wcButton;

  private FragmentWcScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull View emptyContainer, @NonNull TextView hint,
      @NonNull ImageView pasteButton, @NonNull CodeScannerView scannerView,
      @NonNull MaterialButton wcButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyContainer = emptyContainer;
    this.hint = hint;
    this.pasteButton = pasteButton;
    this.scannerView = scannerView;
    this.wcButton = wcButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWcScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWcScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wc_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWcScannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, with id still naming the view
    // that was missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      ImageView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      // The id is scanner_view while the field is scannerView, so the two names do not match one
      // to one.
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.wcButton;
      MaterialButton wcButton = ViewBindings.findChildViewById(rootView, id);
      if (wcButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without being checked, so a different root type
      // throws ClassCastException here.
      return new FragmentWcScannerBinding((ConstraintLayout) rootView, closeButton, emptyContainer,
          hint, pasteButton, scannerView, wcButton);
    }
    // Example: with no pasteButton in the layout, the loop stops at R.id.pasteButton and the
    // message names it in package:id/pasteButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
