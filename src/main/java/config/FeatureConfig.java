package config;

/** This app's build-time feature switches. */
public class FeatureConfig {

    /** Sign-up: passwords must match the strong pattern rather than have 6 characters. */
    public static boolean advancedPasswordRule = false;
    /** Sign-up asks for the district. */
    public static boolean signUpDistrictRequired = true;
    /** Sign-up asks for the state. */
    public static boolean signUpStateRequired = true;

    /** The Courses tile opens the course tabs screen (ExampurStyleCourseActivity) rather than the slider one. */
    public static boolean exampurStyleCourse = false;

    public static boolean isExampurStyleCourse() {
        return exampurStyleCourse;
    }

    /** true: the card slider; false: the auto-cycling image slider. */
    public static boolean useCardSlider() {
        return false;
    }

    public static int getSliderScrollTime() {
        return 3;
    }

    public static String getLiveBatchFilter() {
        return "live_batch";
    }

    public static String getLiveBatchFilter2() {
        return "live_batch_2";
    }

    public static String getLiveBatchFilter3() {
        return "live_batch_3";
    }

    public static String getLiveBatchFilter4() {
        return "live_batch_4";
    }

    public static String getFolderCourseFilter() {
        return "folder_1";
    }

    public static String getFolderCourseFilter2() {
        return "folder_2";
    }

    public static String getFolderCourseFilter3() {
        return "folder_3";
    }

    public static String getFolderCourseFilter4() {
        return "folder_4";
    }

    public static String getFolderCourseFilter5() {
        return "folder_5";
    }

    /** The live video list locks an unbought course's videos and PDFs. */
    public static boolean purchaseCheck = false;

    /** Courses are shared as dynamic links rather than as plain text (off: the course name is shared). */
    public static boolean dynamicLinks = false;
    /** A course row offers its share row. */
    public static boolean courseSharing = false;
}
