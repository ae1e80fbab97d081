// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which no registry here serves: the
// signed-in account of a Platform. Nobody can sign in on this host, so both values stay null.
package cn.sharesdk.framework;

public class PlatformDb {

    private String userName;
    private String userIcon;

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    void clear() {
        userName = null;
        userIcon = null;
    }
}
