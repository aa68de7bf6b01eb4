/*
 * Stand-in for Cloud Firestore, which no registry here serves for use without its cloud. It reads collections from a
 * data file on this machine: stubs/data/firestore.json (an object of collection paths, each a list of documents), or
 * the file the system property teachextra.firestore names. A read of a missing or unreadable file fails, as a read
 * without a network would.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {

    public static final String FILE_PROPERTY = "teachextra.firestore";
    public static final String DEFAULT_FILE = "stubs/data/firestore.json";

    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection at path (segments separated by "/"). */
    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }
}
