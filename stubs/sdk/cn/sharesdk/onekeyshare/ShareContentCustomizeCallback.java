// Stand-in for the cn.sharesdk share panel, which can't be had here: lets the caller adjust the
// content for the platform picked.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
