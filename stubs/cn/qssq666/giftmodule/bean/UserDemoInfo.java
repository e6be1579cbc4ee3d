// Replacement for the gift module's UserDemoInfo (not served by any registry): a gift sender.
package cn.qssq666.giftmodule.bean;

import cn.qssq666.giftmodule.interfacei.UserInfoI;

public class UserDemoInfo implements UserInfoI {
    private String userId;
    private String name;
    private String portraitUri;

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
