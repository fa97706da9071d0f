/*
 * Finds the chart layout's child views and keeps typed references to them, so callers can reach
 * them without repeated lookups. A caller can inflate the layout straight into an existing parent,
 * which then becomes the binding's root. A caller can also pass bind a view tree that already
 * exists. bind looks up each required child by ID in a fixed order and builds the holder only when
 * every one is present; otherwise it stops at the first absent ID and throws. Every field is final
 * and is set once in the private constructor.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.robinhood.spark.SparkView;

import io.dalledor.android.R;

/**
 * Each public field holds one required child view, and none can be null after construction because
 * bind refuses to build the object when any lookup fails.
 */
public final class LayoutChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final View allTimeHolder;

  @NonNull
  public final SparkView chartView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView currentValueUsd;

  @NonNull
  public final TextView day;

  @NonNull
  public final View dayHolder;

  @NonNull
  public final TextView hour;

  @NonNull
  public final View hourHolder;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextView minValueText;

  @NonNull
  public final TextView month;

  @NonNull
  public final View monthHolder;

  /**
   * The rectangle fields and union are typed only as View, so callers need a cast to use any
   * subtype methods on them.
   */
  @NonNull
  public final View rectangle10;

  @NonNull
  public final View rectangle11;

  @NonNull
  public final View rectangle12;

  @NonNull
  public final View rectangle13;

  @NonNull
  public final View rectangle14;

  @NonNull
  public final View rectangle15;

  @NonNull
  public final ShimmerFrameLayout shimmerGraphic;

  @NonNull
  public final ShimmerFrameLayout shimmerTabs;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final FrameLayout timeHolder;

  @NonNull
  public final View union;

  @NonNull
  public final TextView week;

  @NonNull
  public final View weekHolder;

  @NonNull
  public final TextView year;

  @NonNull
  public final View yearHolder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private LayoutChartBinding(@NonNull View rootView, @NonNull TextView allTime,
      @NonNull View allTimeHolder, @NonNull SparkView chartView, @NonNull TextView currentTime,
      @NonNull TextView currentValueUsd, @NonNull TextView day, @NonNull View dayHolder,
      @NonNull TextView hour, @NonNull View hourHolder, @NonNull TextView maxValueText,
      @NonNull TextView minValueText, @NonNull TextView month, @NonNull View monthHolder,
      @NonNull View rectangle10, @NonNull View rectangle11, @NonNull View rectangle12,
      @NonNull View rectangle13, @NonNull View rectangle14, @NonNull View rectangle15,
      @NonNull ShimmerFrameLayout shimmerGraphic, @NonNull ShimmerFrameLayout shimmerTabs,
      @NonNull ConstraintLayout tabs, @NonNull FrameLayout timeHolder, @NonNull View union,
      @NonNull TextView week, @NonNull View weekHolder, @NonNull TextView year,
      @NonNull View yearHolder) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.allTimeHolder = allTimeHolder;
    this.chartView = chartView;
    this.currentTime = currentTime;
    this.currentValueUsd = currentValueUsd;
    this.day = day;
    this.dayHolder = dayHolder;
    this.hour = hour;
    this.hourHolder = hourHolder;
    this.maxValueText = maxValueText;
    this.minValueText = minValueText;
    this.month = month;
    this.monthHolder = monthHolder;
    this.rectangle10 = rectangle10;
    this.rectangle11 = rectangle11;
    this.rectangle12 = rectangle12;
    this.rectangle13 = rectangle13;
    this.rectangle14 = rectangle14;
    this.rectangle15 = rectangle15;
    this.shimmerGraphic = shimmerGraphic;
    this.shimmerTabs = shimmerTabs;
    this.tabs = tabs;
    this.timeHolder = timeHolder;
    this.union = union;
    this.week = week;
    this.weekHolder = weekHolder;
    this.year = year;
    this.yearHolder = yearHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding built by inflate, this is the caller's own parent container, not a view that
    // came from inflating the layout.
    return rootView;
  }

  @NonNull
  public static LayoutChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before any inflation, because this
    // method uses the parent both as the inflation target and as the root it binds.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so
    // parent is then the tree that bind searches.
    inflater.inflate(R.layout.layout_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // not found.
    int id;
    // Lookups run in a fixed order and the first null result leaves the block. For example, if
    // dayHolder is absent, id is R.id.dayHolder, the lookups from hour onward never run, and the
    // exception names dayHolder's resource.
    missingId: {
      id = R.id.allTime;
      // findChildViewById returns null when the ID is absent among the root's children. The
      // declared variable type sets the cast, so a view of the wrong class under a matching ID
      // fails with a ClassCastException rather than a null.
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.allTimeHolder;
      View allTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (allTimeHolder == null) {
        break missingId;
      }

      id = R.id.chartView;
      SparkView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.currentValueUsd;
      TextView currentValueUsd = ViewBindings.findChildViewById(rootView, id);
      if (currentValueUsd == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayHolder;
      View dayHolder = ViewBindings.findChildViewById(rootView, id);
      if (dayHolder == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hourHolder;
      View hourHolder = ViewBindings.findChildViewById(rootView, id);
      if (hourHolder == null) {
        break missingId;
      }

      id = R.id.maxValueText;
      TextView maxValueText = ViewBindings.findChildViewById(rootView, id);
      if (maxValueText == null) {
        break missingId;
      }

      id = R.id.minValueText;
      TextView minValueText = ViewBindings.findChildViewById(rootView, id);
      if (minValueText == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthHolder;
      View monthHolder = ViewBindings.findChildViewById(rootView, id);
      if (monthHolder == null) {
        break missingId;
      }

      // The layout IDs use underscores, as in rectangle_10, while the fields use camel case, so
      // searching for the field name will not find the layout ID.
      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.rectangle_11;
      View rectangle11 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle11 == null) {
        break missingId;
      }

      id = R.id.rectangle_12;
      View rectangle12 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle12 == null) {
        break missingId;
      }

      id = R.id.rectangle_13;
      View rectangle13 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle13 == null) {
        break missingId;
      }

      id = R.id.rectangle_14;
      View rectangle14 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle14 == null) {
        break missingId;
      }

      id = R.id.rectangle_15;
      View rectangle15 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle15 == null) {
        break missingId;
      }

      id = R.id.shimmer_graphic;
      ShimmerFrameLayout shimmerGraphic = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGraphic == null) {
        break missingId;
      }

      id = R.id.shimmer_tabs;
      ShimmerFrameLayout shimmerTabs = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTabs == null) {
        break missingId;
      }

      id = R.id.tabs;
      ConstraintLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.timeHolder;
      FrameLayout timeHolder = ViewBindings.findChildViewById(rootView, id);
      if (timeHolder == null) {
        break missingId;
      }

      id = R.id.union;
      View union = ViewBindings.findChildViewById(rootView, id);
      if (union == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weekHolder;
      View weekHolder = ViewBindings.findChildViewById(rootView, id);
      if (weekHolder == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearHolder;
      View yearHolder = ViewBindings.findChildViewById(rootView, id);
      if (yearHolder == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The argument order must match the
      // constructor's parameter order; many parameters share a type, so a swap would still
      // compile.
      return new LayoutChartBinding(rootView, allTime, allTimeHolder, chartView, currentTime,
          currentValueUsd, day, dayHolder, hour, hourHolder, maxValueText, minValueText, month,
          monthHolder, rectangle10, rectangle11, rectangle12, rectangle13, rectangle14, rectangle15,
          shimmerGraphic, shimmerTabs, tabs, timeHolder, union, week, weekHolder, year, yearHolder);
    }
    // Reached only through a break. The integer ID is turned into its resource name so the message
    // names the missing view, and an exception is thrown instead of returning a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
