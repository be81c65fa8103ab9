/*
 * Keeps the locally cached channel configuration in step with the server and serves channel lists
 * from that cache. syncChannelData fetches the remote config and, inside doOnNext, checks whether
 * it is newer than the cached one. When it is, the code appends two fixed client-built channel
 * groups to each of seven language lists and saves the result to ChannelCache.
 * getChannelDataByLang and getChannelData only read ChannelCache, so they can only return what a
 * sync has stored, and they report NO_DATA_FOUND when the lookup finds nothing. All three methods
 * share the one ChannelCache created in the constructor.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.cache.ChannelCache;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.channel.ChannelBean;
import com.solvivo.lib_apidata.entities.channel.ChannelConfig;
import com.solvivo.lib_apidata.entities.channel.ChannelData;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.exception.ResultException;
import com.solvivo.lib_apidata.http.ApiClient;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class ChannelDataRepository extends BaseRepository {

    /**
     * Single cache shared by the sync writer and both readers, so a read after a successful sync
     * sees the config that sync saved.
     */
    private final ChannelCache mChannelCache;

    public ChannelDataRepository(Context context) {
        super(context);
        mChannelCache = new ChannelCache(context);
    }


    /**
     * Emits the server response; the cache side effect runs in doOnNext before each item is passed
     * downstream, so when a subscriber's onNext fires the cache already holds the refreshed
     * config. In RxJava 1 an exception thrown inside doOnNext is delivered to onError, so a
     * failure while extending or saving the config ends this Observable with an error. No request
     * is made until something subscribes.
     */
    public Observable<BaseEntity<ChannelConfig>> syncChannelData() {
        return ApiClient.getService(mContext)
                .getChannelConfig()
                .doOnNext(new Action1<BaseEntity<ChannelConfig>>() {
                    @Override
                    public void call(BaseEntity<ChannelConfig> channelConfigBaseEntity) {
                        // Reads the stored config first; a null result means nothing has been
                        // cached yet, which always forces the rebuild and save below.
                        ChannelConfig localChannelConfig = mChannelCache.getChannelConfig();
                        ChannelConfig remoteChannelConfig = channelConfigBaseEntity.getData();
                        // Refresh when the official id differs or either version number has grown.
                        // Example: cached officialVersion 3 and customVersion 5, remote 4 and 5
                        // with the same id, gives 3 < 4, so the config is extended and saved.
                        // Remote 3 and 5 with the same id passes none of the checks and the cache
                        // keeps its copy, so a remote config whose versions are not higher never
                        // replaces the local one.
                        if (localChannelConfig == null
                                || localChannelConfig.getOfficialId() != remoteChannelConfig.getOfficialId()
                                || localChannelConfig.getOfficialVersion() < remoteChannelConfig.getOfficialVersion()
                                || localChannelConfig.getCustomVersion() < remoteChannelConfig.getCustomVersion()) {

                            // 英文内容
                            ChannelBean generalBean = new ChannelBean();
                            // Client-built English entry with id -1002. The same id, empty icon,
                            // type 1, read-only false, server route -1 and show type 1 are reused
                            // for the matching entry of every language below; only the title
                            // changes.
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("Today");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topEnChannles = new ArrayList<>();
                            topEnChannles.add(generalBean);

                            // Each appended group holds a single top channel, no bottom channels
                            // and scope 8; both entries of every language get this same shape.
                            ChannelData generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topEnChannles);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            // The server's English list is changed in place, so it must be
                            // non-null; the set call writes the same list back. When this block
                            // finishes, the list ends with the -1002 group followed by the -1003
                            // group.
                            List<ChannelData> enChannels = remoteChannelConfig.getData().getEnglish();
                            enChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setEnglish(enChannels);

                            // Second English entry, id -1003, built with the same settings as the
                            // -1002 entry and a different title.
                            ChannelBean friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("My Friend");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> topFriendEnChannels = new ArrayList<>();
                            topFriendEnChannels.add(friendBean);

                            ChannelData friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(topFriendEnChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            // Re-reads the list before adding, so the -1003 group lands after the
                            // -1002 group appended just above.
                            enChannels = remoteChannelConfig.getData().getEnglish();
                            enChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setEnglish(enChannels);



                            // 印地语内容
                            generalBean = new ChannelBean();
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("आज का");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topHiChannels = new ArrayList<>();
                            topHiChannels.add(generalBean);


                            generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topHiChannels);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            // The entries are appended to whatever the server sent, so each
                            // language list grows by exactly two groups every time a config passes
                            // the check above and is saved.
                            List<ChannelData> hiChannels = remoteChannelConfig.getData().getHindi();
                            hiChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setHindi(hiChannels);

                            friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("मेरे दोस्त");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> topFriendHiChannels = new ArrayList<>();
                            topFriendHiChannels.add(friendBean);

                            friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(topFriendHiChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            hiChannels = remoteChannelConfig.getData().getHindi();
                            hiChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setHindi(hiChannels);



                            // 古吉拉特语内容
                            generalBean = new ChannelBean();
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("આજે");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topGuChannels = new ArrayList<>();
                            topGuChannels.add(generalBean);


                            generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topGuChannels);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            List<ChannelData> guChannels = remoteChannelConfig.getData().getGujarati();
                            guChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setGujarati(guChannels);

                            friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("મારા મિત્રો");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> friendGuChannels = new ArrayList<>();
                            friendGuChannels.add(friendBean);

                            friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(friendGuChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            guChannels = remoteChannelConfig.getData().getGujarati();
                            guChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setGujarati(guChannels);


                            // 马拉地语内容
                            generalBean = new ChannelBean();
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("आजचा");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topMaChannels = new ArrayList<>();
                            topMaChannels.add(generalBean);


                            generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topMaChannels);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            List<ChannelData> maChannels = remoteChannelConfig.getData().getMarathi();
                            maChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setMarathi(maChannels);

                            friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("माझे मित्र");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> friendMaChannels = new ArrayList<>();
                            friendMaChannels.add(friendBean);

                            friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(friendMaChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            maChannels = remoteChannelConfig.getData().getMarathi();
                            maChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setMarathi(maChannels);


                            // 旁遮普语内容
                            generalBean = new ChannelBean();
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("ਅੱਜ ਦੇ");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topPaChannels = new ArrayList<>();
                            topPaChannels.add(generalBean);


                            generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topPaChannels);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            List<ChannelData> paChannels = remoteChannelConfig.getData().getPunjabi();
                            paChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setPunjabi(paChannels);

                            friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("ਮੇਰੇ ਦੋਸਤ");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> friendPaChannels = new ArrayList<>();
                            friendPaChannels.add(friendBean);

                            friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(friendPaChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            paChannels = remoteChannelConfig.getData().getPunjabi();
                            paChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setPunjabi(paChannels);



                            // 泰卢固语内容
                            generalBean = new ChannelBean();
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("నేడు");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topTeChannels = new ArrayList<>();
                            topTeChannels.add(generalBean);


                            generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topTeChannels);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            List<ChannelData> teChannels = remoteChannelConfig.getData().getTelugu();
                            teChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setTelugu(teChannels);

                            friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("నా స్నేహితులు");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> friendTeChannels = new ArrayList<>();
                            friendTeChannels.add(friendBean);

                            friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(friendTeChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            teChannels = remoteChannelConfig.getData().getTelugu();
                            teChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setTelugu(teChannels);


                            // 泰米尔语内容
                            generalBean = new ChannelBean();
                            generalBean.setIcon("");
                            generalBean.setType(1);
                            generalBean.setId(-1002);
                            generalBean.setTitle("இன்று");
                            generalBean.setReadOnly(false);
                            generalBean.setServerRoute(-1);
                            generalBean.setShowType(1);
                            List<ChannelBean> topTaChannels = new ArrayList<>();
                            topTaChannels.add(generalBean);


                            generalChannelData = new ChannelData();
                            generalChannelData.setTopChannels(topTaChannels);
                            generalChannelData.setBottomChannels(null);
                            generalChannelData.setScope(8);

                            List<ChannelData> taChannels = remoteChannelConfig.getData().getTamil();
                            taChannels.add(generalChannelData);
                            remoteChannelConfig.getData().setTamil(taChannels);

                            friendBean = new ChannelBean();
                            friendBean.setIcon("");
                            friendBean.setType(1);
                            friendBean.setId(-1003);
                            friendBean.setTitle("என் நண்பர்கள்");
                            friendBean.setReadOnly(false);
                            friendBean.setServerRoute(-1);
                            friendBean.setShowType(1);
                            List<ChannelBean> friendTaChannels = new ArrayList<>();
                            friendTaChannels.add(friendBean);

                            friendChannelData = new ChannelData();
                            friendChannelData.setTopChannels(friendTaChannels);
                            friendChannelData.setBottomChannels(null);
                            friendChannelData.setScope(8);

                            taChannels = remoteChannelConfig.getData().getTamil();
                            taChannels.add(friendChannelData);
                            remoteChannelConfig.getData().setTamil(taChannels);



                            // Saved only inside the refresh branch, after all seven lists have
                            // been extended; if any step above throws, this save is not reached
                            // and the error goes to the subscriber instead.
                            mChannelCache.saveChannelConfig(remoteChannelConfig);
                        }
                    }
                });
    }

    /**
     * Reads the cached channels for one language and country each time it is subscribed to. A null
     * or empty list becomes onError with ResultException NO_DATA_FOUND rather than an empty
     * onNext, so callers must treat that error as the no-data case. The lookup runs synchronously
     * on whatever thread subscribes.
     */
    public Observable<List<ChannelItem>> getChannelDataByLang(final int language, final String country) {
        return Observable.create(new Observable.OnSubscribe<List<ChannelItem>>() {
            @Override
            public void call(Subscriber<? super List<ChannelItem>> subscriber) {
                List<ChannelItem> items = mChannelCache.getChannelDataByLang(language, country);
                // The size check sends an empty list down the error path; on success there is
                // exactly one onNext followed by onCompleted.
                if (items != null && items.size() > 0) {
                    subscriber.onNext(items);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new ResultException(ResultException.NO_DATA_FOUND, ResultException.MSG_NO_DATA_FOUND));
                }
            }
        });
    }

    /**
     * Looks up one cached channel by language, country and id. A null result becomes onError with
     * NO_DATA_FOUND; otherwise one item is emitted and the stream completes. Like the list lookup,
     * it reads the cache at subscribe time, not when this method is called.
     */
    public Observable<ChannelItem> getChannelData(final int language, final String country,
                                                  final String id) {
        return Observable.create(new Observable.OnSubscribe<ChannelItem>() {
            @Override
            public void call(Subscriber<? super ChannelItem> subscriber) {
                ChannelItem item = mChannelCache.getChannelData(language, country, id);
                if (item != null) {
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new ResultException(ResultException.NO_DATA_FOUND, ResultException.MSG_NO_DATA_FOUND));
                }
            }
        });
    }

}
