/*
 * Gives typed access to the views of the fragment_asset_menu_bs layout. The inflate methods create
 * the view tree and pass its root to bind. bind finds each child by ID and treats the root itself
 * as the LinearLayout container. It either returns the filled object or throws, naming the first
 * ID it could not find.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class FragmentAssetMenuBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView addressAdditionalInfo;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final View removeButtonDivider;

  @NonNull
  public final TextView shareButton;

  /**
   * Bound as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View dalledorDivier;

  private FragmentAssetMenuBsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView addressAdditionalInfo,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout container,
      @NonNull TextView removeButton, @NonNull View removeButtonDivider,
      @NonNull TextView shareButton, @NonNull View dalledorDivier) {
    this.rootView = rootView;
    this.address = address;
    this.addressAdditionalInfo = addressAdditionalInfo;
    this.addressLayout = addressLayout;
    this.container = container;
    this.removeButton = removeButton;
    this.removeButtonDivider = removeButtonDivider;
    this.shareButton = shareButton;
    this.dalledorDivier = dalledorDivier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentAssetMenuBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes the layout params, then attaches by
   * hand. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentAssetMenuBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_menu_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetMenuBsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressAdditionalInfo;
      AppCompatTextView addressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root. If the root is a
      // ViewGroup but not a LinearLayout, this throws ClassCastException, and it does so only
      // after address, addressAdditionalInfo and addressLayout were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeButtonDivider;
      View removeButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonDivider == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.dalledorDivier;
      View dalledorDivier = ViewBindings.findChildViewById(rootView, id);
      if (dalledorDivier == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so no field passed here is null, and the first and
      // fifth arguments are the same view.
      return new FragmentAssetMenuBsBinding((LinearLayout) rootView, address, addressAdditionalInfo,
          addressLayout, container, removeButton, removeButtonDivider, shareButton, dalledorDivier);
    }
    // id holds the ID of the lookup that failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
