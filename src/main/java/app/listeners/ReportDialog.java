package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.function.BiConsumer;

import app.ui.binding.ViewHolderBinding;

/**
 * A live player's report dialog, as ExoLiveClickListener 2 builds ExoLiveActivity's: each issue marks
 * itself through MultiActionClickListener, submit goes to DialogActionClickListener, both with action.
 */
public final class ReportDialog {
    /** select stores the tapped option and the other one where the player's branch reads them. */
    public static void show(AppCompatActivity player, int action, BiConsumer<View, View> select) {
        Boolean[] chosen = {false};
        Dialog dialog = new Dialog(player);
        ViewHolderBinding views = ViewHolderBinding.inflate(player.getLayoutInflater());
        dialog.setContentView(views.getLinearRoot());
        View user = (View) views.third, video = (View) views.fourth;
        MultiActionClickListener choose = new MultiActionClickListener(player, "", chosen, action);
        user.setOnClickListener(v -> { select.accept(user, video); choose.onClick(v); });
        video.setOnClickListener(v -> { select.accept(video, user); choose.onClick(v); });
        ((View) views.second).setOnClickListener(new DialogActionClickListener(player, chosen, dialog, action));
        dialog.show();
    }
}
