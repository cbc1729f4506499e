// Stand-in for the cn.sharesdk social sharing SDK, which can't be had here: holds the platforms from
// initSDK until stopSDK.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final List<Platform> platforms = new ArrayList<Platform>();

    public static void initSDK(Context context) {
        // The six platforms are fixed in code here; the real SDK takes the platforms configured
        // for the app.
        platforms.clear();
        Context app = context.getApplicationContext();
        platforms.add(new Wechat(app));
        platforms.add(new WechatMoments(app));
        platforms.add(new SinaWeibo(app));
        platforms.add(new TencentWeibo(app));
        platforms.add(new QQ(app));
        platforms.add(new QZone(app));
    }

    public static void stopSDK(Context context) {
        platforms.clear();
    }

    public static Platform[] getPlatformList() {
        return platforms.toArray(new Platform[0]);
    }
}
