/*
 * Stand-in for Firebase Remote Config, which no registry here serves. It answers from a settings
 * file on this machine: stubs/data/remote_config.json (a flat JSON object of keys and values), or
 * the file the system property teachextra.remoteconfig names. A fetch of a missing or unreadable
 * file fails, as a fetch without a network would.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseRemoteConfig {

    public static final String FILE_PROPERTY = "teachextra.remoteconfig";
    public static final String DEFAULT_FILE = "stubs/data/remote_config.json";

    private static FirebaseRemoteConfig instance;

    private JsonObject active = new JsonObject();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Takes the fetch settings; this stand-in reads the file on every fetch. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the settings file and makes its values the active ones; true when they changed. */
    public Task<Boolean> fetchAndActivate() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty(FILE_PROPERTY, DEFAULT_FILE)), StandardCharsets.UTF_8)) {
            JsonObject fetched = JsonParser.parseReader(reader).getAsJsonObject();
            boolean changed = !fetched.equals(active);
            active = fetched;
            return Tasks.forResult(changed);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new IOException("Remote config fetch failed: " + e.getMessage(), e));
        }
    }

    /** The active value of key as a number; 0 when it has none. */
    public long getLong(String key) {
        JsonElement value = active.get(key);
        return value == null ? 0L : value.getAsLong();
    }
}
