// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import server.BackendServer.Fail;
import server.BackendServer.Req;

/** Steps of the station, duty and attendance calls that the generic ones can't say. */
final class Duty {
    private Duty() {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** parameter p defaults to today (yyyy-MM-dd) when the app sends none */
    static Op today(final String p) {
        return Routes.fn(new Op.Fn() {
            @Override
            public JsonElement run(BackendServer s, Req q) {
                if (q.s(p) == null) {
                    q.params.put(p, new JsonPrimitive(today()));
                }
                return null;
            }
        });
    }

    /** the next pre-test day (yyyy-MM-dd) is kept as epoch milliseconds, as the detail answers it */
    static JsonElement preTest(BackendServer s, Req q) {
        JsonObject trans = Special.first(s, "trans", "code", q.s("code"));
        if (trans == null) {
            throw new Fail(1002, "记录不存在");
        }
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd").parse(Special.need(q, "clearNextSend", "预试日期"));
            trans.addProperty("clearNextsend", String.valueOf(day.getTime()));
        } catch (ParseException e) {
            throw new Fail(1002, "日期格式错误");
        }
        return Special.ok();
    }

    /** a person for a visitor: {authUser, count}, count 1 when the visitor rated them today */
    static JsonElement person(BackendServer s, Req q) {
        JsonObject user = Special.first(s, "users", "code", Special.need(q, "code", "人员"));
        if (user == null) {
            throw new Fail(1002, "数据不存在");
        }
        int count = 0;
        for (JsonObject r : Special.all(s, "ratings", "code", q.s("code"))) {
            if (Op.text(r, "assessCode").equals(q.s("visitCode")) && Op.text(r, "createTime").startsWith(today())) {
                count = 1;
            }
        }
        JsonObject o = new JsonObject();
        o.add("authUser", user);
        o.addProperty("count", count);
        return o;
    }

    /** goods codes and new amounts come comma-joined and pair by position; the remark comes as transCodes */
    static JsonElement goods(BackendServer s, Req q) {
        String[] codes = Special.need(q, "goodsCode", "物品").split(",");
        String[] amounts = Special.need(q, "quantity", "数量").split(",");
        for (int i = 0; i < codes.length && i < amounts.length; i++) {
            JsonObject g = Special.first(s, "goods", "code", codes[i]);
            if (g != null) {
                g.addProperty("inValue", amounts[i]);
                if (q.s("transCodes") != null) {
                    g.addProperty("common", q.s("transCodes"));
                }
            }
        }
        return Special.ok();
    }
}
