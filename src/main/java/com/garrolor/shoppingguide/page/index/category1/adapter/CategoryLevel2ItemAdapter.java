/*
 * Binds CategoryLevel2 items to one of three layouts chosen by item_type, and makes each row
 * tappable. onCreateViewHolder inflates the layout by type, and ItemHolder looks up an optional
 * text view and image view in it. onBindViewHolder fills whichever views exist and sets a click
 * listener that turns the item into an IntentDataBean for IntentJumpUtil.
 */
package com.garrolor.shoppingguide.page.index.category1.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;
import com.garrolor.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.garrolor.shoppingguide.util.intent.jump.IntentJumpUtil;

import java.util.List;

/** The items of a level-2 page, laid out by item_type (4 title, 2 banner, 1 sub-category tile); a tap jumps as the item's jump_type/jump_value say. */
public class CategoryLevel2ItemAdapter extends RecyclerView.Adapter<CategoryLevel2ItemAdapter.ItemHolder> {

    private final Activity activity;
    private final List<CategoryLevel2> items;

    public CategoryLevel2ItemAdapter(Activity activity, List<CategoryLevel2> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // item_type is used directly as the view type, so RecyclerView keeps a separate holder
        // pool per type and hands the same number to onCreateViewHolder.
        return items.get(position).getItem_type();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 4 or 2, including 1 and unknown values such as 3, gets the tile
        // layout.
        int layout = viewType == 4 ? R.layout.item_category_level2_title
                : viewType == 2 ? R.layout.item_category_level2_banner : R.layout.item_category_level2_tile;
        return new ItemHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final CategoryLevel2 item = items.get(position);
        // Either view may be missing from the inflated layout. In that case findViewById left its
        // field null, and that part of the binding is skipped.
        if (holder.name != null) {
            holder.name.setText(item.getTitle());
        }
        if (holder.pic != null) {
            // The placeholder drawable is shown until the picture loads.
            Glide.with(activity).load(item.getPic()).placeholder(R.drawable.shape_placeholder).into(holder.pic);
        }
        // The listener is set again on every bind and replaces the one a recycled holder had, so a
        // tap always uses the item now bound, captured as the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title, jump_type as the type and jump_value as the url are all that
                // IntentJumpUtil gets to choose the target, with this activity as the starting
                // point.
                IntentDataBean intentData = new IntentDataBean();
                intentData.setTitle(item.getTitle());
                intentData.setType(item.getJump_type());
                intentData.setUrl(item.getJump_value());
                IntentJumpUtil.jump(intentData, activity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static so that the holder keeps no reference to the adapter.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView pic;

        ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category_level2);
            pic = itemView.findViewById(R.id.image_category_level2);
        }
    }
}
