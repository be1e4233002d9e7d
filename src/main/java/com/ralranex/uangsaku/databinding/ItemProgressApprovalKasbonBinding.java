/*
 * Binds the item_progress_approval_kasbon layout, a CardView holding an expandable area, a
 * progress bar, a list, a switch, five text views and one plain view. inflate produces the tree
 * and passes its root to bind, which resolves eleven children by id before building the instance.
 * Any absent id stops the chain at that point and throws a NullPointerException naming it, so a
 * returned binding always has every field non-null. The binding only holds references; the
 * adapters, listeners and visibility of these views are all left to the code that uses it.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralranex.uangsaku.R;

public final class ItemProgressApprovalKasbonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself under its id name; bind fills it by casting rootView, so it equals
   * getRoot().
   */
  @NonNull
  public final CardView cardViewProgresApproval;

  @NonNull
  public final RelativeLayout expandLayoutProgresApproval;

  @NonNull
  public final ImageButton ibExpandProgresApproval;

  @NonNull
  public final ProgressBar progressBarApproval;

  /**
   * The binding assigns no adapter or layout manager here; the caller must set them before the
   * list can show anything.
   */
  @NonNull
  public final RecyclerView rvDetailProgresApproval;

  @NonNull
  public final SwitchMaterial switchShowAll;

  @NonNull
  public final TextView tvApprovalSelesai;

  @NonNull
  public final TextView tvAprrovalProgres;

  @NonNull
  public final TextView tvProgresBarApproval;

  @NonNull
  public final TextView tvRincianApproval;

  @NonNull
  public final TextView tvStatusProgresApproval;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View view2;

  private ItemProgressApprovalKasbonBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewProgresApproval,
      @NonNull RelativeLayout expandLayoutProgresApproval,
      @NonNull ImageButton ibExpandProgresApproval, @NonNull ProgressBar progressBarApproval,
      @NonNull RecyclerView rvDetailProgresApproval, @NonNull SwitchMaterial switchShowAll,
      @NonNull TextView tvApprovalSelesai, @NonNull TextView tvAprrovalProgres,
      @NonNull TextView tvProgresBarApproval, @NonNull TextView tvRincianApproval,
      @NonNull TextView tvStatusProgresApproval, @NonNull View view2) {
    this.rootView = rootView;
    this.cardViewProgresApproval = cardViewProgresApproval;
    this.expandLayoutProgresApproval = expandLayoutProgresApproval;
    this.ibExpandProgresApproval = ibExpandProgresApproval;
    this.progressBarApproval = progressBarApproval;
    this.rvDetailProgresApproval = rvDetailProgresApproval;
    this.switchShowAll = switchShowAll;
    this.tvApprovalSelesai = tvApprovalSelesai;
    this.tvAprrovalProgres = tvAprrovalProgres;
    this.tvProgresBarApproval = tvProgresBarApproval;
    this.tvRincianApproval = tvRincianApproval;
    this.tvStatusProgresApproval = tvStatusProgresApproval;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressApprovalKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so the root's layout parameters are not adapted
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressApprovalKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_progress_approval_kasbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressApprovalKasbonBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return or in a break; after a break, id holds the id that was
    // not found.
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      CardView cardViewProgresApproval = (CardView) rootView;

      // Lookups go in the order written; if both progressBar_approval and view2 are absent, the
      // message names progressBar_approval because it is checked first and stops the chain.
      id = R.id.expand_layout_progres_approval;
      RelativeLayout expandLayoutProgresApproval = rootView.findViewById(id);
      if (expandLayoutProgresApproval == null) {
        break missingId;
      }

      id = R.id.ib_expand_progres_approval;
      ImageButton ibExpandProgresApproval = rootView.findViewById(id);
      if (ibExpandProgresApproval == null) {
        break missingId;
      }

      id = R.id.progressBar_approval;
      ProgressBar progressBarApproval = rootView.findViewById(id);
      if (progressBarApproval == null) {
        break missingId;
      }

      id = R.id.rv_detail_progres_approval;
      RecyclerView rvDetailProgresApproval = rootView.findViewById(id);
      if (rvDetailProgresApproval == null) {
        break missingId;
      }

      // The field is typed SwitchMaterial, so a view with this id whose class cannot be assigned
      // to that type fails with ClassCastException rather than a null check.
      id = R.id.switch_show_all;
      SwitchMaterial switchShowAll = rootView.findViewById(id);
      if (switchShowAll == null) {
        break missingId;
      }

      id = R.id.tv_approval_selesai;
      TextView tvApprovalSelesai = rootView.findViewById(id);
      if (tvApprovalSelesai == null) {
        break missingId;
      }

      id = R.id.tv_aprroval_progres;
      TextView tvAprrovalProgres = rootView.findViewById(id);
      if (tvAprrovalProgres == null) {
        break missingId;
      }

      id = R.id.tv_progresBar_approval;
      TextView tvProgresBarApproval = rootView.findViewById(id);
      if (tvProgresBarApproval == null) {
        break missingId;
      }

      id = R.id.tv_rincian_approval;
      TextView tvRincianApproval = rootView.findViewById(id);
      if (tvRincianApproval == null) {
        break missingId;
      }

      id = R.id.tv_status_progres_approval;
      TextView tvStatusProgresApproval = rootView.findViewById(id);
      if (tvStatusProgresApproval == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root is cast again for the rootView argument,
      // which is the same object as cardViewProgresApproval.
      return new ItemProgressApprovalKasbonBinding((CardView) rootView, cardViewProgresApproval,
          expandLayoutProgresApproval, ibExpandProgresApproval, progressBarApproval,
          rvDetailProgresApproval, switchShowAll, tvApprovalSelesai, tvAprrovalProgres,
          tvProgresBarApproval, tvRincianApproval, tvStatusProgresApproval, view2);
    }
    // Turns the numeric id into its resource name so the exception shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
