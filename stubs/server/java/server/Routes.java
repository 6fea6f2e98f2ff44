// Stand-in for the app's backend (which can't be had), written from the app's calls.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer.Fail;
import server.BackendServer.Req;

/**
 * The route table: "VERB /base/path" to a chain of generic steps (Op) over named collections.
 * Each base URL of the app keeps its path prefix, so calls of different services can't clash.
 */
class Routes {
    // base paths of the HttpHelper getters
    static final String A = "/OpenAPI/", GW = "/", ACS = "/acs/api/v1/", USER = "/user-distribution/",
            WO = "/workorder/", ALERT = "/alert/", REPAIR = "/repair/", PATROL = "/patrol/", MSG = "/push-message/",
            POWER = "/power-distribution/", PTMGR = "/pointmanager/", ASSETS = "/", ELEC = "/electricity/",
            FIR = "/apps/latest/";

    private final BackendServer server;
    private final Map<String, Op> exact = new HashMap<>();
    /** {verb, pattern, parameter names, op} */
    private final List<Object[]> templates = new ArrayList<>();
    /** ops answered without a token */
    private final Set<Op> open = new HashSet<>();
    /** ops answered without the envelope */
    private final Set<Op> bare = new HashSet<>();

    Routes(BackendServer server) {
        this.server = server;
        Special.add(this);
        table();
    }

    static Op list(String c) {
        return new Op("list", c);
    }

    static Op one(String c) {
        return new Op("list", c).one();
    }

    static Op save(String c) {
        return new Op("save", c);
    }

    static Op upd(String c) {
        return new Op("update", c);
    }

    static Op del(String c) {
        return new Op("delete", c);
    }

    static Op fn(Op.Fn f) {
        Op op = new Op("fn", null);
        op.fn = f;
        return op;
    }

    void r(String verb, String base, String path, Op op) {
        String full = base + path;
        if (full.contains("{")) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(full);
            while (m.find()) {
                names.add(m.group(1));
            }
            templates.add(new Object[]{verb, Pattern.compile(full.replaceAll("\\{\\w+\\}", "([^/]+)")), names, op});
        } else {
            exact.put(verb + " " + full, op);
        }
    }

    void open(String verb, String base, String path, Op op) {
        open.add(op);
        r(verb, base, path, op);
    }

    void bare(String verb, String base, String path, Op op) {
        bare.add(op);
        open(verb, base, path, op);
    }

    /** The answer to one call, or null when no route serves it. */
    JsonElement answer(Req q) {
        Op op = exact.get(q.method + " " + q.path);
        for (int i = 0; op == null && i < templates.size(); i++) {
            Object[] t = templates.get(i);
            Matcher m = ((Pattern) t[1]).matcher(q.path);
            if (t[0].equals(q.method) && m.matches()) {
                op = (Op) t[3];
                @SuppressWarnings("unchecked")
                List<String> names = (List<String>) t[2];
                for (int g = 0; g < names.size(); g++) {
                    q.params.put(names.get(g), new JsonPrimitive(m.group(g + 1)));
                }
            }
        }
        if (op == null) {
            return null;
        }
        synchronized (server) {
            for (String t : new String[]{q.token, q.s("access_token"), q.s("token")}) {
                if (t != null && q.user == null && server.sessions.containsKey(t)) {
                    q.user = user(server.sessions.get(t));
                }
            }
            if (q.user == null && !open.contains(op)) {
                throw new Fail(10001, "token超时，请重新登录");
            }
            JsonElement data = op.run(server, q);
            return bare.contains(op) ? data : BackendServer.envelope(1, "成功", data == null ? JsonNull.INSTANCE : data);
        }
    }

    JsonObject user(String code) {
        for (JsonObject u : server.coll("users")) {
            if (Op.text(u, "code").equals(code)) {
                return u;
            }
        }
        return null;
    }

    private void table() {
        // ---- account, profile (AccountApis, WorkOrderApis) ----
        r("GET", A, "api/user/info", one("users").self("code", "code").join("userCertificate", "certificates", "userCode", "code", false));
        r("GET", GW, "api/user/v1/getUserInfo", one("users").self("code", "code").join("userCertificate", "certificates", "userCode", "code", false));
        r("GET", GW, "api/user/v1/deleteUserFicate", del("certificates").eq("id").mine("userCode").then(list("certificates").mine("userCode")));
        r("POST", GW, "api/user/v1/uploadUserFicate", save("certificates").keep("userCode", "imagePath").me("userCode", "code").files("imagePath", false)
                .then(one("users").mine("code").join("userCertificate", "certificates", "userCode", "code", false)));
        r("POST", GW, "api/user/v1/updateUserLogo", upd("users").mine("code").keep("logo").files("logo", false)
                .then(one("users").mine("code").join("userCertificate", "certificates", "userCode", "code", false)));
        r("POST", GW, "api/user/v1/updateUserInfo", upd("users").mine("code").keep("name", "sex", "email", "functionType", "titleName", "workYear"));
        r("POST", A, "api/user/update", upd("users").eq("code").keep("name", "sex", "email", "functionType", "titleName", "workYear", "logo").files("logo", false));
        r("GET", A, "api/user/select", fn(Duty::person));
        r("POST", A, "api/user/saveStarRating", save("ratings").then(fn(Special::rate)));
        r("POST", A, "api/user/suggestion", save("suggestions").me("userCode", "code").answer("success"));
        r("GET", A, "api/user/sendGetUserLoca", save("locations").answer("success"));
        r("GET", A, "api/workOrder/select/users", list("users").is("userType", "rde"));
        r("GET", A, "api/plan/getExecuteUsers", list("users"));
        r("GET", A, "api/company/ifUserAndCompany", fn((sv, q) -> {
            if (Op.text(q.user, "companyCode").isEmpty()) {
                throw new Fail(-1, "无平台权限");
            }
            return q.user.get("companyCode");
        }));
        r("GET", USER, "v1/getCompanyListByUser", list("companies"));

        // ---- stations ----
        r("GET", USER, "v1/getDistributionListByUser", fn(Special::rooms));
        r("GET", A, "api/transformer/listTrans", list("trans").eq("type").in("statuse", "status"));
        r("GET", A, "api/transformer/select", one("trans").eq("code"));
        r("POST", POWER, "api/transformer/{code}", fn(Duty::preTest));
        r("GET", A, "api/scheduling/users", Duty.today("workTime").then(list("duty").eq("transCode").day("workTime", "workTime")));
        r("GET", A, "api/scheduling/selectSchedulingByUser", fn(Special::schedule));
        r("GET", A, "api/transVisit/listVisit", list("visits").eq("code", "transCode").day("visitComeTime", "visitComeTime"));

        // ---- equipment, realtime values, cameras, electricity ----
        r("GET", POWER, "distributionroom/getEquipmentInfo", one("equipment").eq("code").join("components", "components", "equipmentCode", "code", false));
        r("GET", POWER, "api/equipment/getEquipemntList", list("equipment").eq("transCode").page("index", "size", 1));
        r("GET", POWER, "api/equipment/updateDeviceState", upd("components").eq("code"));
        r("GET", POWER, "api/distribution/selectRealValue", list("realValues").eq("transCode").eq("type"));
        open("GET", A1(), "realtime/getPointCodeByValue", list("pointValues").in("pointCode", "pointCode"));
        r("GET", POWER, "api/camera/getCameraList", list("cameras").like("name", "name", "transName").page("index", "size", 1));
        r("GET", POWER, "api/camera/getDirectList", list("lives").like("name", "transName").page("index", "size", 1));
        r("GET", ELEC, "api/ammeter/selectAmmeter", list("elec").eq("parentID").eq("parentName"));
        r("GET", ELEC, "api/ammeter/selectAmmeterByTime", list("elecItems").eq("parentID").from("beginTime", "time").to("endTime", "time"));
        r("GET", GW, "api/safetytools/v1/getSafetyToolList", list("safetyTools").eq("distributionroomCode").eq("menu"));
        r("GET", GW, "api/safetytools/v1/selectSafetyToolsByCode", one("safetyTools").eq("code"));
        r("POST", GW, "api/safetytools/v1/alterSafetyTools", upd("safetyTools").eq("code"));

        // ---- messages and notices ----
        r("GET", MSG, "api/messages/selectUserMessage", list("messages").mine("userCode").page("index", "size", 1));
        r("GET", MSG, "api/messages/selectUnReadmation", fn(Special::unread));
        Op read = upd("messages").eq("code", "mucode").keep("type").then(fn(Special::read));
        r("POST", MSG, "api/messages/updateMessagesStatus", read);
        r("POST", A, "api/messages/updateMessagesStatus", read);
        r("GET", MSG, "api/messages/getMessageInfo", one("messages").eq("code"));
        r("GET", MSG, "api/messages/detail", one("tips").eq("code"));
        r("GET", A, "api/messages/messagesuserlist", list("recipients").eq("code", "messageCode").eq("userType", "readStatus"));
        r("GET", MSG, "api/messages/dictData", list("dict").eq("classCode"));
        r("POST", MSG, "api/messages/sendMessage", fn(Special::send));
        r("POST", MSG, "api/messages/sendNotify", fn(Special::send));

        // ---- legacy work orders and operation tickets (AccountApis, WorkOrderApis on A) ----
        r("POST", A, "api/workOrder/lunch", fn(Special::newOrder));
        r("POST", A, "api/workOrder/deal/lunch", fn(Special::newOrder));
        r("GET", A, "api/workOrder/deal/page", list("orders").eq("type").page("index", "size", 1));
        r("GET", A, "api/workOrder/details", fn(Special::orderDetail));
        r("GET", A, "api/workOrder/deal/details", list("orderProcess").eq("workCode"));
        r("POST", A, "api/workOrder/deal", fn(Special::deal));
        r("POST", A, "api/workOrder/deal/skip", fn(Special::deal));
        r("POST", A, "api/workOrder/advanceClose", fn(Special::deal));
        r("POST", A, "api/workOrder/handle", fn(Special::deal));
        r("POST", A, "api/workOrder/dialogue/update", fn(Special::deal));
        r("POST", A, "api/workOrder/invitation", upd("orders").eq("code").keep("paddingBy").then(fn(Special::invite)));
        r("GET", A, "api/workOperation/list", list("optickets").eq("workCode").eq("type").page("index", "size", 1));
        r("GET", A, "api/workOperation/detail", one("optickets").eq("code").join("infoList", "opInfos", "workOperationCode", "code", false));
        r("GET", A, "api/workOperation/listUsersByWork", list("orderUsers").eq("code", "workCode"));
        r("GET", A, "api/workOperation/saveOrUpdate", fn(Special::opticket));
        r("POST", A, "api/workOperation/saveOrUpdateInfo", fn(Special::opInfo));
        r("GET", A, "api/operation/list", list("operations"));
        r("GET", A, "api/operation/listByInfo", list("operations").eq("code"));

        // ---- tickets: alerts, repairs, patrols (TicketApis) ----
        r("GET", ALERT, "api/ticket/selectTicketList", fn(Tours::alerts));
        r("GET", ALERT, "api/ticket/selectTicketByCode", list("alertOps").eq("ticketCode"));
        r("GET", ALERT, "api/ticket/selectTicketlog", list("ticketLogs").eq("ticketCode"));
        r("POST", ALERT, "api/ticket/updateTicket", fn(Tours::updateTicket));
        r("GET", ALERT, "api/ticket/getWarnTypeList", list("alertTypes"));
        r("GET", ALERT, "api/ticket/findAlertTypeCount", fn(Special::warnCount));
        r("GET", ALERT, "api/ticket/selectCountByTime", fn(Special::warnCount));
        r("GET", ALERT, "api/ticket/selectLevelCount", fn(Special::levelCount));

        r("GET", REPAIR, "api/ticket/selectTicketList", fn(Special::repairList));
        r("GET", REPAIR, "api/ticket/getTicketInfo", one("repairs").eq("code"));
        r("GET", REPAIR, "api/ticket/findTicketByCode", list("repairSteps").eq("ticketCode").merge("repairs", "code", "ticketCode"));
        Op insert = save("repairs").set("stateID", 1).set("status", -1).set("state", "待处理").now("time").me("creatorCode", "code").me("mangeName", "name")
                .look("warnType", "repairTypes", "orders", "name", "repairType")
                .look("transCode", "trans", "code", "name", "transName").files("picture", false).then(fn(Special::repairSteps));
        r("POST", REPAIR, "api/ticket/insertTicket", insert);
        r("POST", REPAIR, "api/ticket/orderTicket", fn(Special::repairStep));
        r("POST", REPAIR, "api/ticket/resolveTicket", fn(Special::repairStep));
        r("POST", REPAIR, "api/ticket/solvedTicket", fn(Special::repairStep));
        r("POST", REPAIR, "api/ticket/closeTicket", upd("repairs").eq("code").set("closed", true).set("state", "已关闭"));
        r("POST", REPAIR, "api/ticket/closeRepair", upd("repairs").eq("code").set("status", 2).set("state", "已关闭"));
        r("POST", REPAIR, "api/ticket/agreeSaveTicket", upd("repairs").eq("code").set("state", "已受理"));
        r("POST", REPAIR, "api/repair/updateHandler", upd("repairSteps").eq("code", "ticketCode").me("userCode", "code").me("leadName", "name")
                .me("leadLogo", "logo"));
        r("GET", REPAIR, "api/repair/getOperationCenter", one("operationCenters").eq("transCode"));
        r("GET", REPAIR, "api/repair/selectRepairType", list("repairTypes"));

        r("GET", PATROL, "api/ticket/selectTicketList", list("patrols").eq("workType").eq("genre").day("createTime", "createTime")
                .eq("stateID").eq("transCode").eq("type").like("transName", "transName").page("index", "size", 1));
        r("GET", PATROL, "api/ticket/getBasic", fn(Special::welcome));
        r("GET", PATROL, "api/ticket/get", one("checklists").eq("transCode"));
        r("GET", PATROL, "api/ticket/getPatrol", one("patrols").eq("code"));
        r("POST", PATROL, "api/ticket/savePatrol", fn(Tours::savePatrol));
        r("POST", PATROL, "api/ticket/updatePatrol", fn(Tours::startPatrol));
        r("GET", PATROL, "api/ticket/selectPatrolCount", fn(Special::patrolCount));

        // ---- legacy patrol inspection ----
        r("GET", A, "api/patrolInspection/selectPatrolInfo", fn(Special::tourChart));
        r("GET", A, "api/patrolInspection/selectPatrolInfoByPiCode", one("inspections").eq("code"));
        r("GET", A, "api/patrolInspection/selectPatrolInfoAssign", list("users"));
        r("POST", A, "api/patrolInspection/savePatrolInfoLog", save("patrolLogs").as("piCode", "piCode").files("abnormalPhoto", false).set("status", 1)
                .me("patrolName", "name").me("patrolLogo", "logo").look("assignCode", "users", "code", "name", "assignName")
                .look("assignCode", "users", "code", "logo", "assignLogo").then(fn(Tours::assigned)));
        r("GET", A, "api/patrolInspection/selectPatrolLogsByCode", fn(Tours::patrolLog));
        r("POST", A, "api/patrolInspection/checkPatrolInfoLogs", upd("patrolLogs").eq("code").files("checkPhoto", false).set("status", 2));
        r("GET", A, "api/patrolInspection/findPatroTrackLogs", list("patrolLogs").eq("status").day("createTime", "createTime"));

        // ---- day checks, plans (WorkOrderApis on A) ----
        r("GET", A, "api/workplan/list", list("plans").eq("transCode").day("createTime", "day"));
        r("GET", A, "api/workplan/getWorkplan", list("planInfos").eq("code", "workplanCode"));
        r("GET", A, "api/workplan/listWorkplanInfo", list("planPoints").eq("transCode"));
        r("GET", A, "api/workplan/updateStatus", fn(Tours::planStatus));
        r("GET", A, "api/workplan/save", fn(Special::savePoints));
        r("GET", A, "api/workplan/workplanExpire", fn(Tours::expire));
        r("GET", A, "api/workplan/selectExpireCommon", one("reasons").eq("workplanCode"));
        r("POST", A, "api/pointWarn/pointCheck", fn(Tours::pointCheck));

        r("GET", A, "api/plan/list", list("workplans").day("startTime", "startTime"));
        r("GET", A, "api/plan/listMonth", list("workplans").day("createTime", "startTime"));
        r("GET", A, "api/plan/detail", one("workplans").eq("code"));
        Op plan = save("workplans").set("status", 0).me("createUser", "code").look("executeUser", "users", "code", "name", "executeUserName")
                .look("transCode", "trans", "code", "name", "transName");
        r("GET", A, "api/plan/save", plan);
        r("GET", A, "api/plan/update", upd("workplans").eq("code").look("executeUser", "users", "code", "name", "executeUserName")
                .me("lastUpdateUser", "name"));
        r("GET", A, "api/plan/delete", del("workplans").eq("code"));
        // status 1 (sent by the app) is a finished plan
        r("POST", A, "api/plan/finish", upd("workplans").eq("code").files("planImg", false).me("lastUpdateUser", "name").now("realFinishTime"));

        // ---- duty, attendance, handover ----
        r("GET", A, "api/transformer/selectAttendanceRecord", list("handovers").eq("transCode").day("createTime", "createTime").page("index", "size", 1));
        r("POST", A, "api/transformer/punckClockRecord", save("handovers").me("jiaoPerson", "name").look("transCode", "trans", "code", "name", "transName")
                .look("userCode", "users", "code", "name", "jiePerson"));
        r("GET", A, "api/transformer/selectRecordByCode", one("handovers").eq("code"));
        // the app sends the station as code: the caller's records there today
        r("GET", A, "api/attendance/getAttendByUser", Duty.today("day").then(list("attendance").mine("userCode").eq("code", "transCode")
                .day("day", "checkinTime")));
        r("GET", A, "api/attendance/delAttendance", del("attendance").eq("code").mine("userCode").then(list("attendance").mine("userCode")));
        Op checkIn = save("attendance").me("userCode", "code").as("checkinType", "checkinType").look("transCode", "trans", "code", "name", "transName")
                .then(fn(Special::checkinTime));
        r("POST", A, "userclock/v1/checkIn", checkIn);
        r("POST", GW, "userclock/v1/checkIn", checkIn);
        r("GET", A, "api/dissent/save", save("dissents").set("status", 0).me("takeoverUserName", "name")
                .look("handinUser", "users", "code", "name", "handinUserName"));
        r("GET", A, "api/dissent/get", one("dissents").eq("code"));
        r("GET", A, "api/dissent/confirm", upd("dissents").eq("code").set("status", 1).me("auditUserName", "name"));

        // ---- exams ----
        r("GET", A, "api/examinationTopic/random", fn(Special::exam));
        r("GET", A, "api/examination/saveOrUpdate", fn(Special::answerTopic));
        r("GET", A, "api/examination/submit", fn(Special::submitExam));
        r("GET", A, "api/examination/list", fn(Special::ranking));

        // ---- work orders v1 (OrderApis on WO) ----
        r("GET", WO, "v1/getWorkOrderList", list("wo").day("createTime", "createTime").eqAll("type").eqAll("stateID").like("distributionName", "distributionName")
                .page("index", "size", 1));
        r("GET", WO, "v1/getWorkOrder", one("wo").eq("code"));
        r("GET", WO, "v1/getWorkOrderState", list("woStates").eq("workOrderCode").eq("type"));
        r("GET", WO, "v1/getWorkOrderInfo", one("woInfos").eq("workOrderCode").eq("stateID"));
        r("GET", WO, "v1/getWorkOrderSign", one("woSigns").eq("workOrderCode"));
        r("GET", WO, "v1/getWorkOrderUserList", list("woSigns").eq("workOrderCode"));
        r("GET", WO, "v1/getWorkOrderTestFlow", list("testFlows").eq("type"));
        r("GET", WO, "v1/getWorkOrderTestList", list("woTests").eq("workOrderCode").eq("type"));
        r("GET", WO, "v1/getWorkOrderDataList", list("woTestData").eq("workOrderCode").eq("orderID"));
        r("GET", WO, "v1/getWorkOrderBomList", fn(Special::boms));
        r("POST", WO, "v1/saveWorkOrderBom", fn(Special::saveBom));
        r("GET", WO, "v1/getSafetyStep", one("safetySteps").eq("workOrderCode"));
        r("GET", WO, "v1/getIsAgree", fn(Special.has("wo", "workOrderCode", "code", "agree", "甲方尚未同意施工")));
        r("GET", WO, "v1/isAlreadyWorkOrderBom", fn(Special.has("wo", "workOrderCode", "code", "bom", "尚未选择停电范围")));
        r("GET", WO, "v1/isHaveAuthority", fn(Special.has("wo", "code", "code", "users", "无权限")));
        r("GET", WO, "v1/getWorkOrderRange", fn(Special::inRange));
        r("GET", WO, "v1/cancelWorkOrder", upd("wo").eq("code").set("stateID", 0).set("stateName", "已取消"));
        r("POST", WO, "v1/signWorkOrder", save("woSigns").me("userName", "name").me("companyName", "companyName")
                .then(fn(Special.woNext())));
        r("POST", WO, "v1/receiveWorkOrder", save("woInfos").me("userName", "name").me("companyName", "companyName").then(fn(Special.woNext())));
        r("POST", WO, "v1/handleWorkOrder", save("woInfos").as("comment", "comment").me("userName", "name").me("companyName", "companyName")
                .files("picture", false).then(fn(Special.woNext())));

        // ---- work orders v3 (TicketApis on WO, api/v1/workorder); each step is refused unless the order is at it ----
        String V = "api/v1/workorder";
        r("GET", WO, V, list("neworders").eq("typeId").day("createTime", "createTime").like("keyword", "title", "showCode", "transName")
                .eq("nodeCode").holds("userCode", "users").page("index", "size", 1));
        r("GET", WO, V + "/my", list("neworders").self("userCode", "users").flag("finish", "stateId", "8").page("index", "size", 1));
        r("GET", WO, V + "/type", list("orderTypes"));
        r("GET", WO, V + "/nodes", list("orderNodes"));
        r("GET", WO, V + "/progress", fn(Special::progress));
        r("GET", WO, V + "/{id}", one("neworders").eq("id"));
        r("GET", WO, V + "/version/newest/{clientType}", one("versions").eq("clientType"));
        r("GET", WO, V + "/receive/{id}", one("no_receive").eq("id", "workOrderId"));
        r("POST", WO, V + "/receive", Special.at(1).then(save("no_receive").look("receiveUser", "users", "code", "name", "receiveUserName")
                .look("receiveUser", "users", "code", "companyName", "companyName").look("receiveUser", "users", "code", "name", "siteLeader")
                .look("receiveUser", "users", "code", "phone", "siteLeaderPhone").look("workOrderId", "neworders", "id", "title", "title")
                .now("receiveTime")).then(Special.state(2, "receiveUser")));
        r("GET", WO, V + "/team/{id}", list("no_team").eq("id", "workOrderId"));
        r("GET", WO, V + "/teamUser/{id}", fn(Special::teamUsers));
        r("POST", WO, V + "/team", Special.at(2, 3).then(fn(Special::team)));
        r("GET", WO, V + "/teamLog/{id}", list("no_teamLog").eq("id", "workOrderId"));
        r("GET", WO, V + "/sign/isInTheScope", fn(Special::inScope));
        r("GET", WO, V + "/sign/{id}", list("no_signs").eq("id", "workOrderId"));
        r("POST", WO, V + "/sign", Special.at(3).then(fn(Special::sign)));
        r("GET", WO, V + "/tool/location", list("toolLocations").then(fn(Special.pluck("toolLocations", "name"))));
        r("GET", WO, V + "/tool/{typeId}", list("tools").eq("typeId"));
        r("GET", WO, V + "/tour", fn(Special::tour));
        r("POST", WO, V + "/tour", fn(Special::saveTour));
        r("GET", WO, V + "/tour/exception", fn(Special.mayHave("no_exception", "workOrderId", "orderId")));
        r("POST", WO, V + "/tour/exception", fn(Special::exception));
        r("POST", WO, V + "/feedback", save("no_feedback").urls("pictureUrls").then(upd("neworders").eq("workOrderId", "id").keep("feedback").set("feedback", true)));
        r("POST", WO, V + "/implement", Special.at(4, "id").then(save("no_impl").as("id", "workOrderId")
                .look("workOrderId", "neworders", "id", "transAddress", "implementAddress").me("implementCompany", "companyName"))
                .then(Special.state(5, null)));
        r("GET", WO, V + "/deliver", fn(Special::deliver));
        r("POST", WO, V + "/deliver", Special.at(5).then(save("no_deliver").look("workOrderId", "neworders", "id", "transName", "transName")
                .look("workOrderId", "neworders", "id", "teamNames", "implementerTeamUser")).then(Special.state(6, null)));
        r("GET", WO, V + "/accept/{id}", fn(Special::accept));
        r("POST", WO, V + "/accept", Special.at(6).then(save("no_accept").now("acceptTime").me("department", "companyName")
                .look("workOrderId", "neworders", "id", "transName", "transName").look("workOrderId", "neworders", "id", "teamNames", "implementerTeamUser")
                .look("workOrderId", "no_deliver", "workOrderId", "createTime", "deliverTime")).then(Special.state(7, null)));
        // the app sends the order's type as the id
        r("GET", WO, V + "/appraise/tag/{id}", list("appraiseTags").eq("id", "typeId"));
        r("POST", WO, V + "/appraise", Special.at(7).then(fn(Special::appraise)));
        r("PUT", WO, V + "/close/{id}", Special.at(2, 3, "id").then(upd("neworders").eq("id").keep("stateId").set("stateId", 9).set("stateName", "已关闭")));

        // ---- assets ----
        r("GET", PTMGR, "v1/assets/category", list("categories").eq("dict_type"));
        r("GET", PTMGR, "v1/assets/resource", list("assetResources").eq("trans_code").eq("parent_code"));
        r("POST", PTMGR, "v1/assets/resource", fn(Special::saveResource));
        r("DELETE", PTMGR, "v1/assets/resource", del("assetResources").eq("code").eq("trans_code")
                .then(list("assetResources").eq("trans_code").eq("parent_code")));
        r("DELETE", PTMGR, "v1/assets/resource/image", fn(Special::deleteImage));
        r("GET", ASSETS, "v1/assets/cabinets", fn(Special::cabinets));
        r("GET", ASSETS, "v1/assets/boms", list("boms").eq("trans_code").eq("parent_code"));
        r("POST", ASSETS, "v1/assets/source", fn(Special::saveSource));
        r("DELETE", ASSETS, "v1/assets/source", fn(Special::deleteSource));

        // ---- paths chosen by this stand-in, which the app's AccountApis and WorkOrderApis declare alike ----
        r("GET", A, "api/workOrder/statistics", fn(Special::workCount));
        r("GET", A, "api/workplan/statistics", fn(Special::planCount));
        r("GET", A, "api/workOrder/listByTime", list("orders").eq("level").eq("orderStatus").page("index", "size", 1));
        r("GET", A, "api/workOrder/record", list("orders").page("index", "size", 0));
        r("POST", A, "api/workOrder/send", upd("orders").eq("orderCode", "code").keep("remark", "userCode").look("userCode", "users", "code", "name", "paddingByName")
                .look("userCode", "users", "code", "phone", "paddingPhone")
                .then(fn(Special::dispatched)));
        r("GET", A, "api/goods/list", list("goods").eq("transCode"));
        r("GET", A, "api/goods/update", fn(Duty::goods));
        r("GET", A, "api/workCalendar/list", list("attendance").self("userCode", "userCode").from("startTime", "checkinTime").to("endTime", "checkinTime"));
        r("GET", A, "api/dissent/list", list("dissents").eq("transCode"));
        r("GET", A, "api/transformer/dutyConfirm", upd("handovers").eq("code").keep("confirm").set("confirm", 1));
        r("GET", A, "api/messages/list", fn(Tours::warnMessages));
        r("GET", A, "api/patrol/items", list("patrolItems").eq("transCode"));
        r("GET", A, "api/patrol/groups", one("patrolGroups").eq("transCode"));
        r("GET", A, "api/patrol/list", fn(Tours::oldTours));
        r("GET", A, "api/patrol/detail", fn(Tours.oldTour(false)));
        r("GET", A, "api/patrol/detailGroups", fn(Tours.oldTour(true)));
        r("POST", A, "api/patrol/save", fn(Tours::saveOldTour));
        r("POST", A, "api/patrol/saveTime", fn(Tours::saveOldTour).then(fn((sv, q) -> new JsonPrimitive("success"))));
        r("POST", A, "api/patrolInspection/patrolSign", fn(Tours::sign));
        r("GET", A, "api/workItem/list", list("workItems"));
        r("POST", A, "api/workItem/save", save("workRecords").me("createUser", "code").look("transCode", "trans", "code", "name", "transName")
                .look("workItemCode", "workItems", "code", "name", "workItemName"));
    }

    /** the A1 getter shares A's base */
    private static String A1() {
        return A;
    }
}
