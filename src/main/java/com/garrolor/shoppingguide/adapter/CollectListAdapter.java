/*
 * Extends the goods list adapter with the favourites' own row layout, an invalid label and, in
 * manage mode, a check box on each row. setCollect keeps the caller's list, whose selected flags
 * drive the boxes, and hands the base class a copy with the same items in the same order, so a
 * position indexes both lists alike.
 */
package com.garrolor.shoppingguide.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.page.favorite.bean.CollectGoodsBean;

import java.util.ArrayList;
import java.util.List;

/** The favourites list: goods items with their invalid mark; in manage mode a check box, and a tap marks the item. */
public class CollectListAdapter extends GoodsListAdapter {

    private final Activity activity;
    private List<CollectGoodsBean> list = new ArrayList<>();
    private boolean manage;

    public CollectListAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setCollect(List<CollectGoodsBean> list) {
        this.list = list;
        // The copy turns the list into a List<NormGoodsBean> for setData; positions in the two
        // lists stay the same.
        setData(new ArrayList<NormGoodsBean>(list));
    }

    public void setManage(boolean manage) {
        this.manage = manage;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The base bind fills every shared view and sets a tap that opens the coupon URL; outside
        // manage mode that tap stays in place.
        super.onBindViewHolder(holder, position);
        final CollectGoodsBean goods = list.get(position);
        CheckBox box = holder.itemView.findViewById(R.id.checkbox_collect_item);
        box.setVisibility(manage ? View.VISIBLE : View.GONE);
        box.setChecked(goods.selected);
        holder.itemView.findViewById(R.id.tv_collect_item_invalid).setVisibility(goods.isValid() ? View.GONE : View.VISIBLE);
        if (manage) {
            // In manage mode the tap toggles the mark instead of opening the item, and the rebind
            // redraws the box.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goods.selected = !goods.selected;
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }
    }
}
