/*
 * Part of the backend stand-in (see StubServer): login, the current user and customer, the IM
 * signature and the app-update check.
 */
package com.dorderia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.nio.charset.StandardCharsets;

final class Session {

    private Session() {
    }

    static void register(StubServer s) {
        s.openRoute("POST", "customer/basic/login2", r -> {
            JsonObject body = r.bodyObject();
            String userName = string(body, "userName");
            String password = string(body, "password");
            for (JsonElement element : s.data.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (userName.equals(string(user, "userName")) && password.equals(string(user, "password"))) {
                    JsonObject answer = user.deepCopy();
                    answer.remove("password");
                    answer.addProperty("accessToken", s.newSession(user));
                    return answer;
                }
            }
            throw new StubServer.ApiError(400, "账号或密码错误");
        });
        s.openRoute("GET", "msg/autoUpgrade/updateApp", r -> {
            JsonObject app = s.data.getAsJsonObject("app");
            if (!r.query("appid").equals(string(app, "appID"))) {
                throw new StubServer.ApiError(400, "未知的应用 " + r.query("appid"));
            }
            return app;
        });
        s.route("GET", "sdk/im/getimusersig", r -> {
            String identifier = string(r.user, "userId");
            JsonObject sig = new JsonObject();
            sig.add("sdkAppID", s.data.getAsJsonObject("im").get("sdkAppID"));
            sig.addProperty("identifier", identifier);
            sig.addProperty("userSign", Base64.getEncoder().encodeToString(
                    (identifier + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
            return sig;
        });
        s.route("GET", "customer/customer/getcurrentcustomer", r -> s.data.getAsJsonObject("customer"));
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
