/*
 * Wraps the fragment_home layout. inflate builds the view tree and hands its root to bind, which
 * finds each required child by id and creates the binding through the private constructor. The
 * root must be a ScrollView. The first id that findViewById cannot reach stops bind with a
 * NullPointerException naming that id's resource.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralranex.uangsaku.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardApproval;

  @NonNull
  public final CardView cardKasbon;

  @NonNull
  public final CardView cardPlanreport;

  @NonNull
  public final CardView cardReimburse;

  /**
   * Comes from the me.relex.circleindicator library; bind only checks that it exists and does not
   * connect it to pagerMemo.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ViewPager pagerMemo;

  /**
   * Found under the id named view and typed as plain View, so callers cast it if they need a
   * subtype.
   */
  @NonNull
  public final View view;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull CardView cardApproval,
      @NonNull CardView cardKasbon, @NonNull CardView cardPlanreport,
      @NonNull CardView cardReimburse, @NonNull CircleIndicator circleIndicator,
      @NonNull ViewPager pagerMemo, @NonNull View view) {
    this.rootView = rootView;
    this.cardApproval = cardApproval;
    this.cardKasbon = cardKasbon;
    this.cardPlanreport = cardPlanreport;
    this.cardReimburse = cardReimburse;
    this.circleIndicator = circleIndicator;
    this.pagerMemo = pagerMemo;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true while parent is null, the call fails at parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout's ScrollView root and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: with card_kasbon and view both absent, the message names
    // card_kasbon.
    missingId: {
      id = R.id.card_approval;
      CardView cardApproval = rootView.findViewById(id);
      if (cardApproval == null) {
        break missingId;
      }

      id = R.id.card_kasbon;
      CardView cardKasbon = rootView.findViewById(id);
      if (cardKasbon == null) {
        break missingId;
      }

      id = R.id.card_planreport;
      CardView cardPlanreport = rootView.findViewById(id);
      if (cardPlanreport == null) {
        break missingId;
      }

      id = R.id.card_reimburse;
      CardView cardReimburse = rootView.findViewById(id);
      if (cardReimburse == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.pager_memo;
      ViewPager pagerMemo = rootView.findViewById(id);
      if (pagerMemo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all seven lookups succeed, so a root of another
      // type that has every id fails with ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((ScrollView) rootView, cardApproval, cardKasbon,
          cardPlanreport, cardReimburse, circleIndicator, pagerMemo, view);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
