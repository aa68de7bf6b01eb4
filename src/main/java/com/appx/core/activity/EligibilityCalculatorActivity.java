/*
 * Loads the state names from the states string array and offers them two ways: as suggestions in
 * an AutoCompleteTextView, and as rows in a RecyclerView whose tap writes the state into that
 * field. The layouts for choosing a state, the main user section and the next and result buttons
 * are kept in public fields. This lets ViewClickHandler mode 7 (choose_state) and ClickHandler
 * mode 5 (calculate_button) reach them. The attempt-history radio group writes "first" or "repeat"
 * into calculatorModel each time the checked button changes.
 */
package com.appx.core.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.appx.core.model.EligibilityModel;

import java.util.ArrayList;
import java.util.List;
import com.appx.core.model.EligibilityCalculatorModel;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The eligibility calculator: the user picks their state (typed or tapped in the list; ViewClickHandler 7), then their attempt history, and checks (ClickHandler 5). */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    /**
     * Collects the user's answers; the attempt history keeps the model's own default until a radio
     * button is checked.
     */
    public EligibilityCalculatorModel calculatorModel = new EligibilityCalculatorModel();
    public ProgressBar progressBar;
    public TextView progressText;

    public AutoCompleteTextView stateSelect;
    public List<String> states = new ArrayList<>();
    public EligibilityModel eligibilityModel = new EligibilityModel();
    public View stateSelectLayout;
    public View mainUserLayout;
    public View nextButton;
    public View resultButton;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(live.teachextra.android.R.layout.activity_eligibility);
        // This one list backs both the dropdown suggestions and the tappable rows.
        states.addAll(java.util.Arrays.asList(getResources().getStringArray(live.teachextra.android.R.array.states)));
        stateSelect = findViewById(live.teachextra.android.R.id.state_select);
        stateSelect.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, states));
        // The states listed too: a tap puts one in the field (SelectionAdapter, ListItemClickListener 6).
        app.adapter.SelectionAdapter stateList = new app.adapter.SelectionAdapter();
        stateList.items = states;
        // A tapped row's text is written into the field, just as if it had been typed.
        stateList.listener = stateSelect::setText;
        androidx.recyclerview.widget.RecyclerView stateRows = findViewById(live.teachextra.android.R.id.state_list);
        stateRows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        stateRows.setAdapter(stateList);
        stateSelectLayout = findViewById(live.teachextra.android.R.id.state_select_layout);
        mainUserLayout = findViewById(live.teachextra.android.R.id.main_user_layout);
        nextButton = findViewById(live.teachextra.android.R.id.next_button);
        resultButton = findViewById(live.teachextra.android.R.id.result_button);
        findViewById(live.teachextra.android.R.id.choose_state).setOnClickListener(new app.listeners.ViewClickHandler(this, 7));
        progressBar = findViewById(live.teachextra.android.R.id.progress_bar);
        progressText = findViewById(live.teachextra.android.R.id.progress_text);
        ((android.widget.RadioGroup) findViewById(live.teachextra.android.R.id.attempt_history)).setOnCheckedChangeListener((group, checked) ->
                calculatorModel.setAttemptHistory(checked == live.teachextra.android.R.id.attempt_first ? "first" : "repeat"));
        // Mode 5 runs the check on calculatorModel as it stands at the moment of the tap.
        findViewById(live.teachextra.android.R.id.calculate_button).setOnClickListener(new app.listeners.ClickHandler(this, 5));
    }
}
