/*
 * Part of the backend stand-in (see StubServer): the signed-in user's own account. Stands in for
 * the backend's calls behind the Me tab and its screens (url_name "customer": basic/getuserinfo,
 * updatenickname, updateuserimg, changepassword, updatelang, logout, and feedback/insert).
 *
 * Stored data (data.json) it reads and writes:
 *   users     {userId, userName, password, accountType, lang, loginName, nickName, nick, firstName,
 *             lastName, headURL} (Session's accounts): getuserinfo answers the caller's (UserBean,
 *             without the password); a new name sets firstName and lastName and the shown name
 *             (nick, nickName) from them as the app writes it ("first last" in English, else
 *             last name then first name); a new avatar is an object key of the stand-in's bucket
 *             (Compose), which must have been uploaded, stored as the file's URL; a new password
 *             needs the old one and the same repeat and is the login password from then on;
 *             the language is "en" or "zh-Hans".
 *   feedbacks {id, userId, title, content, phone, createTime}: what feedback/insert stores.
 * Logout ends the caller's session (its token no longer answers). Errors are code 400 with a
 * message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Arrays;
import java.util.UUID;

final class Profile {

    private static final String[] USER_FIELDS = {"userId", "userName", "accountType", "lang", "loginName",
            "nickName", "nick", "firstName", "lastName", "headURL"};

    private final StubServer server;

    private Profile(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        Profile p = new Profile(s);
        s.route("GET", "customer/basic/getuserinfo", p::userInfo);
        s.route("POST", "customer/basic/updatenickname", p::updateName);
        s.route("POST", "customer/basic/updateuserimg", p::updateAvatar);
        s.route("POST", "customer/basic/changepassword", p::changePassword);
        s.route("POST", "customer/basic/updatelang", p::updateLang);
        s.route("POST", "customer/basic/logout", p::logout);
        s.route("POST", "customer/feedback/insert", p::feedback);
    }

    /** The caller's UserBean. */
    private Object userInfo(StubServer.Request r) {
        JsonObject bean = new JsonObject();
        for (String name : USER_FIELDS) {
            if (r.user.has(name)) {
                bean.add(name, r.user.get(name));
            }
        }
        return bean;
    }

    /** Body {firstName, lastName}. */
    private Object updateName(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        String firstName = Session.string(body, "firstName").trim();
        String lastName = Session.string(body, "lastName").trim();
        if (firstName.isEmpty() || lastName.isEmpty()) {
            throw new StubServer.ApiError(400, "姓和名不能为空");
        }
        r.user.addProperty("firstName", firstName);
        r.user.addProperty("lastName", lastName);
        String shown = "en".equals(Session.string(r.user, "lang")) ? firstName + " " + lastName : lastName + firstName;
        r.user.addProperty("nick", shown);
        r.user.addProperty("nickName", shown);
        return true;
    }

    /** Body {picURL}: an uploaded object key (or a URL). */
    private Object updateAvatar(StubServer.Request r) throws StubServer.ApiError {
        String picture = Session.string(r.bodyObject(), "picURL").trim();
        if (picture.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 picURL");
        }
        r.user.addProperty("headURL", Compose.fileUrl(server, r, picture));
        return true;
    }

    /** Body {oldPassword, password, confirmPassword}. */
    private Object changePassword(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        String password = Session.string(body, "password");
        if (!Session.string(body, "oldPassword").equals(Session.string(r.user, "password"))) {
            throw new StubServer.ApiError(400, "原密码错误");
        }
        if (password.isEmpty()) {
            throw new StubServer.ApiError(400, "新密码不能为空");
        }
        if (!password.equals(Session.string(body, "confirmPassword"))) {
            throw new StubServer.ApiError(400, "两次输入的新密码不一致");
        }
        r.user.addProperty("password", password);
        return true;
    }

    /** Body {lang}: "en" or "zh-Hans". */
    private Object updateLang(StubServer.Request r) throws StubServer.ApiError {
        String lang = Session.string(r.bodyObject(), "lang");
        if (!Arrays.asList("en", "zh-Hans").contains(lang)) {
            throw new StubServer.ApiError(400, "不支持的语言 " + lang);
        }
        r.user.addProperty("lang", lang);
        return true;
    }

    /** Ends the session the call came with. */
    private Object logout(StubServer.Request r) {
        String token = r.headers.getFirst("Authorization").substring("Bearer ".length());
        server.data.getAsJsonObject("sessions").remove(token);
        return true;
    }

    /** Body {title, content, phone}, all required. */
    private Object feedback(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        feedback.addProperty("userId", Session.string(r.user, "userId"));
        for (String name : new String[]{"title", "content", "phone"}) {
            String value = Session.string(body, name).trim();
            if (value.isEmpty()) {
                throw new StubServer.ApiError(400, "缺少参数 " + name);
            }
            feedback.addProperty(name, value);
        }
        feedback.addProperty("createTime", Instant.now().toString());
        if (!server.data.has("feedbacks")) {
            server.data.add("feedbacks", new JsonArray());
        }
        server.data.getAsJsonArray("feedbacks").add(feedback);
        return true;
    }
}
