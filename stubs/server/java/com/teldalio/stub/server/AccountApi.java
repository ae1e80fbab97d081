// Stand-in for the app's backend (not the real server): accounts, SMS codes, login tokens, the
// user's profile and certification, messages, bank cards, wallet and withdrawals.
package com.teldalio.stub.server;

import com.teldalio.stub.server.StubServer.ApiError;
import com.teldalio.stub.server.StubServer.Auth;
import com.teldalio.stub.server.StubServer.J;
import com.teldalio.stub.server.StubServer.Req;
import com.teldalio.stub.server.Store.Card;
import com.teldalio.stub.server.Store.Msg;
import com.teldalio.stub.server.Store.Tx;
import com.teldalio.stub.server.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.teldalio.stub.server.Store.blank;

final class AccountApi {
    private final Store st;

    private AccountApi(Store st) { this.st = st; }

    static void register(StubServer s) {
        AccountApi a = new AccountApi(s.store);
        s.route("/api/sms/send_msg", "POST", Auth.OPEN, a::sendSms);
        s.route("/api/merchant/reg", "POST", Auth.OPEN, a::registerUser);
        s.route("/api/merchant/reset_pwd", "POST", Auth.OPEN, a::resetPassword);
        s.route("/api/merchant/login", "POST", Auth.OPEN, a::login);
        s.route("/auth/other_login.htm", "POST", Auth.OPEN, a::otherLogin);
        s.route("/auth/bind_phone.htm", "POST", Auth.OPEN, a::bindPhone);
        s.route("/api/merchant/update", "POST", Auth.TOKEN, a::updateProfile);
        s.route("/api/user/main", "POST", Auth.TOKEN, a::userInfo);
        s.route("/api/user/profile", "POST", Auth.TOKEN, r -> a.profile(r.user, r.token));
        s.route("/api/user/msg/list", "POST", Auth.TOKEN, a::messages);
        s.route("/api/user/msg/read_all", "POST", Auth.TOKEN, a::readAll);
        s.route("/api/user/certification/employee", "POST", Auth.TOKEN, a::certifyPerson);
        s.route("/api/user/certification/company", "POST", Auth.TOKEN, a::certifyCompany);
        s.route("/api/user/relieve/company", "POST", Auth.TOKEN, a::relieveCompany);
        s.route("/api/user/wallet/bankcard", "POST", Auth.TOKEN, a::cardList);
        s.route("/api/user/wallet/bankcard/add", "POST", Auth.TOKEN, a::addCard);
        s.route("/api/user/wallet/bankcard/unbind", "POST", Auth.TOKEN, a::unbindCard);
        s.route("/api/user/wallet/bank/branch", "POST", Auth.TOKEN, a::branches);
        s.route("/api/user/wallet", "POST", Auth.TOKEN, a::wallet);
        s.route("/api/user/wallet/transaction/record", "POST", Auth.TOKEN, a::records);
        s.route("/api/user/wallet/withdraw/info", "POST", Auth.TOKEN, a::withdrawInfo);
        s.route("/api/user/wallet/withdraw", "POST", Auth.CERT, a::withdraw);
        s.route("/api/user/wallet/withdraw/detail", "POST", Auth.TOKEN, a::withdrawDetail);
    }

    // ------------------------------------------------------------ SMS, register, login

    private static String mobile(Req r) {
        String m = r.need("mobile");
        if (!Store.mobileOk(m)) throw new ApiError(10001, "手机号格式不正确");
        return m;
    }

    private static String newPassword(Req r) {
        String p = r.need("password");
        if (p.length() < 6 || p.length() > 20) throw new ApiError(10001, "密码长度应为6-20位");
        return p;
    }

    /** type: reg (mobile must be new), login and resetPwd (mobile must exist), bind (either). */
    private Object sendSms(Req r) {
        String mobile = mobile(r);
        String type = r.need("type");
        boolean known = st.userByMobile(mobile) != null;
        switch (type) {
            case "reg": if (known) throw new ApiError(10001, "该手机号已注册"); break;
            case "login": case "resetPwd": if (!known) throw new ApiError(10001, "该手机号未注册"); break;
            case "bind": break;
            default: throw new ApiError(10001, "不支持的验证码类型：" + type);
        }
        Store.Sms s = new Store.Sms();
        s.code = Store.digits(6); s.type = type; s.time = r.now;
        st.sms.put(mobile, s);
        st.lastCode.put(mobile, s.code);
        // Unlike a real SMS gateway, this stub sends nothing to the phone. The code only goes to
        // standard output and to lastCode, so a test has to read it from there.
        System.out.println("[sms] to " + mobile + " (" + type + "): " + s.code);
        return null;
    }

    private User newUser(String mobile, String password, long now) {
        User u = new User();
        u.id = st.newUserId(); u.mobile = mobile; u.password = password;
        u.createTime = u.updateTime = now;
        st.users.put(u.id, u);
        st.msg(u, "system", "欢迎注册", "您的账号" + mobile + "已注册成功，请完成实名认证与企业认证", null, now);
        return u;
    }

    private Object registerUser(Req r) {
        String mobile = mobile(r);
        String password = newPassword(r);
        String code = r.need("code");
        if (st.userByMobile(mobile) != null) throw new ApiError(10001, "该手机号已注册");
        st.useSms(mobile, "reg", code, r.now);
        return st.newToken(newUser(mobile, password, r.now));
    }

    private Object resetPassword(Req r) {
        String mobile = mobile(r);
        String password = newPassword(r);
        String code = r.need("code");
        User u = st.userByMobile(mobile);
        if (u == null) throw new ApiError(10001, "该手机号未注册");
        st.useSms(mobile, "resetPwd", code, r.now);
        u.password = password;
        u.updateTime = r.now;
        st.revokeTokens(u);
        return null;
    }

    /** type pwdLogin: mobile + password; type checkCode: mobile + the SMS code of type login. */
    private Object login(Req r) {
        String mobile = mobile(r);
        String type = r.need("type");
        User u = st.userByMobile(mobile);
        if ("pwdLogin".equals(type)) {
            String password = r.need("password");
            if (u == null) throw new ApiError(10001, "账号不存在");
            if (!u.password.equals(password)) throw new ApiError(10001, "密码错误");
        } else if ("checkCode".equals(type)) {
            String code = r.need("code");
            if (u == null) throw new ApiError(10001, "账号不存在");
            st.useSms(mobile, "login", code, r.now);
        } else {
            throw new ApiError(10001, "不支持的登录方式：" + type);
        }
        return new J().p("accessToken", st.newToken(u)).p("id", u.id).p("contactName", u.contactName).p("companyName", u.companyName);
    }

    /** A token when this third-party account is bound to a user, else "" (the app then binds a phone). */
    private Object otherLogin(Req r) {
        if (!r.str("mobile").isEmpty()) return bindPhone(r);
        String key = r.need("type") + ":" + r.need("uid");
        String uid = st.bindings.get(key);
        return uid == null ? "" : st.newToken(st.users.get(uid));
    }

    /** Binds a third-party account to a phone: an existing account needs its password, a new one is created. */
    private Object bindPhone(Req r) {
        String key = r.need("type") + ":" + r.need("uid");
        String mobile = mobile(r);
        String code = r.need("code");
        String password = r.need("password");
        User u = st.userByMobile(mobile);
        if (u != null && !u.password.equals(password)) throw new ApiError(10001, "密码错误");
        if (u == null) newPassword(r);
        st.useSms(mobile, "bind", code, r.now);
        if (u == null) u = newUser(mobile, password, r.now);
        st.bindings.put(key, u.id);
        return st.newToken(u);
    }

    // ------------------------------------------------------------ profile

    private int unread(User u) {
        int n = 0;
        for (Msg m : st.msgs) if (m.userId.equals(u.id) && !m.read) n++;
        return n;
    }

    /** The Mine tab shows signboard as it comes, so it is a full URL here; profile keeps the key. */
    Object userInfo(Req r) {
        User u = r.user;
        return new J().p("auditState", u.auditState).p("unreadMsg", unread(u)).p("userAuditState", u.userAuditState)
                .p("businessLicense", u.businessLicense).p("businessLicensePicture", u.businessLicensePicture)
                .p("companyName", u.companyName).p("corporationName", u.corporationName).p("corporationIdCard", u.corporationIdCard)
                .p("contactMobile", u.mobile).p("contactName", u.contactName).p("createTime", String.valueOf(u.createTime))
                .p("id", u.id).p("idCard", u.idCard).p("idCardPicture", u.idCardPicture).p("introduce", u.introduce)
                .p("mobile", u.mobile).p("signboard", r.url(u.signboard)).p("storeName", u.storeName).p("updateTime", String.valueOf(u.updateTime));
    }

    private Object profile(User u, String token) {
        return new J().p("accessToken", token).p("auditState", u.auditState).p("userAuditState", u.userAuditState)
                .p("businessLicense", u.businessLicense).p("businessLicensePicture", u.businessLicensePicture)
                .p("companyName", u.companyName).p("companyType", u.companyType).p("corporationName", u.corporationName)
                .p("corporationIdCard", u.corporationIdCard).p("contactName", u.contactName).p("idCard", u.idCard)
                .p("idCardPicture", u.idCardPicture).p("id", u.id).p("introduce", u.introduce).p("mobile", u.mobile)
                .p("signboard", u.signboard).p("storeName", u.storeName);
    }

    /** Both fields are sent together; each replaces the stored value. */
    private Object updateProfile(Req r) {
        if (!r.params.containsKey("introduce") && !r.params.containsKey("signboard")) throw new ApiError(10001, "缺少参数：introduce");
        if (r.str("introduce").length() > 500) throw new ApiError(10001, "简介不能超过500字");
        if (r.params.containsKey("introduce")) r.user.introduce = r.str("introduce");
        if (r.params.containsKey("signboard")) r.user.signboard = r.str("signboard");
        r.user.updateTime = r.now;
        return null;
    }

    // ------------------------------------------------------------ certification

    /**
     * Personal certification: a submission is "audit"; the first request at least the audit delay later
     * decides it (Store.tick): "agree" for a valid resident ID number, else "unagree".
     */
    private Object certifyPerson(Req r) {
        User u = r.user;
        String name = r.need("realName"), idCard = r.need("idCard"), license = r.need("license");
        if ("audit".equals(u.userAuditState)) throw new ApiError(10001, "正在认证审核中");
        if ("agree".equals(u.userAuditState)) throw new ApiError(10001, "已完成实名认证");
        u.contactName = name; u.idCard = idCard.toUpperCase(); u.idCardPicture = license;
        u.userAuditState = "audit"; u.userAuditAt = r.now; u.updateTime = r.now;
        return null;
    }

    /** Company certification: needs personal "agree" first (10006), then runs like the personal one. */
    private Object certifyCompany(Req r) {
        User u = r.user;
        String company = r.need("companyName"), name = r.need("realName"), idCard = r.need("idCard"), license = r.need("businessLicense");
        if (!"agree".equals(u.userAuditState)) throw new ApiError(10006, "请先完成个人实名认证");
        if ("audit".equals(u.auditState)) throw new ApiError(10001, "正在认证审核中");
        if ("agree".equals(u.auditState)) throw new ApiError(10001, "已完成企业认证，请先解除");
        u.companyName = company; u.corporationName = name; u.corporationIdCard = idCard.toUpperCase();
        u.businessLicense = license; u.businessLicensePicture = license; u.companyType = "enterprise";
        if (blank(u.storeName)) u.storeName = company;
        u.auditState = "audit"; u.auditAt = r.now; u.updateTime = r.now;
        return null;
    }

    /** Ends the company certification (agree or unagree); the user is back to personal only. */
    private Object relieveCompany(Req r) {
        User u = r.user;
        if (u.auditState == null) throw new ApiError(10001, "未进行企业认证");
        if ("audit".equals(u.auditState)) throw new ApiError(10001, "正在认证审核中，不能解除");
        for (Store.Trade t : st.trades)
            if ((u.id.equals(t.sellerId) || u.id.equals(t.buyerId)) && !"done".equals(t.state) && !"cancelled".equals(t.state))
                throw new ApiError(10001, "有进行中的贸易订单，不能解除");
        u.auditState = null; u.companyName = null; u.corporationName = null; u.corporationIdCard = null;
        u.businessLicense = null; u.businessLicensePicture = null; u.companyType = null; u.updateTime = r.now;
        st.msg(u, "auth", "企业认证", "已解除企业认证", null, r.now);
        return null;
    }

    // ------------------------------------------------------------ messages

    private Object messages(Req r) {
        List<J> out = new ArrayList<>();
        for (int i = st.msgs.size() - 1; i >= 0; i--) {
            Msg m = st.msgs.get(i);
            if (!m.userId.equals(r.user.id)) continue;
            out.add(new J().p("content", m.content).p("createTime", m.createTime).p("id", m.id).p("paramId", m.paramId)
                    .p("url", null).p("state", m.read ? "read" : "unread").p("title", m.title).p("type", m.type).p("userId", m.userId));
        }
        return r.page(out);
    }

    private Object readAll(Req r) {
        for (Msg m : st.msgs) if (m.userId.equals(r.user.id)) m.read = true;
        return null;
    }

    // ------------------------------------------------------------ bank cards

    private List<Card> cards(User u) {
        List<Card> out = new ArrayList<>();
        for (Card c : st.cards) if (c.userId.equals(u.id)) out.add(c);
        return out;
    }

    private Object cardList(Req r) {
        List<J> out = new ArrayList<>();
        for (Card c : cards(r.user))
            out.add(new J().p("id", c.id).p("bankName", c.bankName).p("bankCard", c.bankCard).p("branchName", c.branchName)
                    .p("mobile", c.mobile).p("bankCode", c.bankCode));
        return out;
    }

    private Object addCard(Req r) {
        String bankName = r.need("bankName"), bankCard = r.need("bankCard").replace(" ", ""), branch = r.need("branchName");
        String mobile = mobile(r), bankCode = r.need("bankCode");
        if (!bankCard.matches("\\d{12,19}")) throw new ApiError(10001, "银行卡号格式不正确");
        List<Card> mine = cards(r.user);
        for (Card c : mine) if (c.bankCard.equals(bankCard)) throw new ApiError(10001, "该银行卡已绑定");
        if (mine.size() >= 10) throw new ApiError(10001, "最多绑定10张银行卡");
        Card c = new Card();
        c.id = st.id(); c.userId = r.user.id; c.bankName = bankName; c.bankCard = bankCard; c.branchName = branch;
        c.mobile = mobile; c.bankCode = bankCode; c.createTime = r.now;
        st.cards.add(c);
        return c.id;
    }

    private Card card(Req r) {
        String id = r.need("userBankId");
        for (Card c : cards(r.user)) if (c.id.equals(id)) return c;
        throw new ApiError(10001, "银行卡不存在");
    }

    private Object unbindCard(Req r) {
        st.cards.remove(card(r));
        return null;
    }

    /** Branch names of a bank in a region (seed list), most specific region first. */
    private Object branches(Req r) {
        String province = r.need("province"), city = r.str("city"), district = r.str("district"), bank = r.need("bankCode");
        List<String> out = new ArrayList<>();
        for (int level = 0; level < 3; level++)
            for (Store.Branch b : st.seed.bankBranches) {
                if (!b.bankCode.equals(bank) || !b.province.equals(province) || out.contains(b.name)) continue;
                boolean d = b.district.equals(district), c = b.city.equals(city);
                if ((level == 0 && d) || (level == 1 && c && !d) || (level == 2 && !c && !d)) out.add(b.name);
            }
        return out;
    }

    // ------------------------------------------------------------ wallet and withdrawals

    private Object wallet(Req r) {
        User u = r.user;
        return new J().p("id", "W" + u.id).p("userId", u.id).p("balance", Store.money(u.balance)).p("freezeBalance", Store.money(u.freeze))
                .p("totalBalance", Store.money(u.balance.add(u.freeze))).p("bankcard", cards(u).size());
    }

    /** Records of this user (type "" = all, income, expend), newest first, one page grouped by month. */
    private Object records(Req r) {
        String type = r.str("type");
        if (!type.isEmpty() && !type.equals("income") && !type.equals("expend")) throw new ApiError(10001, "不支持的类型：" + type);
        List<Tx> mine = new ArrayList<>();
        for (Tx t : st.txs) if (t.userId.equals(r.user.id) && (type.isEmpty() || type.equals(t.type))) mine.add(t);
        mine.sort(Comparator.comparingLong((Tx t) -> t.createTime).reversed());
        Map<Long, List<J>> byMonth = new LinkedHashMap<>();
        for (Tx t : r.page(mine)) {
            long month = Store.dayStart(Store.today(t.createTime).withDayOfMonth(1));
            byMonth.computeIfAbsent(month, k -> new ArrayList<>()).add(new J().p("timeGroupName", month).p("amount", t.amount)
                    .p("balance", t.balance).p("createTime", t.createTime).p("freezeBalance", t.freeze).p("id", t.id)
                    .p("source", t.source).p("sourceDes", t.sourceDes).p("transactionSn", t.transactionSn).p("state", t.state)
                    .p("type", t.type).p("typeDes", "income".equals(t.type) ? "收入" : "支出").p("updateTime", t.updateTime)
                    .p("userId", t.userId));
        }
        List<J> out = new ArrayList<>();
        byMonth.forEach((month, list) -> out.add(new J().p("recordList", list).p("time", month)));
        return out;
    }

    private static J bankInfo(Card c) {
        return new J().p("bankCard", c.bankCard).p("bankCode", c.bankCode).p("bankName", c.bankName).p("branchName", c.branchName);
    }

    private Object withdrawInfo(Req r) {
        List<J> banks = new ArrayList<>();
        for (Card c : cards(r.user))
            banks.add(bankInfo(c).p("createTime", c.createTime).p("id", c.id).p("mobile", c.mobile).p("updateTime", c.createTime).p("userId", c.userId));
        return new J().p("balance", r.user.balance.doubleValue()).p("bankList", banks);
    }

    /** At least 100.00 and at most the balance: it leaves the balance for the frozen part, state "handle". */
    private Object withdraw(Req r) {
        Card c = card(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError(10001, "金额格式不正确");
        }
        if (amount.scale() > 2) throw new ApiError(10001, "金额最多两位小数");
        if (amount.compareTo(new BigDecimal("100")) < 0) throw new ApiError(10001, "提现金额不能少于100元");
        if (amount.compareTo(r.user.balance) > 0) throw new ApiError(10001, "余额不足");
        User u = r.user;
        u.balance = u.balance.subtract(amount);
        u.freeze = u.freeze.add(amount);
        Card copy = new Card();
        copy.bankCard = c.bankCard; copy.bankCode = c.bankCode; copy.bankName = c.bankName; copy.branchName = c.branchName;
        Tx t = st.record(u, "expend", "withdraw", "提现", amount, "handle", "处理中", copy, r.now);
        st.msg(u, "wallet", "提现申请", "提现" + t.amount + "元已提交，处理中", t.transactionSn, r.now);
        return new J().p("withdrawAmount", t.amount).p("withdrawInfoModel", new J().p("bankCard", c.bankCard).p("bankName", c.bankName));
    }

    private Object withdrawDetail(Req r) {
        String sn = r.need("transactionSn");
        for (Tx t : st.txs) {
            if (!t.transactionSn.equals(sn) || !t.userId.equals(r.user.id)) continue;
            return new J().p("balance", t.balance).p("createTime", t.createTime).p("dealTime", "done".equals(t.state) ? t.updateTime : null)
                    .p("id", t.id).p("state", t.state).p("stateDes", t.stateDes).p("transactionSn", t.transactionSn)
                    .p("updateTime", t.updateTime).p("userId", t.userId).p("withdrawAmount", t.amount)
                    .p("withdrawInfo", t.card == null ? null : StubServer.GSON.toJson(bankInfo(t.card)))
                    .p("withdrawInfoModel", t.card == null ? null : bankInfo(t.card));
        }
        throw new ApiError(10001, "记录不存在");
    }
}
