package com.garrolor.shoppingguide.model;

/** The app config (route app/config): web page URLs, the latest version, the share text, trade page URLs. */
public class AppConfigBean {
    private String feedback_url;
    private String service_url;
    private String help_url;
    private String about_url;
    private String search_url;
    private String order_url;
    private String cart_url;
    private String version_name;
    private int version_code;
    private String share_text;

    public String getFeedback_url() {
        return feedback_url;
    }

    public String getService_url() {
        return service_url;
    }

    public String getHelp_url() {
        return help_url;
    }

    public String getAbout_url() {
        return about_url;
    }

    public String getSearch_url() {
        return search_url;
    }

    public String getOrder_url() {
        return order_url;
    }

    public String getCart_url() {
        return cart_url;
    }

    public String getVersion_name() {
        return version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getShare_text() {
        return share_text;
    }
}
