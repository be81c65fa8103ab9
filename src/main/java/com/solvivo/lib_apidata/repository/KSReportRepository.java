/*
 * Builds log and push-registration requests for the log service, filling in screen size, device
 * model, IP, device id, content language, system version and vendor from utility classes, so
 * callers pass only the event-specific values.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.entities.PushData;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.DeviceUtil;
import com.solvivo.lib_apidata.utils.LangUtils;

import rx.Observable;

public class KSReportRepository extends BaseRepository {

    public KSReportRepository(Context context) {
        super(context);
    }

    /**
     * Sends a page event. Title, pageRefer, pageLoc and extrs come from the caller, and the device
     * fields are read when this method runs. Width and height are turned into strings, and the
     * four nulls fill service parameters that this repository never sets.
     */
    public Observable<Void> sendLog(String title, String pageRefer, String pageLoc, String extrs) {
        return ApiClient.getLogService(mContext)
                .sendLog(String.valueOf(DeviceUtil.getWidth(mContext)),
                        String.valueOf(DeviceUtil.getHeight(mContext)),
                        DeviceUtil.getModel(),
                        DeviceUtil.getIp(mContext),
                        CheckUtils.getDID(mContext),
                        title,
                        LangUtils.getContentLangCode(mContext),
                        DeviceUtil.getSystemVersion(),
                        DeviceUtil.getVendor(mContext),
                        null,
                        null,
                        null,
                        null,
                        pageRefer,
                        pageLoc,
                        extrs);
    }

    /**
     * Same device fields as sendLog, but the title is fixed to install, the page-refer slot is
     * fixed to user_open, and preChannel is sent last.
     */
    public Observable<Void> sendInstallLog(String preChannel) {
        return ApiClient.getLogService(mContext)
                .sendInstallLog(String.valueOf(DeviceUtil.getWidth(mContext)),
                        String.valueOf(DeviceUtil.getHeight(mContext)),
                        DeviceUtil.getModel(),
                        DeviceUtil.getIp(mContext),
                        CheckUtils.getDID(mContext),
                        "install",
                        LangUtils.getContentLangCode(mContext),
                        DeviceUtil.getSystemVersion(),
                        DeviceUtil.getVendor(mContext),
                        null,
                        null,
                        null,
                        null,
                        "user_open",
                        preChannel);
    }

    /**
     * Sends the content language, the caller's gaid, device info, model and system version; the
     * PushData result comes straight from the service.
     */
    public Observable<PushData> pushData(String gaid) {
        return ApiClient.getLogService(mContext).pushData(LangUtils.getContentLangCode(mContext),
                gaid,
                DeviceUtil.getDeviceInfo(mContext),
                DeviceUtil.getModel(),
                DeviceUtil.getSystemVersion());
    }

}
