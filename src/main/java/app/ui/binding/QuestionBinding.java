/*
 * Holds the views of six layouts in one set of fields, with type recording which constructor ran.
 * The field names describe only one layout, and the same field holds a different view class for
 * each type. getRelativeRoot is the only accessor; everything else is read straight from the
 * fields, so code must know the type before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

import ui.ToolbarBinding;

public final class QuestionBinding {
  /**
   * Each constructor fixes the value. 0 and 2 take the same kinds of views with LinearLayout and
   * RelativeLayout roots. 1 has a RelativeLayout root and an EditText, 3 a CardView root, 4 a
   * RelativeLayout header and 5 a LinearLayout with MathViews.
   */
  public final int type;
  /**
   * The LinearLayout root for types 0 and 5, and an inner LinearLayout for types 1, 2, 3 and 4.
   */
  public final LinearLayout container;
  public final View linearLayout28;
  public final View rating;
  public final View ad;
  public final View relativeRoot;
  /**
   * Holds an ImageView in all six constructors, so it can be cast without checking type.
   */
  public final ImageView rating6;
  public final View recyclerReplies;
  public final View bottomView;
  public final View textComment;
  /**
   * Object because types 0 and 2 store a ToolbarBinding here; types 1, 3, 4 and 5 store an
   * EditText, TextView, TextView and MathView.
   */
  public final Object replyEdt;
  /** The card layout's (type 3) CardView root; null for the other types. */
  public View root;

  /**
   * Type 3 also puts the same CardView root into linearLayout28.
   */
  public QuestionBinding(CardView rootView, ImageView chunkIcon,
      TextView chunkAvatar, ImageView chunkTick, ImageView imageView88,
      ImageView imageChunk, CardView card4, LinearLayout recyclerConatiner,
      TextView chunkName, TextView chunkContent) {
    this.type = 3;
    this.linearLayout28 = rootView;
    this.root = rootView;
    this.rating6 = chunkIcon;
    this.rating = chunkAvatar;
    this.ad = chunkTick;
    this.textComment = imageView88;
    this.relativeRoot = imageChunk;
    this.recyclerReplies = card4;
    this.container = recyclerConatiner;
    this.bottomView = chunkName;
    this.replyEdt = chunkContent;
  }

  /**
   * Types 0, 1, 2 and 4 store a RelativeLayout in `relativeRoot`, which the other branches cast;
   * type 3 stores an ImageView there and type 5 a MathView, so neither has one to give: null.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (type) {
      case 3:
      case 5:
        return null;
      // Case 1 and the default branch perform the same cast, so splitting them does not change the
      // result.
      case 1:
        return (RelativeLayout) relativeRoot;
      default:
        return (RelativeLayout) relativeRoot;
    }
  }

  /**
   * Type 5: the four guess MathViews go into rating, ad, relativeRoot and replyEdt, with their
   * images in rating6, textComment and bottomView. The fourth guess has no image parameter.
   */
  public QuestionBinding(LinearLayout rootView, MathView guess1,
      ImageView imgGuess1, MathView guess2, ImageView imgGuess2,
      MathView guess3, ImageView imgGuess3, LinearLayout threeGuessOption,
      MathView guess4, Button videoBartv) {
    this.type = 5;
    this.container = rootView;
    this.rating = guess1;
    this.rating6 = imgGuess1;
    this.ad = guess2;
    this.textComment = imgGuess2;
    this.relativeRoot = guess3;
    this.bottomView = imgGuess3;
    this.linearLayout28 = threeGuessOption;
    this.replyEdt = guess4;
    this.recyclerReplies = videoBartv;
  }

  /**
   * Type 4 takes no separate root parameter; the RelativeLayout header is what getRelativeRoot
   * returns.
   */
  public QuestionBinding(RelativeLayout header,
      ImageView edIcon, ImageView headerTick,
      CardView innerCard4, TextView noteTitle,
      TextView noteSubject, TextView noteSubjectContent,
      TextView avatar, TextView noteContent,
      LinearLayout noteContainer) {
    this.type = 4;
    this.relativeRoot = header;
    this.rating6 = edIcon;
    this.linearLayout28 = headerTick;
    this.rating = innerCard4;
    this.ad = noteTitle;
    this.textComment = noteSubject;
    this.recyclerReplies = noteSubjectContent;
    this.bottomView = avatar;
    this.replyEdt = noteContent;
    this.container = noteContainer;
  }

  public QuestionBinding(LinearLayout rootView, LinearLayout members,
      LinearLayout noGroupFound, ImageButton imgVideo,
      RelativeLayout layoutVideo, ImageView llMoreDetail,
      Button tvVideoList, Button videoBartv,
      ImageButton btnNoPlayAni, ToolbarBinding detailsToolbar) {
    this.type = 0;
    this.container = rootView;
    this.linearLayout28 = members;
    this.rating = noGroupFound;
    this.ad = imgVideo;
    this.relativeRoot = layoutVideo;
    this.rating6 = llMoreDetail;
    this.recyclerReplies = tvVideoList;
    this.bottomView = videoBartv;
    this.textComment = btnNoPlayAni;
    this.replyEdt = detailsToolbar;
  }

  /**
   * Unlike type 0, type 2 keeps the RelativeLayout root in relativeRoot and moves layoutVideo into
   * rating, while container gets the inner content LinearLayout.
   */
  public QuestionBinding(RelativeLayout rootView, LinearLayout content,
      Button tvVideoList, LinearLayout members,
      ImageButton imgVideo, RelativeLayout layoutVideo,
      ImageView llMoreDetail, Button videoBartv,
      ImageButton btnNoPlayAni, ToolbarBinding detailsToolbar) {
    this.type = 2;
    this.relativeRoot = rootView;
    this.container = content;
    this.recyclerReplies = tvVideoList;
    this.linearLayout28 = members;
    this.ad = imgVideo;
    this.rating = layoutVideo;
    this.rating6 = llMoreDetail;
    this.bottomView = videoBartv;
    this.textComment = btnNoPlayAni;
    this.replyEdt = detailsToolbar;
  }

  /**
   * Type 1: relativeRoot is the RelativeLayout root, recyclerReplies holds a RecyclerView and
   * replyEdt holds an EditText.
   */
  public QuestionBinding(RelativeLayout myWatchlistCardView,
      FrameLayout homepageSeriesCardLinear, FrameLayout coinsLayout,
      LinearLayout firebaseShare, ImageView myWatchlistCardLinear,
      LinearLayout liveClassRecyclerView, TextView imgLeaderBoard,
      RecyclerView swipeLayoutRefresh, FrameLayout recycler,
      EditText llCourses) {
    this.type = 1;
    this.relativeRoot = myWatchlistCardView;
    this.rating = homepageSeriesCardLinear;
    this.ad = coinsLayout;
    this.container = firebaseShare;
    this.rating6 = myWatchlistCardLinear;
    this.linearLayout28 = liveClassRecyclerView;
    this.textComment = imgLeaderBoard;
    this.recyclerReplies = swipeLayoutRefresh;
    this.bottomView = recycler;
    this.replyEdt = llCourses;
  }
}
