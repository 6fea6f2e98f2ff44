// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Op.text;
import static server.Special.first;

/** Patrol tours, day checks and alerts: the steps the generic ones can't say. */
final class Tours {
    private Tours() {
    }

    /** updatePatrol: a new tour of the station, its code; none ("") where the station has no checklist. */
    static JsonElement startPatrol(BackendServer s, Req q) {
        JsonObject t = first(s, "trans", "code", String.valueOf(q.s("transCode")));
        if (t == null || first(s, "checklists", "transCode", q.s("transCode")) == null) {
            return new JsonPrimitive("");
        }
        JsonObject p = new JsonObject();
        p.addProperty("code", "PT" + (++s.seq));
        p.add("transCode", t.get("code"));
        p.add("transName", t.get("name"));
        p.addProperty("stateID", 2);
        p.addProperty("state", "巡视中");
        p.addProperty("workType", 2);
        p.addProperty("genre", "1");
        p.add("creatorCode", q.user.get("code"));
        p.add("creatorName", q.user.get("name"));
        p.addProperty("createTime", BackendServer.now());
        p.addProperty("lastUpdateTime", BackendServer.now());
        s.coll("patrols").add(0, p);
        return p.get("code");
    }

    /**
     * savePatrol: the walked tour takes the station's checklist, the abnormal item codes (status "0",
     * the rest none), the readings in pointCodes order, its result type (1 normal, 2 abnormal) and,
     * with isDenpend 1, a repair ticket as its depend.
     */
    static JsonElement savePatrol(BackendServer s, Req q) {
        JsonObject p = first(s, "patrols", "code", String.valueOf(q.s("code")));
        if (p == null) {
            throw new Fail(1002, "记录不存在");
        }
        JsonObject list = first(s, "checklists", "transCode", text(p, "transCode"));
        List<String> bad = Arrays.asList(String.valueOf(q.s("itemsCodes")).split(","));
        JsonArray items = list == null ? new JsonArray() : list.getAsJsonArray("itemsList").deepCopy();
        for (JsonElement g : items) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("itemList")) {
                if (bad.contains(text(i.getAsJsonObject(), "code"))) {
                    i.getAsJsonObject().addProperty("status", "0");
                }
            }
        }
        List<String> codes = Arrays.asList(String.valueOf(q.s("pointCodes")).split(","));
        String[] values = String.valueOf(q.s("pointValues")).split(",");
        JsonArray points = list == null ? new JsonArray() : list.getAsJsonArray("pointList").deepCopy();
        for (JsonElement e : points) {
            int i = codes.indexOf(text(e.getAsJsonObject(), "code"));
            e.getAsJsonObject().addProperty("value", i < 0 || i >= values.length ? "" : values[i]);
        }
        int n = q.s("itemsCodes") == null ? 0 : bad.size();
        p.add("itemsInfo", items);
        p.add("ticketInfo", points);
        p.addProperty("count", n);
        p.addProperty("type", n == 0 ? "1" : "2");
        p.add("stateID", Op.value(q.params.get("stateID")));
        p.add("state", first(s, "patrolStates", "id", text(p, "stateID")).get("name"));
        for (String f : new String[]{"position", "positionContent", "description"}) {
            if (q.s(f) != null) {
                p.addProperty(f, q.s(f));
            }
        }
        p.addProperty("location", q.s("position"));
        p.addProperty("lastUpdateTime", BackendServer.now());
        if (!q.files.isEmpty()) {
            p.addProperty("url", String.join(",", q.files.values()));
        }
        if ("1".equals(q.s("isDenpend")) && n > 0) {
            JsonObject r = new JsonObject();
            r.addProperty("code", "RP" + (++s.seq));
            for (String f : new String[]{"transCode", "transName", "description"}) {
                r.add(f, p.get(f));
            }
            r.addProperty("title", "巡视异常");
            r.addProperty("stateID", 1);
            r.addProperty("state", "待处理");
            r.addProperty("createTime", BackendServer.now());
            r.add("creatorCode", q.user.get("code"));
            s.coll("repairs").add(0, r);
            p.add("depend", r.get("code"));
        }
        return Special.ok();
    }

    /** workplan/updateStatus: with settime the day check is under way (1, no mismatches yet), without it it is done (2). */
    static JsonElement planStatus(BackendServer s, Req q) {
        JsonObject p = plan(s, q);
        p.addProperty("status", q.s("settime") == null ? "2" : "1");
        if (q.s("settime") != null) {
            p.addProperty("statuse", "0");
        }
        return p;
    }

    /**
     * workplan/workplanExpire: the duty's reason for a missed check asks for a late entry (1); the
     * station manager's approval (2) reopens the check.
     */
    static JsonElement expire(BackendServer s, Req q) {
        JsonObject p = plan(s, q);
        if ("MANAGE".equals(text(q.user, "roleCode"))) {
            p.addProperty("applicationStatus", "2");
            p.addProperty("status", "1");
            return p;
        }
        JsonObject r = new JsonObject();
        r.add("workplanCode", p.get("code"));
        r.addProperty("common", Special.need(q, "comment", "未巡检原因"));
        r.add("userName", q.user.get("name"));
        r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        s.coll("reasons").add(0, r);
        p.addProperty("applicationStatus", "1");
        return p;
    }

    private static JsonObject plan(BackendServer s, Req q) {
        JsonObject p = first(s, "plans", "code", String.valueOf(q.s("code")));
        if (p == null) {
            throw new Fail(1002, "计划不存在");
        }
        return p;
    }

    /** alert selectTicketList: the filtered alerts, newest first, or by level first (orderType 2), one page */
    static JsonElement alerts(BackendServer s, Req q) {
        List<JsonObject> found = Routes.list("alerts").eq("transCode").in("parentTypeSelect", "parentType").day("createTime", "createTime")
                .in("stateID", "stateID").like("transName", "transName", "description").filter(q, s.coll("alerts"));
        final boolean byLevel = "2".equals(q.s("orderType"));
        found.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = byLevel ? text(a, "level").compareTo(text(b, "level")) : 0;
                return c != 0 ? c : text(b, "createTime").compareTo(text(a, "createTime"));
            }
        });
        return page(found, Op.num(q.s("index"), 1), Op.num(q.s("size"), 20));
    }

    private static JsonObject page(List<JsonObject> found, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        JsonObject page = new JsonObject();
        page.add("list", BackendServer.array(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))));
        page.addProperty("total", found.size());
        return page;
    }

    /** updateTicket: the alert is handled (operation orderID) with a way (type), note and pictures, and logged. */
    static JsonElement updateTicket(BackendServer s, Req q) {
        JsonObject a = first(s, "alerts", "code", String.valueOf(q.s("ticketCode")));
        if (a == null) {
            throw new Fail(1002, "记录不存在");
        }
        List<JsonObject> ops = Special.all(s, "alertOps", "ticketCode", text(a, "code"));
        JsonObject op = ops.isEmpty() ? new JsonObject() : ops.get(ops.size() - 1).deepCopy();
        op.add("ticketCode", a.get("code"));
        op.add("operation", Op.value(q.params.get("orderID")));
        op.addProperty("operationName", "已处理");
        op.addProperty("type", q.s("type"));
        op.addProperty("content", q.s("content"));
        op.addProperty("picture", String.join(",", q.files.values()));
        op.add("leadName", q.user.get("name"));
        op.addProperty("submitTime", BackendServer.now());
        s.coll("alertOps").add(op);
        a.addProperty("stateID", 3);
        a.addProperty("workflowID", 3);
        a.addProperty("state", "已处理");
        JsonObject log = new JsonObject();
        log.add("ticketCode", a.get("code"));
        log.add("submitName", q.user.get("name"));
        log.addProperty("createTime", BackendServer.now());
        log.addProperty("logs", "处理告警：" + String.valueOf(q.s("content")));
        s.coll("ticketLogs").add(log);
        return Special.ok();
    }

    /** pointWarn/pointCheck: the alert messages of the alert (workCode) are reviewed on site: note, pictures, reviewer. */
    static JsonElement pointCheck(BackendServer s, Req q) {
        List<JsonObject> msgs = Special.all(s, "messages", "workCode", String.valueOf(q.s("code")));
        if (msgs.isEmpty()) {
            throw new Fail(1002, "记录不存在");
        }
        for (JsonObject m : msgs) {
            m.addProperty("warnStatus", "-2");
            m.addProperty("warnExplain", q.s("pointExplain"));
            if (!q.files.isEmpty()) {
                m.addProperty("warnUrl", String.join(",", q.files.values()));
            }
            m.add("warnUserName", q.user.get("name"));
            m.add("warnUserLogo", q.user.get("logo"));
            m.addProperty("lastUpdateTime", String.valueOf(System.currentTimeMillis()));
        }
        return Special.ok();
    }

    /** selectPatrolLogsByCode: the exception log with the items of its inspection. */
    static JsonElement patrolLog(BackendServer s, Req q) {
        JsonObject log = first(s, "patrolLogs", "code", String.valueOf(q.s("code")));
        if (log == null) {
            throw new Fail(1002, "数据不存在");
        }
        JsonObject insp = first(s, "inspections", "code", text(log, "piCode"));
        JsonObject o = new JsonObject();
        o.add("patrolLogsList", log);
        o.add("patrolInfo", insp == null ? new JsonArray() : insp.get("patrolInfo"));
        return o;
    }

    /**
     * messages/list: the user's messages of a kind (userType), by station, level and type, reviewed (checkStatus 2) or
     * not (1), of a month (createTime), one page.
     */
    static JsonElement warnMessages(BackendServer s, Req q) {
        List<JsonObject> found = new ArrayList<>();
        String month = q.s("createTime");
        for (JsonObject m : Routes.list("messages").mine("userCode").eq("userType", "mtype").eq("transCode").eq("level").eq("warnType")
                .filter(q, s.coll("messages"))) {
            boolean reviewed = "-2".equals(text(m, "warnStatus"));
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(text(m, "createTime"))));
            if (("1".equals(q.s("checkStatus")) && reviewed) || ("2".equals(q.s("checkStatus")) && !reviewed)
                    || (month != null && !day.startsWith(month))) {
                continue;
            }
            found.add(m);
        }
        return page(found, Op.num(q.s("pageNum"), 1), Op.num(q.s("pageSize"), 20));
    }
}
