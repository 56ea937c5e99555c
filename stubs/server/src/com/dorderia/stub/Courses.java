/*
 * Part of the backend stand-in (see StubServer): the course centre. Stands in for the backend's
 * lesson service (url_name "lesson": teacherclient/...): the weekly lesson plans by age group and
 * day, the activity lists of a form (lesson plans, family activities) by brand and filter, the
 * brands, age groups and curriculum tree the filter offers, the read authorisation of an activity,
 * the teacher-training list and the teacher's favourites (wish list), which collection toggles.
 *
 * Stored data (data.json) it reads and writes:
 *   brands        {brandId, customerId (the kindergarten that bought it), brandName, brandIntro, brandLogo}
 *   ageGroups     {ageId, ageName, ageNameEn, ageValue1, ageValue2, uptime}
 *   activityTree  {treeId, parentId (0 = a level, else the level of a sub-level), brandId, lsFormId,
 *                 currentName, currentNameEn}
 *   courses       the activities (type 1) and activity packages (type 2) of the lesson-plan and
 *                 family-activity forms: {masterId, formId, brandId, ageId, levelId, subLevelId,
 *                 type, title, titleEn, picUrl}; Home's course list (Moments' index) shows them too
 *   trainings     the teacher-training items: {masterId, formId, title, titleEn, ageName, picUrl, type}
 *   wishlists     {userId, masterId, createTime}: one per item a teacher has collected
 *   lessonPlans   {lsId, ageId, title, days[{lpDay 1..5, types[{lpTypeName, lpColor, masterIds[]}]}]}:
 *                 the weekly schedule; its lessons are courses
 * Items go out in the shape of the app's GetPageListActivityPackage.ActivityPackage, computed for
 * the caller (isCollection from their wish list; title and language in the asked language:
 * lang 2 = English when the item has an English title, else 1 = Chinese). A filter value of 0
 * (brand, age group, level, sub-level) means any, and so does an empty form id for the curriculum
 * tree and the wish list (the activity list needs its form). An activity may be read
 * when it has no brand (teacher training) or its brand belongs to the caller's kindergarten
 * (customer.customerId). Pages are 1-based. Errors are code 400 with a message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class Courses {

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final JsonObject data;

    private Courses(JsonObject data) {
        this.data = data;
    }

    static void register(StubServer s) {
        Courses c = new Courses(s.data);
        s.route("GET", "lesson/teacherclient/getlistagegroup", r -> c.array("ageGroups").deepCopy());
        s.route("GET", "lesson/teacherclient/getAllListBrand", c::brands);
        s.route("GET", "lesson/teacherclient/getListTree", c::tree);
        s.route("GET", "lesson/teacherclient/getpagelistlessonplan", c::lessonPlans);
        s.route("GET", "lesson/teacherclient/getlistlessonplandetail", c::lessonPlanDay);
        s.route("GET", "lesson/teacherclient/validreadactivityauthasync", c::mayRead);
        s.route("POST", "lesson/teacherclient/getpagelistactivity", c::activities);
        s.route("GET", "lesson/teacherclient/getpagelistteachertraining", c::trainings);
        s.route("GET", "lesson/teacherclient/mywishlist", c::wishList);
        s.route("GET", "lesson/teacherclient/collection", c::collection);
    }

    /** Home's course and teacher-training lists (Moments' index), as the caller sees them. */
    static JsonArray homeList(JsonObject data, String key, StubServer.Request r) {
        Courses c = new Courses(data);
        JsonArray list = new JsonArray();
        for (JsonObject item : objects(c.array(key))) {
            list.add(c.view(item, me(r), lang(r, null)));
        }
        return list;
    }

    // ---- brands, age groups, curriculum tree

    /** The brands that have courses. */
    private Object brands(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject brand : objects(array("brands"))) {
            for (JsonObject course : objects(array("courses"))) {
                if (str(brand, "brandId").equals(str(course, "brandId"))) {
                    list.add(brand.deepCopy());
                    break;
                }
            }
        }
        return list;
    }

    /** The levels of a brand (and form), each with its sub-levels in subList. */
    private Object tree(StubServer.Request r) throws StubServer.ApiError {
        int brandId = number(r.query("brandId"), "brandId");
        String formId = r.query.getOrDefault("lsFromId", "");
        JsonArray levels = new JsonArray();
        for (JsonObject node : objects(array("activityTree"))) {
            if (integer(node, "parentId") == 0 && (brandId == 0 || integer(node, "brandId") == brandId)
                    && (formId.isEmpty() || formId.equals(str(node, "lsFormId")))) {
                JsonObject level = treeNode(node);
                JsonArray subList = new JsonArray();
                for (JsonObject sub : objects(array("activityTree"))) {
                    if (integer(sub, "parentId") == integer(node, "treeId")) {
                        subList.add(treeNode(sub));
                    }
                }
                level.add("subList", subList);
                levels.add(level);
            }
        }
        return levels;
    }

    private JsonObject treeNode(JsonObject node) {
        JsonObject bean = node.deepCopy();
        JsonObject brand = find("brands", "brandId", str(node, "brandId"));
        bean.addProperty("brandName", str(brand, "brandName"));
        bean.add("subList", new JsonArray());
        return bean;
    }

    // ---- weekly schedule

    /** GetPageListLessonPlan: the plans of an age group (0 = all), paged. */
    private Object lessonPlans(StubServer.Request r) throws StubServer.ApiError {
        int ageId = number(r.query("ageId"), "ageId");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : objects(array("lessonPlans"))) {
            if (ageId == 0 || integer(plan, "ageId") == ageId) {
                plans.add(plan);
            }
        }
        JsonArray planList = new JsonArray();
        for (JsonObject plan : page(plans, r)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("lsId", integer(plan, "lsId"));
            bean.addProperty("title", str(plan, "title"));
            bean.addProperty("ageName", ageName(plan));
            planList.add(bean);
        }
        JsonObject answer = new JsonObject();
        answer.add("planList", planList);
        answer.add("page", pageInfo(plans.size(), r));
        return answer;
    }

    /** GetPageListLessonPlanDetail: one day (1..5) of a plan, its lessons grouped by type. */
    private Object lessonPlanDay(StubServer.Request r) throws StubServer.ApiError {
        JsonObject plan = find("lessonPlans", "lsId", String.valueOf(number(r.query("lpId"), "lpId")));
        if (plan == null) {
            throw new StubServer.ApiError(400, "教案不存在");
        }
        int lpDay = number(r.query("lpDay"), "lpDay");
        if (lpDay < 1 || lpDay > 5) {
            throw new StubServer.ApiError(400, "lpDay 应为 1 到 5");
        }
        int lang = lang(r, null);
        JsonArray lpList = new JsonArray();
        for (JsonObject day : objects(plan.getAsJsonArray("days"))) {
            if (integer(day, "lpDay") != lpDay) {
                continue;
            }
            for (JsonObject type : objects(day.getAsJsonArray("types"))) {
                JsonArray lessons = new JsonArray();
                for (JsonElement masterId : type.getAsJsonArray("masterIds")) {
                    JsonObject course = find("courses", "masterId", masterId.getAsString());
                    if (course == null) {
                        continue;
                    }
                    JsonObject lesson = new JsonObject();
                    lesson.addProperty("title", title(course, lang));
                    lesson.addProperty("picUrl", str(course, "picUrl"));
                    lesson.addProperty("masterId", str(course, "masterId"));
                    lesson.addProperty("formId", str(course, "formId"));
                    lesson.addProperty("language", language(course, lang));
                    lessons.add(lesson);
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("lpTypeName", str(type, "lpTypeName"));
                bean.addProperty("lpColor", str(type, "lpColor"));
                bean.add("lessons", lessons);
                lpList.add(bean);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("lpId", integer(plan, "lsId"));
        answer.addProperty("title", str(plan, "title"));
        answer.addProperty("ageName", ageName(plan));
        answer.add("lpList", lpList);
        return answer;
    }

    /** Whether the caller's kindergarten may read the activity. */
    private Object mayRead(StubServer.Request r) throws StubServer.ApiError {
        JsonObject item = item(r.query("masterId"));
        if (!item.has("brandId")) {
            return true;
        }
        JsonObject brand = find("brands", "brandId", str(item, "brandId"));
        return brand != null && str(brand, "customerId").equals(str(data.getAsJsonObject("customer"), "customerId"));
    }

    // ---- lists

    /** GetPageListActivityPackage of a form by brand, age group, level and sub-level. */
    private Object activities(StubServer.Request r) throws StubServer.ApiError {
        JsonObject param = r.bodyObject();
        String formId = str(param, "formId");
        if (formId.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 formId");
        }
        int brandId = integer(param, "brandId");
        int ageId = integer(param, "ageId");
        int levelId = integer(param, "levelId");
        int subLevelId = integer(param, "subLevelId");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject course : objects(array("courses"))) {
            if (formId.equals(str(course, "formId"))
                    && (brandId == 0 || integer(course, "brandId") == brandId)
                    && (ageId == 0 || integer(course, "ageId") == ageId)
                    && (levelId == 0 || integer(course, "levelId") == levelId)
                    && (subLevelId == 0 || integer(course, "subLevelId") == subLevelId)) {
                matches.add(course);
            }
        }
        return pageOf(matches, pageParam(param, "pageIndex"), pageParam(param, "pageSize"), me(r), lang(r, param));
    }

    private Object trainings(StubServer.Request r) throws StubServer.ApiError {
        return pageOf(objects(array("trainings")), number(r.query("pageIndex"), "pageIndex"),
                number(r.query("pageSize"), "pageSize"), me(r), lang(r, null));
    }

    /** The caller's favourites of a form (empty = all), latest first. */
    private Object wishList(StubServer.Request r) throws StubServer.ApiError {
        String formId = r.query.getOrDefault("formId", "");
        String me = me(r);
        List<JsonObject> wished = new ArrayList<>();
        for (JsonObject wish : objects(array("wishlists"))) {
            if (me.equals(str(wish, "userId"))) {
                JsonObject item = findItem(str(wish, "masterId"));
                if (item != null && (formId.isEmpty() || formId.equals(str(item, "formId")))) {
                    wished.add(0, item);
                }
            }
        }
        return pageOf(wished, number(r.query("pageIndex"), "pageIndex"), number(r.query("pageSize"), "pageSize"),
                me, lang(r, null));
    }

    /** Toggles the item in the caller's favourites; answers 1 when it is now collected, else 0. */
    private Object collection(StubServer.Request r) throws StubServer.ApiError {
        String masterId = str(item(r.query("masterId")), "masterId");
        String me = me(r);
        for (Iterator<JsonElement> it = array("wishlists").iterator(); it.hasNext(); ) {
            JsonObject wish = it.next().getAsJsonObject();
            if (me.equals(str(wish, "userId")) && masterId.equals(str(wish, "masterId"))) {
                it.remove();
                return 0;
            }
        }
        JsonObject wish = new JsonObject();
        wish.addProperty("userId", me);
        wish.addProperty("masterId", masterId);
        wish.addProperty("createTime", TIME.format(Instant.now()));
        array("wishlists").add(wish);
        return 1;
    }

    // ---- views and paging

    private JsonObject pageOf(List<JsonObject> items, int pageIndex, int pageSize, String me, int lang)
            throws StubServer.ApiError {
        if (pageIndex < 1 || pageSize < 1) {
            throw new StubServer.ApiError(400, "pageIndex 与 pageSize 应大于 0");
        }
        JsonArray activityList = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < items.size() && i < pageIndex * pageSize; i++) {
            activityList.add(view(items.get(i), me, lang));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", items.size());
        page.addProperty("totalPage", (items.size() + pageSize - 1) / pageSize);
        JsonObject answer = new JsonObject();
        answer.add("page", page);
        answer.add("activityList", activityList);
        return answer;
    }

    /** ActivityPackage: masterId, title, ageName, picUrl, type, language, isCollection. */
    private JsonObject view(JsonObject item, String me, int lang) {
        JsonObject bean = new JsonObject();
        bean.addProperty("masterId", str(item, "masterId"));
        bean.addProperty("title", title(item, lang));
        bean.addProperty("ageName", item.has("ageId") ? ageName(item) : str(item, "ageName"));
        bean.addProperty("picUrl", str(item, "picUrl"));
        bean.addProperty("type", integer(item, "type"));
        bean.addProperty("language", language(item, lang));
        bean.addProperty("isCollection", wished(me, str(item, "masterId")) ? 1 : 0);
        return bean;
    }

    private boolean wished(String me, String masterId) {
        for (JsonObject wish : objects(array("wishlists"))) {
            if (me.equals(str(wish, "userId")) && masterId.equals(str(wish, "masterId"))) {
                return true;
            }
        }
        return false;
    }

    private static String title(JsonObject item, int lang) {
        return language(item, lang) == 2 ? str(item, "titleEn") : str(item, "title");
    }

    private static int language(JsonObject item, int lang) {
        return lang == 2 && !str(item, "titleEn").isEmpty() ? 2 : 1;
    }

    private String ageName(JsonObject withAgeId) {
        return str(find("ageGroups", "ageId", str(withAgeId, "ageId")), "ageName");
    }

    /** 2 (English) when the body's lang or else the "lang" header asks for it, else 1. */
    private static int lang(StubServer.Request r, JsonObject param) {
        if (param != null && param.has("lang")) {
            return integer(param, "lang") == 2 ? 2 : 1;
        }
        String header = r.headers == null ? null : r.headers.getFirst("lang");
        return header != null && header.startsWith("en") ? 2 : 1;
    }

    private static String me(StubServer.Request r) {
        return str(r.user, "userId");
    }

    private static JsonObject pageInfo(int total, StubServer.Request r) throws StubServer.ApiError {
        int pageSize = number(r.query("pageSize"), "pageSize");
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", total);
        page.addProperty("totalPage", (total + pageSize - 1) / pageSize);
        return page;
    }

    private static List<JsonObject> page(List<JsonObject> items, StubServer.Request r) throws StubServer.ApiError {
        int pageIndex = number(r.query("pageIndex"), "pageIndex");
        int pageSize = number(r.query("pageSize"), "pageSize");
        if (pageIndex < 1 || pageSize < 1) {
            throw new StubServer.ApiError(400, "pageIndex 与 pageSize 应大于 0");
        }
        int from = Math.min(items.size(), (pageIndex - 1) * pageSize);
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }

    /** A course or teacher-training item by masterId, else code 400. */
    private JsonObject item(String masterId) throws StubServer.ApiError {
        JsonObject item = findItem(masterId);
        if (item == null) {
            throw new StubServer.ApiError(400, "活动不存在");
        }
        return item;
    }

    private JsonObject findItem(String masterId) {
        JsonObject item = find("courses", "masterId", masterId);
        return item != null ? item : find("trainings", "masterId", masterId);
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
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** "" for a null object or member. */
    private static String str(JsonObject object, String name) {
        return object == null ? "" : Session.string(object, name);
    }

    /** The member as a whole number; 0 when it is missing, empty or not a number. */
    private static int integer(JsonObject object, String name) {
        try {
            return (int) Double.parseDouble(str(object, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int pageParam(JsonObject param, String name) throws StubServer.ApiError {
        return number(str(param, name), name);
    }

    private static int number(String value, String name) throws StubServer.ApiError {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "参数 " + name + " 不是数字");
        }
    }
}
