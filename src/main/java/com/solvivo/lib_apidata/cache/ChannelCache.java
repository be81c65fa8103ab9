/*
 * Builds and reads a local channel table from a bundled channel config. initLocalChannelData reads
 * channel.json from assets on an IO task, parses it with Gson and passes it to saveChannelConfig.
 * saveChannelConfig flattens each language's channel groups into ChannelItem rows on the calling
 * thread, then posts a DB task that replaces both the item table and the config table. The read
 * methods query those tables synchronously on the caller's thread, so they see the old rows until
 * the posted task has run.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.channel.ChannelBean;
import com.solvivo.lib_apidata.entities.channel.ChannelConfig;
import com.solvivo.lib_apidata.entities.channel.ChannelConfigDao;
import com.solvivo.lib_apidata.entities.channel.ChannelData;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.entities.channel.ChannelItemDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;
import com.solvivo.lib_apidata.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class ChannelCache {

	public static final String TAG = ChannelCache.class.getName();

	private Context mContext;

	/**
	 * Both DAOs come from one session built from the application context rather than the context
	 * passed in.
	 */
	private final ChannelItemDao mChannelItemDao;
	private final ChannelConfigDao mChannelConfigDao;

	public ChannelCache(Context context) {
		this.mContext = context.getApplicationContext();
		this.mChannelItemDao = DBHelper.getDaoSession(mContext).getChannelItemDao();
		this.mChannelConfigDao = DBHelper.getDaoSession(mContext).getChannelConfigDao();
	}

	public List<ChannelItem> getChannelDataByLang(int tabType, String langCode) {
		// Returns the rows for one tab type and language, ordered by the index addChannel gave
		// each channel within its group.
		return mChannelItemDao.queryBuilder()
				.where(ChannelItemDao.Properties.Type.eq(tabType), ChannelItemDao.Properties.Lang.eq(langCode))
				.orderAsc(ChannelItemDao.Properties.Position)
				.list();
	}

	public ChannelItem getChannelData(int tabType, String langCode, String cid){
		List<ChannelItem> channelItems = mChannelItemDao
				.queryBuilder()
				.where(ChannelItemDao.Properties.Type.eq(tabType),ChannelItemDao.Properties.Lang.eq(langCode),
						ChannelItemDao.Properties.ChannelId.eq(cid))
				.list();

		// Takes the first match. An empty result makes get(0) throw IndexOutOfBoundsException
		// rather than return null.
		return channelItems.get(0);
	}

	public long getChannelDataSize() {
		return mChannelItemDao.count();
	}

	public ChannelConfig getChannelConfig() {
		ChannelConfig channelConfig = null;
		try {
			// unique() returns null when the table is empty and throws DaoException when more than
			// one row exists. Both cases end as null here, so callers must handle a null config.
			channelConfig = mChannelConfigDao.queryBuilder().unique();
		} catch (DaoException e) {
			// ignore database associated exception.
		}
		return channelConfig;
	}

	/**
	 * read local channel config data from assets
	 */
	public void initLocalChannelData() {
		BackgroundHandler.postForIoTasks(new Runnable() {
			@Override
			public void run() {
				String json = FileUtils.readJsonFormAssets(mContext, "channel.json");
				Log.d(TAG, "json: " + json);
				// A null read skips the save and leaves any stored rows as they are.
				if (json != null) {
					//数据库操作
					ChannelConfig channelConfig = new Gson().fromJson(json, ChannelConfig.class);
					saveChannelConfig(channelConfig);
				}
			}
		});
	}

	/**
	 * update local data con channel.json's data base
	 * @param config
	 */
	public void saveChannelConfig(final ChannelConfig config) {

		// The list is built on the calling thread and only handed to the DB task afterwards.
		// config.getData() must be non-null, or this throws before anything is written.
		final List<ChannelItem> channelItems = new ArrayList<>();
		//添加英语
		addChannel(config.getData().getEnglish(), "en", channelItems);
		//添加印地语
		addChannel(config.getData().getHindi(), "hi", channelItems);
		//添加马拉地语
		addChannel(config.getData().getMarathi(), "mr", channelItems);
		//添加泰米尔语
		addChannel(config.getData().getTamil(), "ta", channelItems);
		//添加古吉拉特语
		addChannel(config.getData().getGujarati(), "gu", channelItems);
		//添加旁遮普语
		addChannel(config.getData().getPunjabi(), "pa", channelItems);
		//添加泰卢固语
		addChannel(config.getData().getTelugu(), "te", channelItems);
		//添加孟加拉语
		addChannel(config.getData().getBenggali(), "bn", channelItems);
		//添加坎纳达语种
		addChannel(config.getData().getKannada(), "kn", channelItems);
		//添加马拉雅拉姆语
		addChannel(config.getData().getMalayalam(), "ml", channelItems);
		//添加乌尔都语
		addChannel(config.getData().getUrdu(), "th", channelItems);
		// Delete and insert run in the same task, so the tables end up holding exactly this
		// config's channels. A previously stored channel that is absent from the new config is
		// dropped.
		BackgroundHandler.postForDbTasks(new Runnable() {
			@Override
			public void run() {
				//删除所有的栏目信息
				mChannelItemDao.deleteAll();
				//重新插入所有的栏目信息
				mChannelItemDao.insertInTx(channelItems);
				//更新栏目
				mChannelConfigDao.deleteAll();
				mChannelConfigDao.insertInTx(config);
			}
		});
	}

	private void addChannel(List<ChannelData> channelData, String langType, List<ChannelItem> channelItems) {
		// A null or empty language list adds nothing.
		if (channelData == null || channelData.size() == 0)
			return;

		for (ChannelData channelDatum : channelData) {
			List<ChannelBean> channels = channelDatum.getTopChannels();

			for (int i  = 0;i < channels.size();i++) {
				ChannelItem item = new ChannelItem();
				item.setChannelId(String.valueOf(channels.get(i).getId()));
				item.setType(channelDatum.getScope());
				// Position is the index within this group, so it restarts at 0 for each
				// ChannelData. Groups of 3 and 2 channels give positions 0,1,2 and 0,1, and each
				// row is tagged with its group's scope as type.
				item.setPosition(i);
				item.setLang(langType);
				item.setShowType(channels.get(i).getShowType());
				item.setName(channels.get(i).getTitle());
				item.setReadOnly(channels.get(i).isReadOnly());
				item.setIcon(channels.get(i).getIcon());
				item.setServerRoute(channels.get(i).getServerRoute());
				channelItems.add(item);
			}
		}
	}
}
