/*
 * Binds the protocol_summary_header_item layout: a ConstraintLayout root with a dApp link button,
 * a divider, two guidelines, two image views and four text views. bind resolves the ten children
 * by id in declaration order and exposes the root a second time as totalValueHolder. The private
 * constructor then stores all eleven references. Both inflate overloads only produce the root view
 * and pass it on, so every path to an instance runs the same checks.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class ProtocolSummaryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDAppLink;

  @NonNull
  public final View divider;

  /**
   * Both Guideline fields are found like any other child and must be present, even though they are
   * ConstraintLayout helpers rather than content.
   */
  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final ImageView icArrowForward;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final TextView sectionName;

  /**
   * Typed as AppCompatTextView rather than TextView, so it is looked up with that narrower type.
   */
  @NonNull
  public final AppCompatTextView shareTV;

  @NonNull
  public final TextView totalSecond;

  /**
   * The same view as rootView, not a nested holder, so getRoot() and this field return one object.
   */
  @NonNull
  public final ConstraintLayout totalValueHolder;

  @NonNull
  public final TextView totalValueTextview;

  private ProtocolSummaryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDAppLink, @NonNull View divider,
      @NonNull Guideline guidelineMarginEnd, @NonNull Guideline guidelineMarginStart,
      @NonNull ImageView icArrowForward, @NonNull ImageView sectionIcon,
      @NonNull TextView sectionName, @NonNull AppCompatTextView shareTV,
      @NonNull TextView totalSecond, @NonNull ConstraintLayout totalValueHolder,
      @NonNull TextView totalValueTextview) {
    this.rootView = rootView;
    this.btnDAppLink = btnDAppLink;
    this.divider = divider;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.icArrowForward = icArrowForward;
    this.sectionIcon = sectionIcon;
    this.sectionName = sectionName;
    this.shareTV = shareTV;
    this.totalSecond = totalSecond;
    this.totalValueHolder = totalValueHolder;
    this.totalValueTextview = totalValueTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolSummaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout_ attributes. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolSummaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.protocol_summary_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding for the inflated root, even when it was attached, and never one for
    // parent.
    return bind(root);
  }

  @NonNull
  public static ProtocolSummaryHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // First of ten lookups; whichever of them is missing first decides the id named in the
      // exception.
      id = R.id.btnDAppLink;
      MaterialButton btnDAppLink = ViewBindings.findChildViewById(rootView, id);
      if (btnDAppLink == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_margin_end;
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.id.guideline_margin_start;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      id = R.id.icArrowForward;
      ImageView icArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (icArrowForward == null) {
        break missingId;
      }

      id = R.id.sectionIcon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.shareTV;
      AppCompatTextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      id = R.id.total_second;
      TextView totalSecond = ViewBindings.findChildViewById(rootView, id);
      if (totalSecond == null) {
        break missingId;
      }

      // totalValueHolder is the root itself, so it is cast from rootView rather than searched for.
      // The cast comes after the total_second lookup, so a missing child earlier in the list is
      // reported before a wrong root type.
      ConstraintLayout totalValueHolder = (ConstraintLayout) rootView;

      id = R.id.total_value_textview;
      TextView totalValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTextview == null) {
        break missingId;
      }

      return new ProtocolSummaryHeaderItemBinding((ConstraintLayout) rootView, btnDAppLink, divider,
          guidelineMarginEnd, guidelineMarginStart, icArrowForward, sectionIcon, sectionName,
          shareTV, totalSecond, totalValueHolder, totalValueTextview);
    }
    // For example, a layout without shareTV stops right after sectionName succeeds, with id equal
    // to R.id.shareTV. The message then ends with its resource name, of the form
    // package:id/shareTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
