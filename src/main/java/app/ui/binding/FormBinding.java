/*
 * Holds a form screen's views in final fields under generic names. The constructor stores each
 * parameter in a renamed field (attachment becomes title, draft becomes input, and so on) and does
 * not keep rootView.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.ToolbarBinding;

public final class FormBinding {


  public FormBinding(LinearLayout rootView, TextView attachment,
      EditText draft, Button forCourse,
      ImageView newsAuthorIcon, ToolbarBinding portraitImageToolbar,
      ImageView question26) {
    this.title = attachment;
    this.input = draft;
    this.submit = forCourse;
    this.icon = newsAuthorIcon;
    this.toolbar = portraitImageToolbar;
    this.clear = question26;
  }


  public final TextView title;
  public final EditText input;
  public final Button submit;
  public final ImageView icon;
  public final ToolbarBinding toolbar;
  public final ImageView clear;

}
