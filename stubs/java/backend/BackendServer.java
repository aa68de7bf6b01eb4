/*
 * A stand-in for the app's backend, which can't be had. It serves the ApiService routes that the
 * app's jobs call, from the data file stubs/data/backend.json, on this machine only (127.0.0.1).
 * What POST routes change is kept in memory until the server stops; the file is not written.
 * It answers as a server would: 401 when a route that needs a user gets no or an unknown token
 * (the Authorization header holds the token of a user in the data file), 403 when the token's user
 * is not the user the request names, 400 for a bad or missing parameter, 404 for an unknown path.
 * A new route is one line in registerRoutes() plus its handler.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BackendServer {

    /** The data file, relative to the project root; the system property teachextra.backend.data overrides it. */
    public static final String DATA_FILE = "stubs/data/backend.json";
    /** Items per page on paged routes. */
    static final int PAGE_SIZE = 10;
    /** How long a one-time sign-in code stays good. */
    static final long OTP_LIFETIME_MS = 10 * 60 * 1000;

    /** A request as handlers see it: query and form parameters, the caller's host, and the user its token names. */
    static final class Request {
        final Map<String, String> params;
        final String host;
        final JsonObject user;

        Request(Map<String, String> params, String host, JsonObject user) {
            this.params = params;
            this.host = host;
            this.user = user;
        }

        String required(String name) throws BadRequest {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new BadRequest("missing " + name);
            }
            return value;
        }

        int intParam(String name, int absent) throws BadRequest {
            return params.containsKey(name) ? intParam(name) : absent;
        }

        int intParam(String name) throws BadRequest {
            try {
                return Integer.parseInt(required(name).trim());
            } catch (NumberFormatException e) {
                throw new BadRequest(name + " is not a number");
            }
        }

        /** Checks that the request names its own user: 403 otherwise. */
        void requireSelf(String userId) throws Refused {
            if (!user.get("id").getAsString().equals(userId)) {
                throw new Refused(403, "Not your account");
            }
        }
    }

    /** Ends a request with an error status and message. */
    static class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class BadRequest extends Refused {
        BadRequest(String message) {
            super(400, message);
        }
    }

    interface Handler {
        JsonElement handle(Request request) throws Refused;
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> paths = new HashSet<>();
    /** The data file's content; POST routes change it in place. */
    private final JsonObject store;
    /** The folder of the data file; its img/ folder holds the pictures that items name. */
    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("teachextra.backend.data", DATA_FILE)));
    }

    public BackendServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        dataDir = dataFile.toAbsolutePath().getParent();
        registerRoutes();
    }

    private void registerRoutes() {
        route("GET", "get/slider", false, this::slider);
        route("GET", "get/course_multiple_categories", false, this::courseCategories);
        route("GET", "get/studymaterialbytype", false, this::studyMaterialByType);
        route("GET", "get/pdfsection", false, this::pdfSection);
        route("GET", "get/job_notifications", false, this::jobNotifications);
        route("GET", "get/blogsv2", false, this::blogs);
        route("GET", "get/getposts", false, this::feedPosts);
        route("GET", "get/notes_unique_categories", false, this::noteCategories);
        route("GET", "get/notes2_unique_categories", false, this::pdfNotesDynamic);
        route("GET", "get/studymaterial_unique_categories", false, this::studyCategories);
        route("GET", "get/examspecialv2", false, this::examSpecials);
        route("GET", "get/shorts", false, this::shorts);
        route("GET", "get/productlist", false, this::productList);
        route("GET", "get/get_user_dt", true, this::userDetails);
        route("POST", "post/changename", true, this::changeName);
        route("POST", "post/changesecurity", true, this::changePassword);
        route("GET", "get/zoomclasses", false, this::zoomClasses);
        route("GET", "get/quiztitlebyid", true, this::quizTitleById);
        route("GET", "get/live_comments", true, this::liveComments);
        route("POST", "post/live_comment", true, this::sendLiveComment);
        route("GET", "get/recorded_comments", true, this::recordedComments);
        route("POST", "post/recorded_comment", true, this::sendRecordedComment);
        route("POST", "post/userSignup", false, this::signUp);
        route("GET", "get/sendotp", false, this::sendOtp);
        route("GET", "get/otpverify", false, this::verifyOtp);
        route("POST", "get/search", false, this::search);
        route("GET", "get/courselist", false, this::courseList);
        route("GET", "get/course_by_id", false, this::courseById);
        route("GET", "get/notes2_list", false, this::notesList);
        route("GET", "get/discount_coupon", true, this::discountCoupon);
        route("POST", "post/createorderv2", true, this::createOrder);
        route("POST", "post/create_transaction", true, this::createTransaction);
        route("POST", "post/request_demo_verification", true, this::verifyDemo);
        route("POST", "post/insertleadsdata", true, this::insertLead);
        route("GET", "get/live_upcoming_course_classv2", true, this::liveClasses);
        route("GET", "get/recorded_upcoming_course_classv2", true, this::recordedClasses);
        route("GET", "get/zoomcategory", false, this::offlineCenters);
        route("GET", "get/zoomcategory_courselist", false, this::offlineCenterCourses);
        route("GET", "get/teacherlist", false, this::teachers);
        route("GET", "get/course_by_teacher_id", false, this::teacherCourses);
        route("GET", "get/test_series", false, this::testSeries);
        route("GET", "Test_Series/test_section", false, this::testSections);
        route("GET", "Test_Series/test_solutions", false, request -> {
            testSections(request);
            return where(table("test_solutions"), "test_id", request.required("test_title_id"));
        });
        route("GET", "get/quiz_test_series", false, this::quizTestSeries);
        route("GET", "get/test_seriesbycourseid", false, request -> ok("Course test series", where(table("test_series"), "course_id", request.params.getOrDefault("courseid", ""))));
        route("POST", "post/disableUserAccount", true, this::disableAccount);
        route("GET", "get/gdcoursecategories_by_id", false, this::driveCategories);
        route("GET", "get/gdcoursesubcategories_by_exam", false, this::driveSubCategories);
        route("GET", "get/coursesubcategories_by_exam", false, this::courseSubCategories);
        route("GET", "get/google_drive_course_list", false, this::driveCourses);
        route("GET", "get/gdcourse_by_teacher_id", false, this::teacherDriveCourses);
        route("GET", "get/checkemailforresetpassword", false, this::resetOtp);
        route("POST", "post/update_profile", true, this::updateProfile);
        route("POST", "post/changepasswordwithotpv3", false, this::resetPassword);
        route("GET", "doubt/get_doubt_exams", false, this::doubtExams);
        route("GET", "get/getteacherbycourse", false, this::courseTeachers);
        route("GET", "doubt/get_doubt_list", true, this::doubtList);
        route("POST", "doubt/add_doubt", true, this::addDoubt);
        route("POST", "doubt/remove_doubt", true, this::removeDoubt);
        route("POST", "doubt/upload_file", true, this::uploadDoubtFile);
        route("GET", "doubt/get_doubt_comments", true, this::doubtComments);
        route("GET", "get/approved_testimonials", false, this::testimonials);
        route("GET", "get/mycoursev2", true, this::myCourses);
        route("GET", "get/faqs", false, this::courseFaqs);
        route("GET", "get/instructors", false, this::courseFaculties);
        route("GET", "get/featured_discounts_by_courseid", false, this::featuredDiscounts);
        route("POST", "post/item_access_requests", true, this::requestAccess);
        route("GET", "get/examslist", false, request -> ok("Exams", page(table("exams_list"), -1)));
        // The help screen's contacts (public).
        route("GET", "get/sociallinkurl", false, request -> ok("Help", table("social_help")));
        // My Help: the user's tickets; a new ticket.
        route("GET", "get/userhelp", true, request -> {
            request.requireSelf(request.required("user_id"));
            return ok("Help tickets", page(where(table("user_help"), "user_id", request.required("user_id")), request.intParam("start", 0)));
        });
        route("POST", "post/help", true, this::postHelp);
        // folder courses
        route("GET", "get/courselistnewv2", false, this::folderCourses);
        route("GET", "get/folder_courses", false, this::folderLevel);
        route("GET", "get/getcombo", false, request -> ok("Combos", page(table("combos"), request.intParam("start", 0))));
        // The current-affairs tabs (public): the videos of a type; paged daily, monthly (exam notes), quizzes, bytes.
        route("GET", "get/youtubeclassbyexamandtypev2", false, request -> ok("Videos", where(table("youtube_classes"), "type", request.required("type"))));
        route("GET", "get/currentaffairs", false, request -> ok("Current affairs", page(table("current_affairs"), request.intParam("start", 0))));
        route("GET", "get/exam_notes", false, request -> ok("Exam notes", page(table("exam_notes"), request.intParam("start", 0))));
        route("GET", "get/current_affairs_byte", false, request -> ok("Bytes", page(table("current_affairs_bytes"), request.intParam("start", 0))));
        route("GET", "get/quick_links", false, request -> ok("Quick links", page(table("quick_links"), request.intParam("start", 0))));
        route("GET", "get/live_classv2", false, request -> ok("Live classes", page(table("navigation_live_classes"), request.intParam("start", 0))));
        // The Quiz tile's quizzes (public): checkattempt "1" for those the signed-in user has attempted.
        route("GET", "get/quiztitles", false, request -> {
            JsonArray page = new JsonArray();
            String exam = request.params.getOrDefault("uniqueexam", "");
            for (JsonElement quiz : page(exam.isEmpty() ? table("quiz_titles") : where(table("quiz_titles"), "exam", exam), request.intParam("start", 0))) {
                JsonObject copy = quiz.getAsJsonObject().deepCopy();
                boolean done = false;
                for (JsonElement attempt : table("quiz_attempts")) {
                    done |= request.user != null && attempt.getAsJsonObject().get("user_id").getAsString().equals(request.user.get("id").getAsString())
                            && attempt.getAsJsonObject().get("quiz_id").getAsString().equals(copy.get("id").getAsString());
                }
                copy.addProperty("checkattempt", done ? "1" : "0");
                page.add(copy);
            }
            return ok("Quizzes", page);
        });
        // The quizzes' exams (public): each `exam` of the `quiz_titles` once.
        route("GET", "get/quizuniqueexams", false, request -> {
            JsonArray exams = new JsonArray();
            for (JsonElement quiz : table("quiz_titles")) {
                if (quiz.getAsJsonObject().has("exam") && !exams.contains(quiz.getAsJsonObject().get("exam"))) {
                    exams.add(quiz.getAsJsonObject().get("exam"));
                }
            }
            return ok("Exams", exams);
        });
        route("POST", "post/doubtnut_ask", true, this::askInstantDoubt);
        route("POST", "post/upload_aadhar", true, this::uploadAadhar);
        // The book delivery form's pincode check (public): 404 where none of the `delivery_pincodes` is it.
        route("GET", "get/verify_pincode", false, request -> {
            String pincode = request.required("pincode");
            if (where(table("delivery_pincodes"), "pincode", pincode).size() == 0) throw new Refused(404, "No delivery to this pincode");
            return ok("Delivery available", new JsonObject());
        });
        // Request a Class: the signed-in user's class request (JSON exam, subject, topic, comment, user_id) kept in `class_requests`.
        route("POST", "post/revisionclass", true, request -> {
            request.requireSelf(request.required("user_id"));
            JsonObject classRequest = new JsonObject();
            for (String key : new String[] {"user_id", "exam", "subject", "topic", "comment"}) classRequest.addProperty(key, request.required(key));
            table("class_requests").add(classRequest);
            return ok("Your request has been sent", classRequest);
        });
        route("POST", "post/request_demo", true, this::requestDemo);
        // The eligibility calculator's result (public; JSON attempt_history): the eligible_items for that attempt history.
        // The home pop-ups (public): those addressed to the user asked for.
        route("GET", "get/popupslider", false, request -> ok("Pop-ups", where(table("popups"), "user_id", request.required("userid"))));
        route("POST", "get/eligible_items", false, request -> ok("Eligible items", where(table("eligible_items"), "attempt_history", request.required("attempt_history"))));
        // A user's testimonial (rating 1 to 5, a review), kept until approved.
        route("POST", "post/insert_testimonial", true, request -> {
            request.requireSelf(request.required("user_id"));
            int rating = request.intParam("rating", 0);
            if (rating < 1 || rating > 5) throw new BadRequest("Rating must be 1 to 5");
            JsonObject testimonial = new JsonObject();
            testimonial.addProperty("user_id", request.required("user_id"));
            testimonial.addProperty("rating", String.valueOf(rating));
            testimonial.addProperty("testimonial", request.required("testimonial"));
            table("pending_testimonials").add(testimonial);
            return ok("Testimonial received", new JsonObject());
        });
        route("GET", "get/counsellinglist", false, request -> ok("Counselling", table("counselling")));
        route("GET", "get/get_all_purchases", true, this::allPurchases);
        // A free-classes exam's subjects, a subject's topics and a topic's classes (public).
        route("GET", "get/youtubeclassstudyapi", false, request -> ok("Subjects", where(table("free_subjects"), "exam_id", request.required("exam_id"))));
        route("GET", "get/freeclassmaterialtopicapi", false, request -> ok("Topics", where(table("free_topics"), "subjectid", request.required("subject_id"))));
        route("GET", "get/freeclassmaterialbyexamsubtopapiv2", false, request -> ok("Classes", where(table("free_records"), "topicid", request.required("topic_id"))));
        // A course's subjects, a subject's topics, a topic's concepts and a concept's recorded classes, for a user who may open the course.
        route("GET", "get/allsubjectfrmlivecourseclass", true, request -> ok("Subjects", where(table("course_subjects"), "course_id", openCourse(request))));
        route("GET", "get/alltopicfrmlivecourseclass", true, request -> {
            JsonArray subject = where(table("course_subjects"), "subjectid", request.required("subjectid"));
            if (subject.isEmpty()) throw new Refused(404, "No such subject");
            openCourse(request, subject.get(0).getAsJsonObject().get("course_id").getAsInt());
            return ok("Topics", where(table("course_topics"), "subjectid", request.required("subjectid")));
        });
        route("GET", "get/allconceptfrmlivecourseclass", true, request -> {
            openCourse(request);
            return ok("Concepts", where(table("course_concepts"), "topicid", request.required("topicid")));
        });
        route("GET", "get/course_class_by_concept", true, request -> ok("Concept classes",
                where(where(table("concept_classes"), "course_id", openCourse(request)), "concept_id", request.required("conceptid"))));
        // The live doubts screen: the user's live doubts (their photos), a doubt comment's removal, a doubt video's rating.
        route("GET", "get/user_live_doubts", true, request -> {
            request.requireSelf(request.required("user_id"));
            return ok("Live doubts", links(request, where(table("live_doubts"), "user_id", request.required("user_id")), "photo"));
        });
        route("POST", "doubt/remove_doubt_comment", true, request -> {
            JsonArray found = where(table("doubt_comments"), "id", request.required("comment_id"));
            if (found.size() == 0) throw new Refused(404, "No such comment");
            table("doubt_comments").remove(found.get(0));
            return status(200, "Comment deleted");
        });
        route("POST", "post/teacher_rating", true, request -> {
            int rating = request.intParam("rating");
            if (rating < 1 || rating > 5) throw new BadRequest("rating must be 1 to 5");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"user_id", "doubt_id", "rating"}) row.addProperty(key, request.required(key));
            table("teacher_ratings").add(row);
            return status(200, "Thanks for rating");
        });
        route("GET", "get/freecourselist", false, request -> {
            JsonArray free = new JsonArray();
            for (JsonElement course : where(table("courses"), "price", "0")) free.add(withPaid(request, course.getAsJsonObject()));
            return ok("Free courses", free);
        });
        route("GET", "get/purchasedlivecourseclassbytypev2", true, this::timeTable);
        route("GET", "video/config", false, this::vimeoConfig);
        route("GET", "get/live_upcoming_free_course_classv2", false, request -> ok("Free live classes", links(request, where(table("free_live_classes"), "exam_id", request.required("exam_id")), "pdf_link2")));
        route("GET", "get/getHlsQualtiesFromMediaId", true, request -> ok("Qualities", links(request, where(table("hls_qualities"), "media_id", request.required("media_id")), "url")));
        route("GET", "get/audio_class", false, request -> ok("Audio classes", links(request, page(table("audio_classes"), request.intParam("start", 0)), "download_link")));
        route("GET", "get/test_series_free", false, request -> testSeriesWhere(request, "price", "0"));
        route("GET", "get/test_series_live", false, request -> testSeriesWhere(request, "is_live", "1"));
        // A series' test titles (of subject_id when it is not -1) and its subjective tests.
        route("GET", "get/test_titleV2", false, request -> {
            JsonArray titles = where(table("test_titles"), "test_series_id", request.required("testseriesid"));
            if (request.intParam("subject_id", -1) != -1) {
                titles = where(titles, "subject_id", request.required("subject_id"));
            }
            JsonObject answer = ok("Test titles", links(request, page(titles, request.intParam("start", 0)), "pdf_url"));
            answer.add("subjective_tests", where(table("subjective_tests"), "test_series_id", request.required("testseriesid")));
            return answer;
        });
        route("GET", "get/testseries_subjects", false, request -> ok("Subjects", where(table("test_series_subjects"), "testseries_id", request.required("testseries_id"))));
        route("GET", "Test_Series/check_test_attempts", true, request -> {
            JsonArray attempts = where(where(table("test_attempts"), "test_id", request.required("test_id")), "user_id", request.user.get("id").getAsString());
            if (attempts.size() == 0) {
                throw new Refused(404, "No attempt of this test");
            }
            return ok("Test attempts", attempts);
        });
        // A course's study material (quizzes, PDFs, tests), whatever content_type asks.
        route("GET", "get/course_class_freecontentv2", true, request -> ok("Free content", where(table("course_free_content"), "course_id", openCourse(request))));
        // A question matching an instant doubt (parent_id: the doubt's answer): its own video answer, 404 for none.
        route("POST", "post/doubtnut_view_answer", true, request -> {
            request.required("parent_id");
            JsonArray answers = where(table("instant_doubt_answers"), "question_id", request.required("question_id"));
            if (answers.size() == 0) {
                throw new Refused(404, "No answer found");
            }
            JsonObject answer = answers.get(0).getAsJsonObject().deepCopy();
            absolute(request, answer, "video_url");
            return ok("Answer found", answer);
        });
        route("GET", "get/app_categories", false, request -> ok("App categories", table("app_categories")));
        // The user's app category: one of app_categories, 400 for another.
        route("POST", "post/update_user_app_category", true, request -> {
            request.requireSelf(request.required("userid"));
            JsonArray category = where(table("app_categories"), "id", request.required("app_category"));
            if (category.size() == 0) {
                throw new BadRequest("Unknown app category");
            }
            request.user.addProperty("app_category", request.required("app_category"));
            return status(200, "App category set to " + category.get(0).getAsJsonObject().get("title").getAsString());
        });
        // The subscription's courses (the courses named in subscription_courses), each with is_paid for the caller.
        route("GET", "get/courselistsubscription", false, request -> {
            JsonArray courses = new JsonArray();
            for (JsonElement entry : table("subscription_courses")) {
                courses.add(withPaid(request, item(1, entry.getAsJsonObject().get("course_id").getAsInt())));
            }
            return ok("Subscription courses", courses);
        });
        // A store product by product_id (public; a slide or pop-up opens it), 404 for none.
        route("GET", "get/product_by_id", false, request -> {
            JsonArray found = where(table("store_products"), "id", request.required("product_id"));
            if (found.size() == 0) throw new Refused(404, "No such product");
            return ok("Product", found.get(0));
        });
        // The test series bought by userid (purchases of item type 2).
        route("GET", "get/purchasedtest_series", false, request -> {
            JsonArray bought = new JsonArray();
            for (JsonElement series : table("test_series")) {
                if (purchased(request.required("userid"), 2, series.getAsJsonObject().get("id").getAsInt())) bought.add(series);
            }
            return ok("Purchased test series", bought);
        });
        route("GET", "get/live_class", false, request -> ok("Live classes", page(where(table("navigation_live_classes"), "exam_id", request.required("exam")), request.intParam("start", 0))));
        // The YouTube Data API keys (public), in random order; YouTube's search (part, key, channelId, order, maxResults,
        // 5 when absent): that channel's "youtube_videos", newest first for order=date, for a key of "youtube_api_keys" (else 400).
        route("GET", "youtube/get_random_apikeys", false, request -> {
            JsonArray keys = table("youtube_api_keys").deepCopy();
            java.util.Collections.shuffle(keys.asList(), random);
            return ok("API keys", keys);
        });
        route("GET", "search", false, request -> {
            request.required("part");
            if (where(table("youtube_api_keys"), "api_key", request.required("key")).isEmpty()) throw new BadRequest("API key not valid");
            java.util.List<JsonElement> videos = new java.util.ArrayList<>();
            for (JsonElement video : table("youtube_videos")) {
                if (video.getAsJsonObject().getAsJsonObject("snippet").get("channelId").getAsString().equals(request.required("channelId"))) videos.add(video);
            }
            if ("date".equals(request.params.get("order"))) {
                videos.sort(java.util.Comparator.comparing((JsonElement video) -> video.getAsJsonObject().getAsJsonObject("snippet").get("publishedAt").getAsString()).reversed());
            }
            JsonObject answer = new JsonObject();
            answer.add("items", new JsonArray());
            videos.stream().limit(request.intParam("maxResults", 5)).forEach(answer.getAsJsonArray("items")::add);
            return answer;
        });
    }

    private void route(String method, String path, boolean needsUser, Handler handler) {
        routes.put(method + " " + path, new Route(needsUser, handler));
        paths.add(path);
    }

    // ---- routes ----

    /** get/slider?start=&userid=: the home screen's promo banners; public, since it shows before sign-in. */
    private JsonObject slider(Request request) throws Refused {
        request.intParam("userid", 0);
        JsonArray page = page(table("sliders"), request.intParam("start", 0));
        for (JsonElement slider : page) {
            absolute(request, slider.getAsJsonObject(), "image");
            absolute(request, slider.getAsJsonObject(), "url");
            if (slider.getAsJsonObject().has("special_class")) {
                absolute(request, slider.getAsJsonObject().getAsJsonObject("special_class"), "file_link");
            }
        }
        return ok("Sliders", page);
    }

    /** get/course_multiple_categories: the exam categories of the catalogue; public. */
    private JsonObject courseCategories(Request request) throws Refused {
        return ok("Categories", page(table("course_categories"), -1));
    }

    /** get/studymaterialbytype?type=: the study material of that type; public (the store shows before sign-in). */
    private JsonObject studyMaterialByType(Request request) throws Refused {
        return ok("Study material", links(request, links(request, where(table("study_material"), "type", request.required("type")), "pdf_link"), "demo_pdf"));
    }

    /** get/productlist: the store's products; public. */
    private JsonObject productList(Request request) {
        return ok("Products", table("store_products"));
    }

    /** get/pdfsection?type=: the study material of that type that has a PDF; public. */
    private JsonObject pdfSection(Request request) throws Refused {
        JsonArray withPdf = new JsonArray();
        for (JsonElement item : where(table("study_material"), "type", request.required("type"))) {
            if (!item.getAsJsonObject().get("pdf_link").getAsString().isEmpty()) {
                withPdf.add(item);
            }
        }
        return ok("PDF section", links(request, withPdf, "pdf_link"));
    }

    /** get/job_notifications?start=&category=: a page of the job notifications of that category (job type); public. */
    private JsonObject jobNotifications(Request request) throws Refused {
        String category = String.valueOf(request.intParam("category"));
        return ok("Job notifications", links(request, page(where(table("job_notifications"), "category", category), request.intParam("start", 0)), "link"));
    }

    /** get/blogsv2?start=: a page of the blogs; public. */
    private JsonObject blogs(Request request) throws Refused {
        return ok("Blogs", links(request, page(table("blogs"), request.intParam("start", 0)), "content_url"));
    }

    /** get/getposts?courseid=&start=&type=: a page of the feed posts; public. */
    private JsonObject feedPosts(Request request) throws Refused {
        return ok("Feed", links(request, page(table("feed_posts"), request.intParam("start", 0)), "image_url"));
    }

    /** get/notes_unique_categories: the notes categories; public. */
    private JsonObject noteCategories(Request request) throws Refused {
        return ok("Categories", table("note_categories"));
    }

    /** get/notes2_unique_categories: all PDF notes (by parent_id); public. */
    private JsonObject pdfNotesDynamic(Request request) throws Refused {
        return ok("Notes", links(request, table("pdf_notes_dynamic"), "pdf_link"));
    }

    /** get/studymaterial_unique_categories: each id a study material type; public. */
    private JsonObject studyCategories(Request request) throws Refused {
        return ok("Categories", table("study_categories"));
    }

    /** get/examspecialv2?start=: a page of the exam specials; public. */
    private JsonObject examSpecials(Request request) throws Refused {
        return ok("Exam specials", page(table("exam_specials"), request.intParam("start", 0)));
    }

    /** get/shorts?start=: a page of the shorts; public. */
    private JsonObject shorts(Request request) throws Refused {
        return ok("Shorts", links(request, page(table("shorts"), request.intParam("start", 0)), "url"));
    }

    /** get/get_user_dt?userid=: the signed-in user's profile, as a one-item list, without the token. */
    private JsonObject userDetails(Request request) throws Refused {
        request.requireSelf(String.valueOf(request.intParam("userid")));
        JsonObject user = request.user.deepCopy();
        user.remove("token");
        JsonArray data = new JsonArray();
        data.add(user);
        return ok("User details", data);
    }

    /** post/help (form email, reason, phone, issue, username, photo): raises a ticket for the signed-in user. */
    private JsonObject postHelp(Request request) throws Refused {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("user_id", request.user.get("id").getAsString());
        for (String key : new String[] {"email", "phone", "reason", "issue", "username"}) {
            ticket.addProperty(key, request.required(key));
        }
        table("user_help").add(ticket);
        return ok("Your ticket has been raised", ticket);
    }

    /** post/changename (form userid, name): renames the signed-in user. */
    private JsonObject changeName(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        String name = request.required("name").trim();
        request.user.addProperty("name", name);
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        return ok("Name updated", data);
    }

    /** post/changesecurity (form userid, currentpassword, newpassword, confirmpassword): the signed-in user's new password. */
    private JsonObject changePassword(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        if (!request.user.get("password").getAsString().equals(request.params.getOrDefault("currentpassword", ""))) {
            throw new BadRequest("The current password is wrong");
        }
        String password = request.required("newpassword");
        if (!password.equals(request.params.get("confirmpassword"))) {
            throw new BadRequest("The passwords do not match");
        }
        request.user.addProperty("password", password);
        return ok("Password changed", new JsonObject());
    }

    /** get/zoomclasses?start=: the recordings of the live (Zoom) classes, newest first; public. */
    private JsonObject zoomClasses(Request request) throws Refused {
        JsonArray page = page(table("zoom_classes"), request.intParam("start", 0));
        for (JsonElement record : page) {
            absolute(request, record.getAsJsonObject(), "thumbnail");
        }
        return ok("Zoom classes", page);
    }

    /** get/quiztitlebyid?quiz_title_id=&userid=: one quiz, as a one-item list; 404 for an unknown id. */
    private JsonObject quizTitleById(Request request) throws Refused {
        String id = request.required("quiz_title_id");
        for (JsonElement quiz : table("quiz_titles")) {
            if (id.equals(quiz.getAsJsonObject().get("id").getAsString())) {
                JsonArray data = new JsonArray();
                data.add(quiz.deepCopy());
                return ok("Quiz", data);
            }
        }
        throw new Refused(404, "No such quiz");
    }

    /** get/live_comments?video_id=: the live chat of one class, oldest first. */
    private JsonObject liveComments(Request request) throws Refused {
        return ok("Live chat", commentsOf(table("live_comments"), "video_id", request.required("video_id"), false));
    }

    /** post/live_comment (form video_id, userid, name, comment): stores a chat message; answers the chat. */
    private JsonObject sendLiveComment(Request request) throws Refused {
        String videoId = request.required("video_id");
        table("live_comments").add(comment(request, "video_id", videoId));
        return ok("Comment sent", commentsOf(table("live_comments"), "video_id", videoId, false));
    }

    /** get/recorded_comments?recording_id=&start=: the comments of a recorded video, newest first. */
    private JsonObject recordedComments(Request request) throws Refused {
        JsonArray comments = commentsOf(table("recorded_comments"), "recording_id", request.required("recording_id"), true);
        return ok("Comments", page(comments, request.intParam("start", 0)));
    }

    /** post/recorded_comment (form recording_id, userid, name, comment): stores a comment; answers the comments. */
    private JsonObject sendRecordedComment(Request request) throws Refused {
        String recordingId = request.required("recording_id");
        table("recorded_comments").add(comment(request, "recording_id", recordingId));
        return ok("Comment posted", commentsOf(table("recorded_comments"), "recording_id", recordingId, true));
    }

    /** A new comment of the signed-in user, who must not be blocked, stamped with the server's time. */
    private static JsonObject comment(Request request, String key, String value) throws Refused {
        request.requireSelf(request.required("userid"));
        JsonElement blocked = request.user.get("blocked");
        if (blocked != null && "1".equals(blocked.getAsString())) {
            throw new Refused(403, "Comments are disabled for this user");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty(key, value);
        comment.addProperty("userid", request.user.get("id").getAsString());
        comment.addProperty("name", request.required("name"));
        comment.addProperty("comment", request.required("comment"));
        comment.addProperty("posted_at", System.currentTimeMillis());
        return comment;
    }

    /** The comments whose key is value, in stored order or newest first. */
    private static JsonArray commentsOf(JsonArray all, String key, String value, boolean newestFirst) {
        JsonArray found = new JsonArray();
        for (JsonElement comment : all) {
            if (value.equals(comment.getAsJsonObject().get(key).getAsString())) {
                if (newestFirst) {
                    JsonArray reversed = new JsonArray();
                    reversed.add(comment.deepCopy());
                    reversed.addAll(found);
                    found = reversed;
                } else {
                    found.add(comment.deepCopy());
                }
            }
        }
        return found;
    }

    /**
     * GET or HEAD media/NAME: a class video of the data file's media table ({"name", "size"}). The
     * stand-in has no videos to play: it serves size filler bytes, so that sizes and downloads are
     * real.
     */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/+media/", "");
        long size = -1;
        synchronized (this) {
            for (JsonElement video : table("media")) {
                if (video.getAsJsonObject().get("name").getAsString().equals(name)) {
                    size = video.getAsJsonObject().get("size").getAsLong();
                }
            }
        }
        if (size < 0) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(size));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] filler = new byte[8192];
            for (long left = size; left > 0; left -= filler.length) {
                out.write(filler, 0, (int) Math.min(filler.length, left));
            }
        }
    }

    /**
     * post/userSignup (form name, email, phone, password and the optional profile fields): creates
     * the user and signs them in, answering their id, name and new token. 409 when the email or
     * phone belongs to a user already.
     */
    private JsonObject signUp(Request request) throws Refused {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"name", "email", "phone", "password"}) {
            user.addProperty(key, request.required(key).trim());
        }
        for (JsonElement other : table("users")) {
            for (String key : new String[]{"email", "phone"}) {
                if (user.get(key).getAsString().equalsIgnoreCase(other.getAsJsonObject().get(key).getAsString())) {
                    throw new Refused(409, "This " + key + " is already registered");
                }
            }
        }
        int id = 0;
        for (JsonElement other : table("users")) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
        }
        user.addProperty("id", String.valueOf(id + 1));
        for (String key : new String[]{"guardian_name", "state", "district", "address", "pincode", "image", "gender", "height", "weight", "dob", "referral_code"}) {
            user.addProperty(key, request.params.getOrDefault(key, ""));
        }
        user.addProperty("token", "token-" + java.util.UUID.randomUUID());
        table("users").add(user);
        return ok("Signed up", signedIn(user));
    }

    /** The answer that signs a user in: their userid, name and token. */
    private static JsonObject signedIn(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("userid", user.get("id").getAsString());
        data.addProperty("name", user.get("name").getAsString());
        data.addProperty("token", user.get("token").getAsString());
        return data;
    }

    /**
     * get/sendotp?phone=&device_id=: makes a one-time code for the user with this phone, kept in
     * "otps" (it replaces their earlier one) until it is used or OTP_LIFETIME_MS passes. This
     * stand-in plays the SMS service too: the code goes to the phone, never into the answer. 404
     * when no user has the phone.
     */
    private JsonObject sendOtp(Request request) throws Refused {
        JsonObject user = userByContact(request.required("phone").trim());
        JsonArray otps = table("otps");
        otps.remove(otpOf(user));
        JsonObject otp = new JsonObject();
        otp.addProperty("user_id", user.get("id").getAsString());
        otp.addProperty("phone", user.get("phone").getAsString());
        otp.addProperty("otp", String.format("%06d", random.nextInt(1_000_000)));
        otp.addProperty("device_id", request.params.getOrDefault("device_id", ""));
        otp.addProperty("expires", System.currentTimeMillis() + OTP_LIFETIME_MS);
        otps.add(otp);
        return status(200, "OTP sent");
    }

    /**
     * get/otpverify?useremail=&otp=: checks the code sent to the user whose phone (or email) is
     * useremail. The right code, in time, is used up and signs them in: their userid, name and
     * token. 400 for a wrong or expired code, 404 when no user has that phone or email.
     */
    private JsonObject verifyOtp(Request request) throws Refused {
        JsonObject user = userByContact(request.required("useremail").trim());
        String code = request.required("otp").trim();
        JsonObject otp = otpOf(user);
        if (otp == null || !otp.get("otp").getAsString().equals(code)) {
            throw new BadRequest("Invalid OTP");
        }
        table("otps").remove(otp);
        if (otp.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new BadRequest("OTP expired, please ask for a new one");
        }
        return ok("Signed in", signedIn(user));
    }

    /** The user whose phone or email this is; 404 when there is none. */
    private JsonObject userByContact(String contact) throws Refused {
        for (JsonElement user : table("users")) {
            JsonObject u = user.getAsJsonObject();
            if (contact.equals(u.get("phone").getAsString()) || contact.equalsIgnoreCase(u.get("email").getAsString())) {
                return u;
            }
        }
        throw new Refused(404, "No account with this phone number");
    }

    /** The user's pending one-time code in "otps", or null. */
    private JsonObject otpOf(JsonObject user) {
        for (JsonElement otp : table("otps")) {
            if (otp.getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString())) {
                return otp.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * get/search (JSON body search, type "course", "folder" or "store", start): the page of courses
     * or folder courses (by course_name) or store products (by title) whose name holds the search words, any case.
     */
    private JsonObject search(Request request) throws Refused {
        String words = request.required("search").trim().toLowerCase();
        boolean store = "store".equals(request.params.get("type"));
        String key = store ? "title" : "course_name";
        JsonArray found = new JsonArray();
        String type = request.params.get("type");
        for (JsonElement item : table(store ? "store_products" : "folder".equals(type) ? "folder_courses" : "courses")) {
            JsonElement name = item.getAsJsonObject().get(key);
            if (name != null && name.getAsString().toLowerCase().contains(words)) {
                found.add(item);
            }
        }
        return ok("Search results", page(found, request.intParam("start", 0)));
    }

    // ---- purchases ----

    /** get/courselist[?exam_id=]: all courses (those of that course category), each with is_paid "1" when the caller (if signed in) has bought it. */
    private JsonObject courseList(Request request) throws Refused {
        JsonArray courses = new JsonArray();
        for (JsonElement course : ofClass(request)) {
            courses.add(withPaid(request, course.getAsJsonObject()));
        }
        return ok("Courses", courses);
    }

    /** get/course_by_id?id=: one course (or teacher's course) as a one-item list, with is_paid for the caller; 404 if unknown. */
    private JsonObject courseById(Request request) throws Refused {
        JsonArray teachers = where(table("teacher_courses"), "id", String.valueOf(request.intParam("id")));
        JsonObject course = teachers.isEmpty() ? item(1, request.intParam("id")) : teachers.get(0).getAsJsonObject();
        JsonArray data = new JsonArray();
        data.add(withPaid(request, course));
        return ok("Course", data);
    }

    private JsonObject withPaid(Request request, JsonObject course) {
        JsonObject copy = course.deepCopy();
        boolean paid = request.user != null && purchased(request.user.get("id").getAsString(), 1, course.get("id").getAsInt());
        copy.addProperty("is_paid", paid ? "1" : "0");
        if (request.user != null && !where(where(table("access_requests"), "user_id", request.user.get("id").getAsString()),
                "item_id", course.get("id").getAsString()).isEmpty()) {
            copy.addProperty("access_requested", "1");
        }
        return copy;
    }

    /** get/approved_testimonials?start=: a page of the approved testimonials; public. */
    private JsonObject testimonials(Request request) throws Refused {
        return ok("Testimonials", page(table("testimonials"), request.intParam("start", 0)));
    }

    /** The courses, or with exam_id those of the course category of that id (none for an unknown id). */
    private JsonArray ofClass(Request request) throws Refused {
        if (!request.params.containsKey("exam_id")) return table("courses");
        JsonArray category = where(table("course_categories"), "id", String.valueOf(request.intParam("exam_id")));
        return category.isEmpty() ? new JsonArray()
                : where(table("courses"), "exam_category", category.get(0).getAsJsonObject().get("exam_category").getAsString());
    }

    /** get/mycoursev2?userid=[&exam_id=]: the courses (of that course category) the signed-in user has bought. */
    private JsonObject myCourses(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        JsonArray courses = new JsonArray();
        for (JsonElement course : ofClass(request)) {
            JsonObject paid = withPaid(request, course.getAsJsonObject());
            if ("1".equals(paid.get("is_paid").getAsString())) {
                courses.add(paid);
            }
        }
        return ok("My courses", courses);
    }

    /**
     * get/get_all_purchases?userid=: the signed-in user's bought courses (item types 1 and 10), study material (4) and
     * notes (5, their title as course_name), each with its item_type,
     * its test series as testid and the purchase's validity extension (extended_validity days, 0 none;
     * extended_validity_price), and the purchase's invoice (download_link) and next instalment (installment_amount) when it has them.
     */
    private JsonObject allPurchases(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        JsonArray courses = new JsonArray();
        for (JsonElement element : where(table("purchases"), "user_id", request.user.get("id").getAsString())) {
            JsonObject purchase = element.getAsJsonObject();
            int itemType = purchase.get("item_type").getAsInt();
            if (itemType == 1 || itemType == 10 || itemType == 4 || itemType == 5) {
                JsonObject course = item(itemType, purchase.get("item_id").getAsInt()).deepCopy();
                if (!course.has("course_name")) course.add("course_name", course.get("title"));
                course.addProperty("item_type", String.valueOf(itemType));
                course.add("testid", course.has("test_series_id") ? course.get("test_series_id") : new JsonPrimitive(""));
                course.add("extended_validity", purchase.has("extended_validity") ? purchase.get("extended_validity") : new JsonPrimitive("0"));
                course.add("extended_validity_price", purchase.has("extended_validity_price") ? purchase.get("extended_validity_price") : new JsonPrimitive("-1"));
                for (String key : new String[] {"download_link", "installment_amount"}) {
                    if (purchase.has(key)) course.add(key, purchase.get(key));
                }
                courses.add(course);
            }
        }
        return ok("Purchases", courses);
    }

    /** get/faqs?course_id=: the course's FAQs; public. */
    private JsonObject courseFaqs(Request request) throws Refused {
        return ok("FAQs", where(table("course_faqs"), "course_id", String.valueOf(request.intParam("course_id"))));
    }

    /** get/instructors?course_id=: the course's teachers; public. */
    private JsonObject courseFaculties(Request request) throws Refused {
        return ok("Instructors", where(table("course_faculties"), "course_id", String.valueOf(request.intParam("course_id"))));
    }

    /**
     * get/courselistnewv2?start=&exam_id=: a page of the folder_courses of folder exam_id (all when
     * empty), each with is_paid "1" when the caller has bought it (item type 10); public.
     */
    private JsonObject folderCourses(Request request) throws Refused {
        String folder = request.params.getOrDefault("exam_id", "");
        JsonArray courses = new JsonArray();
        for (JsonElement element : table("folder_courses")) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            if (folder.isEmpty() || folder.equals(course.get("folder").getAsString())) {
                boolean paid = request.user != null && purchased(request.user.get("id").getAsString(), 10, course.get("id").getAsInt());
                course.addProperty("is_paid", paid ? "1" : "0");
                if (course.has("course_demo_video") && course.get("course_demo_video").getAsString().contains("/")) {
                    absolute(request, course, "course_demo_video");
                }
                courses.add(course);
            }
        }
        return ok("Folder courses", page(courses, request.intParam("start", 0)));
    }

    /**
     * get/folder_courses?parent_id=: the course_folders under parent_id ("0": the top level) and the folder_courses of
     * that folder, each with is_paid as get/courselistnewv2 gives it; public.
     */
    private JsonObject folderLevel(Request request) throws Refused {
        String parent = request.required("parent_id");
        JsonObject level = new JsonObject();
        level.add("folders", where(table("course_folders"), "parent_id", parent));
        JsonArray courses = new JsonArray();
        for (JsonElement element : where(table("folder_courses"), "folder", parent)) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            boolean paid = request.user != null && purchased(request.user.get("id").getAsString(), 10, course.get("id").getAsInt());
            course.addProperty("is_paid", paid ? "1" : "0");
            if (course.has("course_demo_video") && course.get("course_demo_video").getAsString().contains("/")) {
                absolute(request, course, "course_demo_video");
            }
            courses.add(course);
        }
        level.add("courses", courses);
        return ok("Folder level", level);
    }

    /** get/featured_discounts_by_courseid?course_id=: the coupons featured on the course's page; public. */
    private JsonObject featuredDiscounts(Request request) throws Refused {
        return ok("Featured discounts", where(table("featured_discounts"), "item_id", String.valueOf(request.intParam("course_id"))));
    }

    /** post/item_access_requests (JSON user_id, item_id, item_type): the signed-in user asks for a course; 404 unknown course. */
    private JsonObject requestAccess(Request request) throws Refused {
        request.requireSelf(request.required("user_id"));
        JsonObject course = item(1, request.intParam("item_id"));
        JsonObject access = new JsonObject();
        access.addProperty("user_id", request.user.get("id").getAsString());
        access.addProperty("item_id", course.get("id").getAsString());
        table("access_requests").add(access);
        return ok("Access requested", access);
    }

    /** get/live_upcoming_course_classv2?courseid=&start=: a page of the live classes of a course the user may open. */
    private JsonObject liveClasses(Request request) throws Refused {
        return ok("Live classes", page(where(table("live_classes"), "course_id", openCourse(request)), request.intParam("start", 0)));
    }

    /** get/recorded_upcoming_course_classv2?start=&courseid=: a page of the recorded classes of a course the user may open. */
    private JsonObject recordedClasses(Request request) throws Refused {
        JsonArray page = page(where(table("recorded_classes"), "course_id", openCourse(request)), request.intParam("start", 0));
        for (JsonElement record : page) {
            absolute(request, record.getAsJsonObject(), "download_link");
            absolute(request, record.getAsJsonObject(), "download_link2");
        }
        return ok("Recorded classes", page);
    }

    /** The id of the course asked for (courseid): 404 if unknown, 403 unless it is free (price "0") or the user bought it. */
    private String openCourse(Request request) throws Refused {
        return openCourse(request, request.intParam("courseid"));
    }

    private String openCourse(Request request, int courseId) throws Refused {
        JsonObject course = item(1, courseId);
        if (!"0".equals(course.get("price").getAsString())
                && !purchased(request.user.get("id").getAsString(), 1, course.get("id").getAsInt())) {
            throw new Refused(403, "Course not bought");
        }
        return course.get("id").getAsString();
    }

    /** GET video/ID/config: the player config of Vimeo video ID (Vimeo's player can't be had), request.files.progressive its files in vimeo_videos; 404 for another id. */
    private JsonObject vimeoConfig(Request request) throws Refused {
        JsonArray video = where(table("vimeo_videos"), "id", request.required("video_id"));
        if (video.size() == 0) {
            throw new Refused(404, "No such video");
        }
        JsonObject files = new JsonObject();
        files.add("progressive", links(request, video.get(0).getAsJsonObject().getAsJsonArray("progressive"), "url"));
        JsonObject config = new JsonObject();
        config.add("request", new JsonObject());
        config.getAsJsonObject("request").add("files", files);
        return config;
    }

    /** get/purchasedlivecourseclassbytypev2?courseid=: the time table's classes of the courses the user bought (courseid "-1": all, else that one). */
    private JsonObject timeTable(Request request) throws BadRequest {
        String courseId = request.required("courseid");
        JsonArray classes = new JsonArray();
        for (JsonElement row : table("time_table")) {
            int course = row.getAsJsonObject().get("course_id").getAsInt();
            if (purchased(request.user.get("id").getAsString(), 1, course) && ("-1".equals(courseId) || courseId.equals(String.valueOf(course)))) {
                classes.add(row.deepCopy());
            }
        }
        return ok("Time table", links(request, classes, "pdf_link"));
    }

    /** get/test_series?start=: a page of the test series, each with is_paid "1" when the caller (if signed in) has bought it. */
    private JsonObject testSeries(Request request) throws Refused {
        JsonArray page = new JsonArray();
        for (JsonElement series : page(table("test_series"), request.intParam("start", 0))) {
            JsonObject copy = series.getAsJsonObject().deepCopy();
            boolean paid = request.user != null && purchased(request.user.get("id").getAsString(), 2, copy.get("id").getAsInt());
            copy.addProperty("is_paid", paid ? "1" : "0");
            page.add(copy);
        }
        return ok("Test series", page);
    }

    /** get/test_series_free, get/test_series_live: those of get/test_series whose key is value. */
    private JsonObject testSeriesWhere(Request request, String key, String value) throws Refused {
        JsonArray matching = new JsonArray();
        for (JsonElement series : testSeries(request).getAsJsonArray("data")) {
            if (series.getAsJsonObject().has(key) && value.equals(series.getAsJsonObject().get(key).getAsString())) {
                matching.add(series);
            }
        }
        return ok("Test series", matching);
    }

    /**
     * Test_Series/test_section?test_title_id=: the sections (with their questions) of that test series or quiz test,
     * from "test_sections"; 403 for a paid series the user has not bought or a quiz test that is not free.
     */
    private JsonObject testSections(Request request) throws Refused {
        int id = request.intParam("test_title_id");
        // A quiz test (test_titles) is open when free_flag is "1"; anything else is sold as a test series.
        JsonArray quizTest = where(table("test_titles"), "id", String.valueOf(id));
        JsonObject series = quizTest.size() > 0 ? null : item(2, id);
        if (series == null ? where(quizTest, "free_flag", "1").size() == 0
                : price(series) > 0 && (request.user == null || !purchased(request.user.get("id").getAsString(), 2, id))) {
            throw new Refused(403, "Buy this test series first");
        }
        return ok("Test sections", where(table("test_sections"), "test_id", String.valueOf(id)));
    }

    /** get/quiz_test_series?start=: a page of the quiz series; is_paid "1" for the signed-in user's purchases of item type 3. */
    private JsonObject quizTestSeries(Request request) throws Refused {
        JsonArray page = new JsonArray();
        for (JsonElement series : page(table("quiz_test_series"), request.intParam("start", 0))) {
            JsonObject copy = series.getAsJsonObject().deepCopy();
            boolean paid = request.user != null && purchased(request.user.get("id").getAsString(), 3, copy.get("id").getAsInt());
            copy.addProperty("is_paid", paid ? "1" : "0");
            page.add(copy);
        }
        return ok("Quiz test series", page);
    }

    /** get/notes2_list?start=&category=: a page of the PDF notes, of one category when category is given. */
    private JsonObject notesList(Request request) throws Refused {
        String category = request.params.getOrDefault("category", "");
        JsonArray notes = new JsonArray();
        for (JsonElement note : table("pdf_notes")) {
            if (category.isEmpty() || category.equals(note.getAsJsonObject().get("category").getAsString())) {
                notes.add(note);
            }
        }
        return ok("Notes", links(request, page(notes, request.intParam("start", 0)), "demo_pdf"));
    }

    /** get/zoomcategory: the offline centres; public. */
    private JsonObject offlineCenters(Request request) throws Refused {
        return ok("Offline centres", page(table("offline_centers"), -1));
    }

    /** get/zoomcategory_courselist?zoomcategory=: the courses of the offline centre of that name, is_paid 1 for the caller's purchases (item type 7); public. */
    private JsonObject offlineCenterCourses(Request request) throws Refused {
        JsonArray courses = new JsonArray();
        for (JsonElement course : where(table("offline_center_courses"), "offline_center", request.required("zoomcategory"))) {
            JsonObject copy = course.getAsJsonObject().deepCopy();
            copy.addProperty("is_paid", request.user != null && purchased(request.user.get("id").getAsString(), 7, copy.get("id").getAsInt()) ? 1 : 0);
            courses.add(copy);
        }
        return ok("Offline centre courses", courses);
    }

    /** get/teacherlist?start=: a page of the teachers; public. */
    private JsonObject teachers(Request request) throws Refused {
        return ok("Teachers", page(table("teachers"), request.intParam("start", 0)));
    }

    /** get/course_by_teacher_id?teacher_id=: the courses of that teacher; public. */
    private JsonObject teacherCourses(Request request) throws Refused {
        return ok("Teacher courses", page(where(table("teacher_courses"), "teacher_id", request.required("teacher_id")), -1));
    }

    /** post/disableUserAccount: disables the signed-in user's account; their token no longer signs in. */
    private JsonObject disableAccount(Request request) {
        request.user.addProperty("disabled", "1");
        request.user.addProperty("token", "");
        return ok("Account disabled", new JsonObject());
    }

    /** get/gdcoursecategories_by_id: the Google Drive course categories; public. */
    private JsonObject driveCategories(Request request) throws Refused {
        return ok("Drive categories", page(table("drive_categories"), -1));
    }

    /** get/gdcoursesubcategories_by_exam?exam=: the sub-category types of that category's Drive courses, in "types"; public. */
    private JsonObject driveSubCategories(Request request) throws Refused {
        return subCategories("drive_courses", request);
    }

    /** get/coursesubcategories_by_exam?exam=: as the Drive ones, for the courses (their "type"); public. */
    private JsonObject courseSubCategories(Request request) throws Refused {
        return subCategories("courses", request);
    }

    private JsonObject subCategories(String courses, Request request) throws Refused {
        JsonArray types = new JsonArray();
        for (JsonElement course : where(table(courses), "exam_category", request.required("exam"))) {
            if (course.getAsJsonObject().has("type") && !types.contains(course.getAsJsonObject().get("type"))) {
                types.add(course.getAsJsonObject().get("type"));
            }
        }
        JsonObject body = status(200, "Drive sub-categories");
        body.add("types", types);
        return body;
    }

    /** get/google_drive_course_list: the Google Drive courses; public. */
    private JsonObject driveCourses(Request request) throws Refused {
        return ok("Drive courses", page(table("drive_courses"), -1));
    }

    /** post/update_profile (form userid, name, phone, state, district, devicetoken, mydeviceid): the signed-in user's profile. */
    private JsonObject updateProfile(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        for (String field : new String[] {"name", "state", "district"}) {
            if (request.params.containsKey(field)) request.user.addProperty(field, request.params.get(field));
        }
        return status(200, "Profile updated");
    }

    /** post/changepasswordwithotpv3 (form useremail, newpassword, otp): the new password, with the reset code (used up); 400 for a wrong or expired code. */
    private JsonObject resetPassword(Request request) throws Refused {
        JsonObject user = userByContact(request.required("useremail").trim());
        JsonObject otp = otpOf(user);
        if (otp == null || !otp.get("otp").getAsString().equals(request.required("otp").trim()) || otp.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new BadRequest("Invalid OTP");
        }
        table("otps").remove(otp);
        user.addProperty("password", request.required("newpassword"));
        return status(200, "Password changed");
    }

    /** get/checkemailforresetpassword?useremail=: a password-reset code for the user with this email or phone, made as get/sendotp makes one. */
    private JsonObject resetOtp(Request request) throws Refused {
        request.params.put("phone", request.required("useremail"));
        return sendOtp(request);
    }

    /** get/gdcourse_by_teacher_id?teacher_id=: that teacher's Drive courses; public. */
    private JsonObject teacherDriveCourses(Request request) throws Refused {
        return ok("Drive courses", page(where(table("drive_courses"), "teacher_id", request.required("teacher_id")), -1));
    }

    /** doubt/get_doubt_exams?start=: the exams a doubt can be filed under; public. */
    private JsonObject doubtExams(Request request) throws Refused {
        return ok("Exams", page(table("doubt_exams"), request.intParam("start", 0)));
    }

    /** get/getteacherbycourse?courseid=: the teachers of that course (its course_teachers), or all teachers for -1; public. */
    private JsonObject courseTeachers(Request request) throws Refused {
        String courseId = String.valueOf(request.intParam("courseid"));
        if ("-1".equals(courseId)) {
            return ok("Teachers", page(table("teachers"), -1));
        }
        JsonArray found = new JsonArray();
        for (JsonElement link : where(table("course_teachers"), "course_id", courseId)) {
            found.addAll(where(table("teachers"), "id", link.getAsJsonObject().get("teacher_id").getAsString()));
        }
        return ok("Teachers", found.deepCopy());
    }

    /** doubt/get_doubt_list?start=&user_id=&course_id=: the doubts of that user and course (-1: any), newest first. */
    private JsonObject doubtList(Request request) throws Refused {
        String userId = request.required("user_id");
        String courseId = request.required("course_id");
        JsonArray found = new JsonArray();
        for (JsonElement doubt : table("doubts")) {
            JsonObject item = doubt.getAsJsonObject();
            if (("-1".equals(userId) || userId.equals(item.get("user_id").getAsString()))
                    && ("-1".equals(courseId) || courseId.equals(item.get("course_id").getAsString()))) {
                JsonArray newer = new JsonArray();
                newer.add(item);
                newer.addAll(found);
                found = newer;
            }
        }
        return ok("Doubts", links(request, page(found, request.intParam("start", 0)), "audio"));
    }

    /** doubt/add_doubt (form doubt, user_id, user_name, course_id, exam_id, teacher_id, teacher_name, image, audio): a doubt of the signed-in user. */
    private JsonObject addDoubt(Request request) throws Refused {
        request.requireSelf(request.required("user_id"));
        JsonObject doubt = new JsonObject();
        int id = 0;
        for (JsonElement other : table("doubts")) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
        }
        doubt.addProperty("id", String.valueOf(id + 1));
        doubt.addProperty("doubt", request.required("doubt").trim());
        for (String key : new String[]{"user_id", "user_name", "course_id", "exam_id", "teacher_id", "teacher_name", "image", "audio"}) {
            doubt.addProperty(key, request.params.getOrDefault(key, ""));
        }
        table("doubts").add(doubt);
        return status(200, "Doubt posted");
    }

    /** doubt/remove_doubt (form doubt_id): deletes a doubt of the signed-in user; 404 unknown, 403 someone else's. */
    private JsonObject removeDoubt(Request request) throws Refused {
        JsonArray doubts = table("doubts");
        for (int i = 0; i < doubts.size(); i++) {
            JsonObject doubt = doubts.get(i).getAsJsonObject();
            if (doubt.get("id").getAsString().equals(request.required("doubt_id"))) {
                request.requireSelf(doubt.get("user_id").getAsString());
                doubts.remove(i);
                return status(200, "Doubt deleted");
            }
        }
        throw new Refused(404, "No such doubt");
    }

    /** doubt/upload_file (form name, file: base64 bytes): keeps the file's name and size in uploads; answers its path. */
    private JsonObject uploadDoubtFile(Request request) throws Refused {
        byte[] bytes;
        try {
            bytes = java.util.Base64.getDecoder().decode(request.required("file"));
        } catch (IllegalArgumentException e) {
            throw new BadRequest("file is not base64");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("path", "uploads/" + (table("uploads").size() + 1) + "-" + request.required("name"));
        upload.addProperty("size", bytes.length);
        table("uploads").add(upload);
        return ok("File uploaded", upload.deepCopy());
    }

    /** post/doubtnut_ask (form image_url: a path doubt/upload_file gave): the video answer of instant_doubt_answers (its first). */
    private JsonObject askInstantDoubt(Request request) throws Refused {
        if (where(table("uploads"), "path", request.required("image_url")).size() == 0) {
            throw new BadRequest("Unknown image");
        }
        if (table("instant_doubt_answers").size() == 0) {
            throw new Refused(404, "No answer found");
        }
        JsonObject answer = table("instant_doubt_answers").get(0).getAsJsonObject().deepCopy();
        absolute(request, answer, "video_url");
        return ok("Answer found", answer);
    }

    /** post/upload_aadhar (form userid, image: base64 JPEG): the user's Aadhaar selfie, waiting for verification (aadhar_status 0). */
    private JsonObject uploadAadhar(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        try {
            java.util.Base64.getDecoder().decode(request.required("image"));
        } catch (IllegalArgumentException e) {
            throw new BadRequest("image is not base64");
        }
        request.user.addProperty("aadhar_image", "uploads/aadhar-" + request.user.get("id").getAsString() + ".jpg");
        request.user.addProperty("aadhar_status", 0);
        return status(200, "Aadhaar uploaded, verification is in progress");
    }

    /** doubt/get_doubt_comments?start=&doubt_id=: the comments of a doubt. */
    private JsonObject doubtComments(Request request) throws Refused {
        return ok("Comments", links(request, page(where(table("doubt_comments"), "doubt_id", request.required("doubt_id")), request.intParam("start", 0)), "audio"));
    }

    /** The tables that hold the items of each purchase type (the app's PurchaseType keys). */
    private static String itemTable(int itemType) throws BadRequest {
        switch (itemType) {
            case 1:
            case 10:
                return "courses";
            case 2:
                return "test_series";
            case 3:
                return "quiz_test_series";
            case 4:
                return "study_material";
            case 5:
                return "pdf_notes";
            case 6:
                return "drive_courses";
            case 7:
                return "offline_center_courses";
            case 8:
                return "teacher_courses";
            case 9:
                return "combos";
            default:
                throw new BadRequest("unknown item_type " + itemType);
        }
    }

    private JsonObject item(int itemType, int itemId) throws Refused {
        JsonArray items = table(itemTable(itemType));
        if (itemType == 10) {
            items = items.deepCopy();
            items.addAll(table("folder_courses"));
        }
        if (itemType == 6) {
            // Counselling is bought as item type 6 too (c_id, c_price), beside the Drive courses.
            items = items.deepCopy();
            for (JsonElement c : table("counselling")) {
                JsonObject counselling = new JsonObject();
                counselling.add("id", c.getAsJsonObject().get("c_id"));
                counselling.add("price", c.getAsJsonObject().get("c_price"));
                counselling.add("installment_amount", c.getAsJsonObject().get("installment_amount"));
                items.add(counselling);
            }
        }
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsInt() == itemId) {
                return item.getAsJsonObject();
            }
        }
        throw new Refused(404, "No such item");
    }

    private boolean purchased(String userId, int itemType, int itemId) {
        for (JsonElement purchase : table("purchases")) {
            JsonObject p = purchase.getAsJsonObject();
            if (p.get("user_id").getAsString().equals(userId) && p.get("item_type").getAsInt() == itemType
                    && p.get("item_id").getAsInt() == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The validity extension on sale for the user's bought course itemId (item type 1 or 10, either
     * asked as 1 or 10), as an item whose price is extended_validity_price; null when there is none.
     */
    private JsonObject extension(String userId, int itemType, int itemId) {
        for (JsonElement element : where(table("purchases"), "user_id", userId)) {
            JsonObject p = element.getAsJsonObject();
            int type = p.get("item_type").getAsInt();
            if ((itemType == 1 || itemType == 10) && (type == 1 || type == 10) && p.get("item_id").getAsInt() == itemId
                    && p.has("extended_validity") && p.get("extended_validity").getAsInt() > 0
                    && !"-1".equals(p.get("extended_validity_price").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("price", p.get("extended_validity_price"));
                return item;
            }
        }
        return null;
    }

    /**
     * The item's price in whole rupees (an instalment course's "EMI - " prefix dropped, as the app does); 400 when it is
     * not a price that can be paid (negative, or not a number).
     */
    private static long price(JsonObject item) throws BadRequest {
        try {
            long price = Long.parseLong(item.get("price").getAsString().replace("EMI - ", "").trim());
            if (price < 0) {
                throw new BadRequest("Invalid price");
            }
            return price;
        } catch (NumberFormatException e) {
            throw new BadRequest("Invalid price");
        }
    }

    /** The discount in rupees that coupon code gives on the item; 404 for a code unknown or not for this item. */
    private JsonObject coupon(String code, int itemType, int itemId, long price) throws Refused {
        for (JsonElement element : table("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!coupon.get("code").getAsString().equalsIgnoreCase(code.trim())) {
                continue;
            }
            if (coupon.get("item_type").getAsInt() != itemType
                    || (coupon.has("item_id") && coupon.get("item_id").getAsInt() != itemId)) {
                throw new Refused(404, "Coupon " + code + " is not valid for this item");
            }
            long value = coupon.get("discount_value").getAsLong();
            long discount = "percent".equals(coupon.get("discount_type").getAsString()) ? price * value / 100 : value;
            JsonObject result = new JsonObject();
            result.addProperty("coupon_code", coupon.get("code").getAsString());
            result.addProperty("item_type", String.valueOf(itemType));
            result.addProperty("item_id", String.valueOf(itemId));
            result.addProperty("price", price);
            result.addProperty("discount", Math.min(discount, price));
            result.addProperty("total", price - Math.min(discount, price));
            return result;
        }
        throw new Refused(404, "Invalid coupon code");
    }

    /** get/discount_coupon?coupon_code=&user_id=&item_type=&item_id=: the coupon's discount on the item. */
    private JsonObject discountCoupon(Request request) throws Refused {
        request.requireSelf(request.required("user_id"));
        int itemType = request.intParam("item_type");
        int itemId = request.intParam("item_id");
        JsonObject extension = extension(request.user.get("id").getAsString(), itemType, itemId);
        long price = price(extension != null ? extension : item(itemType, itemId));
        return ok("Coupon applied", coupon(request.required("coupon_code"), itemType, itemId, price));
    }

    /**
     * post/createorderv2 (form userid, itemid, itemtype, coupon_code, installment_no ...): makes an
     * order for the item, kept in "orders", for its price (with pricing_plan_id, that plan's) less the coupon (or, with installment_no,
     * its instalment amount; with is_extended 1, its validity extension's price), in paise. 409 when the user already has
     * the item (but for its extension). Paying it is the
     * checkout's business: nothing here marks the item bought.
     */
    private JsonObject createOrder(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        int itemType = request.intParam("itemtype");
        int itemId = request.intParam("itemid");
        JsonObject extension = "1".equals(request.params.get("is_extended")) ? extension(request.user.get("id").getAsString(), itemType, itemId) : null;
        if ("1".equals(request.params.get("is_extended")) && extension == null) {
            throw new BadRequest("No validity extension for this item");
        }
        JsonObject item = extension != null ? extension : item(itemType, itemId);
        if (extension == null && purchased(request.user.get("id").getAsString(), itemType, itemId)) {
            throw new Refused(409, "Already purchased");
        }
        long amount = price(item);
        String plan = request.params.getOrDefault("pricing_plan_id", "");
        if (!plan.isEmpty()) {
            amount = price(pricingPlan(item, plan));
        }
        if ("1".equals(request.params.get("is_studymaterial_selected")) && item.has("study_material")) {
            amount += item.getAsJsonObject("study_material").get("discount_price").getAsLong();
        }
        String installment = request.params.getOrDefault("installment_no", "");
        String code = request.params.getOrDefault("coupon_code", "");
        if (!installment.isEmpty()) {
            amount = installmentAmount(item);
        } else if (!code.trim().isEmpty()) {
            amount = coupon(code, itemType, itemId, amount).get("total").getAsLong();
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "order_" + (table("orders").size() + 1));
        order.addProperty("user_id", request.user.get("id").getAsString());
        order.addProperty("item_id", String.valueOf(itemId));
        order.addProperty("item_type", String.valueOf(itemType));
        order.addProperty("coupon_code", code);
        order.addProperty("installment_no", installment);
        order.addProperty("amount", amount * 100);
        order.addProperty("currency", "INR");
        order.addProperty("key", "rzp_test_standin");
        order.addProperty("status", "created");
        table("orders").add(order);
        return ok("Order created", order);
    }

    /** The item's pricing plan of that id; 400 when it has none such. */
    private static JsonObject pricingPlan(JsonObject item, String id) throws BadRequest {
        for (JsonElement plan : item.has("pricing_plans") ? item.getAsJsonArray("pricing_plans") : new JsonArray()) {
            if (id.equals(plan.getAsJsonObject().get("id").getAsString())) {
                return plan.getAsJsonObject();
            }
        }
        throw new BadRequest("No pricing plan " + id + " for this item");
    }

    private static long installmentAmount(JsonObject item) throws BadRequest {
        JsonElement amount = item.get("installment_amount");
        long value = amount == null ? 0 : Long.parseLong(amount.getAsString());
        if (value <= 0) {
            throw new BadRequest("No instalments for this item");
        }
        return value;
    }

    /**
     * post/create_transaction (form amount, item_type, item_id, coupon_code ...): a BharatX instalment
     * transaction for the item, kept in "transactions"; the amount (rupees) must be the item's
     * instalment amount less the coupon's discount, if any.
     */
    private JsonObject createTransaction(Request request) throws Refused {
        int itemType = request.intParam("item_type");
        int itemId = request.intParam("item_id");
        JsonObject item = item(itemType, itemId);
        if (purchased(request.user.get("id").getAsString(), itemType, itemId)) {
            throw new Refused(409, "Already purchased");
        }
        long amount;
        try {
            amount = Long.parseLong(request.required("amount").trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("amount is not a number");
        }
        long expected = installmentAmount(item);
        String code = request.params.getOrDefault("coupon_code", "");
        if (!code.trim().isEmpty()) {
            expected -= Math.min(expected, coupon(code, itemType, itemId, price(item)).get("discount").getAsLong());
        }
        if (amount != expected) {
            throw new BadRequest("amount must be the instalment amount " + expected);
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transaction_id", "bharatx_" + (table("transactions").size() + 1));
        transaction.addProperty("user_id", request.user.get("id").getAsString());
        transaction.addProperty("item_id", String.valueOf(itemId));
        transaction.addProperty("item_type", String.valueOf(itemType));
        transaction.addProperty("amount", amount * 100);
        transaction.addProperty("status", "created");
        table("transactions").add(transaction);
        return ok("Transaction created", transaction);
    }

    /** post/request_demo_verification (form userid, itemid, itemtype, democode): checks the course's demo code; 400 when wrong. */
    private JsonObject verifyDemo(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        int itemId = request.intParam("itemid");
        String code = request.required("democode").trim();
        for (JsonElement element : table("demo_codes")) {
            JsonObject demo = element.getAsJsonObject();
            if (demo.get("item_id").getAsInt() == itemId && demo.get("code").getAsString().equals(code)) {
                JsonObject verification = new JsonObject();
                verification.addProperty("user_id", request.user.get("id").getAsString());
                verification.addProperty("item_id", String.valueOf(itemId));
                table("demo_verifications").add(verification);
                return status(200, "Demo verified");
            }
        }
        throw new BadRequest("Invalid OTP");
    }

    /** post/request_demo (form userid, itemid, itemtype, phone): the user's demo request for an item, kept in "demo_requests". */
    private JsonObject requestDemo(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        JsonObject demo = new JsonObject();
        demo.addProperty("user_id", request.user.get("id").getAsString());
        demo.addProperty("item_id", String.valueOf(request.intParam("itemid")));
        demo.addProperty("item_type", request.required("itemtype"));
        demo.addProperty("phone", request.required("phone"));
        table("demo_requests").add(demo);
        return status(200, "Demo requested");
    }

    /** post/insertleadsdata (form userid, itemid, itemtype, remarks): records the user's interest in an item, kept in "leads". */
    private JsonObject insertLead(Request request) throws Refused {
        request.requireSelf(request.required("userid"));
        JsonObject lead = new JsonObject();
        lead.addProperty("user_id", request.user.get("id").getAsString());
        lead.addProperty("item_id", String.valueOf(request.intParam("itemid")));
        lead.addProperty("item_type", String.valueOf(request.intParam("itemtype")));
        lead.addProperty("remarks", request.params.getOrDefault("remarks", ""));
        table("leads").add(lead);
        return status(200, "Lead recorded");
    }

    // ---- helpers for routes ----

    /** A list from the data file (empty when the file has none); changes to it stay in the store. */
    public JsonArray table(String name) {
        JsonElement table = store.get(name);
        if (table == null) {
            table = new JsonArray();
            store.add(name, table);
        }
        return table.getAsJsonArray();
    }

    /** Copies of the items, with the path under key made a URL on this server (see absolute). */
    private static JsonArray links(Request request, JsonArray items, String key) {
        JsonArray copies = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            absolute(request, copy, key);
            copies.add(copy);
        }
        return copies;
    }

    /** The items whose key holds this value. */
    static JsonArray where(JsonArray items, String key, String value) {
        JsonArray matching = new JsonArray();
        for (JsonElement item : items) {
            if (value.equals(item.getAsJsonObject().get(key).getAsString())) {
                matching.add(item);
            }
        }
        return matching;
    }

    /** The page of items that starts at offset start (PAGE_SIZE items); start -1 means all of them. */
    static JsonArray page(JsonArray items, int start) throws BadRequest {
        if (start == -1) {
            return items.deepCopy();
        }
        if (start < 0) {
            throw new BadRequest("start must be -1 or an offset");
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + PAGE_SIZE); i++) {
            page.add(items.get(i).deepCopy());
        }
        return page;
    }

    /** Makes a path in the data file (e.g. img/x.png) a URL on this server, as the caller reached it. */
    private static void absolute(Request request, JsonObject item, String key) {
        JsonElement value = item.get(key);
        if (value != null && !value.getAsString().isEmpty() && !value.getAsString().contains("://")) {
            item.addProperty(key, "http://" + request.host + "/" + value.getAsString());
        }
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject body = status(200, message);
        body.add("data", data);
        return body;
    }

    private static JsonObject status(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    // ---- HTTP ----

    /** Starts serving on 127.0.0.1 at port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.createContext("/media/", this::media);
        server.start();
        return server.getAddress().getPort();
    }

    /**
     * Stops serving. The server is stopped outside this object's lock: stopping waits for the
     * request in hand, which may be waiting for that lock.
     */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("img/")) {
            picture(exchange, path);
            return;
        }
        int status = 200;
        JsonElement body;
        try {
            body = answer(exchange);
        } catch (Refused e) {
            status = e.status;
            body = status(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = status(500, String.valueOf(e));
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves a picture from the data folder's img/ folder, 404 when there is none. */
    private void picture(HttpExchange exchange, String path) throws IOException {
        Path file = dataDir.resolve(path).normalize();
        boolean found = file.startsWith(dataDir.resolve("img")) && Files.isRegularFile(file);
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized JsonElement answer(HttpExchange exchange) throws IOException, Refused {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        // A Vimeo video's config, video/ID/config, is the route video/config with the parameter video_id.
        String videoId = path.matches("video/[^/]+/config") ? path.split("/")[1] : null;
        path = videoId == null ? path : "video/config";
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            throw paths.contains(path) ? new Refused(405, "Method not allowed") : new Refused(404, "No such path: " + path);
        }
        JsonObject user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (route.needsUser && user == null) {
            throw new Refused(401, "Unauthorized");
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if (videoId != null) params.put("video_id", videoId);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json")) {
            json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        return route.handler.handle(new Request(params, host, user));
    }

    private JsonObject userOf(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement user : table("users")) {
            if (token.equals(user.getAsJsonObject().get("token").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A JSON object body's plain values, as parameters. */
    private static void json(String body, Map<String, String> into) throws BadRequest {
        try {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    into.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            throw new BadRequest("bad JSON");
        }
    }

    private static void parse(String encoded, Map<String, String> into) throws BadRequest {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequest("bad encoding");
        }
    }

    /** Starts the stand-in on the port given as the first argument (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ (data: "
                + System.getProperty("teachextra.backend.data", DATA_FILE) + ")");
    }
}
