/*
 * Holds one content item as a serializable data object: numeric counters, URLs, text, an author,
 * image, cover and comment lists, share info and a tag list, all read and written through plain
 * getters and setters. Identity rests on uuid alone: equals and hashCode ignore every other field,
 * so hash-based collections treat items with the same uuid as one. The tag list is the one
 * collection the class keeps from being null; every other reference field is returned exactly as
 * stored.
 */
package com.solvivo.lib_apidata.greenBean;

import com.solvivo.lib_apidata.entities.category.TagChannelItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable writes the whole object graph with the item, so serialization succeeds only if the
 * referenced author, image, comment, share and tag objects are serializable too, or are null.
 */
public class UgcBeanItem implements Serializable {

  /**
   * Boxed, so it can be null, whereas the primitive fields below default to 0 or false when never
   * set.
   */
  private Long id;
  private int way;
  private long batch;
  private String uuid;
  private String content;
  private int contentLen;
  private String playUrl;
  private String watermarkUrl;
  private long authorId;
  private String cid;
  private long addTime;
  private int atype;
  private int sourceId;
  private int likeCount;
  private int dislikeCount;
  private int commentCount;
  private int recommendCount;
  private int readCount;
  private int downCount;
  private int strategyId;
  /**
   * Boxed and nullable; assigning getOtheritem() to an int unboxes it and throws
   * NullPointerException when it is null.
   */
  private Integer otheritem;
  private boolean isLike;
  private String s;
  private int position;
  private UgcItemUser author;
  private List<UgcItemImages> images;
  private List<UgcItemImages> covers;
  private List<UgcItemComments> comments;
  private ShareInfo shareInfo;
  /**
   * Starts as an empty list for both constructors, since the long constructor takes no tag
   * argument and never touches this field.
   */
  private List<TagChannelItem> tagInfoList = new ArrayList<>();

  /**
   * Replaces a null list with a new empty one and stores it before returning, so callers never
   * receive null; the list returned is the field itself, so adding tags to it changes this item.
   */
  public List<TagChannelItem> getTagInfoList() {
    if (tagInfoList == null) {
      tagInfoList = new ArrayList<>();
    }
    return tagInfoList;
  }

  /**
   * Stores the reference as given, null included; a null is only replaced at the next
   * getTagInfoList call.
   */
  public void setTagInfoList(List<TagChannelItem> tagInfoList) {
    this.tagInfoList = tagInfoList;
  }

  /**
   * Equal only when the other object is a UgcBeanItem and this item's uuid is non-null and equals
   * the other's; for example two items with uuid "a" but different content are equal, while an
   * item whose uuid is null equals nothing, not even itself.
   */
  @Override public boolean equals(Object obj) {
    if (obj instanceof UgcBeanItem && uuid != null) {
      return uuid.equals(((UgcBeanItem) obj).getUuid());
    }
    return false;
  }

  /**
   * Matches equals: equal items share a uuid and so a hash, and a null uuid hashes to 0; changing
   * uuid while the item sits in a HashSet or as a HashMap key leaves it in the wrong bucket.
   */
  @Override public int hashCode() {
    return uuid == null ? 0 : uuid.hashCode();
  }

  /**
   * Leaves every field at its default: nulls, zeros, false, and the empty tag list.
   */
  public UgcBeanItem() {
  }

  public UgcBeanItem(Long id, int way, long batch, String uuid, String content, int contentLen,
      String playUrl, String watermarkUrl, long authorId, String cid, long addTime, int atype,
      int sourceId, int likeCount, int dislikeCount, int commentCount, int recommendCount,
      int readCount, int downCount, int strategyId, Integer otheritem, boolean isLike, String s,
      int position, UgcItemUser author, List<UgcItemImages> images, List<UgcItemImages> covers,
      List<UgcItemComments> comments, ShareInfo shareInfo) {
    this.id = id;
    this.way = way;
    this.batch = batch;
    this.uuid = uuid;
    this.content = content;
    this.contentLen = contentLen;
    this.playUrl = playUrl;
    this.watermarkUrl = watermarkUrl;
    this.authorId = authorId;
    this.cid = cid;
    this.addTime = addTime;
    this.atype = atype;
    this.sourceId = sourceId;
    this.likeCount = likeCount;
    this.dislikeCount = dislikeCount;
    this.commentCount = commentCount;
    this.recommendCount = recommendCount;
    this.readCount = readCount;
    this.downCount = downCount;
    this.strategyId = strategyId;
    this.otheritem = otheritem;
    this.isLike = isLike;
    this.s = s;
    this.position = position;
    this.author = author;
    this.images = images;
    this.covers = covers;
    this.comments = comments;
    this.shareInfo = shareInfo;
  }

  public String getWatermarkUrl() {
    return watermarkUrl;
  }

  public void setWatermarkUrl(String watermarkUrl) {
    this.watermarkUrl = watermarkUrl;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public int getWay() {
    return way;
  }

  public void setWay(int way) {
    this.way = way;
  }

  public long getBatch() {
    return batch;
  }

  public void setBatch(long batch) {
    this.batch = batch;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getContentLen() {
    return contentLen;
  }

  public void setContentLen(int contentLen) {
    this.contentLen = contentLen;
  }

  public String getPlayUrl() {
    return playUrl;
  }

  public void setPlayUrl(String playUrl) {
    this.playUrl = playUrl;
  }

  public long getAuthorId() {
    return authorId;
  }

  public void setAuthorId(long authorId) {
    this.authorId = authorId;
  }

  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public long getAddTime() {
    return addTime;
  }

  public void setAddTime(long addTime) {
    this.addTime = addTime;
  }

  public int getAtype() {
    return atype;
  }

  public void setAtype(int atype) {
    this.atype = atype;
  }

  public int getSourceId() {
    return sourceId;
  }

  public void setSourceId(int sourceId) {
    this.sourceId = sourceId;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public int getDislikeCount() {
    return dislikeCount;
  }

  public void setDislikeCount(int dislikeCount) {
    this.dislikeCount = dislikeCount;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public int getRecommendCount() {
    return recommendCount;
  }

  public void setRecommendCount(int recommendCount) {
    this.recommendCount = recommendCount;
  }

  public int getReadCount() {
    return readCount;
  }

  public void setReadCount(int readCount) {
    this.readCount = readCount;
  }

  public int getDownCount() {
    return downCount;
  }

  public void setDownCount(int downCount) {
    this.downCount = downCount;
  }

  public int getStrategyId() {
    return strategyId;
  }

  public void setStrategyId(int strategyId) {
    this.strategyId = strategyId;
  }

  public Integer getOtheritem() {
    return otheritem;
  }

  public void setOtheritem(Integer otheritem) {
    this.otheritem = otheritem;
  }

  /**
   * The isLike and setLike pair forms a boolean bean property named like, not isLike.
   */
  public boolean isLike() {
    return isLike;
  }

  public void setLike(boolean like) {
    isLike = like;
  }

  public String getS() {
    return s;
  }

  public void setS(String s) {
    this.s = s;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public UgcItemUser getAuthor() {
    return author;
  }

  public void setAuthor(UgcItemUser author) {
    this.author = author;
  }

  /**
   * Unlike getTagInfoList, returns the stored list as is, which may be null; the same holds for
   * covers and comments.
   */
  public List<UgcItemImages> getImages() {
    return images;
  }

  public void setImages(List<UgcItemImages> images) {
    this.images = images;
  }

  public List<UgcItemImages> getCovers() {
    return covers;
  }

  public void setCovers(List<UgcItemImages> covers) {
    this.covers = covers;
  }

  public List<UgcItemComments> getComments() {
    return comments;
  }

  public void setComments(List<UgcItemComments> comments) {
    this.comments = comments;
  }

  public ShareInfo getShareInfo() {
    return shareInfo;
  }

  public void setShareInfo(ShareInfo shareInfo) {
    this.shareInfo = shareInfo;
  }

  /**
   * Lists every field except watermarkUrl and tagInfoList, under the label UgcBean; nested objects
   * print through their own toString and null references print as null.
   */
  @Override public String toString() {
    return "UgcBean{"
        + "id="
        + id
        + ", way="
        + way
        + ", batch="
        + batch
        + ", uuid='"
        + uuid
        + '\''
        + ", content='"
        + content
        + '\''
        + ", contentLen="
        + contentLen
        + ", playUrl='"
        + playUrl
        + '\''
        + ", authorId="
        + authorId
        + ", cid='"
        + cid
        + '\''
        + ", addTime="
        + addTime
        + ", atype="
        + atype
        + ", sourceId="
        + sourceId
        + ", likeCount="
        + likeCount
        + ", dislikeCount="
        + dislikeCount
        + ", commentCount="
        + commentCount
        + ", recommendCount="
        + recommendCount
        + ", readCount="
        + readCount
        + ", downCount="
        + downCount
        + ", strategyId="
        + strategyId
        + ", otheritem="
        + otheritem
        + ", isLike="
        + isLike
        + ", s='"
        + s
        + '\''
        + ", position="
        + position
        + ", author="
        + author
        + ", images="
        + images
        + ", covers="
        + covers
        + ", comments="
        + comments
        + ", shareInfo="
        + shareInfo
        + '}';
  }
}
