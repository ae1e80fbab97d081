/*
 * Wraps the layout_item_add_sku_list layout, a RelativeLayout row holding an image view, a
 * LinearLayout, four text views and one editable text field. inflate creates the tree and hands
 * its root to bind. bind resolves all seven children by id in a fixed order and builds the binding
 * only when each was found. Callers attach listeners and read or write values through the public
 * fields.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemAddSkuListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView icDeleteSku;

    @NonNull
    public final LinearLayout llEditAmount;

    @NonNull
    public final AppCompatTextView tvAdd;

    /**
     * Although named like the text views, this field is an AppCompatEditText, so its content can
     * be typed in and read back as user input.
     */
    @NonNull
    public final AppCompatEditText tvSelectCount;

    @NonNull
    public final AppCompatTextView tvSkuName;

    @NonNull
    public final AppCompatTextView tvSub;

    @NonNull
    public final AppCompatTextView tvUnitSku;

    private LayoutItemAddSkuListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView icDeleteSku, @NonNull LinearLayout llEditAmount,
            @NonNull AppCompatTextView tvAdd, @NonNull AppCompatEditText tvSelectCount,
            @NonNull AppCompatTextView tvSkuName, @NonNull AppCompatTextView tvSub,
            @NonNull AppCompatTextView tvUnitSku) {
        this.rootView = rootView;
        this.icDeleteSku = icDeleteSku;
        this.llEditAmount = llEditAmount;
        this.tvAdd = tvAdd;
        this.tvSelectCount = tvSelectCount;
        this.tvSkuName = tvSkuName;
        this.tvSub = tvSub;
        this.tvUnitSku = tvUnitSku;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAddSkuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAddSkuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent, and parent
        // still lends its layout params. Attaching is done below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_add_sku_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAddSkuListBinding bind(@NonNull View rootView) {

        int id;
        // id is set before each of the seven lookups, so a break leaves it on the first missing
        // view. A view that exists with the right id but the wrong class never reaches the break:
        // for example, tv_select_count declared as a plain text view fails with ClassCastException
        // at the assignment to the typed local.
        missingId: {
            id = R.id.ic_delete_sku;
            AppCompatImageView icDeleteSku = rootView.findViewById(id);
            if (icDeleteSku == null) {
                break missingId;
            }

            id = R.id.ll_edit_amount;
            LinearLayout llEditAmount = rootView.findViewById(id);
            if (llEditAmount == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_select_count;
            AppCompatEditText tvSelectCount = rootView.findViewById(id);
            if (tvSelectCount == null) {
                break missingId;
            }

            id = R.id.tv_sku_name;
            AppCompatTextView tvSkuName = rootView.findViewById(id);
            if (tvSkuName == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            AppCompatTextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_unit_sku;
            AppCompatTextView tvUnitSku = rootView.findViewById(id);
            if (tvUnitSku == null) {
                break missingId;
            }

            // Reaching here means all seven lookups succeeded. The root must also be a
            // RelativeLayout or the cast throws.
            return new LayoutItemAddSkuListBinding((RelativeLayout) rootView, icDeleteSku,
                    llEditAmount, tvAdd, tvSelectCount, tvSkuName, tvSub, tvUnitSku);
        }
        // The id's package:id/name form is built only on this failure path, after a break, so
        // successful binds do no name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
