/*
 * Builds the fixed list of ThemeBean entries, which currently has a single one.
 */
package com.elnoza.social.bean;

import java.util.ArrayList;
import java.util.List;

public class CustomData {
    public List<ThemeBean> getThemeData(){
        // A new list is built on every call, so a caller may change its copy without affecting
        // other callers.
        List<ThemeBean> themeBeans = new ArrayList<>();
        themeBeans.add(new ThemeBean(1, "俱乐部",
                "https://cdn.example/theme/party_1.png", 1));
        return themeBeans;
    }


}
