/*
 * Stores typed values and Serializable objects in one private preferences file named by
 * Constants.APP_NAME, which is opened once and cached in a static field. Every save commits
 * synchronously. Objects are Java-serialized, Base64-encoded and kept as strings, then read back
 * by the reverse path, with any failure turned into a null result.
 */
package com.solvivo.lib_apidata.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.solvivo.lib_apidata.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

/**
 * SP read & write
 */

public class SharedPrefUtil {

    /**
     * Shared by every method. Once it is set, later Context arguments are ignored, so only the
     * first call's context is used to open the file.
     */
    private static SharedPreferences sp;

    private static SharedPreferences getSp(Context context) {

        // The file is opened lazily here; a null context on this first call throws
        // NullPointerException.
        if (sp == null)
            sp = context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    /**
     * Boolean 存储
     *
     * @param key   key
     * @param value value
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        sp = getSp(context);
        // commit() writes to disk before returning, and its boolean result is dropped, so a failed
        // write goes unreported. The same holds for every save in this class.
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * String 存储
     *
     * @param key   key
     * @param value value
     */
    public static void saveString(Context context, String key, String value) {

        sp = getSp(context);
        sp.edit().putString(key, value).commit();
    }

    /**
     * Takes the same steps as saveString; both use commit.
     */
    public static void saveStringImmediately(Context context, String key, String value) {
        sp = getSp(context);
        sp.edit().putString(key, value).commit();
    }


    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        sp = getSp(context);
        // Removes every key in the file, including objects stored by saveObject.
        sp.edit().clear().commit();
    }

    /**
     * Long 存储
     *
     * @param key   key
     * @param value value
     */
    public static void saveLong(Context context, String key, long value) {
        sp = getSp(context);
        sp.edit().putLong(key, value).commit();
    }

    /**
     * Int 存储
     *
     * @param key   key
     * @param value value
     */
    public static void saveInt(Context context, String key, int value) {
        sp = getSp(context);
        sp.edit().putInt(key, value).commit();
    }

    /**
     * Float 存储
     *
     * @param key   key
     * @param value value
     */
    public static void saveFloat(Context context, String key, float value) {
        sp = getSp(context);
        sp.edit().putFloat(key, value).commit();
    }

    /**
     * Each getter returns defValue when the key is absent. A key stored under another type makes
     * the typed getter throw ClassCastException.
     */
    public static String getString(Context context, String key, String defValue) {
        sp = getSp(context);
        return sp.getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        sp = getSp(context);
        return sp.getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        sp = getSp(context);
        return sp.getLong(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        sp = getSp(context);
        return sp.getFloat(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        sp = getSp(context);
        return sp.getBoolean(key, defValue);
    }

    /**
     * Values are matched by type in the order Integer, Boolean, Long, String, Float; any other
     * type, or a null value, is skipped without notice. Each value goes through toString and is
     * parsed back, so Integer 5 becomes "5" and then 5. All entries land in one commit, and a null
     * or empty map commits nothing.
     */
    public static void saveAll(Context context, HashMap<String, Object> hashMap) {
        sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        if (hashMap != null && !hashMap.isEmpty()) {
            Set<String> keys = hashMap.keySet();
            for (String key : keys) {
                if ((hashMap.get(key) instanceof Integer)) {
                    editor.putInt(key, Integer.parseInt(hashMap.get(key).toString()));
                } else if ((hashMap.get(key) instanceof Boolean)) {
                    editor.putBoolean(key, Boolean.parseBoolean(hashMap.get(key).toString()));
                } else if ((hashMap.get(key) instanceof Long)) {
                    editor.putLong(key, Long.parseLong(hashMap.get(key).toString()));
                } else if ((hashMap.get(key) instanceof String)) {
                    editor.putString(key, hashMap.get(key).toString());
                } else if ((hashMap.get(key) instanceof Float)) {
                    editor.putFloat(key, Float.parseFloat(hashMap.get(key).toString()));
                }
            }
            editor.commit();
        }

    }

    /**
     * Identical to saveAll.
     */
    public static void saveAllImmediately(Context context, HashMap<String, Object> hashMap) {
        sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();
        if (hashMap != null && !hashMap.isEmpty()) {
            Set<String> keys = hashMap.keySet();
            for (String key : keys) {
                if ((hashMap.get(key) instanceof Integer)) {
                    editor.putInt(key, Integer.parseInt(hashMap.get(key).toString()));
                } else if ((hashMap.get(key) instanceof Boolean)) {
                    editor.putBoolean(key, Boolean.parseBoolean(hashMap.get(key).toString()));
                } else if ((hashMap.get(key) instanceof Long)) {
                    editor.putLong(key, Long.parseLong(hashMap.get(key).toString()));
                } else if ((hashMap.get(key) instanceof String)) {
                    editor.putString(key, hashMap.get(key).toString());
                } else if ((hashMap.get(key) instanceof Float)) {
                    editor.putFloat(key, Float.parseFloat(hashMap.get(key).toString()));
                }
            }
            editor.commit();
        }
    }

    /**
     * 保存对象
     *
     * @param key     保存的key
     * @param value   保存的对象
     * @param context 上下文
     * @param <T>     序列化对象
     */
    public static <T extends Serializable> void saveObject(Context context, String key, T value) {
        // A null value saves nothing and keeps any earlier entry. Serialization errors are printed
        // and dropped, so callers cannot tell that a save failed.
        try {
            put(context, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取保存的Object对象
     *
     * @param key     保存的key
     * @param context 上下文
     */
    public static <T extends Serializable> T getObject(Context context, String key) {
        T value = null;
        try {
            // The cast is unchecked, so a stored object of another type fails only at the caller's
            // assignment. A missing key, empty text, bad Base64 or a class that cannot be found
            // all give null.
            value = (T) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 保存对象
     */
    private static void put(Context context, String key, Object obj) throws IOException {
        if (obj == null) {//判断对象是否为空
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // Base64.DEFAULT may insert line breaks; get decodes with DEFAULT too, which skips them.
        String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        putString(context, key, objectVal);
    }

    /**
     * 读取对象
     */
    private static Object get(Context context, String key) throws IOException, ClassNotFoundException {
        // With the empty default, an absent key and an empty stored string both read as no object.
        String wordBase64 = getString(context, key, "");
        if (TextUtils.isEmpty(wordBase64)) {
            return null;
        }
        byte[] ss = wordBase64.getBytes();//将其分解成字节数组
        byte[] base64 = Base64.decode(ss, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        ObjectInputStream bis = new ObjectInputStream(bais);
        // The stored class must still be loadable and serialization-compatible, or readObject
        // throws and getObject returns null.
        Object obj = bis.readObject();
        bais.close();
        bis.close();
        return obj;
    }

    /**
     * 把数据保存为String
     */
    public static void putString(Context context, String key, String value) {
        // Does the same as saveString through the cached preferences, without reassigning the
        // field.
        SharedPreferences settings = getSp(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
