/*
 * Drives a RecyclerView list of daily rush goods followed by one footer row, and updates a
 * countdown on each goods row. onBindViewHolder fills a goods row from its EveryRushGoodsBean,
 * stores the row's list index on the holder and records the holder in viewHolders.
 * refreshCountdowns, called from outside, walks those recorded holders and redraws each one's time
 * and shrinking progress bar through updateCountdown. setGoodsList swaps the data and clears the
 * recorded holders, so the rebind that follows collects them again. getItemViewType returns -2 for
 * the last position and the position itself otherwise, and onCreateViewHolder picks a layout from
 * that value.
 */
package com.garrolor.shoppingguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.holder.EveryRushListHeaderVH;
import com.garrolor.shoppingguide.adapter.holder.FooterViewHolder;
import com.garrolor.shoppingguide.model.EveryRushGoodsBean;
import com.garrolor.shoppingguide.util.common.DensityUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.format.NumberUtil;
import com.garrolor.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日疯抢商品列表适配器
 */
public class RecEveryRushingListAdapterTest
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only passed on to the header and footer holders; the application context below is used for
     * resources, dp conversion and image loading.
     */
    private Activity activity;
    private Context context;
    /**
     * Backs every goods row; a row's index in it is its adapter position minus headerOffset.
     */
    private List<EveryRushGoodsBean> goodsList;
    /**
     * Must be set through setOnItemClickListener before a goods row is clicked, because onClick
     * calls it without a null check.
     */
    private OnItemClickListener listener;

    /**
     * Every goods holder bound since the last setGoodsList, held once each, so that
     * refreshCountdowns can redraw the rows on screen without a rebind.
     */
    public List<RushingViewHolder> viewHolders = new ArrayList<>();

    // 构造方法
    public RecEveryRushingListAdapterTest(Activity activity, List<EveryRushGoodsBean> goodsList) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.goodsList = goodsList;

    }


    // 倒计时进度条更新（传入：更新传入秒数、进度值、进度条父布局、进度条、小时布局、小时文字、分钟文字、秒文字）
    private void updateCountdown(long updateSecond, float progress, RelativeLayout baseLayout, View progressLayout,
                                 LinearLayout hourLayout, TextView hourTv,
                                 TextView minuteTv, TextView secondTv) {

        // Zero seconds left collapses the whole row to 1px high, while MATCH_PARENT keeps its full
        // width.
        if (updateSecond == 0) {
            ViewGroup.LayoutParams layoutParams = baseLayout.getLayoutParams();
            layoutParams.height = 1;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            baseLayout.setLayoutParams(layoutParams);
        }
        // In the last minute the bar width follows the seconds left: with 30 s, progress is 0.5,
        // and on a 1080 px screen at density 3 (20 dp = 60 px) the width is 0.5 × 1020 = 510 px.
        // From 60 s upward the bar is not touched, and the progress argument is ignored.
        if (updateSecond > 0 && updateSecond < 60) {
            progress = updateSecond / 60f;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressLayout.getLayoutParams();
            params.height = DensityUtil.dip2px(context, 30);
            params.width = NumberUtil.toInt(progress * (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 20)));
            progressLayout.setLayoutParams(params);
        } else if (updateSecond <= 0) {
            // The bar stays hidden until onBindViewHolder sets it visible again.
            progressLayout.setVisibility(View.GONE);
        }
        // 将总秒转换为时分秒
        long millis = updateSecond * 1000;
        int hour = (int) (millis / (1000 * 60 * 60));
        int minute = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((millis % (1000 * 60)) / 1000);
        // Below one hour only minutes and seconds show.
        if (hour == 0) {
            hourLayout.setVisibility(View.GONE);
        } else {
            hourLayout.setVisibility(View.VISIBLE);
        }
        hourTv.setText(NumberUtil.toTwoDigits(hour));
        minuteTv.setText(NumberUtil.toTwoDigits(minute));
        secondTv.setText(NumberUtil.toTwoDigits(seconds));
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer after the last goods item.
        return goodsList.size() + 1;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rushingHolder, final int position) {
        // Goods rows are filled in full on every bind, because a recycled holder still carries the
        // views of the item it showed before.
        if (rushingHolder instanceof RushingViewHolder) {
            final RushingViewHolder holder = (RushingViewHolder) rushingHolder;

            // 使用 RushingViewHolder.position 接收 ViewHolder 的绑定位置
            holder.setPosition(position - headerOffset);
            // 记录已绑定的 holder
            if (!viewHolders.contains(holder)) {
                // A recycled holder is bound many times, and the contains check keeps a single
                // entry for it. Its position field is updated above, so refreshCountdowns reads
                // the current item.
                viewHolders.add(holder);
            }
            final EveryRushGoodsBean bean = goodsList.get(position - headerOffset);

            // 房间标签不为空时才显示背景
            if (bean.getRushRoundTag() != null &&
                    !bean.getRushRoundTag().equals("") &&
                    !bean.getRushRoundTag().equals("null")) {
                // refreshCountdowns applies the same three-part test, so a row with no round tag
                // gets no progress area, no oval and no countdown updates.
                holder.progressBaseLayout.setVisibility(View.VISIBLE);
                holder.ovalLayout.setVisibility(View.VISIBLE);
            } else {
                holder.progressBaseLayout.setVisibility(View.GONE);
                holder.ovalLayout.setVisibility(View.GONE);
            }


            // A row that updateCountdown collapsed to 1px at zero gets its height back.
            ViewGroup.LayoutParams baseParams = holder.baseLayout.getLayoutParams();
            baseParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.baseLayout.setLayoutParams(baseParams);

            // 重置为正在抢布局显示、距结束布局隐藏
            holder.viewRight.setVisibility(View.VISIBLE);
            holder.viewMiddle.setVisibility(View.GONE);
            holder.rushingIcon.setVisibility(View.VISIBLE);
            holder.roundIngText.setVisibility(View.VISIBLE);
            // updateCountdown may have hidden or narrowed these bars for an earlier item, so each
            // bind restores them first.
            holder.progressBar1.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.GONE);
            holder.progressBar3.setVisibility(View.VISIBLE);
            holder.countdownBaseLayout.setVisibility(View.VISIBLE);
            holder.roundBaseLayout.setVisibility(View.GONE);

            // Restores progressBar3 to the full width (factor 1 of the screen width minus 20 dp)
            // and a height of 30 dp. updateCountdown narrows it only during the last 60 seconds.
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) holder.progressBar3.getLayoutParams();
            params3.height = DensityUtil.dip2px(context, 30);
            params3.width = NumberUtil.toInt(1 * (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 20)));
            holder.progressBar3.setLayoutParams(params3);

            // The same reminder text and "现在抢" status are set on every goods row, whatever its
            // countdown.
            holder.countRemindText.setText("距福利结束还剩");

            // 配置 房间、状态布局文字
            holder.roundTagText.setText(bean.getRushRoundTag());
            holder.statusLayout.setBackgroundResource(R.drawable.shape_radius_every_ing);
            holder.statusText.setText("现在抢");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.statusIcon.setVisibility(View.VISIBLE);

            // 配置商品图片
            ImageLoader.loadImage(context, bean.getPic_url(), holder.goodsPic);
            // 商品标签
            if (bean.getActivity_type().equals("3"))

            {
                // An activity_type other than "3" or "2" hides the first tag icon. Each branch
                // sets the visibility because the holder may have shown an icon before.
                holder.goodsTag1Icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.icon_ju).into(holder.goodsTag1Icon);
            } else if (bean.getActivity_type().equals("2")) {
                holder.goodsTag1Icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.icon_qiang).into(holder.goodsTag1Icon);
            } else {
                holder.goodsTag1Icon.setVisibility(View.GONE);
            }

            holder.goodsNameText.setText(bean.getName());

            // 每日一律标签配置
            if (bean.getYijuhua() != null &&
                    !bean.getYijuhua().equals("") &&
                    !bean.getYijuhua().equals("null")) {
                // 不同优惠类型配置
                if (bean.getHd_leixing().equals("1")) {
                    // The hd_leixing values "1", "2" and "3" each choose an icon to show beside
                    // the yijuhua text. Any other value hides the tag even when the text is
                    // present.
                    holder.goodsTag2Layout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.icon_every_item_time).into(holder.goodsTag2Icon);
                    holder.goodsTag2Text.setText(bean.getYijuhua());
                } else if (bean.getHd_leixing().equals("2")) {
                    holder.goodsTag2Layout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.icon_every_item_cart).into(holder.goodsTag2Icon);
                    holder.goodsTag2Text.setText(bean.getYijuhua());
                } else if (bean.getHd_leixing().equals("3")) {
                    holder.goodsTag2Layout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.icon_every_item_gift).into(holder.goodsTag2Icon);
                    holder.goodsTag2Text.setText(bean.getYijuhua());
                } else {
                    holder.goodsTag2Layout.setVisibility(View.GONE);
                }
            } else {
                holder.goodsTag2Layout.setVisibility(View.GONE);
            }

            // 满减标签配置
            if (bean.getSubstract() != null &&
                    !bean.getSubstract().equals("") &&
                    !bean.getSubstract().equals("null")) {
                // The substract text shows only when it is non-null, non-empty and not the literal
                // "null".
                holder.goodsTag3Layout.setVisibility(View.VISIBLE);
                holder.goodsTag3Text.setText(bean.getSubstract());
            } else {
                holder.goodsTag3Layout.setVisibility(View.GONE);
            }

            // 券后价格、销量
            holder.priceText.setText(NumberUtil.formatNumber(bean.getSale_price()));
            holder.soldVolumeText.setText(NumberUtil.formatNumber(bean.getItem_sold_num()));

            // 点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items shift. It is an adapter position; getItem turns it
                    // into a goods bean.
                    int pos = holder.getAdapterPosition();
                    listener.onItemClick(view, pos);
                }
            });
        } else if (rushingHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) rushingHolder).setLoadStatus(10, "");
            // The footer click listener reads the position and takes no action.
            rushingHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = rushingHolder.getAdapterPosition();

                }
            });
        }

    }

    @Override
    public void a(RecyclerView recyclerView) {
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    // 为 item 设置点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener. It is read only when a goods row is clicked.
        this.listener = listener;
    }


    public void setGoodsList(List<EveryRushGoodsBean> goodsList) {
        // The list is kept by reference, not copied.
        this.goodsList = goodsList;
        // The old holders store indices into the previous list, so refreshCountdowns could read
        // the wrong item or an index past the end. They are dropped here, and the
        // notifyDataSetChanged below rebinds the visible rows, which records them again.
        viewHolders = new ArrayList<>();
        LogUtil.debug("every_rushing-adapter-goodsList-->" + this.goodsList.size());

        notifyDataSetChanged();
    }


    // 商品条目 ViewHolder
    class RushingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Index into goodsList of the item this holder shows. onBindViewHolder sets it, and
         * refreshCountdowns reads it.
         */
        private int position;

        /**
         * These field initializers run after super(itemView) returns, so itemView is already set.
         * Each view lookup happens once per holder, not once per bind.
         */
        RelativeLayout baseLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative_every_rush_base);
        RelativeLayout progressBaseLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative_every_rush_progress_base);
        RelativeLayout ovalLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative_every_rush_oval);
        View progressBar1 = itemView.findViewById(R.id.item_every_rush_progress_bac1);
        View progressBar2 = itemView.findViewById(R.id.item_every_rush_progress_bac2);
        View progressBar3 = itemView.findViewById(R.id.item_every_rush_progress_bac3);
        View viewLeft = itemView.findViewById(R.id.item_view_left);
        View viewMiddle = itemView.findViewById(R.id.item_view_middle);
        View viewRight = itemView.findViewById(R.id.item_view_right);

        LinearLayout roundBaseLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_round_base);
        ImageView rushingIcon = (ImageView) itemView.findViewById(R.id.item_iv_rushing_icon);
        TextView roundTagText = (TextView) itemView.findViewById(R.id.item_tv_round_tag);
        TextView roundIngText = (TextView) itemView.findViewById(R.id.item_tv_round_ing);

        LinearLayout countdownBaseLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_countdown_base);
        TextView countRemindText = (TextView) itemView.findViewById(R.id.item_tv_count_remind);
        LinearLayout hourLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_countdown_hour);
        TextView hourText = (TextView) itemView.findViewById(R.id.item_countdown_view_tv_hour);
        LinearLayout minuteLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_countdown_minute);
        TextView minuteText = (TextView) itemView.findViewById(R.id.item_countdown_view_tv_minute);
        LinearLayout secondLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_countdown_second);
        TextView secondText = (TextView) itemView.findViewById(R.id.item_countdown_view_tv_second);

        ImageView goodsPic = (ImageView) itemView.findViewById(R.id.item_img_every_rush_goods_pic);
        ImageView goodsTag1Icon = (ImageView) itemView.findViewById(R.id.item_img_every_rush_goods_tag1);
        TextView goodsNameText = (TextView) itemView.findViewById(R.id.item_tv_every_rush_goods_name);
        LinearLayout goodsTag2Layout = (LinearLayout) itemView.findViewById(R.id.item_linear_every_rush_goods_tag2);
        ImageView goodsTag2Icon = (ImageView) itemView.findViewById(R.id.item_img_every_rush_goods_tag2);
        TextView goodsTag2Text = (TextView) itemView.findViewById(R.id.item_tv_every_rush_goods_tag2);
        LinearLayout goodsTag3Layout = (LinearLayout) itemView.findViewById(R.id.item_linear_every_rush_goods_tag3);
        TextView goodsTag3Text = (TextView) itemView.findViewById(R.id.item_tv_every_rush_goods_tag3);
        TextView priceText = (TextView) itemView.findViewById(R.id.item_tv_every_rush_goods_price);
        LinearLayout soldVolumeLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_every_rush_goods_sold_volume);
        TextView soldVolumeText = (TextView) itemView.findViewById(R.id.item_tv_every_rush_goods_sold_volume);
        LinearLayout statusLayout = (LinearLayout) itemView.findViewById(R.id.item_linear_every_rush_goods_status);
        TextView statusText = (TextView) itemView.findViewById(R.id.item_tv_every_rush_goods_status);
        ImageView statusIcon = (ImageView) itemView.findViewById(R.id.item_img_every_rush_goods_status_ing);


        public RushingViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Stores a goodsList index that already has headerOffset removed, not the raw adapter
         * position.
         */
        private void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * getItemViewType sets this to 1 on every call.
     */
    private int headerCount = 0;
    /**
     * Subtracted from adapter positions to get goodsList indices. The code shown only ever sets it
     * to 0.
     */
    private int headerOffset = 0;

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 goods, position 5 gives currentPos 6, which equals size + 1, so the
        // footer type -2 is returned. Position 2 returns 2, which onCreateViewHolder treats as a
        // goods row.
        int currentPos = position + (headerCount = 1);

        if (currentPos == goodsList.size() + 1) {
            position = -2;
        } else {
            headerOffset = 0;
        }
        return position;
    }

    // 创建 ViewHolder 切换布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // -1 inflates the header layout and -2 the footer. Every other value is a position from
        // getItemViewType and gets a goods row.
        if (viewType == -1) {
            // Header and footer are inflated without a parent, so they get default layout params,
            // while goods rows are inflated against parent without attaching.
            final View itemHeader = View.inflate(parent.getContext(), R.layout.item_head_every_list, null);
            holder = new EveryRushListHeaderVH(itemHeader, activity);
        } else if (viewType == -2) {
            // 加载更多
            final View itemFooter = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(itemFooter, activity);
        } else {
            // 正常布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_half_fare_ing, parent, false);
            holder = new RushingViewHolder(view);
        }

        return holder;
    }

    // 刷新各个 viewHolder 倒计时
    public void refreshCountdowns() {
        // Only recorded holders are touched. Rows not yet bound since the last setGoodsList keep
        // what they last showed until the next bind.
        for (int i = 0; i < viewHolders.size(); i++) {

            String roundTag = goodsList.get(viewHolders.get(i).position).getRushRoundTag();
            // 房间标签不为空时才更新倒计时
            if (roundTag != null &&
                    !roundTag.equals("") &&
                    !roundTag.equals("null")) {
                // getCountTime is passed as the seconds left. The 0 progress has no effect,
                // because updateCountdown computes the progress itself.
                updateCountdown(goodsList.get(viewHolders.get(i).position).getCountTime(), 0,
                        viewHolders.get(i).baseLayout, viewHolders.get(i).progressBar3,
                        viewHolders.get(i).hourLayout, viewHolders.get(i).hourText, viewHolders.get(i).minuteText, viewHolders.get(i).secondText);
            }
        }
    }

    // 返回对应位置的商品
    public EveryRushGoodsBean getItem(int position) {
        // Takes an adapter position, such as the one passed to onItemClick, and applies the same
        // headerOffset shift as onBindViewHolder.
        return goodsList.get(position - headerOffset);
    }
}
