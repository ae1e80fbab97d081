/*
 * Renders expandable help categories: each row has a header with the category name and an arrow,
 * plus an inner container with one child view per article. Tapping the header flips isOpen on the
 * bound item, which drives both the container's visibility and the arrow icon. Tapping an article
 * passes its id to onDetail, which fetches the article over HTTP and opens BaseWebViewActivity
 * with the stored context.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.HelpModel;
import com.teldalio.warehouse.module.base.BaseWebViewActivity;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpModel.HelpBean, BaseViewHolder> {

    /**
     * Context used to inflate article rows, show error toasts and start the detail activity.
     */
    Context mContext;

    public HelpAdapter(Context context, int layoutResId, List<HelpModel.HelpBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HelpModel.HelpBean item) {
        helper.setText(R.id.txt_name, item.name);
        helper.setImageResource(R.id.iv_next, !item.isOpen ? R.drawable.icon_down_next : R.drawable.icon_up_next);
        LinearLayout ll_son = helper.getView(R.id.ll_son);
        // Removes the article views left from whatever item this holder showed before; without it
        // a recycled row would pile up extra article rows.
        ll_son.removeAllViews();
        helper.setVisible(R.id.ll_son, item.isOpen);
        // The listener is replaced on each bind, so it always toggles the item currently bound to
        // this holder.
        helper.getView(R.id.rl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open state lives on the model, so a row rebound after scrolling comes back
                // expanded or collapsed as the user left it.
                item.isOpen = !item.isOpen;
                helper.setVisible(R.id.ll_son, item.isOpen);
                helper.setImageResource(R.id.iv_next, !item.isOpen ? R.drawable.icon_down_next : R.drawable.icon_up_next);
            }
        });
        // A null list leaves the container empty, just as an empty list does.
        final List<HelpModel.HelpBean> articleList = item.articleList;
        if (articleList != null) {
            for (int i = 0; i < articleList.size(); i++) {
                // Inflated with a null parent, so the XML root's layout attributes are not
                // applied; addView gives the child the container's default params.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_son, null);
                TextView textView = (TextView) inflate.findViewById(R.id.txt_name);
                textView.setText(articleList.get(i).name);
                // Copies the loop index into a final local for the listener to capture; the third
                // article captures 2 and opens articleList.get(2).
                final int position = i;
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Converts the article id to the String form onDetail takes.
                        onDetail("" + articleList.get(position).id);
                    }
                });
                ll_son.addView(inflate);
            }
        }
    }

    /**
     * Only retCode 0 opens the page. The article name becomes the title and its content is passed
     * as the "url" extra. Errors are shown to the user as a short toast.
     */
    public void onDetail(String id) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getHelpDetail(id), new SimpleSubscriber<HelpDetailModel>() {
            @Override
            protected void _onNext(HelpDetailModel response) {
                if (response.getRetCode() == 0) {
                    Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                    intent.putExtra("title", response.data.name);
                    intent.putExtra("url", response.data.content);
                    intent.putExtra("from", "detail");
                    mContext.startActivity(intent);
                }
            }

            @Override
            protected void _onError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

}
