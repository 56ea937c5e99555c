/*
 * Fills a grid with delegates supplied by the presenter. init sets up the grid and adapter, then
 * asks the presenter to load, and the answer arrives through showCities. Each Delegate decides,
 * for its own row, how many of the two columns it spans, which layout it inflates and how it
 * binds.
 */
package com.dorderia.teacher.ui.fragment.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.frame.adapter.ItemViewHolder;
import com.dorderia.frame.delegate.Delegate;
import com.dorderia.frame.delegate.ItemDelegate;
import com.dorderia.frame.fragment.DaggerFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.teacher.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The areas the backend lists (json/city.json), one delegate row each, in a two-column grid where
 * each row takes the columns its delegate asks for.
 */
public class CityFragment extends DaggerFragment implements CityContract.View {

    @BindView(R.id.showView)
    RecyclerView mShowView;

    @Inject
    CityPresenter mCityPresenter;

    private final DelegateAdapter mAdapter = new DelegateAdapter();

    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_city);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With two columns, a span size of 1 fills half the width and 2 fills the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the span from the same items list the adapter draws from, so the span and
                // the row always agree on position.
                return mAdapter.items.get(position).getSpanSize();
            }
        });
        mShowView.setLayoutManager(layoutManager);
        mShowView.setAdapter(mAdapter);
        // Called last, after the grid and adapter are in place, so whatever the presenter sends
        // back lands in a ready list.
        mCityPresenter.init();
    }

    @Override
    public void showCities(List<Delegate> list) {
        // Replaces the whole list and redraws every row without diffing. An empty list simply
        // clears the grid.
        mAdapter.items.clear();
        mAdapter.items.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rows drawn by their delegates: a delegate's layout is its view type.
     */
    private static class DelegateAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        final List<Delegate> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type is the delegate's layout id, so it is inflated directly. Delegates
            // that share a layout also share recycled holders.
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            Delegate delegate = items.get(position);
            // convert runs for every delegate. Only ItemDelegates also get bind with their item
            // and a click listener.
            delegate.convert(holder, holder.itemView.getContext());
            if (delegate instanceof ItemDelegate) {
                ItemDelegate<Object> item = (ItemDelegate<Object>) delegate;
                item.bind(holder, item.getItem(), position);
                // The position is read when the click happens, not at bind time, so it stays right
                // after rows move. It can be NO_POSITION (-1) while a row is being removed.
                holder.itemView.setOnClickListener(v -> item.onItemClicked(item.getItem(), holder.getAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
