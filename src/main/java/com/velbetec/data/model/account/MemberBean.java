/*
 * Holds a member's account profile as strings and offers static helpers that send account-related
 * network requests. The getDec accessors pass a stored value through Encryptor.decrypt with
 * Constants.INDEX_KEY and fall back to "", "0" or "0.00" when it is empty, while the plain getters
 * return the stored value. Each static method builds its request arguments, calls one RetroFactory
 * endpoint and subscribes the caller's observer. Building the arguments can mean hashing
 * passwords, encoding ids, adding a fresh random salt or adding fixed type and version codes.
 * Every chain runs the request on Schedulers.io() and delivers results on the Android main thread,
 * and only getUserCapital converts the response into a MemberBean itself. The static methods never
 * touch instance fields, so no state is shared between the two halves.
 */
package com.velbetec.data.model.account;

import android.graphics.Bitmap;
import android.util.Base64;

import com.frame.core.util.Encryptor;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.utils.BPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable, so serializing an instance also serializes the defaultWithdrawAccount
 * list, and that only succeeds when the list's Account elements are serializable too.
 */
public class MemberBean implements Serializable {

    /**
     * Fields keep values exactly as received or set. The getDec accessors decode on every call and
     * cache nothing, so repeated calls decrypt again each time.
     */
    private String uid;
    private String mobile;
    private String username;
    private String email;
    private String money;
    private String frost;
    /**
     * setPayPwd and hasPayPwd have no decoding accessor and come back exactly as they were set.
     */
    private String setPayPwd;
    private String hasPayPwd;
    private String identity;
    private String avatar;
    private String qq;
    private String wangwang;
    private String taobaoNick;
    /**
     * A primitive boolean, so it reads false whenever it was never set, unlike the String fields,
     * which read null.
     */
    private boolean isAdmin;
    /**
     * cartCount backs two accessor pairs, CartCount and CartQuantity, and unreadMsgCount likewise
     * backs UnreadMsgCount and UnreadMessageCount, so a write through either name is seen by both.
     */
    private String cartCount;
    private String unreadMsgCount;
    private String withdrawCount;
    private String withdrawTips;
    private String collect;
    private String checkResult;
    /**
     * May be null. The getter hands out this same list reference, so changes made through it alter
     * this bean's state.
     */
    private List<Account> defaultWithdrawAccount;
    private String userCouponCount;

    /**
     * getAvatarUrl and setAvatarUrl read and write the same avatar field as getAvatar and
     * setAvatar. No separate URL is stored.
     */
    public String getAvatarUrl() {
        return avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatar = avatarUrl;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(String unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    /**
     * When StringUtils.isEmpty reports collect as empty, "0" is returned without calling decrypt.
     * Otherwise the result of Encryptor.decrypt with INDEX_KEY is returned as it comes.
     */
    public String getDecCollect() {
        return StringUtils.isEmpty(collect)?"0":Encryptor.decrypt(Constants.INDEX_KEY, collect);
    }

    /**
     * Turns null into "", whereas getWithdrawCount below returns its field unchanged, null
     * included.
     */
    public String getWithdrawTips() {
        return withdrawTips == null ? "" : withdrawTips;
    }

    public void setWithdrawTips(String withdrawTips) {
        this.withdrawTips = withdrawTips;
    }

    public String getWithdrawCount() {
        return withdrawCount;
    }

    public void setWithdrawCount(String withdrawCount) {
        this.withdrawCount = withdrawCount;
    }

    public List<Account> getDefaultWithdrawAccount() {
        return defaultWithdrawAccount;
    }

    public void setDefaultWithdrawAccount(List<Account> defaultWithdrawAccount) {
        this.defaultWithdrawAccount = defaultWithdrawAccount;
    }

    public String getTaobaoNick() {
        return taobaoNick;
    }

    /**
     * The text decoders (taobaoNick, qq, wangwang, identity, avatar, username, email, uid, mobile)
     * all fall back to "" when their field is empty.
     */
    public String getDecTaobaoNick() {
        return StringUtils.isEmpty(taobaoNick) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, taobaoNick);
    }

    public String getQq() {
        return qq;
    }

    public String getDecQq() {
        return StringUtils.isEmpty(qq) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, qq);
    }

    public String getWangwang() {
        return wangwang;
    }

    public String getDecWangwang() {
        return StringUtils.isEmpty(wangwang) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, wangwang);
    }

    /**
     * Only null becomes "0" here, so an empty cartCount comes back as "". getDecCartCount, by
     * contrast, also maps an empty value to "0".
     */
    public String getCartQuantity() {
        return cartCount == null ? "0" : cartCount;
    }

    public void setCartQuantity(String cartQuantity) {
        this.cartCount = cartQuantity;
    }

    public String getUnreadMessageCount() {
        return unreadMsgCount;
    }

    public void setUnreadMessageCount(String unreadMessageCount) {
        this.unreadMsgCount = unreadMessageCount;
    }

    /**
     * The count decoders (collect, unreadMsgCount, cartCount, userCouponCount) fall back to "0"
     * instead of "".
     */
    public String getDecUnreadMsgCount() {
        return StringUtils.isEmpty(unreadMsgCount) ? "0" : Encryptor.decrypt(Constants.INDEX_KEY, unreadMsgCount);
    }

    public String getDecCartCount() {
        return StringUtils.isEmpty(cartCount) ? "0" : Encryptor.decrypt(Constants.INDEX_KEY, cartCount);
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public String getIdentity() {
        return identity;
    }

    public String getDecIdentity() {
        return StringUtils.isEmpty(identity) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, identity);
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDecAvatar() {
        return StringUtils.isEmpty(avatar) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHasPayPwd() {
        return hasPayPwd;
    }

    public void setHasPayPwd(String hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    /**
     * Null becomes "", but the value is not decoded. Use getDecUsername for the decrypted name.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getDecUsername() {
        return StringUtils.isEmpty(username) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, username);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public String getDecEmail() {
        return StringUtils.isEmpty(email) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns "" for an empty balance, while getDecMoney returns "0.00". For example, with money
     * null, getMoney gives "" and getDecMoney gives "0.00".
     */
    public String getMoney() {
        return StringUtils.isEmpty(money) ? "" : money;
    }

    public String getDecMoney() {
        return StringUtils.isEmpty(money) ? "0.00" : Encryptor.decrypt(Constants.INDEX_KEY, money);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFrost() {
        return StringUtils.isEmpty(frost) ? "" : frost;
    }

    /**
     * Like getDecMoney, this falls back to "0.00" and does not call decrypt when frost is empty.
     */
    public String getDecFrost() {
        return StringUtils.isEmpty(frost) ? "0.00" : Encryptor.decrypt(Constants.INDEX_KEY, frost);
    }

    public void setFrost(String frost) {
        this.frost = frost;
    }

    public String getUid() {
        return uid;
    }

    public String getDecUid() {
        return StringUtils.isEmpty(uid) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, uid);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Null becomes "" without decoding, matching getUsername.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getDecMobile() {
        return StringUtils.isEmpty(mobile) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSetPayPwd() {
        return setPayPwd;
    }

    public void setSetPayPwd(String setPayPwd) {
        this.setPayPwd = setPayPwd;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
    }

    public void setTaobaoNick(String taobaoNick) {
        this.taobaoNick = taobaoNick;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getUserCouponCount() {
        return userCouponCount;
    }

    public void setUserCouponCount(String userCouponCount) {
        this.userCouponCount = userCouponCount;
    }

    /**
     * Falls back to "0" like the other count decoders.
     */
    public String getDecUserCouponCount() {
        return StringUtils.isEmpty(userCouponCount) ? "0" : Encryptor.decrypt(Constants.INDEX_KEY, userCouponCount);
    }

    @Override
    public String toString() {
        // Prints the stored field values as they are, with no decryption calls.
        return "MemberBean{" +
                "uid='" + uid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", money='" + money + '\'' +
                ", frost='" + frost + '\'' +
                ", setPayPwd='" + setPayPwd + '\'' +
                ", hasPayPwd='" + hasPayPwd + '\'' +
                ", identity='" + identity + '\'' +
                ", avatar='" + avatar + '\'' +
                ", qq='" + qq + '\'' +
                ", wangwang='" + wangwang + '\'' +
                ", taobaoNick='" + taobaoNick + '\'' +
                ", isAdmin=" + isAdmin +
                ", cartCount='" + cartCount + '\'' +
                ", unreadMsgCount='" + unreadMsgCount + '\'' +
                ", defaultWithdrawAccount=" + defaultWithdrawAccount +
                ", withdrawCount='" + withdrawCount + '\'' +
                ", withdrawTips='" + withdrawTips + '\'' +
                ", collect='" + collect + '\'' +
                ", checkResult='" + checkResult + '\'' +
                '}';
    }

    /**
     * An empty uid makes this return before anything is subscribed. The observer then gets no
     * callback at all and the doOnSubscribe consumer never runs, so callers must cover that case.
     * The uid goes through Encryptor.encrypt with INDEX_KEY, the counterpart of the getDec
     * accessors, rather than RetroFactory.encode as most methods here use. The "2" and 0 are fixed
     * arguments.
     */
    public static void getUserCapital(String uid, CommJsonObserver<MemberBean> observer, NetworkConsumer doOnSubscribeConsumer) {
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        // The map sits after subscribeOn and before observeOn, so CommJsonMapper turns the
        // response into a MemberBean on the io thread. This is the only chain here that converts
        // the response before it reaches the observer.
        RetroFactory.getInstance().getUserInfo(Encryptor.encrypt(Constants.INDEX_KEY, uid), "2", 0)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(MemberBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The username goes through RetroFactory.encode, but the password is only hashed with
     * encryptMD5 and not encoded. This overload adds an encoded agreement of "1" and sends bind
     * "0" and version "1" as plain strings.
     */
    public static void login(String username, String password, CommJsonObserver<MemberBean> observer,
                             NetworkConsumer doOnSubscribeConsumer) {
        String login_username = RetroFactory.encode(username);
        String login_password = Encryptor.encryptMD5(password);
        Map<String, String> loginContent = new HashMap<>();
        loginContent.put("agreement", RetroFactory.encode("1"));
        loginContent.put("username", login_username);
        loginContent.put("password", login_password);
        loginContent.put("version", "1");
        loginContent.put("bind", "0");
        // Because doOnSubscribe comes before subscribeOn, its consumer runs on the io thread when
        // the subscription reaches it. Subscription starts at subscribe(), so the request begins
        // as soon as this method is called.
        RetroFactory.getInstance().login(loginContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * This overload sends bind "1" with encoded type, authCode and nick, and it omits the
     * agreement field that the two-argument login sends. The password is hashed the same way.
     */
    public static void login(String username, String password, String type, String authcode, String nick,
                             CommJsonObserver<MemberBean> observer,
                             NetworkConsumer doOnSubscribeConsumer) {
        String login_username = RetroFactory.encode(username);
        String login_password = Encryptor.encryptMD5(password);
        Map<String, String> loginContent = new HashMap<>();
        loginContent.put("username", login_username);
        loginContent.put("password", login_password);
        loginContent.put("type", RetroFactory.encode(type));
        loginContent.put("authCode", RetroFactory.encode(authcode));
        loginContent.put("nick", RetroFactory.encode(nick));
        loginContent.put("version", "1");
        loginContent.put("bind", "1");
        RetroFactory.getInstance().login(loginContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Only the phone is encoded. membersignature is passed to checkUserStatus unchanged.
     */
    public static void checkLoginStatus(String phone, String membersignature, CommJsonNoDataObserver observer,
                                        NetworkConsumer doOnSubscribeConsumer) {
        String d_phone = RetroFactory.encode(phone);
        RetroFactory.getInstance().checkUserStatus(d_phone, membersignature)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * All three values are encoded before the call and reach the endpoint in the order uid,
     * authCode, type.
     */
    public static void authorize(String uid, String authCode, String type, CommJsonObserver<MemberBean> observer,
                                 NetworkConsumer doOnSubscribeConsumer) {
        String userid = RetroFactory.encode(uid);
        String authtype = RetroFactory.encode(type);
        String authcode = RetroFactory.encode(authCode);
        RetroFactory.getInstance().authorize(userid, authcode, authtype)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The uid and salt use Encryptor.encrypt with INDEX_KEY, while setNewPasswordWithOld uses
     * RetroFactory.encode for the same values. Both passwords are hashed with encryptMD5.
     */
    public static void updatePassword(String uid, String oldpassword, String newpassword,
                                      CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        String d_uid = Encryptor.encrypt(Constants.INDEX_KEY, uid);
        String d_oldpassword = Encryptor.encryptMD5(oldpassword);
        String d_newpassword = Encryptor.encryptMD5(newpassword);
        // randomSalt is drawn anew on every call, so two calls with identical passwords still send
        // different salt values.
        String salt = BPUtil.getInstance().randomSalt();
        String d_salt = Encryptor.encrypt(Constants.INDEX_KEY, salt);
        RetroFactory.getInstance().updatePassword(d_uid, d_oldpassword, d_newpassword, d_salt)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Each sendSms method sends one type code to sendMsg, and the matching checkCode method must
     * send the same code: "1" here and in checkCodeForRegister.
     */
    public static void sendSmsForRegister(String phone, CommJsonNoDataObserver observer,
                                          NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> sendSmsForRegisterContent = new HashMap<>();
        sendSmsForRegisterContent.put("mobile", RetroFactory.encode(phone));
        sendSmsForRegisterContent.put("type", "1");
        RetroFactory.getInstance().sendMsg(sendSmsForRegisterContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "2", which is paired with checkCodeForFindPaw, again keyed by the encoded mobile.
     */
    public static void sendSmsForFindPaw(String phone, CommJsonNoDataObserver observer,
                                          NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> sendSmsForFindPawContent = new HashMap<>();
        sendSmsForFindPawContent.put("mobile", RetroFactory.encode(phone));
        sendSmsForFindPawContent.put("type", "2");
        RetroFactory.getInstance().sendMsg(sendSmsForFindPawContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "3" is keyed by the encoded uid instead of a mobile number, like
     * checkCodeForFindPayPaw.
     */
    public static void sendSmsForFindPayPaw(String uid, CommJsonNoDataObserver observer,
                                        NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> sendSmsForFindPayPawContent = new HashMap<>();
        sendSmsForFindPayPawContent.put("uid", RetroFactory.encode(uid));
        sendSmsForFindPayPawContent.put("type", "3");
        RetroFactory.getInstance().sendMsg(sendSmsForFindPayPawContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "4" sends both the encoded uid and the encoded mobile to be bound.
     */
    public static void sendSmsForBindMobile(String mobile, String uid, CommJsonNoDataObserver observer,
                                            NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> sendSmsForBindMobileContent = new HashMap<>();
        sendSmsForBindMobileContent.put("uid", RetroFactory.encode(uid));
        sendSmsForBindMobileContent.put("mobile", RetroFactory.encode(mobile));
        sendSmsForBindMobileContent.put("type", "4");
        RetroFactory.getInstance().sendMsg(sendSmsForBindMobileContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "5" is keyed by uid only. This is the only sendSms call that also adds version "1".
     */
    public static void sendSmsForUnbindMobile(String uid, CommJsonNoDataObserver observer,
                                            NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> sendSmsForUnbindMobileContent = new HashMap<>();
        sendSmsForUnbindMobileContent.put("uid", RetroFactory.encode(uid));
        sendSmsForUnbindMobileContent.put("type", "5");
        sendSmsForUnbindMobileContent.put("version", "1");
        RetroFactory.getInstance().sendMsg(sendSmsForUnbindMobileContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "1", matching sendSmsForRegister. This method and checkCodeForFindPaw take a
     * CommJsonObserver<MemberBean>, while the three uid-keyed checks below take a
     * CommJsonNoDataObserver.
     */
    public static void checkCodeForRegister(String phone, String inputCode, CommJsonObserver<MemberBean> observer,
                                            NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> checkCodeForRegisterContent = new HashMap<>();
        checkCodeForRegisterContent.put("mobile", RetroFactory.encode(phone));
        checkCodeForRegisterContent.put("verifyCode", RetroFactory.encode(inputCode));
        checkCodeForRegisterContent.put("type", "1");
        RetroFactory.getInstance().checkCode(checkCodeForRegisterContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void checkCodeForFindPaw(String phone, String inputCode, CommJsonObserver<MemberBean> observer,
                                            NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> checkCodeForFindPawContent = new HashMap<>();
        checkCodeForFindPawContent.put("mobile", RetroFactory.encode(phone));
        checkCodeForFindPawContent.put("verifyCode", RetroFactory.encode(inputCode));
        checkCodeForFindPawContent.put("type", "2");
        RetroFactory.getInstance().checkCode(checkCodeForFindPawContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "3", keyed by the encoded uid, matching sendSmsForFindPayPaw.
     */
    public static void checkCodeForFindPayPaw(String uid, String inputCode, CommJsonNoDataObserver observer,
                                            NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> checkCodeForFindPayPawContent = new HashMap<>();
        checkCodeForFindPayPawContent.put("uid", RetroFactory.encode(uid));
        checkCodeForFindPayPawContent.put("verifyCode", RetroFactory.encode(inputCode));
        checkCodeForFindPayPawContent.put("type", "3");
        RetroFactory.getInstance().checkCode(checkCodeForFindPayPawContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "4" needs the same uid and mobile that were given to sendSmsForBindMobile.
     */
    public static void checkCodeForBindPhone(String uid, String mobile,  String inputCode, CommJsonNoDataObserver observer,
                                            NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> checkCodeForBindPhoneContent = new HashMap<>();
        checkCodeForBindPhoneContent.put("uid", RetroFactory.encode(uid));
        checkCodeForBindPhoneContent.put("verifyCode", RetroFactory.encode(inputCode));
        checkCodeForBindPhoneContent.put("mobile", RetroFactory.encode(mobile));
        checkCodeForBindPhoneContent.put("type", "4");
        RetroFactory.getInstance().checkCode(checkCodeForBindPhoneContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "5", keyed by uid only, matching sendSmsForUnbindMobile.
     */
    public static void checkCodeForUnbindPhone(String uid,  String inputCode, CommJsonNoDataObserver observer,
                                             NetworkConsumer doOnSubscribeConsumer) {
        Map<String, String> checkCodeForUnbindPhoneContent = new HashMap<>();
        checkCodeForUnbindPhoneContent.put("uid", RetroFactory.encode(uid));
        checkCodeForUnbindPhoneContent.put("verifyCode", RetroFactory.encode(inputCode));
        checkCodeForUnbindPhoneContent.put("type", "5");
        RetroFactory.getInstance().checkCode(checkCodeForUnbindPhoneContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends bind "0" and version "1", hashes the password with encryptMD5, and encodes the
     * username, phone and a fresh random salt with RetroFactory.encode.
     */
    public static void register(String userName, String password, String phone, String inviteCode,
                                CommJsonObserver<MemberBean> observer, NetworkConsumer doOnSubscribeConsumer) {
        String d_username = RetroFactory.encode(userName);
        String d_password = Encryptor.encryptMD5(password);
        String salt = BPUtil.getInstance().randomSalt();
        String d_phone = RetroFactory.encode(phone);
        String d_salt = RetroFactory.encode(salt);
        Map<String, String> registrationContent = new HashMap<>();
        registrationContent.put("username", d_username);
        registrationContent.put("password", d_password);
        registrationContent.put("mobile", d_phone);
        registrationContent.put("salt", d_salt);
        registrationContent.put("bind", "0");
        registrationContent.put("version", "1");
        // inviteCode is dereferenced directly, so a null value throws NullPointerException before
        // any request is made. The trim is used only for the test. For example, "  " trims to
        // length 0, so no inviteCode key is added, while " ab " passes and is encoded with its
        // spaces kept.
        if (inviteCode.trim().length() > 0) {
            registrationContent.put("inviteCode", RetroFactory.encode(inviteCode));
        }
        RetroFactory.getInstance().register(registrationContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The binding variant of register sends bind "1" and adds encoded authCode, verifyCode, type
     * and nick. The username, password, mobile and salt are handled as in the plain overload.
     */
    public static void register(String userName, String password, String phone, String inviteCode,
                                String verifyCode, String type, String authcode, String nick, CommJsonObserver<MemberBean> observer,
                                NetworkConsumer doOnSubscribeConsumer) {
        String salt = BPUtil.getInstance().randomSalt();
        Map<String, String> registerContent = new HashMap<>();
        registerContent.put("username", RetroFactory.encode(userName));
        registerContent.put("password", Encryptor.encryptMD5(password));
        registerContent.put("mobile", RetroFactory.encode(phone));
        registerContent.put("salt", RetroFactory.encode(salt));
        registerContent.put("authCode", RetroFactory.encode(authcode));
        registerContent.put("verifyCode", RetroFactory.encode(verifyCode));
        registerContent.put("type", RetroFactory.encode(type));
        registerContent.put("nick", RetroFactory.encode(nick));
        registerContent.put("bind", "1");
        registerContent.put("version", "1");
        // Has the same inviteCode rule as the plain overload: a null value throws, and a blank one
        // leaves the key out.
        if (inviteCode.trim().length() > 0) {
            registerContent.put("inviteCode", RetroFactory.encode(inviteCode));
        }
        RetroFactory.getInstance().register(registerContent)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "1" sets a password without the old one. The map is turned into JSON by GsonUtil, then
     * the whole string is encoded and sent as a single data argument. Because the map is a
     * HashMap, the key order in that JSON is not the order of the put calls.
     */
    public static void setNewPassword(String uid, String newPassword, CommJsonNoDataObserver observer,
                                      NetworkConsumer doOnSubscribeConsumer) {
        String d_uid = RetroFactory.encode(uid);
        String d_salt = RetroFactory.encode(BPUtil.getInstance().randomSalt());
        String d_newpassword = Encryptor.encryptMD5(newPassword);
        Map<String, String> setNewpasswordContent = new HashMap<>();
        setNewpasswordContent.put("uid", d_uid);
        setNewpasswordContent.put("salt", d_salt);
        setNewpasswordContent.put("type", "1");
        setNewpasswordContent.put("newPassword", d_newpassword);
        String data = RetroFactory.encode(GsonUtil.toJson(setNewpasswordContent));
        RetroFactory.getInstance().setPassword(data)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "2" adds oldPassword. Old and new passwords are both hashed with encryptMD5, and a
     * fresh salt is added as in setNewPassword.
     */
    public static void setNewPasswordWithOld(String uid, String oldPassword, String newPassword,
                                             CommJsonNoDataObserver observer, NetworkConsumer doOnSubscribeConsumer) {
        String d_uid = RetroFactory.encode(uid);
        String d_salt = RetroFactory.encode(BPUtil.getInstance().randomSalt());
        String d_newpassword = Encryptor.encryptMD5(newPassword);
        String d_oldpassword = Encryptor.encryptMD5(oldPassword);
        Map<String, String> setNewpasswordContent = new HashMap<>();
        setNewpasswordContent.put("uid", d_uid);
        setNewpasswordContent.put("salt", d_salt);
        setNewpasswordContent.put("type", "2");
        setNewpasswordContent.put("oldPassword", d_oldpassword);
        setNewpasswordContent.put("newPassword", d_newpassword);
        String data = RetroFactory.encode(GsonUtil.toJson(setNewpasswordContent));
        RetroFactory.getInstance().setPassword(data)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pay passwords go through encryptHmacSha1 with Constants.KEY rather than encryptMD5, and no
     * salt is sent. This is type "3".
     */
    public static void setPayPassword(String uid, String newpaypassword, CommJsonNoDataObserver observer,
                                      NetworkConsumer doOnSubscribeConsumer) {
        String d_uid = RetroFactory.encode(uid);
        String d_newpassword = Encryptor.encryptHmacSha1(Constants.KEY, newpaypassword);
        Map<String, String> setNewpasswordContent = new HashMap<>();
        setNewpasswordContent.put("uid", d_uid);
        setNewpasswordContent.put("type", "3");
        setNewpasswordContent.put("newPayPassword", d_newpassword);
        String data = RetroFactory.encode(GsonUtil.toJson(setNewpasswordContent));
        RetroFactory.getInstance().setPassword(data)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Type "4" runs both the old and the new pay password through the same HMAC with
     * Constants.KEY, so they are compared under one transform.
     */
    public static void setNewPayPasswordWithOld(String uid, String oldpassword, String newpassword,
                                                CommJsonNoDataObserver observer, NetworkConsumer doOnSubscribeConsumer) {
        String d_uid = RetroFactory.encode(uid);
        String d_newpassword = Encryptor.encryptHmacSha1(Constants.KEY, newpassword);
        String d_oldpassword = Encryptor.encryptHmacSha1(Constants.KEY, oldpassword);
        Map<String, String> setNewpasswordContent = new HashMap<>();
        setNewpasswordContent.put("uid", d_uid);
        setNewpasswordContent.put("type", "4");
        setNewpasswordContent.put("oldPayPassword", d_oldpassword);
        setNewpasswordContent.put("newPayPassword", d_newpassword);
        String data = RetroFactory.encode(GsonUtil.toJson(setNewpasswordContent));
        RetroFactory.getInstance().setPassword(data)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * updateInfo gets field code "1" for the qq value. updateWangwang uses "2" with the same
     * uid-and-value shape.
     */
    public static void updateQq(String uid, String qqNo, CommJsonNoDataObserver observer,
                                NetworkConsumer doOnSubscribeConsumer) {
        String d_uid = RetroFactory.encode(uid);
        String d_qqNo = RetroFactory.encode(qqNo);
        RetroFactory.getInstance().updateInfo(d_uid, "1", d_qqNo)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Code "2" selects the wangwang value. Both arguments are encoded as in updateQq.
     */
    public static void updateWangwang(String uid, String wangwangNo, CommJsonNoDataObserver observer,
                                       NetworkConsumer doOnSubscribeConsumer) {
        String d_uid = RetroFactory.encode(uid);
        String d_wangwangNo = RetroFactory.encode(wangwangNo);
        RetroFactory.getInstance().updateInfo(d_uid, "2", d_wangwangNo)
                .doOnSubscribe(doOnSubscribeConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, Base64-encodes the bytes and sends
     * them as a string along with the encoded uid. A null bitmap throws NullPointerException out
     * of this method, since only IOException is caught.
     */
    public static void uploadUserImg(String uid, Bitmap bitmap, CommJsonNoDataObserver observer,
                                     NetworkConsumer doOnSubscribeConsumer) {
        try {
            String userId = RetroFactory.encode(uid);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            // flush and close on a ByteArrayOutputStream have no effect, and toByteArray still
            // returns the full buffer afterwards. These calls are what declare the IOException
            // handled below.
            baos.close();
            byte[] bytes = baos.toByteArray();
            // Base64.DEFAULT wraps the output with a newline after every 76 characters. For
            // example, a 3,000-byte JPEG becomes 4,000 encoded characters spread over 53 lines.
            String img = Base64.encodeToString(bytes, Base64.DEFAULT);
            RetroFactory.getInstance().uploadUserImg(userId, img)
                    .doOnSubscribe(doOnSubscribeConsumer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

        } catch (IOException e) {
            e.printStackTrace();
            // On IOException no request was made, so the doOnSubscribe consumer never runs. The
            // observer gets onError with code 0 and a fixed message instead.
            observer.onError(0, "错误");
        }
    }
}
