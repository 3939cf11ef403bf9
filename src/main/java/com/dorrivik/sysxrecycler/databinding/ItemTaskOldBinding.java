/*
 * Holds typed references to the views of the item_task_old layout, so callers can reach each child
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required id in a fixed order, and the private constructor stores the
 * views it found in final fields. bind throws NullPointerException naming the first id it cannot
 * find, so every public field of an existing instance is non-null. The object holds no other
 * state, and getRoot returns the LinearLayout at the top of the layout.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_task_old. */
public final class ItemTaskOldBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the
     * root to that class before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvDdsj;

    @NonNull
    public final TextView tvDdbh;

    @NonNull
    public final LinearLayout llSmsj;

    @NonNull
    public final TextView tvSmsj;

    @NonNull
    public final LinearLayout llYwjl;

    @NonNull
    public final TextView tvYwjl;

    @NonNull
    public final TextView tvSmdz;

    @NonNull
    public final LinearLayout llZfje;

    @NonNull
    public final TextView tvZfje;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final RelativeLayout rlGoods;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final RelativeLayout rlYjhx;

    @NonNull
    public final TextView tvYjhxCount;

    /**
     * Declared as plain View, so bind accepts any view class carrying this id, and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View mDivider2;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final TextView btnXgsj;

    @NonNull
    public final TextView btnGbdd;

    @NonNull
    public final TextView btnGbdd2;

    @NonNull
    public final TextView btnChat;

    @NonNull
    public final TextView btnPhone;

    @NonNull
    public final TextView btnRefuse;

    @NonNull
    public final TextView btnKsfw;

    @NonNull
    public final TextView btnHs;

    /**
     * Private, so every instance comes from bind, which passes a non-null view for each of the 29
     * parameters; the argument order in bind's call must match this list exactly.
     */
    private ItemTaskOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvDdsj, @NonNull TextView tvDdbh, @NonNull LinearLayout llSmsj, @NonNull TextView tvSmsj, @NonNull LinearLayout llYwjl, @NonNull TextView tvYwjl, @NonNull TextView tvSmdz, @NonNull LinearLayout llZfje, @NonNull TextView tvZfje, @NonNull LinearLayout llRemark, @NonNull TextView tvRemark, @NonNull RelativeLayout rlGoods, @NonNull TextView tvGoodsCount, @NonNull RelativeLayout rlYjhx, @NonNull TextView tvYjhxCount, @NonNull View mDivider2, @NonNull LinearLayout llMenu, @NonNull TextView btnXgsj, @NonNull TextView btnGbdd, @NonNull TextView btnGbdd2, @NonNull TextView btnChat, @NonNull TextView btnPhone, @NonNull TextView btnRefuse, @NonNull TextView btnKsfw, @NonNull TextView btnHs) {
        this.rootView = rootView;
        this.img = img;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvDdsj = tvDdsj;
        this.tvDdbh = tvDdbh;
        this.llSmsj = llSmsj;
        this.tvSmsj = tvSmsj;
        this.llYwjl = llYwjl;
        this.tvYwjl = tvYwjl;
        this.tvSmdz = tvSmdz;
        this.llZfje = llZfje;
        this.tvZfje = tvZfje;
        this.llRemark = llRemark;
        this.tvRemark = tvRemark;
        this.rlGoods = rlGoods;
        this.tvGoodsCount = tvGoodsCount;
        this.rlYjhx = rlYjhx;
        this.tvYjhxCount = tvYjhxCount;
        this.mDivider2 = mDivider2;
        this.llMenu = llMenu;
        this.btnXgsj = btnXgsj;
        this.btnGbdd = btnGbdd;
        this.btnGbdd2 = btnGbdd2;
        this.btnChat = btnChat;
        this.btnPhone = btnPhone;
        this.btnRefuse = btnRefuse;
        this.btnKsfw = btnKsfw;
        this.btnHs = btnHs;
    }

    /**
     * Returns the same root object that bind received, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and is not
     * attached; the caller must add it to a container itself.
     */
    @NonNull
    public static ItemTaskOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * directly and would throw on null.
     */
    @NonNull
    public static ItemTaskOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so the parent only supplies layout params during inflation;
        // attaching is done separately by addView below, which keeps one code path for both cases.
        View root = inflater.inflate(R.layout.item_task_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required id is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Finds 28 required child views below rootView in declaration order, then wraps them; a root
     * that is not a LinearLayout fails at the cast in the return statement.
     */
    @NonNull
    public static ItemTaskOldBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it still holds the id that failed,
        // which the code after the block turns into the error message.
        int id;
        // Labeled block: each failed lookup breaks out past the return to the throw, while success
        // returns from inside, so no code after the block runs on success.
        missingId: {
            id = R.id.img;
            // findChildViewById is generic, so the view is cast to the variable's type on
            // assignment; a view of another class at this id throws ClassCastException rather than
            // breaking out.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            // Example: if img and tvName exist but tvState does not, the block exits with id equal
            // to R.id.tvState, and the message names that id, not any later one.
            if (img == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvDdsj;
            TextView tvDdsj = ViewBindings.findChildViewById(rootView, id);
            if (tvDdsj == null) {
                break missingId;
            }

            id = R.id.tvDdbh;
            TextView tvDdbh = ViewBindings.findChildViewById(rootView, id);
            if (tvDdbh == null) {
                break missingId;
            }

            id = R.id.llSmsj;
            LinearLayout llSmsj = ViewBindings.findChildViewById(rootView, id);
            if (llSmsj == null) {
                break missingId;
            }

            id = R.id.tvSmsj;
            TextView tvSmsj = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsj == null) {
                break missingId;
            }

            id = R.id.llYwjl;
            LinearLayout llYwjl = ViewBindings.findChildViewById(rootView, id);
            if (llYwjl == null) {
                break missingId;
            }

            id = R.id.tvYwjl;
            TextView tvYwjl = ViewBindings.findChildViewById(rootView, id);
            if (tvYwjl == null) {
                break missingId;
            }

            id = R.id.tvSmdz;
            TextView tvSmdz = ViewBindings.findChildViewById(rootView, id);
            if (tvSmdz == null) {
                break missingId;
            }

            id = R.id.llZfje;
            LinearLayout llZfje = ViewBindings.findChildViewById(rootView, id);
            if (llZfje == null) {
                break missingId;
            }

            id = R.id.tvZfje;
            TextView tvZfje = ViewBindings.findChildViewById(rootView, id);
            if (tvZfje == null) {
                break missingId;
            }

            id = R.id.llRemark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.rlGoods;
            RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            id = R.id.tvGoodsCount;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.rlYjhx;
            RelativeLayout rlYjhx = ViewBindings.findChildViewById(rootView, id);
            if (rlYjhx == null) {
                break missingId;
            }

            id = R.id.tvYjhxCount;
            TextView tvYjhxCount = ViewBindings.findChildViewById(rootView, id);
            if (tvYjhxCount == null) {
                break missingId;
            }

            // Typed as View to match the field, so this lookup succeeds for whatever view class
            // the layout uses here.
            id = R.id.mDivider2;
            View mDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (mDivider2 == null) {
                break missingId;
            }

            id = R.id.llMenu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.btnXgsj;
            TextView btnXgsj = ViewBindings.findChildViewById(rootView, id);
            if (btnXgsj == null) {
                break missingId;
            }

            id = R.id.btnGbdd;
            TextView btnGbdd = ViewBindings.findChildViewById(rootView, id);
            if (btnGbdd == null) {
                break missingId;
            }

            id = R.id.btnGbdd2;
            TextView btnGbdd2 = ViewBindings.findChildViewById(rootView, id);
            if (btnGbdd2 == null) {
                break missingId;
            }

            id = R.id.btnChat;
            TextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btnPhone;
            TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.btnRefuse;
            TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.btnKsfw;
            TextView btnKsfw = ViewBindings.findChildViewById(rootView, id);
            if (btnKsfw == null) {
                break missingId;
            }

            // Last of the 28 lookups; control reaches the constructor call only when all of them
            // returned non-null.
            id = R.id.btnHs;
            TextView btnHs = ViewBindings.findChildViewById(rootView, id);
            if (btnHs == null) {
                break missingId;
            }

            // The argument order follows the constructor's parameter list; swapping two views of
            // the same type would compile but bind the wrong widgets.
            return new ItemTaskOldBinding((LinearLayout) rootView, img, tvName, tvState, tvDdsj, tvDdbh, llSmsj, tvSmsj, llYwjl, tvYwjl, tvSmdz, llZfje, tvZfje, llRemark, tvRemark, rlGoods, tvGoodsCount, rlYjhx, tvYjhxCount, mDivider2, llMenu, btnXgsj, btnGbdd, btnGbdd2, btnChat, btnPhone, btnRefuse, btnKsfw, btnHs);
        }
        // Converts the int id into its full resource name (package, type and entry), so the
        // message is readable without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

