package com.garrolor.shoppingguide.page.search;

import android.app.Activity;

/** TEMPORARY placeholder so the home branch compiles; the search branch has the real screen (drop at merge). */
public class GoodsSearchProActivity extends Activity {
}
