// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Members and their account: login and logout, registration with a text-message code, password
 * reset, personal data, order and message counts, version check, file upload and activity
 * booking. Member type 1 is an ordinary member, 2 a dealer (registered with a registration code
 * from "reg_codes").
 */
public class AccountServices {

    private static final int TYPE_ORDINARY = 1;
    private static final int TYPE_DEALER = 2;
    private static final int VCODE_TYPE_REGISTER = 1;
    private static final int VCODE_TYPE_RESET = 2;
    /** How many codes one phone may ask for in a day. */
    private static final int VCODE_PER_DAY = 5;
    private static final int UPLOAD_AVATAR = 1;

    private final State state;
    private final Random random = new Random();
    /** Logged-in member ids. */
    /** The last code sent, by type and phone ("1:13800000001"). */
    private final Map<String, String> vcodes = new HashMap<>();
    /** Codes sent today, by phone. */
    private final Map<String, Integer> sentToday = new HashMap<>();
    private LocalDate sentDay = LocalDate.now();
    /** Phones that passed reset step 1 and may set a new password. */
    private final Set<String> resetAllowed = new HashSet<>();
    private int uploadCount;

    private AccountServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        AccountServices a = new AccountServices(state);
        services.put("User.login", b -> a.login(b));
        services.put("User.regist", b -> a.regist(b));
        services.put("User.getVcode", b -> a.getVcode(b));
        services.put("User.resetPasswordStep1", b -> a.resetStep1(b));
        services.put("User.resetPasswordStep2", b -> a.resetStep2(b));
        services.put("User.logout", b -> a.logout(b));
        services.put("User.getUserInfo", b -> a.getUserInfo(b));
        services.put("User.updateUserInfo", b -> a.updateUserInfo(b));
        services.put("User.getUserOrderCount", b -> a.getUserOrderCount(b));
        services.put("User.noReadMsgCount", b -> a.noReadMsgCount(b));
        services.put("App.getUpdate", b -> a.getUpdate(b));
        services.put("Upload.uploadFile", b -> a.uploadFile(b));
        services.put("Activity.signIn", b -> a.signIn(b));
    }

    /** username (member name or phone), password. */
    private JsonObject login(JsonObject b) {
        String username = State.str(b, "username");
        if (username.isEmpty()) {
            return Reply.fail(1, "用户名不能为空");
        }
        JsonObject m = state.memberByNameOrPhone(username);
        if (m == null) {
            return Reply.fail(1, "用户不存在");
        }
        if (!State.str(m, "member_passwd").equals(State.str(b, "password"))) {
            return Reply.fail(2, "密码错误");
        }
        return Reply.info("登录成功", loginInfo(m));
    }

    /** [{member_id, member_name, member_phone, member_type}] */
    private static JsonArray loginInfo(JsonObject m) {
        JsonObject info = State.pick(m, "member_id", "member_name", "member_phone");
        info.addProperty("member_type", State.integer(m, "member_type", TYPE_ORDINARY));
        return Reply.one(info);
    }

    /** username (the phone), password, vcode, and regcode for a dealer. */
    private JsonObject regist(JsonObject b) {
        String phone = State.str(b, "username");
        String password = State.str(b, "password");
        String regcode = State.str(b, "regcode").trim();
        if (!State.isPhone(phone)) {
            return Reply.fail(1, "手机号格式不正确");
        }
        if (state.memberByNameOrPhone(phone) != null) {
            return Reply.fail(2, "该会员已存在，立即登录");
        }
        if (!passwordLengthOk(password)) {
            return Reply.fail(1, "密码长度应为6-18位");
        }
        String key = VCODE_TYPE_REGISTER + ":" + phone;
        if (!vcodes.containsKey(key) || !vcodes.get(key).equals(State.str(b, "vcode"))) {
            return Reply.fail(3, "验证码错误");
        }
        JsonObject code = null;
        if (!regcode.isEmpty()) {
            code = state.find("reg_codes", "code", regcode);
            if (code == null || State.str(code, "used").equals("true")) {
                return Reply.fail(4, "注册码无效");
            }
        }
        vcodes.remove(key);
        JsonObject m = new JsonObject();
        m.addProperty("member_id", state.nextId("members", "member_id"));
        m.addProperty("member_name", phone);
        m.addProperty("member_phone", phone);
        m.addProperty("member_passwd", password);
        m.addProperty("member_type", code != null ? TYPE_DEALER : TYPE_ORDINARY);
        m.addProperty("member_truename", "");
        m.addProperty("member_sex", "保密");
        m.addProperty("member_birthday", "");
        m.addProperty("member_avatar", "");
        m.addProperty("point", 0);
        state.list("members").add(m);
        if (code != null) {
            code.addProperty("used", true);
            code.addProperty("member_id", State.str(m, "member_id"));
        }
        return Reply.info("注册成功", loginInfo(m));
    }

    /** phone, type (1 register, 2 reset password). The code goes to the server log only. */
    private JsonObject getVcode(JsonObject b) {
        String phone = State.str(b, "phone");
        int type = State.integer(b, "type", VCODE_TYPE_REGISTER);
        if (!State.isPhone(phone)) {
            return Reply.fail(1, "手机号格式不正确");
        }
        boolean member = state.memberByNameOrPhone(phone) != null;
        if (type == VCODE_TYPE_REGISTER && member) {
            return Reply.fail(2, "该会员已存在，立即登录");
        }
        if (type == VCODE_TYPE_RESET && !member) {
            return Reply.fail(1, "该手机号尚未注册");
        }
        if (!LocalDate.now().equals(sentDay)) {
            sentDay = LocalDate.now();
            sentToday.clear();
        }
        int sent = sentToday.getOrDefault(phone, 0);
        if (sent >= VCODE_PER_DAY) {
            return Reply.fail(3, "今日获取验证码次数已用完");
        }
        sentToday.put(phone, sent + 1);
        String code = String.format("%04d", random.nextInt(10000));
        vcodes.put(type + ":" + phone, code);
        System.out.println("[stubserver] 短信验证码 phone=" + phone + " type=" + type + " code=" + code);
        JsonObject info = new JsonObject();
        info.addProperty("count", VCODE_PER_DAY - sent - 1);
        return Reply.info("验证码已发送", info);
    }

    /** phone, vcode. */
    private JsonObject resetStep1(JsonObject b) {
        String phone = State.str(b, "phone");
        if (state.find("members", "member_phone", phone) == null) {
            return Reply.fail(1, "该手机号尚未注册");
        }
        String key = VCODE_TYPE_RESET + ":" + phone;
        if (!vcodes.containsKey(key) || !vcodes.get(key).equals(State.str(b, "vcode"))) {
            return Reply.fail(2, "验证码错误");
        }
        vcodes.remove(key);
        resetAllowed.add(phone);
        return Reply.ok("验证成功");
    }

    /** phone, password, repassword. */
    private JsonObject resetStep2(JsonObject b) {
        String phone = State.str(b, "phone");
        String password = State.str(b, "password");
        JsonObject m = state.find("members", "member_phone", phone);
        if (m == null || !resetAllowed.contains(phone)) {
            return Reply.fail(1, "请先验证手机号");
        }
        if (!password.equals(State.str(b, "repassword"))) {
            return Reply.fail(2, "两次输入的密码不一致");
        }
        if (!passwordLengthOk(password)) {
            return Reply.fail(3, "密码长度应为6-18位");
        }
        m.addProperty("member_passwd", password);
        resetAllowed.remove(phone);
        return Reply.ok("密码修改成功");
    }

    /** member_id. */
    private JsonObject logout(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        return Reply.ok("退出成功");
    }

    /** member_id; info is a one-entry list. */
    private JsonObject getUserInfo(JsonObject b) {
        JsonObject m = state.member(State.str(b, "member_id"));
        if (m == null) {
            return Reply.fail(1, "会员不存在");
        }
        JsonObject info = State.pick(m, "member_id", "member_name", "member_phone", "member_truename",
                "member_sex", "member_birthday");
        String avatar = State.str(m, "member_avatar");
        info.addProperty("member_avatar", state.url(avatar));
        info.addProperty("member_avatar_name", avatar.substring(avatar.lastIndexOf('/') + 1));
        info.addProperty("point", State.integer(m, "point", 0));
        info.addProperty("member_type", State.integer(m, "member_type", TYPE_ORDINARY));
        return Reply.info("获取成功", Reply.one(info));
    }

    /**
     * member_id, member_sex (1 男, 0 女, 2 保密), member_name, member_truename, member_birthday.
     * The avatar is set by Upload.uploadFile with flag 1; the member_avatar sent here is not used.
     */
    private JsonObject updateUserInfo(JsonObject b) {
        JsonObject m = state.member(State.str(b, "member_id"));
        if (m == null) {
            return Reply.fail(1, "会员不存在");
        }
        String name = State.str(b, "member_name");
        if (b.has("member_name") && !name.isEmpty()) {
            JsonObject other = state.memberByNameOrPhone(name);
            if (other != null && other != m) {
                return Reply.fail(2, "用户名已存在");
            }
            m.addProperty("member_name", name);
        }
        if (b.has("member_truename")) {
            m.addProperty("member_truename", State.str(b, "member_truename"));
        }
        if (b.has("member_birthday")) {
            m.addProperty("member_birthday", State.str(b, "member_birthday"));
        }
        if (b.has("member_sex")) {
            String sex = State.str(b, "member_sex");
            m.addProperty("member_sex", sex.equals("1") ? "男" : sex.equals("0") ? "女" : "保密");
        }
        return Reply.ok("保存成功");
    }

    /** member_id; counts of the member's orders waiting for payment (10), receipt (30), comment (80). */
    private JsonObject getUserOrderCount(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        int pay = 0;
        int receive = 0;
        int comment = 0;
        for (JsonObject o : state.filter("orders", "member_id", id)) {
            switch (State.str(o, "order_state")) {
                case "10":
                    pay++;
                    break;
                case "30":
                    receive++;
                    break;
                case "80":
                    comment++;
                    break;
                default:
                    break;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("member_id", id);
        info.addProperty("no_pay_count", String.valueOf(pay));
        info.addProperty("no_receive_count", String.valueOf(receive));
        info.addProperty("no_comment_count", String.valueOf(comment));
        return Reply.info("获取成功", info);
    }

    /** member_id; info is [count of the member's unread (r_state "2") messages]. */
    private JsonObject noReadMsgCount(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        int unread = 0;
        for (JsonObject msg : state.filter("messages", "member_id", id)) {
            if (State.str(msg, "r_state").equals("2")) {
                unread++;
            }
        }
        JsonArray info = new JsonArray();
        info.add(unread);
        return Reply.info("获取成功", info);
    }

    /** version (the app's, e.g. 1.0); code 0 with the newer version's app_url when there is one. */
    private JsonObject getUpdate(JsonObject b) {
        JsonObject app = state.object("app");
        double current = State.num(b, "version", 0);
        if (State.num(app, "version", 0) <= current) {
            return Reply.fail(1, "已是最新版本");
        }
        JsonObject info = new JsonObject();
        info.addProperty("app_url", state.url(State.str(app, "app_url")));
        return Reply.info("发现新版本", Reply.one(info));
    }

    /**
     * Form fields upfile (the file as Base64), type (its extension or file name), member_id, flag
     * (1 avatar, 2 after-sales, 3 survey, 4 comment). info: {file_name, url}.
     */
    private JsonObject uploadFile(JsonObject b) {
        String memberId = State.str(b, "member_id");
        int flag = State.integer(b, "flag", 0);
        JsonObject m = state.member(memberId);
        if (flag == UPLOAD_AVATAR && m == null) {
            return Reply.fail(1, "会员不存在");
        }
        String upfile = State.str(b, "upfile");
        if (upfile.isEmpty()) {
            return Reply.fail(1, "上传文件为空");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(upfile);
        } catch (IllegalArgumentException e) {
            return Reply.fail(2, "文件内容不是Base64");
        }
        String type = State.str(b, "type");
        String ext = type.substring(type.lastIndexOf('.') + 1).toLowerCase();
        if (ext.isEmpty()) {
            ext = "png";
        }
        uploadCount++;
        String fileName = (memberId.isEmpty() ? "0" : memberId) + "_" + flag + "_" + uploadCount + "." + ext;
        String path = "/img/upload/" + fileName;
        state.files().put(path, bytes);
        if (flag == UPLOAD_AVATAR) {
            m.addProperty("member_avatar", path);
        }
        JsonObject info = new JsonObject();
        info.addProperty("file_name", fileName);
        info.addProperty("url", state.url(path));
        return Reply.info("上传成功", info);
    }

    /** member_id, member_phone: books the member into the activity once. */
    private JsonObject signIn(JsonObject b) {
        String id = State.str(b, "member_id");
        JsonObject m = state.member(id);
        if (m == null) {
            return Reply.fail(1, "会员不存在");
        }
        if (state.find("activity_signups", "member_id", id) != null) {
            return Reply.fail(2, "您已经预约过了，请勿重复预约");
        }
        String phone = State.str(b, "member_phone");
        JsonObject signup = new JsonObject();
        signup.addProperty("member_id", id);
        signup.addProperty("member_phone", phone.isEmpty() ? State.str(m, "member_phone") : phone);
        signup.addProperty("time", String.valueOf(state.now()));
        state.list("activity_signups").add(signup);
        return Reply.ok("预约成功");
    }

    private static boolean passwordLengthOk(String password) {
        return password.length() >= 6 && password.length() <= 18;
    }
}
