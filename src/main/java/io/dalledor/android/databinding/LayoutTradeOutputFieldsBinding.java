/*
 * Binds the trade output fields that are inflated directly into a container supplied by the
 * caller. Unlike the other bindings, inflate requires a parent and inflates into it, then binds
 * the parent itself. The binding's root is that container, not a view created for this layout
 * alone. bind resolves thirteen required child views under the root in a fixed order, and stops at
 * the first one missing with a NullPointerException naming its id. The root is never cast, so any
 * View type is accepted.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.TextViewDropDown;

public final class LayoutTradeOutputFieldsBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; through inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView noOutputAssetFound;

  @NonNull
  public final TextView outPutBalanceTextView;

  @NonNull
  public final TextInputEditText outPutQuantityTextView;

  @NonNull
  public final TextView outputBalanceTextView;

  @NonNull
  public final TextView outputCurrencyTv;

  @NonNull
  public final TextViewDropDown outputTextView;

  @NonNull
  public final TextView outputTitle;

  /**
   * A ConstraintLayout Group; its visibility setting is applied to every view it references.
   */
  @NonNull
  public final Group outputViews;

  @NonNull
  public final View placeholder;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final ShimmerFrameLayout progressBarQuantity;

  @NonNull
  public final ShimmerFrameLayout progressOnOutputTokenInfo;

  @NonNull
  public final View whiteBackgroundOutput;

  private LayoutTradeOutputFieldsBinding(@NonNull View rootView,
      @NonNull TextView noOutputAssetFound, @NonNull TextView outPutBalanceTextView,
      @NonNull TextInputEditText outPutQuantityTextView, @NonNull TextView outputBalanceTextView,
      @NonNull TextView outputCurrencyTv, @NonNull TextViewDropDown outputTextView,
      @NonNull TextView outputTitle, @NonNull Group outputViews, @NonNull View placeholder,
      @NonNull View placeholder2, @NonNull ShimmerFrameLayout progressBarQuantity,
      @NonNull ShimmerFrameLayout progressOnOutputTokenInfo, @NonNull View whiteBackgroundOutput) {
    this.rootView = rootView;
    this.noOutputAssetFound = noOutputAssetFound;
    this.outPutBalanceTextView = outPutBalanceTextView;
    this.outPutQuantityTextView = outPutQuantityTextView;
    this.outputBalanceTextView = outputBalanceTextView;
    this.outputCurrencyTv = outputCurrencyTv;
    this.outputTextView = outputTextView;
    this.outputTitle = outputTitle;
    this.outputViews = outputViews;
    this.placeholder = placeholder;
    this.placeholder2 = placeholder2;
    this.progressBarQuantity = progressBarQuantity;
    this.progressOnOutputTokenInfo = progressOnOutputTokenInfo;
    this.whiteBackgroundOutput = whiteBackgroundOutput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeOutputFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check makes a null parent fail at once
    // with the message "parent". Without it, the failure would happen inside the inflater instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, and the returned view is
    // ignored. The new views are reached only through the bind call that searches parent.
    inflater.inflate(R.layout.layout_trade_output_fields, parent);
    // Binds the container rather than the inflated view, so getRoot returns the parent. If parent
    // held other children, they are also searched.
    return bind(parent);
  }

  @NonNull
  public static LayoutTradeOutputFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in order, each storing its id first. For example, if only placeholder2
    // is absent, the first nine succeed. The tenth breaks out with id equal to R.id.placeholder2,
    // which the message then names.
    missingId: {
      id = R.id.noOutputAssetFound;
      TextView noOutputAssetFound = ViewBindings.findChildViewById(rootView, id);
      if (noOutputAssetFound == null) {
        break missingId;
      }

      id = R.id.outPutBalanceTextView;
      TextView outPutBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (outPutBalanceTextView == null) {
        break missingId;
      }

      id = R.id.outPutQuantityTextView;
      TextInputEditText outPutQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (outPutQuantityTextView == null) {
        break missingId;
      }

      id = R.id.outputBalanceTextView;
      TextView outputBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (outputBalanceTextView == null) {
        break missingId;
      }

      id = R.id.outputCurrencyTv;
      TextView outputCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (outputCurrencyTv == null) {
        break missingId;
      }

      id = R.id.outputTextView;
      TextViewDropDown outputTextView = ViewBindings.findChildViewById(rootView, id);
      if (outputTextView == null) {
        break missingId;
      }

      id = R.id.outputTitle;
      TextView outputTitle = ViewBindings.findChildViewById(rootView, id);
      if (outputTitle == null) {
        break missingId;
      }

      id = R.id.outputViews;
      Group outputViews = ViewBindings.findChildViewById(rootView, id);
      if (outputViews == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.progressBarQuantity;
      ShimmerFrameLayout progressBarQuantity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuantity == null) {
        break missingId;
      }

      id = R.id.progressOnOutputTokenInfo;
      ShimmerFrameLayout progressOnOutputTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressOnOutputTokenInfo == null) {
        break missingId;
      }

      id = R.id.whiteBackgroundOutput;
      View whiteBackgroundOutput = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundOutput == null) {
        break missingId;
      }

      // Passes rootView uncast, so this binding accepts any root type. The other bindings here
      // require a specific layout class.
      return new LayoutTradeOutputFieldsBinding(rootView, noOutputAssetFound, outPutBalanceTextView,
          outPutQuantityTextView, outputBalanceTextView, outputCurrencyTv, outputTextView,
          outputTitle, outputViews, placeholder, placeholder2, progressBarQuantity,
          progressOnOutputTokenInfo, whiteBackgroundOutput);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
