package com.garrolor.shoppingguide.model;

/** The signed-in user, as the sign-in route answers it and the app keeps it (LoginChecker). */
public class UserBean {
    private String name;
    private String avatar;
    private double save_money;
    /**
     * Sent as the token parameter of every call that ApiParams builds while this user is signed
     * in.
     */
    private String token;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getSave_money() {
        return save_money;
    }

    public String getToken() {
        return token;
    }
}
