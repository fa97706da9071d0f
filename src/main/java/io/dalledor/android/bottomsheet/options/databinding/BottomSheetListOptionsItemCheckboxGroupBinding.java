/*
 * Wraps a card layout that holds five checkboxes inside a linear container and exposes each as a
 * typed field. bind finds the six views by id in the order cbMint, cbOthers, cbReceive, cbSend,
 * cbTrade, then the container, and throws naming the first one it cannot find. The two inflate
 * overloads create the view and defer to bind.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetListOptionsItemCheckboxGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbMint;

  @NonNull
  public final CheckBox cbOthers;

  @NonNull
  public final CheckBox cbReceive;

  @NonNull
  public final CheckBox cbSend;

  @NonNull
  public final CheckBox cbTrade;

  @NonNull
  public final LinearLayout checkboxButtonsGroup;

  /**
   * Refers to the same MaterialCardView as the private root held for getRoot(), since bind passes
   * the cast rootView for both.
   */
  @NonNull
  public final MaterialCardView root;

  private BottomSheetListOptionsItemCheckboxGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbMint, @NonNull CheckBox cbOthers, @NonNull CheckBox cbReceive,
      @NonNull CheckBox cbSend, @NonNull CheckBox cbTrade,
      @NonNull LinearLayout checkboxButtonsGroup, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.cbMint = cbMint;
    this.cbOthers = cbOthers;
    this.cbReceive = cbReceive;
    this.cbSend = cbSend;
    this.cbTrade = cbTrade;
    this.checkboxButtonsGroup = checkboxButtonsGroup;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsItemCheckboxGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsItemCheckboxGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the new root's layout params. Attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_item_checkbox_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsItemCheckboxGroupBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw at the end, with id left on the view
    // that was missing. For example, if all checkboxes exist but checkbox_buttons_group does not,
    // the message names that id.
    missingId: {
      id = R.id.cbMint;
      CheckBox cbMint = ViewBindings.findChildViewById(rootView, id);
      if (cbMint == null) {
        break missingId;
      }

      id = R.id.cbOthers;
      CheckBox cbOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbOthers == null) {
        break missingId;
      }

      id = R.id.cbReceive;
      CheckBox cbReceive = ViewBindings.findChildViewById(rootView, id);
      if (cbReceive == null) {
        break missingId;
      }

      id = R.id.cbSend;
      CheckBox cbSend = ViewBindings.findChildViewById(rootView, id);
      if (cbSend == null) {
        break missingId;
      }

      id = R.id.cbTrade;
      CheckBox cbTrade = ViewBindings.findChildViewById(rootView, id);
      if (cbTrade == null) {
        break missingId;
      }

      id = R.id.checkbox_buttons_group;
      LinearLayout checkboxButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxButtonsGroup == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException; it runs only
      // after all six lookups succeed.
      MaterialCardView root = (MaterialCardView) rootView;

      return new BottomSheetListOptionsItemCheckboxGroupBinding((MaterialCardView) rootView, cbMint,
          cbOthers, cbReceive, cbSend, cbTrade, checkboxButtonsGroup, root);
    }
    // Reached only through a break, so id always holds the id of the failed lookup;
    // getResourceName gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
