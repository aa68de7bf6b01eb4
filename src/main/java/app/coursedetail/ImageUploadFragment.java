package app.coursedetail;

// GAP: uploading an image of a doubt; not built yet
public class ImageUploadFragment extends BaseFragment {
}
