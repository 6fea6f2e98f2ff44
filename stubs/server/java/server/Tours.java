// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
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
        log.addProperty("logs", "处理告警：" + q.s("content"));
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

    // ---- the older tours ("tours"; items abnormal where columnCode is "0") ----

    /**
     * patrol/list: by station, month, state of the exception handling (patrolStatus), result (abnormal 1, normal 2), kind
     * (genre) and signature (signStatus 1 signed, 2 not), one page.
     */
    static JsonElement oldTours(BackendServer s, Req q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : Routes.list("tours").eq("transCode").day("createTime", "createTime").eq("patrolStatus").eq("genre")
                .filter(q, s.coll("tours"))) {
            boolean abnormal = Op.num(text(t, "count"), 0) > 0;
            boolean signed = !text(t, "patrolSign").isEmpty();
            if (("1".equals(q.s("abnormal")) && !abnormal) || ("2".equals(q.s("abnormal")) && (abnormal || "0".equals(text(t, "status"))))
                    || ("1".equals(q.s("signStatus")) && !signed) || ("2".equals(q.s("signStatus")) && signed)) {
                continue;
            }
            found.add(t);
        }
        return page(found, Op.num(q.s("pageNum"), 1), Op.num(q.s("pageSize"), 20));
    }

    /** patrol/detail and detailGroups: the tour as "patrol" with its items, flat or in the station's groups */
    static Op.Fn oldTour(final boolean groups) {
        return new Op.Fn() {
            @Override
            public JsonElement run(BackendServer s, Req q) {
                JsonObject t = first(s, "tours", "code", String.valueOf(q.s("code")));
                if (t == null) {
                    throw new Fail(1002, "数据不存在");
                }
                JsonObject patrol = t.deepCopy();
                patrol.remove("items");
                try {
                    patrol.addProperty("createTime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(t, "createTime")).getTime()));
                } catch (ParseException e) {
                    patrol.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                }
                JsonArray items = t.has("items") ? t.getAsJsonArray("items") : new JsonArray();
                JsonObject o = new JsonObject();
                o.add("patrol", patrol);
                if (!groups) {
                    o.add("patrolInfo", items);
                    return o;
                }
                JsonObject g = first(s, "patrolGroups", "transCode", text(t, "transCode"));
                JsonArray list = g == null ? new JsonArray() : g.getAsJsonArray("itemsList").deepCopy();
                for (JsonElement group : list) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement i : group.getAsJsonObject().getAsJsonArray("itemList")) {
                        for (JsonElement done : items) {
                            if (text(done.getAsJsonObject(), "code").equals(text(i.getAsJsonObject(), "code"))) {
                                kept.add(done);
                            }
                        }
                    }
                    group.getAsJsonObject().add("itemList", kept);
                }
                o.add("patrolInfo", list);
                return o;
            }
        };
    }

    /**
     * patrol/save and saveTime: the walked tour (status "2") takes its conclusion, place and items, those in itemsCodes
     * abnormal; abnormal ones also make the inspection that TourCheckOn assigns. Status "11" only adds pictures.
     */
    static JsonElement saveOldTour(BackendServer s, Req q) {
        JsonObject t = first(s, "tours", "code", String.valueOf(q.s("code")));
        if (t == null) {
            throw new Fail(1002, "记录不存在");
        }
        if (!q.files.isEmpty()) {
            String had = text(t, "patrolUrl");
            t.addProperty("patrolUrl", (had.isEmpty() ? "" : had + ",") + String.join(",", q.files.values()));
        }
        if ("11".equals(q.s("status"))) {
            return Special.ok();
        }
        List<String> bad = Arrays.asList(String.valueOf(q.s("itemsCodes")).split(","));
        JsonArray items = new JsonArray();
        JsonArray abnormal = new JsonArray();
        for (JsonObject i : Special.all(s, "patrolItems", "transCode", text(t, "transCode"))) {
            JsonObject item = i.deepCopy();
            item.remove("transCode");
            if (bad.contains(text(i, "code"))) {
                item.addProperty("columnCode", "0");
                abnormal.add(item);
            }
            items.add(item);
        }
        t.add("items", items);
        t.addProperty("status", 1);
        t.addProperty("count", abnormal.size());
        t.addProperty("patrolStatus", abnormal.size() > 0 ? 1 : 0);
        t.addProperty("content", q.s("content"));
        t.add("patrolName", q.user.get("name"));
        t.addProperty("userPosition", q.s("position"));
        t.addProperty("concretePosition", q.s("location"));
        if (abnormal.size() > 0) {
            JsonObject insp = new JsonObject();
            insp.add("code", t.get("code"));
            insp.addProperty("content", q.s("content"));
            insp.add("patrolInfo", abnormal);
            s.coll("inspections").add(0, insp);
        }
        return Special.ok();
    }

    /** savePatrolInfoLog (after its step): the tour of the inspection points at its exception log */
    static JsonElement assigned(BackendServer s, Req q) {
        JsonObject log = s.coll("patrolLogs").get(0);
        JsonObject t = first(s, "tours", "code", text(log, "piCode"));
        if (t != null) {
            t.add("patrolCode", log.get("code"));
            t.add("patrolLogsCode", log.get("code"));
            log.add("transName", t.get("transformerName"));
            log.add("content", t.get("content"));
        }
        return log;
    }

    /** patrolSign: the patrol's (status 3) or the customer's (4) signature of a tour */
    static JsonElement sign(BackendServer s, Req q) {
        JsonObject t = first(s, "tours", "code", String.valueOf(q.s("code")));
        if (t == null || q.files.isEmpty()) {
            throw new Fail(1002, t == null ? "记录不存在" : "请签名");
        }
        t.addProperty("4".equals(q.s("status")) ? "customerSign" : "patrolSign", q.files.values().iterator().next());
        return Special.ok();
    }
}
