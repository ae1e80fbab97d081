/*
 * Formats live-room chat lines from UserMode entries. A level badge shows only for positive
 * levels, and the text is nickname, a full-width colon, then content, with the nickname and colon
 * tinted one color. Entries whose type is auction also tint the content a second color; all others
 * leave the content in the text view's default color.
 */
package com.teldalio.warehouse.module.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.model.UserMode;

import java.util.List;

public class LiveMessageAdapter extends BaseQuickAdapter<UserMode, BaseViewHolder> {

    public LiveMessageAdapter(int layoutResId, List<UserMode> data) {
        super(R.layout.item_live_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMode item) {
        // A level of 0 or less hides the badge, though its text is still set.
        helper.setVisible(R.id.user_level, item.level > 0);
        helper.setText(R.id.user_level, item.level + "");
        // Calling equals on the literal keeps a null type in the else branch.
        if ("auction".equals(item.type)) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(item.nickname + "：");
            // The span ends at nickname length + 1 so it also covers the appended colon; nickname
            // Ann spans indices 0 to 4.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#58DACE")), 0, item.nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.append(spannableString);
            SpannableString spannableString1 = new SpannableString(item.content);
            // The span covers the whole content, from 0 to its length.
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#F8B600")), 0, item.content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.append(spannableString1);
            helper.setText(R.id.txt_content, style);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(item.nickname + "：");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#58DACE")), 0, item.nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.append(spannableString);
            SpannableString spannableString1 = new SpannableString(item.content);
            style.append(spannableString1);
            helper.setText(R.id.txt_content, style);
        }
    }
}
