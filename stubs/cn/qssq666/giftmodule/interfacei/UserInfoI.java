// Replacement for the gift module's UserInfoI (not served by any registry): the sender shown on a gift bar.
package cn.qssq666.giftmodule.interfacei;

public interface UserInfoI {

    String getUserId();

    String getName();

    String getPortraitUri();
}
