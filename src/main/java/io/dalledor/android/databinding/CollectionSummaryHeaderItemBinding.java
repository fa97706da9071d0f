/*
 * Gives typed access to the views of the collection summary header layout, so callers can reach
 * each view without looking it up again. Both inflate overloads build the layout and pass the new
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise builds the instance; it can also wrap a view that was inflated elsewhere. Every
 * reference is set once in the constructor, and totalValueHolder is the same ConstraintLayout
 * object that getRoot returns.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class CollectionSummaryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSp;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView collectioName;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final ImageView icArrowForward;

  @NonNull
  public final TextView shareTV;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout totalValueHolder;

  @NonNull
  public final TextView totalValueTextview;

  private CollectionSummaryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSp, @NonNull ImageView chainIcon, @NonNull TextView collectioName,
      @NonNull ImageView collectionIcon, @NonNull Guideline guidelineMarginEnd,
      @NonNull Guideline guidelineMarginStart, @NonNull ImageView icArrowForward,
      @NonNull TextView shareTV, @NonNull ConstraintLayout totalValueHolder,
      @NonNull TextView totalValueTextview) {
    this.rootView = rootView;
    this.bottomSp = bottomSp;
    this.chainIcon = chainIcon;
    this.collectioName = collectioName;
    this.collectionIcon = collectionIcon;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.icArrowForward = icArrowForward;
    this.shareTV = shareTV;
    this.totalValueHolder = totalValueHolder;
    this.totalValueTextview = totalValueTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSummaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's layout_ attributes have no parent to
    // build LayoutParams from; whoever adds the view later must supply suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSummaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is passed only so the root gets
    // matching LayoutParams, and attaching by hand below keeps inflate returning the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.collection_summary_header_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSummaryHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.bottom_sp;
      // findChildViewById searches below the root and returns null when no descendant has this id;
      // the assignment casts the result, so a view of another type fails with ClassCastException.
      Space bottomSp = ViewBindings.findChildViewById(rootView, id);
      if (bottomSp == null) {
        break missingId;
      }

      id = R.id.chainIcon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.collectioName;
      TextView collectioName = ViewBindings.findChildViewById(rootView, id);
      if (collectioName == null) {
        break missingId;
      }

      id = R.id.collectionIcon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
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

      id = R.id.shareTV;
      TextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      // The holder is the root view itself, so no id is set or checked for it.
      ConstraintLayout totalValueHolder = (ConstraintLayout) rootView;

      id = R.id.total_value_textview;
      TextView totalValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to match the
      // constructor's parameter type.
      return new CollectionSummaryHeaderItemBinding((ConstraintLayout) rootView, bottomSp,
          chainIcon, collectioName, collectionIcon, guidelineMarginEnd, guidelineMarginStart,
          icArrowForward, shareTV, totalValueHolder, totalValueTextview);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/chainIcon when that lookup failed, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
