/*
 * Part of the backend stand-in (see StubServer): children's fitness evaluation. Stands in for the
 * backend's physical-evaluation service (url_name "report": physicalevaluation), behind the fitness
 * screens of the teacher-support hub: a class's children with how far each is evaluated, one
 * child's record, saving it, and the live scores of the entry screen. The class list is Moments'.
 *
 * Stored data (data.json) it reads and writes:
 *   fitnessScoring {bmi {scores [5], cuts {age: [4]}}, items {itemKey: {lowerIsBetter, cuts {age: [4]}}}}:
 *                  the scoring table. Ages are whole years at the test date (from the child's
 *                  dateOfBirth), clamped to the ages the table holds. BMI (kg / m², from height in
 *                  cm and weight in kg) falls in one of five bands split by the four cuts, scored
 *                  by the band's entry of scores. An item's value scores 1 plus the number of cuts
 *                  it reaches (at or under a cut when lower is better, at or over it otherwise).
 *   fitnessTests   {classId, childId, date (yyyy-MM-dd), height, weight, shuttleRun,
 *                  standingLongJump, ennisThrow, sitAndReach, balanceBeam, doubleJump, evaluation,
 *                  suggest, masterId (who saved it), updateTime}: one record per child and date; a
 *                  save replaces the child's record of that date. A child's record is the latest
 *                  by date; a measurement of 0 is one not taken.
 * A child's status in the class list is how many of the eight measurements its record holds, out
 * of eight. A save with no measurement and no text is refused, as is a negative measurement, an
 * unknown class or child, or a class that is not the teacher's. Errors are code 400 with a message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Fitness {

    /** The measurements of a record, as FitnessForm and FitneesBean name them. */
    private static final String[] MEASURES = {"height", "weight", "shuttleRun", "standingLongJump", "ennisThrow",
            "sitAndReach", "balanceBeam", "doubleJump"};

    private final JsonObject data;

    private Fitness(StubServer server) {
        this.data = server.data;
    }

    static void register(StubServer s) {
        Fitness f = new Fitness(s);
        s.route("GET", "report/physicalevaluation/getlistchildbyclassid", f::children);
        s.route("GET", "report/physicalevaluation/getphysicaltestchild", f::record);
        s.route("POST", "report/physicalevaluation/savephysicaltest", f::save);
        s.route("POST", "report/physicalevaluation/getbmiscore", f::bmiScore);
        s.route("POST", "report/physicalevaluation/getscore", f::itemScore);
    }

    /** FitnessChildBean [{childId, nick, headUrl, finished, total}]: the class's children. */
    private Object children(StubServer.Request r) throws StubServer.ApiError {
        String classId = teacherClassId(r, r.query("classId"));
        JsonArray list = new JsonArray();
        for (JsonObject child : objects(data.getAsJsonArray("children"))) {
            if (classId.equals(str(child, "classId"))) {
                JsonObject record = latest(classId, str(child, "childId"));
                int finished = 0;
                for (String measure : MEASURES) {
                    if (record != null && number(record, measure) > 0) {
                        finished++;
                    }
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("childId", str(child, "childId"));
                bean.addProperty("nick", str(child, "nick"));
                bean.addProperty("headUrl", str(child, "headUrl"));
                bean.addProperty("finished", finished);
                bean.addProperty("total", MEASURES.length);
                list.add(bean);
            }
        }
        return list;
    }

    /** FitneesBean: the child's latest record (date as yyyy-MM-ddT00:00:00); empty when none is stored. */
    private Object record(StubServer.Request r) throws StubServer.ApiError {
        String classId = teacherClassId(r, r.query("classId"));
        JsonObject record = latest(classId, classChild(classId, r.query("childId")));
        JsonObject bean = new JsonObject();
        for (String measure : MEASURES) {
            bean.addProperty(measure, record == null ? 0 : number(record, measure));
        }
        bean.addProperty("date", record == null ? "" : str(record, "date") + "T00:00:00");
        bean.addProperty("evaluation", str(record, "evaluation"));
        bean.addProperty("suggest", str(record, "suggest"));
        return bean;
    }

    /** FitnessForm {classId, childId, date, the eight measurements, evaluation, suggest}. */
    private Object save(StubServer.Request r) throws StubServer.ApiError {
        JsonObject form = r.bodyObject();
        String classId = teacherClassId(r, str(form, "classId"));
        String childId = classChild(classId, str(form, "childId"));
        String date = date(str(form, "date"));
        JsonObject record = new JsonObject();
        record.addProperty("classId", classId);
        record.addProperty("childId", childId);
        record.addProperty("date", date);
        boolean filled = false;
        for (String measure : MEASURES) {
            double value = measure(form, measure);
            filled |= value > 0;
            record.addProperty(measure, value);
        }
        record.addProperty("evaluation", str(form, "evaluation"));
        record.addProperty("suggest", str(form, "suggest"));
        if (!filled && str(form, "evaluation").trim().isEmpty() && str(form, "suggest").trim().isEmpty()) {
            throw new StubServer.ApiError(400, "请至少填写一项测评");
        }
        record.addProperty("masterId", str(r.user, "userId"));
        record.addProperty("updateTime", Instant.now().toString());
        JsonArray tests = array("fitnessTests");
        for (int i = 0; i < tests.size(); i++) {
            JsonObject old = tests.get(i).getAsJsonObject();
            if (classId.equals(str(old, "classId")) && childId.equals(str(old, "childId")) && date.equals(str(old, "date"))) {
                tests.remove(i);
                break;
            }
        }
        tests.add(record);
        return true;
    }

    /** FitnessMisForm {childId, date, height (cm), weight (kg)}: the BMI score, as text. */
    private Object bmiScore(StubServer.Request r) throws StubServer.ApiError {
        JsonObject form = r.bodyObject();
        JsonObject child = teacherChild(r, str(form, "childId"));
        double height = measure(form, "height");
        double weight = measure(form, "weight");
        if (height <= 0 || weight <= 0) {
            throw new StubServer.ApiError(400, "请填写身高和体重");
        }
        double bmi = weight / Math.pow(height / 100, 2);
        JsonObject table = scoring().getAsJsonObject("bmi");
        double[] cuts = cuts(table.getAsJsonObject("cuts"), age(child, str(form, "date")));
        int band = 0;
        while (band < cuts.length && bmi >= cuts[band]) {
            band++;
        }
        return table.getAsJsonArray("scores").get(band).getAsString();
    }

    /** FitnessScoreForm {childId, date, itemKey, inputValue}: the item's score. */
    private Object itemScore(StubServer.Request r) throws StubServer.ApiError {
        JsonObject form = r.bodyObject();
        JsonObject child = teacherChild(r, str(form, "childId"));
        JsonObject items = scoring().getAsJsonObject("items");
        String key = str(form, "itemKey");
        if (!items.has(key)) {
            throw new StubServer.ApiError(400, "没有这个测评项目: " + key);
        }
        double value = measure(form, "inputValue");
        if (value <= 0) {
            throw new StubServer.ApiError(400, "请填写成绩");
        }
        JsonObject item = items.getAsJsonObject(key);
        boolean lowerIsBetter = item.has("lowerIsBetter") && item.get("lowerIsBetter").getAsBoolean();
        int score = 1;
        for (double cut : cuts(item.getAsJsonObject("cuts"), age(child, str(form, "date")))) {
            if (lowerIsBetter ? value <= cut : value >= cut) {
                score++;
            }
        }
        return score;
    }

    // ---- look-ups and checks

    private JsonObject latest(String classId, String childId) {
        JsonObject latest = null;
        for (JsonObject record : objects(data.getAsJsonArray("fitnessTests"))) {
            if (classId.equals(str(record, "classId")) && childId.equals(str(record, "childId"))
                    && (latest == null || str(record, "date").compareTo(str(latest, "date")) > 0)) {
                latest = record;
            }
        }
        return latest;
    }

    private String teacherClassId(StubServer.Request r, String classId) throws StubServer.ApiError {
        if (classId.isEmpty()) {
            throw new StubServer.ApiError(400, "请选择班级");
        }
        for (JsonObject c : objects(data.getAsJsonArray("classes"))) {
            if (classId.equals(str(c, "classId")) && teaches(r, c)) {
                return classId;
            }
        }
        throw new StubServer.ApiError(400, "班级不存在或不是你的班级");
    }

    private static boolean teaches(StubServer.Request r, JsonObject cls) {
        JsonElement ids = cls.get("teacherIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (id.getAsString().equals(str(r.user, "userId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private String classChild(String classId, String childId) throws StubServer.ApiError {
        if (childId.isEmpty()) {
            throw new StubServer.ApiError(400, "请选择孩子");
        }
        for (JsonObject child : objects(data.getAsJsonArray("children"))) {
            if (childId.equals(str(child, "childId")) && classId.equals(str(child, "classId"))) {
                return childId;
            }
        }
        throw new StubServer.ApiError(400, "孩子不在这个班级: " + childId);
    }

    /** A child of one of the teacher's classes. */
    private JsonObject teacherChild(StubServer.Request r, String childId) throws StubServer.ApiError {
        if (childId.isEmpty()) {
            throw new StubServer.ApiError(400, "请选择孩子");
        }
        for (JsonObject child : objects(data.getAsJsonArray("children"))) {
            if (childId.equals(str(child, "childId"))) {
                teacherClassId(r, str(child, "classId"));
                return child;
            }
        }
        throw new StubServer.ApiError(400, "孩子不存在: " + childId);
    }

    /** Whole years from the child's birth to the date (today when none is given). */
    private static int age(JsonObject child, String date) throws StubServer.ApiError {
        LocalDate day = date.isEmpty() ? LocalDate.now() : LocalDate.parse(date(date));
        try {
            return Period.between(LocalDate.parse(str(child, "dateOfBirth")), day).getYears();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(400, "孩子没有出生日期: " + str(child, "childId"));
        }
    }

    /** The cuts of the age, or of the nearest age the table holds. */
    private static double[] cuts(JsonObject byAge, int age) {
        TreeMap<Integer, JsonArray> ages = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : byAge.entrySet()) {
            ages.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonArray());
        }
        int key = Math.max(ages.firstKey(), Math.min(ages.lastKey(), age));
        JsonArray array = ages.floorEntry(key).getValue();
        double[] cuts = new double[array.size()];
        for (int i = 0; i < cuts.length; i++) {
            cuts[i] = array.get(i).getAsDouble();
        }
        return cuts;
    }

    private JsonObject scoring() throws StubServer.ApiError {
        JsonObject table = data.getAsJsonObject("fitnessScoring");
        if (table == null) {
            throw new StubServer.ApiError(400, "没有评分标准");
        }
        return table;
    }

    /** A yyyy-MM-dd day (a time after it is dropped). */
    private static String date(String value) throws StubServer.ApiError {
        String v = value.trim();
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v).toString();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(400, "日期不对: " + value);
        }
    }

    /** A measurement sent: 0 when missing, refused when not a number or negative. */
    private static double measure(JsonObject form, String name) throws StubServer.ApiError {
        String value = str(form, name).trim();
        if (value.isEmpty()) {
            return 0;
        }
        try {
            double number = Double.parseDouble(value);
            if (number < 0 || Double.isNaN(number) || Double.isInfinite(number)) {
                throw new StubServer.ApiError(400, "数值不对: " + name + " " + value);
            }
            return number;
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "数值不对: " + name + " " + value);
        }
    }

    private static double number(JsonObject object, String name) {
        try {
            String value = str(object, name).trim();
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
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

    /** "" for a null object or member. */
    private static String str(JsonObject object, String name) {
        return object == null ? "" : Session.string(object, name);
    }
}
