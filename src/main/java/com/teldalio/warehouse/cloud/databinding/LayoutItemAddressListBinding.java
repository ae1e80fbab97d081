/*
 * Wraps the layout_item_address_list layout, a RelativeLayout row with one image view and three
 * text views. inflate creates the tree and gives its root to bind, which resolves the four
 * children by id in the order ic_location, tv_address_store, tv_info_user, tv_name_store. Either
 * every field is set and the binding is returned, or a NullPointerException names the first id not
 * found.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemAddressListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView icLocation;

    @NonNull
    public final AppCompatTextView tvAddressStore;

    @NonNull
    public final AppCompatTextView tvInfoUser;

    @NonNull
    public final AppCompatTextView tvNameStore;

    private LayoutItemAddressListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView icLocation, @NonNull AppCompatTextView tvAddressStore,
            @NonNull AppCompatTextView tvInfoUser, @NonNull AppCompatTextView tvNameStore) {
        this.rootView = rootView;
        this.icLocation = icLocation;
        this.tvAddressStore = tvAddressStore;
        this.tvInfoUser = tvInfoUser;
        this.tvNameStore = tvNameStore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes this return the layout root, which bind needs, with parent only
        // supplying layout params. The addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAddressListBinding bind(@NonNull View rootView) {

        int id;
        // id is assigned before each lookup so that after a break it still holds the missing one.
        // With tv_info_user absent, id stays at R.id.tv_info_user and tv_name_store is never
        // looked up.
        missingId: {
            id = R.id.ic_location;
            AppCompatImageView icLocation = rootView.findViewById(id);
            if (icLocation == null) {
                break missingId;
            }

            id = R.id.tv_address_store;
            AppCompatTextView tvAddressStore = rootView.findViewById(id);
            if (tvAddressStore == null) {
                break missingId;
            }

            id = R.id.tv_info_user;
            AppCompatTextView tvInfoUser = rootView.findViewById(id);
            if (tvInfoUser == null) {
                break missingId;
            }

            id = R.id.tv_name_store;
            AppCompatTextView tvNameStore = rootView.findViewById(id);
            if (tvNameStore == null) {
                break missingId;
            }

            // Only reached once all four views were found. A root that is not a RelativeLayout
            // fails this cast.
            return new LayoutItemAddressListBinding((RelativeLayout) rootView, icLocation,
                    tvAddressStore, tvInfoUser, tvNameStore);
        }
        // getResourceName turns the int id into its package:id/name form, so the message ends
        // with, for example, id/tv_info_user.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
