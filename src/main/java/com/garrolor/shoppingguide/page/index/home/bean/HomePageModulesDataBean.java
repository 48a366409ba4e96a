/*
 * Declares an empty data type with no fields and no methods.
 */
package com.garrolor.shoppingguide.page.index.home.bean;

public class HomePageModulesDataBean {
}
