/*
 * Registered with ARouter under route "/object/json" as its SerializationService, this class hands
 * every JSON conversion straight to fastjson's static JSON methods; init keeps no state, so no
 * setup order applies.
 */
package com.solvivo.lib_apidata.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/object/json")
public class ParamsSerilizeJsonImpl implements SerializationService {
    public ParamsSerilizeJsonImpl() {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {

        return JSON.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {

        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // The Type overload lets callers pass generic types, which a plain Class cannot describe.
        return JSON.parseObject(input, clazz);
    }
}
