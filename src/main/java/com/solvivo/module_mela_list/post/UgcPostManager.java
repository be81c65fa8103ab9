/*
 * Keeps an in-memory list of locally created posts, newest first, built from upload status items.
 * addItem turns a status item into a bean with zero counters, a cover sized from the media file
 * and an author read from shared preferences, then puts it at index 0. getBeans returns the live
 * list, so it can feed an adapter directly; size and count give the same number.
 */
package com.solvivo.module_mela_list.post;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UgcPostManager {

    private List<UgcBean> beans;
    private Context context;

    public UgcPostManager(Context context) {
        this.context=context;
        beans=new ArrayList<>();
    }

    public int size(){
        return beans.size();
    }

    public List<UgcBean> getBeans(){
        return beans;
    }

    public int count(){
        return beans.size();
    }

    public void addItem(UgcPostStatusItem statusItem){
        UgcBean ugcBean=new UgcBean();
        ugcBean.setUgcPostStatusItem(statusItem);
        ugcBean.setPlayUrl(statusItem.mediaPath);
        ugcBean.setLikeCount(0);
        ugcBean.setDislikeCount(0);
        ugcBean.setCommentCount(0);
        ugcBean.setRecommendCount(0);
        ugcBean.setAtype(statusItem.atype);
        ugcBean.setTimeStampKey(statusItem.key);
        String mediaPath=statusItem.mediaPath;
        // atype 8 is a video: its size comes from a media player
        if(statusItem.atype==8){
            List<ImageItem> images=new ArrayList<>();
            // MediaPlayer.create returns null when the file cannot be opened, and the video is
            // then recorded as 0 by 0.
            MediaPlayer mediaPlayer=createPlayer(new File(mediaPath));
            int height=mediaPlayer==null?0:mediaPlayer.getVideoHeight();
            int width=mediaPlayer==null?0:mediaPlayer.getVideoWidth();
            if(mediaPlayer!=null){
                // The player is needed only for its dimensions, so it is released at once.
                mediaPlayer.release();
            }
            ImageItem item=new ImageItem(width,height,0,mediaPath);
            images.add(item);
            ugcBean.setCovers(images);
        }else{
            List<ImageItem> images=new ArrayList<>();
            // The array holds width at index 0 and height at index 1, as read below.
            int[] size=ImageUtils.getImageSize(mediaPath);
            ImageUtils.getImageSize(mediaPath);
            int height=size[1];
            int width=size[0];
            ImageItem item=new ImageItem(width,height,0,mediaPath);
            images.add(item);
            ugcBean.setCovers(images);
            // For still media the same list object serves as both covers and images.
            ugcBean.setImages(images);
        }

        User user=new User();
        String nickname= SharedPrefUtil.getString(context,"nickname","");
        String avatar= SharedPrefUtil.getString(context,"avatar","");
        String uid= SharedPrefUtil.getString(context,"uid","");
        user.setNickname(nickname);
        user.setAvatar(avatar);
        user.setUid(uid);
        ugcBean.setAuthor(user);

        // Inserting at 0 shifts every existing index up by one, so positions held elsewhere, such
        // as in the adapter's click handlers, are out of date until rebound.
        beans.add(0,ugcBean);

    }

    public void removeItem(int index){
        // An index at or past the end is ignored instead of throwing.
        if(beans!=null&&beans.size()>index){
            beans.remove(index);
        }
    }


    /**
     * Any exception from MediaPlayer.create is printed and swallowed, giving null just as a failed
     * create does.
     */
    private MediaPlayer createPlayer(File file) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = MediaPlayer.create(context, Uri.fromFile(file));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mediaPlayer;
    }

}
