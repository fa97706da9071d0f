/*
 * Binds the two required views of fragment_bs_network_fee beneath a FrameLayout root. inflate
 * builds the tree, bind looks up closeButton and then recyclerView and stops at the first one that
 * is absent, and the private constructor stores the results. The root is exposed twice, through
 * getRoot and through the root field, and both refer to the same object.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class FragmentBsNetworkFeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id. bind fills it with the cast root, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentBsNetworkFeeBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsNetworkFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The view is added before bind runs, so it
   * stays attached if bind throws.
   */
  @NonNull
  public static FragmentBsNetworkFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bs_network_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsNetworkFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast because findChildViewById only searches beneath it. The cast throws
      // ClassCastException if the root isn't a FrameLayout, and that can happen only after both
      // lookups have succeeded.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentBsNetworkFeeBinding((FrameLayout) rootView, closeButton, recyclerView,
          root);
    }
    // If only recyclerView were absent, id would still hold R.id.recycler_view, and the message
    // would end in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
