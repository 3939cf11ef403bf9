/*
 * Wraps the item_wallet_detail layout in an object with four TextView fields and its LinearLayout
 * root. inflate creates the views and passes the root to bind. bind looks up tv_title, tv_time,
 * tv_content and tv_money in that order and throws on the first one it cannot find, so every field
 * of a returned binding is set.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_wallet_detail. */
public final class ItemWalletDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    /**
     * Reachable only from bind, which has already checked every argument for null.
     */
    private ItemWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView, so pass both or neither.
     */
    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; the parent is used only to build
        // layout params, and attaching happens by addView.
        View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw below with id still set to the lookup that failed; the return
        // inside the block is the only success exit.
        missingId: {
            // The ids use snake_case while the fields use camelCase, so R.id.tv_title fills
            // tvTitle.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException.
            return new ItemWalletDetailBinding((LinearLayout) rootView, tvTitle, tvTime, tvContent, tvMoney);
        }
        // Example: if tv_time is missing, id still equals R.id.tv_time here, and the message names
        // tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

