// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Op.text;
import static server.Routes.A;
import static server.Routes.ACS;
import static server.Routes.FIR;
import static server.Routes.upd;

/** The steps the generic ones can't say: accounts, step machines, counts and joins. */
final class Special {
    private Special() {
    }

    static void add(Routes routes) {
        routes.open("POST", ACS, "login", Routes.fn(Special::login));
        routes.open("GET", A, "user/sendCode", Routes.fn(Special::sendCode));
        routes.open("POST", A, "authUser/saveUser", Routes.fn(Special::register));
        routes.open("GET", A, "user/retrievePass", Routes.fn(Special::retrievePass));
        routes.r("POST", A, "api/user/changePassword", Routes.fn(Special::changePassword));
        routes.bare("GET", FIR, "APP_ID", Routes.fn((s, q) -> first(s, "appVersions", "id", "fir")));
    }

    static JsonObject first(BackendServer s, String coll, String field, String value) {
        for (JsonObject o : s.coll(coll)) {
            if (text(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> all(BackendServer s, String coll, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.coll(coll)) {
            if (text(o, field).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        return o;
    }

    static String need(Req q, String name, String what) {
        String v = q.s(name);
        if (v == null) {
            throw new Fail(1002, "请输入" + what);
        }
        return v;
    }

    // ---- accounts ----

    /** account (login name or phone) and password; answers the user with both tokens */
    static JsonElement login(BackendServer s, Req q) {
        String name = need(q, "user", "账号");
        String password = need(q, "password", "密码");
        JsonObject account = first(s, "accounts", "loginName", name);
        if (account == null) {
            account = first(s, "accounts", "phone", name);
        }
        if (account == null || !text(account, "password").equals(password)) {
            throw new Fail(10002, "用户名或密码错误");
        }
        JsonObject user = first(s, "users", "code", text(account, "code")).deepCopy();
        String[] tokens = s.newTokens(text(account, "code"));
        JsonObject token = new JsonObject();
        token.addProperty("access_token", tokens[0]);
        user.add("token", token);
        user.addProperty("accessToken", tokens[1]);
        return user;
    }

    static JsonElement sendCode(BackendServer s, Req q) {
        String phone = need(q, "phone", "手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(1002, "手机号格式不正确");
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        s.coll("smsCodes").removeIf(o -> text(o, "phone").equals(phone));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("sendCode", code);
        s.coll("smsCodes").add(sms);
        System.out.println("短信验证码 " + phone + ": " + code);
        return new JsonPrimitive("验证码已发送");
    }

    private static void checkCode(BackendServer s, String phone, String code) {
        JsonObject sms = first(s, "smsCodes", "phone", phone);
        if (sms == null || !text(sms, "sendCode").equals(code)) {
            throw new Fail(10004, "验证码错误");
        }
        s.coll("smsCodes").remove(sms);
    }

    static JsonElement register(BackendServer s, Req q) {
        String name = need(q, "name", "姓名");
        String phone = need(q, "phone", "手机号");
        String password = need(q, "loginPassword", "密码");
        if (first(s, "accounts", "phone", phone) != null || first(s, "accounts", "loginName", phone) != null) {
            throw new Fail(10008, "该手机号已注册");
        }
        checkCode(s, phone, need(q, "sendCode", "验证码"));
        String code = "U" + (++s.seq);
        JsonObject account = new JsonObject();
        account.addProperty("code", code);
        account.addProperty("loginName", phone);
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        s.coll("accounts").add(account);
        JsonObject user = new JsonObject();
        user.addProperty("code", code);
        user.addProperty("userCode", code);
        user.addProperty("loginName", phone);
        user.addProperty("name", name);
        user.addProperty("userName", name);
        user.addProperty("phone", phone);
        // a new account has no role and no station until one is given to it
        user.addProperty("userType", "rde");
        s.coll("users").add(user);
        return ok();
    }

    static JsonElement retrievePass(BackendServer s, Req q) {
        String phone = need(q, "phone", "手机号");
        JsonObject account = first(s, "accounts", "phone", phone);
        if (account == null) {
            throw new Fail(10007, "该手机号未注册");
        }
        String password = need(q, "loginPassword", "新密码");
        checkCode(s, phone, need(q, "sendCode", "验证码"));
        account.addProperty("password", password);
        return ok();
    }

    static JsonElement changePassword(BackendServer s, Req q) {
        JsonObject account = first(s, "accounts", "code", q.userCode());
        if (!text(account, "password").equals(q.s("loginPassword"))) {
            throw new Fail(10003, "原密码错误");
        }
        account.addProperty("password", need(q, "newPassword", "新密码"));
        return new JsonPrimitive("success");
    }

    /** the rated user (code) gets the mean of their ratings (scoreCount) and their number (count) */
    static JsonElement rate(BackendServer s, Req q) {
        List<JsonObject> ratings = all(s, "ratings", "code", need(q, "code", "人员"));
        float sum = 0;
        for (JsonObject r : ratings) {
            sum += r.get("assessCount").getAsFloat();
        }
        JsonObject user = first(s, "users", "code", q.s("code"));
        if (user != null) {
            user.addProperty("scoreCount", ratings.isEmpty() ? 0 : sum / ratings.size());
            user.addProperty("count", ratings.size());
        }
        return ok();
    }

    // ---- stations, duty, messages ----

    /** the caller's stations of a type; the 箱变 category (type 3) is the box stations, named 箱变 whatever their type */
    static JsonElement rooms(BackendServer s, Req q) {
        Op op = Routes.list("trans").mine("users").eq("companyCode");
        if ("3".equals(q.s("type"))) {
            q.params.put("box", new JsonPrimitive("箱变"));
            return op.like("box", "name").run(s, q);
        }
        return op.eq("type").run(s, q);
    }

    /** duty days of one user at one station in one month: {count, schedulingList:["dd",…]} */
    static JsonElement schedule(BackendServer s, Req q) {
        JsonArray days = new JsonArray();
        String month = q.s("workTime") == null ? "" : q.s("workTime").substring(0, Math.min(7, q.s("workTime").length()));
        for (JsonObject d : all(s, "duty", "code", q.s("userCode"))) {
            String day = text(d, "workTime");
            if (text(d, "transCode").equals(q.s("transCode")) && day.startsWith(month) && day.length() >= 10) {
                days.add(day.substring(8, 10));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", days.size());
        o.add("schedulingList", days);
        return o;
    }

    /** the calling user's unread messages: {"count":n} */
    static JsonElement unread(BackendServer s, Req q) {
        int n = 0;
        for (JsonObject m : all(s, "messages", "userCode", q.userCode())) {
            n += "0".equals(text(m, "type")) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }

    /**
     * a notice (no type: to the group picked, userType, whose roles the dict's NOTICE_GROUP rows give) or a tip (type 7:
     * to the users of the chosen stations, else of the customer's stations, else everyone, kept to the chosen roles,
     * userType): one unread message each, its recipient rows and its detail
     */
    static JsonElement send(BackendServer s, Req q) {
        String title = need(q, "title", "标题");
        String code = "MS" + (++s.seq);
        boolean tip = q.s("type") != null;
        String stations = q.s("transCode"), company = q.s("companyCode"), roles = q.s("userType");
        for (JsonObject group : all(s, "dict", "classCode", "NOTICE_GROUP")) {
            if (!tip && text(group, "dictCode").equals(q.s("userType"))) {
                roles = text(group, "roles");
            }
        }
        List<String> codes = new ArrayList<>();
        for (JsonObject u : s.coll("users")) {
            if (stations == null && company == null && (roles == null || ("," + roles + ",").contains("," + text(u, "roleCode") + ","))) {
                codes.add(text(u, "code"));
            }
        }
        for (JsonObject t : s.coll("trans")) {
            boolean chosen = stations != null ? ("," + stations + ",").contains("," + text(t, "code") + ",")
                    : company != null && company.equals(text(t, "companyCode"));
            for (JsonElement u : chosen && t.has("users") ? t.getAsJsonArray("users") : new JsonArray()) {
                JsonObject user = first(s, "users", "code", u.getAsString());
                if (!codes.contains(u.getAsString()) && (roles == null || ("," + roles + ",").contains("," + text(user, "roleCode") + ","))) {
                    codes.add(u.getAsString());
                }
            }
        }
        if (codes.isEmpty()) {
            throw new Fail(1002, "没有接收人");
        }
        JsonObject type = first(s, "dict", "dictCode", tip ? q.s("type") : "1");
        String photo = q.files.isEmpty() ? null : q.files.values().iterator().next();
        for (String userCode : codes) {
            JsonObject m = new JsonObject();
            m.addProperty("code", code);
            m.addProperty("mucode", code + "-" + userCode);
            m.addProperty("userCode", userCode);
            m.addProperty("mtype", tip ? q.s("type") : "1");
            m.addProperty("type", "0");
            m.addProperty("typeName", text(type, "dictValue"));
            m.addProperty("title", title);
            m.addProperty("context", q.s("context"));
            m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            m.addProperty("pushPerson", text(q.user, "name"));
            m.addProperty("messagePhoto", photo);
            s.coll("messages").add(0, m);
            JsonObject u = first(s, "users", "code", userCode);
            JsonObject r = new JsonObject();
            r.addProperty("messageCode", code);
            r.addProperty("userCode", userCode);
            r.addProperty("uname", text(u, "name"));
            r.addProperty("ulogo", text(u, "logo"));
            r.addProperty("readStatus", "0");
            r.addProperty("lastUpdateTime", BackendServer.now());
            s.coll("recipients").add(r);
        }
        if (tip) {
            JsonObject d = s.coll("messages").get(0).deepCopy();
            d.add("fileList", new JsonArray());
            d.addProperty("createTime", BackendServer.now());
            s.coll("tips").add(0, d);
        }
        return ok();
    }

    /** a message read by its user (mucode): its recipient row turns read */
    static JsonElement read(BackendServer s, Req q) {
        JsonObject m = first(s, "messages", "mucode", q.s("code"));
        for (JsonObject r : all(s, "recipients", "messageCode", text(m, "code"))) {
            if (text(r, "userCode").equals(text(m, "userCode"))) {
                r.addProperty("readStatus", "1");
                r.addProperty("lastUpdateTime", BackendServer.now());
            }
        }
        return ok();
    }

    // ---- legacy work orders: eight steps (operation 2…16), each 0 open, 2 running, 4 skipped, 6 closed, 8 done ----

    private static final String[] STEPS = {"派发工单", "预计到达", "预计工作量", "操作票", "工作票", "检修过程", "工作量确认", "工单结束"};

    static JsonElement newOrder(BackendServer s, Req q) {
        Op save = Routes.save("orders").as("transformerCode", "transformerCode").set("orderStatus", 2).set("power", "1")
                .me("createUser", "code").me("authName", "name").me("comLogo", "logo").me("comPhone", "phone")
                .look("transformerCode", "trans", "code", "name", "transformerName").look("transformerCode", "trans", "code", "address", "address")
                .look("transformerCode", "trans", "code", "location", "location").files("imagesJson", false);
        JsonObject order = save.run(s, q).getAsJsonObject();
        order.remove("message");
        String code = text(order, "code");
        JsonObject stored = first(s, "orders", "code", code);
        stored.addProperty("showCode", "GD" + code.replaceAll("\\D", ""));
        stored.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        stored.addProperty("times", BackendServer.now());
        for (int i = 0; i < STEPS.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("workCode", code);
            step.addProperty("operation", 2 * (i + 1));
            step.addProperty("stepName", STEPS[i]);
            step.add("name", q.user.get("name"));
            step.addProperty("orderStatus", i == 0 ? 8 : 0);
            step.addProperty("power", "1");
            step.addProperty("submitTime", String.valueOf(System.currentTimeMillis()));
            s.coll("orderProcess").add(step);
        }
        return stored;
    }

    /** an order with its people; the detail screen prints the time it was filed as text, the lists read milliseconds */
    static JsonElement orderDetail(BackendServer s, Req q) {
        JsonObject o = Routes.one("orders").eq("code").join("authUsersList", "orderUsers", "workCode", "code", false).run(s, q).getAsJsonObject();
        if (text(o, "createTime").matches("\\d+")) {
            o.addProperty("createTime", BackendServer.time(o.get("createTime").getAsLong()));
        }
        return o;
    }

    /** deal (orderStatus = the step done), skip (step 8), advanceClose, handle (close), dialogue/update (taken, arrival time set) */
    static JsonElement deal(BackendServer s, Req q) {
        String code = need(q, "code", "工单号");
        JsonObject order = first(s, "orders", "code", code);
        if (order == null) {
            throw new Fail(1002, "工单不存在");
        }
        List<JsonObject> steps = all(s, "orderProcess", "workCode", code);
        String now = String.valueOf(System.currentTimeMillis());
        if (q.path.endsWith("/skip")) {
            mark(steps, 8, 4, q, now);
            open(steps, 10, null);
        } else if (q.path.endsWith("/advanceClose") || q.path.endsWith("/handle")) {
            for (JsonObject st : steps) {
                if (st.get("orderStatus").getAsInt() != 8 && st.get("orderStatus").getAsInt() != 4) {
                    st.addProperty("orderStatus", 6);
                    st.addProperty("submitTime", now);
                }
            }
            order.addProperty("orderStatus", 16);
            copy(q, order, "description", "content", "solution");
        } else if (q.path.endsWith("/dialogue/update")) {
            // 接单: the dispatch step is done and the arrival step runs
            mark(steps, 2, 8, q, now);
            order.addProperty("orderStatus", 2);
            JsonObject st = step(steps, 4);
            st.addProperty("orderStatus", 2);
            st.addProperty("submitTime", now);
            st.addProperty("arriveTime", q.s("arriveTime") == null ? "30" : q.s("arriveTime"));
            copy(q, order, "emGroupId");
        } else {
            int op = Op.num(q.s("orderStatus"), 0);
            JsonObject st = mark(steps, op, 8, q, now);
            if (st == null) {
                throw new Fail(100, "该步骤已完成");
            }
            if (q.s("workDuration") != null) {
                JsonObject load = new JsonObject();
                // a field left out (workItem when there are no work items) stays out
                copy(q, load, "workDuration", "personCount", "carCount", "engineCount", "workItem");
                st.add("workLoad", load);
                order.add("workload", load);
            }
            open(steps, op + 2, q.s("arriveTime"));
            order.addProperty("orderStatus", op);
        }
        return ok();
    }

    /** invitation: each invited user (paddingBy, comma-joined) joins the order's people with name, phone and post */
    static JsonElement invite(BackendServer s, Req q) {
        Op row = Routes.save("orderUsers").as("code", "workCode").keep("workCode", "paddingBy").look("paddingBy", "users", "code", "name", "name")
                .look("paddingBy", "users", "code", "phone", "phone").look("paddingBy", "users", "code", "post", "post");
        JsonElement out = null;
        for (String code : need(q, "paddingBy", "用户").split(",")) {
            q.params.put("paddingBy", new JsonPrimitive(code));
            out = row.run(s, q);
        }
        return out;
    }

    private static JsonObject step(List<JsonObject> steps, int op) {
        for (JsonObject st : steps) {
            if (st.get("operation").getAsInt() == op) {
                return st;
            }
        }
        return new JsonObject();
    }

    private static JsonObject mark(List<JsonObject> steps, int op, int status, Req q, String now) {
        JsonObject st = step(steps, op);
        if (!st.has("operation") || st.get("orderStatus").getAsInt() == 8) {
            return null;
        }
        st.addProperty("orderStatus", status);
        st.addProperty("submitTime", now);
        st.add("logo", q.user.get("logo"));
        st.add("name", q.user.get("name"));
        if (!q.files.isEmpty()) {
            JsonArray attach = new JsonArray();
            for (String url : q.files.values()) {
                JsonObject a = new JsonObject();
                a.addProperty("fileType", url.matches(".*\\.(wav|mp3|amr|m4a)$") ? "voice" : "image");
                a.addProperty("url", url);
                attach.add(a);
            }
            st.add("attachList", attach);
        }
        copy(q, st, "arriveTime", "description", "content");
        return st;
    }

    /** the next step opens: the in-process step runs at once (status 2) for the hours the work ticket expects, the others wait (0) */
    private static void open(List<JsonObject> steps, int op, String hours) {
        JsonObject st = step(steps, op);
        if (st.has("operation") && st.get("orderStatus").getAsInt() == 0 && op == 12) {
            st.addProperty("orderStatus", 2);
            st.addProperty("submitTime", String.valueOf(System.currentTimeMillis()));
            st.addProperty("arriveTime", hours == null ? "2" : hours);
            st.add("attachList", new JsonArray());
        }
    }

    private static void copy(Req q, JsonObject to, String... names) {
        for (String n : names) {
            if (q.s(n) != null) {
                to.add(n, Op.value(new JsonPrimitive(q.s(n))));
            }
        }
    }

    /**
     * workOperation/saveOrUpdate: code updates that ticket; a template (operationCode) starts a new ticket of the order
     * (workCode); the later steps fill the order's newest unfinished one. People are sent by name.
     */
    static JsonElement opticket(BackendServer s, Req q) {
        String now = String.valueOf(System.currentTimeMillis());
        JsonObject t = q.s("code") != null ? first(s, "optickets", "code", q.s("code")) : null;
        if (t == null && q.s("workCode") != null && q.s("operationCode") == null) {
            for (JsonObject o : all(s, "optickets", "workCode", q.s("workCode"))) {
                if (t == null && o.get("status").getAsInt() == 0) {
                    t = o;
                }
            }
        }
        if (t == null) {
            t = new JsonObject();
            t.addProperty("code", "OP" + (++s.seq));
            t.addProperty("status", 0);
            t.addProperty("type", "1");
            t.addProperty("createTime", BackendServer.now());
            t.addProperty("operationStartTime", now);
            s.coll("optickets").add(0, t);
        }
        copy(q, t, "workCode", "operationCode", "commandUser", "obeyUser", "operationType", "operationUser", "guardian", "webmasterUser", "status");
        t.addProperty("lastUpdateTime", now);
        JsonObject user = first(s, "users", "code", text(t, "commandUser"));
        if (t.has("commandUser")) {
            t.add("commandUserName", user == null ? t.get("commandUser") : user.get("name"));
        }
        JsonObject op = first(s, "operations", "code", text(t, "operationCode"));
        if (op != null) {
            t.add("operationName", op.get("name"));
            t.add("number", op.get("number"));
            t.add("task", op.get("task"));
        }
        return t;
    }

    /** workOperation/saveOrUpdateInfo: the items (orderby, content as comma lists) or one item's audio record */
    static JsonElement opInfo(BackendServer s, Req q) {
        if (q.s("code") != null) {
            JsonObject info = first(s, "opInfos", "code", q.s("code"));
            if (info == null) {
                throw new Fail(1002, "记录不存在");
            }
            if (!q.files.isEmpty()) {
                info.addProperty("audioUrl", q.files.values().iterator().next());
            }
            return ok();
        }
        String ticket = need(q, "workOperationCode", "操作票");
        s.coll("opInfos").removeIf(o -> text(o, "workOperationCode").equals(ticket));
        String[] order = q.s("orderby") == null ? new String[0] : q.s("orderby").split(",");
        String[] content = q.s("content") == null ? new String[0] : q.s("content").split(",");
        for (int i = 0; i < order.length && i < content.length; i++) {
            JsonObject info = new JsonObject();
            info.addProperty("code", "OI" + (++s.seq));
            info.addProperty("workOperationCode", ticket);
            info.addProperty("orderby", order[i]);
            info.addProperty("content", content[i]);
            s.coll("opInfos").add(info);
        }
        return ok();
    }

    // ---- tickets ----

    /** alerts counted by kind ({zongCount, nocheckCount, …Alert}) for a station and time */
    static JsonElement warnCount(BackendServer s, Req q) {
        JsonObject o = new JsonObject();
        String[] kinds = {"protectAlert", "equipmentAlert", "switchChangeAlert", "exceedLimitAlert", "environmentAlert", "communicationAlert",
                "workAlarmAlert"};
        int total = 0;
        int open = 0;
        for (String k : kinds) {
            o.addProperty(k, 0);
        }
        for (JsonObject a : alerts(s, q)) {
            total++;
            open += a.get("stateID").getAsInt() < 3 ? 1 : 0;
            String k = text(a, "kind");
            if (o.has(k)) {
                o.addProperty(k, o.get(k).getAsInt() + 1);
            }
        }
        o.addProperty("zongCount", total);
        o.addProperty("nocheckCount", open);
        return o;
    }

    private static List<JsonObject> alerts(BackendServer s, Req q) {
        Op filter = Routes.list("alerts").eq("transCode").from("beginTime", "createTime").to("endTime", "createTime").day("createTime", "createTime");
        return filter.filter(q, s.coll("alerts"));
    }

    static JsonElement levelCount(BackendServer s, Req q) {
        int[] n = new int[4];
        for (JsonObject a : alerts(s, q)) {
            int level = Op.num(text(a, "level"), 0);
            n[0]++;
            if (level >= 1 && level <= 3) {
                n[level]++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalNumber", n[0]);
        o.addProperty("firstLevelNumber", n[1]);
        o.addProperty("secondLevelNumber", n[2]);
        o.addProperty("threeLevelNumber", n[3]);
        return o;
    }

    /**
     * repairs on REPAIR's selectTicketList: the record list (workType) or the request list (status). A closed ticket
     * keeps the stage it reached; stateID 6 asks for the closed ones.
     */
    static JsonElement repairList(BackendServer s, Req q) {
        boolean closed = "6".equals(q.s("stateID"));
        Op op = Routes.list("repairs").eq("workType").eq("warnType").day("createTime", "createTime")
                .like("transName", "transName", "title", "showCode").page("index", "size", 1);
        if (q.s("status") != null && !"-1".equals(q.s("status"))) {
            op.eq("status");
        }
        if (closed) {
            op.is("closed", true);
        } else {
            op.eq("stateID");
        }
        return op.run(s, q);
    }

    private static final String[] REPAIR_STEPS = {"新建", "接单", "到达", "处理中", "完成"};

    /** the five stages of a new repair ticket; the first one done */
    static JsonElement repairSteps(BackendServer s, Req q) {
        JsonObject ticket = s.coll("repairs").get(0);
        for (int i = 0; i < REPAIR_STEPS.length; i++) {
            JsonObject st = new JsonObject();
            st.addProperty("ticketCode", text(ticket, "code"));
            st.addProperty("stateID", i + 1);
            st.addProperty("stepName", REPAIR_STEPS[i]);
            st.addProperty("orderStatus", i == 0 ? 8 : 0);
            if (i == 0) {
                st.addProperty("submitTime", BackendServer.now().substring(0, 16));
                st.add("userCode", q.user.get("code"));
                st.add("mangeName", q.user.get("name"));
                st.add("mangeLogo", q.user.get("logo"));
                st.add("content", ticket.get("description"));
            }
            s.coll("repairSteps").add(st);
        }
        JsonObject o = ticket.deepCopy();
        o.addProperty("message", "success");
        return o;
    }

    /** orderTicket (stage 2), resolveTicket (3 or 5), solvedTicket (4): the stage is done, the ticket moves on */
    static JsonElement repairStep(BackendServer s, Req q) {
        String code = need(q, "ticketCode", "工单号");
        JsonObject ticket = first(s, "repairs", "code", code);
        int state = Op.num(q.s("stateID"), 0);
        JsonObject st = null;
        for (JsonObject o : all(s, "repairSteps", "ticketCode", code)) {
            if (o.get("stateID").getAsInt() == state) {
                st = o;
            }
        }
        if (ticket == null || st == null) {
            throw new Fail(1002, "工单不存在");
        }
        st.addProperty("orderStatus", 8);
        st.addProperty("submitTime", BackendServer.now().substring(0, 16));
        st.add("userCode", q.user.get("code"));
        st.add("leadName", q.user.get("name"));
        st.add("leadLogo", q.user.get("logo"));
        copy(q, st, "content", "arriveTime", "trans");
        List<String> before = new ArrayList<>();
        List<String> after = new ArrayList<>();
        for (java.util.Map.Entry<String, String> f : q.files.entrySet()) {
            (f.getKey().startsWith("after") ? after : before).add(f.getValue());
        }
        if (!before.isEmpty()) {
            st.addProperty("picture", String.join(",", before));
        }
        if (!after.isEmpty()) {
            st.addProperty("finshPicture", String.join(",", after));
        }
        ticket.addProperty("stateID", state);
        ticket.addProperty("state", REPAIR_STEPS[Math.max(0, Math.min(4, state - 1))]);
        return ok();
    }

    /** getBasic: the station of the tour and the walker, {userName, transName, date} */
    static JsonElement welcome(BackendServer s, Req q) {
        JsonObject t = first(s, "trans", "code", q.s("code"));
        if (t == null) {
            throw new Fail(1002, "配电室不存在");
        }
        JsonObject o = new JsonObject();
        o.add("userName", q.user.get("name"));
        o.add("transName", t.get("name"));
        o.add("transCode", t.get("code"));
        o.addProperty("date", BackendServer.now().substring(0, 10));
        return o;
    }

    /** the patrols of a station by result (type): 1 normal, 3 abnormal handled, 2 abnormal not handled */
    static JsonElement patrolCount(BackendServer s, Req q) {
        int[] n = new int[3];
        for (JsonObject p : all(s, "patrols", "transCode", q.s("transCode"))) {
            String type = text(p, "type");
            n["2".equals(type) ? 2 : "3".equals(type) ? 1 : 0] += type.isEmpty() ? 0 : 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("normalCount", n[0]);
        o.addProperty("abnormalCheckCount", n[1]);
        o.addProperty("abnormalNocheckCount", n[2]);
        return o;
    }

    /** the done older tours of a year or month: normal and abnormal ones, and the exception logs */
    static JsonElement tourChart(BackendServer s, Req q) {
        int[] n = new int[3];
        String when = q.s("createTime") == null ? "" : q.s("createTime");
        for (JsonObject t : s.coll("tours")) {
            if (text(t, "createTime").startsWith(when) && "1".equals(text(t, "status"))) {
                n[Op.num(text(t, "count"), 0) > 0 ? 0 : 1]++;
            }
        }
        for (JsonObject p : s.coll("patrolLogs")) {
            n[2] += text(p, "createTime").startsWith(when) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("zongCount", n[0] + n[1]);
        o.addProperty("normalCount", n[1]);
        o.addProperty("noNormalCount", n[0]);
        o.addProperty("noNormalTrackCount", n[2]);
        return o;
    }

    /**
     * workplan/save: points as "pointCode:value:flag,…" (flag 0 abnormal) stored on the plan's points and in its report; with type 1
     * an energy reading (a point named 44 or 55) that strays over 10% from the live value is refused for checking,
     * with type 2 it is kept and counted as a mismatch (statuse).
     */
    static JsonElement savePoints(BackendServer s, Req q) {
        String plan = need(q, "code", "计划");
        String points = need(q, "points", "读数");
        JsonObject p = first(s, "plans", "code", plan);
        if (p == null) {
            throw new Fail(1002, "计划不存在");
        }
        int stray = 0;
        for (String pair : points.split(",")) {
            String[] kv = pair.split(":");
            for (JsonObject pt : all(s, "planPoints", "transCode", text(p, "transCode"))) {
                JsonObject live = first(s, "pointValues", "pointCode", text(pt, "pointCode"));
                if (kv.length > 1 && (text(pt, "pointCode").equals(kv[0]) || text(pt, "code").equals(kv[0])) && live != null && q.s("type") != null
                        && text(pt, "name").matches(".*(44|55).*") && kv[1].matches("-?\\d+(\\.\\d+)?")
                        && Math.abs(Double.parseDouble(kv[1]) - live.get("value").getAsDouble()) > live.get("value").getAsDouble() / 10) {
                    if ("1".equals(q.s("type"))) {
                        throw new Fail(-1, text(pt, "name") + "读数与实时值" + live.get("value").getAsDouble() + "不符，请核实");
                    }
                    stray++;
                }
            }
        }
        p.addProperty("statuse", String.valueOf(Op.num(text(p, "statuse"), 0) + stray));
        for (String pair : points.split(",")) {
            String[] kv = pair.split(":");
            for (JsonObject pt : all(s, "planPoints", "transCode", text(p, "transCode"))) {
                if (kv.length > 1 && (text(pt, "pointCode").equals(kv[0]) || text(pt, "code").equals(kv[0]))) {
                    pt.addProperty("oldValue", kv[1]);
                    pt.addProperty("value", kv[1]);
                    JsonObject info = new JsonObject();
                    info.addProperty("workplanCode", plan);
                    info.addProperty("beginTime", String.valueOf(System.currentTimeMillis()));
                    info.add("userName", q.user.get("name"));
                    info.add("userLogo", q.user.get("logo"));
                    info.addProperty("status", kv.length > 2 ? Op.num(kv[2], 1) : 1);
                    info.add("equipmentName", pt.get("bomName"));
                    info.add("pointName", pt.get("name"));
                    info.addProperty("realValue", kv[1]);
                    s.coll("planInfos").add(info);
                }
            }
            for (JsonObject pv : all(s, "pointValues", "pointCode", kv[0])) {
                if (kv.length > 1 && kv[1].matches("-?\\d+(\\.\\d+)?")) {
                    pv.addProperty("value", Double.parseDouble(kv[1]));
                }
            }
        }
        if ("0".equals(text(p, "status"))) {
            p.addProperty("status", "1");
        }
        return ok();
    }

    static JsonElement checkinTime(BackendServer s, Req q) {
        JsonObject rec = s.coll("attendance").get(0);
        rec.addProperty("checkinTime", BackendServer.now());
        rec.addProperty("code", "CK" + (++s.seq));
        return ok();
    }

    // ---- exams ----

    /** a new paper of `size` random topics: {exaCode, list} */
    static JsonElement exam(BackendServer s, Req q) {
        List<JsonObject> topics = new ArrayList<>(s.coll("topics"));
        Collections.shuffle(topics);
        JsonObject paper = new JsonObject();
        paper.addProperty("exaCode", "EX" + (++s.seq));
        paper.add("userCode", q.user.get("code"));
        paper.add("answers", new JsonObject());
        s.coll("exams").add(paper);
        JsonObject o = new JsonObject();
        o.add("exaCode", paper.get("exaCode"));
        o.add("list", BackendServer.array(topics.subList(0, Math.min(Op.num(q.s("size"), 10), topics.size()))));
        return o;
    }

    static JsonElement answerTopic(BackendServer s, Req q) {
        JsonObject paper = first(s, "exams", "exaCode", q.s("exaCode"));
        if (paper == null) {
            throw new Fail(1002, "试卷不存在");
        }
        paper.getAsJsonObject("answers").addProperty(need(q, "topicCode", "题目"), q.s("userCorrectCode") == null ? "" : q.s("userCorrectCode"));
        return ok();
    }

    /** scores the paper: one point per topic whose chosen answer codes are exactly its correct ones */
    static JsonElement submitExam(BackendServer s, Req q) {
        JsonObject paper = first(s, "exams", "exaCode", q.s("code"));
        if (paper == null) {
            throw new Fail(1002, "试卷不存在");
        }
        int score = 0;
        for (java.util.Map.Entry<String, JsonElement> a : paper.getAsJsonObject("answers").entrySet()) {
            JsonObject topic = first(s, "topics", "code", a.getKey());
            List<String> right = new ArrayList<>();
            for (JsonElement e : topic == null ? new JsonArray() : topic.getAsJsonArray("examinationAnswerList")) {
                if (e.getAsJsonObject().get("correct").getAsInt() == 1) {
                    right.add(text(e.getAsJsonObject(), "acode"));
                }
            }
            List<String> chosen = new ArrayList<>(java.util.Arrays.asList(a.getValue().getAsString().split(",")));
            Collections.sort(right);
            Collections.sort(chosen);
            score += !right.isEmpty() && right.equals(chosen) ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.add("userCode", q.user.get("code"));
        result.add("userName", q.user.get("name"));
        result.add("userImg", q.user.get("logo"));
        result.addProperty("score", score);
        result.addProperty("month", BackendServer.now().substring(0, 7));
        s.coll("examResults").removeIf(r -> text(r, "userCode").equals(q.userCode()) && text(r, "month").startsWith(text(result, "month")));
        s.coll("examResults").add(result);
        return result;
    }

    /** the results of a month (endTime yyyy-MM), best score first */
    static JsonElement ranking(BackendServer s, Req q) {
        List<JsonObject> list = Routes.list("examResults").day("endTime", "month").filter(q, s.coll("examResults"));
        list.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
        return BackendServer.array(list);
    }

    // ---- work orders v1 and v3 ----

    /** code 1 when a record of c has field equal to parameter p (and a non-empty need), else the silent -1 */
    static Op.Fn has(String c, String p, String field, String msg) {
        return has(c, p, field, null, msg);
    }

    static Op.Fn has(String c, String p, String field, String needField, String msg) {
        return (s, q) -> {
            JsonObject o = first(s, c, field, q.s(p) == null ? "" : q.s(p));
            if (o == null || (needField != null && text(o, needField).isEmpty())) {
                throw new Fail(-1, msg);
            }
            return ok();
        };
    }

    /** v1 getWorkOrderRange: the worker (location "lat,lng") is within 1 km of the order's place ("lng,lat") */
    static JsonElement inRange(BackendServer s, Req q) {
        JsonObject wo = first(s, "wo", "code", need(q, "code", "工单号"));
        String[] at = need(q, "location", "位置").split(",");
        String[] place = wo == null ? new String[0] : text(wo, "location").split(",");
        if (place.length < 2 || at.length < 2) {
            throw new Fail(-1, "不在工单范围内");
        }
        double dLat = Double.parseDouble(at[0]) - Double.parseDouble(place[1]);
        double dLng = (Double.parseDouble(at[1]) - Double.parseDouble(place[0])) * Math.cos(Math.toRadians(Double.parseDouble(at[0])));
        if (Math.sqrt(dLat * dLat + dLng * dLng) * 111000 > 1000) {
            throw new Fail(-1, "不在工单范围内");
        }
        return ok();
    }

    /** v1 boms of a station; with workOrderCode, each switch as the order's saved range left it (switchState 0 off) */
    static JsonElement boms(BackendServer s, Req q) {
        JsonObject wo = first(s, "wo", "code", q.s("workOrderCode") == null ? "" : q.s("workOrderCode"));
        JsonArray out = new JsonArray();
        for (JsonObject b : all(s, "woBoms", "distributionCode", q.s("distributionCode"))) {
            JsonObject copy = b.deepCopy();
            if (wo != null && wo.get("bom") != null && wo.get("bom").isJsonArray()) {
                switches(copy, wo.getAsJsonArray("bom"));
            }
            out.add(copy);
        }
        return out;
    }

    private static void switches(JsonObject node, JsonArray picked) {
        for (JsonElement e : picked) {
            if (e.getAsJsonObject().get("orderID").getAsInt() == node.get("orderID").getAsInt()) {
                node.add("switchState", e.getAsJsonObject().get("switchState"));
            }
        }
        for (JsonElement kid : node.getAsJsonArray("workOrderBoms")) {
            switches(kid.getAsJsonObject(), picked);
        }
    }

    private static void names(JsonObject node, List<String> off, JsonArray picked) {
        for (JsonElement e : picked) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("orderID").getAsInt() == node.get("orderID").getAsInt() && p.get("switchState").getAsInt() == 0
                    && !off.contains(text(node, "customName"))) {
                off.add(text(node, "customName"));
            }
        }
        for (JsonElement kid : node.getAsJsonArray("workOrderBoms")) {
            names(kid.getAsJsonObject(), off, picked);
        }
    }

    /** v1 saveWorkOrderBom: the order keeps the switched-off range (jsonString), and its safety steps follow from it */
    static JsonElement saveBom(BackendServer s, Req q) {
        JsonObject wo = first(s, "wo", "code", need(q, "workOrderCode", "工单号"));
        if (wo == null) {
            throw new Fail(1002, "工单不存在");
        }
        JsonArray picked = JsonParser.parseString(need(q, "jsonString", "停电范围")).getAsJsonArray();
        List<String> off = new ArrayList<>();
        for (JsonObject b : all(s, "woBoms", "distributionCode", text(wo, "distributionCode"))) {
            names(b, off, picked);
        }
        if (off.isEmpty()) {
            throw new Fail(1002, "请选择停电范围");
        }
        wo.add("bom", picked);
        String range = String.join("、", off);
        JsonObject steps = new JsonObject();
        steps.add("workOrderCode", wo.get("code"));
        String[] texts = {"断开" + range + "电源", "在" + range + "验明无电压", "在" + range + "装设接地线", "悬挂“禁止合闸，有人工作”标示牌"};
        for (int i = 0; i < texts.length; i++) {
            JsonArray one = new JsonArray();
            one.add(texts[i]);
            steps.add(String.valueOf(i + 1), one);
        }
        s.coll("safetySteps").removeIf(o -> text(o, "workOrderCode").equals(text(wo, "code")));
        s.coll("safetySteps").add(steps);
        return ok();
    }

    /** v1 orders: the step just stored (stateID) is done, and the order moves past it */
    static Op.Fn woNext() {
        return (s, q) -> {
            JsonObject wo = first(s, "wo", "code", q.s("workOrderCode"));
            if (wo != null) {
                int state = Op.num(q.s("stateID"), wo.get("stateID").getAsInt()) + 1;
                wo.addProperty("stateID", state);
                for (JsonObject st : s.coll("woStates")) {
                    if (text(st, "workOrderCode").equals(text(wo, "code")) && Op.num(text(st, "stateID"), 0) == state - 1) {
                        st.addProperty("stateType", 1);
                        wo.add("stateName", st.get("stateName"));
                    }
                }
            }
            return ok();
        };
    }

    // ---- work orders v3 ----

    /** the step (1 take, 2 team, 3 sign, 4 implement, 5 deliver, 6 accept, 7 evaluate, 8 done) of an order's state */
    static int step(JsonObject order) {
        int type = Op.num(text(order, "typeId"), 0), state = Op.num(text(order, "stateId"), 0);
        if (noDeliver(type) && state >= 5) {
            return type == 8 && state == 6 ? 8 : state + 1;
        }
        return state;
    }

    /** types 3, 4, 7 and 8 have no deliver step (8 no evaluation either): their states from 5 on are one step later */
    private static boolean noDeliver(int type) {
        return type == 3 || type == 4 || type == 7 || type == 8;
    }

    static JsonObject order(BackendServer s, String id) {
        JsonObject o = first(s, "neworders", "id", id == null ? "" : id);
        if (o == null) {
            throw new Fail(1002, "工单不存在");
        }
        return o;
    }

    /** refuses the call unless the order (parameter key, else workOrderId) is at one of the steps */
    static Op at(Object... steps) {
        String key = steps[steps.length - 1] instanceof String ? (String) steps[steps.length - 1] : "workOrderId";
        return Routes.fn((s, q) -> {
            int now = step(order(s, q.s(key)));
            for (Object st : steps) {
                if (st.equals(now)) {
                    return null;
                }
            }
            throw new Fail(100, "此流程已操作成功，请刷新界面");
        });
    }

    /** the order (workOrderId) reaches step n (the next one its type has); the caller (or parameter who) joins its people */
    static Op state(int n, String who) {
        return Routes.fn((s, q) -> {
            JsonObject o = order(s, q.s("workOrderId") == null ? q.s("id") : q.s("workOrderId"));
            int type = Op.num(text(o, "typeId"), 0);
            int st = noDeliver(type) && n == 5 ? 6 : type == 8 && n == 7 ? 8 : n;
            JsonObject node = first(s, "orderNodes", "stateId", String.valueOf(st));
            o.addProperty("stateId", !noDeliver(type) || st < 6 ? st : type == 8 ? (st == 8 ? 6 : 5) : st - 1);
            // implemented (5) is the state reached, though the next node (accept) is the one that follows
            o.add("stateName", first(s, "orderNodes", "stateId", String.valueOf(n == 5 ? n : st)).get("name"));
            o.add("nodeCode", node.get("nodeCode"));
            o.add("nodeAuthInfo", node.get("roles"));
            String user = who == null || q.s(who) == null ? q.userCode() : q.s(who);
            JsonArray users = o.has("users") ? o.getAsJsonArray("users") : new JsonArray();
            if (user != null && !users.contains(new JsonPrimitive(user))) {
                users.add(user);
            }
            o.add("users", users);
            return ok();
        });
    }

    /** teamUser: the staff who may implement, those in the order's team checked */
    static JsonElement teamUsers(BackendServer s, Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject u : s.coll("users")) {
            if (text(u, "scopes").contains("implement_role")) {
                JsonObject m = new JsonObject();
                m.add("userCode", u.get("code"));
                m.add("userName", u.get("name"));
                m.add("userCertificate", u.get("titleName"));
                boolean in = false;
                for (JsonObject t : all(s, "no_team", "workOrderId", q.s("id"))) {
                    in |= text(t, "userCode").equals(text(u, "code"));
                }
                m.addProperty("userIsCheck", in ? 1 : 0);
                out.add(m);
            }
        }
        return out;
    }

    /** team: the order's team is the users (userCode, comma-joined), logged; the order is at step 3 */
    static JsonElement team(BackendServer s, Req q) {
        String id = need(q, "workOrderId", "工单");
        s.coll("no_team").removeIf(o -> text(o, "workOrderId").equals(id));
        List<String> names = new ArrayList<>();
        JsonObject order = order(s, id);
        for (String code : need(q, "userCode", "实施人员").split(",")) {
            JsonObject u = first(s, "users", "code", code);
            if (u == null) {
                throw new Fail(1002, "人员不存在");
            }
            JsonObject m = new JsonObject();
            m.add("workOrderId", order.get("id"));
            m.addProperty("userCode", code);
            m.add("userName", u.get("name"));
            m.add("userCertificate", u.get("titleName"));
            m.addProperty("userIsCheck", 1);
            s.coll("no_team").add(m);
            names.add(text(u, "name"));
            q.params.put("who", new JsonPrimitive(code));
            state(3, "who").run(s, q);
        }
        JsonObject log = new JsonObject();
        log.add("workOrderId", order.get("id"));
        log.addProperty("action", text(q.user, "name") + " 组建团队：" + String.join("、", names));
        log.addProperty("createTime", BackendServer.now());
        s.coll("no_teamLog").add(0, log);
        order.addProperty("teamNames", String.join("、", names));
        return ok();
    }

    /** within 1 km of the order's station ("lng,lat" in transLocation) */
    static JsonElement inScope(BackendServer s, Req q) {
        JsonObject order = first(s, "neworders", "id", q.s("workOrderId"));
        String[] at = order == null ? new String[0] : text(order, "transLocation").split(",");
        try {
            double dx = (Double.parseDouble(q.s("longitude")) - Double.parseDouble(at[0])) * 111 * Math.cos(Math.toRadians(Double.parseDouble(at[1])));
            double dy = (Double.parseDouble(q.s("latitude")) - Double.parseDouble(at[1])) * 111;
            if (Math.sqrt(dx * dx + dy * dy) <= 1) {
                return ok();
            }
        } catch (RuntimeException e) {
            // no position: out of scope
        }
        throw new Fail(10005, "不在签到范围内");
    }

    /** sign: once per user and order, in scope; when the whole team has signed the order is at step 4 */
    static JsonElement sign(BackendServer s, Req q) {
        String id = need(q, "workOrderId", "工单");
        String user = q.s("signUser") == null ? q.userCode() : q.s("signUser");
        for (JsonObject o : all(s, "no_signs", "workOrderId", id)) {
            if (text(o, "signUser").equals(user)) {
                throw new Fail(10009, "您已签到，请勿重复签到");
            }
        }
        inScope(s, q);
        JsonObject u = first(s, "users", "code", user);
        Routes.save("no_signs").set("signUser", user).set("signUserName", text(u, "name")).now("signTime").set("signState", "1")
                .set("status", 1).run(s, q);
        if (all(s, "no_signs", "workOrderId", id).size() >= all(s, "no_team", "workOrderId", id).size()) {
            state(4, null).run(s, q);
        }
        return ok();
    }

    /** the list of one field's values of a collection */
    static Op.Fn pluck(String c, String field) {
        return (s, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : s.coll(c)) {
                a.add(o.get(field));
            }
            return a;
        };
    }

    /** the record of an order's item, refused quietly (-1) while there is none */
    static Op.Fn mayHave(String c, String... keys) {
        return (s, q) -> {
            for (JsonObject o : s.coll(c)) {
                boolean all = true;
                for (String k : keys) {
                    all &= text(o, k).equals(q.s(k) == null ? "" : q.s(k));
                }
                if (all) {
                    return o;
                }
            }
            throw new Fail(-1, "暂无记录");
        };
    }

    /** the implementation items under parentId for the order's type, with their states: ImplBean */
    static JsonElement tour(BackendServer s, Req q) {
        String id = q.s("workOrderId");
        JsonObject order = order(s, id);
        JsonObject receive = first(s, "no_receive", "workOrderId", id);
        JsonObject o = new JsonObject();
        o.add("transName", order.get("transName"));
        o.addProperty("siteLeader", text(receive == null ? order : receive, "siteLeader"));
        o.addProperty("siteLeaderPhone", text(receive == null ? order : receive, "siteLeaderPhone"));
        o.addProperty("feedback", text(order, "feedback").equals("true"));
        o.add("implItemBeans", items(s, id, q.s("parentId") == null ? "0" : q.s("parentId"), text(order, "typeId")));
        return o;
    }

    /**
     * The items under parent with their children; configState: a leaf's saved state (0 fine, 1 fault), -1 unchecked,
     * a parent's worst; submitState 1: a leaf's record is saved, a parent's when all are.
     */
    private static JsonArray items(BackendServer s, String id, String parent, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject item : all(s, "tourItems", "parentId", parent)) {
            if (!"0".equals(parent) || text(item, "typeId").equals(type)) {
                JsonObject it = item.deepCopy();
                JsonArray kids = items(s, id, text(item, "orderId"), type);
                int config = kids.size() == 0 ? -1 : 0, submit = 1;
                for (JsonElement k : kids) {
                    int c = k.getAsJsonObject().get("configState").getAsInt();
                    config = c == -1 || config == -1 ? -1 : Math.max(c, config);
                    submit = Math.min(submit, k.getAsJsonObject().get("submitState").getAsInt());
                }
                if (kids.size() == 0) {
                    for (JsonObject st : all(s, "no_tourState", "workOrderId", id)) {
                        if (text(st, "orderId").equals(text(item, "orderId"))) {
                            config = st.get("tourState").getAsInt();
                        }
                    }
                    submit = 0;
                    for (JsonObject ex : all(s, "no_exception", "workOrderId", id)) {
                        submit |= text(ex, "orderId").equals(text(item, "orderId")) ? 1 : 0;
                    }
                }
                it.addProperty("configState", config);
                it.addProperty("submitState", submit);
                it.add("workOrderTourConfigList", kids);
                out.add(it);
            }
        }
        return out;
    }

    /** tour: the checked states ({orderId, tourState}) of an order's items */
    static JsonElement saveTour(BackendServer s, Req q) {
        String id = need(q, "workOrderId", "工单");
        JsonElement list = q.params.get("workOrderTourStateList");
        for (JsonElement e : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            s.coll("no_tourState").removeIf(o -> text(o, "workOrderId").equals(id) && text(o, "orderId").equals(text(row, "orderId")));
            JsonObject st = new JsonObject();
            st.add("workOrderId", Op.value(new JsonPrimitive(id)));
            st.add("orderId", row.get("orderId"));
            st.add("tourState", row.get("tourState"));
            s.coll("no_tourState").add(st);
        }
        return ok();
    }

    /** tour/exception: the record of one item of an order, replaced by each save; instruments (specificationIds) by name */
    static JsonElement exception(BackendServer s, Req q) {
        String id = need(q, "workOrderId", "工单");
        String item = need(q, "orderId", "项目");
        s.coll("no_exception").removeIf(o -> text(o, "workOrderId").equals(id) && text(o, "orderId").equals(item));
        JsonElement out = Routes.save("no_exception").files("pictureList", true).me("createUserName", "name").run(s, q);
        JsonObject rec = s.coll("no_exception").get(0);
        if (q.s("specificationIds") != null) {
            JsonArray info = new JsonArray();
            for (JsonObject tool : s.coll("tools")) {
                for (JsonElement sp : tool.getAsJsonArray("specification")) {
                    if (("," + q.s("specificationIds") + ",").contains("," + text(sp.getAsJsonObject(), "id") + ",")) {
                        info.add(text(tool, "name") + " " + text(sp.getAsJsonObject(), "specification"));
                    }
                }
            }
            rec.add("toolInfo", info);
        }
        return out;
    }

    /** deliver: the order's hand-over, or what it starts from (station, team, the problems fed back) */
    static JsonElement deliver(BackendServer s, Req q) {
        JsonObject order = order(s, q.s("workOrderId"));
        JsonObject d = first(s, "no_deliver", "workOrderId", text(order, "id"));
        d = d == null ? new JsonObject() : d.deepCopy();
        d.add("transName", order.get("transName"));
        d.add("implementerTeamUser", order.get("teamNames"));
        JsonObject fb = first(s, "no_feedback", "workOrderId", text(order, "id"));
        d.add("problemGather", fb == null ? new JsonObject() : fb);
        return d;
    }

    /** accept/{id}: the order's acceptance, or what it starts from (station, team, time of hand-over) */
    static JsonElement accept(BackendServer s, Req q) {
        JsonObject order = order(s, q.s("id"));
        JsonObject a = first(s, "no_accept", "workOrderId", text(order, "id"));
        if (a != null) {
            return a;
        }
        JsonObject done = first(s, "no_deliver", "workOrderId", text(order, "id"));
        done = done == null ? first(s, "no_impl", "workOrderId", text(order, "id")) : done;
        a = new JsonObject();
        a.add("transName", order.get("transName"));
        a.add("implementerTeamUser", order.get("teamNames"));
        a.addProperty("deliverTime", done == null ? "" : text(done, "createTime"));
        return a;
    }

    /** appraise: the evaluation with its tags; the order is done */
    static JsonElement appraise(BackendServer s, Req q) {
        JsonObject a = new JsonObject();
        for (String f : new String[]{"workOrderId", "appraisalUser", "appraisalUserName", "content", "appraisalStar"}) {
            if (q.params.containsKey(f)) {
                a.add(f, Op.value(q.params.get(f)));
            }
        }
        JsonArray names = new JsonArray();
        JsonElement tags = q.params.get("tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement t : tags.getAsJsonArray()) {
                names.add(t.getAsJsonObject().get("tagName"));
            }
            a.add("tags", tags);
        }
        a.add("tagNames", names);
        a.addProperty("createTime", BackendServer.now());
        s.coll("no_appraise").removeIf(o -> text(o, "workOrderId").equals(q.s("workOrderId")));
        s.coll("no_appraise").add(a);
        return state(8, null).run(s, q);
    }

    /** v3 order with its steps joined: OrderInfoAllBean */
    static JsonElement progress(BackendServer s, Req q) {
        String id = need(q, "id", "工单");
        JsonObject order = order(s, id);
        JsonObject o = new JsonObject();
        o.add("stateId", order.get("stateId"));
        o.add("nodeAuthInfo", order.has("nodeAuthInfo") ? order.get("nodeAuthInfo") : new JsonArray());
        o.add("orderBasics", order);
        String[][] parts = {{"orderReceiving", "no_receive"}, {"orderImplement", "no_impl"}, {"orderOver", "no_deliver"},
                {"orderAccept", "no_accept"}, {"orderAppraise", "no_appraise"}};
        for (String[] p : parts) {
            JsonObject rec = first(s, p[1], "workOrderId", id);
            if (rec != null) {
                o.add(p[0], rec);
            }
        }
        o.add("orderTeam", BackendServer.array(all(s, "no_team", "workOrderId", id)));
        List<JsonObject> signs = all(s, "no_signs", "workOrderId", id);
        JsonObject sign = new JsonObject();
        sign.addProperty("realSignCount", signs.size());
        sign.addProperty("mustSignCount", all(s, "no_team", "workOrderId", id).size());
        sign.addProperty("signState", 0);
        sign.add("signAddress", order.get("transAddress"));
        for (JsonObject sg : signs) {
            if (text(sg, "signUser").equals(q.s("userCode") == null ? q.userCode() : q.s("userCode"))) {
                sign.addProperty("signState", 1);
            }
        }
        o.add("orderSign", sign);
        return o;
    }

    // ---- assets ----

    /** POST resource: a piece of equipment or a part (code) made or changed, its picture (avatar) added; answers the siblings */
    static JsonElement saveResource(BackendServer s, Req q) {
        String code = need(q, "code", "编号");
        JsonObject r = null;
        for (JsonObject o : all(s, "assetResources", "code", code)) {
            if (text(o, "trans_code").equals(q.s("trans_code"))) {
                r = o;
            }
        }
        if (r == null) {
            r = new JsonObject();
            r.addProperty("code", code);
            r.add("img_list", new JsonArray());
            s.coll("assetResources").add(r);
        }
        copy(q, r, "parent_code", "trans_code", "name", "is_nameplate", "is_dispatch", "create_time");
        for (String url : q.files.values()) {
            JsonObject img = new JsonObject();
            img.addProperty("img_url", url);
            img.addProperty("img_name", url.substring(url.lastIndexOf('/') + 1));
            img.addProperty("img_nameplate", q.s("is_nameplate") == null ? "0" : q.s("is_nameplate"));
            img.addProperty("img_dispatch", q.s("is_dispatch") == null ? "0" : q.s("is_dispatch"));
            r.getAsJsonArray("img_list").add(img);
        }
        return Routes.list("assetResources").eq("trans_code").eq("parent_code").run(s, q);
    }

    static JsonElement deleteImage(BackendServer s, Req q) {
        String name = need(q, "img_name", "图片");
        JsonArray left = new JsonArray();
        for (JsonObject r : s.coll("assetResources")) {
            JsonArray keep = new JsonArray();
            boolean hit = false;
            for (JsonElement img : r.getAsJsonArray("img_list")) {
                if (text(img.getAsJsonObject(), "img_name").equals(name)) {
                    hit = true;
                } else {
                    keep.add(img);
                }
            }
            r.add("img_list", keep);
            if (hit) {
                left.add(r);
            }
        }
        return left;
    }

    /** the cabinets of a station grouped by type: [{type, list:[…]}] */
    static JsonElement cabinets(BackendServer s, Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Routes.list("cabinets").eq("trans_code").filter(q, s.coll("cabinets"))) {
            JsonObject group = null;
            for (JsonElement g : out) {
                if (text(g.getAsJsonObject(), "type").equals(text(c, "type"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("type", c.get("type"));
                group.add("list", new JsonArray());
                out.add(group);
            }
            group.getAsJsonArray("list").add(c);
        }
        return out;
    }

    /** POST source: a cabinet (type given) or a part (count given) made or changed, with its picture by img_type */
    static JsonElement saveSource(BackendServer s, Req q) {
        String coll = q.s("count") != null ? "boms" : "cabinets";
        String code = need(q, "code", "编号");
        JsonObject r = null;
        for (JsonObject o : all(s, coll, "code", code)) {
            if (text(o, "trans_code").equals(q.s("trans_code")) && text(o, "parent_code").equals(q.s("parent_code"))
                    && (!"cabinets".equals(coll) || text(o, "type").equals(q.s("type")))) {
                r = o;
            }
        }
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", ++s.seq);
            r.addProperty("code", code);
            s.coll(coll).add(r);
        }
        copy(q, r, "parent_code", "trans_code", "name", "type", "count");
        JsonObject o = ok();
        o.addProperty("img_code", "");
        if (!q.files.isEmpty()) {
            String url = q.files.values().iterator().next();
            r.addProperty(IMG.get(q.s("img_type")), url.replace("/files/", "/v1/assets/picture?name="));
            o.addProperty("img_code", url.substring(url.lastIndexOf('/') + 1));
        }
        return o;
    }

    /** img_type of the asset calls: 1 outline, 2 nameplate, 3 second outline */
    private static final java.util.Map<String, String> IMG = new java.util.HashMap<>();

    static {
        IMG.put("1", "img_outline1");
        IMG.put("2", "img_nameplate");
        IMG.put("3", "img_outline2");
    }

    /** DELETE source: by code (cabinet or part); with img_type only that picture */
    static JsonElement deleteSource(BackendServer s, Req q) {
        String id = need(q, "id", "编号");
        for (String c : new String[]{"cabinets", "boms"}) {
            for (JsonObject r : new ArrayList<>(s.coll(c))) {
                if (text(r, "code").equals(id) || text(r, "id").equals(id)) {
                    if (q.s("img_type") == null) {
                        s.coll(c).remove(r);
                    } else {
                        r.remove(IMG.get(q.s("img_type")));
                    }
                }
            }
        }
        return new JsonPrimitive("success");
    }

    // ---- counts of the older home screen ----

    static JsonElement workCount(BackendServer s, Req q) {
        int[] n = new int[3];
        for (JsonObject o : s.coll("orders")) {
            int st = Op.num(text(o, "orderStatus"), 0);
            n[st >= 16 ? 2 : st > 2 ? 1 : 0]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("untreatedWorkOrder", n[0]);
        o.addProperty("processedWorkOrder", n[1]);
        o.addProperty("handWorkOrder", n[2]);
        o.addProperty("sum", n[0] + n[1] + n[2]);
        return o;
    }

    /** the station's day-check plans (workplans: 0 new, 1 running, 2 done, 3 missed) and work plans (workplanJob) by state */
    static JsonElement planCount(BackendServer s, Req q) {
        int[] n = new int[4];
        for (JsonObject p : all(s, "plans", "transCode", q.s("code"))) {
            n[Math.max(0, Math.min(3, Op.num(text(p, "status"), 0)))]++;
        }
        int[] job = new int[3];
        for (JsonObject p : all(s, "workplans", "transCode", q.s("code"))) {
            // the plan screens finish a work plan with status 1
            int status = Op.num(text(p, "status"), 0);
            job[status == 0 ? 0 : status == 1 ? 2 : 1]++;
        }
        JsonObject plans = new JsonObject();
        plans.addProperty("puntreated", n[0]);
        plans.addProperty("ptreateding", n[1]);
        plans.addProperty("ptreated", n[2]);
        plans.addProperty("poldtreated", n[3]);
        JsonObject jobs = new JsonObject();
        jobs.addProperty("untreated", job[0]);
        jobs.addProperty("treateding", job[1]);
        jobs.addProperty("treated", job[2]);
        JsonObject o = new JsonObject();
        o.add("workplans", plans);
        o.add("workplanJob", jobs);
        return o;
    }

    /** an order sent to a user: its first step is done and the user gets a message */
    static JsonElement dispatched(BackendServer s, Req q) {
        JsonObject order = first(s, "orders", "code", q.s("orderCode"));
        JsonObject m = new JsonObject();
        m.addProperty("code", "MS" + (++s.seq));
        m.addProperty("mucode", text(m, "code") + "-" + q.s("userCode"));
        m.addProperty("userCode", q.s("userCode"));
        m.addProperty("mtype", "2");
        m.addProperty("wtype", "6");
        m.addProperty("type", "0");
        m.addProperty("typeName", "派工");
        m.addProperty("title", "新工单");
        m.addProperty("context", text(order, "title"));
        m.addProperty("workCode", q.s("orderCode"));
        m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        s.coll("messages").add(0, m);
        return ok();
    }
}
