/*
 * Binds navigation beans to tiles, one per item, each showing the bean's title. A tap passes the
 * holder's current adapter position to the single listener. setOnItemClickListener must be called
 * before any tile is tapped, because the click handler calls the listener without a check.
 */
package com.garrolor.shoppingguide.page.index.nine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.nine.bean.NineNewNavigationBean;

import java.util.List;

/** The navigation tiles of the 9.9 page; a tap goes to the click listener. */
public class RecNineNewNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read directly by getItem and getItemCount; setData replaces the reference and redraws every
     * tile.
     */
    private List<NineNewNavigationBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public RecNineNewNavigationAdapter(Context context, List<NineNewNavigationBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<NineNewNavigationBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public NineNewNavigationBean getItem(int position) {
        return list.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is enough here.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_nine_new_navigation, parent, false)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at tap time, not the position at bind time, so a tap still
                // maps to the right bean after items move.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    /**
     * The item layout's root is cast to TextView, so item_nine_new_navigation must have a TextView
     * as its root.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
