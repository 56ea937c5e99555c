/*
 * Part of the backend stand-in (see StubServer): the area list the backend serves as the static
 * file json/city.json (ApiService.getCityInfo, the city page), in the app's Result envelope.
 *
 * Stored data (data.json) it reads:
 *   cityAreas [{name}]: the areas, in the order the page lists them.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class City {

    private final JsonObject data;

    private City(StubServer server) {
        this.data = server.data;
    }

    static void register(StubServer s) {
        City c = new City(s);
        s.route("GET", "json/city.json", c::areas);
    }

    /** Area [{name}]. */
    private Object areas(StubServer.Request r) {
        synchronized (data) {
            return data.has("cityAreas") ? data.getAsJsonArray("cityAreas").deepCopy() : new JsonArray();
        }
    }
}
