/*
 * Binds goods items into the rows of a RecyclerView: the image through Glide, the title as text,
 * and the price, original price, coupon and sales through format strings. The adapter owns its
 * list; setData replaces the contents and addData appends, and both redraw the whole list. A tap
 * first records the item in FootprintStore, then opens its URL with BrowserUtils. The favourites
 * adapter calls this bind and then adds to it.
 */
package com.garrolor.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.data.local.FootprintStore;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.util.BrowserUtils;

import java.util.ArrayList;
import java.util.List;

/** The goods lists' adapter: a tap opens the item's coupon URL and records it in the footprint. */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.Holder> {

    private final Activity activity;
    /**
     * Final and never handed out: callers' lists are copied in by addAll, so later changes to them
     * reach the rows only when setData or addData runs again.
     */
    private final List<NormGoodsBean> data = new ArrayList<>();

    public GoodsListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<NormGoodsBean> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<NormGoodsBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public NormGoodsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NormGoodsBean goods = data.get(position);
        // The placeholder drawable shows until Glide has the picture.
        Glide.with(activity).load(goods.getPic()).placeholder(R.drawable.shape_placeholder).into(holder.image);
        holder.title.setText(goods.getTitle());
        holder.price.setText(activity.getString(R.string.goods_price, goods.getPrice()));
        holder.orgPrice.setText(activity.getString(R.string.goods_price, goods.getOrg_price()));
        holder.coupon.setText(activity.getString(R.string.goods_coupon, goods.getCoupon_value()));
        holder.sales.setText(activity.getString(R.string.goods_sales, goods.getSales()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footprint moves this item to its front before the URL is opened.
                FootprintStore.add(activity, goods);
                BrowserUtils.openUrl(activity, goods.getUrl());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, price, orgPrice, coupon, sales;

        /**
         * Views are looked up once, when the row is made, so a bind does not search the layout
         * again.
         */
        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image_goods_pic);
            title = view.findViewById(R.id.tv_goods_title);
            price = view.findViewById(R.id.tv_goods_price);
            orgPrice = view.findViewById(R.id.tv_goods_org_price);
            coupon = view.findViewById(R.id.tv_goods_coupon);
            sales = view.findViewById(R.id.tv_goods_sales);
        }
    }
}
