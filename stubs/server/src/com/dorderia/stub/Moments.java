/*
 * Part of the backend stand-in (see StubServer): the Home tab and the moment feeds. Stands in for
 * the backend's moment service (url_name "moment": index, teachermoment, momentshare, skill), its
 * moment reminders (url_name "msg": appnotify) and the teacher's class list (url_name "customer").
 *
 * Stored data (data.json) it reads and writes:
 *   classes       {classId, className, frameworkId, teacherIds[]}; a teacher sees the moments of
 *                 the classes that list their userId
 *   children      {childId, paChildId, classId, firstName, lastName, nick, gender, dateOfBirth, headUrl}
 *   parents       {userId, accountType 2, nickName, headURL, childIds[]}; teachers are in users
 *   tags          {tagId, classId, tagName}
 *   skills        {skillId, domainId, domainColor, subDomainName, subDomainShort, skillName,
 *                 skillShortName, skillDescription, support, ratingGuides[{ratingGuideId,
 *                 ratingGuideName, ratingGuideShortName, ratingGuideColor, ratingGuideDesc, example}]}
 *   ratingPeriods {id, classId, ratingPeriodName, startDate, endDate}
 *   moments       {momentId, classId, masterId (creator's userId), momentType, momentCaption,
 *                 pictureUrls[], videoUrl, videoThumbnailUrl, publishedTime, createTime, isShare
 *                 (0 = shown to parents, 1 = not), isDraft, templateId, childIds[], tagIds[],
 *                 skillIds[], skillRatings[{childId, skillId, ratingGuideId}],
 *                 personalNotes[{childId, notes}], likes[{userId, createTime}],
 *                 comments[{momentCommentId, userId, comment, replyCommentId, replyUserId, createTime}]}
 *   appNotifies   {id, userId (who is reminded), actorId, momentId, type like|comment, commentId,
 *                 message, momentContent, picUrl, createTime, isRead}; one is stored whenever
 *                 someone likes or comments on another user's moment, or replies to their comment
 *   momentShares  {shareId, momentId, userId, createTime}, with shareBaseUrl for the share links
 *   banners; courses and trainings (see Courses): the Home tab's course and teacher-training lists
 * Moments go out in the shape of the app's Moment bean, computed for the caller (isMy, isMyLike,
 * accType of the creator, creator info, children, tags, skills, ratings, notes, likes, comments).
 * Times are UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". Errors are code 400 with a message.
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
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

final class Moments {

    /** Moments per page of teachermoment/getpagelistmoment. */
    private static final int MOMENT_PAGE = 10;
    /** Reminders per page of appnotify/getpageappnotify (the app stops loading below 10). */
    private static final int NOTIFY_PAGE = 10;
    /** Latest moments on the Home tab. */
    private static final int INDEX_MOMENTS = 5;

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final JsonObject data;

    private Moments(JsonObject data) {
        this.data = data;
    }

    static void register(StubServer s) {
        Moments m = new Moments(s.data);
        s.route("GET", "moment/index/getindex", m::index);
        s.route("POST", "moment/teachermoment/getpagelistmoment", m::pageList);
        s.route("GET", "moment/teachermoment/getmomentdetail", r -> m.view(m.moment(r, r.query("momentId")), r));
        s.route("GET", "moment/teachermoment/likeMoment", m::like);
        s.route("GET", "moment/teachermoment/share", m::share);
        s.route("GET", "moment/momentshare/createmomentsharebytaasync", m::shareLink);
        s.route("POST", "moment/teachermoment/insertMomentComment", m::insertComment);
        s.route("POST", "moment/teachermoment/getListMomentComment", r -> m.comments(m.moment(r, r.query("momentId")), r));
        s.route("POST", "moment/teachermoment/deleteMomentComment", m::deleteComment);
        s.route("POST", "moment/teachermoment/deletemoment", m::deleteMoment);
        s.route("GET", "moment/skill/getMomentChildSkill", m::childSkill);
        s.route("GET", "moment/teachermoment/getMomentChild", m::momentChildren);
        s.route("GET", "msg/appnotify/getpageappnotify", m::notifyPage);
        s.route("GET", "msg/appnotify/getnotifycount", m::notifyCount);
        s.route("GET", "msg/appnotify/updateappnotify", m::notifyRead);
        s.route("GET", "msg/appnotify/bulkdelete", m::notifyClear);
        s.route("GET", "customer/class/getListClassByUserId", m::classList);
    }

    // ---- index and lists

    private Object index(StubServer.Request r) {
        JsonObject index = new JsonObject();
        index.add("bList", array("banners").deepCopy());
        List<JsonObject> latest = visibleMoments(r);
        JsonArray mList = new JsonArray();
        for (int i = 0; i < latest.size() && i < INDEX_MOMENTS; i++) {
            mList.add(view(latest.get(i), r));
        }
        index.add("mList", mList);
        index.add("aList", Courses.homeList(data, "courses", r));
        index.add("pList", Courses.homeList(data, "trainings", r));
        return index;
    }

    private Object classList(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : teacherClasses(me(r))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("classId", str(c, "classId"));
            bean.addProperty("className", str(c, "className"));
            bean.addProperty("frameworkId", str(c, "frameworkId"));
            list.add(bean);
        }
        return list;
    }

    /** MomentParam: classId, accountType (0 all, 1 teachers, 2 parents, 9 mine), startDate, endDate, childIds, tagIds, skillIds, ratingPeriodId, counter. */
    private Object pageList(StubServer.Request r) throws StubServer.ApiError {
        JsonObject param = r.bodyObject();
        String classId = str(param, "classId");
        if (classId.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 classId");
        }
        JsonObject cls = teacherClass(r, classId);
        int accountType = integer(param, "accountType", 0);
        String startDate = day(str(param, "startDate"));
        String endDate = day(str(param, "endDate"));
        String periodId = str(param, "ratingPeriodId");
        if (!periodId.isEmpty()) {
            JsonObject period = find("ratingPeriods", "id", periodId);
            if (period == null || !classId.equals(str(period, "classId"))) {
                throw new StubServer.ApiError(400, "学期不存在");
            }
            String periodStart = day(str(period, "startDate"));
            String periodEnd = day(str(period, "endDate"));
            if (startDate.isEmpty() || startDate.compareTo(periodStart) < 0) {
                startDate = periodStart;
            }
            if (endDate.isEmpty() || endDate.compareTo(periodEnd) > 0) {
                endDate = periodEnd;
            }
        }
        List<String> childIds = strings(param.get("childIds"));
        List<String> tagIds = strings(param.get("tagIds"));
        List<String> skillIds = strings(param.get("skillIds"));
        int counter = Math.max(0, integer(param, "counter", 0));

        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject moment : visibleMoments(r)) {
            if (!str(cls, "classId").equals(str(moment, "classId"))) {
                continue;
            }
            String creator = str(moment, "masterId");
            if (accountType == 9 && !creator.equals(me(r))
                    || (accountType == 1 || accountType == 2) && accountType(creator) != accountType) {
                continue;
            }
            String published = day(str(moment, "publishedTime"));
            if (!startDate.isEmpty() && published.compareTo(startDate) < 0
                    || !endDate.isEmpty() && published.compareTo(endDate) > 0) {
                continue;
            }
            if (!overlaps(childIds, strings(moment.get("childIds")))
                    || !overlaps(tagIds, strings(moment.get("tagIds")))
                    || !overlaps(skillIds, strings(moment.get("skillIds")))) {
                continue;
            }
            matches.add(moment);
        }
        JsonArray momentList = new JsonArray();
        int end = Math.min(matches.size(), counter + MOMENT_PAGE);
        for (int i = counter; i < end; i++) {
            momentList.add(view(matches.get(i), r));
        }
        JsonObject page = new JsonObject();
        page.addProperty("hasMore", end < matches.size());
        page.addProperty("counter", Math.max(end, counter));
        page.add("momentList", momentList);
        return page;
    }

    // ---- likes, sharing, deleting

    /** Toggles the caller's like; answers LikeBean {count, userNames}. */
    private Object like(StubServer.Request r) throws StubServer.ApiError {
        JsonObject moment = moment(r, r.query("momentId"));
        String me = me(r);
        JsonArray likes = moment.getAsJsonArray("likes");
        boolean removed = false;
        for (Iterator<JsonElement> it = likes.iterator(); it.hasNext(); ) {
            if (me.equals(str(it.next().getAsJsonObject(), "userId"))) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            for (Iterator<JsonElement> it = array("appNotifies").iterator(); it.hasNext(); ) {
                JsonObject n = it.next().getAsJsonObject();
                if ("like".equals(str(n, "type")) && me.equals(str(n, "actorId"))
                        && str(moment, "momentId").equals(str(n, "momentId"))) {
                    it.remove();
                }
            }
        } else {
            JsonObject like = new JsonObject();
            like.addProperty("userId", me);
            like.addProperty("createTime", now());
            likes.add(like);
            remind(str(moment, "masterId"), me, moment, "like", null, "赞了你的动态");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", likes.size());
        JsonArray names = new JsonArray();
        for (JsonElement like : likes) {
            names.add(str(creator(str(like.getAsJsonObject(), "userId")), "nickName"));
        }
        bean.add("userNames", names);
        return bean;
    }

    /** Toggles whether the moment is shown to parents (isShare 0 shown, 1 not); answers the new isShare. */
    private Object share(StubServer.Request r) throws StubServer.ApiError {
        JsonObject moment = moment(r, r.query("momentId"));
        if (draft(moment)) {
            throw new StubServer.ApiError(400, "草稿不能分享");
        }
        int isShare = integer(moment, "isShare", 0) == 0 ? 1 : 0;
        moment.addProperty("isShare", isShare);
        return String.valueOf(isShare);
    }

    /** Stores a share of the moment and answers ShareMoment {shareTitle, shareContent, shareImage, shareUrl}. */
    private Object shareLink(StubServer.Request r) throws StubServer.ApiError {
        JsonObject moment = moment(r, r.query("momentId"));
        if (draft(moment)) {
            throw new StubServer.ApiError(400, "草稿不能分享");
        }
        JsonObject record = new JsonObject();
        record.addProperty("shareId", newId());
        record.addProperty("momentId", str(moment, "momentId"));
        record.addProperty("userId", me(r));
        record.addProperty("createTime", now());
        array("momentShares").add(record);

        JsonObject cls = find("classes", "classId", str(moment, "classId"));
        String caption = str(moment, "momentCaption");
        JsonObject bean = new JsonObject();
        bean.addProperty("shareTitle", str(cls, "className") + " · " + str(creator(str(moment, "masterId")), "nickName") + "的动态");
        bean.addProperty("shareContent", caption.isEmpty() ? "点击查看动态" : caption.length() > 60 ? caption.substring(0, 60) + "…" : caption);
        bean.addProperty("shareImage", cover(moment));
        bean.addProperty("shareUrl", str(data, "shareBaseUrl") + "?momentId=" + str(moment, "momentId") + "&shareId=" + str(record, "shareId"));
        return bean;
    }

    /** Body {momentId}; only the moment's creator may delete it. */
    private Object deleteMoment(StubServer.Request r) throws StubServer.ApiError {
        JsonObject moment = moment(r, str(r.bodyObject(), "momentId"));
        if (!me(r).equals(str(moment, "masterId"))) {
            throw new StubServer.ApiError(400, "只能删除自己发布的动态");
        }
        array("moments").remove(moment);
        for (Iterator<JsonElement> it = array("appNotifies").iterator(); it.hasNext(); ) {
            if (str(moment, "momentId").equals(str(it.next().getAsJsonObject(), "momentId"))) {
                it.remove();
            }
        }
        return true;
    }

    // ---- comments

    /** Body {momentId, comment, replyCommentId ("" for a comment on the moment itself)}. */
    private Object insertComment(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        JsonObject moment = moment(r, str(body, "momentId"));
        String text = str(body, "comment").trim();
        if (text.isEmpty()) {
            throw new StubServer.ApiError(400, "评论内容不能为空");
        }
        if (draft(moment)) {
            throw new StubServer.ApiError(400, "草稿不能评论");
        }
        String replyId = str(body, "replyCommentId");
        JsonObject replied = null;
        if (!replyId.isEmpty()) {
            replied = comment(moment, replyId);
            if (replied == null) {
                throw new StubServer.ApiError(400, "回复的评论不存在");
            }
        }
        String me = me(r);
        JsonObject comment = new JsonObject();
        comment.addProperty("momentCommentId", newId());
        comment.addProperty("userId", me);
        comment.addProperty("comment", text);
        comment.addProperty("replyCommentId", replyId);
        comment.addProperty("replyUserId", replied == null ? "" : str(replied, "userId"));
        comment.addProperty("createTime", now());
        moment.getAsJsonArray("comments").add(comment);

        String owner = str(moment, "masterId");
        String commentId = str(comment, "momentCommentId");
        remind(owner, me, moment, "comment", commentId, "评论了你的动态：" + text);
        if (replied != null && !str(replied, "userId").equals(owner)) {
            remind(str(replied, "userId"), me, moment, "comment", commentId, "回复了你的评论：" + text);
        }
        return true;
    }

    /** The moment's comments, oldest first, in the shape of the app's Comment bean. */
    private JsonArray comments(JsonObject moment, StubServer.Request r) {
        String me = me(r);
        List<JsonObject> list = objects(moment.getAsJsonArray("comments"));
        list.sort(Comparator.comparing(c -> str(c, "createTime")));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject bean = new JsonObject();
            bean.addProperty("momentCommentId", str(c, "momentCommentId"));
            bean.addProperty("momentId", str(moment, "momentId"));
            bean.addProperty("comment", str(c, "comment"));
            bean.addProperty("replyCommentId", str(c, "replyCommentId"));
            String replyUser = str(c, "replyUserId");
            bean.addProperty("replyUserId", replyUser);
            bean.addProperty("replyNickName", replyUser.isEmpty() ? "" : str(creator(replyUser), "nickName"));
            bean.addProperty("isMy", me.equals(str(c, "userId")) ? 1 : 0);
            bean.add("createrInfo", creator(str(c, "userId")));
            bean.addProperty("createTime", str(c, "createTime"));
            out.add(bean);
        }
        return out;
    }

    /** Body {commentId}; only the comment's author may delete it. */
    private Object deleteComment(StubServer.Request r) throws StubServer.ApiError {
        String commentId = str(r.bodyObject(), "commentId");
        if (commentId.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 commentId");
        }
        List<String> classIds = new ArrayList<>();
        for (JsonObject c : teacherClasses(me(r))) {
            classIds.add(str(c, "classId"));
        }
        for (JsonElement element : array("moments")) {
            JsonObject moment = element.getAsJsonObject();
            JsonObject comment = comment(moment, commentId);
            if (comment != null && classIds.contains(str(moment, "classId"))) {
                if (!me(r).equals(str(comment, "userId"))) {
                    throw new StubServer.ApiError(400, "只能删除自己的评论");
                }
                moment.getAsJsonArray("comments").remove(comment);
                for (Iterator<JsonElement> it = array("appNotifies").iterator(); it.hasNext(); ) {
                    if (commentId.equals(str(it.next().getAsJsonObject(), "commentId"))) {
                        it.remove();
                    }
                }
                return true;
            }
        }
        throw new StubServer.ApiError(400, "评论不存在");
    }

    // ---- children and skills of a moment

    /** The moment's children (ChildInfoBean), each with the moment's skills and that child's rating in selectSkills. */
    private Object momentChildren(StubServer.Request r) throws StubServer.ApiError {
        JsonObject moment = moment(r, r.query("momentId"));
        JsonArray out = new JsonArray();
        for (String childId : strings(moment.get("childIds"))) {
            JsonObject child = child(childId);
            if (child == null) {
                continue;
            }
            JsonArray selectSkills = new JsonArray();
            for (String skillId : strings(moment.get("skillIds"))) {
                JsonObject skill = find("skills", "skillId", skillId);
                if (skill != null) {
                    JsonObject bean = skillBean(skill);
                    JsonObject guide = guide(skill, rating(moment, childId, skillId));
                    bean.addProperty("ratingGuideId", str(guide, "ratingGuideId"));
                    bean.addProperty("ratingGuideName", str(guide, "ratingGuideName"));
                    bean.addProperty("ratingGuideDesc", str(guide, "ratingGuideDesc"));
                    selectSkills.add(bean);
                }
            }
            JsonObject bean = childBean(child);
            bean.add("selectSkills", selectSkills);
            out.add(bean);
        }
        return out;
    }

    /** One child's rating of one skill in the moment (MomentChildSkillBean); the guide fields are null when not rated. */
    private Object childSkill(StubServer.Request r) throws StubServer.ApiError {
        JsonObject moment = moment(r, r.query("momentId"));
        String skillId = r.query("skillId");
        String childId = r.query("childId");
        JsonObject skill = find("skills", "skillId", skillId);
        if (skill == null) {
            throw new StubServer.ApiError(400, "技能不存在");
        }
        if (!strings(moment.get("childIds")).contains(childId)) {
            throw new StubServer.ApiError(400, "该动态中没有这个孩子");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("childId", childId);
        bean.addProperty("skillId", skillId);
        bean.addProperty("skillDescription", str(skill, "skillDescription"));
        bean.addProperty("support", str(skill, "support"));
        JsonObject guide = guide(skill, rating(moment, childId, skillId));
        if (guide != null) {
            bean.addProperty("ratingGuideId", str(guide, "ratingGuideId"));
            bean.addProperty("ratingGuideName", str(guide, "ratingGuideName"));
            bean.addProperty("ratingGuideShortName", str(guide, "ratingGuideShortName"));
            bean.addProperty("ratingGuideDesc", str(guide, "ratingGuideDesc"));
            bean.addProperty("ratingGuideColor", str(guide, "ratingGuideColor"));
            bean.addProperty("example", str(guide, "example"));
            bean.addProperty("ratingGuideExample", str(guide, "example"));
        }
        return bean;
    }

    // ---- reminders

    /** Query counter = offset; answers MomentNotifyBean {counter (next offset), hasMore, list}, newest first. */
    private Object notifyPage(StubServer.Request r) throws StubServer.ApiError {
        int counter = 0;
        String raw = r.query.get("counter");
        if (raw != null && !raw.isEmpty()) {
            try {
                counter = Math.max(0, Integer.parseInt(raw));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(400, "参数 counter 不是数字");
            }
        }
        List<JsonObject> mine = myNotifies(r);
        mine.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
        JsonArray list = new JsonArray();
        int end = Math.min(mine.size(), counter + NOTIFY_PAGE);
        for (int i = counter; i < end; i++) {
            JsonObject n = mine.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", str(n, "id"));
            item.addProperty("momentId", str(n, "momentId"));
            item.addProperty("message", str(n, "message"));
            item.addProperty("momentContent", str(n, "momentContent"));
            item.addProperty("picUrl", str(n, "picUrl"));
            item.addProperty("createTime", str(n, "createTime"));
            item.addProperty("isRead", integer(n, "isRead", 0));
            item.add("createInfo", creator(str(n, "actorId")));
            list.add(item);
        }
        JsonObject page = new JsonObject();
        page.addProperty("counter", Math.max(end, counter));
        page.addProperty("hasMore", end < mine.size());
        page.add("list", list);
        return page;
    }

    private Object notifyCount(StubServer.Request r) {
        int count = 0;
        for (JsonObject n : myNotifies(r)) {
            if (integer(n, "isRead", 0) == 0) {
                count++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", count);
        return bean;
    }

    /** Query id, isRead; answers the number of reminders changed (1). */
    private Object notifyRead(StubServer.Request r) throws StubServer.ApiError {
        String id = r.query("id");
        int isRead = 1;
        String raw = r.query.get("isRead");
        if (raw != null && !raw.isEmpty()) {
            try {
                isRead = Integer.parseInt(raw);
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(400, "参数 isRead 不是数字");
            }
        }
        for (JsonObject n : myNotifies(r)) {
            if (id.equals(str(n, "id"))) {
                n.addProperty("isRead", isRead);
                return 1;
            }
        }
        throw new StubServer.ApiError(400, "提醒不存在");
    }

    /** Deletes the caller's read reminders; answers how many were deleted. */
    private Object notifyClear(StubServer.Request r) {
        int deleted = 0;
        for (Iterator<JsonElement> it = array("appNotifies").iterator(); it.hasNext(); ) {
            JsonObject n = it.next().getAsJsonObject();
            if (me(r).equals(str(n, "userId")) && integer(n, "isRead", 0) == 1) {
                it.remove();
                deleted++;
            }
        }
        return deleted;
    }

    private List<JsonObject> myNotifies(StubServer.Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : objects(array("appNotifies"))) {
            if (me(r).equals(str(n, "userId"))) {
                mine.add(n);
            }
        }
        return mine;
    }

    /** Stores a reminder for the user, unless the user did it themselves. */
    private void remind(String userId, String actorId, JsonObject moment, String type, String commentId, String message) {
        if (userId.isEmpty() || userId.equals(actorId)) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("id", newId());
        n.addProperty("userId", userId);
        n.addProperty("actorId", actorId);
        n.addProperty("momentId", str(moment, "momentId"));
        n.addProperty("type", type);
        if (commentId != null) {
            n.addProperty("commentId", commentId);
        }
        n.addProperty("message", message);
        n.addProperty("momentContent", str(moment, "momentCaption"));
        n.addProperty("picUrl", cover(moment));
        n.addProperty("createTime", now());
        n.addProperty("isRead", 0);
        array("appNotifies").add(n);
    }

    // ---- the moment bean

    /** The stored moment as the app's Moment bean, seen by the caller. */
    private JsonObject view(JsonObject m, StubServer.Request r) {
        String me = me(r);
        String momentId = str(m, "momentId");
        String creatorId = str(m, "masterId");
        JsonObject cls = find("classes", "classId", str(m, "classId"));
        JsonObject v = new JsonObject();
        v.addProperty("momentId", momentId);
        v.addProperty("id", momentId);
        v.addProperty("classId", str(m, "classId"));
        v.addProperty("frameworkId", str(cls, "frameworkId"));
        v.addProperty("masterId", creatorId);
        v.addProperty("templateId", str(m, "templateId"));
        v.addProperty("momentType", str(m, "momentType").isEmpty() ? "text" : str(m, "momentType"));
        v.addProperty("momentCaption", str(m, "momentCaption"));
        v.add("pictureUrls", m.has("pictureUrls") ? m.get("pictureUrls").deepCopy() : new JsonArray());
        v.addProperty("videoUrl", str(m, "videoUrl"));
        v.addProperty("videoThumbnailUrl", str(m, "videoThumbnailUrl"));
        v.addProperty("publishedTime", str(m, "publishedTime"));
        v.addProperty("createTime", str(m, "createTime"));
        v.addProperty("isShare", integer(m, "isShare", 0));
        v.addProperty("isDraft", draft(m));
        int accType = accountType(creatorId);
        v.addProperty("isMy", me.equals(creatorId) ? 1 : 0);
        v.addProperty("accType", accType);
        v.addProperty("enableEdit", me.equals(creatorId) || accType != 2);
        v.add("createInfo", creator(creatorId));

        JsonArray childList = new JsonArray();
        for (String childId : strings(m.get("childIds"))) {
            JsonObject child = child(childId);
            if (child != null) {
                childList.add(childBean(child));
            }
        }
        v.add("childList", childList);
        v.add("childIds", m.has("childIds") ? m.get("childIds").deepCopy() : new JsonArray());

        JsonArray tagList = new JsonArray();
        for (String tagId : strings(m.get("tagIds"))) {
            JsonObject tag = find("tags", "tagId", tagId);
            if (tag != null) {
                JsonObject bean = new JsonObject();
                bean.addProperty("tagId", tagId);
                bean.addProperty("tagName", str(tag, "tagName"));
                tagList.add(bean);
            }
        }
        v.add("tagList", tagList);
        v.add("tagIds", m.has("tagIds") ? m.get("tagIds").deepCopy() : new JsonArray());

        JsonArray skillList = new JsonArray();
        for (String skillId : strings(m.get("skillIds"))) {
            JsonObject skill = find("skills", "skillId", skillId);
            if (skill != null) {
                skillList.add(skillBean(skill));
            }
        }
        v.add("skillList", skillList);

        JsonArray ratings = new JsonArray();
        for (JsonObject rating : objects(m.getAsJsonArray("skillRatings"))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("childId", str(rating, "childId"));
            bean.addProperty("skillId", str(rating, "skillId"));
            bean.addProperty("ratingGuideId", str(rating, "ratingGuideId"));
            JsonObject guide = guide(find("skills", "skillId", str(rating, "skillId")), str(rating, "ratingGuideId"));
            bean.addProperty("ratingGuideName", str(guide, "ratingGuideName"));
            ratings.add(bean);
        }
        v.add("skillRatingList", ratings);

        JsonArray notes = new JsonArray();
        for (JsonObject note : objects(m.getAsJsonArray("personalNotes"))) {
            JsonObject child = child(str(note, "childId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("childId", str(note, "childId"));
            bean.addProperty("paChildId", str(child, "paChildId"));
            bean.addProperty("firstName", str(child, "firstName"));
            bean.addProperty("lastName", str(child, "lastName"));
            bean.addProperty("nick", str(child, "nick"));
            bean.addProperty("notes", str(note, "notes"));
            notes.add(bean);
        }
        v.add("personalNoteList", notes);

        JsonArray likes = new JsonArray();
        int isMyLike = 0;
        for (JsonObject like : objects(m.getAsJsonArray("likes"))) {
            String userId = str(like, "userId");
            JsonObject creator = creator(userId);
            JsonObject bean = new JsonObject();
            bean.addProperty("userId", userId);
            bean.addProperty("nickName", str(creator, "nickName"));
            bean.addProperty("imageURL", str(creator, "imageURL"));
            bean.addProperty("createTime", str(like, "createTime"));
            likes.add(bean);
            if (me.equals(userId)) {
                isMyLike = 1;
            }
        }
        v.addProperty("isMyLike", isMyLike);
        v.add("momentLikeList", likes);
        v.add("momentCommentList", comments(m, r));
        return v;
    }

    private static JsonObject childBean(JsonObject child) {
        JsonObject bean = new JsonObject();
        for (String name : new String[]{"childId", "paChildId", "firstName", "lastName", "nick", "gender", "dateOfBirth", "headUrl"}) {
            bean.addProperty(name, str(child, name));
        }
        return bean;
    }

    private static JsonObject skillBean(JsonObject skill) {
        JsonObject bean = new JsonObject();
        for (String name : new String[]{"skillId", "domainId", "domainColor", "subDomainName", "subDomainShort", "skillName", "skillShortName"}) {
            bean.addProperty(name, str(skill, name));
        }
        return bean;
    }

    // ---- look-ups

    private static String me(StubServer.Request r) {
        return str(r.user, "userId");
    }

    /** The moment by id, if it is in one of the caller's classes and not someone else's draft. */
    private JsonObject moment(StubServer.Request r, String momentId) throws StubServer.ApiError {
        if (momentId == null || momentId.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 momentId");
        }
        for (JsonObject moment : visibleMoments(r)) {
            if (momentId.equals(str(moment, "momentId"))) {
                return moment;
            }
        }
        throw new StubServer.ApiError(400, "动态不存在或已删除");
    }

    /** The moments of the caller's classes (drafts only their creator's), newest first. */
    private List<JsonObject> visibleMoments(StubServer.Request r) {
        List<String> classIds = new ArrayList<>();
        for (JsonObject c : teacherClasses(me(r))) {
            classIds.add(str(c, "classId"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject moment : objects(array("moments"))) {
            if (classIds.contains(str(moment, "classId")) && (!draft(moment) || me(r).equals(str(moment, "masterId")))) {
                list.add(moment);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "publishedTime"))
                .thenComparing(m -> str(m, "createTime")).reversed());
        return list;
    }

    private List<JsonObject> teacherClasses(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(array("classes"))) {
            if (strings(c.get("teacherIds")).contains(userId)) {
                list.add(c);
            }
        }
        return list;
    }

    private JsonObject teacherClass(StubServer.Request r, String classId) throws StubServer.ApiError {
        for (JsonObject c : teacherClasses(me(r))) {
            if (classId.equals(str(c, "classId"))) {
                return c;
            }
        }
        throw new StubServer.ApiError(400, "班级不存在或不是你的班级");
    }

    /** A teacher (users) or parent (parents) by userId. */
    private JsonObject person(String userId) {
        JsonObject user = find("users", "userId", userId);
        return user != null ? user : find("parents", "userId", userId);
    }

    /** CreatorInfo {nickName, imageURL} of a user. */
    private JsonObject creator(String userId) {
        JsonObject person = person(userId);
        JsonObject info = new JsonObject();
        info.addProperty("nickName", str(person, "nickName"));
        info.addProperty("imageURL", str(person, "headURL"));
        return info;
    }

    /** 1 teacher, 2 parent. */
    private int accountType(String userId) {
        JsonObject person = person(userId);
        return person == null ? 1 : integer(person, "accountType", 1);
    }

    private JsonObject child(String childId) {
        return find("children", "childId", childId);
    }

    private static boolean draft(JsonObject moment) {
        JsonElement value = moment.get("isDraft");
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static JsonObject comment(JsonObject moment, String commentId) {
        for (JsonObject c : objects(moment.getAsJsonArray("comments"))) {
            if (commentId.equals(str(c, "momentCommentId"))) {
                return c;
            }
        }
        return null;
    }

    private static String rating(JsonObject moment, String childId, String skillId) {
        for (JsonObject rating : objects(moment.getAsJsonArray("skillRatings"))) {
            if (childId.equals(str(rating, "childId")) && skillId.equals(str(rating, "skillId"))) {
                return str(rating, "ratingGuideId");
            }
        }
        return "";
    }

    private static JsonObject guide(JsonObject skill, String ratingGuideId) {
        if (skill == null || ratingGuideId.isEmpty()) {
            return null;
        }
        for (JsonObject guide : objects(skill.getAsJsonArray("ratingGuides"))) {
            if (ratingGuideId.equals(str(guide, "ratingGuideId"))) {
                return guide;
            }
        }
        return null;
    }

    /** The moment's first picture, else its video thumbnail, else "". */
    private static String cover(JsonObject moment) {
        List<String> pictures = strings(moment.get("pictureUrls"));
        return pictures.isEmpty() ? str(moment, "videoThumbnailUrl") : pictures.get(0);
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

    /** True when the filter is empty or shares an id with the values. */
    private static boolean overlaps(List<String> filter, List<String> values) {
        if (filter.isEmpty()) {
            return true;
        }
        for (String id : filter) {
            if (values.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** "" for a null object or member. */
    private static String str(JsonObject object, String name) {
        return object == null ? "" : Session.string(object, name);
    }

    private static int integer(JsonObject object, String name, int fallback) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The yyyy-MM-dd day of a date or time ("2024/10/14 ..." as well), or "". */
    private static String day(String date) {
        String d = date.trim().replace('/', '-');
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    private static String now() {
        return TIME.format(Instant.now());
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
}
