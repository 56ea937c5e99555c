/*
 * Part of the backend stand-in (see StubServer): notices a teacher sends to classes. Stands in for
 * the backend's message service (url_name "msg": teacherMsg/…, teachermsg/…, familymsg/…) behind
 * the Messages tab's notice list, the notice composer, notice management, a notice's detail and
 * its read status, and for the report service's list of the teacher's classes by kindergarten
 * (url_name "report": childsummary/getmylistclass), the composer's publish scope.
 *
 * Stored data (data.json) it reads and writes, besides users, parents, classes and children:
 *   providers      {providerId, name, classIds[]}: the kindergartens and their classes.
 *   msgTags        {id, tagName}: the tags a notice may carry.
 *   teacherNotices {msgId, authorId, title, content, msgType (1 school notice), range (1 the
 *                  classes' teachers, 2 their children's families, 3 both), classIds[], tagIds[],
 *                  files[{fileType (1 picture, 4 video, 2 text, 21 Word, 23 other document),
 *                  fileName, fileUrl, picUrl, content}], status (1 sent, 2 revoked), readerIds[],
 *                  publishedTime}: sendteachermsg adds one.
 * A notice's recipients are, by its range, the teachers of its classes (the sender among them when
 * they teach one) and the children of its classes; a child has read it once one of its parents
 * has. updatemsgunread marks it read by the caller, who must be a recipient. Only its sender lists
 * it (newest first, ten a page from the counter on), sees its read status or revokes it.
 * A notice needs a title, classes the sender teaches, known tags and a range of 1 to 3; its files
 * are URLs or object keys of the stand-in's bucket (Compose), stored as the files' URLs. Times are
 * UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". Errors are code 400 with a message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Notices {

    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final StubServer server;
    private final JsonObject data;

    private Notices(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    static void register(StubServer s) {
        Notices n = new Notices(s);
        s.route("GET", "report/childsummary/getmylistclass", n::myClasses);
        s.route("GET", "msg/teacherMsg/gettaglistmsg", n::tags);
        s.route("POST", "msg/teacherMsg/sendteachermsg", n::send);
        s.route("GET", "msg/teacherMsg/getpagelistmysendmsg", n::mine);
        s.route("GET", "msg/teachermsg/getpagelistreadedsummary", n::readSummary);
        s.route("GET", "msg/familymsg/updatemsgunread", n::markRead);
        s.route("GET", "msg/teacherMsg/cancel", n::cancel);
    }

    /** [ProviderClassBean {providerId, name, list [{classId, className, isChecked}]}]: the caller's classes by kindergarten. */
    private Object myClasses(StubServer.Request r) {
        JsonArray answer = new JsonArray();
        for (JsonObject provider : objects(array("providers"))) {
            JsonArray list = new JsonArray();
            for (String classId : strings(provider.get("classIds"))) {
                JsonObject cls = find("classes", "classId", classId);
                if (cls != null && strings(cls.get("teacherIds")).contains(me(r))) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("classId", classId);
                    dto.addProperty("className", str(cls, "className"));
                    dto.addProperty("isChecked", false);
                    list.add(dto);
                }
            }
            if (list.size() > 0) {
                JsonObject bean = new JsonObject();
                bean.addProperty("providerId", str(provider, "providerId"));
                bean.addProperty("name", str(provider, "name"));
                bean.add("list", list);
                answer.add(bean);
            }
        }
        return answer;
    }

    /** [TagListMsgBean {id, tagName, isChecked}]. */
    private Object tags(StubServer.Request r) {
        JsonArray answer = new JsonArray();
        for (JsonObject tag : objects(array("msgTags"))) {
            JsonObject bean = tag.deepCopy();
            bean.addProperty("isChecked", false);
            answer.add(bean);
        }
        return answer;
    }

    /** SendMsgBean {msgTitle, content, tagList, classIds, groupList [FileContent], range} → true. */
    private Object send(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        String title = str(body, "msgTitle").trim();
        if (title.isEmpty()) {
            throw new StubServer.ApiError(400, "请输入通知标题");
        }
        List<String> classIds = strings(body.get("classIds"));
        if (classIds.isEmpty()) {
            throw new StubServer.ApiError(400, "请选择发布范围");
        }
        for (String classId : classIds) {
            JsonObject cls = find("classes", "classId", classId);
            if (cls == null || !strings(cls.get("teacherIds")).contains(me(r))) {
                throw new StubServer.ApiError(400, "不能向该班级发布通知: " + classId);
            }
        }
        int range = number(str(body, "range"), "range");
        if (range < 1 || range > 3) {
            throw new StubServer.ApiError(400, "发布对象不对: " + range);
        }
        JsonArray tagIds = new JsonArray();
        for (String tagId : strings(body.get("tagList"))) {
            if (find("msgTags", "id", tagId) == null) {
                throw new StubServer.ApiError(400, "标签不存在: " + tagId);
            }
            tagIds.add(number(tagId, "tagList"));
        }
        JsonArray files = new JsonArray();
        if (body.has("groupList") && body.get("groupList").isJsonArray()) {
            for (JsonObject item : objects(body.getAsJsonArray("groupList"))) {
                JsonObject file = new JsonObject();
                file.addProperty("fileType", number(str(item, "fileType"), "fileType"));
                file.addProperty("fileName", str(item, "fileName"));
                file.addProperty("fileUrl", Compose.fileUrl(server, r, str(item, "fileUrl")));
                file.addProperty("picUrl", Compose.fileUrl(server, r, str(item, "picUrl")));
                file.addProperty("content", str(item, "content"));
                if (str(file, "fileUrl").isEmpty() && str(file, "picUrl").isEmpty()) {
                    throw new StubServer.ApiError(400, "附件没有文件");
                }
                files.add(file);
            }
        }
        int msgId = 1;
        for (JsonObject notice : objects(array("teacherNotices"))) {
            msgId = Math.max(msgId, notice.get("msgId").getAsInt() + 1);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("msgId", msgId);
        notice.addProperty("authorId", me(r));
        notice.addProperty("title", title);
        notice.addProperty("content", str(body, "content"));
        notice.addProperty("msgType", 1);
        notice.addProperty("range", range);
        JsonArray classes = new JsonArray();
        classIds.forEach(classes::add);
        notice.add("classIds", classes);
        notice.add("tagIds", tagIds);
        notice.add("files", files);
        notice.addProperty("status", 1);
        notice.add("readerIds", new JsonArray());
        notice.addProperty("publishedTime", TIME.format(Instant.now()));
        array("teacherNotices").add(notice);
        return true;
    }

    /** NotifyMsgBean {counter (where the next page starts), count, list [NotifyMsg]}: the caller's notices, newest first. */
    private Object mine(StubServer.Request r) throws StubServer.ApiError {
        int counter = number(r.query.getOrDefault("counter", "0"), "counter");
        if (counter < 0) {
            throw new StubServer.ApiError(400, "参数 counter 不对");
        }
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject notice : objects(array("teacherNotices"))) {
            if (me(r).equals(str(notice, "authorId"))) {
                notices.add(notice);
            }
        }
        notices.sort(Comparator.comparing((JsonObject n) -> str(n, "publishedTime"))
                .thenComparing(n -> n.get("msgId").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (int i = counter; i < notices.size() && i < counter + PAGE; i++) {
            list.add(view(notices.get(i), me(r)));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("counter", counter + list.size());
        bean.addProperty("count", notices.size());
        bean.add("list", list);
        return bean;
    }

    /** ReadMsgUserBean {page {pageIndex, totalCount, totalPage}, list [{logonName, name, headUrl}]}: recipients who have (1) or have not (0) read it. */
    private Object readSummary(StubServer.Request r) throws StubServer.ApiError {
        JsonObject notice = own(r, r.query("msgId"));
        int status = number(r.query("status"), "status");
        if (status != 0 && status != 1) {
            throw new StubServer.ApiError(400, "参数 status 只能是 0 或 1");
        }
        int pageIndex = number(r.query.getOrDefault("pageIndex", "1"), "pageIndex");
        int pageSize = number(r.query.getOrDefault("pageSize", String.valueOf(PAGE)), "pageSize");
        if (pageIndex < 1 || pageSize < 1) {
            throw new StubServer.ApiError(400, "页码不对");
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject recipient : recipients(notice)) {
            if (hasRead(notice, recipient) == (status == 1)) {
                JsonObject user = new JsonObject();
                user.addProperty("logonName", str(recipient, "logonName"));
                user.addProperty("name", str(recipient, "name"));
                user.addProperty("headUrl", str(recipient, "headUrl"));
                matching.add(user);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < matching.size() && i < pageIndex * pageSize; i++) {
            list.add(matching.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("totalCount", matching.size());
        page.addProperty("totalPage", (matching.size() + pageSize - 1) / pageSize);
        JsonObject bean = new JsonObject();
        bean.add("page", page);
        bean.add("list", list);
        return bean;
    }

    /** Marks the notice read by the caller; NotifyMsgBean {count}: the notices the caller has still to read. */
    private Object markRead(StubServer.Request r) throws StubServer.ApiError {
        JsonObject notice = notice(r.query("msgId"));
        if (!isRecipient(notice, me(r))) {
            throw new StubServer.ApiError(400, "不是该通知的接收人");
        }
        if (!strings(notice.get("readerIds")).contains(me(r))) {
            notice.getAsJsonArray("readerIds").add(me(r));
        }
        int unread = 0;
        for (JsonObject other : objects(array("teacherNotices"))) {
            if (integer(other, "status") == 1 && isRecipient(other, me(r))
                    && !strings(other.get("readerIds")).contains(me(r))) {
                unread++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", unread);
        return bean;
    }

    /** Revokes the caller's notice → true. */
    private Object cancel(StubServer.Request r) throws StubServer.ApiError {
        JsonObject notice = own(r, r.query("id"));
        if (integer(notice, "status") == 2) {
            throw new StubServer.ApiError(400, "该通知已撤回");
        }
        notice.addProperty("status", 2);
        return true;
    }

    // ---- notices as the app reads them

    /** NotifyMsg as the caller sees it. */
    private JsonObject view(JsonObject notice, String userId) {
        JsonObject author = find("users", "userId", str(notice, "authorId"));
        JsonObject createInfo = new JsonObject();
        createInfo.addProperty("nickName", author == null ? "" : str(author, "nickName"));
        createInfo.addProperty("imageURL", author == null ? "" : str(author, "headURL"));
        int readed = 0;
        List<JsonObject> recipients = recipients(notice);
        for (JsonObject recipient : recipients) {
            if (hasRead(notice, recipient)) {
                readed++;
            }
        }
        JsonArray tagNames = new JsonArray();
        for (String tagId : strings(notice.get("tagIds"))) {
            JsonObject tag = find("msgTags", "id", tagId);
            if (tag != null) {
                tagNames.add(str(tag, "tagName"));
            }
        }
        JsonArray files = new JsonArray();
        for (JsonObject file : objects(notice.getAsJsonArray("files"))) {
            JsonObject bean = new JsonObject();
            bean.add("fileTypeExt", file.get("fileType"));
            bean.addProperty("fileName", str(file, "fileName"));
            bean.addProperty("fileUrl", str(file, "fileUrl"));
            bean.addProperty("image", str(file, "picUrl"));
            bean.addProperty("content", str(file, "content"));
            files.add(bean);
        }
        JsonObject msg = new JsonObject();
        msg.add("msgId", notice.get("msgId"));
        msg.addProperty("title", str(notice, "title"));
        msg.addProperty("msgContent", str(notice, "content"));
        msg.add("msgType", notice.get("msgType"));
        msg.addProperty("msgContentType", 0);
        msg.add("status", notice.get("status"));
        msg.addProperty("isRead", !isRecipient(notice, userId) || strings(notice.get("readerIds")).contains(userId) ? 1 : 0);
        msg.addProperty("readed", readed);
        msg.addProperty("total", recipients.size());
        msg.addProperty("publishedTime", str(notice, "publishedTime"));
        msg.add("createInfo", createInfo);
        msg.add("taglist", tagNames);
        msg.add("groupSummaryList", files);
        return msg;
    }

    /** {kind (teacher or child), id, logonName, name, headUrl} by the notice's range: its classes' teachers, then their children. */
    private List<JsonObject> recipients(JsonObject notice) {
        int range = integer(notice, "range");
        Set<String> teacherIds = new LinkedHashSet<>();
        List<JsonObject> children = new ArrayList<>();
        for (String classId : strings(notice.get("classIds"))) {
            JsonObject cls = find("classes", "classId", classId);
            if (cls != null) {
                teacherIds.addAll(strings(cls.get("teacherIds")));
            }
            for (JsonObject child : objects(array("children"))) {
                if (classId.equals(str(child, "classId"))) {
                    children.add(child);
                }
            }
        }
        List<JsonObject> recipients = new ArrayList<>();
        if (range == 1 || range == 3) {
            for (String teacherId : teacherIds) {
                JsonObject teacher = find("users", "userId", teacherId);
                if (teacher != null) {
                    recipients.add(recipient("teacher", teacherId, str(teacher, "loginName"), str(teacher, "nickName"),
                            str(teacher, "headURL")));
                }
            }
        }
        if (range == 2 || range == 3) {
            for (JsonObject child : children) {
                recipients.add(recipient("child", str(child, "childId"), str(child, "childId"), str(child, "nick"),
                        str(child, "headUrl")));
            }
        }
        return recipients;
    }

    private static JsonObject recipient(String kind, String id, String logonName, String name, String headUrl) {
        JsonObject recipient = new JsonObject();
        recipient.addProperty("kind", kind);
        recipient.addProperty("id", id);
        recipient.addProperty("logonName", logonName);
        recipient.addProperty("name", name);
        recipient.addProperty("headUrl", headUrl);
        return recipient;
    }

    /** A teacher by having read it; a child once one of its parents has. */
    private boolean hasRead(JsonObject notice, JsonObject recipient) {
        List<String> readers = strings(notice.get("readerIds"));
        if ("teacher".equals(str(recipient, "kind"))) {
            return readers.contains(str(recipient, "id"));
        }
        for (JsonObject parent : objects(array("parents"))) {
            if (readers.contains(str(parent, "userId")) && strings(parent.get("childIds")).contains(str(recipient, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** A teacher recipient, or the parent of a child recipient. */
    private boolean isRecipient(JsonObject notice, String userId) {
        JsonObject parent = find("parents", "userId", userId);
        for (JsonObject recipient : recipients(notice)) {
            String id = str(recipient, "id");
            if ("teacher".equals(str(recipient, "kind")) ? id.equals(userId)
                    : parent != null && strings(parent.get("childIds")).contains(id)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject notice(String msgId) throws StubServer.ApiError {
        JsonObject notice = find("teacherNotices", "msgId", msgId);
        if (notice == null) {
            throw new StubServer.ApiError(400, "通知不存在: " + msgId);
        }
        return notice;
    }

    /** The caller's own notice. */
    private JsonObject own(StubServer.Request r, String msgId) throws StubServer.ApiError {
        JsonObject notice = notice(msgId);
        if (!me(r).equals(str(notice, "authorId"))) {
            throw new StubServer.ApiError(400, "只有发布人可以查看或撤回该通知");
        }
        return notice;
    }

    // ---- data helpers

    private static String me(StubServer.Request r) {
        return str(r.user, "userId");
    }

    private JsonArray array(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonObject object : objects(array(key))) {
            if (value.equals(str(object, field))) {
                return object;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                objects.add(element.getAsJsonObject());
            }
        }
        return objects;
    }

    private static List<String> strings(JsonElement element) {
        List<String> strings = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    strings.add(item.getAsString());
                }
            }
        }
        return strings;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static int number(String value, String name) throws StubServer.ApiError {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "参数 " + name + " 不是数字");
        }
    }
}
