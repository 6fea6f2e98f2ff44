// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import server.BackendServer.Fail;
import server.BackendServer.Req;

/**
 * One generic step over a named collection: list (filter, page), one, save, update or delete.
 * Steps chain with then(); a route answers with the last step's result.
 */
class Op {
    /** A hand-written step for what the generic ones can't say. */
    interface Fn {
        JsonElement run(BackendServer s, Req q);
    }

    private static final Pattern INT = Pattern.compile("-?(0|[1-9]\\d{0,8})");
    /** parameters never stored on a record */
    private static final Set<String> SKIP = new HashSet<>(java.util.Arrays.asList("access_token", "token", "index", "size",
            "pageNum", "pageSize"));

    final String kind;
    final String coll;
    Fn fn;
    /** {kind, param or value, field} */
    private final List<String[]> where = new ArrayList<>();
    private String pageIdx, pageSize;
    private int firstPage = 1;
    private final Map<String, String> rename = new LinkedHashMap<>();
    private final JsonObject sets = new JsonObject();
    private final List<String[]> me = new ArrayList<>();
    private String filesField;
    /** 0 comma-joined, 1 [{"url":…}], 2 ["…"] */
    private int filesAs;
    /** {field, collection, child field, parent field, "1" for one} */
    private final List<String[]> joins = new ArrayList<>();
    private final List<String[]> looks = new ArrayList<>();
    private final List<String[]> pushes = new ArrayList<>();
    private boolean only;
    private String answer;
    private Set<String> keep;
    Op next;

    Op(String kind, String coll) {
        this.kind = kind;
        this.coll = coll;
    }

    // ---- filters (a filter whose parameter is absent or empty is not applied) ----

    /** record[field] equals parameter p */
    Op eq(String p, String field) {
        where.add(new String[]{"eq", p, field});
        return this;
    }

    Op eq(String p) {
        return eq(p, p);
    }

    /** record[p] equals parameter p; "0" (the app's 全部 entry) is no filter */
    Op eqAll(String p) {
        where.add(new String[]{"all", p, p});
        return this;
    }

    /** record[field] equals a fixed value */
    Op is(String field, Object value) {
        where.add(new String[]{"is", String.valueOf(value), field});
        return this;
    }

    /** record[field] is one of the comma-separated values of p */
    Op in(String p, String field) {
        where.add(new String[]{"in", p, field});
        return this;
    }

    /** one of the fields contains the text of p */
    Op like(String p, String... fields) {
        where.add(new String[]{"like", p, String.join(",", fields)});
        return this;
    }

    /** record[field] starts with p (a day or a month) */
    Op day(String p, String field) {
        where.add(new String[]{"day", p, field});
        return this;
    }

    /** record[field] >= p, or <= p for "to" */
    Op from(String p, String field) {
        where.add(new String[]{"from", p, field});
        return this;
    }

    Op to(String p, String field) {
        where.add(new String[]{"to", p, field});
        return this;
    }

    /** record[field] is the calling user's code, or a list holding it */
    Op mine(String field) {
        where.add(new String[]{"mine", "", field});
        return this;
    }

    /** record[field] equals p, or the calling user's code when p is absent */
    Op self(String p, String field) {
        where.add(new String[]{"self", p, field});
        return this;
    }

    /** record[field] is parameter p, or a list holding it */
    Op holds(String p, String field) {
        where.add(new String[]{"holds", p, field});
        return this;
    }

    /** p "true": record[field] equals value; p "false": it doesn't */
    Op flag(String p, String field, String value) {
        where.add(new String[]{"flag", p, field + "=" + value});
        return this;
    }

    /** answer {"list":[…],"total":n}, one page of size p2 at page p1 (counted from first) */
    Op page(String p1, String p2, int first) {
        pageIdx = p1;
        pageSize = p2;
        firstPage = first;
        return this;
    }

    /** answer the first match (a missing one is refused) */
    Op one() {
        only = true;
        return this;
    }

    // ---- writes ----

    /** store parameter p as field */
    Op as(String p, String field) {
        rename.put(p, field);
        return this;
    }

    /** store only these parameters (after renaming) */
    Op keep(String... fields) {
        keep = new HashSet<>(java.util.Arrays.asList(fields));
        return this;
    }

    /** field = the time of the call */
    Op now(String field) {
        sets.add(field, null);
        return this;
    }

    Op set(String field, Object value) {
        if (value instanceof Number) {
            sets.addProperty(field, (Number) value);
        } else if (value instanceof Boolean) {
            sets.addProperty(field, (Boolean) value);
        } else {
            sets.addProperty(field, String.valueOf(value));
        }
        return this;
    }

    /** field = the calling user's field userField (code, name, logo…) */
    Op me(String field, String userField) {
        me.add(new String[]{field, userField});
        return this;
    }

    /** uploaded file URLs go to field, comma-joined or as [{"url":…}] */
    Op files(String field, boolean asList) {
        filesField = field;
        filesAs = asList ? 1 : 0;
        return this;
    }

    /** uploaded file URLs go to field as a list of texts */
    Op urls(String field) {
        filesField = field;
        filesAs = 2;
        return this;
    }

    /** attach the records of collection c whose childField equals this one's parentField */
    Op join(String field, String c, String childField, String parentField, boolean one) {
        joins.add(new String[]{field, c, childField, parentField, one ? "1" : ""});
        return this;
    }

    /** target = field valueField of the record of collection c whose keyField equals this one's field (or each of its comma-joined ones) */
    Op look(String field, String c, String keyField, String valueField, String target) {
        looks.add(new String[]{field, c, keyField, valueField, target});
        return this;
    }

    /** shown records also carry the fields of the record of c whose keyField equals their field */
    Op merge(String c, String keyField, String field) {
        joins.add(new String[]{"", c, keyField, field, "m"});
        return this;
    }

    /** append parameter p (or the calling user's code) to the list field, once */
    Op push(String field, String p) {
        pushes.add(new String[]{field, p});
        return this;
    }

    /** answer a fixed text instead of the record (for calls typed as String) */
    Op answer(String text) {
        answer = text;
        return this;
    }

    Op then(Op op) {
        Op last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = op;
        return this;
    }

    // ---- running ----

    JsonElement run(BackendServer s, Req q) {
        JsonElement out = null;
        for (Op op = this; op != null; op = op.next) {
            out = op.step(s, q);
        }
        return out;
    }

    private JsonElement step(BackendServer s, Req q) {
        if (fn != null) {
            return fn.run(s, q);
        }
        List<JsonObject> all = s.coll(coll);
        if ("save".equals(kind)) {
            JsonObject rec = fill(s, q, new JsonObject());
            if (!rec.has("id")) {
                rec.addProperty("id", ++s.seq);
            }
            if (!rec.has("code")) {
                rec.addProperty("code", coll.substring(0, Math.min(2, coll.length())).toUpperCase() + s.seq);
            }
            if (!rec.has("createTime")) {
                rec.addProperty("createTime", BackendServer.now());
            }
            all.add(0, rec);
            return result(rec);
        }
        if (!"list".equals(kind)) {
            for (String[] w : where) {
                if ("eq".equals(w[0]) && q.s(w[1]) == null) {
                    throw new Fail(1002, "缺少参数" + w[1]);
                }
            }
        }
        List<JsonObject> found = filter(q, all);
        if ("update".equals(kind)) {
            if (found.isEmpty()) {
                throw new Fail(1002, "记录不存在");
            }
            for (JsonObject rec : found) {
                fill(s, q, rec);
                rec.addProperty("lastUpdateTime", BackendServer.now());
            }
            return result(found.get(0));
        }
        if ("delete".equals(kind)) {
            if (found.isEmpty()) {
                throw new Fail(1002, "记录不存在");
            }
            all.removeAll(found);
            return result(found.get(0));
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject rec : found) {
            shown.add(joined(s, rec));
        }
        if (only) {
            if (shown.isEmpty()) {
                throw new Fail(1002, "数据不存在");
            }
            return shown.get(0);
        }
        if (pageIdx == null) {
            return BackendServer.array(shown);
        }
        int size = num(q.s(pageSize), 10);
        int from = Math.max(0, (num(q.s(pageIdx), firstPage) - firstPage) * size);
        JsonObject page = new JsonObject();
        page.add("list", BackendServer.array(shown.subList(Math.min(from, shown.size()), Math.min(from + size, shown.size()))));
        page.addProperty("total", shown.size());
        return page;
    }

    private JsonElement result(JsonObject rec) {
        if (answer != null) {
            return new JsonPrimitive(answer);
        }
        JsonObject copy = rec.deepCopy();
        copy.addProperty("message", "success");
        return copy;
    }

    private JsonObject joined(BackendServer s, JsonObject rec) {
        if (joins.isEmpty()) {
            return rec;
        }
        JsonObject copy = rec.deepCopy();
        for (String[] j : joins) {
            JsonArray kids = new JsonArray();
            for (JsonObject kid : s.coll(j[1])) {
                if (text(kid, j[2]).equals(text(rec, j[3]))) {
                    kids.add(kid);
                }
            }
            if ("m".equals(j[4])) {
                if (kids.size() > 0) {
                    for (Map.Entry<String, JsonElement> e : kids.get(0).getAsJsonObject().entrySet()) {
                        if (!copy.has(e.getKey())) {
                            copy.add(e.getKey(), e.getValue());
                        }
                    }
                }
            } else if (j[4].isEmpty()) {
                copy.add(j[0], kids);
            } else if (kids.size() > 0) {
                copy.add(j[0], kids.get(0));
            }
        }
        return copy;
    }

    private JsonObject fill(BackendServer s, Req q, JsonObject rec) {
        Set<String> keys = new HashSet<>();
        for (String[] w : where) {
            keys.add(w[1]);
        }
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            String field = rename.containsKey(e.getKey()) ? rename.get(e.getKey()) : e.getKey();
            if (SKIP.contains(e.getKey()) || ("update".equals(kind) && keys.contains(e.getKey()))
                    || (keep != null && !keep.contains(field)) || q.s(e.getKey()) == null) {
                continue;
            }
            rec.add(field, value(e.getValue()));
        }
        for (Map.Entry<String, JsonElement> e : sets.entrySet()) {
            rec.add(e.getKey(), e.getValue().isJsonNull() ? new JsonPrimitive(BackendServer.now()) : e.getValue());
        }
        for (String[] m : me) {
            if (q.user != null && q.user.has(m[1])) {
                rec.add(m[0], q.user.get(m[1]));
            }
        }
        for (String[] l : looks) {
            // a comma list of keys (several people or stations) gets the comma list of their values
            String[] codes = text(rec, l[0]).split(",");
            List<String> values = new ArrayList<>();
            for (String key : codes) {
                for (JsonObject o : s.coll(l[1])) {
                    if (text(o, l[2]).equals(key) && o.has(l[3])) {
                        rec.add(l[4], o.get(l[3]));
                        values.add(text(o, l[3]));
                    }
                }
            }
            if (codes.length > 1 && !values.isEmpty()) {
                rec.addProperty(l[4], String.join(",", values));
            }
        }
        for (String[] p : pushes) {
            String v = p[1] == null || q.s(p[1]) == null ? q.userCode() : q.s(p[1]);
            JsonArray list = rec.has(p[0]) && rec.get(p[0]).isJsonArray() ? rec.getAsJsonArray(p[0]) : new JsonArray();
            if (v != null && !list.contains(new JsonPrimitive(v))) {
                list.add(v);
            }
            rec.add(p[0], list);
        }
        if (filesField != null && !q.files.isEmpty()) {
            if (filesAs > 0) {
                JsonArray pics = rec.has(filesField) && rec.get(filesField).isJsonArray()
                        ? rec.getAsJsonArray(filesField) : new JsonArray();
                for (String url : q.files.values()) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("url", url);
                    if (filesAs == 1) {
                        pics.add(pic);
                    } else {
                        pics.add(url);
                    }
                }
                rec.add(filesField, pics);
            } else {
                rec.addProperty(filesField, String.join(",", q.files.values()));
            }
        }
        return rec;
    }

    /** texts that look like small whole numbers are stored as numbers, so int and String fields both read them */
    static JsonElement value(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && INT.matcher(e.getAsString()).matches()) {
            return new JsonPrimitive(Integer.parseInt(e.getAsString()));
        }
        return e;
    }

    List<JsonObject> filter(Req q, List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : all) {
            if (matches(q, rec)) {
                out.add(rec);
            }
        }
        return out;
    }

    private boolean matches(Req q, JsonObject rec) {
        for (String[] w : where) {
            String v = "is".equals(w[0]) ? w[1] : "mine".equals(w[0]) ? q.userCode() : q.s(w[1]);
            if (v == null && "self".equals(w[0])) {
                v = q.userCode();
            }
            if ("all".equals(w[0]) && "0".equals(v)) {
                continue;
            }
            if (v == null) {
                if ("mine".equals(w[0])) {
                    return false;
                }
                continue;
            }
            String f = "flag".equals(w[0]) ? "" : text(rec, w[2]);
            switch (w[0]) {
                case "like":
                    boolean any = false;
                    for (String field : w[2].split(",")) {
                        any |= text(rec, field).contains(v);
                    }
                    if (!any) {
                        return false;
                    }
                    break;
                case "in":
                    if (!("," + v + ",").contains("," + f + ",")) {
                        return false;
                    }
                    break;
                case "day":
                    if (!f.startsWith(v)) {
                        return false;
                    }
                    break;
                case "from":
                    if (f.compareTo(v) < 0) {
                        return false;
                    }
                    break;
                case "to":
                    if (f.compareTo(v) > 0 && !f.startsWith(v)) {
                        return false;
                    }
                    break;
                case "flag":
                    String[] fv = w[2].split("=");
                    if (Boolean.parseBoolean(v) != text(rec, fv[0]).equals(fv[1])) {
                        return false;
                    }
                    break;
                case "mine":
                case "self":
                case "holds":
                    JsonElement e = rec.get(w[2]);
                    if (!(e != null && e.isJsonArray() ? e.getAsJsonArray().contains(new JsonPrimitive(v)) : f.equals(v))) {
                        return false;
                    }
                    break;
                default:
                    if (!f.equals(v)) {
                        return false;
                    }
            }
        }
        return true;
    }

    static String text(JsonObject rec, String field) {
        JsonElement e = rec.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String v, int dflt) {
        try {
            return v == null ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
