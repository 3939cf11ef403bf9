/*
 * Binds the act_company_info layout to two RecyclerViews and a name TextView under a LinearLayout
 * root. inflate creates the view tree and passes it to bind, which looks up the three children by
 * id and builds the holder through the private constructor. A child that cannot be found ends bind
 * with a NullPointerException naming its id, so returned bindings always have all three views.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

public final class ActCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final RecyclerView rvQualification;

  @NonNull
  public final TextView tvName;

  private ActCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLicense,
      @NonNull RecyclerView rvQualification, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvLicense = rvLicense;
    this.rvQualification = rvQualification;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; attaching, if asked, happens on
    // the next line.
    View root = inflater.inflate(R.layout.act_company_info, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompanyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in the order rv_license, rv_qualification, tvName; a null result
    // breaks out with id still set, so a missing rv_qualification gives a message naming
    // rv_qualification.
    missingId: {
      id = R.id.rv_license;
      RecyclerView rvLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvLicense == null) {
        break missingId;
      }

      id = R.id.rv_qualification;
      RecyclerView rvQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvQualification == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActCompanyInfoBinding((LinearLayout) rootView, rvLicense, rvQualification, tvName);
    }
    // Looks up the resource name of the failing id to build a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
