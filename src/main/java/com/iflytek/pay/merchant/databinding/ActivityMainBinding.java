/*
 * Holds typed references to the activity_main layout: two nested bindings for sub-layouts, and a
 * RadioGroup with three RadioButtons. bind finds each sub-layout container by ID and immediately
 * binds it with ActivityMainPartOneBinding or ActivityMainPartTwoBinding, so the nested lookups
 * run inside this one. The inflate overloads build the layout and pass its root to bind.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * partOne and partTwo expose the nested views through their own bindings rather than as plain
   * Views.
   */
  @NonNull
  public final ActivityMainPartOneBinding partOne;

  @NonNull
  public final ActivityMainPartTwoBinding partTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton homeRadio;

  @NonNull
  public final RadioButton meRadio;

  @NonNull
  public final RadioButton pondRadio;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityMainPartOneBinding partOne, @NonNull ActivityMainPartTwoBinding partTwo,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton homeRadio,
      @NonNull RadioButton meRadio, @NonNull RadioButton pondRadio) {
    this.rootView = rootView;
    this.partOne = partOne;
    this.partTwo = partTwo;
    this.radioGroup = radioGroup;
    this.homeRadio = homeRadio;
    this.meRadio = meRadio;
    this.pondRadio = pondRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs. A true
    // attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its binding name goes into the error.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_part_one;
      missingId = "activityPartOne";
      View partOne = rootView.findViewById(id);
      if (partOne == null) {
        break missingId;
      }
      // The nested bind runs here, before partTwo is searched, so any exception it throws leaves
      // this method before the remaining lookups.
      ActivityMainPartOneBinding binding_partOne = ActivityMainPartOneBinding.bind(partOne);

      id = R.id.activity_part_two;
      missingId = "activityPartTwo";
      View partTwo = rootView.findViewById(id);
      if (partTwo == null) {
        break missingId;
      }
      ActivityMainPartTwoBinding binding_partTwo = ActivityMainPartTwoBinding.bind(partTwo);

      // The radio group and its buttons are each looked up on the whole tree; the code does not
      // check that the buttons sit inside radioGroup.
      id = R.id.radioGroup;
      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_home;
      missingId = "rbHome";
      RadioButton homeRadio = rootView.findViewById(id);
      if (homeRadio == null) {
        break missingId;
      }

      id = R.id.rb_me;
      missingId = "rbMe";
      RadioButton meRadio = rootView.findViewById(id);
      if (meRadio == null) {
        break missingId;
      }

      id = R.id.rb_pond;
      missingId = "rbPond";
      RadioButton pondRadio = rootView.findViewById(id);
      if (pondRadio == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after all
      // lookups, including both nested binds, have passed.
      return new ActivityMainBinding((LinearLayout) rootView, binding_partOne, binding_partTwo,
          radioGroup, homeRadio, meRadio, pondRadio);
    }
    // Example: with rb_me absent, both parts are bound and radioGroup and rbHome are found. The
    // message then ends in rbMe, and rbPond is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
