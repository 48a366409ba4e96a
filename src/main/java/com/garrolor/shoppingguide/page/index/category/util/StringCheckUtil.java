/*
 * Treats null and zero-length strings alike as empty; a string of spaces counts as non-empty.
 */
package com.garrolor.shoppingguide.page.index.category.util;

public class StringCheckUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
