package com.garrolor.shoppingguide.aapush.bean;

/** A jump target: type 1 = web page (url), type 2 = native page named by url (see IntentJumpUtil). */
public class IntentDataBean {
    private String title;
    private int type;
    /**
     * What url holds depends on type: a web address for 1, a native page's name for 2.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
