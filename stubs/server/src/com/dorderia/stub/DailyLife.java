/*
 * Part of the backend stand-in (see StubServer): a class's daily life. Stands in for the backend's
 * daily-life service (url_name "dailylife": teacherdailylife), behind the daily-life list, the
 * entry screen (one child or the same entry for many) and sharing the days with the parents; the
 * class list and the class's children are Moments' and Compose's.
 *
 * Stored data (data.json) it reads and writes:
 *   dailyLifeItems {key, name, icon, optionItem[{id, name}]}: what a day can hold, in the order
 *                  the entry screen shows it. By key: "milk" (option 1302) carries an amount in ml
 *                  and a number of times; "bowels" (options 402 urine, 403 bowels, 404 diapers)
 *                  carries three counts; "siesta" option 50101 a nap start and end; "medicine"
 *                  option 70101 a time; every other key is one chosen option.
 *   dailyLives     {classId, childId, date (yyyy-MM-dd), masterId (who first recorded it),
 *                  contents[{key, value (chosen option id or null), keyValues}], comment,
 *                  picUrls[], isShared (1 = shown to the parents), createTime, updateTime}: one
 *                  record per child and day. keyValues hold amount_of_milk, amount_of_milkML,
 *                  times_of_milk; bowels_urinetimes, bowels_times, bowels_diapertimes;
 *                  nap_start_time, nap_end_time; medicine_time (times "H:mm").
 * A day of a class is the records of that class and date: it is listed (newest first) with its
 * author (the first record's masterId, who alone may delete it), how many of the class's children
 * have a record and how many have none, and as shared when all its records are. Sharing a day
 * shares all its records, or stops sharing them all when it was shared.
 *
 * A save is one ContentDetail {key, id, value} per item, as the app sends them: the chosen option
 * id (null or 0 for none) and for milk "amount,times", for bowels "urine,bowels,diapers", for the
 * siesta "start,end", for medicine the time (a time as "H : mm"; the app sends a negative or 0
 * amount or count for a field left empty). A save replaces the child's record of that day; it is
 * refused when nothing is filled, when the nap ends before it starts, or when an item or option
 * is unknown. Pictures are URLs or object keys of the stand-in's bucket (Compose), answered as
 * the files' URLs. Times are UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". Errors are code 400 with a
 * message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DailyLife {

    private static final int MILK = 1302;
    private static final int NAP = 50101;
    private static final int MEDICINE = 70101;
    private static final int PAGE = 10;
    private static final Pattern TIME_OF_DAY = Pattern.compile("(\\d{1,2})\\s*:\\s*(\\d{2})");
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final StubServer server;
    private final JsonObject data;

    private DailyLife(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    static void register(StubServer s) {
        DailyLife d = new DailyLife(s);
        s.route("GET", "dailylife/teacherdailylife/getpagelistdailylife", d::page);
        s.route("GET", "dailylife/teacherdailylife/getdailylifebyta", d::detail);
        s.route("GET", "dailylife/teacherdailylife/getlistoptionitem", d::items);
        s.route("POST", "dailylife/teacherdailylife/savedailylife", d::save);
        s.route("POST", "dailylife/teacherdailylife/bulksavedailylife", d::bulkSave);
        s.route("POST", "dailylife/teacherdailylife/sharedailylife", d::share);
        s.route("POST", "dailylife/teacherdailylife/deleteDailyLife", d::delete);
    }

    // ---- lists

    /** DailyLifeBean {page {totalCount}, list [DailyLife]}: the class's days, newest first. */
    private Object page(StubServer.Request r) throws StubServer.ApiError {
        String classId = teacherClassId(r, r.query("classId"));
        int pageIndex = number(r.query.get("pageIndex"), 1);
        int pageSize = number(r.query.get("pageSize"), PAGE);
        if (pageIndex < 1 || pageSize < 1) {
            throw new StubServer.ApiError(400, "页码不对");
        }
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject record : objects(array("dailyLives"))) {
            if (classId.equals(str(record, "classId"))) {
                days.computeIfAbsent(str(record, "date"), k -> new ArrayList<>()).add(record);
            }
        }
        List<String> dates = new ArrayList<>(days.keySet());
        dates.sort(Comparator.reverseOrder());
        int children = children(classId).size();
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < dates.size() && i < pageIndex * pageSize; i++) {
            List<JsonObject> records = days.get(dates.get(i));
            String author = author(records);
            JsonObject person = find("users", "userId", author);
            Set<String> added = new LinkedHashSet<>();
            boolean shared = true;
            for (JsonObject record : records) {
                added.add(str(record, "childId"));
                shared &= integer(record, "isShared") == 1;
            }
            JsonObject day = new JsonObject();
            day.addProperty("classId", classId);
            day.addProperty("date", dates.get(i));
            day.addProperty("nick", str(person, "nickName"));
            day.addProperty("faceUrl", str(person, "headURL"));
            day.addProperty("isShared", shared ? 1 : 0);
            day.addProperty("addedCount", added.size());
            day.addProperty("unAddedCount", Math.max(0, children - added.size()));
            day.addProperty("isCanDel", author.equals(me(r)));
            list.add(day);
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", dates.size());
        JsonObject bean = new JsonObject();
        bean.add("page", page);
        bean.add("list", list);
        return bean;
    }

    /** DailyLifeDetailBean {childId, comment, list [{name, key, value, keyValues}], picUrls}; empty when none is stored. */
    private Object detail(StubServer.Request r) throws StubServer.ApiError {
        String classId = teacherClassId(r, r.query("classId"));
        String date = date(r.query("date"));
        String childId = classChild(classId, r.query("childId"));
        JsonObject record = record(classId, childId, date);
        JsonObject bean = new JsonObject();
        bean.addProperty("childId", childId);
        bean.addProperty("comment", str(record, "comment"));
        JsonArray list = new JsonArray();
        JsonArray pictures = new JsonArray();
        if (record != null) {
            for (JsonObject content : objects(record.getAsJsonArray("contents"))) {
                JsonObject detail = content.deepCopy();
                detail.addProperty("name", str(item(str(content, "key")), "name"));
                list.add(detail);
            }
            pictures = record.getAsJsonArray("picUrls").deepCopy();
        }
        bean.add("list", list);
        bean.add("picUrls", pictures);
        return bean;
    }

    /** The items a day can hold (DailyLifeDetailItemBean), none of their options chosen. */
    private Object items(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject item : objects(array("dailyLifeItems"))) {
            JsonObject bean = item.deepCopy();
            for (JsonObject option : objects(bean.getAsJsonArray("optionItem"))) {
                option.addProperty("isSelected", false);
            }
            list.add(bean);
        }
        return list;
    }

    // ---- saving

    /** SaveDailyLifeParam {classId, date, childId, comment, picUrls, contents}. */
    private Object save(StubServer.Request r) throws StubServer.ApiError {
        JsonObject param = r.bodyObject();
        String classId = teacherClassId(r, str(param, "classId"));
        String date = date(str(param, "date"));
        JsonObject record = entry(r, classId, date, param);
        store(r, record);
        return true;
    }

    /** SaveDailyLifeParamMulti {classId, date, childs [SaveDailyLifeParam]}: all are stored or none. */
    private Object bulkSave(StubServer.Request r) throws StubServer.ApiError {
        JsonObject param = r.bodyObject();
        String classId = teacherClassId(r, str(param, "classId"));
        String date = date(str(param, "date"));
        List<JsonObject> childs = objects(param.has("childs") && param.get("childs").isJsonArray()
                ? param.getAsJsonArray("childs") : null);
        if (childs.isEmpty()) {
            throw new StubServer.ApiError(400, "请选择孩子");
        }
        List<JsonObject> records = new ArrayList<>();
        Set<String> childIds = new LinkedHashSet<>();
        for (JsonObject child : childs) {
            JsonObject record = entry(r, classId, date, child);
            if (!childIds.add(str(record, "childId"))) {
                throw new StubServer.ApiError(400, "孩子重复: " + str(record, "childId"));
            }
            records.add(record);
        }
        for (JsonObject record : records) {
            store(r, record);
        }
        return true;
    }

    /** The record one ContentDetail list makes for a child of the class, checked; not yet stored. */
    private JsonObject entry(StubServer.Request r, String classId, String date, JsonObject param) throws StubServer.ApiError {
        String childId = classChild(classId, str(param, "childId"));
        JsonArray contents = new JsonArray();
        Set<String> keys = new LinkedHashSet<>();
        JsonElement sent = param.get("contents");
        for (JsonObject content : objects(sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : null)) {
            String key = str(content, "key");
            JsonObject item = item(key);
            if (item == null) {
                throw new StubServer.ApiError(400, "没有这个记录项: " + key);
            }
            if (!keys.add(key)) {
                throw new StubServer.ApiError(400, "记录项重复: " + key);
            }
            JsonObject stored = content(item, integer(content, "id"), str(content, "value").trim());
            if (stored != null) {
                contents.add(stored);
            }
        }
        String comment = str(param, "comment").trim();
        JsonArray pictures = new JsonArray();
        JsonElement urls = param.get("picUrls");
        for (JsonElement url : urls != null && urls.isJsonArray() ? urls.getAsJsonArray() : new JsonArray()) {
            String file = url.isJsonNull() ? "" : Compose.fileUrl(server, r, url.getAsString());
            if (!file.isEmpty()) {
                pictures.add(file);
            }
        }
        if (contents.size() == 0 && comment.isEmpty() && pictures.size() == 0) {
            throw new StubServer.ApiError(400, "请至少填写一项记录");
        }
        JsonObject record = new JsonObject();
        record.addProperty("classId", classId);
        record.addProperty("childId", childId);
        record.addProperty("date", date);
        record.add("contents", contents);
        record.addProperty("comment", comment);
        record.add("picUrls", pictures);
        return record;
    }

    /**
     * The stored form of one item, or null when it is left empty: the chosen option (it must be
     * one of the item's; the bowels' counts need none) and what the item's key carries.
     */
    private static JsonObject content(JsonObject item, int id, String value) throws StubServer.ApiError {
        String key = str(item, "key");
        if (id != 0 && !optionIds(item).contains(id)) {
            throw new StubServer.ApiError(400, str(item, "name") + "没有这个选项: " + id);
        }
        JsonObject keyValues = new JsonObject();
        switch (key) {
            case "milk": {
                String[] parts = parts(value, 2, str(item, "name"));
                int amount = count(parts[0], str(item, "name"));
                int times = count(parts[1], str(item, "name"));
                if (amount <= 0 && times <= 0) {
                    return null;
                }
                id = MILK;
                if (amount > 0) {
                    keyValues.addProperty("amount_of_milk", amount);
                    keyValues.addProperty("amount_of_milkML", String.valueOf(amount));
                }
                if (times > 0) {
                    keyValues.addProperty("times_of_milk", times);
                }
                break;
            }
            case "bowels": {
                String[] parts = parts(value, 3, str(item, "name"));
                String[] names = {"bowels_urinetimes", "bowels_times", "bowels_diapertimes"};
                for (int i = 0; i < names.length; i++) {
                    int times = count(parts[i], str(item, "name"));
                    if (times >= 0) {
                        keyValues.addProperty(names[i], times);
                    }
                }
                break;
            }
            case "siesta": {
                if (id == NAP) {
                    String[] parts = value.split(",", -1);
                    String start = time(parts[0]);
                    String end = parts.length > 1 ? time(parts[1]) : "";
                    if (!start.isEmpty() && !end.isEmpty() && minutes(end) < minutes(start)) {
                        throw new StubServer.ApiError(400, "起床时间不能早于入睡时间");
                    }
                    keyValues.addProperty("nap_start_time", start);
                    keyValues.addProperty("nap_end_time", end);
                }
                break;
            }
            case "medicine": {
                if (id == MEDICINE) {
                    keyValues.addProperty("medicine_time", time(value));
                }
                break;
            }
            default:
                break;
        }
        if (id == 0 && keyValues.size() == 0) {
            return null;
        }
        JsonObject content = new JsonObject();
        content.addProperty("key", key);
        if (id != 0) {
            content.addProperty("value", id);
        }
        if (keyValues.size() > 0) {
            content.add("keyValues", keyValues);
        }
        return content;
    }

    /** Replaces the child's record of that day, keeping who first recorded it and whether it is shared. */
    private void store(StubServer.Request r, JsonObject record) {
        JsonObject old = record(str(record, "classId"), str(record, "childId"), str(record, "date"));
        String now = TIME.format(Instant.now());
        if (old == null) {
            record.addProperty("masterId", me(r));
            record.addProperty("isShared", 0);
            record.addProperty("createTime", now);
            record.addProperty("updateTime", now);
            array("dailyLives").add(record);
        } else {
            for (String name : new String[]{"contents", "comment", "picUrls"}) {
                old.add(name, record.get(name));
            }
            old.addProperty("updateTime", now);
        }
    }

    // ---- a day: share, delete

    /** {date, classId}: shares the day's records with the parents, or stops when all are shared; answers isShared. */
    private Object share(StubServer.Request r) throws StubServer.ApiError {
        List<JsonObject> records = day(r);
        boolean shared = true;
        for (JsonObject record : records) {
            shared &= integer(record, "isShared") == 1;
        }
        int isShared = shared ? 0 : 1;
        for (JsonObject record : records) {
            record.addProperty("isShared", isShared);
        }
        return isShared;
    }

    /** {date, classId}: deletes the day's records; only its author may. */
    private Object delete(StubServer.Request r) throws StubServer.ApiError {
        List<JsonObject> records = day(r);
        if (!author(records).equals(me(r))) {
            throw new StubServer.ApiError(400, "只有记录的创建者可以删除");
        }
        JsonArray all = array("dailyLives");
        for (JsonObject record : records) {
            all.remove(record);
        }
        return true;
    }

    /** The records of the day a {date, classId} body names; there must be some. */
    private List<JsonObject> day(StubServer.Request r) throws StubServer.ApiError {
        JsonObject param = r.bodyObject();
        String classId = teacherClassId(r, str(param, "classId"));
        String date = date(str(param, "date"));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : objects(array("dailyLives"))) {
            if (classId.equals(str(record, "classId")) && date.equals(str(record, "date"))) {
                records.add(record);
            }
        }
        if (records.isEmpty()) {
            throw new StubServer.ApiError(400, "记录不存在或已删除");
        }
        return records;
    }

    /** Who recorded the day first. */
    private static String author(List<JsonObject> records) {
        JsonObject first = records.get(0);
        for (JsonObject record : records) {
            if (str(record, "createTime").compareTo(str(first, "createTime")) < 0) {
                first = record;
            }
        }
        return str(first, "masterId");
    }

    // ---- look-ups and checks

    private static String me(StubServer.Request r) {
        return str(r.user, "userId");
    }

    private String teacherClassId(StubServer.Request r, String classId) throws StubServer.ApiError {
        if (classId.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 classId");
        }
        for (JsonObject c : objects(array("classes"))) {
            if (classId.equals(str(c, "classId")) && strings(c.get("teacherIds")).contains(me(r))) {
                return classId;
            }
        }
        throw new StubServer.ApiError(400, "班级不存在或不是你的班级");
    }

    private List<JsonObject> children(String classId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject child : objects(array("children"))) {
            if (classId.equals(str(child, "classId"))) {
                list.add(child);
            }
        }
        return list;
    }

    private String classChild(String classId, String childId) throws StubServer.ApiError {
        if (childId.isEmpty()) {
            throw new StubServer.ApiError(400, "请选择孩子");
        }
        for (JsonObject child : children(classId)) {
            if (childId.equals(str(child, "childId"))) {
                return childId;
            }
        }
        throw new StubServer.ApiError(400, "孩子不在这个班级: " + childId);
    }

    private JsonObject record(String classId, String childId, String date) {
        for (JsonObject record : objects(array("dailyLives"))) {
            if (classId.equals(str(record, "classId")) && childId.equals(str(record, "childId"))
                    && date.equals(str(record, "date"))) {
                return record;
            }
        }
        return null;
    }

    private JsonObject item(String key) {
        return key.isEmpty() ? null : find("dailyLifeItems", "key", key);
    }

    private static List<Integer> optionIds(JsonObject item) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject option : objects(item.getAsJsonArray("optionItem"))) {
            ids.add(integer(option, "id"));
        }
        return ids;
    }

    /** A yyyy-MM-dd day. */
    private static String date(String value) throws StubServer.ApiError {
        try {
            return LocalDate.parse(value.trim()).toString();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(400, "日期不对: " + value);
        }
    }

    /** "" or a time of day as the app's picker gives it ("13 : 05", hours to 24), stored "13:05". */
    private static String time(String value) throws StubServer.ApiError {
        String v = value.trim();
        if (v.isEmpty()) {
            return "";
        }
        Matcher m = TIME_OF_DAY.matcher(v);
        if (!m.matches() || Integer.parseInt(m.group(1)) > 24 || Integer.parseInt(m.group(2)) > 60) {
            throw new StubServer.ApiError(400, "时间不对: " + value);
        }
        return Integer.parseInt(m.group(1)) + ":" + m.group(2);
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** A value of n comma-separated parts ("" is n empty parts). */
    private static String[] parts(String value, int n, String name) throws StubServer.ApiError {
        if (value.isEmpty()) {
            String[] empty = new String[n];
            Arrays.fill(empty, "");
            return empty;
        }
        String[] parts = value.split(",", -1);
        if (parts.length != n) {
            throw new StubServer.ApiError(400, name + "的记录格式不对: " + value);
        }
        return parts;
    }

    /** A whole number, or -1 for an empty or negative one (a field left empty). */
    private static int count(String value, String name) throws StubServer.ApiError {
        String v = value.trim();
        if (v.isEmpty()) {
            return -1;
        }
        try {
            return Math.max(-1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, name + "只能填数字: " + value);
        }
    }

    private static int number(String value, int fallback) throws StubServer.ApiError {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "不是数字: " + value);
        }
    }

    // ---- JSON helpers

    private JsonArray array(String name) {
        JsonArray array = data.getAsJsonArray(name);
        if (array == null) {
            array = new JsonArray();
            data.add(name, array);
        }
        return array;
    }

    private JsonObject find(String arrayName, String key, String value) {
        for (JsonObject o : objects(array(arrayName))) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private static List<String> strings(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                if (!e.isJsonNull()) {
                    list.add(e.getAsString());
                }
            }
        }
        return list;
    }

    /** "" for a null object or member. */
    private static String str(JsonObject object, String name) {
        return object == null ? "" : Session.string(object, name);
    }

    /** 0 for a missing, null, empty or non-numeric member. */
    private static int integer(JsonObject object, String name) {
        try {
            String value = str(object, name).trim();
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
