package app.api;

import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.model.AllRecordYoutubeClassResponse;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.AllTopicYoutubeResponse;
import com.appx.core.model.ApiQuotaModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.BharatXResponseModel;
import com.appx.core.model.BlockedAppResponse;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookResponseModel;
import com.appx.core.model.Checksum;
import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CounsellingResponseModel;
import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseLiveDoubtExamResponseModel;
import com.appx.core.model.CourseLiveDoubtSubjectResponseModel;
import com.appx.core.model.CourseLiveDoubtTopicResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesResponseModel;
import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DemoRequestResponseModel;
import com.appx.core.model.DeviceTokenResponse;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.DynamicTilesModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.FolderCourseContentsResponseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.model.FolderLevelCourseResponseModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GenericModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.HelpResponseModel;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.InstantDoubtsResponse;
import com.appx.core.model.InstantDoubtsUpdateViewResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.InstructorSearchResponseModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.JobNotificationResponse;
import com.appx.core.model.LiveInteractiveGenerateTokenModel;
import com.appx.core.model.LiveInteractiveResponseModel;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.ModelLiveClassesResponse;
import com.appx.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.appx.core.model.MpdDrmLinksResponse;
import com.appx.core.model.MyCourseStudyResponse;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.NavigationLiveClassModel;
import com.appx.core.model.NewBlogsResponseModel;
import com.appx.core.model.NewBookResponseModel;
import com.appx.core.model.NoteCategoryResponseModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;
import com.appx.core.model.ParentFolderLevelCourseResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.model.PostWatchVideoResponse;
import com.appx.core.model.ProductByIdResponse;
import com.appx.core.model.ProductResponse;
import com.appx.core.model.QualityResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuizExamsResponse;
import com.appx.core.model.QuizQuestionsResponse;
import com.appx.core.model.QuizSolutionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.RecordedUpcomingResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.model.ShortsResponseModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.StudyMaterialUniqueCategoryResponse;
import com.appx.core.model.StudyPassContentResponse;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.model.SubCategoryResponseModel;
import com.appx.core.model.SubmitOrderResponse;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.model.TeacherPaidCourseResponseModel;
import com.appx.core.model.TelegramResponse;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResponseResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.model.UserSessionModel;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.model.VideoRestrictionResponseModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.model.YoutubeApiModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyResponse;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.appx.core.model.ZoomResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.k_2;
import pl.o_2;
import pl.t_2;
import pl.u_2;
import pl.y_2;

import ye.m_2;
import ye.r_2;

/**
 * Each method binds one server route to typed arguments and a response model. The route is either
 * a relative path written on the annotation or a url passed by the caller. Several paths appear on
 * more than one method with different arguments or models, so a route change has to be repeated on
 * each of them.
 */
public interface ApiService {

    /**
     * The body is an r_2 built by the caller, and no field names are declared here.
     * postLiveDoubtTimerEnd, postLiveDoubt and bulkUpdateVideoWatchTime are built the same way.
     */
    @o_2("post/teacher_rating")
    ml.b_2<CustomResponse> postTeacherRating(@pl.a_2 r_2 requestBody);

    @o_2("post/generate_browserstream_token")
    ml.b_2<LiveInteractiveResponseModel> generateBrowserStreamToken(@pl.a_2 LiveInteractiveGenerateTokenModel requestBody);

    /**
     * Same body type as reattemptTest. This variant writes no path on the annotation and takes url
     * from the caller instead of using Test_Series/reattempt_test.
     */
    @o_2
    ml.b_2<StatusResponseModel> reattemptTestUrl(@y_2 String url, @pl.a_2 ReattemptTestModel reattemptTestModel);

    @pl.f_2
    ml.b_2<TestSeriesResponseModel> fetchTestSeriesByUser(@y_2 String url, @t_2("userid") int userid);

    @pl.f_2("get/gdcourse_by_teacher_id")
    ml.b_2<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacher(@t_2("teacher_id") String teacherId);

    /**
     * The query keys come wholly from the map. The same is true of every method here that takes a
     * Map with the same annotation, so key names live in the calling code.
     */
    @pl.f_2("get/freeclassmaterialbyexamsubtopapiv2")
    ml.b_2<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubTopic(@u_2 Map<String, String> map);

    @pl.f_2("get/featuredcourselistnewv2")
    ml.b_2<FolderCourseResponseModel> getFeaturedCoursesNew();

    @pl.f_2("get/get_mpd_drm_links")
    ml.b_2<MpdDrmLinksResponse> getMpdDrmLinks(@u_2 Map<String, String> map);

    @pl.e
    @o_2("post/doubtnut_update_views")
    ml.b_2<InstantDoubtsUpdateViewResponseModel> updateInstantDoubtViews(@pl.c_2("view_id") String view_id, @pl.c_2("engage_time") String engage_time, @pl.c_2("video_time") String video_time);

    /**
     * The flag is sent under folder_wise_course. Other routes bind the same key to parameters
     * named isFolderWise or folderWise.
     */
    @pl.f_2("Test_Series/test_series_by_id")
    ml.b_2<TestSeriesByIdResponseModel> getTestSeriesById(@t_2("id") int id, @t_2("folder_wise_course") String isFolderWise);

    @pl.f_2
    ml.b_2<LiveUpcomingResponse> fetchLiveUpcoming(@y_2 String url, @u_2 Map<String, String> map);

    @pl.f_2("get/freeclassmaterialtopicapi")
    ml.b_2<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@u_2 Map<String, String> map);

    @pl.f_2("get/test_series_free")
    ml.b_2<TestSeriesResponseModel> getFreeTestSeries(@t_2("start") int start);

    @pl.f_2("get/youtubeclassbyexamsubtopconceptapiv2")
    ml.b_2<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubTopic(@u_2 Map<String, String> map);

    @pl.f_2("get/freecourselist")
    ml.b_2<CourseResponseModel> getFreeCourses();

    @pl.f_2("doubt/get_doubt_list")
    ml.b_2<DoubtListResponseModel> getDoubtList(@t_2("start") String start, @t_2("user_id") String user_id, @t_2("course_id") String course_id);

    @pl.f_2("get/purchasedlivecourseclassbytypev2")
    ml.b_2<TimeTableResponse> getPurchasedLiveClassesByType(@u_2 Map<String, String> map);

    @pl.f_2("get/job_notifications")
    ml.b_2<JobNotificationResponse> getJobNotifications(@t_2("start") int start, @t_2("category") int category);

    @pl.f_2("get/livedoubt_examsubtopic")
    ml.b_2<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubjects();

    @pl.f_2("get/productlist")
    ml.b_2<ProductResponse> getProductList();

    /**
     * Only fetchTestSolutions, fetchQuestions, fetchTestPaper and fetchPartnerUrl carry the
     * "authorize: false" marker. A new method meant to behave like them needs the same annotation,
     * copied unchanged.
     */
    @pl.f_2
    @k_2("authorize: false")
    ml.b_2<List<TestQuestionSolutionModel>> fetchTestSolutions(@y_2 String url);

    /**
     * start is text here, while getFreeTestSeries, getTestSeries and the other test-series routes
     * send it as an int.
     */
    @pl.f_2("get/currentaffairs")
    ml.b_2<CaResponse> getCurrentAffairs(@t_2("start") String start);

    @pl.f_2
    @k_2("authorize: false")
    ml.b_2<List<QuestionResponseModel>> fetchQuestions(@y_2 String url);

    @pl.e
    @o_2("doubt/add_doubt_comment")
    ml.b_2<CustomResponse> addDoubtComment(@pl.c_2("doubt_id") String doubt_id, @pl.c_2("comment") String comment, @pl.c_2("user_id") String user_id, @pl.c_2("user_name") String user_name, @pl.c_2("image") String image, @pl.c_2("audio") String audio);

    @pl.f_2("get/verify_pincode")
    ml.b_2<CustomResponse> verifyPincode(@t_2("pincode") String pincode);

    /**
     * Same route as getMyCourses, with exam_id added as an int.
     */
    @pl.f_2("get/mycoursev2")
    ml.b_2<CourseResponseModel> getMyCoursesByExam(@t_2("userid") String userid, @t_2("exam_id") int exam_id);

    /**
     * Mirrors getTestSeriesById with the same id and folder_wise_course keys, but url comes from
     * the caller. Keep the two key sets in step.
     */
    @pl.f_2
    ml.b_2<TestSeriesByIdResponseModel> fetchTestSeriesById(@y_2 String url, @t_2("id") int id, @t_2("folder_wise_course") String isFolderWise);

    @pl.f_2("get/folder_contents")
    ml.b_2<FolderCourseContentsResponseModel> getFolderContentsPage(@u_2 Map<String, String> params);

    @o_2("Test_Series/report_question")
    ml.b_2<StatusResponseModel> reportQuestion(@pl.a_2 ReportQuestionRequestModel reportQuestionRequestModel);

    @pl.f_2("get/approved_testimonials")
    ml.b_2<TestimonialsResponseModel> getApprovedTestimonials(@t_2("start") String start);

    @pl.e
    @o_2("post/request_demo_verification")
    ml.b_2<StatusResponseModel> verifyDemoRequest(@pl.c_2("userid") String userid, @pl.c_2("itemid") String itemid, @pl.c_2("itemtype") String itemtype, @pl.c_2("democode") String democode);

    @pl.f_2("get/examslist")
    ml.b_2<YoutubeClassExamListResponse> getExamsList();

    @pl.f_2("get/getsubjectivetestattempt")
    ml.b_2<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@t_2("userid") String userid, @t_2("test_id") String test_id);

    /**
     * Every form field comes from the map, and no key names are fixed here. The caller decides
     * what is sent, as it also does for updateProfile on post/update_profile.
     */
    @pl.e
    @o_2("post/update_profilev3")
    ml.b_2<StatusResponseModel> updateProfileV3(@pl.d_2 HashMap<String, String> updateProfileHashmap);

    /**
     * Mirrors getDoubtList key for key. Only the path is supplied differently.
     */
    @pl.f_2
    ml.b_2<DoubtListResponseModel> fetchDoubtList(@y_2 String url, @t_2("start") String start, @t_2("user_id") String user_id, @t_2("course_id") String course_id);

    @pl.e
    @o_2("post/emi_request")
    ml.b_2<StatusResponseModel> requestEmi(@pl.c_2("userid") String userid, @pl.c_2("itemid") String itemid, @pl.c_2("itemtype") String itemtype, @pl.c_2("email") String email, @pl.c_2("phone") String phone, @pl.c_2("name") String name);

    /**
     * testtitleid is Integer, as in fetchTestTerms. Keep both on the same type and key.
     */
    @pl.f_2("get/get_test_termsv2")
    ml.b_2<TestTermsResponse> getTestTerms(@t_2("testtitleid") Integer testtitleid);

    @pl.f_2("get/notes2_list")
    ml.b_2<PDFNotesDynamicListResponseModel> getNotes2List(@t_2("start") int start, @t_2("category") String category);

    /**
     * The path begins with get/, yet the method carries the same annotation as the post/ routes
     * and takes a body object. searchCourses and searchStoreProducts are built the same way.
     */
    @o_2("get/eligible_items")
    ml.b_2<SearchResponseModel> getEligibleItems(@pl.a_2 EligibilityCalculatorModel eligibilityCalculatorModel);

    @pl.f_2("get/live_class")
    ml.b_2<NavigationLiveClassModel> getLiveClass(@t_2("start") int start, @t_2("exam") String examId);

    @pl.f_2
    ml.b_2<AllTopicResponse> fetchTopics(@y_2 String url, @u_2 Map<String, String> map);

    @pl.f_2("get/allconceptfrmlivecourseclass")
    ml.b_2<AllConceptsResponse> getAllConceptsFromLiveClass(@u_2 Map<String, String> map);

    @pl.f_2("get/quiz_test_series")
    ml.b_2<QuizTestSeriesResponseModel> getQuizTestSeries(@t_2("start") int start);

    @pl.f_2("get/upcomingcourse_class_by_courseidv2")
    ml.b_2<LiveMyCourseResponse> getUpcomingClassesByCourse(@u_2 Map<String, String> map);

    @pl.f_2
    @k_2("authorize: false")
    ml.b_2<TestPaperModel> fetchTestPaper(@y_2 String url);

    @o_2("post/livedoubttimerend_post")
    ml.b_2<CustomResponse> postLiveDoubtTimerEnd(@pl.a_2 r_2 requestBody);

    @pl.f_2("get/checkemailforresetpassword")
    ml.b_2<UpdateNameResponse> checkEmailForReset(@t_2("useremail") String useremail);

    @pl.f_2("get/shorts")
    ml.b_2<ShortsResponseModel> getShorts(@t_2("start") String start);

    @pl.f_2("get/blogsv2")
    ml.b_2<NewBlogsResponseModel> getBlogs(@t_2("start") String start);

    /**
     * userid is an int here but a String in getMyCourses and most other routes. A caller holding
     * the id as text must convert it first.
     */
    @pl.f_2("get/purchasedtest_series")
    ml.b_2<TestSeriesResponseModel> getPurchasedTestSeries(@t_2("userid") int userid);

    @pl.f_2("get/product_by_id")
    ml.b_2<ProductByIdResponse> getProductById(@t_2("product_id") String product_id);

    @pl.f_2("get/course_class_freecontentv2")
    ml.b_2<AllRecordResponse> getCourseFreeContent(@u_2 Map<String, String> map);

    @o_2("Test_Series/reattempt_test")
    ml.b_2<StatusResponseModel> reattemptTest(@pl.a_2 ReattemptTestModel reattemptTestModel);

    /**
     * Same signature and return type as fetchLiveUpcoming.
     */
    @pl.f_2
    ml.b_2<LiveUpcomingResponse> fetchLiveUpcomingPage(@y_2 String url, @u_2 Map<String, String> map);

    @pl.f_2("get/otpverify")
    ml.b_2<OTPSignInResponse> verifyOtpByEmail(@t_2("useremail") String useremail, @t_2("otp") String otp);

    @pl.f_2("get/exam_notes")
    ml.b_2<CaResponse> getExamNotes(@t_2("start") String start);

    @pl.e
    @o_2("post/update_profile")
    ml.b_2<StatusResponseModel> updateProfile(@pl.d_2 HashMap<String, String> updateProfileHashmap);

    /**
     * userid is Integer rather than int, so a null value compiles.
     */
    @pl.f_2("get/get_user_dt")
    ml.b_2<GeneralResponse> getUserDetails(@t_2("userid") Integer userid);

    @pl.f_2
    ml.b_2<DoubtExamResponseModel> fetchDoubtExams(@y_2 String url, @t_2("start") String start);

    @pl.f_2("get/course_multiple_categories")
    ml.b_2<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * amount is a Long while item_type and item_id are int. teacher_id, coupon_code and client are
     * sent as text.
     */
    @pl.e
    @o_2("post/create_transaction")
    ml.b_2<BharatXResponseModel> createTransaction(@pl.c_2("amount") Long amount, @pl.c_2("email") String email, @pl.c_2("name") String name, @pl.c_2("phone") String phone, @pl.c_2("item_type") int item_type, @pl.c_2("item_id") int item_id, @pl.c_2("teacher_id") String teacher_id, @pl.c_2("coupon_code") String coupon_code, @pl.c_2("client") String client);

    @o_2("post/revisionclass")
    ml.b_2<GenericModel> postRevisionClass(@pl.a_2 RequestFormPostModel requestFormPostModel);

    @pl.f_2("get/livedoubt_sub_by_exam")
    ml.b_2<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@t_2("exam_id") String exam_id);

    @pl.f_2("get/zoomclasses")
    ml.b_2<ZoomResponseModel> getZoomClasses(@t_2("start") int start);

    @pl.f_2("get/studypass_slider")
    ml.b_2<SliderResponse> getStudyPassSlider(@t_2("start") String start, @t_2("userid") int userid);

    @pl.f_2("get/youtubeclassstudyapi")
    ml.b_2<YoutubeClassStudyResponse> getYoutubeClassStudy(@u_2 Map<String, String> map);

    @pl.f_2("get/coursenew_by_idv2")
    ml.b_2<FolderCourseResponseModel> getCourseNewById(@t_2("id") String id);

    @pl.f_2("get/test_titleV2")
    ml.b_2<TestTitleResponseModel> getTestTitles(@t_2("start") int start, @t_2("testseriesid") int testseriesid, @t_2("userid") int userid, @t_2("subject_id") int subject_id);

    /**
     * Takes no arguments despite the ById in its name, so nothing here selects an id.
     * getCourseCategoriesById is the same.
     */
    @pl.f_2("get/gdcoursecategories_by_id")
    ml.b_2<CourseCategoriesModel> getGoogleDriveCategoriesById();

    /**
     * As with signUpUser, the form keys are whatever the map holds.
     */
    @pl.e
    @o_2("post/offline_test")
    ml.b_2<GenericModel> submitOfflineTest(@pl.d_2 Map<String, String> params);

    @pl.f_2("get/test_seriesbycourseid")
    ml.b_2<CourseTestSeriesResponseModel> getTestSeriesByCourse(@t_2("start") int start, @t_2("userid") String userid, @t_2("courseid") String courseid, @t_2("folder_wise_course") String isFolderWise);

    @o_2("post/postsubjectivetest")
    ml.b_2<StatusResponseModel> postSubjectiveTest(@pl.a_2 TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    @pl.f_2
    ml.b_2<DoubtCommentResponseModel> fetchDoubtComments(@y_2 String url, @t_2("start") String start, @t_2("doubt_id") String doubt_id);

    @pl.f_2("get/canviewvideo")
    ml.b_2<VideoRestrictionResponseModel> canViewVideo(@t_2("user_id") String userId, @t_2("course_id") String courseId, @t_2("live_course_id") String liveCourseId, @t_2("ytFlag") String ytFlag, @t_2("folder_wise_course") String folderWise);

    @pl.f_2
    ml.b_2<RecordedUpcomingResponseModel> fetchRecordedUpcoming(@y_2 String url, @t_2("start") String start, @t_2("courseid") String courseId);

    @pl.f_2("get/courselistsubscription")
    ml.b_2<CourseResponseModel> getSubscriptionCourses();

    @pl.f_2("get/quiztitlebyid")
    ml.b_2<QuizTitleByIdResponse> getQuizTitleById(@t_2("quiz_title_id") String quiz_title_id, @t_2("userid") String userid);

    @pl.f_2("get/configuration")
    ml.b_2<ConfigurationResponseModel> getConfiguration();

    @pl.f_2
    ml.b_2<TelegramResponse> fetchTelegramLink(@y_2 String url, @t_2("course_id") String course_id, @t_2("item_type") String item_type);

    /**
     * Like createOrder but on its own route, and without refer_credits.
     */
    @pl.e
    @o_2("post/createOrderForStudyPass")
    ml.b_2<RazorPayOrderModel> createStudyPassOrder(@pl.c_2("userid") String userId, @pl.c_2("itemid") int itemid, @pl.c_2("itemtype") int itemType, @pl.c_2("coupon_code") String coupon_code, @pl.c_2("is_studymaterial_selected") String is_studymaterial_selected, @pl.c_2("is_book_selected") String is_book_selected, @pl.c_2("upsell_items") String upsell_items, @pl.c_2("upsell_prices") String upsell_prices, @pl.c_2("installment_no") String installment_no, @pl.c_2("pricing_plan_id") String pricing_plan_id);

    @pl.f_2("get/test_series_live")
    ml.b_2<TestSeriesResponseModel> getLiveTestSeries(@t_2("start") int start);

    @pl.f_2("doubt/get_doubt_comments")
    ml.b_2<DoubtCommentResponseModel> getDoubtComments(@t_2("start") String start, @t_2("doubt_id") String doubt_id);

    /**
     * Same query key as getTestTerms. The only difference is that the caller passes url, and the
     * annotation holds no path.
     */
    @pl.f_2
    ml.b_2<TestTermsResponse> fetchTestTerms(@y_2 String url, @t_2("testtitleid") Integer testtitleid);

    @pl.e
    @o_2("post/userLogin")
    ml.b_2<SignInResponse> loginUser(@pl.c_2("email") String email, @pl.c_2("password") String password, @pl.c_2("devicetoken") String devicetoken, @pl.c_2("mydeviceid") String mydeviceid);

    @pl.f_2("get/instructors")
    ml.b_2<FacultyResponseModel> getInstructors(@u_2 Map<String, String> map);

    @pl.e
    @o_2("doubt/remove_doubt")
    ml.b_2<CustomResponse> removeDoubt(@pl.c_2("doubt_id") String doubt_id);

    @pl.e
    @o_2("post/updatedevicetoken")
    ml.b_2<DeviceTokenResponse> updateDeviceToken(@pl.c_2("userid") String userid, @pl.c_2("devicetoken") String devicetoken);

    @pl.f_2("get/testseries_subjects")
    ml.b_2<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@t_2("testseries_id") String testseries_id);

    @pl.f_2("get/teacherlist")
    ml.b_2<InstructorResponseModel> getTeacherList(@t_2("start") String start);

    @pl.f_2("Test_Series/test_attempt_with_urls")
    ml.b_2<TestAttemptServerResponseModel> getTestAttemptWithUrls(@t_2("test_id") String test_id, @t_2("user_id") String user_id);

    @pl.f_2
    ml.b_2<TestTitleResponseModel> fetchTestTitleBySubject(@y_2 String url, @t_2("start") int start, @t_2("testseriesid") int testseriesid, @t_2("userid") int userid, @t_2("subject_id") int subject_id);

    /**
     * fetchTestSeriesList, fetchTestSeriesStart and fetchTestSeriesPage have the same signature
     * and return type and differ only by name.
     */
    @pl.f_2
    ml.b_2<TestSeriesResponseModel> fetchTestSeriesList(@y_2 String url, @t_2("start") int start);

    @pl.f_2("get/zoomcategory_courselist")
    ml.b_2<OfflineCenterCourseResponse> getZoomCategoryCourses(@t_2("zoomcategory") String zoomcategory);

    /**
     * newpassword, currentpassword and confirmpassword go as three separate fields, and nothing
     * here compares them.
     */
    @pl.e
    @o_2("post/changesecurity")
    ml.b_2<UpdateNameResponse> changePassword(@pl.c_2("userid") String userid, @pl.c_2("newpassword") String newpassword, @pl.c_2("currentpassword") String currentpassword, @pl.c_2("confirmpassword") String confirmpassword);

    @pl.f_2("get/gdcoursesubcategories_by_exam")
    ml.b_2<CourseSubCategoryResponse> getGoogleDriveSubCategories(@t_2("exam") String exam);

    /**
     * Same route as getCourseListAll. The endpoint value is sent under the query key endpoint and
     * does not change the path.
     */
    @pl.f_2("get/courselist")
    ml.b_2<TeacherPaidCourseResponseModel> getCourseListByEndpoint(@t_2("endpoint") String endpoint);

    /**
     * Here start is an int and userid a String. In getSlider and getStudyPassSlider it is the
     * other way round.
     */
    @pl.f_2("get/popupslider")
    ml.b_2<PopUpResponseModel> getPopupSlider(@t_2("start") int start, @t_2("userid") String userid);

    @pl.f_2("get/course_contents_by_live_status")
    ml.b_2<LiveUpcomingResponse> getCourseContentsByLiveStatus(@u_2 Map<String, String> map);

    @pl.f_2
    ml.b_2<TestSeriesResponseModel> fetchTestSeriesStart(@y_2 String url, @t_2("start") int start);

    @pl.f_2
    ml.b_2<TestTitleResponseModel> fetchTestTitlesByCourse(@y_2 String url, @t_2("start") int start, @t_2("courseid") int courseid, @t_2("userid") int userid, @t_2("folder_wise_course") String isFolderWise);

    @pl.f_2("get/get_top_quiz_scorers")
    ml.b_2<TopScorersResponseModel> getTopQuizScorers(@t_2("quiz_id") int quiz_id);

    /**
     * The name says get, but this posts form fields to post/classtimetable. courseid and time are
     * Integer, so unlike int fields they can hold null.
     */
    @pl.e
    @o_2("post/classtimetable")
    ml.b_2<ModelPostTimeRemainingLiveClassResponse> getClassTimetable(@pl.c_2("userid") String userid, @pl.c_2("courseid") Integer courseid, @pl.c_2("time") Integer time);

    @pl.e
    @o_2("post/doubtnut_ask")
    ml.b_2<InstantDoubtsResponse> askInstantDoubt(@pl.c_2("image_url") String image_url);

    @pl.f_2
    ml.b_2<TestSeriesSubjectResponseModel> fetchTestSeriesSubjects(@y_2 String url, @t_2("testseries_id") String testseries_id);

    @pl.f_2("get/course_by_teacher_id")
    ml.b_2<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(@t_2("teacher_id") String teacherId);

    @pl.f_2("get/live_upcoming_free_course_classv2")
    ml.b_2<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeClasses(@u_2 Map<String, String> map);

    @pl.f_2("get/getteacherbycourse")
    ml.b_2<TeacherCourseResponseModel> getTeacherByCourse(@t_2("courseid") int courseid);

    @pl.f_2("youtube/get_random_apikeys")
    ml.b_2<YoutubeApiModel> getRandomApiKeys(@t_2("start") String start);

    @pl.e
    @o_2("post/user_sessions")
    ml.b_2<UserSessionModel> postUserSession(@pl.c_2("user_id") String user_id, @pl.c_2("duration") String duration);

    @pl.f_2("get/live_upcoming_course_classv2")
    ml.b_2<LiveUpcomingResponse> getLiveUpcomingClasses(@u_2 Map<String, String> map);

    @pl.f_2("get/mydemocourse")
    ml.b_2<DemoRequestResponseModel> getDemoCourses(@t_2("userid") String userid);

    @pl.e
    @o_2("post/quizattempt")
    ml.b_2<QuizSolutionResponseModel> postQuizAttempt(@pl.c_2("userid") String userid, @pl.c_2("quizid") String quizid, @pl.c_2("answer") String answer);

    @pl.e
    @o_2("post/changepasswordwithotpv3")
    ml.b_2<UpdateNameResponse> changePasswordWithOtp(@pl.c_2("useremail") String useremail, @pl.c_2("newpassword") String newPassword, @pl.c_2("otp") String otp);

    @pl.f_2
    ml.b_2<StudyPassContentResponse> fetchStudyPassContent(@y_2 String url);

    @pl.f_2("get/faqs")
    ml.b_2<FAQResponseModel> getFaqs(@u_2 Map<String, String> map);

    @pl.f_2("get/recorded_upcoming_course_classv2")
    ml.b_2<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@t_2("start") String start, @t_2("courseid") String courseid);

    /**
     * Three methods point at get/courselist. This one sends no query. getCourseListByExam sends
     * exam_id as an int. getCourseListByEndpoint sends an endpoint key and reads a
     * TeacherPaidCourseResponseModel. A route change has to be made on all three.
     */
    @pl.f_2("get/courselist")
    ml.b_2<CourseResponseModel> getCourseListAll();

    @pl.f_2
    ml.b_2<CourseCategoriesModel> fetchCourseCategories(@y_2 String url);

    @pl.f_2("get/getcombo")
    ml.b_2<ComboResponseModel> getCombos(@t_2("start") int start, @t_2("user_id") String user_id);

    @pl.f_2("get/test_series")
    ml.b_2<TestSeriesResponseModel> getTestSeries(@t_2("start") int start);

    @pl.e
    @o_2("post/insertleadsdata")
    ml.b_2<PaymentResponse> insertLead(@pl.c_2("userid") String userid, @pl.c_2("itemid") int itemid, @pl.c_2("itemtype") int itemtype, @pl.c_2("remarks") String remarks);

    /**
     * The form keys are upper case, unlike every other form in this interface, and must be sent
     * exactly as written. The path has no get/ or post/ prefix.
     */
    @pl.e
    @o_2("generateChecksum.php")
    ml.b_2<Checksum> generateChecksum(@pl.c_2("MID") String mid, @pl.c_2("ORDER_ID") String order_id, @pl.c_2("CUST_ID") String customer_id, @pl.c_2("CHANNEL_ID") String channel_id, @pl.c_2("TXN_AMOUNT") String txn_amount, @pl.c_2("WEBSITE") String website, @pl.c_2("CALLBACK_URL") String callbackUrl, @pl.c_2("INDUSTRY_TYPE_ID") String industry_type_id);

    @pl.f_2("get/course_by_id")
    ml.b_2<SliderCourseResponse> getCourseSliderById(@u_2 Map<String, String> map);

    /**
     * Shares get/search and SearchRequestModel with searchCourses; only the response model
     * differs.
     */
    @o_2("get/search")
    ml.b_2<StoreSearchResponseModel> searchStoreProducts(@pl.a_2 SearchRequestModel searchRequestModel);

    @pl.f_2("get/live_upcoming_recorded_course_classv2")
    ml.b_2<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@u_2 Map<String, String> map);

    @pl.f_2("Test_Series/test_section")
    ml.b_2<TestSectionResponseModel> getTestSection(@t_2("test_title_id") int test_title_id);

    @pl.f_2("get/allsubjectfrmlivecourseclass")
    ml.b_2<MyCourseStudyResponse> getAllSubjectsFromLiveClass(@u_2 Map<String, String> map);

    @pl.f_2
    ml.b_2<QualityResponseModel> fetchVideoQuality(@y_2 String url, @t_2("video_id") String videoId);

    @pl.f_2
    ml.b_2<RankResponse> fetchTestRank(@y_2 String url, @t_2("test_id") int test_id, @t_2("user_id") String user_id, @t_2("marks") double marks, @t_2("test_series_id") String test_series_id);

    @pl.f_2("get/youtubeclasstopicapi")
    ml.b_2<AllTopicYoutubeResponse> getYoutubeClassTopics(@u_2 Map<String, String> map);

    @pl.f_2("get/notes2_unique_categories")
    ml.b_2<PDFNotesDynamicResponseModel> getNotes2Categories();

    @pl.f_2
    ml.b_2<TestSectionResponseModel> fetchTestSection(@y_2 String url, @t_2("test_title_id") int test_title_id);

    @pl.f_2("doubt/get_doubt_exams")
    ml.b_2<DoubtExamResponseModel> getDoubtExams(@t_2("start") String start);

    @pl.f_2("get/folder_courses")
    ml.b_2<FolderLevelCourseResponseModel> getFolderCourses(@t_2("parent_id") String parent_id);

    @pl.f_2("get/test_title_by_id")
    ml.b_2<TestTitleByIdResponseModel> getTestTitleById(@t_2("id") String id, @t_2("userid") String userid);

    /**
     * Same route as createOrder, with is_extended in place of the upsell and installment fields.
     * As in createOrder, userid is a String while itemid and itemtype are int.
     */
    @pl.e
    @o_2("post/createorderv2")
    ml.b_2<RazorPayOrderModel> createOrderWithExtended(@pl.c_2("userid") String userId, @pl.c_2("itemid") int itemid, @pl.c_2("itemtype") int itemType, @pl.c_2("coupon_code") String coupon_code, @pl.c_2("refer_credits") String refer_credits, @pl.c_2("is_studymaterial_selected") String is_studymaterial_selected, @pl.c_2("is_book_selected") String is_book_selected, @pl.c_2("is_extended") String is_extended, @pl.c_2("pricing_plan_id") String pricing_plan_id);

    @pl.f_2("get/user_live_doubts")
    ml.b_2<VideoDoubtUserResponseModel> getUserLiveDoubts(@t_2("user_id") String user_id);

    @pl.e
    @o_2("post/watch_videov2")
    ml.b_2<PostWatchVideoResponse> postWatchVideo(@pl.c_2("user_id") String user_id, @pl.c_2("course_id") String courseId, @pl.c_2("live_course_id") String liveCourseId, @pl.c_2("ytFlag") String ytFlag, @pl.c_2("folder_wise_course") String folderWise);

    /**
     * getCourseSliderById also uses get/course_by_id, but sends a free-form map and reads a
     * SliderCourseResponse. This one sends only id and reads a CourseResponseModel.
     */
    @pl.f_2("get/course_by_id")
    ml.b_2<CourseResponseModel> getCourseById(@t_2("id") String id);

    @pl.f_2
    ml.b_2<CourseResponseModel> fetchCourse(@y_2 String url);

    @pl.f_2
    ml.b_2<QuizTestSeriesResponseModel> fetchQuizTestSeries(@y_2 String url, @t_2("start") int start);

    @pl.f_2("get/zoomcategory")
    ml.b_2<OfflineCentersResponse> getZoomCategories();

    @pl.f_2("get/freecourselistnew")
    ml.b_2<CourseResponseModel> getFreeCoursesNew(@t_2("start") String start);

    @pl.f_2("get/sendotp")
    ml.b_2<StatusResponseModel> sendOtp(@t_2("phone") String phone, @t_2("device_id") String deviceId);

    @pl.f_2
    ml.b_2<CourseTestSeriesResponseModel> fetchCourseTestSeries(@y_2 String url, @t_2("start") int start, @t_2("userid") String userid, @t_2("courseid") String courseid, @t_2("folder_wise_course") String isFolderWise);

    @pl.f_2("get/featured_discounts_by_courseid")
    ml.b_2<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@u_2 Map<String, String> map);

    /**
     * Same route and keys as searchYoutube, minus pageToken.
     */
    @pl.f_2("search")
    ml.b_2<YoutubeDataApiModel> searchYoutubeMax(@t_2("part") String part, @t_2("key") String key, @t_2("channelId") String channelId, @t_2("order") String order, @t_2("maxResults") int maxResults);

    @pl.f_2
    ml.b_2<AllConceptsResponse> fetchAllConcepts(@y_2 String url, @u_2 Map<String, String> map);

    /**
     * Like search and generateChecksum.php, this path has no get/ or post/ prefix. The method
     * takes no arguments.
     */
    @pl.f_2("config")
    ml.b_2<VimeoVideoRequestResponse> getVimeoConfig();

    @pl.f_2("get/alltopicfrmlivecourseclass")
    ml.b_2<AllTopicResponse> getAllTopicsFromLiveClass(@u_2 Map<String, String> map);

    @pl.e
    @o_2("post/insert_testimonial")
    ml.b_2<CustomResponse> insertTestimonial(@pl.c_2("user_id") String user_id, @pl.c_2("rating") int rating, @pl.c_2("testimonial") String testimonial);

    @pl.f_2
    ml.b_2<m_2> fetchResourceInfo(@y_2 String url);

    @pl.f_2("get/appsettings")
    ml.b_2<TilesResponse> getAppSettings();

    @pl.f_2("get/video_qualities_live_video")
    ml.b_2<QualityResponseModel> getLiveVideoQualities(@t_2("video_id") String videoId);

    @pl.f_2
    ml.b_2<AllRecordResponse> fetchRecords(@y_2 String url, @u_2 Map<String, String> map);

    /**
     * This form has sixteen fields and most are Strings. Swapping two adjacent arguments, such as
     * city and landmark, still compiles and sends wrong data.
     */
    @pl.e
    @o_2("post/submit_order")
    ml.b_2<SubmitOrderResponse> submitOrder(@pl.c_2("purchase_id") int purchase_id, @pl.c_2("user_id") String user_id, @pl.c_2("product_id") String product_id, @pl.c_2("email") String email, @pl.c_2("phone") String phone, @pl.c_2("city") String city, @pl.c_2("landmark") String landmark, @pl.c_2("state") String state, @pl.c_2("address") String address, @pl.c_2("pincode") String pincode, @pl.c_2("color") String color, @pl.c_2("size") String size, @pl.c_2("quantity") String quantity, @pl.c_2("phone_number_2") String phone_number_2, @pl.c_2("care_of") String care_of, @pl.c_2("post_office") String post_office);

    @pl.f_2("get/getHlsQualtiesFromMediaId")
    ml.b_2<CustomResponse> getHlsQualities(@t_2("media_id") String mediaId);

    @pl.f_2("get/pdfsection")
    ml.b_2<MaterialResponse> getPdfSection(@u_2 Map<String, String> map);

    /**
     * marks is a double. test_series_id is a String while test_id is an int, so callers convert
     * them differently.
     */
    @pl.f_2("get/get_test_rankv2")
    ml.b_2<RankResponse> getTestRankV2(@t_2("test_id") int test_id, @t_2("user_id") String user_id, @t_2("marks") double marks, @t_2("test_series_id") String test_series_id);

    @pl.f_2("get/quick_links")
    ml.b_2<QuickLinkResponseModel> getQuickLinks(@t_2("start") int start);

    @o_2("get/search")
    ml.b_2<SearchResponseModel> searchCourses(@pl.a_2 SearchRequestModel searchRequestModel);

    @pl.f_2("get/test_titlebycourseidv2")
    ml.b_2<TestTitleResponseModel> getTestTitlesByCourse(@t_2("start") int start, @t_2("courseid") int courseid, @t_2("userid") int userid, @t_2("folder_wise_course") String folderWise);

    @pl.f_2("get/google_drive_course_list")
    ml.b_2<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * Sends two separate values. partnerId goes under the name X-Partner-Id and partnerUserId
     * under the query key id. Both are String, so swapping them still compiles.
     */
    @pl.f_2
    @k_2("authorize: false")
    ml.b_2<r_2> fetchPartnerUrl(@y_2 String url, @pl.i_2("X-Partner-Id") String partnerId, @t_2("id") String partnerUserId);

    @pl.e
    @o_2("post/qr_code_validation")
    ml.b_2<StatusResponseModel> validateQrCode(@pl.c_2("user_id") String user_id, @pl.c_2("code") String code);

    @pl.f_2("get/courselistnewv2")
    ml.b_2<FolderCourseResponseModel> getFolderCourseList(@t_2("start") String start, @t_2("exam_id") String exam_id);

    /**
     * marks and max_marks are int here, while getTestRankV2 and fetchTestRank send marks as a
     * double.
     */
    @pl.f_2("get/get_quiz_rank")
    ml.b_2<RankResponse> getQuizRank(@t_2("quiz_id") int quiz_id, @t_2("user_id") String user_id, @t_2("marks") int marks, @t_2("max_marks") int max_marks);

    @pl.f_2("get/counsellinglist")
    ml.b_2<CounsellingResponseModel> getCounsellingList();

    /**
     * Same route as verifyOtpByEmail, which sends only useremail and otp. This form adds device_id
     * and devicetoken.
     */
    @pl.f_2("get/otpverify")
    ml.b_2<OTPSignInResponse> verifyOtpWithDevice(@t_2("useremail") String useremail, @t_2("otp") String otp, @t_2("device_id") String deviceId, @t_2("devicetoken") String devicetoken);

    /**
     * userid, itemid and itemtype are Integer and amount is text. This differs from createOrder,
     * where userid is a String and the ids are int.
     */
    @pl.e
    @o_2("post/purchaseapiv5")
    ml.b_2<PaymentResponse> purchaseItem(@pl.c_2("userid") Integer userid, @pl.c_2("itemid") Integer itemid, @pl.c_2("transactionid") String transactionid, @pl.c_2("itemtype") Integer itemtype, @pl.c_2("amount") String amount, @pl.c_2("is_studymaterial_selected") String is_studymaterial_selected, @pl.c_2("is_book_selected") String is_book_selected, @pl.c_2("pricing_plan_id") String pricing_plan_id);

    @pl.e
    @o_2("post/update_video_views_watch_time")
    ml.b_2<CustomResponse> updateVideoWatchTime(@pl.c_2("user_id") String user_id, @pl.c_2("course_id") String course_id, @pl.c_2("video_id") String video_id, @pl.c_2("ytFlag") String ytFlag, @pl.c_2("watch_time") String watch_time, @pl.c_2("current_position") String current_position, @pl.c_2("folder_wise_course") String folderWise);

    /**
     * Nine of the ten fields are Strings in a fixed order, so swapped arguments are not caught at
     * compile time.
     */
    @pl.e
    @o_2("doubt/add_doubt")
    ml.b_2<CustomResponse> addDoubt(@pl.c_2("doubt") String doubt, @pl.c_2("exam_id") String exam_id, @pl.c_2("user_id") String user_id, @pl.c_2("user_name") String user_name, @pl.c_2("course_id") String course_id, @pl.c_2("teacher_id") String teacher_id, @pl.c_2("image") String image, @pl.c_2("teacher_name") String teacher_name, @pl.c_2("audio") String audio, @pl.c_2("folder_wise_course") String folderWise);

    @pl.f_2("get/appsettingsurlv2")
    ml.b_2<DynamicTilesModel> getDynamicTiles();

    @pl.f_2("get/discount_coupon")
    ml.b_2<DiscountResponseModel> getDiscountCoupon(@t_2("coupon_code") String coupon_code, @t_2("user_id") String user_id, @t_2("item_type") String item_type, @t_2("item_id") String item_id);

    @pl.f_2("get/userhelp")
    ml.b_2<UserHelpResponseModel> getUserHelp(@t_2("start") int start, @t_2("user_id") int user_id);

    @pl.f_2("get/current_affairs_byte")
    ml.b_2<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@t_2("start") int start, @t_2("language") String language);

    @pl.f_2("get/live_classv2")
    ml.b_2<NavigationLiveClassModel> getLiveClassV2(@t_2("start") int start);

    @pl.f_2("get/coursesubcategories_by_exam")
    ml.b_2<CourseSubCategoryResponse> getCourseSubCategories(@t_2("exam") String exam);

    @pl.f_2("get/cloningapps")
    ml.b_2<BlockedAppResponse> getBlockedApps();

    @pl.f_2
    ml.b_2<AttemptTestModel> fetchTestAttempts(@y_2 String url, @t_2("test_id") int test_id, @t_2("user_id") String userId);

    @pl.f_2("get/notes_unique_categories")
    ml.b_2<NoteCategoryResponseModel> getNoteCategories();

    /**
     * folder_courses is a different key from the folder_wise_course used by other routes.
     */
    @pl.e
    @o_2("post/add_freecourse_in_purchases")
    ml.b_2<CustomResponse> addFreeCourseToPurchases(@pl.c_2("item_type") String item_type, @pl.c_2("item_id") String item_id, @pl.c_2("folder_courses") String folder_courses);

    @pl.f_2("get/getallproductbycatandsubcat")
    ml.b_2<NewBookResponseModel> getProductsByCategory(@t_2("category") String category, @t_2("subcategory") String subcategory);

    @pl.f_2("get/courselist")
    ml.b_2<CourseResponseModel> getCourseListByExam(@t_2("exam_id") int exam_id);

    @pl.f_2
    ml.b_2<r_2> fetchFromUrl(@y_2 String url);

    @pl.f_2("get/getposts")
    ml.b_2<FeedResponseModel> getPosts(@u_2 Map<String, String> map);

    @pl.f_2("get/teacherlistv2")
    ml.b_2<StudyPassResponse> getStudyPassTeachers(@t_2("start") String start);

    @pl.e
    @o_2("youtube/update_apiquota")
    ml.b_2<ApiQuotaModel> updateApiQuota(@pl.c_2("api") String api, @pl.c_2("quota") String quota);

    @pl.e
    @o_2("post/social_login")
    ml.b_2<SocialSignInResponse> socialLogin(@pl.c_2("name") String name, @pl.c_2("uid") String uid, @pl.c_2("mydeviceid") String mydeviceid, @pl.c_2("devicetoken") String devicetoken, @pl.c_2("phone") String phone, @pl.c_2("email") String email);

    @pl.f_2("get/studymaterial_unique_categories")
    ml.b_2<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    /**
     * The flag key here is ytflag in lower case and typed int. updateVideoWatchTime,
     * postWatchVideo and canViewVideo send ytFlag as a String. Keep each spelling as written.
     */
    @pl.e
    @o_2("post/update_video_views")
    ml.b_2<StatusResponseModel> updateVideoViews(@pl.c_2("video_id") String video_id, @pl.c_2("ytflag") int ytflag, @pl.c_2("folder_wise_course") String folderWise);

    @o_2("Test_Series/end_test_attemptv4")
    ml.b_2<TestAttemptServerResponseModel> endTestAttempt(@pl.a_2 UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    @pl.f_2("get/quizquestion")
    ml.b_2<QuizQuestionsResponse> getQuizQuestions(@t_2("start") int start, @t_2("quizid") int quizid);

    @pl.e
    @o_2("post/request_demo")
    ml.b_2<StatusResponseModel> requestDemo(@pl.c_2("userid") String userid, @pl.c_2("itemid") String itemid, @pl.c_2("itemtype") String itemtype, @pl.c_2("phone") String phone);

    @pl.f_2("get/quiztitles")
    ml.b_2<QuizTitlesResponseModel> getQuizTitles(@t_2("start") int start, @t_2("userid") String userid, @t_2("uniqueexam") String uniqueexam);

    @pl.f_2("get/coursecategories_by_id")
    ml.b_2<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * Every signup field comes from params, and no key is checked or required by this declaration.
     */
    @pl.e
    @o_2("post/userSignup")
    ml.b_2<SignUpResponse> signUpUser(@pl.d_2 Map<String, String> params);

    /**
     * getPaidCoursesByTeacher declares the same route and teacher_id key but reads a
     * TeacherPaidCourseResponseModel. This one reads a CourseResponseModel.
     */
    @pl.f_2("get/course_by_teacher_id")
    ml.b_2<CourseResponseModel> getCoursesByTeacher(@t_2("teacher_id") String teacherId);

    @pl.f_2
    ml.b_2<TeacherCourseResponseModel> fetchTeacherByCourse(@y_2 String url, @t_2("courseid") int courseid);

    @pl.e
    @o_2("doubt/remove_doubt_comment")
    ml.b_2<CustomResponse> removeDoubtComment(@pl.c_2("comment_id") String comment_id);

    @pl.f_2("get/recent_classesv2")
    ml.b_2<AllRecordResponse> getRecentClasses(@u_2 Map<String, String> map);

    @pl.e
    @o_2("post/doubtnut_view_answer")
    ml.b_2<InstantDoubtsAnswerResponse> viewInstantDoubtAnswer(@pl.c_2("parent_id") String parent_id, @pl.c_2("question_id") String question_id);

    @pl.f_2("get/telegram")
    ml.b_2<TelegramResponse> getTelegramLink(@t_2("course_id") String course_id, @t_2("item_type") String item_type);

    @pl.f_2("get/youtubeclassbyexamandtypev2")
    ml.b_2<YoutubeClassResponse> getYoutubeClassesByExamAndType(@u_2 Map<String, String> map);

    @pl.f_2("get/quiztitlesbycourse")
    ml.b_2<QuizTitlesResponseModel> getQuizTitlesByCourse(@t_2("courseid") String courseid, @t_2("userid") String userid);

    @pl.e
    @o_2("post/help")
    ml.b_2<HelpResponseModel> postHelp(@pl.c_2("email") String email, @pl.c_2("reason") String reason, @pl.c_2("phone") String phone, @pl.c_2("issue") String issue, @pl.c_2("username") String username, @pl.c_2("photo") String photo);

    @pl.f_2("get/get_all_purchases")
    ml.b_2<MyPurchaseResponse> getAllPurchases(@t_2("userid") String userId);

    /**
     * createOrderWithExtended shares the path post/createorderv2. This form sends upsell_items,
     * upsell_prices and installment_no but no is_extended. The other sends is_extended and none of
     * those three. Keep field names in step with both when the route changes.
     */
    @pl.e
    @o_2("post/createorderv2")
    ml.b_2<RazorPayOrderModel> createOrder(@pl.c_2("userid") String userid, @pl.c_2("itemid") int itemid, @pl.c_2("itemtype") int itemType, @pl.c_2("coupon_code") String coupon_code, @pl.c_2("refer_credits") String refer_credits, @pl.c_2("is_studymaterial_selected") String is_studymaterial_selected, @pl.c_2("is_book_selected") String is_book_selected, @pl.c_2("upsell_items") String upsell_items, @pl.c_2("upsell_prices") String upsell_prices, @pl.c_2("installment_no") String installment_no, @pl.c_2("pricing_plan_id") String pricing_plan_id);

    @pl.f_2("get/freeclassmaterialexamslist")
    ml.b_2<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    @o_2("post/livedoubt_post")
    ml.b_2<CustomResponse> postLiveDoubt(@pl.a_2 r_2 requestBody);

    @pl.f_2
    ml.b_2<TestSeriesResponseModel> fetchTestSeriesPage(@y_2 String url, @t_2("start") int start);

    @pl.f_2("get/livecourseclassbycoursesubtopconceptapiv3")
    ml.b_2<AllRecordResponse> getLiveCourseClassesByConcept(@u_2 Map<String, String> map);

    @pl.f_2
    ml.b_2<MyCourseStudyResponse> getMyCourseStudy(@y_2 String url, @u_2 Map<String, String> map);

    @pl.f_2("get/examspecialv2")
    ml.b_2<EPSpecialResponse> getExamSpecial(@t_2("start") String start);

    @pl.f_2("get/quizuniqueexams")
    ml.b_2<QuizExamsResponse> getQuizExams();

    @pl.f_2("get/studymaterialbytype")
    ml.b_2<MaterialResponse> getStudyMaterialByType(@u_2 Map<String, String> map);

    @pl.f_2("get/parent_folder_contents")
    ml.b_2<FolderCourseContentsResponseModel> getParentFolderContents(@u_2 Map<String, String> map);

    @pl.e
    @o_2("post/changename")
    ml.b_2<UpdateNameResponse> changeName(@pl.c_2("userid") String userid, @pl.c_2("name") String name);

    @pl.e
    @o_2("post/update_user_app_category")
    ml.b_2<AppCategoryPostResponseModel> updateUserAppCategory(@pl.c_2("userid") String userid, @pl.c_2("app_category") String app_category);

    /**
     * The key is test_id although the parameter is named tst_id. Renaming the parameter does not
     * change the annotation string.
     */
    @pl.f_2("get/get_top_test_scorers")
    ml.b_2<TopScorersResponseModel> getTopTestScorers(@t_2("test_id") int tst_id);

    @pl.f_2("get/folder_contentsv2")
    ml.b_2<AllRecordResponse> getFolderContents(@u_2 Map<String, String> map);

    @pl.f_2("Test_Series/check_test_attempts")
    ml.b_2<AttemptTestModel> checkTestAttempts(@t_2("test_id") int test_id, @t_2("user_id") String userId);

    @pl.f_2("get/getallproductsubcatbycat")
    ml.b_2<SubCategoryResponseModel> getProductSubCategories(@t_2("category") String category);

    @pl.f_2("get/product_by_teacher_id")
    ml.b_2<ProductResponse> getProductsByTeacher(@t_2("teacher_id") String teacherId);

    @pl.f_2("get/search_teacher")
    ml.b_2<InstructorSearchResponseModel> searchTeacher(@t_2("term") String term);

    @o_2("post/bulk_update_video_views_watch_time")
    ml.b_2<CustomResponse> bulkUpdateVideoWatchTime(@pl.a_2 r_2 requestBody);

    /**
     * The path search has no get/ prefix, and its query keys (part, key, channelId, order,
     * pageToken, maxResults) follow a different scheme from the rest of this interface. It differs
     * from searchYoutubeMax only by pageToken.
     */
    @pl.f_2("search")
    ml.b_2<YoutubeDataApiModel> searchYoutube(@t_2("part") String part, @t_2("key") String key, @t_2("channelId") String channelId, @t_2("order") String order, @t_2("pageToken") String pageToken, @t_2("maxResults") int maxResults);

    @pl.f_2("get/coursecategories")
    ml.b_2<CourseCategoriesModel> getCourseCategories();

    @pl.f_2("get/audio_class")
    ml.b_2<AudioResponseModel> getAudioClasses(@t_2("start") int start);

    @pl.f_2("get/mycoursev2")
    ml.b_2<CourseResponseModel> getMyCourses(@t_2("userid") String userid);

    @o_2("post/post_configuration")
    ml.b_2<StatusResponseModel> postConfiguration(@pl.a_2 ConfigurationModel configurationModel);

    @pl.f_2("get/slider")
    ml.b_2<SliderResponse> getSlider(@t_2("start") String start, @t_2("userid") int userid);

    @pl.f_2("get/getallproductcategory")
    ml.b_2<CategorizedBookResponseModel> getProductCategories();

    @pl.f_2("get/app_categories")
    ml.b_2<AppCategoryResponseModel> getAppCategories(@t_2("start") int start, @t_2("userid") String userid);

    /**
     * No argument names the account. Unlike changeName or changePassword, no userid is passed.
     */
    @o_2("post/disableUserAccount")
    ml.b_2<CustomResponse> disableUserAccount();

    @pl.f_2("get/parent_folder_courses")
    ml.b_2<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@t_2("current_folder_id") String current_folder_id);

    @pl.f_2("get/notes_list")
    ml.b_2<MaterialResponse> getNotesList(@t_2("start") int start, @t_2("category") String category);

    @pl.f_2("get/livedoubt_topic_by_exam_sub")
    ml.b_2<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@t_2("subject_id") String subject_id);

    @pl.f_2("get/featuredcourselist")
    ml.b_2<CourseResponseModel> getFeaturedCourses(@t_2("start") String start);

    @pl.f_2("get/sociallinkurl")
    ml.b_2<CustomResponse> getSocialLinks();

    @o_2("post/item_access_requests")
    ml.b_2<StatusResponseModel> requestItemAccess(@pl.a_2 ItemAccessRequestModel itemAccessRequestModel);

    /**
     * The start value is fixed inside the path text at -1 and the method takes no arguments, so
     * callers cannot change it. Adding a start parameter as well would send the same key twice.
     */
    @pl.f_2("get/live_course_classv2?start=-1")
    ml.b_2<ModelLiveClassesResponse> getLiveCourseClasses();
}
