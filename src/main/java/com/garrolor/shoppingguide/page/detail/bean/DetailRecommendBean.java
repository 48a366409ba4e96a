/*
 * An empty class: it has no fields, methods or constructor.
 */
package com.garrolor.shoppingguide.page.detail.bean;

public class DetailRecommendBean {
}
