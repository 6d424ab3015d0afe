/*
 * Fills a request field map with uid, token and a seconds timestamp, then signs it. The signature
 * is the MD5 of every field as key=value& in key order, followed by the sign version, a fixed app
 * string and a stored key. A second helper builds the socket address from the same uid and token.
 */
package com.elnoza.social.httpapi.apiutils;

import com.elnoza.social.App;
import com.elnoza.social.R;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** Adds the fields every signed request carries: uid (unless the request names one), token, timestamp and sign. */
public class Sign {

    public static HashMap<String, Object> setSign() {
        return setSign(null);
    }

    public static HashMap<String, Object> setSign(HashMap<String, Object> fields) {
        if (fields == null) fields = new HashMap<>();
        // A uid already in the map is kept; only a missing one is filled from AppConfig.
        fields.putIfAbsent("uid", AppConfig.getInstance().getUid());
        fields.put("token", AppConfig.getInstance().getToken());
        fields.put("timestamp", System.currentTimeMillis() / 1000);
        // An old sign must not be hashed into the new one, or signing the same map twice would
        // give a different result.
        fields.remove("sign");
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts by key. With uid 5, token t and timestamp 100 the text starts
        // "timestamp=100&token=t&uid=5&".
        for (Map.Entry<String, Object> e : new TreeMap<>(fields).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        String[] stored = SpUtil.getInstance().getMultiStringValue(AppConfig.PRECRYPTKEYS);
        // When no key is stored, or its first entry is null, no key text is appended.
        String preCryptKey = stored == null || stored[0] == null ? "" : stored[0];
        sb.append(AppConfig.sign_version).append(AppConfig.string_guding).append(preCryptKey);
        fields.put("sign", MD5Util.md5(sb.toString()));
        return fields;
    }

    /** The push websocket address for the signed-in user. */
    public static String getSocketSign() {
        return App.getInstance().getString(R.string.socket_url)
                + "?uid=" + AppConfig.getInstance().getUid() + "&token=" + AppConfig.getInstance().getToken();
    }
}
