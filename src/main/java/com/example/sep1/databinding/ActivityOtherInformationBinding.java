/*
 * Gives typed access to the views of the activity_other_information layout. The inflate overloads
 * turn the layout into a view tree and hand it to bind, which finds each required view by ID and
 * passes them all to the private constructor. Callers then read fields instead of searching the
 * tree themselves, and getRoot supplies the top view to display. Binding either fills every field
 * or throws, so no field is ever left null.
 */
package com.example.sep1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.sep1.R;

public final class ActivityOtherInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and bind only calls the constructor
   * after every lookup has returned a non-null view.
   */
  @NonNull
  public final CardView newSavingsAccount;

  @NonNull
  public final CardView newSspAccount;

  @NonNull
  public final CardView prevCollection;

  @NonNull
  public final CardView savingsReturnList;

  @NonNull
  public final CardView sspAccList;

  @NonNull
  public final CardView sspReceiveList;

  @NonNull
  public final CardView sspReturnList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOtherInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView newSavingsAccount, @NonNull CardView newSspAccount,
      @NonNull CardView prevCollection, @NonNull CardView savingsReturnList,
      @NonNull CardView sspAccList, @NonNull CardView sspReceiveList,
      @NonNull CardView sspReturnList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.newSavingsAccount = newSavingsAccount;
    this.newSspAccount = newSspAccount;
    this.prevCollection = prevCollection;
    this.savingsReturnList = savingsReturnList;
    this.sspAccList = sspAccList;
    this.sspReceiveList = sspReceiveList;
    this.sspReturnList = sspReturnList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply, while attachment is done separately;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_other_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.new_savings_account;
      CardView newSavingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (newSavingsAccount == null) {
        break missingId;
      }

      id = R.id.new_ssp_account;
      CardView newSspAccount = ViewBindings.findChildViewById(rootView, id);
      if (newSspAccount == null) {
        break missingId;
      }

      id = R.id.prev_collection;
      CardView prevCollection = ViewBindings.findChildViewById(rootView, id);
      if (prevCollection == null) {
        break missingId;
      }

      id = R.id.savings_return_list;
      CardView savingsReturnList = ViewBindings.findChildViewById(rootView, id);
      if (savingsReturnList == null) {
        break missingId;
      }

      id = R.id.ssp_acc_list;
      CardView sspAccList = ViewBindings.findChildViewById(rootView, id);
      if (sspAccList == null) {
        break missingId;
      }

      id = R.id.ssp_receive_list;
      CardView sspReceiveList = ViewBindings.findChildViewById(rootView, id);
      if (sspReceiveList == null) {
        break missingId;
      }

      id = R.id.ssp_return_list;
      CardView sspReturnList = ViewBindings.findChildViewById(rootView, id);
      if (sspReturnList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOtherInformationBinding((LinearLayout) rootView, newSavingsAccount,
          newSspAccount, prevCollection, savingsReturnList, sspAccList, sspReceiveList,
          sspReturnList, toolbar);
    }
    // getResourceName returns the full name, for example "com.example.sep1:id/toolbar" when the
    // toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
