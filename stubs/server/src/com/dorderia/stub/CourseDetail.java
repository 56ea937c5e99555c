/*
 * Part of the backend stand-in (see StubServer): what is inside a course item, and sending one to
 * parents. Stands in for the backend's lesson service (url_name "lesson": teacherclient/
 * getactivitydetail2, getActivityPackageDetail, getactivityskill; the collect toggle is Courses'),
 * its message service (url_name "msg": teachermsg/getmsgsearch, sendparenttaskmsg) and the file
 * server the activities' files are downloaded from.
 *
 * Stored data (data.json) it reads and writes, beside Courses' courses, trainings, brands,
 * ageGroups and wishlists, and Moments' classes and skills:
 *   activityDetails  {masterId, target, experience, wordlist, affordMaterial, oneselfMaterial,
 *                    introspection, homeEducation, en {the same texts in English},
 *                    skills [{skillId, ratingGuideId}], contents [{type (title, text, card, pic,
 *                    pdf, doc, txt, excel, audio, video, file), title, info, fileName, file (an
 *                    activityFiles name)}], activityIds [the activities of a package (type 2)]}
 *   activityFiles    {name, contentType, text or base64}: the files the contents name, served at
 *                    http://127.0.0.1:<port>/lesson-files/<name> by a small server of this
 *                    stand-in started on first use
 *   classProviders   {providerId, providerName, classIds[]}: the campuses the classes belong to
 *   parentTaskMsgs   {msgId, senderId, msgTitle, masterId, classIds[], createTime}: activities
 *                    sent to the parents of classes as a family task
 * An item answers in the asked language (lang 2 = English when the item has an English title,
 * else 1 = Chinese; 0 or none = Chinese), in each language it has, listed in langCollection with
 * the same masterId. An item may be read when it has no brand (teacher training) or its brand
 * belongs to the caller's kindergarten (customer.customerId), as in Courses. A task goes to classes
 * the caller teaches, at least one. Errors are code 400 with a message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class CourseDetail {

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String FILES = "/lesson-files/";
    private static final String[] TEXTS = {"target", "experience", "wordlist", "affordMaterial", "oneselfMaterial",
            "introspection", "homeEducation"};

    private final JsonObject data;
    private HttpServer fileServer;

    private CourseDetail(JsonObject data) {
        this.data = data;
    }

    static void register(StubServer s) {
        CourseDetail c = new CourseDetail(s.data);
        s.route("GET", "lesson/teacherclient/getactivitydetail2", c::activity);
        s.route("GET", "lesson/teacherclient/getActivityPackageDetail", c::activityPackage);
        s.route("GET", "lesson/teacherclient/getactivityskill", c::skills);
        s.route("GET", "msg/teachermsg/getmsgsearch", c::msgSearch);
        s.route("POST", "msg/teachermsg/sendparenttaskmsg", c::sendTask);
    }

    // ---- items

    /** CourseActivityDetailBean of an activity (type 1). */
    private Object activity(StubServer.Request r) throws StubServer.ApiError {
        JsonObject item = readable(r.query("masterId"));
        JsonObject detail = detail(item);
        int lang = lang(item, r.query.get("lang"));
        JsonObject bean = head(item, lang, me(r));
        JsonObject texts = lang == 2 && detail.has("en") ? detail.getAsJsonObject("en") : detail;
        for (String name : TEXTS) {
            bean.addProperty(name, str(texts, name));
        }
        JsonArray skillList = new JsonArray();
        for (JsonObject mapped : objects(detail.getAsJsonArray("skills"))) {
            JsonObject skill = find("skills", "skillId", str(mapped, "skillId"));
            if (skill == null) {
                continue;
            }
            JsonObject s = new JsonObject();
            s.addProperty("skillId", str(skill, "skillId"));
            s.addProperty("frameworkId", str(skill, "frameworkId"));
            s.addProperty("ratingGuideId", str(mapped, "ratingGuideId"));
            s.addProperty("ratingGuideName", str(guide(skill, str(mapped, "ratingGuideId")), "ratingGuideName"));
            skillList.add(s);
        }
        bean.add("skillList", skillList);
        JsonArray contentList = new JsonArray();
        int id = 0;
        for (JsonObject content : objects(detail.getAsJsonArray("contents"))) {
            JsonObject c = new JsonObject();
            c.addProperty("id", ++id);
            c.addProperty("type", str(content, "type"));
            JsonObject value = new JsonObject();
            value.addProperty("title", str(content, "title"));
            value.addProperty("info", str(content, "info"));
            c.add("value", value);
            if (content.has("file")) {
                c.addProperty("fileName", str(content, "fileName"));
                c.addProperty("fileUrl", fileUrl(str(content, "file")));
                c.addProperty("fileType", str(content, "type"));
            }
            contentList.add(c);
        }
        bean.add("contentList", contentList);
        return bean;
    }

    /** CourseActivityPackageDetailBean of a package (type 2): its activities with their materials. */
    private Object activityPackage(StubServer.Request r) throws StubServer.ApiError {
        JsonObject item = readable(r.query("masterId"));
        JsonObject detail = detail(item);
        int lang = lang(item, r.query.get("lang"));
        JsonObject bean = head(item, lang, me(r));
        bean.add("langList", bean.remove("langCollection"));
        JsonArray activityList = new JsonArray();
        for (JsonElement activityId : array(detail, "activityIds")) {
            JsonObject activity = item(activityId.getAsString());
            JsonObject texts = detail(activity);
            if (lang(activity, String.valueOf(lang)) == 2 && texts.has("en")) {
                texts = texts.getAsJsonObject("en");
            }
            JsonObject a = new JsonObject();
            a.addProperty("activityId", str(activity, "masterId"));
            a.addProperty("title", title(activity, lang(activity, String.valueOf(lang))));
            a.addProperty("subTitle", ageName(activity));
            a.addProperty("picUrl", str(activity, "picUrl"));
            a.addProperty("affordMaterial", str(texts, "affordMaterial"));
            a.addProperty("oneselfMaterial", str(texts, "oneselfMaterial"));
            activityList.add(a);
        }
        bean.add("activityList", activityList);
        return bean;
    }

    /** SkillDetailBean list: the skills mapped to the activity, each with its rating guides. */
    private Object skills(StubServer.Request r) throws StubServer.ApiError {
        JsonObject detail = detail(readable(r.query("masterId")));
        JsonArray list = new JsonArray();
        for (JsonObject mapped : objects(detail.getAsJsonArray("skills"))) {
            JsonObject skill = find("skills", "skillId", str(mapped, "skillId"));
            if (skill == null) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("skillId", str(skill, "skillId"));
            bean.addProperty("skillName", str(skill, "skillName"));
            bean.addProperty("skillShortName", str(skill, "skillShortName"));
            bean.addProperty("skillDesc", str(skill, "skillDescription"));
            JsonArray guides = new JsonArray();
            for (JsonObject guide : objects(skill.getAsJsonArray("ratingGuides"))) {
                JsonObject g = new JsonObject();
                g.addProperty("skillId", str(skill, "skillId"));
                g.addProperty("ratingGuideId", str(guide, "ratingGuideId"));
                g.addProperty("ratingGuideName", str(guide, "ratingGuideName"));
                g.addProperty("ratingGuideDesc", str(guide, "ratingGuideDesc"));
                g.addProperty("ratingGuideExample", str(guide, "example"));
                guides.add(g);
            }
            bean.add("ratingGuideList", guides);
            list.add(bean);
        }
        return list;
    }

    /** masterId, title, ageName, picUrl, type, language, isCollection and the item's languages. */
    private JsonObject head(JsonObject item, int lang, String me) {
        JsonObject bean = new JsonObject();
        bean.addProperty("masterId", str(item, "masterId"));
        bean.addProperty("title", title(item, lang));
        bean.addProperty("ageName", item.has("ageId") ? ageName(item) : str(item, "ageName"));
        bean.addProperty("picUrl", str(item, "picUrl"));
        bean.addProperty("type", integer(item, "type"));
        bean.addProperty("language", lang);
        boolean wished = false;
        for (JsonObject wish : objects(array(data, "wishlists"))) {
            wished |= me.equals(str(wish, "userId")) && str(item, "masterId").equals(str(wish, "masterId"));
        }
        bean.addProperty("isCollection", wished ? 1 : 0);
        JsonArray languages = new JsonArray();
        for (int l = 1; l <= 2; l++) {
            if (l == 1 || !str(item, "titleEn").isEmpty()) {
                JsonObject language = new JsonObject();
                language.addProperty("masterId", str(item, "masterId"));
                language.addProperty("language", String.valueOf(l));
                languages.add(language);
            }
        }
        bean.add("langCollection", languages);
        return bean;
    }

    private JsonObject readable(String masterId) throws StubServer.ApiError {
        JsonObject item = item(masterId);
        if (item.has("brandId")) {
            JsonObject brand = find("brands", "brandId", str(item, "brandId"));
            if (brand == null || !str(brand, "customerId").equals(str(data.getAsJsonObject("customer"), "customerId"))) {
                throw new StubServer.ApiError(400, "您无权限访问");
            }
        }
        return item;
    }

    private JsonObject item(String masterId) throws StubServer.ApiError {
        JsonObject item = find("courses", "masterId", masterId);
        if (item == null) {
            item = find("trainings", "masterId", masterId);
        }
        if (item == null) {
            throw new StubServer.ApiError(400, "活动不存在");
        }
        return item;
    }

    private JsonObject detail(JsonObject item) throws StubServer.ApiError {
        JsonObject detail = find("activityDetails", "masterId", str(item, "masterId"));
        if (detail == null) {
            throw new StubServer.ApiError(400, "活动内容尚未发布");
        }
        return detail;
    }

    private static JsonObject guide(JsonObject skill, String ratingGuideId) {
        for (JsonObject guide : objects(skill.getAsJsonArray("ratingGuides"))) {
            if (ratingGuideId.equals(str(guide, "ratingGuideId"))) {
                return guide;
            }
        }
        return null;
    }

    private static int lang(JsonObject item, String asked) {
        return "2".equals(asked) && !str(item, "titleEn").isEmpty() ? 2 : 1;
    }

    private static String title(JsonObject item, int lang) {
        return lang == 2 ? str(item, "titleEn") : str(item, "title");
    }

    private String ageName(JsonObject item) {
        return str(find("ageGroups", "ageId", str(item, "ageId")), "ageName");
    }

    // ---- files

    private String fileUrl(String name) throws StubServer.ApiError {
        if (find("activityFiles", "name", name) == null) {
            throw new StubServer.ApiError(400, "文件不存在: " + name);
        }
        return "http://127.0.0.1:" + filePort() + FILES + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private synchronized int filePort() throws StubServer.ApiError {
        if (fileServer == null) {
            try {
                fileServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new StubServer.ApiError(500, "文件服务无法启动: " + e.getMessage());
            }
            fileServer.createContext(FILES, this::serveFile);
            fileServer.start();
        }
        return fileServer.getAddress().getPort();
    }

    /** GET of a stored file: its bytes with its content type, or 404. */
    private void serveFile(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(FILES.length()), StandardCharsets.UTF_8);
        JsonObject file;
        synchronized (data) {
            file = find("activityFiles", "name", name);
        }
        byte[] bytes = file == null ? "Not Found".getBytes(StandardCharsets.UTF_8)
                : file.has("base64") ? Base64.getDecoder().decode(str(file, "base64"))
                : str(file, "text").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file == null ? "text/plain" : str(file, "contentType"));
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(file == null ? 404 : 200, head ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }

    // ---- tasks for parents

    /** ChildActivitiesMsgSearchBean list: the caller's classes under their campus. */
    private Object msgSearch(StubServer.Request r) {
        String me = me(r);
        JsonArray list = new JsonArray();
        for (JsonObject provider : objects(array(data, "classProviders"))) {
            JsonArray classList = new JsonArray();
            for (JsonElement classId : array(provider, "classIds")) {
                JsonObject cls = find("classes", "classId", classId.getAsString());
                if (cls != null && teaches(me, cls)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("classId", str(cls, "classId"));
                    c.addProperty("className", str(cls, "className"));
                    classList.add(c);
                }
            }
            if (classList.size() > 0) {
                JsonObject bean = new JsonObject();
                bean.addProperty("providerName", str(provider, "providerName"));
                bean.add("classList", classList);
                list.add(bean);
            }
        }
        return list;
    }

    /** Body {msgTitle, masterId, classIds}: stores the task for those classes; answers true. */
    private Object sendTask(StubServer.Request r) throws StubServer.ApiError {
        JsonObject param = r.bodyObject();
        JsonObject item = item(str(param, "masterId"));
        String me = me(r);
        JsonArray classIds = new JsonArray();
        for (JsonElement classId : array(param, "classIds")) {
            JsonObject cls = find("classes", "classId", classId.getAsString());
            if (cls == null || !teaches(me, cls)) {
                throw new StubServer.ApiError(400, "不是您任教的班级: " + classId.getAsString());
            }
            if (!classIds.contains(classId)) {
                classIds.add(classId.getAsString());
            }
        }
        if (classIds.size() == 0) {
            throw new StubServer.ApiError(400, "请选择班级");
        }
        String title = str(param, "msgTitle").trim();
        JsonArray tasks = array(data, "parentTaskMsgs");
        JsonObject task = new JsonObject();
        task.addProperty("msgId", tasks.size() + 1);
        task.addProperty("senderId", me);
        task.addProperty("msgTitle", title.isEmpty() ? str(item, "title") : title);
        task.addProperty("masterId", str(item, "masterId"));
        task.add("classIds", classIds);
        task.addProperty("createTime", TIME.format(Instant.now()));
        tasks.add(task);
        return true;
    }

    private static boolean teaches(String me, JsonObject cls) {
        for (JsonElement teacher : array(cls, "teacherIds")) {
            if (me.equals(teacher.getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- JSON helpers

    private static String me(StubServer.Request r) {
        return str(r.user, "userId");
    }

    /** The named array of the object, created in it when missing. */
    private static JsonArray array(JsonObject object, String name) {
        JsonElement array = object.get(name);
        if (array == null || !array.isJsonArray()) {
            array = new JsonArray();
            object.add(name, array);
        }
        return array.getAsJsonArray();
    }

    private JsonObject find(String arrayName, String key, String value) {
        for (JsonObject o : objects(array(data, arrayName))) {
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

    private static int integer(JsonObject object, String name) {
        try {
            return (int) Double.parseDouble(str(object, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
