/*
 * Gives typed access to the four views of the item_inquiry_record layout: one RelativeLayout and
 * the text views tvXjsj, tvXjfl and tvXjwp. inflate creates the row root and delegates to bind.
 * bind resolves each id in turn and builds the object only when all of them are present, otherwise
 * throwing with the first missing id. The object holds references only and never changes after
 * construction.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_inquiry_record. */
public final class ItemInquiryRecordBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot typed as LinearLayout. bind's cast guarantees that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlGoods;

    @NonNull
    public final TextView tvXjsj;

    @NonNull
    public final TextView tvXjfl;

    @NonNull
    public final TextView tvXjwp;

    private ItemInquiryRecordBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlGoods, @NonNull TextView tvXjsj, @NonNull TextView tvXjfl, @NonNull TextView tvXjwp) {
        this.rootView = rootView;
        this.rlGoods = rlGoods;
        this.tvXjsj = tvXjsj;
        this.tvXjfl = tvXjfl;
        this.tvXjwp = tvXjwp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so inflate returns the layout's own root. A true
        // attachToParent then adds it by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_inquiry_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInquiryRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip straight to the throw while keeping id set
        // to the failing id.
        missingId: {
            id = R.id.rlGoods;
            RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            id = R.id.tvXjsj;
            TextView tvXjsj = ViewBindings.findChildViewById(rootView, id);
            if (tvXjsj == null) {
                break missingId;
            }

            // Example: if tvXjfl is missing, rlGoods and tvXjsj are found, id stays R.id.tvXjfl,
            // and tvXjwp is not looked up.
            id = R.id.tvXjfl;
            TextView tvXjfl = ViewBindings.findChildViewById(rootView, id);
            if (tvXjfl == null) {
                break missingId;
            }

            id = R.id.tvXjwp;
            TextView tvXjwp = ViewBindings.findChildViewById(rootView, id);
            if (tvXjwp == null) {
                break missingId;
            }

            // All four lookups succeeded. The cast fails with ClassCastException if the root is
            // some other view class.
            return new ItemInquiryRecordBinding((LinearLayout) rootView, rlGoods, tvXjsj, tvXjfl, tvXjwp);
        }
        // Builds the message from the resource name of the id that failed, so the log shows which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

