/*
 * Converts between PgcNewsItem, which keeps the author, counts and video data as JSON text, and
 * NewsItemBean, which holds them as typed fields, in both directions. Each method first copies the
 * plain fields and then builds or parses the JSON inside one try block. If the try block throws,
 * the remaining JSON-derived fields stay unset, but the partly filled object is still returned.
 * The two methods use the same JSON key names, so each reads what the other writes.
 */
package com.solvivo.lib_apidata.entities.mapper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.NewsItemBean;
import com.solvivo.lib_apidata.entities.PgcNewsItem;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.wemedia.PermissionsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewsDataMapper {


    public static NewsItemBean transferPGC2Video(PgcNewsItem pgcNewsItem) {
        NewsItemBean newsItem = null;
        // A null input gives null.
        if (pgcNewsItem == null) {
            return null;
        }
        newsItem = new NewsItemBean();
        newsItem.setUuid(pgcNewsItem.getUuid());
        newsItem.setAtype(pgcNewsItem.getAtype());
        newsItem.setCid(pgcNewsItem.getCid());
        // rTime is parsed outside the try block, so a null or non-numeric value throws out of the
        // method.
        newsItem.setAddTime(Long.valueOf(pgcNewsItem.getRTime()));
        newsItem.setDisplayTime(pgcNewsItem.getDisplayTime());
        newsItem.setPlayUrl(pgcNewsItem.getUrl());
        newsItem.setId(pgcNewsItem.getId());
        newsItem.setContent(pgcNewsItem.getTitle());

        newsItem.setSourceId(pgcNewsItem.getSourceId());
        newsItem.setStrategyId(pgcNewsItem.getStrategyId());
        newsItem.setCommentCount(pgcNewsItem.getCommentCount());
        try {
            // subscribeJson must be an object with name, id and headimage. If any of them is
            // missing, getString throws into the outer catch, and the author, counts and cover are
            // all left unset.
            JSONObject jsonAuthorObject = new JSONObject(pgcNewsItem.getSubscribeJson());
            User bean = new User();

            bean.setNickname(jsonAuthorObject.getString("name"));
            bean.setUid(jsonAuthorObject.getString("id"));
            bean.setAvatar(jsonAuthorObject.getString("headimage"));
            // permissions is optional. If the key is missing or the array is malformed, the inner
            // catch swallows the error and the author is still set.
            try {
                String permissions = jsonAuthorObject.getString("permissions");
                if (!TextUtils.isEmpty(permissions)) {
                    // The value is itself a JSON array string, parsed with fastjson into
                    // PermissionsBean objects.
                    List<PermissionsBean> permissionList = com.alibaba.fastjson.JSONObject.parseArray(permissions, PermissionsBean.class);
                    if (permissionList != null) {
                        bean.setPermissions(permissionList);
                    }
                }
            } catch (Exception ex) {

            }
            newsItem.setAuthor(bean);

            // taCount must hold integer likeCount and readCount. If either is missing, the method
            // skips the video data below.
            JSONObject jsonTaCountObject = new JSONObject(pgcNewsItem.getTaCount());
            newsItem.setLikeCount(jsonTaCountObject.getInt("likeCount"));
            newsItem.setReadCount(jsonTaCountObject.getInt("readCount"));


            // Video data is optional. The cover is read along the path imageUrl → medium → url.
            // For example, {"imageUrl":{"medium":{"url":"u"}},"duration":30} gives covers [u] and
            // contentLen 30.
            if (pgcNewsItem.getVideoInfo() != null) {
                JSONObject jsonObject = new JSONObject(pgcNewsItem.getVideoInfo());
                JSONObject jsonImageUrlObject = new JSONObject(jsonObject.getString("imageUrl"));
                JSONObject jsonMediumObject = new JSONObject(jsonImageUrlObject.getString("medium"));
                List<ImageItem> imgList = new ArrayList<ImageItem>();
                // Only the medium-size image is kept, as a single-element cover list.
                ImageItem imgItem = new ImageItem();

                imgItem.setUrl(jsonMediumObject.getString("url"));
                imgList.add(imgItem);
                newsItem.setCovers(imgList);

                newsItem.setContentLen(jsonObject.getInt("duration"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return newsItem;
    }

    public static PgcNewsItem transferVideo2PGC(NewsItemBean newsItem) {
        PgcNewsItem pgcNewsItem = null;
        if (newsItem == null) {
            return null;
        }
        pgcNewsItem = new PgcNewsItem();
        pgcNewsItem.setUuid(newsItem.getUuid());
        pgcNewsItem.setAtype(newsItem.getAtype());
        pgcNewsItem.setCid(newsItem.getCid());
        // Reverse of the parse in transferPGC2Video, where the time is stored as its decimal
        // string.
        pgcNewsItem.setRTime(String.valueOf(newsItem.getAddTime()));
        pgcNewsItem.setDisplayTime(newsItem.getDisplayTime());
        pgcNewsItem.setUrl(newsItem.getPlayUrl());
        pgcNewsItem.setId(newsItem.getId());
        pgcNewsItem.setTitle(newsItem.getContent());

        pgcNewsItem.setSourceId(newsItem.getSourceId());
        pgcNewsItem.setStrategyId(newsItem.getStrategyId());
        pgcNewsItem.setCommentCount(newsItem.getCommentCount());
        try {
            JSONObject jsonAuthorObject = new JSONObject();
            // The author is dereferenced directly. A null author throws into the outer catch, so
            // none of the JSON fields are set.
            User author = newsItem.getAuthor();

            jsonAuthorObject.put("name", author.getNickname());
            jsonAuthorObject.put("id", author.getUid());
            jsonAuthorObject.put("headimage", author.getAvatar());
            try {
                // Stored as a string holding a JSON array, matching how transferPGC2Video reads it
                // with getString and then parseArray. A failure here skips only permissions.
                jsonAuthorObject.put("permissions", JSONArray.parseArray(JSON.toJSONString(author.getPermissions())).toString());
            } catch (Exception ex) {

            }
            pgcNewsItem.setSubscribeJson(jsonAuthorObject.toString());
            JSONObject jsonTaCountObject = new JSONObject();
            jsonTaCountObject.put("likeCount", newsItem.getLikeCount());
            jsonTaCountObject.put("readCount", newsItem.getReadCount());
            pgcNewsItem.setTaCount(jsonTaCountObject.toString());

            org.json.JSONArray jsonImportImageArray = new org.json.JSONArray();
            JSONObject object = new JSONObject();
            // Covers must hold at least one item. An empty or null list throws, leaving
            // importImage and videoInfo unset. Only the first cover is used, here and below.
            object.put("url", newsItem.getCovers().get(0).getUrl());
            jsonImportImageArray.put(object);
            pgcNewsItem.setImportImage(jsonImportImageArray.toString());

            JSONObject jsonImageUrlUrlObject = new JSONObject();
            jsonImageUrlUrlObject.put("url", newsItem.getCovers().get(0).getUrl());
            JSONObject jsonImageUrlSrcObject = new JSONObject();
            jsonImageUrlSrcObject.put("medium", jsonImageUrlUrlObject);
            JSONObject jsonObject = new JSONObject();

            // Builds {"imageUrl":{"medium":{"url":…}},"duration":n}, the shape transferPGC2Video
            // parses. Unlike the forward direction, it is always written.
            jsonObject.put("imageUrl", jsonImageUrlSrcObject);
            jsonObject.put("duration", newsItem.getContentLen());
            pgcNewsItem.setVideoInfo(jsonObject.toString());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pgcNewsItem;
    }
}
