/*
 * Describes one advertising block of a zone page: its display settings as strings and its UWAdvert
 * entries in data. It is a plain Serializable holder filled by JSON parsing, and UnderWearBean
 * carries a list of these.
 */
package com.velbetec.data.model.underwear;

import java.io.Serializable;
import java.util.List;

public class UWAdvertiseBean implements Serializable {
    private String position;
    /**
     * The JSON key and the field are title, but the accessors expose it as name through getName
     * and setName.
     */
    private String title;
    private String themeColor;
    private String playMode;
    private String jumpType;
    private String imageUrl;
    private String logo;
    private String displayDevice;
    private String showType;
    private String subtitle;
    /**
     * Entries of the block; stays null when the response omits the key, since Gson leaves missing
     * fields unset.
     */
    private List<UWAdvert> data;

    public String getThemeColor() { return themeColor; }

    public void setThemeColor(String themeColor) { this.themeColor = themeColor; }

    public String getSubtitle() { return subtitle;
    }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle;
    }

    public void setDisplayDevice(String displayDevice) { this.displayDevice = displayDevice;
    }

    public String getDisplayDevice() { return displayDevice;
    }


    public String getShowType() { return showType;
    }

    public void setShowType(String showType) { this.showType = showType;
    }

    public String getPlayMode() { return playMode;
    }

    public void setPlayMode(String playMode) { this.playMode = playMode;
    }

    public String getJumpType() { return jumpType;
    }

    public void setJumpType(String jumpType) { this.jumpType = jumpType;
    }

    public String getImageUrl() { return imageUrl;
    }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl;
    }

    public String getLogo() { return logo;
    }

    public void setLogo(String logo) { this.logo = logo;
    }

    public String getPosition() { return position;
    }

    public void setPosition(String position) { this.position = position;
    }

    public String getName() { return title;
    }

    public void setName(String name) { this.title = name;
    }

    public List<UWAdvert> getData() { return data;
    }

    public void setData(List<UWAdvert> data) { this.data = data;
    }

    @Override
    public String toString() {
        // Only the scalar display fields appear under the label AdvertiseBean; themeColor,
        // subtitle and the data list are not included.
        return "AdvertiseBean{" +
                "position='" + position + '\'' +
                ", name='" + title + '\'' +
                ", playMode='" + playMode + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", logo='" + logo + '\'' +
                ", displayDevice='" + (displayDevice == null ? "null" : displayDevice) + '\'' +
                ", showType='" + showType + '\'' +
                '}';
    }
}
