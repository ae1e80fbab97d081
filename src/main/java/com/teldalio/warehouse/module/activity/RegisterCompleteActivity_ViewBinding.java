/*
 * Connects RegisterCompleteActivity's view fields to its layout and routes clicks to its
 * onViewClicked. The two-argument constructor looks up each id under the given root, casts the
 * view to the field's type and stores it on the activity. Five views also get a click listener and
 * are kept here: avatar, birthday row, join button and both sex icons. ButterKnife.bind(activity)
 * creates this class by name with the window's decor view as root. unbind clears every field and
 * listener and may run only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class RegisterCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * caught.
     */
    private RegisterCompleteActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View meInfoAvatarView;
    private View rlBirthdayView;
    private View txtJoinView;
    private View ivsexMaleView;
    private View ivsexFemaleView;

    public RegisterCompleteActivity_ViewBinding(RegisterCompleteActivity target) {
        // Searches the whole window, so every id must be in the content set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterCompleteActivity_ViewBinding(final RegisterCompleteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.me_info_avatar, "field 'meInfoAvatar' and method 'onViewClicked'");
        // castView fails with the same field name if the view is not an ImageView.
        target.meInfoAvatar = Utils.castView(view, R.id.me_info_avatar, "field 'meInfoAvatar'", ImageView.class);
        meInfoAvatarView = view;
        // DebouncingOnClickListener drops a click that comes before the previous one was handled,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click action use findRequiredViewAsType, which finds and casts in one
        // call.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtInfoName = Utils.findRequiredViewAsType(source, R.id.txt_info_name, "field 'txtInfoName'", EditText.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.rlInfoSex = Utils.findRequiredViewAsType(source, R.id.rl_info_sex, "field 'rlInfoSex'", RelativeLayout.class);
        target.txtInfoBirthday = Utils.findRequiredViewAsType(source, R.id.txt_info_birthday, "field 'txtInfoBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        rlBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_join, "field 'txtJoin' and method 'onViewClicked'");
        target.txtJoin = Utils.castView(view, R.id.txt_join, "field 'txtJoin'", Button.class);
        txtJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_sex_male, "field 'ivsexMale' and method 'onViewClicked'");
        target.ivsexMale = Utils.castView(view, R.id.iv_sex_male, "field 'ivsexMale'", ImageView.class);
        ivsexMaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sex_female, "field 'ivsexFemale' and method 'onViewClicked'");
        target.ivsexFemale = Utils.castView(view, R.id.iv_sex_female, "field 'ivsexFemale'", ImageView.class);
        ivsexFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterCompleteActivity target = this.target;
        // A second unbind throws here, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.meInfoAvatar = null;
        target.txtName = null;
        target.txtInfoName = null;
        target.rlName = null;
        target.rlInfoSex = null;
        target.txtInfoBirthday = null;
        target.rlBirthday = null;
        target.parentLayout = null;
        target.txtJoin = null;
        target.ivback = null;
        target.ivsexMale = null;
        target.ivsexFemale = null;

        // The listeners hold target, so they are removed along with the stored views.
        meInfoAvatarView.setOnClickListener(null);
        meInfoAvatarView = null;
        rlBirthdayView.setOnClickListener(null);
        rlBirthdayView = null;
        txtJoinView.setOnClickListener(null);
        txtJoinView = null;
        ivsexMaleView.setOnClickListener(null);
        ivsexMaleView = null;
        ivsexFemaleView.setOnClickListener(null);
        ivsexFemaleView = null;
    }
}
