/*
 * Reads the device contacts and hands them to a callback in pages of 20 on the main thread.
 * loadContacts queries every contact sorted by its primary sort key and, on an io thread, looks up
 * each contact's first phone number and photo URI. It fills page lists that are created up front
 * in a map keyed by page index. A page is emitted when the next contact would overflow it, and the
 * last page is emitted after the scan ends, so the callback runs once per page. The cancelled flag
 * and the subscription are static and shared by all calls.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.solvivo.lib_apidata.entities.follow.UserByPhone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsUtils {
    /**
     * A float, so that allCount / pageSize is a float division and Math.ceil can round a partial
     * page up.
     */
    private static float pageSize = 20f;
    private static int currentPage = 0;
    private static Subscription subscription;
    /**
     * Checked once per contact row; when it is true, the scan stops and the page collected so far
     * is still emitted.
     */
    private static boolean cancelled = false;

    public static void loadContacts(Context context, InContactCallBack callBack) {
        // This state is static and shared by every call, so each load restarts at page 0. Each
        // load counts its pages in its own local counter.
        cancelled = false;
        currentPage = 0;
        // The lists in this map are the same ArrayList objects handed to the callback.
        Map<Integer, ArrayList<ContactInfo>> map = new HashMap();
        // Build key-value pairs based on the total number of contacts, one per page
        subscription = Observable.create(new rx.Observable.OnSubscribe<ArrayList<ContactInfo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<ContactInfo>> subscriber) {
                Cursor phonesCusor = null;
                Cursor phone = null;
                int currentPage = 0;
                try {
                    phonesCusor = context.getContentResolver().query(
                            ContactsContract.Contacts.CONTENT_URI,
                            new String[]{
                                    ContactsContract.Contacts._ID,
                                    ContactsContract.Contacts.DISPLAY_NAME},
                            null,
                            null,
                            ContactsContract.Contacts.SORT_KEY_PRIMARY);
                    int allCount = phonesCusor.getCount();
                    // For example, 45 contacts gives ceil(2.25) = 3 pages with keys 0 to 2, and 0
                    // contacts gives no pages and nothing is emitted. Contacts without a phone
                    // number still count here, so fewer pages may be filled than were created.
                    int pageCount = (int) Math.ceil(allCount / pageSize);
                    Log.e("tag", "phonesCusor.getCount()-----" + allCount + "------>>" + pageCount);
                    for (int j = 0; j < pageCount; j++) {
                        map.put(j, new ArrayList<>());
                    }
                    if (phonesCusor != null && phonesCusor.moveToFirst()) {
                        do {
                            if (cancelled) {
                                break;
                            }
                            // Contacts ID
                            Long contactId = phonesCusor.getLong(0);
                            String displayName = phonesCusor.getString(1);
                            // Only the first row of this per-contact query is read, so a contact
                            // with several numbers contributes just one.
                            phone = context.getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                            ContactsContract.CommonDataKinds.Photo.PHOTO_URI},
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                                    null, null);
                            assert phone != null;
                            if (phone != null && phone.moveToFirst()) {
                                ContactInfo info = new ContactInfo();
                                String phoneNumber = phone.getString(0);
                                String photoUri = phone.getString(1);
                                info.setName(displayName);
                                // A number that already starts with "+" or "00" is kept as is;
                                // every other number gets "+91" prepended.
                                if (!phoneNumber.startsWith("+") && !phoneNumber.startsWith("00")) {
                                    phoneNumber = "+91" + phoneNumber;
                                }
                                info.setPhone(phoneNumber);
                                info.setAvatar(photoUri);

                                if (currentPage <= pageCount && map.get(currentPage).size() <= 20) {
                                    ArrayList<ContactInfo> contacts = map.get(currentPage);
                                    // A full page goes out only when a 21st contact arrives, and
                                    // that contact starts the next page. With 45 contacts that all
                                    // have numbers, page 0 is sent at the 21st, page 1 at the
                                    // 41st, and page 2 with 5 entries after the loop.
                                    if (contacts.size() == pageSize) {
                                        Log.e("tag", "phonesCusor.getCount()------>>>2--->>" + currentPage + "---contacts.size()----" + contacts.size());
                                        subscriber.onNext(contacts);
                                        currentPage++;
                                        map.get(currentPage).add(info);
                                    } else {
                                        contacts.add(info);
                                    }
                                }
                            }
                            if (phone != null) {
                                phone.close();
                            }
                        } while (phonesCusor.moveToNext());
                    }
                    // Emit the last page, which has not been delivered yet
                    if (currentPage < map.size() && map.get(currentPage).size() <= 20) {
                        // With exactly 40 numbered contacts, page 1 holds 20 entries at this point
                        // and is delivered by this step.
                        subscriber.onNext(map.get(currentPage));
                    }
                } catch (Exception e) {
                    // Failures are printed and the page collected so far is still emitted; the
                    // subscriber receives neither onError nor onCompleted.
                    e.printStackTrace();
                    if (currentPage < map.size() && !map.get(currentPage).isEmpty()) {
                        subscriber.onNext(map.get(currentPage));
                    }
                } finally {
                    // A phone cursor left open by a failure is closed here too.
                    if (phone != null) {
                        phone.close();
                    }
                    if (phonesCusor != null) {
                        phonesCusor.close();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<ContactInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            // Runs on the main thread once per emitted page. With a null callback the contacts are
            // still read, but nothing is delivered.
            @Override
            public void onNext(ArrayList<ContactInfo> arrayList) {
                if (callBack != null) {
                    callBack.ContactCallBack(arrayList);
                }
            }
        });
    }

    /**
     * Receives one page of at most 20 contacts per call.
     */
    public interface InContactCallBack {
        void ContactCallBack(ArrayList<ContactInfo> contactList);
    }

    /**
     * One contact entry for display. loadContacts fills only name, phone and avatar; pid, uid and
     * follow state stay at their defaults unless set later.
     */
    public static class ContactInfo implements Serializable {
        private String name;
        private String phone;
        private int followState;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String avatar;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFollowState() {
            return followState;
        }

        public void setFollowState(int followState) {
            this.followState = followState;
        }

        private String pid;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Overwrites uid, pid, phone (taken from the account), follow state and avatar on the
         * given object and returns that same object. The name is left as it was.
         */
        public static ContactInfo fillFromBean(UserByPhone.DataBean dataBean, ContactInfo contactInfo) {
            contactInfo.setUid(dataBean.getUid());
            contactInfo.setPid(dataBean.getPid());
            contactInfo.setPhone(dataBean.getAccount());
            contactInfo.setFollowState(dataBean.getFollowState());
            contactInfo.setAvatar(dataBean.getAvatar());
            return contactInfo;
        }
    }
}
