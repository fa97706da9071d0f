/*
 * Gives typed access to the views of the dapp permissions item with advanced and risk buttons,
 * whose root is a LinearLayout. The inflate overloads create the item and pass its root to bind.
 * bind finds four required children by id and reuses the root as dAppPermissionsContainer. It
 * throws NullPointerException naming the first child that is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class DappPermissionsWithAdvanceButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton advancedButton;

  /**
   * The root LinearLayout itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout dAppPermissionsContainer;

  /**
   * Declared as a plain Button, unlike the two MaterialButton fields, so any Button subclass with
   * this id is accepted.
   */
  @NonNull
  public final Button errorActionButton;

  @NonNull
  public final MaterialButton riskButton;

  @NonNull
  public final TextView title;

  private DappPermissionsWithAdvanceButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton advancedButton, @NonNull LinearLayout dAppPermissionsContainer,
      @NonNull Button errorActionButton, @NonNull MaterialButton riskButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.advancedButton = advancedButton;
    this.dAppPermissionsContainer = dAppPermissionsContainer;
    this.errorActionButton = errorActionButton;
    this.riskButton = riskButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DappPermissionsWithAdvanceButtonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DappPermissionsWithAdvanceButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is what comes back. The parent only shapes
    // LayoutParams, and a true attachToParent with a null parent throws NullPointerException
    // below.
    View root = inflater.inflate(R.layout.dapp_permissions_with_advance_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DappPermissionsWithAdvanceButtonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run advancedButton, errorActionButton, riskButton, title, each setting id first, so
    // a break leaves id on the first missing view.
    missingId: {
      id = R.id.advancedButton;
      MaterialButton advancedButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedButton == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so id still holds advancedButton's id at this point,
      // and no check is needed.
      LinearLayout dAppPermissionsContainer = (LinearLayout) rootView;

      id = R.id.errorActionButton;
      Button errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      id = R.id.riskButton;
      MaterialButton riskButton = ViewBindings.findChildViewById(rootView, id);
      if (riskButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new DappPermissionsWithAdvanceButtonItemBinding((LinearLayout) rootView,
          advancedButton, dAppPermissionsContainer, errorActionButton, riskButton, title);
    }
    // Names the missing view by its package:id/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
