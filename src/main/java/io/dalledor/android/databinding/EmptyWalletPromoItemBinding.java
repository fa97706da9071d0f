/*
 * Binds the empty_wallet_promo_item layout, whose root is a MaterialCardView, to a button, a text
 * view and an image view found by ID. The root is exposed twice: through getRoot and through the
 * buyCard field. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first absent ID before any binding is built.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class EmptyWalletPromoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The same instance as rootView. bind casts the root for this field instead of looking it up.
   */
  @NonNull
  public final MaterialCardView buyCard;

  @NonNull
  public final MaterialTextView buyTv;

  @NonNull
  public final AppCompatImageView promoIM;

  private EmptyWalletPromoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView buyCard,
      @NonNull MaterialTextView buyTv, @NonNull AppCompatImageView promoIM) {
    this.rootView = rootView;
    this.button = button;
    this.buyCard = buyCard;
    this.buyTv = buyTv;
    this.promoIM = promoIM;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWalletPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWalletPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The addView below attaches only on request, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_wallet_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWalletPromoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up first. If it is absent, the later views are never searched and only
      // button is named.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Taken from the root itself, since findChildViewById searches descendants only. It is the
      // passed view, so it cannot be null and needs no break.
      MaterialCardView buyCard = (MaterialCardView) rootView;

      // id moves on to buyTv only after buyCard, so a failure from here on still names the right
      // view.
      id = R.id.buyTv;
      MaterialTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.promoIM;
      AppCompatImageView promoIM = ViewBindings.findChildViewById(rootView, id);
      if (promoIM == null) {
        break missingId;
      }

      return new EmptyWalletPromoItemBinding((MaterialCardView) rootView, button, buyCard, buyTv,
          promoIM);
    }
    // Reached only through a break. id holds the failed lookup, e.g. promoIM when the first two
    // views exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
