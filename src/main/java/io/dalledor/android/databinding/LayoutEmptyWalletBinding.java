/*
 * Binds the empty-wallet layout, whose root is a ConstraintLayout, to typed fields for its child
 * views. The inflate overloads build the view tree, optionally add it to a parent, and pass its
 * root to bind. bind looks up five required children by ID and throws on the first one missing.
 * The root itself is exposed twice, through getRoot and as emptyViewLayout.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class LayoutEmptyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final MaterialTextView explReceive;

  @NonNull
  public final AppCompatImageView qrCodeIm;

  @NonNull
  public final ConstraintLayout receiveCard;

  @NonNull
  public final MaterialTextView receiveTv;

  @NonNull
  public final View topView;

  private LayoutEmptyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyViewLayout, @NonNull MaterialTextView explReceive,
      @NonNull AppCompatImageView qrCodeIm, @NonNull ConstraintLayout receiveCard,
      @NonNull MaterialTextView receiveTv, @NonNull View topView) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.explReceive = explReceive;
    this.qrCodeIm = qrCodeIm;
    this.receiveCard = receiveCard;
    this.receiveTv = receiveTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching is done by addView below, so the returned root is the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as emptyViewLayout without any lookup, so bind throws
      // ClassCastException when given a view that is not a ConstraintLayout.
      ConstraintLayout emptyViewLayout = (ConstraintLayout) rootView;

      id = R.id.explReceive;
      MaterialTextView explReceive = ViewBindings.findChildViewById(rootView, id);
      if (explReceive == null) {
        break missingId;
      }

      id = R.id.qrCodeIm;
      AppCompatImageView qrCodeIm = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIm == null) {
        break missingId;
      }

      id = R.id.receiveCard;
      ConstraintLayout receiveCard = ViewBindings.findChildViewById(rootView, id);
      if (receiveCard == null) {
        break missingId;
      }

      id = R.id.receiveTv;
      MaterialTextView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new LayoutEmptyWalletBinding((ConstraintLayout) rootView, emptyViewLayout, explReceive,
          qrCodeIm, receiveCard, receiveTv, topView);
    }
    // After a break, id holds the first ID not found, checked in the order explReceive, qrCodeIm,
    // receiveCard, receiveTv, topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
