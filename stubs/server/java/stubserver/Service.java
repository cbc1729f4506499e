// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonObject;

/**
 * One server service, registered by its name (e.g. "User.login"). body is the posted JSON object;
 * for a form post it holds the form fields as strings. The result is the "data" part of the reply:
 * {"code":..,"msg":..,...}.
 */
@FunctionalInterface
public interface Service {
    JsonObject call(JsonObject body);
}
