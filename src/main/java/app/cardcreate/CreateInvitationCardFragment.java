/*
 * Shows a two-column grid of categories from a CategoryAdapter built with the value 1.
 */
package app.cardcreate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.cardui.CategoryAdapter;

public class CreateInvitationCardFragment extends Fragment {
   public Activity activity;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_invitation_card, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


       // Stored before setupCategoryList, which passes this field to the grid layout manager.
       this.activity = getActivity();



       setupCategoryList(view);
    }



    public final void setupCategoryList(View view) {
        RecyclerView recyclerViewCategory = view.findViewById(R.id.recyler_view_category);

        // The adapter gets the activity and the value 1; the layout manager below sets two
        // columns.
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        recyclerViewCategory.setLayoutManager(gridLayoutManager);
        recyclerViewCategory.setAdapter(categoryAdapter);
    }




}
