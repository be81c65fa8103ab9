/*
 * Hands out one shared instance of each of eleven service interfaces through static getters, built
 * on first request and cached in a static field for the rest of the process. Every getter follows
 * the same double-checked locking pattern: an unlocked null check, a lock on that interface's
 * class object, a second check, then construction through a new CleanRetrofit on the application
 * context. Each getter builds its own CleanRetrofit, so the services share no builder state here,
 * and once a service exists the context passed to later calls is ignored.
 */
package com.solvivo.lib_apidata.http;

import android.content.Context;

import com.solvivo.lib_apidata.api.AdAPI;
import com.solvivo.lib_apidata.api.AwardApI;
import com.solvivo.lib_apidata.api.CommonAPI;
import com.solvivo.lib_apidata.api.GroupApI;
import com.solvivo.lib_apidata.api.LogAPI;
import com.solvivo.lib_apidata.api.MelaAPI;
import com.solvivo.lib_apidata.api.PushAPI;
import com.solvivo.lib_apidata.api.SMSServiceApi;
import com.solvivo.lib_apidata.api.ShareAPI;
import com.solvivo.lib_apidata.api.UploadAPI;
import com.solvivo.lib_apidata.api.VidCastAPI;

public class ApiClient {

    /**
     * Each field is volatile so that a thread which sees a non-null reference outside the lock
     * also sees the fully constructed object; without it double-checked locking can publish a
     * half-built instance.
     */
    private static volatile CommonAPI sCommonAPI;
    private static volatile ShareAPI sShareAPI;
    private static volatile LogAPI LOG_SINGLETON;
    private static volatile PushAPI sPushAPI;

    private static volatile UploadAPI UPLOAD_SINGLETON;
    private static volatile SMSServiceApi smsServiceAPI;
    private static volatile AwardApI sAwardApI;
    private static volatile AdAPI adAPI;
    private static volatile VidCastAPI sVidCastAPI;
    private static volatile MelaAPI sMelaAPI;
    private static volatile GroupApI sGroupAPI;

    /**
     * Private so the class is used only through its static getters.
     */
    private ApiClient() {
    }

    /**
     * The outer check skips the lock once the service exists; the inner check stops a second
     * thread that waited on the lock from building another instance.
     */
    public static CommonAPI getService(Context context) {
        if (sCommonAPI == null) {
            synchronized (CommonAPI.class) {
                if (sCommonAPI == null) {
                    // Only this first-call path reads the context, so a null context throws
                    // NullPointerException here and nowhere later; if construction throws, the
                    // field stays null and the next call tries again. The application context is
                    // kept instead of the caller's, so a cached service does not hold an activity
                    // alive.
                    sCommonAPI = new CleanRetrofit(context.getApplicationContext()).getService();
                }
            }
        }
        return sCommonAPI;
    }

    /**
     * Builds a separate CleanRetrofit from the one in getService, so the first calls to two
     * different getters create two objects.
     */
    public static ShareAPI getShareService(Context context) {
        if (sShareAPI == null) {
            synchronized (ShareAPI.class) {
                if (sShareAPI == null) {
                    sShareAPI = new CleanRetrofit(context.getApplicationContext()).getShareService();
                }
            }
        }
        return sShareAPI;
    }

    public static LogAPI getLogService(Context context) {
        if (LOG_SINGLETON == null) {
            synchronized (LogAPI.class)
            {
                if (LOG_SINGLETON == null) {
                    LOG_SINGLETON = new CleanRetrofit(context.getApplicationContext()).getLogService();
                }
            }
        }
        return LOG_SINGLETON;
    }

    public static PushAPI getPushService(Context context) {
        if (sPushAPI == null) {
            synchronized (PushAPI.class) {
                if (sPushAPI == null) {
                    sPushAPI = new CleanRetrofit(context.getApplicationContext()).getPushService();
                }
            }
        }
        return sPushAPI;
    }

    public static UploadAPI getUploadService(Context context) {
        if (UPLOAD_SINGLETON == null) {
            synchronized (UploadAPI.class) {
                if (UPLOAD_SINGLETON == null) {
                    UPLOAD_SINGLETON =
                            new CleanRetrofit(context.getApplicationContext()).getUploadService();
                }
            }
        }
        return UPLOAD_SINGLETON;
    }

    public static SMSServiceApi getSmsService(Context context) {
        if (smsServiceAPI == null) {
            synchronized (SMSServiceApi.class) {
                if (smsServiceAPI == null) {
                    smsServiceAPI = new CleanRetrofit(context.getApplicationContext()).getSmsService();
                }
            }
        }
        return smsServiceAPI;
    }

    public static AwardApI getAwardService(Context context) {
        if (sAwardApI == null) {
            synchronized (AwardApI.class) {
                if (sAwardApI == null) {
                    sAwardApI = new CleanRetrofit(context.getApplicationContext()).getAwardService();
                }
            }
        }
        return sAwardApI;
    }

    public static AdAPI getAdService(Context context) {
        if (adAPI == null) {
            // Every getter locks on its own interface's class object, so building one service
            // never waits on another, but any other code synchronizing on AdAPI.class shares this
            // lock.
            synchronized (AdAPI.class) {
                if (adAPI == null) {
                    adAPI = new CleanRetrofit(context.getApplicationContext()).getAdService();
                }
            }
        }
        return adAPI;
    }

    public static VidCastAPI getVidCastService(Context context) {
        if (sVidCastAPI == null) {
            synchronized (VidCastAPI.class) {
                if (sVidCastAPI == null) {
                    sVidCastAPI = new CleanRetrofit(context.getApplicationContext()).getVidCastService();
                }
            }
        }
        return sVidCastAPI;
    }

    public static MelaAPI getMelaService(Context context) {
        if (sMelaAPI == null) {
            synchronized (MelaAPI.class) {
                if (sMelaAPI == null) {
                    sMelaAPI = new CleanRetrofit(context.getApplicationContext()).getMelaService();
                }
            }
        }
        return sMelaAPI;
    }

    public static GroupApI getGroupService(Context context) {
        if (sGroupAPI == null) {
            synchronized (GroupApI.class) {
                if (sGroupAPI == null) {
                    sGroupAPI = new CleanRetrofit(context.getApplicationContext()).getGroupService();
                }
            }
        }
        return sGroupAPI;
    }
}
