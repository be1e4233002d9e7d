/*
 * Holds typed references to the item_memo layout: a LinearLayout root with a CardView and two
 * TextViews found under it. inflate builds the view tree and passes its root to bind, which
 * resolves the three IDs in order and throws on the first one missing. getRoot returns the
 * LinearLayout, not the card, so attaching or measuring the item acts on the outer layout.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant CardView found by ID; it is separate from the root returned by getRoot.
   */
  @NonNull
  public final CardView cardViewmemo;

  @NonNull
  public final TextView tvJudulMemo;

  @NonNull
  public final TextView tvMemo;

  private ItemMemoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewmemo,
      @NonNull TextView tvJudulMemo, @NonNull TextView tvMemo) {
    this.rootView = rootView;
    this.cardViewmemo = cardViewmemo;
    this.tvJudulMemo = tvJudulMemo;
    this.tvMemo = tvMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being added; attaching below happens only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // cardViewmemo is checked first, then tv_judul_memo, then tv_memo. If only tv_memo is missing,
    // two lookups pass and the message names tv_memo.
    missingId: {
      id = R.id.cardViewmemo;
      CardView cardViewmemo = rootView.findViewById(id);
      if (cardViewmemo == null) {
        break missingId;
      }

      id = R.id.tv_judul_memo;
      TextView tvJudulMemo = rootView.findViewById(id);
      if (tvJudulMemo == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMemoBinding((LinearLayout) rootView, cardViewmemo, tvJudulMemo, tvMemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
