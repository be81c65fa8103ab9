package com.solvivo.lib_apidata.entities;

/**
 * A sticker offered in the video editor.
 */
public class StickerData {

    private String stickerUrl;
    private boolean selectedSticker;

    public String getStickerUrl() {
        return stickerUrl;
    }

    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }

    public boolean isSelectedSticker() {
        return selectedSticker;
    }

    public void setSelectedSticker(boolean selectedSticker) {
        this.selectedSticker = selectedSticker;
    }
    /** The view showing this sticker; transient so that JSON leaves it out. */
    private transient Object mkitStickerView;

    public Object getMkitStickerView() {
        return mkitStickerView;
    }

    public void setMkitStickerView(Object mkitStickerView) {
        this.mkitStickerView = mkitStickerView;
    }
}
