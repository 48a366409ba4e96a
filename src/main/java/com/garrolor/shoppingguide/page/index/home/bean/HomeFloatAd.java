package com.garrolor.shoppingguide.page.index.home.bean;

import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;

/** The home tab's float ad: its picture and where a tap jumps. */
public class HomeFloatAd {
    /**
     * The address of the float ad's picture, loaded by Glide in HotSearchStore.loadPop.
     */
    private String pic;
    private IntentDataBean jump;

    public String getPic() {
        return pic;
    }

    /**
     * The target that a tap on the ad hands to IntentJumpUtil.jump.
     */
    public IntentDataBean getJump() {
        return jump;
    }
}
