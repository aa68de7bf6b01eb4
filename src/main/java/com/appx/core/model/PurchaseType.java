package com.appx.core.model;

/** The kinds of item that can be bought; the key is the item type the backend knows them by. */
public enum PurchaseType {
    Course(1),
    TestSeries(2),
    QuizTestSeries(3),
    StudyMaterial(4),
    DynamicNotes(5),
    Counselling(6),
    OfflineCenterCourse(7),
    TeacherCourse(8),
    FolderCourse(10);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
