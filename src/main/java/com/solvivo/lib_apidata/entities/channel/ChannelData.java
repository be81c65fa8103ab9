/*
 * Holds the channels of one scope for one language as two lists of ChannelBean, top and bottom.
 * Instances are the elements of the per-language lists in ChannelConfig.Data, filled from its
 * JSON.
 */
package com.solvivo.lib_apidata.entities.channel;

import java.util.List;

/**
 * The channels of one scope (tab type) in one language.
 */
public class ChannelData {

    private int scope;
    private List<ChannelBean> topChannels;
    private List<ChannelBean> bottomChannels;

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public List<ChannelBean> getTopChannels() {
        return topChannels;
    }

    public void setTopChannels(List<ChannelBean> topChannels) {
        this.topChannels = topChannels;
    }

    public List<ChannelBean> getBottomChannels() {
        return bottomChannels;
    }

    public void setBottomChannels(List<ChannelBean> bottomChannels) {
        this.bottomChannels = bottomChannels;
    }
}
