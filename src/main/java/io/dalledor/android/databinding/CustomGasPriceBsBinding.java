/*
 * Gives typed access to the list, the two buttons and the root of the custom gas price sheet
 * layout. The inflate overloads create the layout and hand the root to bind. bind finds the list
 * and the buttons by id and reuses the root for the root field. It throws NullPointerException
 * naming the first view it could not find.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class CustomGasPriceBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton saveButton;

  private CustomGasPriceBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton resetButton,
      @NonNull ConstraintLayout root, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.root = root;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGasPriceBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGasPriceBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the sheet's root; the parent, when
    // present, only provides LayoutParams. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_gas_price_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGasPriceBsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run recycler_view, reset_button, save_button in that order, each storing its id
    // first, so a break leaves id naming the first missing one.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot break out and leaves id
      // unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new CustomGasPriceBsBinding((ConstraintLayout) rootView, recyclerView, resetButton,
          root, saveButton);
    }
    // Builds a message ending in the entry name of the missing id, e.g. id/save_button when only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
