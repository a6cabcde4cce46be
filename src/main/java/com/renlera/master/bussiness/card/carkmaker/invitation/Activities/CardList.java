/*
 * Shows a vertical list of card templates picked by an integer "Position" intent extra. Values 1
 * to 8 each select one template group and log a named category event, and any other value shows
 * every card with no event. On create it also starts ClearDataService and wires the back icon to
 * finish the screen. On each resume a static flag in CardUtils decides whether the black overlay
 * view is hidden.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardTemplates;
import app.card.CardUtils;
import app.cardui.CardListAdapter;
import app.resources.BaseActivity;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;

public class CardList extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);


        try {
            // Any exception from starting the service is swallowed, so the list still opens when
            // the service cannot be started.
            startService(new Intent(this, ClearDataService.class));
        } catch (Exception e) {
        }

        findViewById(R.id.back_icon).setOnClickListener(v -> onBackClicked(v));

        // Without extras this whole block is skipped, and the RecyclerView is left with no adapter
        // and shows nothing.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // A missing "Position" key defaults to 1, so extras without it show CARD_GROUP_1 and
            // log "GENERAL_LIST".
            int listPosition = intentExtras.getInt("Position", 1);

            RecyclerView listRecyclerView = findViewById(R.id.image_recycler_view);
            listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            switch (listPosition) {
                case 1:
                    CardUtils.logCardEvent(activity, "GENERAL_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_1));
                    break;

                case 2:
                    CardUtils.logCardEvent(activity, "TRANSPORT_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_2));
                    break;

                case 3:
                    CardUtils.logCardEvent(activity, "ACADEMIC_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_3));
                    break;

                case 4:
                    CardUtils.logCardEvent(activity, "CONSTRUCTION_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_4));
                    break;

                case 5:
                    CardUtils.logCardEvent(activity, "FOOD_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_5));
                    break;

                case 6:
                    CardUtils.logCardEvent(activity, "SPORT_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_6));
                    break;

                case 7:
                    CardUtils.logCardEvent(activity, "MEDICAL_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_7));
                    break;

                case 8:
                    CardUtils.logCardEvent(activity, "FASHION_LIST");
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.CARD_GROUP_8));
                    break;

                // Any value outside 1 to 8, for example 0 or 9, lands here: ALL_CARDS is shown and
                // no event is logged.
                default:
                    listRecyclerView.setAdapter(new CardListAdapter(this, CardTemplates.ALL_CARDS));
                    break;
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and read on every resume, so a change made on another screen takes
        // effect when the user comes back here.
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);
        }
    }
}
