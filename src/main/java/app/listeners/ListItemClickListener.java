/*
 * Routes a tap on a list row to the right handler: one class serves all modes by casting the
 * stored target to the type that mode expects. Modes 0 to 2 pass the row position to one of three
 * live player activities. Modes 3, 5 and 7 open a course, test series, PDF or YouTube screen from
 * the adapter's row data, and modes 4 and 6 forward the row to a listener. Every other mode tells
 * a question pager fragment to show that position. Target and mode must match, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.YoutubePlayerActivity;

import app.adapter.DemoPdfAdapter;
import app.adapter.EligibilityAdapter;
import app.adapter.LinksAdapter;
import app.adapter.SelectionAdapter;
import app.adapter.YoutubeVideoAdapter;
import app.coursedetail.QuestionPagerFragment;

public final class ListItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its runtime type must match mode: for example, mode 5 needs a DemoPdfAdapter, and any mode
     * outside 0 to 7 needs a QuestionPagerFragment.
     */
    public final Object target;
    /**
     * Index into the target's items list, fixed when the listener is built, so a tap reads
     * whatever item sits at that index when it happens.
     */
    public final int position;

    public ListItemClickListener(final Object o, final int position, final int mode) {
        this.mode = mode;
        this.target = o;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                final ExoLiveActivity exoLiveActivity = (ExoLiveActivity)this.target;
                final int position = this.position;
                exoLiveActivity.onItemClicked(position);
                break;
            }
            case 1: {
                final LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity)this.target;
                final int position = this.position;
                livePlayer1Activity.onItemClicked(position);
                break;
            }
            case 2: {
                final LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity)this.target;
                final int position = this.position;
                livePlayer2Activity.onItemClicked(position);
                break;
            }
            case 3: {
                final EligibilityAdapter eligibilityAdapter = (EligibilityAdapter)this.target;
                final int position = this.position;
                // Type 1 opens a course, anything else a test series.
                if (eligibilityAdapter.items.get(position).getType() == 1) {
                    // The course screen also gets the row's url and "Eligibility" as its
                    // previous-screen value. FLAG_ACTIVITY_NEW_TASK lets startActivity run from
                    // the adapter's context even when that context is not an Activity.
                    final Intent intent = new Intent(eligibilityAdapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", eligibilityAdapter.items.get(position).getType());
                    intent.putExtra("id", eligibilityAdapter.items.get(position).getId());
                    intent.putExtra("url", eligibilityAdapter.items.get(position).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    eligibilityAdapter.context.startActivity(intent);
                    break;
                }
                // Any type other than 1, such as 0 or 2, lands here, and this intent carries no
                // url.
                final Intent intent2 = new Intent(eligibilityAdapter.context, SliderTestSeriesActivity.class);
                intent2.putExtra("type", eligibilityAdapter.items.get(position).getType());
                intent2.putExtra("id", eligibilityAdapter.items.get(position).getId());
                intent2.putExtra("previous", "Eligibility");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                eligibilityAdapter.context.startActivity(intent2);
                break;
            }
            case 4: {
                final LinksAdapter linksAdapter = (LinksAdapter)this.target;
                final int position = this.position;
                final LinksAdapter.OnLinkClickListener listener = linksAdapter.listener;
                // With no listener registered, the tap is ignored.
                if (listener != null) {
                    listener.onLinkClick(linksAdapter.items.get(position));
                    break;
                }
                break;
            }
            case 5: {
                final DemoPdfAdapter demoPdfAdapter = (DemoPdfAdapter)this.target;
                final int position = this.position;
                // Opens the viewer with the row's title and its demo PDF url.
                final Intent intent3 = new Intent(demoPdfAdapter.context, PdfViewerActivity.class);
                intent3.putExtra("title", demoPdfAdapter.items.get(position).getTitle());
                intent3.putExtra("url", demoPdfAdapter.items.get(position).getDemoPdf());
                demoPdfAdapter.context.startActivity(intent3);
                break;
            }
            case 6: {
                final SelectionAdapter selectionAdapter = (SelectionAdapter)this.target;
                final int position = this.position;
                // The selected item goes straight to the adapter's listener, which must be set
                // before any row is tapped.
                selectionAdapter.listener.onItemSelected(selectionAdapter.items.get(position));
                break;
            }
            case 7: {
                final YoutubeVideoAdapter youtubeVideoAdapter = (YoutubeVideoAdapter)this.target;
                final int position = this.position;
                final Intent intent4 = new Intent(youtubeVideoAdapter.context, YoutubePlayerActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The video id comes from the row's nested id object and the title from its
                // snippet model, so both nested objects must be present.
                intent4.putExtra("videoId", youtubeVideoAdapter.items.get(position).getId().getVideoId());
                intent4.putExtra("title", youtubeVideoAdapter.items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeVideoAdapter.context.startActivity(intent4);
                break;
            }
            default: {
                // Reached for every mode outside 0 to 7.
                final QuestionPagerFragment questionPagerFragment = (QuestionPagerFragment)this.target;
                final int position = this.position;
                questionPagerFragment.showQuestion(position);
                break;
            }
        }
    }
}
