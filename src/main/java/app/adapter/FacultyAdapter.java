/*
 * Shows teacher cards from facultyList. The list starts empty and callers fill it through the
 * public final field. Each bind wraps the card, name and photo in a ViewHolderBinding of kind 6,
 * sets the name, and loads the photo through AppUtils.loadImage. It then wires the photo listener
 * with the binding and the card listener with the holder and teacher.
 */
package app.adapter;

import app.listeners.ClickDispatcher;
import app.viewholder.FacultyViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FacultyDataModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ViewHolderBinding;
import live.teachextra.android.R;
import utils.AppUtils;

/**
 * The teacher cards of a course (a ViewHolderBinding of kind 6: card, photo, name); a tap on the card opens the
 * teacher's screen (ClickDispatcher 9), a tap on the photo is the card's (app.adapter.ClickHandler 8).
 */
public class FacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final but mutable: the reference never changes, and callers add to or clear it, then notify
     * the adapter.
     */
    public final List<FacultyDataModel> facultyList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FacultyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faculty_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View card = holder.itemView;
        // The arguments are card, name, null, photo, kind 6. The code below reads the name from
        // binding.third and the photo from binding.second.
        ViewHolderBinding binding = new ViewHolderBinding((Object) card, card.findViewById(R.id.faculty_name), null, card.findViewById(R.id.faculty_photo), 6);
        ((TextView) binding.third).setText(facultyList.get(position).getName());
        AppUtils.loadImage(card.getContext(), (ImageView) binding.second, facultyList.get(position).getImage());
        ((View) binding.second).setOnClickListener(new ClickHandler(binding, 8));
        ((FacultyViewHolder) holder).card.setOnClickListener(new ClickDispatcher(holder, facultyList.get(position), 9));
    }

    @Override
    public int getItemCount() {
        // This is 0 until callers fill the list.
        return facultyList.size();
    }
}
