package com.garrolor.shoppingguide.model.response;

import com.garrolor.shoppingguide.model.AppConfigBean;

public class ResponseAppConfig {
    private int status;
    private AppConfigBean data;

    public int getStatus() {
        return status;
    }

    public AppConfigBean getData() {
        return data;
    }
}
