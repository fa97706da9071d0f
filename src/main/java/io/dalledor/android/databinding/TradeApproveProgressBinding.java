package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

/**
 * View binding for R.layout.trade_approve_progress, merged into the parent it is inflated into, so the root is that parent.
 */
public final class TradeApproveProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstStep;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondStep;

  private TradeApproveProgressBinding(@NonNull View rootView, @NonNull TextView firstStep,
      @NonNull ImageView icon, @NonNull TextView secondStep) {
    this.rootView = rootView;
    this.firstStep = firstStep;
    this.icon = icon;
    this.secondStep = secondStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Merge layouts have no parentless overload: the views need a parent to be inflated into.
   */
  @NonNull
  public static TradeApproveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_approve_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeApproveProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.firstStep;
      TextView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondStep;
      TextView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      return new TradeApproveProgressBinding(rootView, firstStep, icon, secondStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
