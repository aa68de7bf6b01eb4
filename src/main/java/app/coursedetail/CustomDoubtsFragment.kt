/*
 * Shows a course's doubts (questions) and a form for posting a new one with an optional exam,
 * teacher, cropped image and attached file. The view model loads exams, teachers and doubts, then
 * calls back into the DoubtsCallback overrides here, which fill the two spinners and the list. The
 * launchers registered in onViewCreated carry the attachments. Gallery and camera results go to
 * CropImage, whose result returns through onActivityResult as encoded imageData. A picked
 * document's Uri is kept as a tag on clearAudio. postDoubt gathers this form state into an
 * AddDoubtModel, and clearAndReload resets the form and reloads the list.
 */
package app.coursedetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.appx.core.Appx
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.theartofdev.edmodo.cropper.CropImage
import live.teachextra.android.R
import app.ui.binding.FragmentCustomDoubtsBinding
import callback.DoubtsCallback
import app.util.ViewUtils
import app.adapter.DoubtAdapter
import app.adapter.ClickHandler
import app.adapter.ActionClickListener
import app.common.CallbackAdapter
import android.app.Dialog
import logging.Logger
import com.google.gson.Gson
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.callback.CallbackDispatcher
import app.callback.CallbackDispatcher2
import app.listeners.ViewActionListener
import java.io.File
import java.util.Objects
import java.util.stream.Collectors

/**
 * Acts both as the view model's DoubtsCallback and as the DoubtAdapter's listener, so network
 * results and list-row actions both return into the overrides below.
 */
class CustomDoubtsFragment : BaseFragment(), DoubtsCallback, DoubtAdapter.Listener {

    /**
     * Assigned in onCreateView, before any other lifecycle step reads it; reading any lateinit
     * field before its assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCustomDoubtsBinding
    /**
     * Assigned in onViewCreated. onResume runs after that in the lifecycle, so its getDoubtList
     * call finds it set.
     */
    lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Comes from the "courseid" argument, or "-1" when the key or the whole Bundle is missing. It
     * is later parsed with toInt, so a non-numeric value throws there.
     */
    lateinit var courseId: String
    /**
     * The logged-in user's id in "my doubts" mode, otherwise "-1". Every getDoubtList call passes
     * it, so both modes use the same request.
     */
    lateinit var userId: String
    lateinit var doubtAdapter: DoubtAdapter
    /**
     * Kept index-aligned with examSpinner's items. postDoubt reads examList[selectedPosition], so
     * the list and the spinner adapter must always be replaced together, as showExams does.
     */
    lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Index-aligned with teacherSpinner in the same way. postDoubt reads both the id and the name
     * from the same position.
     */
    lateinit var teachersList: MutableList<TeacherModel>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    lateinit var documentLauncher: ActivityResultLauncher<Uri?>
    /**
     * Encoded form of the last cropped image, set in onActivityResult and cleared in
     * clearAndReload. postDoubt sends "" while it is null.
     */
    var imageData: String? = null
    var isMyDoubts: Boolean = false
    var hideHeading: Boolean = false
    /**
     * When non-null, it is trimmed and appended on a new line to the question text after a
     * text-only post.
     */
    var savedText: String? = null
    /**
     * Set to this in onViewCreated. The post button's upload branch reaches the view model and the
     * tag through it.
     */
    @JvmField var currentFragment: CustomDoubtsFragment? = null
    /**
     * Camera output location. It is set just before the camera starts, checked when the camera
     * returns, and cleared after a post.
     */
    @JvmField var imageUri: Uri? = null
    @JvmField var audioUri: Uri? = null
    /** The attach-audio dialog's launchers (ActionClickListener 17): the read-storage permission and the audio pick. */
    lateinit var storagePermission: ActivityResultLauncher<String>
    lateinit var audioLauncher: ActivityResultLauncher<Intent>

    /**
     * The flags are kept in the arguments Bundle too, so a fragment the system recreates from
     * saved state reads them back in onViewCreated.
     */
    fun newInstance(isMyDoubts: Boolean, hideHeading: Boolean): CustomDoubtsFragment {
        val fragment = CustomDoubtsFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.hideHeading = hideHeading
        // These keys must match the ones onViewCreated reads back; a renamed key falls back
        // silently to the field's current value.
        fragment.arguments = Bundle().apply { putBoolean("isMyDoubts", isMyDoubts); putBoolean("hideHeading", hideHeading) }
        return fragment
    }

    override fun onResume() {
        super.onResume()
        // isAdded guards the reload. Because the reload runs on every resume, the list is fetched
        // again on return from DoubtCommentActivity or StreamingActivity.
        if (isAdded) {
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // view itself.
        val rootView: View = inflater.inflate(R.layout.fragment_custom_doubts, null, false)

        // Every required child view has to be present in the inflated layout
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup searches rootView's descendants by id; a missing view stops creation with an
        // error naming the resource.
        val askQuestion = ViewBindings.findChildViewById<EditText>(rootView, R.id.ask_question)
            ?: throw missingView(R.id.ask_question)
        val audioFileName = ViewBindings.findChildViewById<TextView>(rootView, R.id.audio_file_name)
            ?: throw missingView(R.id.audio_file_name)
        val audioLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.audio_layout)
            ?: throw missingView(R.id.audio_layout)
        val clearAudio = ViewBindings.findChildViewById<ImageView>(rootView, R.id.clear_audio)
            ?: throw missingView(R.id.clear_audio)
        val doubtRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.doubt_recycler)
            ?: throw missingView(R.id.doubt_recycler)
        val doubtsHeading = ViewBindings.findChildViewById<TextView>(rootView, R.id.doubts_heading)
            ?: throw missingView(R.id.doubts_heading)
        // Several views are looked up only to confirm that they exist; the binding keeps no
        // reference to them.
        ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.exam_filter_recycler)
            ?: throw missingView(R.id.exam_filter_recycler)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.exam_label)
            ?: throw missingView(R.id.exam_label)
        val examLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.exam_layout)
            ?: throw missingView(R.id.exam_layout)
        val examSpinner = ViewBindings.findChildViewById<Spinner>(rootView, R.id.exam_spinner)
            ?: throw missingView(R.id.exam_spinner)
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.filter_by_exam)
            ?: throw missingView(R.id.filter_by_exam)
        val noDataLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.no_data_layout)
            ?: throw missingView(R.id.no_data_layout)
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.no_live_course_image)
            ?: throw missingView(R.id.no_live_course_image)
        val postDoubt = ViewBindings.findChildViewById<Button>(rootView, R.id.post_doubt)
            ?: throw missingView(R.id.post_doubt)
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.question_layout)
            ?: throw missingView(R.id.question_layout)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.teacher_label)
            ?: throw missingView(R.id.teacher_label)
        val teacherLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.teacher_layout)
            ?: throw missingView(R.id.teacher_layout)
        val teacherSpinner = ViewBindings.findChildViewById<Spinner>(rootView, R.id.teacher_spinner)
            ?: throw missingView(R.id.teacher_spinner)
        val uploadImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.upload_image)
            ?: throw missingView(R.id.upload_image)
        val uploadedImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.uploaded_image)
            ?: throw missingView(R.id.uploaded_image)

        // The layout's root element has to be a LinearLayout, or this cast throws
        // ClassCastException.
        val root = rootView as LinearLayout
        // Arguments are positional, so their order must follow the binding constructor's parameter
        // order exactly.
        binding = FragmentCustomDoubtsBinding(
            root,
            askQuestion,
            audioFileName,
            audioLayout,
            clearAudio,
            doubtRecycler,
            doubtsHeading,
            examLayout,
            examSpinner,
            noDataLayout,
            postDoubt,
            teacherLayout,
            teacherSpinner,
            uploadImage,
            uploadedImage
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field values act as defaults, so flags set directly on the instance survive when the
        // Bundle lacks a key.
        arguments?.let { isMyDoubts = it.getBoolean("isMyDoubts", isMyDoubts); hideHeading = it.getBoolean("hideHeading", hideHeading) }
        Logger.debug("isMyDoubts - $isMyDoubts")
        currentFragment = this
        if (isMyDoubts) {
            // The heading changes only in "my doubts" mode; otherwise the layout's own text stays.
            binding.doubtsHeading.text = ViewUtils.getString(R.string.my_doubts)
        }
        binding.doubtsHeading.visibility = if (hideHeading) View.GONE else View.VISIBLE
        // Launchers are registered here, before the fragment reaches STARTED, which
        // registerForActivityResult requires.
        permissionLauncher =
            registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                    // Only a refusal reacts. A grant does nothing more, so the user has to tap the
                    // control again to continue.
                    ViewUtils.openAppSettings(requireContext().packageName, requireContext())
                }
            }
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picked content Uri goes to CropImage, started for this fragment, so the
                    // cropped result returns to onActivityResult.
                    result.data!!.data?.let {
                        CropImage.activity(it).start(requireContext(), this)
                    }
                }
            }
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // imageUri lives only in this field and is set when the camera starts. If it
                    // is null when the camera returns, a toast is shown and nothing is cropped.
                    if (imageUri == null) {
                        Toast.makeText(requireContext(), "Something went wrong !", Toast.LENGTH_SHORT).show()
                        return@registerForActivityResult
                    }
                    CropImage.activity(imageUri).start(requireContext(), this)
                }
            }
        storagePermissionLauncher =
            registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                    Toast.makeText(requireContext(), "Storage Permission is Required", Toast.LENGTH_SHORT).show()
                    return@registerForActivityResult
                }
                // The document picker opens only after the read-storage permission is granted.
                documentLauncher.launch(null)
            }
        documentLauncher =
            registerForActivityResult(OpenDocumentTree()) { documentUri: Uri? ->
                if (documentUri != null) {
                    if (!documentUri.path!!.lowercase().endsWith(".pdf")) {
                        Toast.makeText(requireContext(), "Please Upload PDF File", Toast.LENGTH_SHORT).show()
                        return@registerForActivityResult
                    }
                    binding.audioLayout.visibility = View.VISIBLE
                    // The displayed name is the text after the last slash; for example,
                    // "/docs/notes.pdf" shows as "notes.pdf".
                    binding.audioFileName.text = documentUri.path!!.substring(documentUri.path!!.lastIndexOf("/") + 1)
                    // The Uri rides on the clearAudio view as a tag under R.id.audio_path. The
                    // post button reads it back for the upload, and the clear button sets it to
                    // null.
                    binding.clearAudio.setTag(R.id.audio_path, documentUri)
                }
            }

        // A refused permission opens the app settings; the picked audio shows in the file row.
        storagePermission = permissionLauncher
        audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 19) as ActivityResultCallback<ActivityResult>)
        // The camera's permission (a refusal is told) and a photo picked from Photos (cropped).
        val cameraPermission = registerForActivityResult(RequestPermission(), CallbackDispatcher2(this, 13) as ActivityResultCallback<Boolean>)
        val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 18) as ActivityResultCallback<ActivityResult>)

        // Scoped to this fragment, so the view model survives configuration changes and is cleared
        // with the fragment.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        examList = ArrayList()
        teachersList = ArrayList()
        // requireArguments throws IllegalStateException when there is no Bundle; the catch then
        // uses the same "-1" that getString gives for a missing key.
        try {
            courseId = requireArguments().getString("courseid", "-1")
        } catch (e: Exception) {
            courseId = "-1"
        }
        userId = if (isMyDoubts) {
            loginManager.userId
        } else {
            "-1"
        }
        // Both requests report back asynchronously through showExams and showTeachers, which fill
        // the spinners.
        viewModel.getDoubtExams(this)
        // "-1" parses to -1; any non-numeric course id throws NumberFormatException here.
        viewModel.getTeachers(this, courseId.toInt())
        // The gallery opens only when read-storage is granted and either the camera permission is
        // granted or the SDK is R or later. Otherwise each missing permission is requested in
        // turn, and the user must tap again once they are granted.
        binding.uploadImage.setOnClickListener(View.OnClickListener {
            val i = Intent()
            i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED || VERSION.SDK_INT >= VERSION_CODES.R)
            ) {
                i.action = Intent.ACTION_GET_CONTENT
                i.type = "image/*"
                galleryLauncher.launch(i)
                return@OnClickListener
            }
            if (VERSION.SDK_INT >= VERSION_CODES.R && ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch("android.permission.MANAGE_EXTERNAL_STORAGE")
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (VERSION.SDK_INT <= VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        )
        // A tap on the attached image's preview removes it.
        binding.uploadedImage.setOnClickListener(ClickHandler(this, 18))
        // The audio attach control: a dialog whose button picks an audio file.
        binding.root.findViewById<View>(R.id.attach_audio)!!.setOnClickListener {
            val dialog = Dialog(requireContext())
            val choose = Button(requireContext())
            choose.setText(R.string.select_audio)
            choose.setOnClickListener(ActionClickListener(dialog, this, 17))
            dialog.setContentView(choose)
            dialog.show()
        }
        // The PDF attach control: a granted storage permission opens the document picker.
        binding.root.findViewById<View>(R.id.attach_file)!!.setOnClickListener {
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Camera: without its permission it is asked for; with it, a photo is taken into imageUri, then cropped.
        binding.root.findViewById<View>(R.id.take_photo)!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                cameraPermission.launch(Manifest.permission.CAMERA)
            } else {
                // The photo is written to one fixed file in the cache directory, so each capture
                // replaces the previous one. The authority string must match a FileProvider
                // declared for the app.
                imageUri = FileProvider.getUriForFile(requireContext(), "live.teachextra.android.fileprovider", File(requireContext().cacheDir, "doubt-photo.jpg"))
                // The write-URI grant lets the camera app store the picture at imageUri. The
                // result then returns through cameraLauncher to the crop step.
                cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            }
        }
        binding.root.findViewById<View>(R.id.pick_photo)!!.setOnClickListener {
            // ACTION_PICK with an image type lets the user choose an existing picture;
            // photoLauncher handles the result.
            photoLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        }
        // Post photo: the camera's photo is uploaded and the doubt posted with its path (else posted as it is).
        binding.root.findViewById<View>(R.id.post_photo)!!.setOnClickListener(ViewActionListener(this, 25))
        // Hides the file row, empties the name and drops the Uri tag. The post button then sees no
        // file and takes the text-only branch.
        binding.clearAudio.setOnClickListener { _: View? ->
            binding.audioLayout.visibility = View.GONE
            binding.audioFileName.text = ""
            binding.clearAudio.setTag(R.id.audio_path, null)
        }
        // There are three cases. If the file row is visible with blank text or no file, the user is
        // told to enter both. If a file name remains, the file is uploaded and the doubt posted
        // with its path. Otherwise the doubt is posted as text only.
        binding.postDoubt.setOnClickListener { _: View? ->
            if (binding.audioLayout.visibility == View.VISIBLE && (binding.askQuestion.getText().toString().isBlank() ||
                    binding.audioFileName.getText().toString().isBlank())) {
                if (binding.askQuestion.getText().toString().isBlank() ||
                    binding.audioFileName.getText().toString().isBlank()
                ) {
                    Toast.makeText(requireContext(), "Enter Doubt or Choose File", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            } else if (binding.audioFileName.getText().toString().isNotEmpty()) {
                Toast.makeText(requireContext(), "Uploading File Please Wait...", Toast.LENGTH_SHORT).show()
                if (currentFragment != null) {
                    currentFragment!!.viewModel.uploadImageAndAudio(
                        currentFragment!!, currentFragment!!.binding.clearAudio.getTag(R.id.audio_path) as Uri?
                    )
                }
            } else {
                // The empty path marks a post without an uploaded file.
                postDoubt("")
                if (savedText != null) {
                    savedText = savedText!!.trim()
                    binding.askQuestion.setText(binding.askQuestion.getText().toString().trim() + "\n" + savedText)
                }
            }
        }
    }

    /**
     * A non-empty result replaces examList and rebuilds the spinner in the same order. An empty or
     * null result only hides the exam row and leaves the earlier examList as it was.
     */
    override fun showExams(examList: List<DoubtExamDataModel?>?) {
        if (!ViewUtils.isEmptyList(examList)) {
            this.examList = examList as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            // The stream keeps list order, so spinner position i names examList[i].
            val examNames = this.examList.stream().map { it.examName }
                .collect(Collectors.toList()) as ArrayList<String>
            val adapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, examNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = adapter
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    /**
     * Intentionally empty, because this screen lists no comments.
     */
    override fun showComments(doubtCommentList: List<DoubtCommentDataModel?>?) {}

    override fun openDoubtComments(doubtData: DoubtListDataModel?) {
        // The doubt goes to the next screen as JSON under the "DOUBT" preference key, not as an
        // Intent extra. apply() updates the in-memory preferences at once and writes to disk in
        // the background.
        sharedPreferences.edit().putString("DOUBT", Gson().toJson(doubtData)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    /**
     * Mirrors showExams: a non-empty list replaces teachersList and the spinner together, while an
     * empty or null one hides the teacher row.
     */
    override fun showTeachers(teachers: List<TeacherModel?>?) {
        if (!ViewUtils.isEmptyList(teachers)) {
            teachersList = teachers as MutableList<TeacherModel>
            binding.teacherLayout.visibility = View.VISIBLE
            val teacherNames = teachersList.stream().map { it.name }
                .collect(Collectors.toList()) as ArrayList<String>
            val adapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, teacherNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = adapter
        } else {
            binding.teacherLayout.visibility = View.GONE
        }
    }

    /**
     * Called directly for a text-only post, or with a file path after an upload. The question is
     * trimmed first, so input of only spaces counts as blank and produces the toast instead of a
     * request.
     */
    override fun postDoubt(path: String) {
        val doubt: String = binding.askQuestion.getText().toString().trim()
        if (!ViewUtils.isBlankText(doubt)) {
            // Each optional field falls back to "" when its list is empty. For example, with
            // examList [A(id "3"), B(id "7")] and position 1 selected, the exam id sent is "7".
            // The teacher id and name both come from teacherSpinner's selected position.
            viewModel.addNewDoubt(
                this,
                AddDoubtModel(
                    doubt,
                    if (!ViewUtils.isEmptyList(examList)) examList[binding.examSpinner.getSelectedItemPosition()].id else "",
                    loginManager.userId,
                    loginManager.name,
                    courseId,
                    if (!ViewUtils.isEmptyList(teachersList)) teachersList[binding.teacherSpinner.getSelectedItemPosition()].id else "",
                    if (imageData != null) imageData else "",
                    if (!ViewUtils.isEmptyList(teachersList)) teachersList[binding.teacherSpinner.getSelectedItemPosition()].name else "",
                    path
                )
            )
            // Only the file row and imageUri are reset here. The question text, the preview and the
            // image data are cleared in clearAndReload.
            binding.audioLayout.visibility = View.GONE
            // Clearing it means a later camera return with no new capture shows the toast instead
            // of cropping an old Uri.
            imageUri = null
        } else {
            Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each result builds a new adapter that receives the current examList. An empty or null list
     * shows the no-data layout in place of the recycler.
     */
    override fun showDoubts(doubts: List<DoubtListDataModel?>?) {
        if (!ViewUtils.isEmptyList(doubts)) {
            doubtAdapter = DoubtAdapter(
                doubts!! as MutableList<DoubtListDataModel>, this, examList
            )
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    /**
     * Called from the adapter; the view model reports the outcome through onDoubtDeleted.
     */
    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    /**
     * A failure changes nothing on screen. A success shows a toast and reloads with the same
     * userId and courseId as onResume.
     */
    override fun onDoubtDeleted(isFailure: Boolean) {
        if (!isFailure) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun openRecordVideo(recordVideoDataModel: AllRecordModel?) {
        // The chosen recording is placed in the view model before StreamingActivity starts; no
        // Intent extra carries it.
        viewModel.setSelectedRecordVideo(recordVideoDataModel)
        startActivity(Intent(this.getActivity(), StreamingActivity::class.java))
    }

    /**
     * Resets the question text, image preview and imageData that postDoubt leaves in place, then
     * fetches the list again.
     */
    override fun clearAndReload() {
        binding.askQuestion.getText().clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        imageData = null
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only CropImage's request code is handled. The crop screens started from the gallery and
        // camera callbacks return here because they were started for this fragment.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // get the image
                    val uri: Uri = result.uri
                    binding.uploadedImage.visibility = View.VISIBLE
                    binding.uploadedImage.setImageURI(uri)
                    // The cropped file is decoded into a Bitmap and stored through
                    // ViewUtils.encodeBitmap; use() closes the stream even if decoding throws.
                    imageData =
                        ViewUtils.encodeBitmap(requireActivity().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) })
                }

                // On a crop error, requireNonNull throws NullPointerException only when there is
                // no result; no message is shown to the user.
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ->
                    Objects.requireNonNull(result)
            }
        }
    }
}
