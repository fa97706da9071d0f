/*
 * Binds the change-avatar bottom sheet layout to typed references for ten named child views plus
 * its ConstraintLayout root. Either inflate overload reads the layout resource and hands the new
 * root to bind. bind looks up each child by id in a fixed order and builds an instance only when
 * all ten are found; otherwise it throws, naming the first absent id. Every field is final and set
 * once, so callers use the fields instead of repeating lookups.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;

public final class FragmentBottomSheetChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ImageView clearSearchImage;

  @NonNull
  public final View divider;

  @NonNull
  public final View modalIndicator;

  @NonNull
  public final RecyclerView nftsList;

  @NonNull
  public final TextInputEditText searchEditView;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every reference arriving here has
   * already been checked for null.
   */
  private FragmentBottomSheetChangeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull LinearLayout buttonsLayout,
      @NonNull Button clearButton, @NonNull ImageView clearSearchImage, @NonNull View divider,
      @NonNull View modalIndicator, @NonNull RecyclerView nftsList,
      @NonNull TextInputEditText searchEditView, @NonNull TextInputLayout searchTextInputLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonsLayout = buttonsLayout;
    this.clearButton = clearButton;
    this.clearSearchImage = clearSearchImage;
    this.divider = divider;
    this.modalIndicator = modalIndicator;
    this.nftsList = nftsList;
    this.searchEditView = searchEditView;
    this.searchTextInputLayout = searchTextInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and creates no
    // LayoutParams, so whoever adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always false lets the inflater build LayoutParams of the parent's
    // type without attaching; attachment is done separately below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetChangeAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as an early exit: a null lookup breaks out with id still holding
    // that view's id, and only a full pass reaches the return. When several views are missing, the
    // first in this order is reported, so applyButton is named before buttonsLayout.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clearSearchImage;
      ImageView clearSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.modalIndicator;
      View modalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (modalIndicator == null) {
        break missingId;
      }

      id = R.id.nftsList;
      RecyclerView nftsList = ViewBindings.findChildViewById(rootView, id);
      if (nftsList == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      TextInputEditText searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentBottomSheetChangeAvatarBinding((ConstraintLayout) rootView, applyButton,
          buttonsLayout, clearButton, clearSearchImage, divider, modalIndicator, nftsList,
          searchEditView, searchTextInputLayout, title);
    }
    // This is reached only through a break, so id names the missing view; getResourceName turns
    // that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
