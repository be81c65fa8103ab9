package com.solvivo.lib_apidata.entities.advertisement;

/**
 * A splash ad item, also passed to the launched screen as JSON.
 */
public class AdMobItemBean {

    private Long id;
    private String image;
    private String url;

    public AdMobItemBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
