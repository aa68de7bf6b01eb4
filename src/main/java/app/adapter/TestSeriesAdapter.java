/*
 * Shows quiz test series as alternating-colour rows, each with a logo, a title and a line counting
 * free and premium tests. Buy and unlock buttons appear only when a series must be bought. Clicks
 * are forwarded through listener objects that carry this adapter, so they reach its listener,
 * purchaseHandler and detailsHandler fields. The buy button uses ActionClickListener type 6. items
 * starts as an empty list and is a public field that callers fill or replace.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TestSeriesDetailsHandler;
import app.callbacks.TestSeriesListener;
import app.callbacks.TestSeriesPurchaseHandler;
import app.listeners.ClickDispatcher;
import app.listeners.ItemExpandListener;
import app.ui.binding.TestSeriesItemBinding;
import utils.AppUtils;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

public final class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.TestSeriesViewHolder> {
    /**
     * Reached by ActionClickListener case 6 to clear the selection and report the clicked test.
     */
    public final TestSeriesListener listener;
    /**
     * Receives the test's isPaid value after a buy click.
     */
    public final TestSeriesPurchaseHandler purchaseHandler;
    public final TestSeriesDetailsHandler detailsHandler;
    /**
     * Holds the callback given as the first constructor argument.
     */
    public final TestSeriesCallbacks holder;
    public List<QuizTestSeriesDataModel> items;

    public TestSeriesAdapter(TestSeriesCallbacks callback,
                             TestSeriesListener listener,
                             TestSeriesPurchaseHandler purchaseHandler,
                             TestSeriesDetailsHandler detailsHandler) {
        this.holder = callback;
        this.items = new ArrayList<>();
        this.listener = listener;
        this.purchaseHandler = purchaseHandler;
        this.detailsHandler = detailsHandler;
    }

    @NonNull
    @Override
    public TestSeriesAdapter.TestSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TestSeriesViewHolder(TestSeriesItemBinding.inflate(inflater.inflate(R.layout.element_test_series, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesAdapter.TestSeriesViewHolder holder, final int position) {

        final QuizTestSeriesDataModel test = items.get(position);
        // A series must be bought when it is not paid for ("0") and its offer price is above 0. A
        // non-numeric offer price throws here.
        final boolean shouldBuy = test.getIsPaid().equals("0") && Integer.parseInt(test.getOfferPrice()) > 0;

        if (position % 2 == 0) {
            holder.binding.container.setBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.white));
        } else {
            holder.binding.container.setBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.background_list_grey));
        }

        AppUtils.loadImage(holder.binding.getRoot().getContext(), (ImageView) holder.binding.logo, test.getLogo());

        holder.binding.title.setText(test.getTitle());
        ((LinearLayout) holder.binding.detailsLayout).setVisibility(View.GONE);

        // While buying is required the card is disabled, so only the buy and unlock buttons
        // respond.
        if (shouldBuy) {
            ((Button) holder.binding.buyButton).setVisibility(View.VISIBLE);
            holder.binding.container.setEnabled(false);
        } else {
            ((Button) holder.binding.buyButton).setVisibility(View.GONE);
            holder.binding.container.setEnabled(true);
        }

        // Counts are computed only when all four fields are present and non-empty. Otherwise
        // the line is blank, so a recycled row does not keep another series' counts.
        if (test.getFreetest() != null && test.getTotaltesttitle() != null && test.getFreetestpdf() != null && test.getPaidtestpdf() != null && !test.getFreetest().isEmpty() && !test.getTotaltesttitle().isEmpty() && !test.getFreetestpdf().isEmpty() && !test.getPaidtestpdf().isEmpty()) {

            // Free count is freetest plus freetestpdf. Premium count is paidtestpdf plus
            // totaltesttitle, minus that free count. For example, freetest 2, freetestpdf 1,
            // paidtestpdf 3 and totaltesttitle 7 give 3 free and 10 − 3 = 7 premium.
            int num1 = Integer.parseInt(test.getFreetest());
            int num2 = Integer.parseInt(test.getFreetestpdf());
            int freeTestCount = num1 + num2;

            int num3 = Integer.parseInt(test.getPaidtestpdf());
            int num4 = Integer.parseInt(test.getTotaltesttitle());
            int totalSum = num3 + num4;

            int num5 = Integer.parseInt(test.getFreetest());
            int num6 = Integer.parseInt(test.getFreetestpdf());
            int paidtest2 = num5 + num6;
            int paidtest = totalSum - paidtest2;

            // Both zero leaves the line blank, one zero shows only the other count, and otherwise
            // both counts are shown with the free_test_plus text between them.
            if (freeTestCount == 0 && paidtest == 0) {
                holder.binding.countText.setText("");
            } else if (freeTestCount == 0) {
                holder.binding.countText.setText(String.format("%s %s", paidtest, holder.binding.getRoot().getResources().getString(R.string.premium_tests)));
            } else if (paidtest == 0) {
                holder.binding.countText.setText(String.format("%s %s", freeTestCount, holder.binding.getRoot().getResources().getString(R.string.free_test)));
            } else {
                holder.binding.countText.setText(String.format("%s %s %s %s",
                        freeTestCount,
                        holder.binding.getRoot().getResources().getString(R.string.free_test_plus),
                        paidtest,
                        holder.binding.getRoot().getResources().getString(R.string.premium_tests)));
            }
        } else {
            holder.binding.countText.setText("");
        }
        // The card listener gets shouldBuy so it can act differently for series that must be
        // bought.
        holder.binding.container.setOnClickListener(new TestSeriesCardListener(this, shouldBuy, test));
        ((Button) holder.binding.buyButton).setOnClickListener(new ActionClickListener(this, test, 6));
        ((LinearLayout) holder.binding.detailsLayout).setOnClickListener(new ItemExpandListener(this, position,6));
        ((Button) holder.binding.unlockButton).setVisibility(shouldBuy ? View.VISIBLE : View.GONE);
        ((Button) holder.binding.unlockButton).setOnClickListener(new TestSeriesActionListener(this, test,5));
        // Tests: the series' tests (ClickDispatcher 18, to the listener's TestSeriesPresenter; on the blog page ItemClickHandler 23).
        TestSeriesModel series = new TestSeriesModel(test.getId(), test.getTitle());
        // The tests button's handler is chosen by the listener's class: a BlogListFragment
        // listener gets ItemClickHandler, and any other gets ClickDispatcher.
        holder.itemView.findViewById(R.id.tests_button).setOnClickListener(listener instanceof app.coursedetail.BlogListFragment
                ? new com.amplifyframework.devmenu.ItemClickHandler(this, series, 23) : new ClickDispatcher(this, series, 18));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Has no methods; it only types the callback kept in holder.
     */
    public interface TestSeriesCallbacks {
    }

    /** Shares a course: as a link when sharing is enabled, else by name. */
    public interface ShareListener {
        void shareDynamicLink(DynamicLinkModel model);

        void shareCourseName(String name);
    }

    /**
     * Wraps the generated row binding, whose root becomes the item view.
     */
    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final TestSeriesItemBinding binding;

        public TestSeriesViewHolder(TestSeriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
