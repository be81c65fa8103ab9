package com.solvivo.lib_apidata.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/** A list of strings kept as one JSON array in SharedPrefUtil's file. */
public class SharedPrefStrListUtil {

    public static List<String> getStrListValue(Context context, String key) {
        String json = SharedPrefUtil.getString(context, key, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list.addAll(JSON.parseArray(json, String.class));
        }
        return list;
    }

    public static void putStrListValue(Context context, String key, List<String> values) {
        SharedPrefUtil.saveString(context, key, JSON.toJSONString(values));
    }
}
