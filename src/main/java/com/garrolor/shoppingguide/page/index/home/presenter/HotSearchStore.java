/*
 * Fetches the home tab's hot words, categories and float ad, each through load, which subscribes
 * on an I/O thread and delivers on the main thread. Each successful answer replaces the two static
 * lists with a new list object rather than editing the old one, and other screens read those
 * lists. todayClassifyList stays null until a category call succeeds, so readers must allow for
 * that, as initGrid does. loadToday and loadTabs both fill it through withPick, which puts the
 * pick page in front. loadAll sets hotWord, and openSearch passes it on.
 */
package com.garrolor.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.model.db.Today_Classify;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.home.HomeCategoryFragment;
import com.garrolor.shoppingguide.page.index.home.HomePickFragment;
import com.garrolor.shoppingguide.page.index.home.IndexHomeFragment;
import com.garrolor.shoppingguide.page.index.home.IndexHomeView;
import com.garrolor.shoppingguide.page.index.home.bean.HomeFloatAd;
import com.garrolor.shoppingguide.page.search.GoodsSearchProActivity;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.intent.jump.IntentJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The home tab's presenter, and the store of what it loads that other screens read: the hot words
 * (the category tab's search bar) and the categories (the push jump). todayClassifyList holds the pick
 * page first, then the categories, so index i is pager page i, tab i and popup grid item i.
 */
public class HotSearchStore {

    /**
     * Null until a category call succeeds; entry 0 is always the locally built pick entry,
     * followed by the server's categories in their order.
     */
    public static List<Today_Classify> todayClassifyList;
    /**
     * Starts as an empty list, not null, so screens can iterate it before loadAll answers; a
     * successful answer replaces it with the server's list.
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private final IndexHomeView view;
    /**
     * Null until an answer contains a word with assign 1; openSearch sends it as it is.
     */
    private Goods_Search_Hot_New hotWord;

    public HotSearchStore(IndexHomeView view) {
        this.view = view;
    }

    /** The hot words; the one marked assign 1 goes in the search bar. */
    public void loadAll() {
        load(ApiClient.create("http://mapi.example/").getHotWords(params("home/hot-words")),
                new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        hotSearchList = response.getData();
                        // The loop does not stop at a match: with words A(assign 1), B(0), C(1),
                        // the bar and hotWord end on C.
                        for (Goods_Search_Hot_New word : hotSearchList) {
                            if (word.getAssign() == 1) {
                                hotWord = word;
                                view.getTvTitleSearchDesc().setText(word.getName());
                            }
                        }
                    }
                }, null);
    }

    /** The categories, kept for the popup grid and the push jump. */
    public void loadToday() {
        // Loads the data only, with no views; a failure leaves the previous list in place.
        load(categories(), new Action1<ApiResponse<List<Today_Classify>>>() {
            @Override
            public void call(ApiResponse<List<Today_Classify>> response) {
                todayClassifyList = withPick(response.getData());
            }
        }, null);
    }

    /** The categories as pager pages with the tab strip; then a pending push jump. Failing: the error view. */
    public void loadTabs() {
        // Read once into a final local so that both anonymous handlers can reach the same view.
        final View error = view.getLinearErrorReload();
        load(categories(), new Action1<ApiResponse<List<Today_Classify>>>() {
            @Override
            public void call(ApiResponse<List<Today_Classify>> response) {
                todayClassifyList = withPick(response.getData());
                // A new adapter on each successful load, built on the host's fragment manager.
                TabPagerAdapter pages = new TabPagerAdapter(view.getHostFragmentManager());
                for (Today_Classify classify : todayClassifyList) {
                    // Only the first page added, while the count is still 0, becomes the pick
                    // page. For the list [Pick, A, B] the pages are pick, category A and category
                    // B, so page i matches entry i.
                    pages.addPage(classify.getName(), pages.getCount() == 0 ? HomePickFragment.newInstance(classify.getName())
                            : HomeCategoryFragment.newInstance(classify.getName(), classify.getCid()));
                }
                pages.showOn(view.getViewPager(), view.getCustomTabLayout());
                // Hides the error view that an earlier failed load may have left shown.
                error.setVisibility(View.GONE);
                // Called after the pages and the new todayClassifyList are in place, so a pending
                // push jump finds them.
                IndexHomeFragment.handlePushJump();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The retry reloads the whole home tab, not only the tabs; each failure sets the
                // button's listener again, replacing the previous one.
                error.setVisibility(View.VISIBLE);
                error.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexHomeFragment.reloadAll();
                    }
                });
            }
        });
    }

    /** The float ad: a tap jumps to its target, the close button hides it. */
    public void loadPop() {
        load(ApiClient.create("http://mapi.example/").getHomeFloatAd(params("home/float-ad")),
                new Action1<ApiResponse<HomeFloatAd>>() {
                    @Override
                    public void call(ApiResponse<HomeFloatAd> response) {
                        final HomeFloatAd ad = response.getData();
                        // A null ad hides the float view and stops; a present ad makes it visible
                        // again, even after an earlier close.
                        view.getDragFloatViewBase().setVisibility(ad == null ? View.GONE : View.VISIBLE);
                        if (ad == null) {
                            return;
                        }
                        // The placeholder shape shows until the picture has loaded.
                        Glide.with(view.getHostActivity()).load(ad.getPic()).placeholder(R.drawable.shape_float_ad)
                                .into(view.getImageFloatContent());
                        view.getImageFloatContent().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentJumpUtil.jump(ad.getJump(), view.getHostActivity());
                            }
                        });
                        view.getLinearFloatClose().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only hides the view; the next successful loadPop with an ad
                                // shows it again.
                                view.getDragFloatViewBase().setVisibility(View.GONE);
                            }
                        });
                    }
                }, null);
    }

    /** The popup grid: the pages' titles in page order. */
    public void initGrid() {
        List<String> names = new ArrayList<>();
        // A null list gives an empty grid; the names are read at call time, so the grid shows
        // titles only after a category load.
        for (Today_Classify classify : todayClassifyList == null ? new ArrayList<Today_Classify>() : todayClassifyList) {
            names.add(classify.getName());
        }
        view.getGridTodayDeployPop().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_home_pop_grid, names));
    }

    /** The search screen, with the search bar's hot word. */
    public void openSearch() {
        Activity activity = view.getHostActivity();
        activity.startActivity(new Intent(activity, GoodsSearchProActivity.class)
                .putExtra("intent_search_data_from", hotWord));
    }

    /**
     * Shared by loadToday and loadTabs; each call builds a new request.
     */
    private Observable<ApiResponse<List<Today_Classify>>> categories() {
        return ApiClient.create("http://mapi.example/").getHomeCategories(params("home/categories"));
    }

    /**
     * Precondition: categories must be non-null, because addAll throws on null. For example, the
     * server list [A, B] becomes [Pick, A, B], a new list of size 3.
     */
    private List<Today_Classify> withPick(List<Today_Classify> categories) {
        List<Today_Classify> list = new ArrayList<>();
        list.add(new Today_Classify(0, view.getHostActivity().getString(R.string.home_tab_pick)));
        list.addAll(categories);
        return list;
    }

    /**
     * Sets only the route under r; ApiParams.build supplies the rest.
     */
    private Map<String, String> params(String route) {
        Map<String, String> map = new HashMap<>();
        map.put("r", ApiParams.param(route));
        return ApiParams.build(map, view.getHostActivity());
    }

    /** Runs the call off the main thread and answers on it; a failure is logged, then handed to onError if set. */
    private <T extends ApiResponse<?>> void load(Observable<T> call, Action1<T> onData, final Action1<Throwable> onError) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onData, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logging happens before the handoff, so failures are recorded even when
                        // onError is null.
                        LogUtil.error("HotSearchStore--->" + throwable);
                        if (onError != null) {
                            onError.call(throwable);
                        }
                    }
                });
    }
}
