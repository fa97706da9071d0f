/*
 * Binds a FrameLayout-rooted card with a title, a subtitle, a MaterialButton, and three
 * image-and-subtitle pairs for airdrops, discounts and whitelisting. inflate returns the root
 * inflated unattached and passes it to bind, which is the only way to build an instance since the
 * constructor is private. bind resolves the nine children in alphabetical id order and stops at
 * the first missing one, so one run reports at most one absent id even if several are gone.
 */
package io.dalledor.android.feature.perks.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.feature.perks.list.R;

public final class PerkUnlockYourWalletAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView airdropsSubtitle;

  /**
   * The view with id button must be a MaterialButton in the layout, since the unchecked result of
   * findChildViewById is cast on assignment.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView discountsSubtitle;

  @NonNull
  public final ImageView ivAirdrops;

  @NonNull
  public final ImageView ivDiscounts;

  @NonNull
  public final ImageView ivWhitelisting;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whitelistingSubtitle;

  private PerkUnlockYourWalletAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView airdropsSubtitle, @NonNull MaterialButton button,
      @NonNull TextView discountsSubtitle, @NonNull ImageView ivAirdrops,
      @NonNull ImageView ivDiscounts, @NonNull ImageView ivWhitelisting,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView whitelistingSubtitle) {
    this.rootView = rootView;
    this.airdropsSubtitle = airdropsSubtitle;
    this.button = button;
    this.discountsSubtitle = discountsSubtitle;
    this.ivAirdrops = ivAirdrops;
    this.ivDiscounts = ivDiscounts;
    this.ivWhitelisting = ivWhitelisting;
    this.subtitle = subtitle;
    this.title = title;
    this.whitelistingSubtitle = whitelistingSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerkUnlockYourWalletAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerkUnlockYourWalletAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item's own view; addView below does
    // the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.perk_unlock_your_wallet_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerkUnlockYourWalletAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Because id is set before each lookup, a break leaves the failing id behind. For example,
    // with only whitelistingSubtitle absent, eight lookups succeed, the ninth breaks, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.airdropsSubtitle;
      TextView airdropsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (airdropsSubtitle == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.discountsSubtitle;
      TextView discountsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountsSubtitle == null) {
        break missingId;
      }

      id = R.id.ivAirdrops;
      ImageView ivAirdrops = ViewBindings.findChildViewById(rootView, id);
      if (ivAirdrops == null) {
        break missingId;
      }

      id = R.id.ivDiscounts;
      ImageView ivDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscounts == null) {
        break missingId;
      }

      id = R.id.ivWhitelisting;
      ImageView ivWhitelisting = ViewBindings.findChildViewById(rootView, id);
      if (ivWhitelisting == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whitelistingSubtitle;
      TextView whitelistingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (whitelistingSubtitle == null) {
        break missingId;
      }

      return new PerkUnlockYourWalletAdapterItemBinding((FrameLayout) rootView, airdropsSubtitle,
          button, discountsSubtitle, ivAirdrops, ivDiscounts, ivWhitelisting, subtitle, title,
          whitelistingSubtitle);
    }
    // getResourceName gives the full package:type/entry name, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
