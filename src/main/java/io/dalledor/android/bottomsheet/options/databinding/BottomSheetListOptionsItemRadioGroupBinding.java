/*
 * Wraps a card holding a RadioGroup with three radio buttons named allAssets, onlyNFTAssets and
 * onlyTokenAssets. bind finds the three buttons and then the group by id, throwing with the
 * resource name of the first one missing, and only then casts the root to a MaterialCardView. The
 * inflate overloads create the view and hand it to bind.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetListOptionsItemRadioGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatRadioButton allAssets;

  @NonNull
  public final AppCompatRadioButton onlyNFTAssets;

  @NonNull
  public final AppCompatRadioButton onlyTokenAssets;

  /**
   * A view found by the radio_buttons_group id, separate from the card root.
   */
  @NonNull
  public final RadioGroup radioButtonsGroup;

  private BottomSheetListOptionsItemRadioGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatRadioButton allAssets, @NonNull AppCompatRadioButton onlyNFTAssets,
      @NonNull AppCompatRadioButton onlyTokenAssets, @NonNull RadioGroup radioButtonsGroup) {
    this.rootView = rootView;
    this.allAssets = allAssets;
    this.onlyNFTAssets = onlyNFTAssets;
    this.onlyTokenAssets = onlyTokenAssets;
    this.radioButtonsGroup = radioButtonsGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsItemRadioGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsItemRadioGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_item_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsItemRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was absent. For
    // example, with allAssets present but onlyNFTAssets missing, the message names onlyNFTAssets
    // and the last two views are never searched.
    missingId: {
      id = R.id.allAssets;
      AppCompatRadioButton allAssets = ViewBindings.findChildViewById(rootView, id);
      if (allAssets == null) {
        break missingId;
      }

      id = R.id.onlyNFTAssets;
      AppCompatRadioButton onlyNFTAssets = ViewBindings.findChildViewById(rootView, id);
      if (onlyNFTAssets == null) {
        break missingId;
      }

      id = R.id.onlyTokenAssets;
      AppCompatRadioButton onlyTokenAssets = ViewBindings.findChildViewById(rootView, id);
      if (onlyTokenAssets == null) {
        break missingId;
      }

      id = R.id.radio_buttons_group;
      RadioGroup radioButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonsGroup == null) {
        break missingId;
      }

      // The card cast happens only here, after every lookup; a root of another type throws
      // ClassCastException.
      return new BottomSheetListOptionsItemRadioGroupBinding((MaterialCardView) rootView, allAssets,
          onlyNFTAssets, onlyTokenAssets, radioButtonsGroup);
    }
    // getResourceName converts the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
