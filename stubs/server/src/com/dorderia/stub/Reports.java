/*
 * Part of the backend stand-in (see StubServer): the learning-progress report. Stands in for the
 * backend's report service (url_name "report": getlistratingperiod,
 * v2/getlistclasschildsummary; its class list is the one Notices answers for
 * childsummary/getmylistclass) and the period's domains and skills (url_name "moment":
 * skill/v2/getlistdomainskillbyclassid). Nothing is stored for it: the report is computed from the
 * moments and skill ratings stored by Moments and Compose.
 *
 * Stored data (data.json) it reads, besides the keys Moments describes (classes, children, skills,
 * ratingPeriods, moments):
 *   providers {providerId, name, classIds[]}; the kindergartens whose classes the class picker groups
 *
 * The rules of the report, for one class and one rating period:
 *   - a moment counts when it is of the class, not a draft, and published on a day from the
 *     period's start day to its end day;
 *   - the report's skills are those of the class's framework named by a counted moment, grouped by
 *     domain (skills and domains in the order of the stored skills);
 *   - a child's attempts on a skill are the counted moments naming both the child and the skill;
 *     attemptsWithScore those of them that rate the child on the skill;
 *   - a rating's level is its rating guide's place in the skill's guides (1 for the first); the
 *     child's average is the mean of the child's levels on the skill, the class average the mean of
 *     all the class's levels on it; an average is shown as the guide at the rounded mean (halves
 *     up), with its name and colour;
 *   - avgChildRating compares the child's average with the class average: 1 above, 2 below,
 *     3 equal, -1 when the child has no rating on the skill; the class report per skill lists the
 *     children above (avgChildRating 1) and below (2);
 *   - every child of the class has a row; a period with no counted moment naming a skill has no
 *     skills and no rows.
 * Errors are code 400 with a message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reports {

    private final JsonObject data;

    private Reports(JsonObject data) {
        this.data = data;
    }

    static void register(StubServer s) {
        Reports reports = new Reports(s.data);
        s.route("GET", "report/childsummary/getlistratingperiod", reports::periods);
        s.route("GET", "report/childsummary/v2/getlistclasschildsummary", reports::summary);
        s.route("GET", "moment/skill/v2/getlistdomainskillbyclassid", reports::domains);
    }

    /** ClassRatingPeriodBean list of the class, in stored order. */
    private Object periods(StubServer.Request r) throws StubServer.ApiError {
        String classId = myClass(r, r.query("classId"));
        JsonArray list = new JsonArray();
        for (JsonObject period : objects(data.getAsJsonArray("ratingPeriods"))) {
            if (classId.equals(str(period, "classId"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("ratingPeriodId", str(period, "id"));
                bean.addProperty("ratingPeriodName", str(period, "ratingPeriodName"));
                bean.addProperty("startDate", str(period, "startDate"));
                bean.addProperty("endDate", str(period, "endDate"));
                list.add(bean);
            }
        }
        return list;
    }

    /** DomainByFrameworkIdBean list: the report's skills by domain, each with the class average's name. */
    private Object domains(StubServer.Request r) throws StubServer.ApiError {
        Report report = report(r);
        Map<String, JsonObject> domains = new LinkedHashMap<>();
        for (JsonObject skill : report.skills) {
            JsonObject domain = domains.get(str(skill, "domainId"));
            if (domain == null) {
                domain = new JsonObject();
                domain.addProperty("domainId", str(skill, "domainId"));
                domain.addProperty("domainName", str(skill, "domainName"));
                domain.addProperty("domainShortName", str(skill, "domainName"));
                domain.addProperty("domainColor", str(skill, "domainColor"));
                domain.add("skillList", new JsonArray());
                domains.put(str(skill, "domainId"), domain);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("skillId", str(skill, "skillId"));
            bean.addProperty("skillName", str(skill, "skillName"));
            bean.addProperty("skillShortName", str(skill, "skillShortName"));
            bean.addProperty("avgRatingName", str(guideAt(skill, report.classAverage(skill)), "ratingGuideName"));
            domain.getAsJsonArray("skillList").add(bean);
        }
        JsonArray list = new JsonArray();
        domains.values().forEach(list::add);
        return list;
    }

    /** ClassReportBean {summaris: ClassChildSummaryBean list, avgSummaris: ClassSumReport list}. */
    private Object summary(StubServer.Request r) throws StubServer.ApiError {
        Report report = report(r);
        JsonArray summaries = new JsonArray();
        JsonArray classReports = new JsonArray();
        if (!report.skills.isEmpty()) {
            for (JsonObject child : report.children) {
                JsonArray list = new JsonArray();
                for (JsonObject skill : report.skills) {
                    int attempts = report.attempts(child, skill);
                    if (attempts == 0) {
                        continue;
                    }
                    List<Integer> levels = report.levels(child, skill);
                    JsonObject guide = guideAt(skill, mean(levels));
                    JsonObject item = new JsonObject();
                    item.addProperty("skillId", str(skill, "skillId"));
                    item.addProperty("attempts", String.valueOf(attempts));
                    item.addProperty("attemptsWithScore", String.valueOf(levels.size()));
                    item.addProperty("ratingGuideId", str(guide, "ratingGuideId"));
                    item.addProperty("description", str(guide, "ratingGuideName"));
                    item.addProperty("color", str(guide, "ratingGuideColor"));
                    item.addProperty("avgChildRating", report.comparison(child, skill));
                    list.add(item);
                }
                JsonObject summary = new JsonObject();
                summary.add("child", childBean(child));
                summary.add("list", list);
                summaries.add(summary);
            }
            for (JsonObject skill : report.skills) {
                for (int side = 1; side <= 2; side++) {
                    JsonArray children = new JsonArray();
                    for (JsonObject child : report.children) {
                        if (report.comparison(child, skill) == side) {
                            children.add(childBean(child));
                        }
                    }
                    if (children.size() > 0) {
                        JsonObject classReport = new JsonObject();
                        classReport.addProperty("avgChildRating", side);
                        classReport.addProperty("skillId", str(skill, "skillId"));
                        classReport.addProperty("name", str(skill, "skillName"));
                        classReport.addProperty("count", children.size());
                        classReport.add("childList", children);
                        classReports.add(classReport);
                    }
                }
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("summaris", summaries);
        bean.add("avgSummaris", classReports);
        return bean;
    }

    // ---- the report of one class and period

    /** The counted moments, the report's skills and the class's children of the request's class and period. */
    private final class Report {
        final List<JsonObject> moments = new ArrayList<>();
        final List<JsonObject> skills = new ArrayList<>();
        final List<JsonObject> children = new ArrayList<>();

        int attempts(JsonObject child, JsonObject skill) {
            int attempts = 0;
            for (JsonObject moment : moments) {
                if (strings(moment.get("childIds")).contains(str(child, "childId"))
                        && strings(moment.get("skillIds")).contains(str(skill, "skillId"))) {
                    attempts++;
                }
            }
            return attempts;
        }

        /** The levels of the child's ratings on the skill in the counted moments naming both (all children's for null). */
        List<Integer> levels(JsonObject child, JsonObject skill) {
            List<Integer> levels = new ArrayList<>();
            String skillId = str(skill, "skillId");
            for (JsonObject moment : moments) {
                List<String> childIds = strings(moment.get("childIds"));
                if (!strings(moment.get("skillIds")).contains(skillId)) {
                    continue;
                }
                for (JsonObject rating : objects(moment.getAsJsonArray("skillRatings"))) {
                    String childId = str(rating, "childId");
                    if (skillId.equals(str(rating, "skillId")) && childIds.contains(childId)
                            && (child == null || childId.equals(str(child, "childId")))) {
                        int level = level(skill, str(rating, "ratingGuideId"));
                        if (level > 0) {
                            levels.add(level);
                        }
                    }
                }
            }
            return levels;
        }

        double classAverage(JsonObject skill) {
            return mean(levels(null, skill));
        }

        int comparison(JsonObject child, JsonObject skill) {
            List<Integer> levels = levels(child, skill);
            if (levels.isEmpty()) {
                return -1;
            }
            int compared = Double.compare(mean(levels), classAverage(skill));
            return compared > 0 ? 1 : compared < 0 ? 2 : 3;
        }
    }

    private Report report(StubServer.Request r) throws StubServer.ApiError {
        String classId = myClass(r, r.query("classId"));
        String periodId = r.query("ratingPeriodId");
        JsonObject period = find("ratingPeriods", "id", periodId);
        if (period == null || !classId.equals(str(period, "classId"))) {
            throw new StubServer.ApiError(400, "学期不存在");
        }
        String start = day(str(period, "startDate"));
        String end = day(str(period, "endDate"));
        Report report = new Report();
        List<String> skillIds = new ArrayList<>();
        for (JsonObject moment : objects(data.getAsJsonArray("moments"))) {
            JsonElement draft = moment.get("isDraft");
            String published = day(str(moment, "publishedTime"));
            if (classId.equals(str(moment, "classId")) && (draft == null || draft.isJsonNull() || !draft.getAsBoolean())
                    && published.compareTo(start) >= 0 && published.compareTo(end) <= 0) {
                report.moments.add(moment);
                skillIds.addAll(strings(moment.get("skillIds")));
            }
        }
        String frameworkId = str(find("classes", "classId", classId), "frameworkId");
        List<String> domainOrder = new ArrayList<>();
        for (JsonObject skill : objects(data.getAsJsonArray("skills"))) {
            if (skillIds.contains(str(skill, "skillId")) && frameworkId.equals(str(skill, "frameworkId"))) {
                report.skills.add(skill);
                if (!domainOrder.contains(str(skill, "domainId"))) {
                    domainOrder.add(str(skill, "domainId"));
                }
            }
        }
        report.skills.sort((a, b) -> domainOrder.indexOf(str(a, "domainId")) - domainOrder.indexOf(str(b, "domainId")));
        for (JsonObject child : objects(data.getAsJsonArray("children"))) {
            if (classId.equals(str(child, "classId"))) {
                report.children.add(child);
            }
        }
        return report;
    }

    // ---- levels and guides

    /** The guide's place among the skill's guides, from 1; 0 when the skill has no such guide. */
    private static int level(JsonObject skill, String ratingGuideId) {
        List<JsonObject> guides = objects(skill.getAsJsonArray("ratingGuides"));
        for (int i = 0; i < guides.size(); i++) {
            if (ratingGuideId.equals(str(guides.get(i), "ratingGuideId"))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The guide at the rounded level (halves up), or null for a mean of 0 (no ratings). */
    private static JsonObject guideAt(JsonObject skill, double mean) {
        List<JsonObject> guides = objects(skill.getAsJsonArray("ratingGuides"));
        int level = (int) Math.floor(mean + 0.5);
        return level >= 1 && level <= guides.size() ? guides.get(level - 1) : null;
    }

    /** The mean, 0 for none. */
    private static double mean(List<Integer> levels) {
        if (levels.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (int level : levels) {
            sum += level;
        }
        return sum / levels.size();
    }

    // ---- look-ups and JSON helpers

    private static String me(StubServer.Request r) {
        return str(r.user, "userId");
    }

    /** The class id, if the class lists the caller as a teacher. */
    private String myClass(StubServer.Request r, String classId) throws StubServer.ApiError {
        JsonObject cls = find("classes", "classId", classId);
        if (cls == null || !strings(cls.get("teacherIds")).contains(me(r))) {
            throw new StubServer.ApiError(400, "班级不存在或不是你的班级");
        }
        return classId;
    }

    /** ClassChildSummaryBean.Child / ClassSumReport.ReportChild {childId, name, picUrl}. */
    private static JsonObject childBean(JsonObject child) {
        String nick = str(child, "nick");
        JsonObject bean = new JsonObject();
        bean.addProperty("childId", str(child, "childId"));
        bean.addProperty("name", nick.isEmpty() ? str(child, "lastName") + str(child, "firstName") : nick);
        bean.addProperty("picUrl", str(child, "headUrl"));
        return bean;
    }

    private JsonObject find(String arrayName, String key, String value) {
        for (JsonObject o : objects(data.getAsJsonArray(arrayName))) {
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

    /** "" for a null object or member. */
    private static String str(JsonObject object, String name) {
        return object == null ? "" : Session.string(object, name);
    }

    /** The yyyy-MM-dd day of a date or time, or "". */
    private static String day(String date) {
        String d = date.trim().replace('/', '-');
        return d.length() > 10 ? d.substring(0, 10) : d;
    }
}
