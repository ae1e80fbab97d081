/*
 * Lists cities by Chinese name and narrows the list by substring search through Android's Filter.
 * setList stores one list as both the source and the shown list. The filter builds a new shown
 * list from the source off the UI thread, and publishResults swaps it in and refreshes the rows on
 * the UI thread. Rows always read from the shown list, and a tap hands that row's CityModel to the
 * OnItemClick callback.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.TitleHolder> implements Filterable {

    private Context mContext;
    /**
     * The full list that the filter searches; mFilterList holds what the rows actually show.
     */
    private List<CityModel> mSourceList = new ArrayList<>();
    private List<CityModel> mFilterList = new ArrayList<>();
    OnItemClick onItemClick;

    public CityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both fields point to the same list and nothing is notified here, so the rows update only
     * after a notify call or a filter publish.
     */
    public void setList(List<CityModel> list) {
        mSourceList = list;
        mFilterList = list;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_textview_view, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        holder.tv.setText(mFilterList.get(position).chinese_name);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time and looked up in mFilterList at click
                // time. setOnItemClick must have been called first, or the tap throws a
                // NullPointerException.
                onItemClick.onItemClick(mFilterList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public TitleHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is matched as a case-sensitive substring of chinese_name: "ab" keeps
                // "cab" but not "Abc". An empty query restores the whole source list.
                String charString = charSequence.toString();
                List<CityModel> result;
                if (charString.isEmpty()) {
                    result = mSourceList;
                } else {
                    List<CityModel> filteredList = new ArrayList<>();
                    for (CityModel row : mSourceList) {
                        if (row.chinese_name.contains(charString)) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Both results that performFiltering can produce are cast to ArrayList here, so
                // lists passed to setList need to be ArrayLists.
                mFilterList = (ArrayList<CityModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClick {
        void onItemClick(CityModel cityModel);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
