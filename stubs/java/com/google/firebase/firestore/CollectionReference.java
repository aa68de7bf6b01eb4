/*
 * Reads a local JSON file synchronously on each get(), returning an already finished Task;
 * Firestore queries its backend asynchronously.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A collection of the stand-in's data file (see FirebaseFirestore). */
public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /** The collection's documents, none for a path the file lacks. */
    public Task<QuerySnapshot> get() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty(FirebaseFirestore.FILE_PROPERTY, FirebaseFirestore.DEFAULT_FILE)), StandardCharsets.UTF_8)) {
            JsonElement documents = JsonParser.parseReader(reader).getAsJsonObject().get(path);
            return Tasks.forResult(new QuerySnapshot(documents == null ? new JsonArray() : documents.getAsJsonArray()));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new IOException("Firestore read failed: " + e.getMessage(), e));
        }
    }
}
