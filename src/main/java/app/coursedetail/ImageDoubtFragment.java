package app.coursedetail;

// GAP: the image-doubt form; its submit button (ClickHandler 22) posts the doubt.
public class ImageDoubtFragment extends BaseFragment {

    // GAP: post the doubt with its image.
    public void submitDoubt() {
    }
}
