/*
 * Supplies the horizontal strip of action icons at the top of the orders screen to a RecyclerView.
 * The constructor picks the icon list, reusing the one held by a state object of the nested type
 * when it gets one and otherwise building the default list, then hands that list to an
 * OrderReparationTopAdapter. The nested state class takes the adapter's current items when it is
 * built from a live view model. The base class pulls the adapter and layout manager through the
 * two overridden factory methods.
 */
package com.lanretor.Activities.OrederAndReapration.ViewModel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanretor.Adapter.OrderReparations.OrderReparationTopAdapter;
import com.lanretor.Adapter.RecyclerViewAdapter;
import com.lanretor.Adapter.RecyclerViewViewModel;
import com.lanretor.Model.OrderReparation.TopIconModel;
import com.lanretor.R;

import java.util.ArrayList;

public class OrderReaprationTopViewModel extends RecyclerViewViewModel {


    /**
     * Kept for the layout manager and for loading the default icon drawables.
     */
    private final Context appContext;

    OrderReparationTopAdapter adapter;

    /**
     * Saved-state holder that adds the icon list to the base RecyclerView state.
     */
    private static class OrderReaprationTopViewModelState extends RecyclerViewViewModelState {
        private ArrayList<TopIconModel> topIconModels;

        public static Parcelable.Creator<OrderReaprationTopViewModelState> CREATOR = new Parcelable.Creator<OrderReaprationTopViewModelState>() {

            @Override
            public OrderReaprationTopViewModelState createFromParcel(final Parcel in) {

                return new OrderReaprationTopViewModelState(in);
            }

            @Override
            public OrderReaprationTopViewModelState[] newArray(final int size) {

                return new OrderReaprationTopViewModelState[size];
            }
        };

        public OrderReaprationTopViewModelState(Parcel in) {
            super(in);
        }

        /**
         * Keeps the adapter's own item list rather than a copy, so the view model's adapter must
         * already exist, which the constructor ensures.
         */
        public OrderReaprationTopViewModelState(OrderReaprationTopViewModel mainViewModel) {
            super(mainViewModel);
            this.topIconModels=mainViewModel.adapter.getItems();
        }
    }

    /**
     * Any state that is not an OrderReaprationTopViewModelState, including null, falls back to the
     * default icons from getTop.
     */
    public OrderReaprationTopViewModel(Context appContext, @Nullable RecyclerView.State savedInstanceState){
        super(savedInstanceState);
        this.appContext=appContext;
        //Restore items if any saved
        ArrayList<TopIconModel> topIcon = savedInstanceState instanceof OrderReaprationTopViewModelState
                ? ((OrderReaprationTopViewModelState) savedInstanceState).topIconModels
                :getTop();
        // The adapter is built only after the list is chosen, so it starts with either the
        // restored icons or the defaults.
        adapter=new OrderReparationTopAdapter(appContext);
        adapter.setItems(topIcon);

    }

    @Override
    protected RecyclerViewAdapter getAdapter() {
        return getTopAdapter();
    }


    protected OrderReparationTopAdapter getTopAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal and not reversed, so icons run left to right in list order.
        return new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
    }



    /**
     * The ids 3, 5 and 6 are the values OrderReparationTopItemViewModel.onClick switches on to
     * open customers, open order insertion and run the Excel export.
     */
    private ArrayList<TopIconModel> getTop(){
        ArrayList<TopIconModel> topIconModels=new ArrayList<>();
        topIconModels.add(new TopIconModel(3,"Customer", appContext.getResources().getDrawable(R.drawable.ic_person_orange_24dp)));
        topIconModels.add(new TopIconModel(5,"Insert Order", appContext.getResources().getDrawable(R.drawable.ic_add_circle_orange_24dp)));
        topIconModels.add(new TopIconModel(6,"Export", appContext.getResources().getDrawable(R.drawable.ic_file_download_orange_24dp)));
        return topIconModels;
    }

}
