/*
 * Binds a carousel of operate items to a list row and routes banner clicks. setData hands a
 * non-empty list to the banner and starts it; each page is drawn by GlideImageLoader, which also
 * shows a button row when a button is registered for the item. A click reports log events, runs an
 * update check if the item's version compares above the installed one, and otherwise dispatches on
 * the item's type. The banner and data list are static, so they are shared by every instance, and
 * the most recently created holder's banner is the one used.
 */
package com.solvivo.operate.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.updatecheck.UpdateChecker;
import com.solvivo.lib_common.updatecheck.VersionComparator;
import com.solvivo.operate.BannerButtonManage;
import com.solvivo.operate.OperateSkipManager;
import com.solvivo.operate.R;
import com.solvivo.operate.Redirect;
import com.solvivo.operate.banner.Banner;
import com.solvivo.operate.banner.Transformer;
import com.solvivo.operate.banner.listener.OnBannerListener;
import com.solvivo.operate.banner.loader.ImageLoader;
import com.solvivo.operate.button.ButtonTypeParame;
import com.solvivo.operate.button.IButton;
import com.solvivo.operate.button.IButtonClickFunction;
import com.solvivo.operate.function.IFuncationJump;

import java.util.ArrayList;
import java.util.List;

public class OperateViewHolder extends BaseViewHolder implements OnBannerListener {

    /**
     * setData needs a holder to have been created first, because it uses this field directly.
     */
    public static  Banner mkitOperateView;
    private Context context;
    /**
     * Starts as an empty list and is replaced by reference in setData, so clicks index into the
     * caller's list.
     */
    private static List<Operate> mdata = new ArrayList<>();


    public static void setData(List<Operate> data){
        // A null or empty list is ignored, leaving the previous items and banner state in place.
        if (null!=data&&data.size()>0){
            mdata = data;
            mkitOperateView.setImages(data);
            mkitOperateView.start();
        }
    }

    private OperateViewHolder(View view) {
        super(view);
        context = view.getContext();
        mkitOperateView = view.findViewById(R.id.banner);
        init();
    }

    private void init() {
        mkitOperateView.setImageLoader(new GlideImageLoader());
        mkitOperateView.setBannerAnimation(Transformer.DepthPage);
        mkitOperateView.setBannerStyle(Banner.STYLE_CIRCLE);
        mkitOperateView.setIndicatorGravity(Banner.GRAVITY_CENTER);
        mkitOperateView.setOnBannerListener(this);
    }


    @Override
    public void OnBannerClick(int position) {
        if (null != mdata) {
            // The position indexes mdata, which is the same list setData gave the banner.
            Operate operate = mdata.get(position);
            // 上报点击事件

            String key = String.format("banner_%s", operate.getId());
            // Each click sends a per-item key, so id 12 gives banner_12, plus a shared
            // banner_share event.
            new LogReporter.LogReporterBuilder().build(context).report(key, "user_open", null);
            new LogReporter.LogReporterBuilder().build(context).report("banner_share", "user_open", null);

            // 检查版本
            String version = operate.getVersion();
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                String curVersion = pi.versionName;
                // A positive comparison of the item's version against the installed versionName
                // runs the update check and stops here; zero or negative continues to the type
                // dispatch.
                if (VersionComparator.compareVersions(version, curVersion) > 0) {
                    UpdateChecker.checkForUpdate(context);
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The type picks the action: 1 opens the redirect as a web page, 2 parses it as JSON
            // tag info, and 4 resolves it to a named jump; any other value does nothing.
            int atype = operate.getAtype();
            if (atype == 1){
                //url
                String redirect = operate.getRedirect();
                // The URL travels in the "url" extra that OperateContentActivity reads.
                ARouter.getInstance().build("/Snaplib_operate/OperateContentActivity").withString("url" , redirect).navigation();
            }else if (atype == 2){
                //tag
                String redirect = operate.getRedirect();
                // For this type, the redirect holds JSON that maps onto Redirect.
                Redirect redirectInfo = new Gson().fromJson(redirect, Redirect.class);
                String langCode = LangUtils.getContentLangCode(context);
                String title = "";
                    // The content language code picks the title field, so "1" chooses the Hindi
                    // title; any code not listed falls back to English.
                    if (langCode.equals("1")) {
                        title = redirectInfo.getTitleHindi();
                    } else if (langCode.equals("2")) {
                        title = redirectInfo.getTitleMarathi();
                    } else if (langCode.equals("3")) {
                        title = redirectInfo.getTitleTamil();
                    } else if (langCode.equals("5")) {
                        title = redirectInfo.getTitleTelugu();
                    } else if (langCode.equals("7")) {
                        title = redirectInfo.getTitleGujarati();
                    } else if (langCode.equals("8")) {
                        title = redirectInfo.getTitlePunjabi();
                    } else if (langCode.equals("4")) {
                        title = redirectInfo.getTitleBenggali();
                    } else if (langCode.equals("6")) {
                        title = redirectInfo.getTitleKannada();
                    } else if (langCode.equals("10")) {
                        title = redirectInfo.getTitleMalayalam();
                    } else if (langCode.equals("12")) {
                        title = redirectInfo.getTitleUrdu();
                    } else {
                        title = redirectInfo.getTitleEnglish();
                    }
                TagChannelItem tagChannelItem = new TagChannelItem();
                tagChannelItem.setName(redirectInfo.getName());
                tagChannelItem.setTitleEnglish(title);
                tagChannelItem.setShowTitle(title);
                // Throws NumberFormatException if the item id is not an integer string.
                tagChannelItem.setId(Integer.parseInt(operate.getId()));
                // The tag list receives the Redirect id as cid and the built item as tagBean.
                ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                        .withInt("cid", redirectInfo.getId())
                        .withSerializable("tagBean", tagChannelItem)
                        .navigation();

            }else if (atype == 4){

                String functionName = operate.getRedirect();
                IFuncationJump jump = OperateSkipManager.getJump(OperateSkipManager.getType(functionName));
                // No matching jump means the click has no effect; the image URL is passed as data,
                // as in ShareButtonFunction.
                if (null != jump) {
                    jump.setContext(context);
                    jump.setData(operate.getImage());
                    jump.jump();
                }
            }
        }
    }

    /**
     * The null checks here and in onStart and onDestroy cover calls made before any holder was
     * created.
     */
    public void onStop() {
        if (null != mkitOperateView) {
            mkitOperateView.stopAutoPlay();
        }
    }

    public void onStart() {
        if (null != mkitOperateView) {
            mkitOperateView.startAutoPlay();
        }
    }

    public void onDestroy() {
        if (null != mkitOperateView) {
            // The field is not reset to null afterwards, so later calls still reach the released
            // banner.
            mkitOperateView.releaseBanner();
        }
    }

    /**
     * Factory needed because the constructor is private; each call also replaces the static banner
     * reference.
     */
    public static BaseViewHolder createOperateViewHolder(View view) {
        return new OperateViewHolder(view);
    }


    /**
     * Draws one banner page: path is that page's Operate, and v is the page view holding the
     * button row, button and image.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View v) {
            final Operate operate = (Operate) path;
            RelativeLayout relativeLayout = v.findViewById(R.id.rl_share_layout);
            Button button = v.findViewById(R.id.btn_share);
            int atype = operate.getAtype();
            ButtonTypeParame parame = new ButtonTypeParame();
            parame.setAtype(atype);
            parame.setAction(operate.getRedirect());
            // The type and redirect select a button; a null result hides the row.
            IButton bannerButton =
                     BannerButtonManage.getBannerButton(BannerButtonManage.getButtonFuncationType(parame));
            if (null != bannerButton) {
                // The function is fetched once per page bind and reused for each click on that
                // page.
                final IButtonClickFunction function = bannerButton.getFunction();
                relativeLayout.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        function.click(v.getContext(), operate);
                    }
                });
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
            // The image URL is trimmed of surrounding whitespace before loading into the page's
            // image view.
            ImageLoaderHelper.with(context).load(operate.getImage().trim(), (ImageView) v.findViewById(R.id.iv_banner));
        }
    }
}
