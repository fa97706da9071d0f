/*
 * Binds the adapter_item_select_nft layout: a ConstraintLayout root with chain and check
 * ImageViews, a ShapeableImageView icon, a name TextView and three plain Views. Both inflate
 * overloads end in bind, which finds the seven children by id in declaration order and only then
 * constructs the binding. The first absent id stops the process with a NullPointerException that
 * names it.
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

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class AdapterItemSelectNftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final ImageView checkIcon;

  /**
   * itemBackground, lightPrimaryForeground and primaryForeground are held as plain View, so bind
   * performs no widget-type check on them.
   */
  @NonNull
  public final View itemBackground;

  @NonNull
  public final View lightPrimaryForeground;

  @NonNull
  public final ShapeableImageView nftIcon;

  @NonNull
  public final TextView nftName;

  @NonNull
  public final View primaryForeground;

  private AdapterItemSelectNftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chainIcon, @NonNull ImageView checkIcon, @NonNull View itemBackground,
      @NonNull View lightPrimaryForeground, @NonNull ShapeableImageView nftIcon,
      @NonNull TextView nftName, @NonNull View primaryForeground) {
    this.rootView = rootView;
    this.chainIcon = chainIcon;
    this.checkIcon = checkIcon;
    this.itemBackground = itemBackground;
    this.lightPrimaryForeground = lightPrimaryForeground;
    this.nftIcon = nftIcon;
    this.nftName = nftName;
    this.primaryForeground = primaryForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then attached by hand, so the method returns a binding
    // on the layout root even when attachToParent is true; inflating with true directly would
    // return the parent instead. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_select_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectNftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block early only through break. id then holds the last id assigned,
    // which is the one whose lookup failed; for example, a missing nftName leaves id =
    // R.id.nftName.
    missingId: {
      id = R.id.chainIcon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.lightPrimaryForeground;
      View lightPrimaryForeground = ViewBindings.findChildViewById(rootView, id);
      if (lightPrimaryForeground == null) {
        break missingId;
      }

      id = R.id.nftIcon;
      ShapeableImageView nftIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftIcon == null) {
        break missingId;
      }

      id = R.id.nftName;
      TextView nftName = ViewBindings.findChildViewById(rootView, id);
      if (nftName == null) {
        break missingId;
      }

      id = R.id.primaryForeground;
      View primaryForeground = ViewBindings.findChildViewById(rootView, id);
      if (primaryForeground == null) {
        break missingId;
      }

      // All seven views are non-null here. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new AdapterItemSelectNftBinding((ConstraintLayout) rootView, chainIcon, checkIcon,
          itemBackground, lightPrimaryForeground, nftIcon, nftName, primaryForeground);
    }
    // Executed only after a failed lookup. The resource name gives a readable identifier instead
    // of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
