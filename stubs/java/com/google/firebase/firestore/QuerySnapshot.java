package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The documents a collection read gave. */
public class QuerySnapshot {
    private final JsonArray documents;

    QuerySnapshot(JsonArray documents) {
        this.documents = documents;
    }

    /** Each document as an object of type, its fields by name. */
    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (JsonElement document : documents) {
            objects.add(new Gson().fromJson(document, type));
        }
        return objects;
    }
}
