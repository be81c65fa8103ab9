/*
 * Loads the device's contacts on an RxJava io thread and hands them to a callback on the Android
 * main thread in batches of up to 20 InviteUser entries. Each entry holds a name, the contact's
 * first phone number and a photo URI. getInviteCont first cancels any running load through
 * unSubscribe, then builds a map of empty batch lists keyed by index and fills them in contact
 * order. The static subscription and the isexit flag are shared by both public methods, so
 * starting a load ends the one before it.
 */
package com.solvivo.lib_apidata.cache.mela;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteUtils {
    /**
     * Handle of the current load; it is null when none is running, and then unSubscribe does
     * nothing.
     */
    private static Subscription subscribe;
    /**
     * Batch size, kept as a float so the division that gives the batch count keeps its fraction.
     */
    private static float mCount = 20;
    private static int mMapIndex = 0; //从零开始
    /**
     * Set by unSubscribe and read in the contact loop, so a cancelled load stops before its next
     * contact.
     */
    private static boolean isexit = false;

    /**
     * 取消联系人读取
     */
    public static void unSubscribe() {
        if (subscribe!=null){
            subscribe.unsubscribe();
            subscribe=null;
            isexit=true;
        }
    }


    /**
     * 读取联系人信息，每20个联系人回调一次
     */
    public static void getInviteCont(Context context, InContactCallBack callBack) {
        // Cancelling first makes the earlier load's subscriber report unsubscribed, so its loop
        // still stops even though isexit is cleared again on the next line.
        unSubscribe();
        isexit = false;
        mMapIndex = 0;
        // Captured by the anonymous producer and filled on the io thread; each list passed to
        // onNext is the same object held in this map.
        Map<Integer, ArrayList<InviteUser>> map = new HashMap<>();
        subscribe = Observable.create(new Observable.OnSubscribe<ArrayList<InviteUser>>() {
            // Batch index of this load only.
            private int mMapIndex = 0;

            @Override
            public void call(Subscriber<? super ArrayList<InviteUser>> subscriber) {
                queryContacts(subscriber);
            }

            public void queryContacts(Subscriber<? super ArrayList<InviteUser>> subscriber) {
                Cursor phonesCusor = null;
                try {
                    // 得到手机通讯录联系人信息
                    Uri uri = ContactsContract.Contacts.CONTENT_URI;
                    String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
                    // Rows come back sorted by the sort_key column, so the batches follow that
                    // order.
                    phonesCusor = context.getContentResolver().query(uri, projection, null, null, "sort_key");
                    int phonesCount = phonesCusor.getCount();
                    float lineCount = phonesCount / mCount;
                    // For example, 45 contacts give 45 / 20 = 2.25, which rounds up to 3 batches
                    // with indices 0, 1 and 2; zero contacts give no batches, and nothing is
                    // delivered.
                    int batchCount = (int) Math.ceil(lineCount);
                    Log.e("tag", "phonesCusor.getCount()-----" + phonesCount + "------>>" + batchCount);
                    for (int i = 0; i < batchCount; i++) {
                        map.put(i, new ArrayList<InviteUser>());
                    }
                    if (phonesCusor != null && phonesCusor.moveToFirst()) {
                        do {
                            // Checked before each contact; breaking out here still lets the
                            // final-batch step after the loop run.
                            if (isexit || subscriber.isUnsubscribed()) {
                                break;
                            }
                            // 取得联系人ID
                            Long contactid = phonesCusor.getLong(0);


                            // 得到联系人名称
                            String contactName = phonesCusor.getString(1);
                            // 得到联系人电话号码
                            ContentResolver contentResolver = context.getContentResolver();
                            // Runs one extra query per contact for the phone rows whose CONTACT_ID
                            // equals this id. Only the first returned row is used, and contacts
                            // with no phone row are skipped, so batches can end up fewer or
                            // smaller than batchCount suggests.
                            Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI},
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactid, null, null);

                            try {
                                assert phoneCursor != null;
                                if (phoneCursor != null && phoneCursor.moveToFirst()) {
                                    InviteUser bean = new InviteUser();
                                    //电话号码
                                    String phoneNumber = phoneCursor.getString(0);
                                    //头像URI
                                    String pic = phoneCursor.getString(1);
                                    bean.setName(contactName);
                                    // Any number not already starting with "+" or "00" gets "+91"
                                    // prepended, e.g. "9876543210" becomes "+919876543210".
                                    if (!phoneNumber.startsWith("+") && !phoneNumber.startsWith("00")){
                                        phoneNumber = new StringBuilder().append("+91").append(phoneNumber).toString();
                                    }
                                    bean.setPhone(phoneNumber);
                                    bean.setAvatar(pic);
                                    if (mMapIndex <= batchCount && map.get(mMapIndex).size() <= 20) {
                                        ArrayList<InviteUser> contacts = map.get(mMapIndex);
                                        // A full list is sent only when a further contact arrives.
                                        // With 45 contacts, the 21st contact sends batch 0 and
                                        // becomes the first entry of batch 1.
                                        if (contacts.size() == mCount) {
                                            Log.e("tag", "phonesCusor.getCount()------>>>2--->>" + mMapIndex + "---contacts.size()----" + contacts.size());
                                            subscriber.onNext(contacts);
                                            mMapIndex++;
                                            map.get(mMapIndex).add(bean);
                                        } else {
                                            contacts.add(bean);
                                        }
                                    }

                                }
                            } finally {
                                if (phoneCursor != null) {
                                    phoneCursor.close();
                                }
                            }

                        } while (phonesCusor.moveToNext());

                    }

                    // 发送最后一组联系人
                    if (mMapIndex < map.size() && map.get(mMapIndex).size() <= 20) {
                        subscriber.onNext(map.get(mMapIndex));
                    }
                } catch (Exception e) {
                    // Failures are printed and the pending batch is still delivered: the subscriber
                    // gets no onError, and the batches already sent stand.
                    e.printStackTrace();
                    if (mMapIndex < map.size() && !map.get(mMapIndex).isEmpty()) {
                        subscriber.onNext(map.get(mMapIndex));
                    }
                } finally {
                    if (phonesCusor != null) {
                        phonesCusor.close();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<InviteUser>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<InviteUser> contacts) {
                        deliverContacts(contacts);
                    }

                    /**
                     * 完成联系人信息获取
                     */
                    private void deliverContacts(ArrayList<InviteUser> contacts) {
                        // With no callback, every batch is dropped.
                        if (callBack != null) {
                            callBack.ContactCallBack(contacts);
                        }
                    }
                });
    }


    /**
     * 读取联系人回调
     */
    public interface InContactCallBack {
        /**
         * Called once per delivered batch on the main thread, with a list of 0 to 20 contacts.
         */
        void ContactCallBack(ArrayList<InviteUser> mAllBenContacts);
    }
}
