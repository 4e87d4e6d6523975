/*
 * Labels one ad with its id, channel and render type, plus optional source, description and module
 * fields. The three labels are set at construction, and the rest start null until their setters
 * run.
 */
package ad.model;

import java.io.Serializable;

public class AdTag implements Serializable {
    private String channel;
    private String adId;

    private int renderType;

    private String source;
    private String desc;

    private String adModule;
    private String adModuleName;

    /**
     * Takes the id first and the channel second, the reverse of the field order, so swapping the
     * two String arguments at a call site still compiles without error.
     */
    public AdTag(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
