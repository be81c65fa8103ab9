package com.solvivo.lib_social.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.cache.mela.FollowUserData;
import com.solvivo.lib_apidata.cache.mela.FollowUserDataDao;
import com.solvivo.lib_apidata.cache.mela.FollowerUser;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the phone numbers of the user's contacts to the server once (started when the contacts
 * screen closes for the first time) and keeps the app users it answers with for the feed's
 * follow row (FollowerCache).
 */
public class UploadUserPhoneService extends IntentService {

    public UploadUserPhoneService() {
        super("UploadUserPhoneService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Set<String> phones = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String phone = cursor.getString(0);
                if (phone != null && phone.trim().length() > 0) {
                    phones.add(phone.replaceAll("[\\s-]", ""));
                }
            }
        } catch (SecurityException e) {
            return;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (phones.isEmpty()) {
            return;
        }
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(phones));
            FollowerUser result = ApiClient.getMelaService(this).queryUserFollowByPhone(body).execute().body();
            if (result == null || !result.succ || result.data == null) {
                return;
            }
            FollowUserDataDao dao = DBHelper.getDaoSession(getApplicationContext()).getFollowUserDataDao();
            String me = CheckUtils.getPID(this);
            for (FollowUserData user : result.data) {
                if (user.getPid() != null && !user.getPid().equals(me)
                        && dao.queryBuilder().where(FollowUserDataDao.Properties.Pid.eq(user.getPid())).count() == 0) {
                    user.setId(null);
                    dao.insert(user);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
