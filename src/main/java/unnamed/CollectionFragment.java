/*
 * Horizontal strip of collage choices hosted by MainActivity. CollageAdapter is built around the
 * stored position, and the list opens scrolled to it. Picking an item asks the activity to start
 * that collage and records the new position. Clearing asks the activity to remove the collage
 * preview.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dev.bridavia.MainActivity;
import dev.bridavia.R;

@SuppressLint("ValidFragment")
public class CollectionFragment extends Fragment {
    private RecyclerView recyclerView;
    private CollageAdapter adapter;
    private int position;
    private MainActivity activity;

    public CollectionFragment() {
    }

    @SuppressLint("ValidFragment")
    public CollectionFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The position given at construction is restored from the arguments, so a re-created
        // fragment scrolls back to it.
        position = getArguments().getInt("position");

        // activity stays null for any other host, and both adapter callbacks below call it.
        if(context instanceof MainActivity)
            activity = (MainActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_col, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        adapter = new CollageAdapter(position, getActivity());
        // The chosen item is placed 200 pixels in from the start edge instead of flush against it.
        linearLayoutManager.scrollToPositionWithOffset(this.position, 200);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        adapter.setListener(new CollageAdapter.Listener() {
            @Override
            public void onClear() {
                activity.removeCollagePreview();
            }

            @Override
            public void onItemSelected(int position) {
                activity.startCollage(position);
                // The new position is kept only in the field, not in the arguments. A re-created
                // fragment therefore starts again from the constructor's position.
                CollectionFragment.this.position = position;
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
