/*
 * Binds the bottom_sheet_connecting_to_dapp layout to typed fields for a close icon, a title and a
 * Lottie animation view. inflate creates the layout without attaching it, attaches it only on
 * request, and then defers to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;

import io.dalledor.android.R;

public final class BottomSheetConnectingToDappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView dalledorLogo;

  private BottomSheetConnectingToDappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView title,
      @NonNull LottieAnimationView dalledorLogo) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.dalledorLogo = dalledorLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConnectingToDappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConnectingToDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root, the view
    // bind expects; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_connecting_to_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConnectingToDappBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block turns each failed lookup into a jump to the shared error path, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dalledorLogo;
      LottieAnimationView dalledorLogo = ViewBindings.findChildViewById(rootView, id);
      if (dalledorLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new BottomSheetConnectingToDappBinding((ConstraintLayout) rootView, close, title,
          dalledorLogo);
    }
    // getResourceName turns the failing id into its full name, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
