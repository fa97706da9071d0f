/*
 * Holds direct references to the 27 child views of the equity_item layout, whose root is a
 * LinearLayout, so callers can read and update them without repeated id lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each child id in a fixed
 * order and stops at the first one it cannot find. A binding is only produced when every child was
 * found, so each public field is non-null for the life of the object; otherwise a
 * NullPointerException names the missing id. getRoot returns the same root view that bind
 * received.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

/**
 * All fields are final and set once by the private constructor, and only bind calls that
 * constructor, so a binding never points at a partially resolved tree.
 */
public final class EquityItemBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the supplied view to
   * LinearLayout before storing it, so a root of any other ViewGroup type fails with
   * ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so AppCompat-specific methods can be
   * used on it without a cast.
   */
  @NonNull
  public final AppCompatTextView absoluteReturn;

  @NonNull
  public final TextView averageCost;

  @NonNull
  public final LinearLayout averageCostContainer;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPL;

  @NonNull
  public final TextView equityValue;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final TextView networkFees;

  @NonNull
  public final LinearLayout paidFeesContainer;

  @NonNull
  public final View paidFeesDivider;

  @NonNull
  public final TextView portfolioShare;

  @NonNull
  public final LinearLayout profitLossContainer;

  @NonNull
  public final View profitLossDivider;

  @NonNull
  public final TextView relativeReturn;

  @NonNull
  public final TextView relativeTotalReturn;

  /**
   * The three shimmer fields are ShimmerFrameLayout containers from the Facebook shimmer library;
   * nothing here starts or stops their animation, so that is up to whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAvg;

  @NonNull
  public final ShimmerFrameLayout shimmerFees;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalReturn;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView totalReturn;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the view tree; arguments map one to one onto the fields in declaration order.
   */
  private EquityItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView absoluteReturn, @NonNull TextView averageCost,
      @NonNull LinearLayout averageCostContainer, @NonNull TextView balance,
      @NonNull LinearLayout container, @NonNull LinearLayout container2, @NonNull View divider,
      @NonNull View dividerPL, @NonNull TextView equityValue, @NonNull ImageView iconSettings,
      @NonNull TextView networkFees, @NonNull LinearLayout paidFeesContainer,
      @NonNull View paidFeesDivider, @NonNull TextView portfolioShare,
      @NonNull LinearLayout profitLossContainer, @NonNull View profitLossDivider,
      @NonNull TextView relativeReturn, @NonNull TextView relativeTotalReturn,
      @NonNull ShimmerFrameLayout shimmerAvg, @NonNull ShimmerFrameLayout shimmerFees,
      @NonNull ShimmerFrameLayout shimmerTotalReturn, @NonNull Space space, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView totalReturn) {
    this.rootView = rootView;
    this.absoluteReturn = absoluteReturn;
    this.averageCost = averageCost;
    this.averageCostContainer = averageCostContainer;
    this.balance = balance;
    this.container = container;
    this.container2 = container2;
    this.divider = divider;
    this.dividerPL = dividerPL;
    this.equityValue = equityValue;
    this.iconSettings = iconSettings;
    this.networkFees = networkFees;
    this.paidFeesContainer = paidFeesContainer;
    this.paidFeesDivider = paidFeesDivider;
    this.portfolioShare = portfolioShare;
    this.profitLossContainer = profitLossContainer;
    this.profitLossDivider = profitLossDivider;
    this.relativeReturn = relativeReturn;
    this.relativeTotalReturn = relativeTotalReturn;
    this.shimmerAvg = shimmerAvg;
    this.shimmerFees = shimmerFees;
    this.shimmerTotalReturn = shimmerTotalReturn;
    this.space = space;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.totalReturn = totalReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to parent while
    // returning the layout's own root rather than parent. Attaching is then done explicitly, so
    // bind always receives the equity_item root.
    View root = inflater.inflate(R.layout.equity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so by the time the lookups happen the root is already a child of
    // parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static EquityItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.absoluteReturn;
      // findChildViewById looks only beneath rootView, so a view with this id elsewhere in the
      // window is never picked up.
      AppCompatTextView absoluteReturn = ViewBindings.findChildViewById(rootView, id);
      if (absoluteReturn == null) {
        break missingId;
      }

      id = R.id.averageCost;
      TextView averageCost = ViewBindings.findChildViewById(rootView, id);
      if (averageCost == null) {
        break missingId;
      }

      id = R.id.averageCostContainer;
      LinearLayout averageCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageCostContainer == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerPL;
      View dividerPL = ViewBindings.findChildViewById(rootView, id);
      if (dividerPL == null) {
        break missingId;
      }

      id = R.id.equityValue;
      TextView equityValue = ViewBindings.findChildViewById(rootView, id);
      if (equityValue == null) {
        break missingId;
      }

      id = R.id.iconSettings;
      ImageView iconSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.networkFees;
      TextView networkFees = ViewBindings.findChildViewById(rootView, id);
      if (networkFees == null) {
        break missingId;
      }

      id = R.id.paidFeesContainer;
      LinearLayout paidFeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidFeesContainer == null) {
        break missingId;
      }

      id = R.id.paidFeesDivider;
      View paidFeesDivider = ViewBindings.findChildViewById(rootView, id);
      if (paidFeesDivider == null) {
        break missingId;
      }

      id = R.id.portfolioShare;
      TextView portfolioShare = ViewBindings.findChildViewById(rootView, id);
      if (portfolioShare == null) {
        break missingId;
      }

      id = R.id.profitLossContainer;
      LinearLayout profitLossContainer = ViewBindings.findChildViewById(rootView, id);
      if (profitLossContainer == null) {
        break missingId;
      }

      id = R.id.profitLossDivider;
      View profitLossDivider = ViewBindings.findChildViewById(rootView, id);
      if (profitLossDivider == null) {
        break missingId;
      }

      id = R.id.relativeReturn;
      TextView relativeReturn = ViewBindings.findChildViewById(rootView, id);
      if (relativeReturn == null) {
        break missingId;
      }

      id = R.id.relativeTotalReturn;
      TextView relativeTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (relativeTotalReturn == null) {
        break missingId;
      }

      id = R.id.shimmer_avg;
      ShimmerFrameLayout shimmerAvg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvg == null) {
        break missingId;
      }

      id = R.id.shimmer_fees;
      ShimmerFrameLayout shimmerFees = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFees == null) {
        break missingId;
      }

      id = R.id.shimmer_total_return;
      ShimmerFrameLayout shimmerTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalReturn == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.totalReturn;
      TextView totalReturn = ViewBindings.findChildViewById(rootView, id);
      if (totalReturn == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded, which is what makes every field of the new
      // binding non-null.
      return new EquityItemBinding((LinearLayout) rootView, absoluteReturn, averageCost,
          averageCostContainer, balance, container, container2, divider, dividerPL, equityValue,
          iconSettings, networkFees, paidFeesContainer, paidFeesDivider, portfolioShare,
          profitLossContainer, profitLossDivider, relativeReturn, relativeTotalReturn, shimmerAvg,
          shimmerFees, shimmerTotalReturn, space, title, title1, title2, title3, totalReturn);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so a missing totalReturn view yields a message ending in id/totalReturn rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and out of either inflate
    // overload to whoever requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
