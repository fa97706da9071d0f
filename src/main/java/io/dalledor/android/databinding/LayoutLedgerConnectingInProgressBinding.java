/*
 * Binds the layout_ledger_connecting_in_progress tree, a ConstraintLayout root holding a progress
 * bar, a title text and a button. inflate creates the tree and passes the root to bind. bind
 * stores the root twice, once as rootView and once as bluetoothEnabledConstraintLayout, and
 * resolves the other three views in order, throwing on the first that is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

/**
 * View binding for R.layout.layout_ledger_connecting_in_progress, whose root is a ConstraintLayout.
 */
public final class LayoutLedgerConnectingInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root rather than looking it up, because the lookup
   * helper searches only below the root.
   */
  @NonNull
  public final ConstraintLayout bluetoothEnabledConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchTitleTextView;

  @NonNull
  public final MaterialButton startConnectingButton;

  private LayoutLedgerConnectingInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bluetoothEnabledConstraintLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView searchTitleTextView, @NonNull MaterialButton startConnectingButton) {
    this.rootView = rootView;
    this.bluetoothEnabledConstraintLayout = bluetoothEnabledConstraintLayout;
    this.progressBar = progressBar;
    this.searchTitleTextView = searchTitleTextView;
    this.startConnectingButton = startConnectingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLedgerConnectingInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLedgerConnectingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the root itself. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ledger_connecting_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLedgerConnectingInProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the lookup
    // that failed.
    missingId: {
      // This cast runs before any id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout bluetoothEnabledConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchTitleTextView;
      TextView searchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTextView == null) {
        break missingId;
      }

      id = R.id.startConnectingButton;
      MaterialButton startConnectingButton = ViewBindings.findChildViewById(rootView, id);
      if (startConnectingButton == null) {
        break missingId;
      }

      return new LayoutLedgerConnectingInProgressBinding((ConstraintLayout) rootView,
          bluetoothEnabledConstraintLayout, progressBar, searchTitleTextView,
          startConnectingButton);
    }
    // Example: if progressBar is found but searchTitleTextView is not, id is
    // R.id.searchTitleTextView and startConnectingButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
